/*
 * Opens the detail page for a recommended product attached to a note. After a null check it logs
 * one fixed Umeng event, then routes through ARouter by the product's type string, passing the
 * product id. Unknown or missing types open nothing.
 */
package app.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.ThyNoteProductAppDto;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * @Description 产品跳转辅助类
 */
public class ProductNavigator {

    public static void navigateToProduct(Context context, ThyNoteProductAppDto dto) {
        if (dto == null) {
            return;
        }
        // The event is logged before the type is checked, so products with a null or unknown type
        // are still counted.
        MobclickAgent.onEvent(context, "v30_article_detail_recomend");
        String products = dto.getType();
        if (products == null) {
            return;
        }
        // Switching on a null string would throw NullPointerException, which is why the null check
        // above returns first.
        switch (products) {
            case "ACTIVITY_COURSE":
                //课程
                ARouter.getInstance()
                        .build("/club/active_course/info/ActiveInfoActivity")
                        .withInt("id", dto.getId())
                        .navigation();
                break;
            // Goods pass the id under "goodsId", unlike the other branches here, which use "id".
            case "GOODS":
                //商品
                ARouter.getInstance()
                        .build("/shop/goods/info/GoodsInfoActivity")
                        .withInt("goodsId", dto.getId())
                        .navigation();
                break;
            case "PRIVILEGE_SERVICE":
                //特权服务
                ARouter.getInstance()
                        .build("/privilege/info/PrivilegeInfoActivity")
                        .withInt("id", dto.getId())
                        .navigation();
                break;
            case "HOTEL":
                //酒店
                ARouter.getInstance()
                        .build("/privilege/hotel/info/HotelInfoActivity")
                        .withInt("id", dto.getId())
                        .navigation();
                break;
            case "RESTAURANT":
                //餐厅
                ARouter.getInstance()
                        .build("/privilege/restaurant/info/RestaurantInfoActivity")
                        .withInt("id", dto.getId())
                        .navigation();
                break;
            case "THY_NOTE":
                //阅读
                ARouter.getInstance()
                        .build("/club/renribex/info/THYInfoActivity")
                        .withInt("id", dto.getId())
                        .navigation();
                break;
            default:
                break;
        }
    }
}
