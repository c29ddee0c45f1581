/*
 * Helpers that check whether an app package is installed and hand a coordinate to an external map
 * app through a URI intent.
 */
package app.util;

import app.base.App;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

public class MapNavigator {
    public static final String BAIDU_MAP_PACKAGE = "com.baidu.BaiduMap";
    public static final String AMAP_PACKAGE = "com.autonavi.minimap";

    /**
     * 检查指定包是否已安装
     */
    public static boolean isPackageInstalled(String packageName) {
        PackageInfo packageInfo = null;
        try {
            // getPackageInfo throws when the package is absent; any exception is caught and leaves
            // packageInfo null, so the result is false rather than an error.
            packageInfo = App.getAppContext().getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageInfo == null ? false : true;
    }

    /**
     * 根据传入的经纬度使用百度地图打开定位
     * @param latitude 非百度坐标系需要转换到百度坐标系
     * @param longitude 非百度坐标系需要转换到百度坐标系
     */
    public static void openBaiduMap(Context mContext, double latitude, double longitude) {
        Intent intent = new Intent();
        // The latitude and longitude go through CoordTransform.gcj02ToBd09, and the two returned
        // values are written into the geocoder URI in the order returned.
        double[] bd09Coord = CoordTransform.gcj02ToBd09(latitude, longitude);
        intent.setData(Uri.parse("baidumap://" +
                "map/geocoder?" +
                "location=" + bd09Coord[0] + "," + bd09Coord[1]));
        mContext.startActivity(intent);
    }

    /**
     * 根据传入的经纬度使用高德地图进行导航
     */
    public static void openAmapNavigation(Context mContext, double latitude, double longitude) {
        Intent intent = new Intent("android.intent.action.VIEW",
                Uri.parse("androidamap://navi?sourceApplication="
                        + "示例应用" + "&lat=" + latitude + "&lon=" + longitude +
                        "&dev=0"));
        // setPackage limits the intent to AMAP_PACKAGE; startActivity throws
        // ActivityNotFoundException if that app is absent, which isPackageInstalled can detect
        // beforehand.
        intent.setPackage(AMAP_PACKAGE);
        mContext.startActivity(intent);
    }
}
