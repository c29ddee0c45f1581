/*
 * Implements HotelService by forwarding each call to the injected HotelRepository, with every
 * argument in the same order. The Observable that comes back is passed through flatMap with a
 * fresh BaseFunc, which yields an Observable of the payload type the method declares. Apart from
 * the repository, the class keeps no state of its own, so each method is independent and the
 * methods can be called in any order. The injected constructor leaves the object empty, and the
 * repository field is assigned afterwards by member injection.
 */
package com.xx.thy.module.privilege.service.impl;

import com.lc.lib.rx.BaseFunc;
import com.xx.thy.data.repository.HotelRepository;
import com.xx.thy.module.privilege.bean.City;
import com.xx.thy.module.privilege.bean.Cuisine;
import com.xx.thy.module.privilege.bean.Hotel;
import com.xx.thy.module.privilege.bean.HotelOrder;
import com.xx.thy.module.privilege.bean.ProductOrder;
import com.xx.thy.module.privilege.bean.Retaurant;
import com.xx.thy.module.privilege.bean.RetaurantResult;
import com.xx.thy.module.privilege.bean.VipProduct;
import com.xx.thy.module.privilege.service.HotelService;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class HotelServiceImpl implements HotelService {

    /**
     * Set by HotelServiceImpl_MembersInjector after construction, not by the constructor. It stays
     * null until then, so any method called on an instance made with plain new and never injected
     * throws NullPointerException.
     */
    @Inject
    HotelRepository repository;

    @Inject
    public HotelServiceImpl() {
    }

    /**
     * Returns cities grouped into lists under string keys; hotelOrRetaurant and musicType go to
     * the repository unchanged and are not checked here.
     */
    @Override
    public Observable<Map<String, List<City>>> cityList(String token, String timeStamp, String sign, String hotelOrRetaurant, String musicType) {
        return repository.cityList(token, timeStamp, sign, hotelOrRetaurant, musicType)
                .flatMap(new BaseFunc<>());
    }

    /**
     * Paging is passed straight through: count and pageNum go to the repository as ints with no
     * range check, so zero or negative values reach it as given. Longitude and latitude stay
     * strings.
     */
    @Override
    public Observable<List<Hotel>> hotelList(String token, String timeStamp, String sign, String hotelName, String cityId, String longitude,
                                             String latitude, int count, int pageNum,
                                             String order, String flagOf982) {
        return repository.hotelList(token, timeStamp, sign, hotelName, cityId, longitude, latitude, count, pageNum, order, flagOf982)
                .flatMap(new BaseFunc<>());
    }

    /**
     * Returns one Hotel for companyId; startTime and endTime are forwarded as strings with no
     * check that the start comes before the end.
     */
    @Override
    public Observable<Hotel> hotelDetail(String token, String timeStamp, String sign, String companyId,
                                         String startTime, String endTime, String getAllHotel) {
        return repository.hotelDetail(token, timeStamp, sign, companyId, startTime, endTime, getAllHotel)
                .flatMap(new BaseFunc<>());
    }

    /**
     * Forwards all eighteen arguments in declared order, including the credit card number and
     * type. Because every one is a String, swapping two neighbours such as contactMobile and
     * contactMobileNumber would still compile and would send the wrong data.
     */
    @Override
    public Observable<HotelOrder> hotelReserve(String token, String timeStamp, String sign, String companyId, String contactMobile,
                                               String contactName, String contactMobileNumber, String count, String creditCardNumber,
                                               String creditCardType, String endTime, String guestName, String hotelId,
                                               String message, String orderlines, String roomFacilityId, String startTime,
                                               String wakeText) {
        return repository.hotelReserve(token, timeStamp, sign, companyId, contactMobile, contactName, contactMobileNumber, count,
                creditCardNumber, creditCardType, endTime, guestName, hotelId, message,
                orderlines, roomFacilityId, startTime, wakeText)
                .flatMap(new BaseFunc<>());
    }

    /**
     * Takes the same paging inputs as hotelList but filters only by cityId, with no hotel name or
     * coordinates.
     */
    @Override
    public Observable<List<Hotel>> cityHotelList(String token, String timeStamp, String sign,
                                                 String cityId, int count, int pageNum,
                                                 String order, String flagOf982) {
        return repository.cityHotelList(token, timeStamp, sign, cityId, count, pageNum, order, flagOf982)
                .flatMap(new BaseFunc<>());
    }

    /**
     * The status flag is forwarded as a boolean here, while restaurantReserve takes its status as
     * a String.
     */
    @Override
    public Observable<ProductOrder> productReserve(String token, String timeStamp, String sign, String companyId, String address, String contactMobileNumber, String contactName, String creditCardNumber, String creditCardType, String orderlines, String productId, boolean status) {
        return repository.productReserve(token, timeStamp, sign, companyId, address, contactMobileNumber, contactName, creditCardNumber, creditCardType, orderlines, productId, status)
                .flatMap(new BaseFunc<>());
    }

    /**
     * Yields the card type names as plain strings for the given companyId and cardName.
     */
    @Override
    public Observable<List<String>> creditCardType(String token, String timeStamp, String sign, String companyId, String cardName) {
        return repository.creditCardType(token, timeStamp, sign, companyId, cardName)
                .flatMap(new BaseFunc<>());
    }

    /**
     * Unlike cityList, this returns a flat list of cities rather than a map keyed by string.
     */
    @Override
    public Observable<List<City>> cityListRestaurant(String token, String timeStamp, String sign, String types, String musicType) {
        return repository.cityListRestaurant( token,  timeStamp,  sign,  types, musicType)
                .flatMap(new BaseFunc<>());
    }

    /**
     * Coordinates arrive as lng and lat strings, and the token parameter is named accessToken
     * here; all ten values are passed on unchanged.
     */
    @Override
    public Observable<List<Retaurant>> restaurantList(String accessToken, String timeStamp, String sign, String keyText, String cityId,
                                                      String cityCenterId, String airportId, String businessId, String lng, String lat){
        return repository.restaurantList(accessToken,  timeStamp,  sign,  keyText,  cityId,
                cityCenterId,  airportId,  businessId,  lng,  lat)
                .flatMap(new BaseFunc<>());
    }

    /**
     * Here count is a String, not an int as in hotelList, and it is passed on unchanged.
     */
    @Override
    public Observable<Retaurant> restaurantDetail(String accesToken, String timeStamp, String sign, String companyId, String count){
        return repository.restaurantDetail( accesToken,  timeStamp,  sign,  companyId,  count)
                .flatMap(new BaseFunc<>());
    }

    /**
     * Parameter order differs from the other methods: orderlines and timeStamp come before token,
     * and sign sits near the end. The repository receives the arguments in exactly this order, so
     * any reordering on either side must be made on both.
     */
    @Override
    public Observable<RetaurantResult> restaurantReserve(String orderlines, String timeStamp, String contactName, String token,
                                                         String contactMobile, String restaurantId, String contactMobileNumber,
                                                         String dateAndTime, String dinersNumber, String message,
                                                         String sign, String status, String varCode, String nation, String mobile){
        return repository.restaurantReserve( orderlines,  timeStamp,  contactName,  token,
                 contactMobile,  restaurantId,  contactMobileNumber,
                 dateAndTime,  dinersNumber,  message,
                 sign,  status,  varCode,  nation,  mobile)
                .flatMap(new BaseFunc<>());
    }

    /**
     * Returns the cuisines for the given musicType, restaurantType and restaurantId, each
     * forwarded unchanged.
     */
    @Override
    public Observable<List<Cuisine>> cuisineList(String token, String timeStamp, String sign, String musicType, String restaurantType, String restaurantId){
        return repository.cuisineList(  token,  timeStamp,  sign,  musicType,  restaurantType,  restaurantId)
                .flatMap(new BaseFunc<>());
    }

    /**
     * Returns a single VipProduct looked up with companyId, productId, cityId and hotelId, all
     * passed through unchanged.
     */
    @Override
    public Observable<VipProduct> productDetail(String token, String timeStamp, String sign, String companyId, String productId, String cityId, String hotelId){
        return repository.productDetail(  token,  timeStamp,  sign,  companyId,  productId,  cityId,  hotelId)
                .flatMap(new BaseFunc<>());
    }
}
