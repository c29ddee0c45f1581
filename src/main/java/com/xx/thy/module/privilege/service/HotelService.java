/*
 * Declares the server calls behind the hotel, restaurant and membership product screens, each
 * returning an RxJava Observable typed by what it delivers. Twelve of the thirteen calls begin
 * with a token, timestamp and sign. restaurantReserve alone puts orderlines first, the token
 * fourth and sign eleventh, so its positional arguments are easy to misplace.
 */
package com.xx.thy.module.privilege.service;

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
import rx.Observable;

/**
 * Hotel, restaurant and membership product calls of the privilege screens.
 */
public interface HotelService {

    /**
     * The city list arrives grouped under string keys, each holding a list of City.
     */
    Observable<Map<String, List<City>>> cityList(String token, String timeStamp, String sign, String hotelOrRetaurant, String musicType);

    /**
     * hotelList pages with count and pageNum as ints and can filter by hotelName, city and
     * coordinates; cityHotelList below keeps only the city and paging.
     */
    Observable<List<Hotel>> hotelList(String token, String timeStamp, String sign, String hotelName, String cityId, String longitude, String latitude, int count, int pageNum, String order, String flagOf982);

    Observable<Hotel> hotelDetail(String token, String timeStamp, String sign, String companyId, String startTime, String endTime, String getAllHotel);

    Observable<HotelOrder> hotelReserve(String token, String timeStamp, String sign, String companyId, String contactMobile, String contactName, String contactMobileNumber, String count, String creditCardNumber, String creditCardType, String endTime, String guestName, String hotelId, String message, String orderlines, String roomFacilityId, String startTime, String wakeText);

    Observable<List<Hotel>> cityHotelList(String token, String timeStamp, String sign, String cityId, int count, int pageNum, String order, String flagOf982);

    /**
     * productReserve takes status as a boolean, while restaurantReserve takes status as a String.
     */
    Observable<ProductOrder> productReserve(String token, String timeStamp, String sign, String companyId, String address, String contactMobileNumber, String contactName, String creditCardNumber, String creditCardType, String orderlines, String productId, boolean status);

    /**
     * Card types come back as plain strings.
     */
    Observable<List<String>> creditCardType(String token, String timeStamp, String sign, String companyId, String cardName);

    Observable<List<City>> cityListRestaurant(String token, String timeStamp, String sign, String types, String musicType);

    /**
     * restaurantList has no paging parameters, unlike hotelList.
     */
    Observable<List<Retaurant>> restaurantList(String accessToken, String timeStamp, String sign, String keyText, String cityId, String cityCenterId, String airportId, String businessId, String lng, String lat);

    Observable<Retaurant> restaurantDetail(String accesToken, String timeStamp, String sign, String companyId, String count);

    /**
     * Arguments here are ordered differently from the other calls; check each position against the
     * parameter names when calling.
     */
    Observable<RetaurantResult> restaurantReserve(String orderlines, String timeStamp, String contactName, String token, String contactMobile, String restaurantId, String contactMobileNumber, String dateAndTime, String dinersNumber, String message, String sign, String status, String varCode, String nation, String mobile);

    Observable<List<Cuisine>> cuisineList(String token, String timeStamp, String sign, String musicType, String restaurantType, String restaurantId);

    Observable<VipProduct> productDetail(String token, String timeStamp, String sign, String companyId, String productId, String cityId, String hotelId);
}
