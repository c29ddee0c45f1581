/*
 * Pages the property-fee list for the screen and forwards payment and tracking requests to the
 * model. refresh and loadMore share one paging cursor, made up of pageIndex and totalPage. A call
 * with reset true starts again at page one, and each later call asks for the next page until
 * totalPage is reached; after that, a call only tells the view finished(). refresh fills the list
 * through showList from the plain paged call, and loadMore fills it through appendList from the
 * nickName-filtered call. Every view update is skipped when getView() returns null.
 */
package pay.propertyfee;

import com.xx.common.bean.PropertyDto;
import com.xx.common.entity.Paginable;
import com.xx.module.community.standard.pay.property.PropertyActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;
import app.util.LogUtils;

import java.util.List;

public class PropertyPresenter extends BasePresenter<PropertyActivity, PropertyModel, PropertyContract.PropertyPresenterActions> {
    /**
     * Last page requested, counted from 1; 0 means nothing has been requested yet.
     */
    private int pageIndex = 0;
    /**
     * Fixed at 10 items per page for both paging calls.
     */
    private int pageSize = 10;
    /**
     * Starts at 1 so that the first call after a reset always fetches, before any reply has
     * reported the real page count.
     */
    private int totalPage = 1;

    @Override
    public PropertyModel createModel() {
        return new PropertyModel(this);
    }

    @Override
    public PropertyContract.PropertyPresenterActions getContract() {
        return new PropertyContract.PropertyPresenterActions() {
            @Override
            public void refresh(int mode, boolean reset) {
                if (model != null) {
                    // The reset runs before the bounds check, so a reset call always fetches page
                    // 1, even after the last page was reached.
                    if (reset) {
                        pageIndex = 0;
                        totalPage = 1;
                    }
                    // pageIndex is raised before the request and lowered if it fails, so a failed
                    // page is retried, not skipped. With totalPage 3, pages 1, 2 and 3 are fetched
                    // and the fourth call only reports finished().
                    if (pageIndex < totalPage) {
                        pageIndex++;
                        final int requestedPage = pageIndex;
                        model.getContract().fetchPageSimple(pageIndex, pageSize, mode,
                                new SimpleCallback<Paginable<PropertyDto>>() {
                                    @Override
                                    public void onError(int code, String msg) {
                                        // The step is undone only if no newer request has moved
                                        // pageIndex since: if page 2 fails after a reset has
                                        // already set pageIndex to 1, the 1 is kept.
                                        if (pageIndex == requestedPage) {
                                            pageIndex--;
                                        }
                                        if (getView() != null) {
                                            ToastUtils.show(msg);
                                            // A failure still reaches the view, as showList with
                                            // null data and the same reset flag.
                                            getView().createContract().showList(reset, null);
                                        }
                                    }

                                    @Override
                                    public void onSuccess(Paginable<PropertyDto> bean) {
                                        if (getView() != null) {
                                            // A null body neither updates totalPage nor undoes
                                            // pageIndex, so that page counts as fetched.
                                            if (bean != null) {
                                                // totalPage follows the server on each reply; a
                                                // reply reporting 0 pages makes the next call report
                                                // finished().
                                                totalPage = bean.getTotalPage();
                                                List<PropertyDto> data = bean.getList();
                                                getView().createContract().showList(reset, data);
                                            } else {
                                                getView().createContract().showList(reset, null);
                                            }
                                        }
                                    }
                                });
                    } else if (getView() != null) {
                        getView().createContract().finished();
                    }
                }
            }

            @Override
            public void loadMore(int mode, String nickName, boolean reset) {
                if (model != null) {
                    if (reset) {
                        pageIndex = 0;
                        totalPage = 1;
                    }
                    // Same paging steps as refresh, on the same counters, so mixing the two moves
                    // one shared cursor: after refresh has fetched page 1, loadMore without reset
                    // asks for page 2.
                    if (pageIndex < totalPage) {
                        pageIndex++;
                        final int requestedPage = pageIndex;
                        model.getContract().fetchPage(pageIndex, pageSize, mode, nickName,
                                new SimpleCallback<Paginable<PropertyDto>>() {
                                    @Override
                                    public void onError(int code, String msg) {
                                        if (pageIndex == requestedPage) {
                                            pageIndex--;
                                        }
                                        if (getView() != null) {
                                            ToastUtils.show(msg);
                                            getView().createContract().appendList(reset, null);
                                        }
                                    }

                                    @Override
                                    public void onSuccess(Paginable<PropertyDto> bean) {
                                        if (getView() != null) {
                                            if (bean != null) {
                                                totalPage = bean.getTotalPage();
                                                List<PropertyDto> data = bean.getList();
                                                getView().createContract().appendList(reset, data);
                                            } else {
                                                getView().createContract().appendList(reset, null);
                                            }
                                        }
                                    }
                                });
                    } else if (getView() != null) {
                        // Reached when the view asks past the last page, for example on a fourth
                        // loadMore when totalPage is 3.
                        getView().createContract().finished();
                    }
                }
            }

            @Override
            public void submitPayment(String communityCode, String housingCode, String total) {
                if (model != null) {
                    if (getView() != null) {
                        // Loading is shown before the call and hidden in both outcomes, as long as
                        // the view is still present.
                        getView().showLoading();
                    }
                    // total is passed in the payerCode slot, and the reply comes back as an
                    // Integer.
                    model.getContract().fetchCount(
                            communityCode,
                            housingCode,
                            total,
                            new SimpleCallback<Integer>() {
                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(Integer bean) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // housingCode is handed back as the roomCode of showCount.
                                getView().createContract().showCount(bean, housingCode);
                            }
                        }
                    });
                }
            }

            @Override
            public void onTrackEvent(String what, String where) {
                if (model != null) {
                    model.getContract().trackEvent(what, where, new SimpleCallback<String>() {
                        @Override
                        public void onError(int code, String msg) {
                            LogUtils.debug("埋点失败");
                        }

                        @Override
                        public void onSuccess(String s) {
                            LogUtils.debug("埋点成功");
                        }
                    });
                }
            }
        };
    }
}
