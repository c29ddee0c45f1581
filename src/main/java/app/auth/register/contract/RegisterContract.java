/*
 * Declares the view, presenter and model interfaces for registration. The presenter sends name,
 * code and tags through the model, then fetches init data keyed by a register id and hands the
 * result to showInitData.
 */
package app.auth.register.contract;

import app.net.callback.SimpleCallback;

import com.xx.common.entity.V2InitDataAppDto;

public interface RegisterContract {
    interface RegisterViewOps {
        void showFailure(String message);

        void showInitData(V2InitDataAppDto dto);
    }

    interface RegisterPresenterOps {
        void submitRegister(String name, String code, String tags);

        void loadInitData();
    }

    interface RegisterModelOps {
        void registerUser(String name, String code, String tags, SimpleCallback<String> callback);

        void fetchInitData(String registerId, SimpleCallback<V2InitDataAppDto> callback);
    }
}
