/*
 * Drives paged loading of the hotel list. loadPage asks the model for the next page, and the
 * success callback stores the server's total page count and hands the rows to the view. The paging
 * state lives in fields shared by every call and every callback, and a refresh resets them before
 * the next request. Once the last known page has been reached, the view is told it is finished and
 * no request is made. Click tracking is forwarded to the model, and its results are only logged.
 */
package app.hotel.list2;

import com.xx.common.entity.HotelAppDto;
import com.xx.common.entity.Paginable;
import com.xx.module.user_privilege.hotel_list.HotelListActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.LogUtils;

public class HotelListPresenter extends BasePresenter<HotelListActivity, HotelListModelProvider, HotelListContract.ListActions> {

    // last page requested; pages are counted from 1
    private int pageIndex = 0;
    /**
     * Rows requested per page; fixed at 10.
     */
    private int pageSize = 10;
    /**
     * Page count from the last successful response. It starts at 1 so that the first request is
     * always allowed.
     */
    private int totalPage = 1;

    @Override
    public HotelListContract.ListActions getContract() {
        return new HotelListContract.ListActions() {

            @Override
            public void trackClick(String type, String json) {
                // Without a model the click is dropped.
                if (model != null) {
                    model.getContract().trackEvent(type, json, new SimpleCallback<String>() {
                        @Override
                        public void onSuccess(String s) {
                            LogUtils.debug("埋点成功");
                        }

                        @Override
                        public void onError(int code, String msg) {
                            LogUtils.debug("埋点失败");
                        }
                    });
                }
            }

            @Override
            public void loadPage(boolean refresh, String cityName, String keywords, long minPrice, long maxPrice) {
                if (model != null) {
                    if (refresh){
                        // Resetting to before the first page makes the increment below request
                        // page 1 again. For example, after pages 1 to 3 with totalPage 5, a
                        // refresh loads page 1.
                        pageIndex = 0;
                        totalPage = 1;
                    }

                    // With pageIndex 3 and totalPage 3, no request is made and finished is
                    // reported instead.
                    if (pageIndex < totalPage){
                        pageIndex++;
                        // Records the page this request asked for, so the error handler can tell
                        // whether a later call has since moved pageIndex on.
                        final int requestedPage = pageIndex;
                        model.getContract().loadHotelList(pageIndex,pageSize,
                                cityName,keywords,minPrice,maxPrice,new SimpleCallback<Paginable<HotelAppDto>>(){
                            @Override
                            public void onSuccess(Paginable<HotelAppDto> data) {
                                if (data != null && getView() != null) {
                                    // The count from the newest response replaces the old one and
                                    // bounds the next loadPage.
                                    totalPage = data.getTotalPage();
                                    getView().createContract().showList(refresh, data.getList());
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {
                                // Steps back one page so the same page is asked for next time.
                                // This is skipped if another loadPage has already advanced
                                // pageIndex past this request.
                                if (pageIndex == requestedPage) pageIndex = requestedPage - 1;
                            }
                        });
                    }else {
                        if (getView() != null)
                        getView().createContract().finished();
                    }


                }
            }


        };
    }

    @Override
    public HotelListModelProvider createModel() {
        return new HotelListModelProvider(this);
    }
}
