/*
 * Pages through the message list and marks messages read, tracking the last page loaded and the
 * page count the server reports. fetchMessages(true) restarts from page 1. fetchMessages(false)
 * asks for the following page, or calls finished on the view when no page remains. Mark-read and
 * event-tracking requests go straight to the model.
 */
package app.message;

import com.xx.common.entity.MessageAppDto;
import com.xx.common.entity.Paginable;
import com.xx.module.user_center.message.MessageActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

public class MessagePresenter extends BasePresenter<MessageActivity, MessageModel, MessageContract.MessageActions> {
    private static final int PAGE_SIZE = 10;

    /**
     * The page last loaded, and the page count the server last reported.
     */
    private int page;
    /**
     * Starts at 1 so that a first next-page call, made while page is still 0, goes ahead: 0 >= 1
     * is false.
     */
    private int totalPage = 1;

    @Override
    public MessageModel createModel() {
        return new MessageModel(this);
    }

    @Override
    public MessageContract.MessageActions getContract() {
        return new MessageContract.MessageActions() {
            @Override
            public void fetchMessages(boolean first) {
                // Example with 3 pages: successive loads set page to 1, 2 and 3. The next call
                // then sees 3 >= 3 and reports finished without sending a request. A reload with
                // first true skips this check.
                if (!first && page >= totalPage) {
                    if (getView() != null) {
                        getView().createContract().finished();
                    }
                    return;
                }
                int next = first ? 1 : page + 1;
                model.getContract().fetchPage(next, PAGE_SIZE, new SimpleCallback<Paginable<MessageAppDto>>() {
                    @Override
                    public void onSuccess(Paginable<MessageAppDto> data) {
                        // page advances only on success, so after an error the next call asks for
                        // the same page again. A null response still advances page but keeps the
                        // old totalPage.
                        page = next;
                        if (data != null) {
                            totalPage = data.getTotalPage();
                        }
                        if (getView() != null) {
                            getView().createContract().showMessages(first, data == null ? null : data.getList());
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                        if (getView() != null) {
                            ToastUtils.show(error);
                            // The view still gets showMessages, with a null list, so it hears back
                            // for every request that was sent.
                            getView().createContract().showMessages(first, null);
                        }
                    }
                });
            }

            @Override
            public void markRead(int id, int pos) {
                if (getView() != null) {
                    getView().showLoading();
                }
                model.getContract().markRead(id, new SimpleCallback<String>() {
                    @Override
                    public void onSuccess(String msg) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // pos comes back unchanged, together with the server's message.
                            getView().createContract().showMarkResult(msg, pos);
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtils.show(error);
                        }
                    }
                });
            }

            @Override
            public void trackEvent(String event, String params) {
                // Fire and forget: no loading state is shown, and both outcomes are ignored.
                model.getContract().trackEvent(event, params, new SimpleCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                    }

                    @Override
                    public void onError(int code, String error) {
                    }
                });
            }
        };
    }
}
