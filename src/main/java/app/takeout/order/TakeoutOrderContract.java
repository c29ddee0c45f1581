/*
 * Declares the takeout order contract. The presenter's load and update methods call the matching
 * model requests, which report through SimpleCallback, and the presenter passes the results to
 * View2.
 */
package app.takeout.order;

import com.xx.common.bean.FoodCarDto;
import com.xx.common.entity.UserInfoAppDto;

import app.net.callback.SimpleCallback;

/**
 * 外卖订单的自定义协议接口
 * 这就是M-V-P的中转站
 * 用来定义程序架构和功能实现
 */

public interface TakeoutOrderContract {
    /**
     * The presenter calls these methods with results. showRemark receives the Integer reply of
     * both the orders request and the remark update.
     */
    interface View2 {

        void showCount(int count);

        void showUserInfo(UserInfoAppDto dto);

        void showFoodCar(FoodCarDto foodCar);

        void showRemark(int result);
    }

    interface Model{
        void requestCount(int count, int status, SimpleCallback<Integer> callback);

        void requestFoodCar(SimpleCallback<FoodCarDto> callback);

        void requestUserInfo(SimpleCallback<UserInfoAppDto> callback);

        /**
         * All five filters travel as strings, and the reply is a single Integer rather than a list
         * of orders.
         */
        void requestOrders(String orderType, String orderStatus, String startTime, String endTime, String keyword, SimpleCallback<Integer> callback);

        void requestRemark(String orderId,String remark,SimpleCallback<Integer> callback);
    }

    interface Presenter{
        void loadCount(int count, int status);

        void loadFoodCar();

        void loadUserInfo();

        void loadOrders(String orderType,String orderStatus,String startTime,String endTime,String keyword);

        void updateRemark(String orderId,String remark);
    }
}
