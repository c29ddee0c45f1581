/*
 * Turns a tapped banner into an analytics event and a navigation. navigateBanner first records a
 * Umeng event chosen by the caller's screen code. It then maps the banner's goType string to an
 * internal target number and opens the matching page through ARouter, using the banner's go value
 * as a URL or a numeric id. Any exception along the way, such as a go value of the wrong type, is
 * caught and logged, so a bad banner does nothing. withToken is a standalone helper that applies
 * the same token rule as the URL branch.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.BannerAppDto;

import app.binding.AppConfig;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description banner跳转辅助类
 */
public class BannerNavigator {

    /**
     * The app's own pages (AppConfig.H5_BASE_URL) get the user's token as a query parameter; any
     * other address is returned as given.
     */
    public static String withToken(String url, String token) {
        // A null url returns null rather than throwing.
        if (url == null || !url.startsWith(AppConfig.H5_BASE_URL)) {
            return url;
        }
        // The separator depends on whether a query already exists: a URL under H5_BASE_URL ending
        // "page?a=1" becomes "page?a=1&token=T", and one ending "page" becomes "page?token=T". A
        // null token is appended as the text "null".
        return url + (url.contains("?") ? "&" : "?") + "token=" + token;
    }

    /**
     * type is the caller's screen code. The values 0, 1, 2, 3 and 5 each log their own event; 4
     * and any other value log nothing but still navigate.
     */
    public static void navigateBanner(Context context, int type, BannerAppDto bannerAppDto) {
        // Banners without a goType are ignored entirely, and no event is logged.
        if (TextUtils.isEmpty(bannerAppDto.getGoType())) {
            return;
        }
        try {
            // All events carry the goType under "type".
            Map<String, Object> map = new HashMap<>();
            map.put("type", bannerAppDto.getGoType());
            //客户行为统计---------------------开始----------------------------------------------
            // 首页
            if (type == 0) {
                MobclickAgent.onEventObject(context, "home_banner", map);
            } else if (type == 1) {
                MobclickAgent.onEventObject(context, "privilege_banner", map);
            } else if (type == 2) {
                MobclickAgent.onEventObject(context, "shop_recommend_banner", map);
            } else if (type == 3) {
                MobclickAgent.onEventObject(context, "community_banner_item", map);
            } else if (type == 5) {
                // Only the launch-page event also carries the go value, under "ID".
                map.put("ID", String.valueOf(bannerAppDto.getGo()));
                MobclickAgent.onEventObject(context, "launch_page_id", map);
            }
            //客户行为统计---------------------结束----------------------------------------------
            int targetType = -1;
            // An unrecognised goType leaves targetType at -1, which the second switch ignores. For
            // example, "HOTEL" gives 4, which opens the hotel detail page with the id taken from
            // go.
            switch (bannerAppDto.getGoType()) {
                case "COMMUNITY_NEWS":
                    //news
                    targetType = 0;
                    break;
                case "URL":
                    //url
                    targetType = 1;
                    break;
                case "COMMUNITY_ACTIVITY":
                    //community_activity
                    targetType = 9;
                    break;
                case "COURSE":
                    //课程跳转
                    targetType = 2;
                    break;
                case "ACTIVITY":
                    //活动跳转
                    targetType = 3;
                    break;
                case "HOTEL":
                    //hotel  跳转酒店详情
                    targetType = 4;
                    break;
                case "RESTAURANT":
                    //restaurant  跳转美食详情
                    targetType = 5;
                    break;
                case "PRIVILEGE_SERVICE":
                    //pri_service 跳转特权服务详情
                    targetType = 6;
                    break;
                case "PRIVILEGE":
                    //pri_ 跳转特权服务详情
                    targetType = 7;
                    break;
                case "GOODS":
                    //goods 跳转商品详情
                    targetType = 8;
                    break;
                case "CLUB_ACTIVITY":
                    //g9课程跳转
                    targetType = 10;
                    break;
                case "CLUB_FIELD":
                    //g9场地跳转
                    targetType = 11;
                    break;
                case "CLUB_ROOM":
                    //g9包房跳转
                    targetType = 12;
                    break;
                case "CLUB_FOOD":
                    //g9美食跳转
                    targetType = 13;
                    break;
                case "POINTS":
                    //积分跳转
                    targetType = 14;
                    break;
                default:
                    break;
            }
            // Several goType values share a branch. COMMUNITY_NEWS and URL both open the web view,
            // COURSE and ACTIVITY both open the course page, and PRIVILEGE_SERVICE and PRIVILEGE
            // both open the privilege page.
            switch (targetType) {
                case 0:
                case 1:
                    //跳转Url
                    if (!bannerAppDto.getGo().toString().startsWith(AppConfig.H5_BASE_URL)) {
                        // the token goes to the app's own pages only
                        ARouter.getInstance()
                                .build("/base/webview/WebViewActivity")
                                .withString("url", bannerAppDto.getGo().toString())
                                .navigation();
                    } else if (bannerAppDto.getGo().toString().contains("?")) {
                        // For addresses under H5_BASE_URL, the base token from AppSettings is
                        // appended, with "&" when the URL already has a query and "?" otherwise.
                        ARouter.getInstance()
                                .build("/base/webview/WebViewActivity")
                                .withString("url", bannerAppDto.getGo() + "&token=" + AppSettings.getInstance().getBaseToken())
                                .navigation();
                    } else {
                        ARouter.getInstance()
                                .build("/base/webview/WebViewActivity")
                                .withString("url", bannerAppDto.getGo() + "?token=" + AppSettings.getInstance().getBaseToken())
                                .navigation();
                    }
                    break;
                // The id branches cast go to Double, so go must be a Double there. Any other type
                // throws ClassCastException, and a null go throws NullPointerException; the catch
                // below handles both.
                case 2:
                case 3:
                    //课程
                    ARouter.getInstance()
                            .build("/club/active_course/info/ActiveInfoActivity")
                            .withInt("id", BigDecimalUtils.toIntegerValue((Double) bannerAppDto.getGo()))
                            .navigation();
                    break;
                case 4:
                    //酒店
                    ARouter.getInstance()
                            .build("/privilege/hotel/info/HotelInfoActivity")
                            .withInt("id", BigDecimalUtils.toIntegerValue((Double) bannerAppDto.getGo()))
                            .navigation();
                    break;
                case 5:
                    //餐厅
                    ARouter.getInstance()
                            .build("/privilege/restaurant/info/RestaurantInfoActivity")
                            .withInt("id", BigDecimalUtils.toIntegerValue((Double) bannerAppDto.getGo()))
                            .navigation();
                    break;
                case 6:
                case 7:
                    //特权服务
                    ARouter.getInstance()
                            .build("/privilege/info/PrivilegeInfoActivity")
                            .withInt("id", BigDecimalUtils.toIntegerValue((Double) bannerAppDto.getGo()))
                            .navigation();
                    break;
                case 8:
                    //goods 商品详情
                    ARouter.getInstance()
                            .build("/shop/goods/info/GoodsInfoActivity")
                            .withInt("id", BigDecimalUtils.toIntegerValue((Double) bannerAppDto.getGo()))
                            .navigation();
                    break;
                case 9:
                    //通用版本活动
                    ARouter.getInstance()
                            .build("/community/standard/active/info/ActiveInfoActivity")
                            .withInt("id", BigDecimalUtils.toIntegerValue((Double) bannerAppDto.getGo()))
                            .navigation();
                    break;
                case 10:
                    //g9活动房
                    ARouter.getInstance()
                            .build("/community/g9/active/info/ActiveInfoActivity")
                            .withInt("id", BigDecimalUtils.toIntegerValue((Double) bannerAppDto.getGo()))
                            .navigation();
                    break;
                case 11:
                    //g9场地
                    ARouter.getInstance()
                            .build("/community/g9/space/info/SpaceInfoActivity")
                            .withInt("id", BigDecimalUtils.toIntegerValue((Double) bannerAppDto.getGo()))
                            .navigation();
                    break;
                case 12:
                    //g9包房
                    ARouter.getInstance()
                            .build("/community/g9/room/info/RoomInfoActivity")
                            .withInt("id", BigDecimalUtils.toIntegerValue((Double) bannerAppDto.getGo()))
                            .navigation();
                    break;
                case 13:
                    //g9美食
                    ARouter.getInstance()
                            .build("/community/g9/food/info/FoodInfoActivity")
                            .withInt("id", BigDecimalUtils.toIntegerValue((Double) bannerAppDto.getGo()))
                            .navigation();
                    break;
                // The points home page takes no parameters, so go is not read here.
                case 14:
                    //积分首页
                    ARouter.getInstance()
                            .build("/club/integral/home/IntegralHomeActivity")
                            .navigation();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // Failures are only printed and logged at info level under a fixed tag; the caller
            // gets no signal that navigation failed.
            e.printStackTrace();
            Log.i("xinghe", "banner 跳转失败");
        }
    }
}
