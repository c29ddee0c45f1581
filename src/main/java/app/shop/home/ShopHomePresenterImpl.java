/*
 * Runs the shop home screen. Each action returns early when there is no model, then sends a
 * repository request, and its callback checks that the fragment view is still attached before
 * passing the result to the view contract. The only state kept is the goods paging counters, which
 * every loadGoods call and its callbacks share. Network replies arrive asynchronously, so a reply
 * can come after the view is gone, which is why each callback checks getView().
 */
package app.shop.home;

import com.xx.common.entity.BannerAppDto;
import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsIndexAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.Paginable;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.LogUtils;
import app.util.ToastUtils;

import java.util.List;

public class ShopHomePresenterImpl extends BasePresenter<ShopHomeFragment, ShopHomeModelImpl, HomeContract.HomeActions> {


    /**
     * The last page number requested, where 0 means none yet. Requests are 1-based, so the first
     * loadGoods sends page 1.
     */
    private int pageNum = 0;
    private int pageSize = 10;
    /**
     * Starts at 1 so the first page may be requested before the server has reported a total. Each
     * successful page response replaces it.
     */
    private int totalPage = 1;

    @Override
    public ShopHomeModelImpl createModel() {
        return new ShopHomeModelImpl(this);
    }

    @Override
    public HomeContract.HomeActions getContract() {
        return new HomeContract.HomeActions() {
            @Override
            public void trackExposure() {
                if (model == null) {
                    return;
                }
                model.getContract().fetchIndex(new SimpleCallback<GoodsIndexAppDto>() {
                    @Override
                    public void onSuccess(GoodsIndexAppDto goodsIndexAppDto) {
                        // getView() is null once the fragment has detached, because the reply may
                        // come after that. The index is then dropped.
                        if (getView() == null) {
                            return;
                        }
                        getView().createContract().showIndex(goodsIndexAppDto);
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                });
            }

            @Override
            public void trackEvent(String event, String label) {
                if (model == null) {
                    return;
                }
                // Success and failure are only written to the debug log; the view is never told.
                model.getContract().postStat(event, label, new SimpleCallback<String>() {
                    @Override
                    public void onError(int code, String message) {
                        LogUtils.debug("埋点失败");
                    }

                    @Override
                    public void onSuccess(String s) {
                        LogUtils.debug("埋点成功");
                    }
                });
            }

            @Override
            public void trackWebClick() {
                if (model == null) {
                    return;
                }
                // -2 is passed through to completePointsTask as is, and both outcomes are ignored.
                model.getContract().fetchLabel(-2, new SimpleCallback<String>() {

                    @Override
                    public void onError(int code, String message) {
                    }

                    @Override
                    public void onSuccess(String s) {

                    }
                });
            }

            @Override
            public void onGoodsClick(int paramId) {
                if (model == null) {
                    return;
                }
                // Success opens the cart dialog with the full goods info. Failure shows the server
                // message as a toast, but only while the view is attached.
                model.getContract().fetchGoodsInfo(paramId, new SimpleCallback<GoodsInfoAppDto>() {
                    @Override
                    public void onError(int code, String message) {
                        if (getView() == null) {
                            return;
                        }
                        ToastUtils.show(message);
                    }

                    @Override
                    public void onSuccess(GoodsInfoAppDto goodsInfoAppDto) {
                        if (getView() == null) {
                            return;
                        }
                        getView().createContract().showCartDialog(goodsInfoAppDto);


                    }
                });

            }

            @Override
            public void onAddToCart(int goodsId, long mskuId, int number) {
                if (model == null) {
                    return;
                }
                // -1 is sent as no mskuId
                model.getContract().fetchGoodsCount(goodsId, mskuId == -1 ? null : mskuId, number, new SimpleCallback<Integer>() {
                    @Override
                    public void onError(int code, String message) {
                        if (getView() == null) {
                            return;
                        }
                        // Failure reports a count of 0 together with the message. Success passes
                        // the server's integer with an empty message.
                        getView().createContract().onAddResult(false, message, 0);
                    }

                    @Override
                    public void onSuccess(Integer o) {
                        if (getView() == null) {
                            return;
                        }
                        getView().createContract().onAddResult(true, "", o);
                    }
                });
            }


            @Override
            public void loadHome() {
                if (model == null) {
                    return;
                }
                model.getContract().fetchBanners(new SimpleCallback<List<BannerAppDto>>() {
                    @Override
                    public void onError(int code, String message) {
                    }

                    @Override
                    public void onSuccess(List<BannerAppDto> shopHomeBannerAppDtos) {
                        // A null banner list is treated like a missing view, so nothing is shown.
                        if (getView() == null || shopHomeBannerAppDtos == null) {
                            return;
                        }
                        getView().createContract().showBanners(shopHomeBannerAppDtos);
                    }
                });
            }

            @Override
            public void loadGoods(boolean refresh, long headlinesId) {
                if (model == null) {
                    return;
                }
                // A refresh resets the counters, so the check below passes and the next request is
                // page 1.
                if (refresh) {
                    pageNum = 0;
                    totalPage = 1;
                }
                // Example: if the server reports totalPage 3, successive calls request pages 1, 2
                // and 3. With pageNum at 3 the next call fails the 3 < 3 check and calls
                // finished().
                if (pageNum < totalPage) {
                    // pageNum advances before the response arrives. onError steps it back, so
                    // the next call requests the same page again.
                    pageNum++;
                    // Captured so that onError can tell whether pageNum still refers to this
                    // request.
                    final int requestedPage = pageNum;
                    model.getContract().fetchGoodsPage(pageNum, pageSize, headlinesId, new SimpleCallback<Paginable<GoodsAppDto>>() {
                        @Override
                        public void onError(int code, String message) {
                            // A refresh sent meanwhile has reset pageNum; it is left alone.
                            if (pageNum == requestedPage) {
                                pageNum--;
                            }
                        }

                        @Override
                        public void onSuccess(Paginable<GoodsAppDto> goodsAppDtoPaginable) {
                            // If the response is null or the view is gone, totalPage keeps its old
                            // value and the page is dropped, but pageNum stays advanced.
                            if (goodsAppDtoPaginable == null || getView() == null) {
                                return;
                            }
                            // If the server reports 0, the next non-refresh call goes straight to
                            // finished().
                            totalPage = goodsAppDtoPaginable.getTotalPage();
                            List<GoodsAppDto> voList = goodsAppDtoPaginable.getList();
                            // The refresh flag is passed to the view together with the page's
                            // list.
                            getView().createContract().showGoodsPage(refresh, voList);
                        }
                    });
                } else {
                    if (getView() == null) {
                        return;
                    }
                    // Reached only when every page up to totalPage has been requested. It tells
                    // the view that there is nothing more to load.
                    getView().createContract().finished();
                }
            }

        };
    }


}
