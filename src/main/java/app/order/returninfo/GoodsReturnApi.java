package app.order.returninfo;

import com.xx.common.entity.OrderReturnInfoAppDto;

import app.net.callback.SimpleCallback;

/**
 * Groups the three roles of the return-info screen: the view receives loaded data and submit
 * results, the operations are what the screen calls, and the service issues the requests and
 * reports back through a SimpleCallback.
 */
public interface GoodsReturnApi {

    /**
     * 视图：退货单信息页面
     */
    public interface ReturnResultView {

        /**
         * 加载完成【退货单信息】结果
         */
        public void onInfoLoaded(OrderReturnInfoAppDto info);

        /**
         * 退货申请提交成功
         *
         * @param msg 提示文案
         */
        public void  onSubmitSuccess(String msg);

    }

    /**
     * 业务：退货单信息页面（操作）
     */
    public interface ReturnOperations {

        /**
         * 获取【退货单信息】
         *
         * @param id [id]主键
         */
        public void loadReturnInfo(int id);

        /**
         * 退货申请 - 保存
         *
         * @param id              [id] 主键
         * @param reason      退货原因
         * @param content 退货说明
         */
        public void submitReturn(int id, String reason, String content);


    }

    /**
     * 服务：退货单信息页面（接口）
     */
    interface ReturnService {

        /**
         * 退货申请 - 保存
         *
         * @param id              [id] 主键
         * @param reason      退货原因
         * @param content 退货说明
         * @param callback    请求回调
         */
        public void submitReturn(int id, String reason, String content, SimpleCallback<String> callback);

        /**
         * 退货申请 - 获取信息
         *
         * @param id       [id] 主键
         * @param callback 请求回调
         */
        public void fetchReturnInfo(int id, SimpleCallback<OrderReturnInfoAppDto> callback);
    }
}
