/*
 * Declares the view, presenter and model interfaces for loading cascader entries and for
 * submitting a location with indoor flag, floor, deviation and address. The presenter calls the
 * model, then turns the model's callbacks into showCascaders or showFailure on the view.
 */
package app.auth.register.contract;

import app.net.callback.SimpleCallback;

import com.xx.common.entity.CascaderAppDto;

import java.util.List;

public interface CascaderContract {
    interface CascaderViewOps {
        void showFailure(String message);

        void showCascaders(List<CascaderAppDto<Integer>> entities);
    }

    interface CascaderPresenterOps {
        void loadCascaders();

        void submitLocation(String latitude, String longitude, boolean isIndoor, Integer floor, Integer deviation, String address);
    }

    interface CascaderModelOps {
        void fetchCascaders(SimpleCallback<List<CascaderAppDto<Integer>>> callback);

        void postLocation(String latitude, String longitude, boolean isIndoor, Integer floor, Integer deviation, String address, SimpleCallback<String> callback);
    }
}
