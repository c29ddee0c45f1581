/*
 * Drives the complaint list screen. It pages through complaints via ComplainListModel, forwards
 * approve and reply actions, and reports each outcome to the ComplainListActivity view. Paging
 * state lives in page and totalPage, shared across loadComplains calls. A refresh resets both;
 * each call then fetches the next page while page is below totalPage, and once all pages are
 * loaded it calls finished instead. Every callback checks getView() first, since the screen may be
 * gone when a response arrives.
 */
package community.complain.list;

import com.xx.common.entity.CommunityComplainAppDto;
import com.xx.common.entity.Paginable;
import com.xx.module.community.standard.complain.list.ComplainListActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

import java.util.List;

public class ComplainListPresenter extends BasePresenter<ComplainListActivity, ComplainListModel, ComplainListContract.Presenter> {

    /**
     * page is the last page requested and is 0 before any load, so the first request asks for page
     * 1. totalPage starts at 1 so that first request is allowed before the server has reported a
     * count.
     */
    private int page = 0;
    private int totalPage = 1;
    private int pageSize = 10;


    @Override
    public ComplainListContract.Presenter getContract() {
        return new ComplainListContract.Presenter() {
            @Override
            public void loadComplains(boolean refresh) {
                if (model == null) return;
                if (refresh) {
                    page = 0;
                    totalPage = 1;
                }
                // Example: after a refresh, page is 0 and totalPage is 1, so page 1 is requested.
                // If that response reports totalPage 3, later calls fetch pages 2 and 3. The call
                // after that reaches finished(), because 3 < 3 is false.
                if (page < totalPage) {
                    // page advances before the request is sent, not when the response arrives,
                    // and steps back if that request fails.
                    page++;
                    // Captured so the error handler can tell whether page has moved on since this
                    // request was sent.
                    final int requestedPage = page;
                    ((ComplainListModel) model).getContract().queryComplains(page, pageSize, new SimpleCallback<Paginable<CommunityComplainAppDto>>() {
                        @Override
                        public void onError(int code, String message) {
                            // page is rolled back only while it still equals the page this request
                            // asked for, so the next load retries that same page.
                            if (page == requestedPage) {
                                page--;
                            }
                            if (getView() != null) {
                                ToastUtils.show(message);
                                // The view is still called, with null data, so a failed load also
                                // ends in a showComplains call while the view exists.
                                getView().createContract().showComplains(refresh, null);
                            }
                        }

                        @Override
                        public void onSuccess(Paginable<CommunityComplainAppDto> items) {
                            if (getView() != null) {
                                if (items != null) {
                                    // totalPage is updated only while a view is present, so a
                                    // response arriving after the view has gone leaves the old
                                    // limit in place.
                                    totalPage = items.getTotalPage();
                                    List<CommunityComplainAppDto> data = items.getList();
                                    getView().createContract().showComplains(refresh, data);
                                } else {
                                    getView().createContract().showComplains(refresh, null);
                                }
                            }
                        }
                    });
                } else {
                    // No request is made once every page has been loaded; the view is told
                    // instead.
                    if (getView() != null)
                        getView().createContract().finished();
                }
            }

            @Override
            public void approveComplain(int itemId, boolean agree, int i) {
                if (model == null) return;
                // Loading is shown only when a view is attached, and both callbacks hide it only
                // if the view is still there.
                if (getView() != null)
                    getView().showLoading();
                ((ComplainListModel) model).getContract().approve(itemId, agree, new SimpleCallback<String>() {
                    @Override
                    public void onError(int code, String message) {
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtils.show(message);
                        }
                    }

                    @Override
                    public void onSuccess(String result) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // The row is updated locally with the agree value the user chose,
                            // rather than by reloading the list.
                            getView().createContract().updateComplainStatus(i, agree);
                        }
                    }
                });
            }



            @Override
            public void sendReply(int id,String content) {
                // No loading indicator is shown for a reply. On success, the server's result
                // string is passed to the view as a message.
                if (model == null) return;
                ((ComplainListModel) model).getContract().reply(id, content, new SimpleCallback<String>() {
                    @Override
                    public void onError(int code, String msg) {
                        if (getView() != null) {
                            ToastUtils.show(msg);
                        }
                    }

                    @Override
                    public void onSuccess(String result) {
                        if (getView() != null) {
                            getView().createContract().showMessage(result);
                        }
                    }
                });
            }



        };

    }

    @Override
    public ComplainListModel createModel() {
        return new ComplainListModel(this);
    }
}
