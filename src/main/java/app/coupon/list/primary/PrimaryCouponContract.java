/*
 * Defines the three roles of the primary coupon list. The presenter takes refresh and load-more
 * requests through RefreshCallback, the model fetches pages through DataSource, and the fragment
 * receives results through ViewCallback.
 */
package app.coupon.list.primary;

import com.xx.common.entity.ListAppDto;
import com.xx.common.entity.Paginable;

import app.net.callback.SimpleCallback;

import java.util.List;

/**
 * 主要优惠券契约类
 */
public interface PrimaryCouponContract {

    /**
     * 刷新回调
     */
    interface RefreshCallback {
        void setRefreshing(boolean state);
    }

    /**
     * 视图回调
     */
    interface ViewCallback {
        void onDataLoaded(List<ListAppDto> list);

        void finished();
    }

    /**
     * 数据源接口
     */
    interface DataSource {
        void requestPage(int page, int pageSize, SimpleCallback<Paginable<ListAppDto>> callback);
    }
}
