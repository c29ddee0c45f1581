package g.x.e.b.q.coupon;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.V1PrivilegeServiceAppDto;

import app.net.callback.SimpleCallback;

import java.util.List;

public interface CouponContract {
    interface CouponView{
        /**
         * 显示特惠
         */
        void showItems(List<V1PrivilegeServiceAppDto> items);

        /**
         * 加载完所有数据
         */
        void finished();
    }

    interface PageLoader{
        /**
         * 加载特惠
         * @param refresh 是否从第一页重新加载
         */
        void loadPage(boolean refresh, int id);
    }

    /**
     * Page numbers start at 1. The result carries the total page count, which the caller uses to
     * decide whether to fetch again.
     */
    interface CouponDataSource{
        /**
         * 加载一页特惠
         * @param page 页码
         * @param pageSize size
         * @param callback 回调
         */
        void fetchPage(int id, int page, int pageSize, SimpleCallback<Paginable<V1PrivilegeServiceAppDto>> callback);
    }
}
