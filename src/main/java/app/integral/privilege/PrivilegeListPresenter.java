/*
 * Pages through privilege services for the privilege list screen. Page position and page count
 * live in presenter fields, so each load call advances one page and a refresh restarts at page
 * one. Once the count is reached, the view is told it is finished and no further request is made.
 */
package app.integral.privilege;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.V1PrivilegeServiceAppDto;
import com.xx.module.club365.integral.privilege.IntegralPrivilegeListActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

import java.util.List;

public class PrivilegeListPresenter extends BasePresenter<IntegralPrivilegeListActivity, PrivilegeRemoteSource, PrivilegeContract.PrivilegeActions> {
    private int pageIndex = 0;
    private int pageSize = 10;
    /**
     * Taken from each successful reply. If a reply reports zero pages, the next call that is not a
     * refresh signals finished at once.
     */
    private int totalPages = 1;

    @Override
    public PrivilegeContract.PrivilegeActions getContract() {
        return new PrivilegeContract.PrivilegeActions() {
            @Override
            public void loadPrivileges(boolean refresh) {
                if (model == null) {
                    return;
                }

                if (refresh) {
                    pageIndex = 0;
                    totalPages = 1;
                }

                // Example: after page 1 reports 3 pages, the next two calls fetch pages 2 and 3,
                // and the call after that signals finished.
                if (pageIndex >= totalPages) {
                    if (getView() != null) {
                        getView().createContract().finished();
                    }
                    return;
                }

                // Incremented before the request and rolled back if the request fails, so a
                // failed page is requested again by the next call.
                pageIndex++;
                final int requestedPage = pageIndex;
                model.getContract().fetchPrivileges(pageIndex, pageSize, new SimpleCallback<Paginable<V1PrivilegeServiceAppDto>>() {
                    @Override
                    public void onSuccess(Paginable<V1PrivilegeServiceAppDto> data) {
                        if (data != null && getView() != null) {
                            totalPages = data.getTotalPage();
                            List<V1PrivilegeServiceAppDto> list = data.getList();
                            getView().createContract().showPrivileges(list, refresh);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(msg);
                        // The rollback is skipped if pageIndex has moved since this request was
                        // made, for example by a refresh or a later call.
                        if (pageIndex == requestedPage) {
                            pageIndex = requestedPage - 1;
                        }
                        if (getView() != null) {
                            // The view is still called, with a null list, so it learns that the
                            // request ended.
                            getView().createContract().showPrivileges(null, refresh);
                        }
                    }
                });
            }
        };
    }

    @Override
    public PrivilegeRemoteSource createModel() {
        return new PrivilegeRemoteSource(this);
    }
}
