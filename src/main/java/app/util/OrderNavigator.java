/*
 * Opens an order detail screen from a message: goType selects the ARouter route and go is passed
 * as the id extra. It covers fewer order types than the ORDER case in NotificationRouter.
 */
package app.util;

import com.xx.common.entity.MessageAppDto;

import com.alibaba.android.arouter.launcher.ARouter;

public class OrderNavigator {

    /**
     * 根据通知信息跳转到相应的订单页面
     */
    public static void navigateToOrder(MessageAppDto data) {
        // A null go ends here, since withInt takes an int and unboxing null would throw; data
        // itself must be non-null.
        if(data.getGo() == null) {
            return;
        }
        // 根据订单类型跳转
        String routePath = null;
        // goType must be non-null; any type outside the seven listed leaves routePath null, so
        // nothing opens.
        switch (data.getGoType()) {
            case "GOODS":
                routePath = "/user/order/goods/info/OrderGoodsInfoActivity";
                break;
            case "ACTIVITY":
                routePath = "/user/order/active/info/OrderActiveInfoActivity";
                break;
            case "GOODS_RETURN":
                routePath = "/user/order/goods/return/info/OrderGoodsReturnActivity";
                break;
            case "HOTEL":
                routePath = "/user/order/hotel/info/OrderHotelInfoActivity";
                break;
            case "RESTAURANT":
                routePath = "/user/order/restaurant/info/OrderRestaurantActivity";
                break;
            case "FLY_TICKET":
                routePath = "/user/order/airport/info/OrderAirportInfoActivity";
                break;
            case "PRIVILEGE_SERVICE":
                routePath = "/user/order/privilege/info/OrderPrivilegeInfoActivity";
                break;
        }
        if (routePath != null) {
            ARouter.getInstance().build(routePath)
                    .withInt("id", data.getGo())
                    .navigation();
        }
    }
}
