/*
 * Pages through the user's gift cards and loads one card's usage detail. onRefresh keeps a page
 * counter against the server's total page count: it asks for the next page while pages remain and
 * reports finished() once they are used up. Passing init starts over from the first page.
 * onDetailRequested shows loading, fetches the detail, and then either toasts the error or hands
 * the detail to the view.
 */
package app.user.gift.mine.mvp;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;
import com.xx.common.entity.GiftCardUseAppDto;
import com.xx.common.entity.GiftCardUserAppDto;
import com.xx.common.entity.IdKVAppDto;
import com.xx.common.entity.Paginable;
import com.xx.module.user_center.gift.mine.MyGiftActivity;

import java.util.List;

public class MyGiftPresenter extends BasePresenter<MyGiftActivity, GiftCardRemoteModel, GiftCardContract.LoadStateListener> {


    /** 当前页码 **/
    private int page = 0;

    /** 每页数量 **/
    private int pageSize = 10;

    /** 总页数 **/
    private int totalPage = 1;

    @Override
    public GiftCardContract.LoadStateListener getContract() {
        return new GiftCardContract.LoadStateListener() {
            @Override
            public void onRefresh(boolean init) {
                if (model == null) return;
                // A fresh load sets page 0 and totalPage 1, which guarantees the check below
                // passes and page 1 is requested.
                if (init) {
                    page = 0;
                    totalPage = 1;
                }
                // For example, with totalPage 3, successive calls request pages 1, 2 and 3; a
                // fourth call finds page equal to totalPage and calls finished() instead.
                if (page < totalPage) {
                    page++;
                    // requested is captured so the reply can tell whether page has moved on since
                    // this request was sent.
                    final int requested = page;
                    model.getContract().fetchPage(page, pageSize,
                            new SimpleCallback<Paginable<GiftCardUserAppDto>>() {
                        @Override
                        public void onError(int code, String msg) {
                            // A failed page is rolled back. For example, if page 2 fails, page
                            // returns to 1 and the next call asks for 2 again. If a reset or a
                            // newer request has already changed page, it is left alone.
                            if (page == requested) {
                                page = requested - 1;
                            }
                            if (getView() != null) {
                                // On failure the view still gets showPage, with a null list and
                                // the original init flag.
                                getView().createContract().showPage(init, null);
                            }
                        }

                        @Override
                        public void onSuccess(Paginable<GiftCardUserAppDto> paginable) {
                            if (getView() != null) {
                                // totalPage is updated only while a view is attached, so a reply
                                // that arrives after the view is gone keeps the old total.
                                totalPage = paginable.getTotalPage();
                                List<GiftCardUserAppDto> items = paginable.getList();
                                getView().createContract().showPage(init, items);
                            }
                        }
                    });
                } else {
                    if (getView() != null) {
                        getView().createContract().finished();
                    }
                }

            }

            @Override
            public void onDetailRequested(int id) {
                if (model == null) return;
                if (getView() != null) {
                    getView().showLoading();
                }
                model.getContract().fetchDetail(id, new SimpleCallback<IdKVAppDto<Integer, String, List<GiftCardUseAppDto>>>() {
                    @Override
                    public void onError(int code, String msg) {
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtils.show(msg);
                        }
                    }

                    @Override
                    public void onSuccess(IdKVAppDto<Integer, String, List<GiftCardUseAppDto>> detail) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().createContract().showDetail(detail);
                        }
                    }
                });
            }
        };
    }

    @Override
    public GiftCardRemoteModel createModel() {
        return new GiftCardRemoteModel(this);
    }
}
