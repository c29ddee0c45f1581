/*
 * Drives paged loading of payment history. The view calls setRefreshing, with true to start over
 * and false to load more. Each call either requests the next page from the model or tells the view
 * there is nothing left. The fields page and totalPages hold the paging position between calls,
 * and every result is passed to the view with the reset flag.
 */
package app.pay.history;

import com.xx.common.entity.CommunityOtherFeeAppDto;
import com.xx.common.entity.Paginable;
import com.xx.module.community.standard.pay.history.PayHistoryActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

import java.util.List;

/**
 * 历史记录Presenter
 * 用于处理历史记录相关的业务逻辑
 */
public class HistoryPresenter extends BasePresenter<PayHistoryActivity, HistoryModel, PageContract.LoadingView> {
    /**
     * Page last requested without error; 0 means none yet, so the first request asks for page 1.
     */
    private int page = 0;
    /**
     * Starts at 1 so the first call (page 0 < 1) always sends a request; after that it is replaced
     * by the server's total page count.
     */
    private int totalPages = 1;
    /**
     * A fixed page size of 10 items is sent with every request.
     */
    private int pageSize = 10;

    // 事件处理器：返回给 View 使用
    @Override
    public PageContract.LoadingView getContract() {
        return new PageContract.LoadingView() {
            @Override
            public void setRefreshing(boolean reset) {
                if (HistoryPresenter.this.model == null) return;
                if (reset) {
                    // A reset rewinds both counters, so the next request asks for page 1 and the
                    // old total page count no longer limits it.
                    HistoryPresenter.this.page = 0;
                    HistoryPresenter.this.totalPages = 1;
                }
                // Example: after page 1 reports 3 total pages, load-more calls fetch pages 2 and
                // 3. The next call finds 3 < 3 false and calls finished().
                if (HistoryPresenter.this.page < HistoryPresenter.this.totalPages) {
                    // The page counter advances before the response arrives, so another call made
                    // while this request is pending asks for the following page.
                    ++HistoryPresenter.this.page;
                    HistoryPresenter.this.model.getContract().requestPage(HistoryPresenter.this.page, HistoryPresenter.this.pageSize, new SimpleCallback<Paginable<CommunityOtherFeeAppDto>>() {
                        @Override
                        public void onError(int code, String message) {
                            // Rolling the counter back means the next call retries the same page.
                            --HistoryPresenter.this.page;
                            if (HistoryPresenter.this.getView() != null) {
                                ToastUtils.show(message);
                                HistoryPresenter.this.getView().createContract().onPageLoaded(reset, null);
                            }
                        }

                        @Override
                        public void onSuccess(Paginable<CommunityOtherFeeAppDto> data) {
                            if (HistoryPresenter.this.getView() != null) {
                                if (data != null) {
                                    // The total page count is updated only from a non-null result,
                                    // so a null result keeps the previous limit.
                                    HistoryPresenter.this.totalPages = data.getTotalPage();
                                    List<CommunityOtherFeeAppDto> contents = data.getList();
                                    HistoryPresenter.this.getView().createContract().onPageLoaded(reset, contents);
                                } else {
                                    // A null result still reaches the view as a null list, so it
                                    // can end its loading state.
                                    HistoryPresenter.this.getView().createContract().onPageLoaded(reset, null);
                                }
                            }
                        }
                    });
                } else {
                    if (HistoryPresenter.this.getView() != null) {
                        // No request is sent here, so the view only learns that paging has ended.
                        HistoryPresenter.this.getView().createContract().finished();
                    }
                }
            }
        };
    }

    @Override
    public HistoryModel createModel() {
        // Each call creates a new model bound to this presenter.
        return new HistoryModel(this);
    }
}
