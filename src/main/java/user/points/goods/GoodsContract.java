/*
 * Splits the goods list into the same three roles as the coupon list: a control the fragment
 * calls, an api the presenter calls, and a list view that receives results.
 */
package user.points.goods;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.PointsGoodsUserAppDto;

import app.net.callback.SimpleCallback;

import java.util.List;

public interface GoodsContract {
    interface GoodsApi {
        void fetchGoods(
                int pageIndex,
                int pageSize,
                SimpleCallback<Paginable<PointsGoodsUserAppDto>> callback
        );
    }

    interface GoodsControl {
        void loadPage(boolean refresh);
    }

    interface GoodsListView {
        void showItems(List<PointsGoodsUserAppDto> items, boolean refresh);
        void finished();
    }
}
