/*
 * Presenter for the space list screen. When the view reports a selected id, it asks the model's
 * loader for that id's child fields and sends the result to the view's result contract. On error
 * it shows the message as a toast and passes null. Both results are dropped if the view is gone by
 * the time the response arrives.
 */
package club.elrerel.list;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

import com.xx.common.entity.ClubFieldListAppDto;
import com.xx.module.community.g9.space.list.SpaceListActivity;

import java.util.List;

public class SpaceListPresenter extends BasePresenter<
        SpaceListActivity, SpaceListModel,
        SpaceListContract.ItemClickListener> {

    @Override
    public SpaceListModel createModel() {
        return new SpaceListModel(this);
    }

    @Override
    public SpaceListContract.ItemClickListener getContract() {
        return new SpaceListContract.ItemClickListener() {
            @Override
            public void onSelect(int id) {
                // With no model the selection is silently ignored and the view gets no result.
                if (model != null) {
                    model.getContract().loadChildList(id, new SimpleCallback<List<ClubFieldListAppDto>>() {
                        @Override
                        public void onError(int code, String desc) {
                            if (getView() != null) {
                                ToastUtils.show(desc);
                                // Passing null lets the view clear or reset its child list after a
                                // failure, not only show the toast.
                                getView().createContract().onResult(null);
                            }
                        }

                        @Override
                        public void onSuccess(List<ClubFieldListAppDto> data) {
                            // Data is forwarded as is, so an empty or null list from the server
                            // reaches the view unchanged.
                            if (getView() != null) getView().createContract().onResult(data);
                        }
                    });
                }
            }
        };
    }
}
