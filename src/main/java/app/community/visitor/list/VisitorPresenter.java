/*
 * Drives paged loading and deletion for the visitor list, sitting between the model's data source
 * and the list activity. Page state lives in three fields shared by every loadList call. A refresh
 * resets them, each request advances the page before it is sent, and a failed request rolls it
 * back. Results and errors reach the view only while getView returns non-null.
 */
package app.community.visitor.list;

import com.xx.common.entity.CommunityVisitorAppDto;
import com.xx.common.entity.Paginable;
import com.xx.module.community.standard.visitor.list.VisitorListActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

import java.util.List;

public class VisitorPresenter extends BasePresenter<VisitorListActivity, VisitorModel, VisitorContract.PresenterContract> {

    /**
     * Last requested page number, starting from 1 once a request is made; 0 means nothing has been
     * requested since the last reset.
     */
    private int pageNum = 0;
    private int pageSize = 10;
    /**
     * Starts at 1 so the first load is always allowed, then takes the server's page count from
     * each successful response.
     */
    private int totalPage = 1;

    @Override
    public VisitorContract.PresenterContract getContract() {
        return new VisitorContract.PresenterContract() {
            @Override
            public void loadList(boolean refresh) {
                if (model != null) {
                    if (refresh) {
                        pageNum = 0;
                        totalPage = 1;
                    }
                    // Example: with pageNum 2 and totalPage 3, page 3 is requested; the next call
                    // finds 3 < 3 false and reports finished instead of requesting.
                    if (pageNum < totalPage) {
                        pageNum++;
                        // Captures this request's page so the error handler can tell whether a
                        // later call has since moved pageNum on.
                        final int requestedPage = pageNum;
                        model.getContract().loadPage(pageNum, pageSize, new SimpleCallback<Paginable<CommunityVisitorAppDto>>() {
                            @Override
                            public void onError(int code, String msg) {
                                // Rolls back only if no newer load has advanced the counter, so a
                                // retry asks for the same page again.
                                if (pageNum == requestedPage) {
                                    pageNum--;
                                }
                                if (getView() != null) {
                                    ToastUtils.show(msg);
                                    // The view is still called on failure, with a null list and
                                    // the original refresh flag.
                                    getView().createContract().showVisitors(refresh, null);
                                }
                            }

                            @Override
                            public void onSuccess(Paginable<CommunityVisitorAppDto> data) {
                                if (getView() != null) {
                                    if (data != null) {
                                        totalPage = data.getTotalPage();
                                        List<CommunityVisitorAppDto> visitors = data.getList();
                                        getView().createContract().showVisitors(refresh, visitors);
                                    } else {
                                        getView().createContract().showVisitors(refresh, null);
                                    }
                                }
                            }
                        });
                    } else {
                        if (getView() != null) {
                            getView().createContract().finished();
                        }
                    }
                }
            }

            @Override
            public void deleteVisitor(int position, int positionId) {
                if (model != null) {
                    if (getView() != null) {
                        // The loading indicator is hidden again in both callbacks.
                        getView().showLoading();
                    }
                    model.getContract().deleteVisitor(positionId, new SimpleCallback<String>() {
                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(String data) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // positionId is what was sent to the server; position is handed
                                // back to the view together with the reply text to identify the
                                // row.
                                getView().createContract().showMessage(position, data);
                            }
                        }
                    });
                }
            }
        };
    }

    @Override
    public VisitorModel createModel() {
        return new VisitorModel(this);
    }
}
