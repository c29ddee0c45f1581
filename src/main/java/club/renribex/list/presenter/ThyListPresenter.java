/*
 * Loads a list of integer-to-string key/value entries for an activity view. load() shows a loading
 * indicator and asks the remote provider's fetchNotes for the data. When the reply comes back it
 * hides the indicator and then either shows the error message as a toast or passes the list to the
 * view's onLoaded callback. The model comes from createModel and is reached through the base
 * presenter's model field.
 */
package club.renribex.list.presenter;

import app.base.BasePresenter;
import app.util.ToastUtils;
import app.net.callback.SimpleCallback;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.module.club365.thy_list.activity.ThyListActivity;

import java.util.List;

public class ThyListPresenter extends BasePresenter<ThyListActivity, ThyListRemoteProvider, ThyListPresenterContract.LoadAction> {

    @Override
    public ThyListPresenterContract.LoadAction getContract() {
        return new ThyListPresenterContract.LoadAction() {
            @Override
            public void load() {
                // Without a model nothing happens, not even the loading indicator.
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().fetchNotes(new SimpleCallback<List<KeyValueAppDto<Integer, String>>>() {
                        @Override
                        public void onError(int code, String message) {
                            // The view is checked again inside each callback because it may be
                            // gone when the request returns; in that case the reply is dropped.
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(message);
                            }
                        }

                        @Override
                        public void onSuccess(List<KeyValueAppDto<Integer, String>> result) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().createContract().onLoaded(result);
                            }
                        }
                    });
                }
            }
        };
    }

    @Override
    public ThyListRemoteProvider createModel() {
        return new ThyListRemoteProvider(this);
    }
}
