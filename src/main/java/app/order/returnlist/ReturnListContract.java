package app.order.returnlist;

import com.xx.common.entity.OrderReturnAppDto;
import com.xx.common.entity.Paginable;

import app.net.callback.SimpleCallback;

import java.util.List;

/**
 * Contract for the paged return list. The view gets each page, the actions request pages, and the
 * service fetches one page.
 */
public interface ReturnListContract {

    public interface ReturnListView {

        /**
         * 返回加载完毕的【退货单】请求结果
         *
         * @param needClear 是否需要清除上一次的数据
         * @param items     返回的【退货单】请求结果
         */
        public void onListLoaded(boolean needClear, List<OrderReturnAppDto> items);

        /**
         * 加载所有数据完毕
         */
        public void finished();
    }

    /**
     * needClear true restarts from the first page; false requests the next page.
     */
    public interface ListActions {

        /**
         * 获取【退货单】列表数据
         *
         * @param needClear 是否需要清除上一次的数据
         */
        public void loadPage(boolean needClear);
    }

    /**
     * 服务【退货单】列表服务
     */
    interface ListService {

        /**
         * 获取【退货单】列表数据
         *
         * @param page     页码
         * @param pageSize 每页条数
         * @param callback 网络请求回调
         */
        public void fetchPage(int page, int pageSize, SimpleCallback<Paginable<OrderReturnAppDto>> callback);
    }
}
