/*
 * Pages through family headlines for the list view and forwards click-tracking events. loadPage
 * keeps three fields, the last requested page, the page size and the server's page count. It
 * advances the page before each fetch and steps it back on error; a success hands the list to the
 * view, and a call with no pages left only signals finished. trackClick sends through the model
 * and only logs the outcome.
 */
package app.family.headlines;

import com.xx.common.entity.FamilyHeadlinesAppDto;
import com.xx.common.entity.Paginable;
import com.xx.module.shop.family_list.FamilyListActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;
import app.util.LogUtils;

public class HeadlinesListPresenter extends BasePresenter<FamilyListActivity, HeadlinesModelImpl, HeadlinesContract.HeadlinesPresenter> {

    /**
     * Last requested page, 1-based; 0 means nothing has been requested since the last refresh.
     */
    private int pageIndex = 0;

    private int pageSize = 10;

    /**
     * Starts at 1 so the first call fetches page 1 before the server's count is known; each
     * success replaces it with the reported total.
     */
    private int totalPages = 1;

    @Override
    public HeadlinesModelImpl createModel() {
        return new HeadlinesModelImpl(this);
    }

    /**
     * A new anonymous object is returned on every call, but it has no fields of its own, so all
     * instances share this presenter's paging state.
     */
    @Override
    public HeadlinesContract.HeadlinesPresenter getContract() {
        return new HeadlinesContract.HeadlinesPresenter() {

            @Override
            public void loadPage(boolean refresh) {
                if (model != null) {
                    if(refresh) {
                        pageIndex = 0;
                        totalPages = 1;
                    }
                    if (pageIndex < totalPages) {
                        // Advanced before the request returns, and stepped back on error.
                        // Example: index 2 and total 3 fetches page 3, after which the next call
                        // reports finished.
                        pageIndex++;
                        // Captured so onError steps back only when no later call has moved
                        // pageIndex. Example: page 2 fails after a refresh already requested page
                        // 1; pageIndex is then 1, not 2, so it is left alone.
                        final int requestedPage = pageIndex;
                        model.getContract().fetchPage(pageIndex, pageSize, new SimpleCallback<Paginable<FamilyHeadlinesAppDto>>() {

                            @Override
                            public void onSuccess(Paginable<FamilyHeadlinesAppDto> result) {
                                if (getView() != null && result != null) {
                                    totalPages = result.getTotalPage(); // 存取分页之前先获取一次分页信息
                                    getView().createContract().showList(refresh, result.getList());
                                }
                            }

                            @Override
                            public void onError(int code, String message) {
                                if (pageIndex == requestedPage) {
                                    pageIndex--;
                                }
                                if (getView() != null) {

                                    ToastUtils.show(message);// 提示错误信息
                                    getView().createContract().finished();
                                }
                            }
                        });
                    } else {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().createContract().finished();
                        }
                    }
                }
            }


            @Override
            public void trackClick(String key, String value) {
            if(     model != null ){ model.getContract().sendTrack(key, value, new SimpleCallback<String>() {

                    @Override
                    public void onSuccess(String result) {
                        LogUtils.debug("埋点成功");

                    }

                    @Override
                    public void onError(int code, String message) {
                        LogUtils.debug("埋点失败");
                    }
                });

        }
            }
        };
    }

}
