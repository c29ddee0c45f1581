/*
 * Maps a coupon type string to an ARouter route and opens it, passing the coupon id as the "id"
 * int extra.
 */
package app.util;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * <pre>
 *     desc   : 优惠劵路由助手
 * </pre>
 */
public class CouponRouter {

    /**
     * 跳转到优惠制定页面
     */
    public static void navigateToCoupon(String type, int couponId) {
        // Matching is exact and case-sensitive. Any other type opens the main activity with action
        // activeHome and drops the id, and a null type throws NullPointerException from the String
        // switch.
        switch (type) {
            case "GOODS":
                ARouter.getInstance().build("/shop/coupon/goods/CouponGoodsListActivity").withInt("id", couponId).navigation(); // 跳转到商品优惠卷
                break;
            case "PRIVILEGE": // 跳转到特权优惠卷
                ARouter.getInstance().build("/club/coupon/privilege/CouponPrivilegeListActivity").withInt("id", couponId).navigation();
                break;
            case "ACTIVITY": // 跳到转到活动优惠卷
                ARouter.getInstance().build("/club/coupon/active/CouponActiveListActivity").withInt("id", couponId).navigation();
                break;
            default:
                ARouter.getInstance().build("/app/homepage/MainActivity").withAction("activeHome").navigation();
        }
    }
}
