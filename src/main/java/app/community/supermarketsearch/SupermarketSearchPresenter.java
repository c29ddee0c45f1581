/*
 * Drives the supermarket search screen. Each action forwards to the model when one exists, and
 * four of the six show a loader first. Results go to the SupermarketSearchActivity's contract, and
 * errors are shown as a toast. Goods paging lives here: currentPage, pageSize and totalPage are
 * shared by all loadGoods calls and by the callbacks those calls create. A refresh resets paging,
 * each call asks for the next page, and once currentPage reaches totalPage the view is told
 * finished instead. Callbacks touch the view only while getView() returns one.
 */
package app.community.supermarketsearch;

import com.xx.common.bean.GoodsAppBean;
import com.xx.common.bean.GoodsCarAppDto;
import com.xx.common.bean.KeyValueDto;
import com.xx.common.entity.BannerAppDto;
import com.xx.common.entity.Paginable;
import com.xx.module.community.restaurant_supermarket.supermarket.search.SupermarketSearchActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

import java.util.List;

public class SupermarketSearchPresenter extends BasePresenter<SupermarketSearchActivity, SupermarketSearchModel, SupermarketSearchContract.SupermarketSearchActions> {
    /**
     * Last page requested and not rolled back. 0 means none yet, and pages count from 1, so the
     * first request asks for page 1.
     */
    private int currentPage = 0;
    /**
     * Sent with every goods request; nothing in this class changes it.
     */
    private int pageSize = 10;
    /**
     * Page count from the last successful response. Starting at 1 lets the first call through
     * before the server's count is known; a response of 0 makes the next call report finished.
     */
    private int totalPage = 1;


    @Override
    public SupermarketSearchContract.SupermarketSearchActions getContract() {
        return new SupermarketSearchContract.SupermarketSearchActions() {
            @Override
            public void loadBanners(String city, int operator) {
                if (model != null) {
                    // No showLoading precedes this request, but both callbacks still call
                    // hideLoading.
                    model.getContract().loadBanners(city, operator, new SimpleCallback<List<BannerAppDto>>() {
                        @Override
                        public void onSuccess(List<BannerAppDto> data) {
                            if (getView() != null) {
                                getView().hideLoading();
                               getView().createContract().onBannersLoaded(data);
                            }
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(message);
                            }
                        }
                    });
                }
            }




            @Override
            public void addToCart(int object, int goodsListDto) {
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().addToCart(object, goodsListDto, new SimpleCallback<Integer>() {
                        @Override
                        public void onSuccess(Integer data) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // The Integer result goes to setPageState, which takes an int, so
                                // a null result would throw NullPointerException when unboxed.
                                getView().createContract().setPageState(data);
                            }
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(message);
                            }
                        }
                    });
                }
            }

            @Override
            public void loadCart() {
                if (model != null) {
                    if (getView() != null) {
                      getView().showLoading();
                    }
                    model.getContract().loadCart(new SimpleCallback<GoodsCarAppDto>() {
                        @Override
                        public void onSuccess(GoodsCarAppDto data) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().createContract().onCartLoaded(data);
                            }
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(message);
                            }
                        }
                    });
                }
            }

            @Override
            public void loadCartCount(int userId) {
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    // userId is the only request value, and the Integer reply goes to
                    // onCartCountLoaded.
                    model.getContract().loadCartCount(userId, new SimpleCallback<Integer>() {
                        @Override
                        public void onSuccess(Integer data) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().createContract().onCartCountLoaded(data);
                            }


                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(message);
                            }
                        }
                    });
                }
            }

            @Override
            public void loadCategories() {
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().loadCategories(new SimpleCallback<List<KeyValueDto>>() {

                        @Override
                        public void onSuccess(List<KeyValueDto> data) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().createContract().onCategoriesLoaded(data);
                            }
                        }


                        @Override
                        public void onError(int errorCode, String message) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(message);
                            }
                        }
                    });
                }

            }

            @Override
            public void loadGoods(String keywords, int categoryId, Boolean refresh) {
                if (model != null) {
                    // refresh is unboxed here, so a null Boolean throws NullPointerException. A
                    // true value restarts at page 0 with totalPage 1, which guarantees the next
                    // request goes out as page 1.
                    if (refresh) {
                        currentPage = 0;
                        totalPage = 1;
                    }
                    // Request the next page only while pages remain
                    if (currentPage < totalPage) {
                        // Advanced before sending, so currentPage is the page in flight and is
                        // stepped back if that page fails. With totalPage 3, calls request pages 1, 2 and
                        // 3, and the fourth call reaches finished()
                        currentPage += 1;
                        // Records the page this request asks for, because currentPage may have
                        // moved on by the time the response arrives and onError compares against
                        // this value.
                        final int requestedPage = currentPage;
                        // keywords and categoryId pass through unchanged on every page, so the
                        // model's keyword-first endpoint choice holds for the whole sequence; no
                        // loader is shown for goods.
                        model.getContract().loadGoods(keywords, categoryId, currentPage, pageSize, new SimpleCallback<Paginable<GoodsAppBean>>() {
                            @Override
                            public void onSuccess(Paginable<GoodsAppBean> data) {
                                if (getView() != null) {
                                    // A null body leaves totalPage as it was and tells the view
                                    // nothing. totalPage is updated only while a view is attached.
                                    if (data != null) {
                                        // The server's count decides how many more calls go out.
                                        // For example, totalPage 2 after page 1 lets one more
                                        // request through for page 2, and the call after that gets
                                        // finished().
                                        totalPage = data.getTotalPage();
                                        List<GoodsAppBean> tempList = data.getList();
                                        getView().createContract().onGoodsLoaded(tempList, refresh);
                                    }
                                }
                            }

                            @Override
                            public void onError(int errorCode, String message) {
                                // The step back happens only if no other call has changed
                                // currentPage since. If page 2 fails while currentPage is still 2,
                                // it becomes 1 and the next call retries page 2. If a refresh has
                                // already set it to 1, the newer value stays. The rollback runs
                                // whether or not a view exists.
                                if (currentPage == requestedPage) {
                                    currentPage = requestedPage - 1;
                                }
                                if (getView() != null) {
                                    // A null list with the call's refresh flag reports the failed
                                    // page to the view before the toast is shown.
                                    getView().createContract().onGoodsLoaded(null, refresh);
                                    ToastUtils.show(message);
                                }
                            }
                        });

                    } else {
                        // No request is sent on this path; the view only gets finished(), and no
                        // loader is shown or hidden.
                        if (getView() != null) {
                           getView().createContract().finished();
                        }

                    }
                }
            }

        };
    }




    @Override
    public SupermarketSearchModel createModel() {
        // The model takes this presenter as its constructor argument.
        return new SupermarketSearchModel(this);
    }
}
