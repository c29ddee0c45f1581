/*
 * Converts latitude/longitude pairs between the WGS84, GCJ-02 and BD-09 systems named in its
 * comments. Each conversion takes latitude first and returns an array {latitude, longitude}. WGS84
 * to GCJ-02 adds an offset built by transformLat and transformLng and scaled with the ellipsoid
 * constants, but only inside a fixed box. The reverse subtracts the same offset computed at the
 * GCJ-02 point. The BD-09 steps add or remove a fixed shift plus small sine and cosine corrections
 * in polar form, and the compound conversions chain these steps.
 */
package app.util;

import java.util.Locale;

/**
 * 坐标转化
 */
public class CoordTransform {

    public static double PI = 3.14159265358979324; // 圆周率π
    public static double X_PI = (3.14159265358979324 * 3000.0) / 180.0;   //baidu圆周率转换常量
    public static double EARTH_RADIUS = 6378245.0; // 长半轴a
    public static double ECCENTRICITY_SQ = 0.00669342162296594323;// 偏心率的平方

    //百度坐标系--》GCJ-02坐标系
    public static double[] bd09ToGcj02(double diffCoorLati, double diffCoorLong){
        // Removes the fixed BD-09 shift, then in polar form takes off a radius correction that
        // depends on latitude and an angle correction that depends on longitude; gcj02ToBd09 adds
        // the same terms back.
        double x = diffCoorLong - 0.0065;
        double y = diffCoorLati - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        double gcj02_y = z * Math.sin(theta);//高德，腾讯
        double gcj02_x = z * Math.cos(theta);//高德，腾讯
        double[] gcjPoint= {gcj02_y,gcj02_x};
        return gcjPoint;
    }

    //百度坐标系--》WGS84坐标系，结果保留6位小数
    public static double[] bd09ToWgs(double diffCoorLati,double diffCoorLong){
        double[] gcjPoint=bd09ToGcj02(diffCoorLati,diffCoorLong);
        double[] wgsPoint = gcjToWgs(gcjPoint[0],gcjPoint[1]);
        // Rounding happens only on this path; gcjToWgs called directly returns full precision.
        wgsPoint[0] = roundTo6Decimals(wgsPoint[0]);
        wgsPoint[1] = roundTo6Decimals(wgsPoint[1]);
        return wgsPoint;
    }

    //GCJ-02坐标系--》百度坐标系
    public static double[] gcj02ToBd09(double diffCoorLati, double diffCoorLong) {
        double x = diffCoorLong;
        double y= diffCoorLati;
        double z =  Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        double bd09_y =  z * Math.sin(theta) + 0.006;
        double bd09_x = z *  Math.cos(theta) + 0.0065;
        double[] bdPoint = {bd09_y,bd09_x};
        return bdPoint;
    }

    //GCJ-02坐标系--》wgs84坐标系
    public static double[] gcjToWgs(double diffCoorLati,
                                    double diffCoorLong) {
        double[] wgs = new double[2]; // result
        double[] deltacj = calculateDelta(diffCoorLati, diffCoorLong);

        // calculateDelta returns the forward WGS84-to-GCJ-02 result for its input, so this
        // computes gcj - (shifted - gcj). That is a one-step estimate, not an exact inverse.
        // Outside the box calculateDelta returns its input, so the result equals the input.
        wgs[0] = diffCoorLati * 2 - deltacj[0];
        wgs[1] = diffCoorLong * 2 - deltacj[1];
        return wgs;
    }

    //WGS84坐标系--》GCJ-02坐标系
    public static double[] wgsToGcj(double diffCoorLati, double diffCoorLong) {

        double[] gcj = new double[2]; // result
        // Points outside isOutOfChina's box are returned unchanged.
        if (isOutOfChina(diffCoorLati, diffCoorLong)) {
            gcj[0] = diffCoorLati;
            gcj[1] = diffCoorLong;
            return gcj;
        }
        double dLat = transformLat(diffCoorLong - 105.0, diffCoorLati - 35.0);// 获取基于wgs84的纬度差
        double dLon = transformLng(diffCoorLong - 105.0, diffCoorLati - 35.0);// 获取基于84的经度差
        // magic is 1 - e²·sin²(lat). Dividing by the meridian radius a(1-e²)/magic^1.5 and by the
        // parallel radius a·cos(lat)/sqrt(magic), then multiplying by 180/π, turns the two raw
        // offsets into degrees.
        double radLat = diffCoorLati / 180.0 * PI;
        double magic = Math.sin(radLat);
        magic = 1 - ECCENTRICITY_SQ * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0)
                / ((EARTH_RADIUS * (1 - ECCENTRICITY_SQ)) / (magic * sqrtMagic) * PI);
        dLon = (dLon * 180.0) / (EARTH_RADIUS / sqrtMagic * Math.cos(radLat) * PI);
        gcj[0] = diffCoorLati + dLat;
        gcj[1] = diffCoorLong + dLon;
        return gcj;
    }

    //WGS84坐标系--》BD09坐标系
    public static double[] wgsToBd09(double diffCoorLati, double diffCoorLong) {

        // The box check runs only in the WGS84 step; the BD-09 shift is applied to every point.
        double[] gcj = wgsToGcj(diffCoorLati, diffCoorLong);

        // 将 GCJ-02 坐标转换成 BD-09 坐标
        return gcj02ToBd09(gcj[0],gcj[1]);
    }

    // 四舍五入保留6位小数
    private static double roundTo6Decimals(double num)
    {
        // Locale.US forces a '.' decimal separator so that Double.valueOf can parse the string
        // under any device locale. Example: 39.9087654 becomes 39.908765.
        return Double.valueOf(String.format(Locale.US, "%.6f", num));
    }

    // 按WGS84到GCJ-02的算法计算加偏后的坐标，境外坐标原样返回
    public static double[] calculateDelta(double geoCoordLati,
                                          double geoCoordLong) {

        // Despite its name, this returns the shifted coordinate, not the offset; the computation
        // is the same as in wgsToGcj.
        double[] delta = new double[2];
        if (isOutOfChina(geoCoordLati, geoCoordLong)) {
            delta[0] = geoCoordLati;
            delta[1] = geoCoordLong;
            return delta;
        }
        double dLat = transformLat(geoCoordLong - 105.0, geoCoordLati - 35.0);// 获取基于wgs84的纬度差
        double dLon = transformLng(geoCoordLong - 105.0, geoCoordLati - 35.0);// 获取基于84的经度差
        double radLat = geoCoordLati / 180.0 * PI;
        double magic = Math.sin(radLat);
        magic = 1 - ECCENTRICITY_SQ * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0)
                / ((EARTH_RADIUS * (1 - ECCENTRICITY_SQ)) / (magic * sqrtMagic) * PI);
        dLon = (dLon * 180.0) / (EARTH_RADIUS / sqrtMagic * Math.cos(radLat) * PI);
        delta[0] = geoCoordLati + dLat;
        delta[1] = geoCoordLong + dLon;
        return delta;
    }

    /**
     * Takes longitude and latitude already reduced by 105 and 35, longitude first, and returns a
     * raw latitude offset that the callers scale into degrees.
     */
    public static double transformLat(double geoCoordLong, double geoCoordLati) {
        double dLat = -100.0 + 2.0 * geoCoordLong + 3.0 * geoCoordLati + 0.2
                * geoCoordLati * geoCoordLati + 0.1 * geoCoordLong * geoCoordLati
                + 0.2 * Math.sqrt(Math.abs(geoCoordLong));
        dLat += (20.0 * Math.sin(6.0 * geoCoordLong * PI) + 20.0 * Math.sin(2.0
                * geoCoordLong * PI)) * 2.0 / 3.0;
        dLat += (20.0 * Math.sin(geoCoordLati * PI) + 40.0 * Math.sin(geoCoordLati / 3.0
                * PI)) * 2.0 / 3.0;
        dLat += (160.0 * Math.sin(geoCoordLati / 12.0 * PI) + 320 * Math.sin(geoCoordLati
                * PI / 30.0)) * 2.0 / 3.0;
        return dLat;
    }

    /**
     * Takes the same inputs as transformLat and returns the raw longitude offset.
     */
    public static double transformLng(double geoCoordLong, double geoCoordLati) {
        double dLng = 300.0 + geoCoordLong + 2.0 * geoCoordLati + 0.1 * geoCoordLong * geoCoordLong
                + 0.1 * geoCoordLong * geoCoordLati + 0.1
                * Math.sqrt(Math.abs(geoCoordLong));
        dLng += (20.0 * Math.sin(6.0 * geoCoordLong * PI) + 20.0 * Math
                .sin(2.0 * geoCoordLong * PI)) * 2.0 / 3.0;
        dLng += (20.0 * Math.sin(geoCoordLong * PI) + 40.0 * Math.sin(geoCoordLong / 3.0
                * PI)) * 2.0 / 3.0;
        dLng += (150.0 * Math.sin(geoCoordLong / 12.0 * PI) + 300.0 * Math.sin(geoCoordLong
                / 30.0 * PI)) * 2.0 / 3.0;
        return dLng;
    }

    /**
     * Box test only: a point is inside when its longitude is within 72.004..137.8347 and its
     * latitude within 0.8293..55.8271, bounds included.
     */
    public static boolean isOutOfChina(double lat, double lon) {
        if (lon < 72.004 || lon > 137.8347)
            return true;
        if (lat < 0.8293 || lat > 55.8271)
            return true;
        return false;
    }
}
