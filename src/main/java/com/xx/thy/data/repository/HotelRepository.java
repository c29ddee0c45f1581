/*
 * Forwards hotel, restaurant, city, cuisine, credit-card-type and membership-product requests to
 * HotelApi. Each method creates the API proxy from the RetrofitFactory singleton, passes its
 * arguments through in order and returns the Observable unsubscribed. No state is kept, so all
 * instances behave the same. The methods differ in which signing fields they carry. hotelList,
 * hotelDetail, hotelReserve, cityHotelList and productDetail pass timestamp and sign, and most
 * other calls pass only timestamp. restaurantDetail passes neither, and productReserve sends an
 * isPay flag where the signed calls put sign.
 */
package com.xx.thy.data.repository;

import com.lc.lib.data.net.RetrofitFactory;
import com.lc.lib.data.protocol.BaseResp;
import com.xx.thy.data.api.HotelApi;
import com.xx.thy.module.privilege.bean.City;
import com.xx.thy.module.privilege.bean.Cuisine;
import com.xx.thy.module.privilege.bean.Hotel;
import com.xx.thy.module.privilege.bean.HotelOrder;
import com.xx.thy.module.privilege.bean.ProductOrder;
import com.xx.thy.module.privilege.bean.Retaurant;
import com.xx.thy.module.privilege.bean.RetaurantResult;
import com.xx.thy.module.privilege.bean.VipProduct;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class HotelRepository {

    /**
     * Dagger injects this through HotelRepository_Factory, which calls this no-argument
     * constructor.
     */
    @Inject
    public HotelRepository(){}

    /**
     * 城市列表
     */
    public Observable<BaseResp<Map<String, List<City>>>> cityList(String version, String phoneType,
                                                                  String userId, String token, String timestamp) {
        // The result maps String keys to lists of City, and the keys are not interpreted here. No
        // sign is sent for this call.
        return RetrofitFactory.getInstence().create(HotelApi.class)
                .cityList(version,phoneType,userId,token,timestamp);
    }

    /**
     * 更多酒店列表
     */
    public Observable<BaseResp<List<Hotel>>> hotelList(String version, String phoneType, String userId,
                                                       String token, String cityId, String checkInDate,
                                                       String checkOutDate, int pageIndex, int pageSize,
                                                       String timestamp, String sign) {
        // checkInDate and checkOutDate are forwarded exactly as given, so the caller must format
        // them. pageIndex and pageSize are ints and always have a value.
        return RetrofitFactory.getInstence().create(HotelApi.class)
                .hotelList(version,phoneType,userId,token,cityId,checkInDate,checkOutDate,pageIndex,pageSize,timestamp,sign);
    }

    /**
     * 酒店详情
     */
    public Observable<BaseResp<Hotel>> hotelDetail(String version,String phoneType,String userId,
                                                   String token, String hotelId, String timestamp, String sign) {
        return RetrofitFactory.getInstence().create(HotelApi.class)
                .hotelDetail(version,phoneType,userId,token,hotelId,timestamp,sign);
    }

    /**
     * 酒店预定
     */
    public Observable<BaseResp<HotelOrder>> hotelReserve(String version, String phoneType, String userId, String token,
                                                         String hotelId, String roomId, String checkInDate, String checkOutDate,
                                                         String name, String phone, String idCard, String remark,
                                                         String arrivalTime, String guestCount, String roomCount,
                                                         String price,String timestamp, String sign) {
        // Eighteen String arguments are forwarded in the order of HotelApi.hotelReserve.
        // guestCount, roomCount and price travel as text, so any number formatting happens in the
        // caller.
        return RetrofitFactory.getInstence().create(HotelApi.class)
                .hotelReserve(version,phoneType,userId,token,hotelId,roomId,checkInDate,checkOutDate,name,phone,idCard,remark,
                        arrivalTime,guestCount,roomCount,price,timestamp,sign);
    }

    /**
     * 更多城市酒店
     */
    public Observable<BaseResp<List<Hotel>>> cityHotelList(String version, String phoneType, String userId,
                                                           String token, int pageIndex,
                                                           int pageSize,  String timestamp, String sign) {
        return RetrofitFactory.getInstence().create(HotelApi.class)
                .cityHotelList(version,phoneType,userId,token,pageIndex,pageSize,timestamp,sign);
    }

    /**
     * 会籍礼遇提交订单
     */
    public Observable<BaseResp<ProductOrder>> productReserve(String version, String phoneType, String userId,
                                                             String token, String productId, String name, String phone,
                                                             String idCard, String remark, String count,
                                                             String timestamp, boolean isPay) {
        // isPay sits in the last position, where signed calls put sign. count is a String and is
        // passed through unconverted.
        return RetrofitFactory.getInstence().create(HotelApi.class)
                .productReserve(version,phoneType,userId,token,productId,name,phone,idCard,
                        remark,count,timestamp,isPay);
    }

    /**
     * 信用卡类型
     */
    public Observable<BaseResp<List<String>>> creditCardType(String version, String phoneType,
                                                             String userId, String token, String timestamp) {
        return RetrofitFactory.getInstence().create(HotelApi.class)
                .creditCardType(version,phoneType,userId,token,timestamp);
    }

    /**
     * Unlike cityList, this returns a flat list of City with no grouping map.
     */
    public Observable<BaseResp<List<City>>> cityListRestaurant(String version, String phoneType,
                                                            String userId, String token, String timestamp) {
        return RetrofitFactory.getInstence().create(HotelApi.class)
                .cityListRestaurant(version,phoneType,userId,token,timestamp);
    }

    public Observable<BaseResp<List<Retaurant>>> restaurantList(String version, String phoneType, String userId,
                                                                String token, String cityId, String keyword,
                                                                String cuisineId, String areaId,
                                                                String sortType, String timestamp) {
        // cityId, keyword, cuisineId, areaId and sortType are forwarded unchanged. No defaults are
        // filled in here, and only timestamp is sent, not sign.
        return RetrofitFactory.getInstence().create(HotelApi.class)
                .restaurantList(version,phoneType,userId,token,cityId,keyword,cuisineId,areaId,sortType,timestamp);
    }

    public Observable<BaseResp<Retaurant>> restaurantDetail(String version, String phoneType, String userId,
                                                            String token, String restaurantId) {
        // Sends version, phone type, user, token and the restaurant id only, with no timestamp and
        // no sign.
        return RetrofitFactory.getInstence().create(HotelApi.class)
                .restaurantDetail(version,phoneType,userId,token,restaurantId);
    }

    public Observable<BaseResp<RetaurantResult>> restaurantReserve(String version, String phoneType, String userId,
                                                                   String token, String restaurantId, String name, String phone,
                                                                   String date, String time, String guestCount, String remark,
                                                                   String idCard, String roomType, String source, String timestamp) {
        // Fifteen String arguments are forwarded in the order of HotelApi.restaurantReserve. date
        // and time are separate strings, and idCard comes after remark here, unlike its place
        // right after phone in hotelReserve.
        return RetrofitFactory.getInstence().create(HotelApi.class)
                .restaurantReserve(version,phoneType,userId,token,restaurantId,name,phone,
                        date, time, guestCount,remark, idCard,
                        roomType, source,timestamp);
    }

    //菜系列表
    public Observable<BaseResp<List<Cuisine>>> cuisineList(String version, String phoneType, String userId,
                                                           String token, String cityId, String timestamp) {
        // cityId is forwarded to narrow the cuisine list. Like the other restaurant calls, this
        // one carries a timestamp but no sign.
        return RetrofitFactory.getInstence().create(HotelApi.class)
                .cuisineList(version,phoneType,userId,token,cityId,timestamp);
    }

    //商品详情
    public Observable<BaseResp<VipProduct>> productDetail(String version, String phoneType,
                                                          String userId, String token, String productId,
                                                          String timestamp, String sign) {
        // Of the two product calls here, this is the only one that carries sign; it returns a
        // single VipProduct for productId.
        return RetrofitFactory.getInstence().create(HotelApi.class)
                .productDetail(version,phoneType,userId,token,productId,timestamp,sign);
    }
}
