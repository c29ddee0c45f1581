/*
 * Turns an item click carrying a type into a load of activity home data through the model. It then
 * passes the result to the view's list listener or, on failure, shows the message and passes null.
 */
package g.x.e.c.f.a.activelist;

import com.xx.common.entity.ClubActivityHomeAppDto;
import com.xx.module.community.g9.active.list.ActiveListActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

public class ActiveListPresenter extends BasePresenter<ActiveListActivity, ActiveListModel, ActiveListContract.OnItemClickListener> {

    @Override
    public ActiveListContract.OnItemClickListener getContract() {
        return new ActiveListContract.OnItemClickListener() {
            @Override
            public void onItemClick(int type) {
                // Without a model the click is ignored; unlike the detail screen, no loading
                // indicator is shown.
                if (model != null) {
                    model.getContract().load(type, new SimpleCallback<ClubActivityHomeAppDto>() {

                        @Override
                        public void onSuccess(ClubActivityHomeAppDto list) {
                            if (getView() != null) {
                                getView().createContract().onListLoaded(list);
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            if (getView() != null) {
                                ToastUtils.show(message);
                                // On failure the view still gets a callback, with null in place of
                                // data, so its listener must accept null.
                                getView().createContract().onListLoaded(null);
                            }
                        }
                    });
                }
            }
        };
    }

    @Override
    public ActiveListModel createModel() {
        return new ActiveListModel(this);
    }
}
