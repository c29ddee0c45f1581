/*
 * Pages coupon offers for the coupon list activity. Each loadPage call either requests the next
 * page through the model's data source or, once the last known page has been reached, tells the
 * view it has finished. page and totalPage persist across calls and callbacks, and a refresh
 * resets them. Results and errors reach the view only while one is attached.
 */
package g.x.e.b.q.coupon;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.V1PrivilegeServiceAppDto;
import com.xx.module.club365.privilege_list.coupon.CouponPrivilegeListActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;

import app.util.ToastUtils;

import java.util.List;

public class CouponPresenter extends BasePresenter<CouponPrivilegeListActivity, CouponModel, CouponContract.PageLoader> {

    /**
     * The last page requested. 0 means nothing has been fetched yet, so the first request asks for
     * page 1.
     */
    private int page = 0;
    private int pageSize = 10;
    /**
     * Starts at 1 so the first call passes the page < totalPage check. After each successful reply
     * it holds the server's total.
     */
    private int totalPage = 1;

    @Override
    public CouponModel createModel() {
        return new CouponModel(this);
    }

    @Override
    public CouponContract.PageLoader getContract() {
        return new CouponContract.PageLoader() {
            @Override
            public void loadPage(boolean refresh, int id) {
                if(model!=null){
                    if(refresh){
                        page = 0;
                        totalPage = 1;
                    }

                    // Example: after a refresh, page is 0 and totalPage is 1, so page 1 is
                    // fetched. If the reply reports 3 pages, later calls fetch pages 2 and 3, and
                    // the call after that takes the finished branch.
                    if(page<totalPage){
                        // page advances before the response arrives and steps back after an
                        // error. The next call asks for the failed page again.
                        page++;
                        final int requestedPage = page;
                        model.getContract().fetchPage(id, page, pageSize, new SimpleCallback<Paginable<V1PrivilegeServiceAppDto>>() {
                            @Override
                            public void onSuccess(Paginable<V1PrivilegeServiceAppDto> paginable) {
                                if(getView()!=null && paginable!=null){
                                    totalPage = paginable.getTotalPage();
                                    List<V1PrivilegeServiceAppDto> items = paginable.getList();
                                    getView().createContract().showItems(items);
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {
                                // Rolls back only if no later request has moved page on. For
                                // example, a refresh that has already restarted at page 1 is not
                                // undone by an older page-2 failure.
                                if(page==requestedPage){
                                    page--;
                                }
                                if(getView()!=null){
                                    ToastUtils.show(msg);
                                    getView().createContract().showItems(null);
                                }
                            }
                        });
                    }else{
                        if(getView()!=null){
                            getView().createContract().finished();
                        }
                    }
                }
            }
        };
    }
}
