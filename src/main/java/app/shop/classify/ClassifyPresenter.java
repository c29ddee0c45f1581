/*
 * Drives the category screen. Each call checks that a model exists, starts one request, and on the
 * callback updates the ClassifyActivity view, skipping view work once getView() is null. Goods
 * details, add-to-cart, category and goods-page loads show a loading indicator first and hide it
 * in both callbacks. Goods pages come one at a time through the page, pageSize and totalPages
 * fields, which persist across calls. A fresh load resets them, each call advances page before
 * requesting, an error rolls it back, and the server's page total decides when finished is
 * reported instead.
 */
package app.shop.classify;

import com.xx.common.entity.BannerAppDto;
import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsCategoryAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.Paginable;
import com.xx.module.shop.classify.ClassifyActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;
import app.util.LogUtils;

import java.util.List;

public class ClassifyPresenter
        extends BasePresenter<ClassifyActivity, ClassifyModel, ClassifyContract.ClassifyPresenterApi> {

    /**
     * Last page number requested. It is 0 before the first request of a fresh load, so that
     * request asks for page 1.
     */
    private int page = 0;
    /**
     * Page size sent with every goods page request; nothing here changes it.
     */
    private int pageSize = 10;
    /**
     * Page total the server last reported. It starts at 1 so a fresh load can request page 1
     * before any total is known.
     */
    private int totalPages = 1;

    @Override
    public ClassifyContract.ClassifyPresenterApi getContract() {
        return new ClassifyContract.ClassifyPresenterApi() {
            @Override
            public void trackEvent(String pageType, String pageValue) {
                // Tracking results only reach the debug log, never the view.
                if (model == null) {
                    return;
                }
                model.getContract().trackEvent(pageType, pageValue, new SimpleCallback<String>() {
                    @Override
                    public void onSuccess(String unit) {
                        LogUtils.debug("埋点成功");
                    }

                    @Override
                    public void onError(int code, String message) {
                        LogUtils.debug("埋点失败");
                    }
                });
            }

            @Override
            public void loadGoodsInfo(int goodsId) {
                if (model == null) {
                    return;
                }
                // The indicator is shown only when a view exists, and each callback hides it again
                // if the view is still there.
                if (getView() != null) {
                    getView().showLoading();
                }
                model.getContract().fetchGoodsInfo(goodsId, new SimpleCallback<GoodsInfoAppDto>() {
                    @Override
                    public void onSuccess(GoodsInfoAppDto data) {
                        if (getView() == null) {
                            return;
                        }
                        getView().hideLoading();
                        getView().createContract().showGoodsInfo(data);
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (getView() == null) {
                            return;
                        }
                        getView().hideLoading();
                        ToastUtils.show(message);
                    }
                });
            }

            @Override
            public void loadGoodsCount(int goodsType, long categoryId, int add) {
                if (model == null) {
                    return;
                }
                if (getView() != null) {
                    getView().showLoading();
                }
                model.getContract().fetchGoodsCount(
                        goodsType,
                        // -1 means no category is given
                        categoryId == -1 ? null : categoryId,
                        add,
                        new SimpleCallback<Integer>() {
                            @Override
                            public void onSuccess(Integer data) {
                                if (getView() == null) {
                                    return;
                                }
                                getView().hideLoading();
                                // A null count is shown as 0, paired with an empty message and
                                // true.
                                getView().createContract().showAddResult(true, "", data == null ? 0 : data.intValue());
                            }

                            @Override
                            public void onError(int code, String message) {
                                if (getView() == null) {
                                    return;
                                }
                                getView().hideLoading();
                                // A failure reports the service message with a count of 0.
                                getView().createContract().showAddResult(false, message, 0);
                            }
                        }
                );
            }

            @Override
            public void loadCartCount() {
                if (model == null) {
                    return;
                }
                model.getContract().fetchCartCount(new SimpleCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer data) {
                        if (getView() == null) {
                            return;
                        }
                        // A null cart count is shown as 0.
                        getView().createContract().showCartCount(data == null ? 0 : data.intValue());
                    }

                    // Errors leave the shown count unchanged.
                    @Override
                    public void onError(int code, String message) {

                    }
                });
            }

            @Override
            public void loadBanners(long categoryId, String bannerType) {
                if (model == null) {
                    return;
                }
                model.getContract().fetchBanners(categoryId, bannerType, new SimpleCallback<List<BannerAppDto>>() {
                    @Override
                    public void onSuccess(List<BannerAppDto> data) {
                        if (getView() == null) {
                            return;
                        }
                        // A null banner list never reaches the view; showBanners is simply not
                        // called.
                        if(data!=null){
                            getView().createContract().showBanners(data);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                });
            }

            @Override
            public void loadCategory(int parentId) {
                if (model == null) {
                    return;
                }
                if (getView() != null) {
                    getView().showLoading();
                }
                model.getContract().fetchCategory(parentId, new SimpleCallback<GoodsCategoryAppDto>() {
                    @Override
                    public void onSuccess(GoodsCategoryAppDto data) {
                        if (getView() == null) {
                            return;
                        }
                        getView().hideLoading();
                        getView().createContract().showCategory(data);
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (getView() == null) {
                            return;
                        }
                        getView().hideLoading();
                        // A failure still calls showCategory, with null, so the view must accept
                        // null as the failed case.
                        getView().createContract().showCategory(null);
                    }
                });
            }

            @Override
            public void loadGoodsPage(boolean newData, long categoryId, Long subCategoryId) {
                if (model == null) {
                    return;
                }
                // A fresh load restarts paging: the next request is page 1, and the old total no
                // longer applies.
                if (newData) {
                    page = 0;
                    totalPages = 1;
                }

                // Trace for a 3-page result: the fresh call requests page 1 and learns totalPages
                // 3, and later calls request 2 and 3. The next call finds 3 >= 3, reports finished
                // and sends nothing.
                if (page >= totalPages) {
                    if (getView() == null) {
                        return;
                    }
                    getView().createContract().finished();
                    return;
                }

                // page is advanced before the request and rolled back on error, so the next call
                // asks for the same page again.
                page = page + 1;
                // The error handler uses requestedPage to tell whether page has moved on since
                // this request started.
                final int requestedPage = page;

                if (getView() != null) {
                    getView().showLoading();
                }
                model.getContract().fetchGoodsPage(
                        page,
                        pageSize,
                        categoryId,
                        // -1 means no sub category is given
                        subCategoryId == -1 ? null : subCategoryId,
                        new SimpleCallback<Paginable<GoodsAppDto>>() {
                            @Override
                            public void onSuccess(Paginable<GoodsAppDto> data) {
                                if (getView() == null) {
                                    return;
                                }
                                getView().hideLoading();
                                if (data == null) {
                                    return;
                                }
                                // totalPages changes only here, and only while the view exists and
                                // data is not null. A null page keeps the old total, so the next
                                // call requests the following page.
                                totalPages = data.getTotalPage();
                                List<GoodsAppDto> goodsList = data.getList();
                                // This call's newData flag goes to the view together with the
                                // page's list.
                                getView().createContract().showGoodsPage(newData, goodsList);
                            }

                            @Override
                            public void onError(int code, String message) {
                                // The rollback runs before the view check, so paging stays
                                // consistent even without a view. It applies only if nothing
                                // changed page meanwhile: a failed page 2 sets page back to 1. If
                                // a fresh load has already set page to 1, it is left alone.
                                if (page == requestedPage) {
                                    page = requestedPage - 1;
                                }
                                if (getView() == null) {
                                    return;
                                }
                                getView().hideLoading();
                                ToastUtils.show(message);
                            }
                        }
                );
            }
        };
    }

    @Override
    public ClassifyModel createModel() {
        // Builds a new ClassifyModel tied to this presenter.
        return new ClassifyModel(this);
    }
}
