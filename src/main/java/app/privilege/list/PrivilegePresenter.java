/*
 * Loads the privilege list through the repository. It shows a loading indicator before the
 * request, hides it on either outcome, and then shows the list or a toast with the error message.
 * report sends a statistic record whose outcome is only written to the debug log. Every callback
 * checks that the view is still there.
 */
package app.privilege.list;

import com.xx.common.entity.KeyValueAppDto;
import com.xx.module.club365.privilege_list.activity.PrivilegeListActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;

import app.util.LogUtils;
import app.util.ToastUtils;

import java.util.List;

//    应用特权的表现层类，用于处理各种请求和通知
public class PrivilegePresenter extends BasePresenter<PrivilegeListActivity, PrivilegeRepository, PrivilegeContract.PrivilegePresenterActions> {

    @Override
    public PrivilegeContract.PrivilegePresenterActions getContract() {
        return new PrivilegeContract.PrivilegePresenterActions() {

            @Override
            public void loadPrivileges() {
                // With no model nothing happens, and no loading indicator is shown.
                if (model == null) {
                    return;
                }

                if (getView() != null) {
                    getView().showLoading();
                }

                model.getContract().fetchPrivileges(new SimpleCallback<List<KeyValueAppDto<Integer, String>>>() {
                    @Override
                    public void onError(int code, String message) {
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtils.show(message);
                        }
                    }

                    @Override
                    public void onSuccess(List<KeyValueAppDto<Integer, String>> result) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().createContract().showPrivileges(result);
                        }
                    }
                });
            }

            @Override
            public void report(String entity, String id) {
                if (model == null) {
                    return;
                }

                // entity and id are forwarded unchanged, and the repository picks the endpoint
                // from id.
                model.getContract().postReport(entity, id, new SimpleCallback<String>() {

                    @Override
                    public void onError(int code, String message) {
                        LogUtils.debug("埋点失败");
                    }

                    @Override
                    public void onSuccess(String result) {
                        LogUtils.debug("埋点成功");
                    }
                });
            }
        };
    }

    @Override
    public PrivilegeRepository createModel() {
        return new PrivilegeRepository(this);
    }
}
