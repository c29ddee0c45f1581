/*
 * Pages through points records for PointsFragment. The page and totalPage fields outlive each
 * contract instance, and a refresh resets them. Each load asks for the next page until totalPage
 * is reached, after which it calls finished instead.
 */
package app.points.users;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.PointsUserAppDto;

import java.util.List;

public class PointsPresenter extends BasePresenter<PointsFragment, PointsModel, PointsContract.PointsListActions> {

    private int page = 0;
    private int pageSize = 10;
    private int totalPage = 1;

    @Override
    public PointsContract.PointsListActions getContract() {
        return new PointsContract.PointsListActions() {
            @Override
            public void loadPoints(Boolean filter, boolean clearRefresh) {
                if (model != null) {
                    // Resetting to 0 and 1 makes the next step request page 1, even if an earlier
                    // response set totalPage to 0.
                    if (clearRefresh) {
                        page = 0;
                        totalPage = 1;
                    }
                    if (page < totalPage) {
                        page++;
                        // Remembered so a failed request rolls page back only when no later call
                        // has advanced it, which lets the same page be retried.
                        final int requestedPage = page;
                        model.getContract().getPointsUsers(filter, page, pageSize, new SimpleCallback<Paginable<PointsUserAppDto>>() {
                            @Override
                            public void onError(int c, String m) {
                                ToastUtils.show(m);
                                if (page == requestedPage) {
                                    page--;
                                }
                                if (getView() != null) {
                                    // Called with null so the fragment still ends its refresh or
                                    // load-more indicator.
                                    getView().createContract().showPoints(null, clearRefresh);
                                }
                            }

                            @Override
                            public void onSuccess(Paginable<PointsUserAppDto> userInfoDtoPaginable) {
                                if (getView() == null || userInfoDtoPaginable == null) {
                                    return;
                                }
                                // For example, a totalPage of 2 lets one more load request page 2;
                                // the load after that reaches finished.
                                totalPage = userInfoDtoPaginable.getTotalPage();
                                List<PointsUserAppDto> result = userInfoDtoPaginable.getList();
                                getView().createContract().showPoints(result, clearRefresh);
                            }
                        });
                    } else {
                        if (getView() != null) {
                            getView().createContract().finished();
                        }
                    }
                }
            }
        };
    }

    @Override
    public PointsModel createModel() {
        return new PointsModel(this);
    }
}
