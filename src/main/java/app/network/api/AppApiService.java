/*
 * Declares the Retrofit contract through which the app talks to its backend, one abstract method
 * per HTTP call and no state of its own. Each method's annotations fix the relative path, the HTTP
 * verb and the request encoding. Most methods send form-encoded POST bodies, a few send multipart
 * image parts, and one issues a GET to a caller-supplied absolute URL. Responses are deserialized
 * into the declared generic type, usually an AppMessageDto envelope around a DTO, a list or a
 * Paginable page. Several paths are declared more than once with different field sets or result
 * types, so one endpoint can serve several screens.
 */
package app.network.api;

import com.google.gson.JsonElement;
import com.xx.common.bean.AllOrderDto;
import com.xx.common.bean.CleanOrderDto;
import com.xx.common.bean.CommunityOrderInfoDto;
import com.xx.common.bean.FoodAppDto;
import com.xx.common.bean.FoodCarDto;
import com.xx.common.bean.FoodInfoAppDto;
import com.xx.common.bean.GoodsAppBean;
import com.xx.common.bean.GoodsCarAppDto;
import com.xx.common.bean.HotelDto;
import com.xx.common.bean.HotelInfoDto;
import com.xx.common.bean.HotelOrderDto;
import com.xx.common.bean.HotelOrderInfoDto;
import com.xx.common.bean.HotelRoom;
import com.xx.common.bean.HouseInfoDto;
import com.xx.common.bean.InspectionDto;
import com.xx.common.bean.KeyValueDto;
import com.xx.common.bean.MaintainDto;
import com.xx.common.bean.PayFeeDto;
import com.xx.common.bean.PropertyDto;
import com.xx.common.bean.RefundOrderDto;
import com.xx.common.bean.Room;
import com.xx.common.bean.RoomAppDto;
import com.xx.common.bean.RoomCarAppDto;
import com.xx.common.entity.ActivityCourseInfoAppDto;
import com.xx.common.entity.ActivityReviewAppDto;
import com.xx.common.entity.ActivityReviewInfoAppDto;
import com.xx.common.entity.ActivityUnlockAppDto;
import com.xx.common.entity.ActivityUnlockInfoAppDto;
import com.xx.common.entity.AddressAppDto;
import com.xx.common.entity.AddressDto;
import com.xx.common.entity.AlertAppDto;
import com.xx.common.entity.AlipayPayAppDto;
import com.xx.common.entity.AppMessageDto;
import com.xx.common.entity.BadgeInfoAppDto;
import com.xx.common.entity.BadgeInfoDto;
import com.xx.common.entity.BannerAppDto;
import com.xx.common.entity.Bean;
import com.xx.common.entity.CarPriceAppDto;
import com.xx.common.entity.CardMoneyAppDto;
import com.xx.common.entity.CascaderAppDto;
import com.xx.common.entity.CityAppDto;
import com.xx.common.entity.CityItemAppDto;
import com.xx.common.entity.ClubActivityAppDto;
import com.xx.common.entity.ClubActivityHomeAppDto;
import com.xx.common.entity.ClubCardAppDto;
import com.xx.common.entity.ClubCardUserMoneyAppDto;
import com.xx.common.entity.ClubCouponAppDto;
import com.xx.common.entity.ClubFieldAppDto;
import com.xx.common.entity.ClubFieldListAppDto;
import com.xx.common.entity.ClubFoodAppDto;
import com.xx.common.entity.ClubRoomAppDto;
import com.xx.common.entity.CommentAppDto;
import com.xx.common.entity.CommunityActivityAppDto;
import com.xx.common.entity.CommunityActivityInfoAppDto;
import com.xx.common.entity.CommunityComplainAppDto;
import com.xx.common.entity.CommunityOtherFeeAppDto;
import com.xx.common.entity.CommunityRepairItemAppDto;
import com.xx.common.entity.CommunityReportRepairAppDto;
import com.xx.common.entity.CommunityReportRepairInfoAppDto;
import com.xx.common.entity.CommunityVisitorAppDto;
import com.xx.common.entity.DifferenceAppDto;
import com.xx.common.entity.FamilyHeadlinesAppDto;
import com.xx.common.entity.FamilyHeadlinesInfoAppDto;
import com.xx.common.entity.FavoriteAppDto;
import com.xx.common.entity.FlightRecommendAppDto;
import com.xx.common.entity.FlyTicketAppDto;
import com.xx.common.entity.GiftCardAppDto;
import com.xx.common.entity.GiftCardUseAppDto;
import com.xx.common.entity.GiftCardUserAppDto;
import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsCategoryAppDto;
import com.xx.common.entity.GoodsIndexAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.GoodsPopularityAppDto;
import com.xx.common.entity.HotelAppDto;
import com.xx.common.entity.HotelInfoAppDto;
import com.xx.common.entity.IdKVAppDto;
import com.xx.common.entity.ImageAppDto;
import com.xx.common.entity.InvoiceAppDto;
import com.xx.common.entity.InvoiceInfoAppDto;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.LaunchScreenAppDto;
import com.xx.common.entity.ListAppDto;
import com.xx.common.entity.LoginAppDto;
import com.xx.common.entity.MessageAppDto;
import com.xx.common.entity.NewUserAppDto;
import com.xx.common.entity.NewsAppDto;
import com.xx.common.entity.OrderAppDto;
import com.xx.common.entity.OrderInfoAppDto;
import com.xx.common.entity.OrderReturnAppDto;
import com.xx.common.entity.OrderReturnInfoAppDto;
import com.xx.common.entity.OrderReturnReasonAppDto;
import com.xx.common.entity.Paginable;
import com.xx.common.entity.PointsAppDto;
import com.xx.common.entity.PointsGoodsInfoAppDto;
import com.xx.common.entity.PointsGoodsUserAppDto;
import com.xx.common.entity.PointsUserAppDto;
import com.xx.common.entity.PrivilegeCommentAppDto;
import com.xx.common.entity.PrivilegeServiceAppDto;
import com.xx.common.entity.RestaurantAppDto;
import com.xx.common.entity.RestaurantInfoAppDto;
import com.xx.common.entity.ShareAppDto;
import com.xx.common.entity.SignInAppDto;
import com.xx.common.entity.ThyNoteAppDto;
import com.xx.common.entity.ThyNoteInfoAppDto;
import com.xx.common.entity.ThyNoteProductAppDto;
import com.xx.common.entity.UpgradeAppDto;
import com.xx.common.entity.UserInfoAppDto;
import com.xx.common.entity.V1ActivityAppDto;
import com.xx.common.entity.V1PrivilegeServiceAppDto;
import com.xx.common.entity.V1ThyNoteAppDto;
import com.xx.common.entity.V2IndexAppDto;
import com.xx.common.entity.V2InitDataAppDto;
import com.xx.common.entity.WeiXinPayAppDto;
import com.xx.common.entity.WishAppDto;
import com.xx.common.widget.nps.AssistantDto;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit builds the implementation of this interface at runtime. Each returned Call can be
 * executed or enqueued once; use clone() to repeat it. Relative paths resolve against the base URL
 * the Retrofit instance was built with. Field values go through String.valueOf, so booleans go out
 * as true or false and numbers as plain decimals. Retrofit leaves out a form field whose value is
 * null, which is why optional values such as couponId, skuId or departTimeBack are boxed types. A
 * POST with no parameters goes out with an empty body.
 */
public interface  AppApiService {

    /**
     * 首页
     */
    @POST("v2/index.app")
    Call<AppMessageDto<V2IndexAppDto>> getHomeIndex();
    /**
     * 初始化数据
     */
    @POST("v2/init/data.app")
    @FormUrlEncoded
    Call<AppMessageDto<V2InitDataAppDto>> getInitData(@Field("deviceToken") String deviceToken);

    /**
     * The result type keeps each value as an untyped Gson JsonElement, so nothing in this
     * interface fixes the value's shape. The caller has to pick how to decode each entry from its
     * String key. The request carries no fields, so Retrofit sends a POST with an empty body.
     */
    @POST("v1/index.app")
    Call<AppMessageDto<List<KeyValueAppDto<String, JsonElement>>>> index();

    /**
     * 检查应用更新
     */
    @POST("upgrade.app")
    Call<AppMessageDto<UpgradeAppDto>> checkUpgrade();

    /**
     * 发送短信验证码
     */
    @POST("send/vcode.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> sendVcode(@Field("telphone") String phone);

    /**
     * 短信验证码登录
     */
    @POST("v2/login.app")
    @FormUrlEncoded
    Call<AppMessageDto<LoginAppDto>> loginWithVcode(@Field("telphone") String phone, @Field("vcode") String vcode, @Field("deviceToken") String deviceToken);

    /**
     * 上报统计事件名
     */
    @POST("statistic/event.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> recordStatisticKey(@Field("key") String key);

    /**
     * 上报统计事件名和数据
     */
    @POST("statistic/event.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> recordStatisticEvent(@Field("key") String key, @Field("data") String data);

    /**
     * 上报一次分享
     */
    @POST("share.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> recordShare(@Field("id") int id);

    /**
     * 上报页面统计信息
     */
    @POST("statistic/page.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> recordPageStatistic(@Field("key") String key);

    /**
     * 上报进入退出应用信息
     */
    @POST("statistic/use/time.app")
    Call<AppMessageDto<String>> getUseTimeStatistics();
    /**
     * This path is also declared by the no-argument method just above, which posts an empty body.
     * This variant sends a single form field named id, passed as a String rather than an int, so
     * the caller's text goes out unchanged. Both variants read the same AppMessageDto<String>
     * result.
     */
    @POST("statistic/use/time.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> recordUseTime(@Field("id") String id);
    /**
     * 获取启动闪屏页信息
     */
    @POST("v2/launch/screen.app")
    @FormUrlEncoded
    Call<AppMessageDto<KeyValueAppDto<String, List<LaunchScreenAppDto>>>> getLaunchScreen(@Field("phoneName") String deviceName, @Field("type") String type, @Field("typeId") Integer typeId);
    /**
     * 获取优惠券弹框
     */
    @POST("v2/coupon/alert.app")
    Call<AppMessageDto<List<AlertAppDto>>> getCouponAlerts();

    /**
     * 获取用户信息
     */
    @POST("user/center.app")
    Call<AppMessageDto<UserInfoAppDto>> getUserCenter();

    /**
     * 注销登录
     */
    @POST("user/logout.app")
    Call<AppMessageDto<String>> logout();

    /**
     * 删除用户
     */
    @POST("user/delete.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> deleteUser(@Field("vcode") String vcode);

    /**
     * 设置用户昵称
     */
    @POST("user/set/nickname.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> setNickname(@Field("nickname") String nickname);

    /**
     * 设置用户密码
     */
    @POST("user/update/password.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> updatePassword(@Field("oldPassword") String oldPassword, @Field("password") String password);

    /**
     * 设置用户头像
     */@POST("user/set/logo.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> setUserLogo(@Field("logo") String logo);

    /**
     * 设置账号的性别
     */
    @POST("user/set/sex.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> setUserSex(@Field("isBoy") boolean isBoy);

    /**
     * 设置交易密码
     */
    @POST("user/set/tpassword.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> setTpassword(@Field("password") String password, @Field("vcode") String vcode);

    /**
     * 设置用户个人邮箱
     */
    @POST("user/set/email.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> setUserEmail(@Field("email") String email);
    /**
     * 设置用户的年龄
     */
    @POST("user/set/age.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> setUserAge(@Field("age") int age);
    /**
     * 提交邀请码
     */
    @POST("user/invite/code.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> submitInviteCode(@Field("realname") String realname, @Field("inviteCode") String inviteCode, @Field("tag") String tag);

    /**
     * 获取用户卡余额
     */
    @POST("user/card/money.app")
    Call<AppMessageDto<CardMoneyAppDto>> getCardMoney();

    /**
     * 获取签到状态信息
     */
    @POST("sign/in/info.app")
    Call<AppMessageDto<SignInAppDto>> getSignInInfo();

    /**
     * 签到
     */
    @POST("sign/in/save.app")
    Call<AppMessageDto<String>> signIn();

    /**
     * 获取新手礼
     */
    @POST("user/new/comer.app")
    Call<AppMessageDto<NewUserAppDto>> getNewComerInfo();

    /**
     * 获取信用卡列表
     */
    @POST("credit/card.app")
    Call<AppMessageDto<List<String>>> getCreditCards();

    /**
     * 获取订单类型
     */
    @POST("order/types.app")
    Call<AppMessageDto<List<KeyValueAppDto<String, String>>>> getOrderTypes();

    /**
     * 删除地址
     */
    @POST("address/delete.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> deleteAddress(@Field("id") int id);

    /**
     * 添加地址
     */
    @POST("address/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> saveAddress(@Field("userName") String userName, @Field("telphone") String telphone, @Field("cityId") long cityId, @Field("address") String address, @Field("default") boolean isDefault);

    /**
     * 修改地址
     */
    @POST("address/update.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> updateAddress(@Field("id") int id, @Field("userName") String userName, @Field("telphone") String telphone, @Field("cityId") long cityId, @Field("address") String address, @Field("default") boolean isDefault);

    /**
     * 获取默认地址
     */
    @POST("address/default.app")
    Call<AppMessageDto<AddressAppDto>> getDefaultAddress();
    /**
     * 获取地址列表
     */
    @POST("address/list.app")
    Call<AppMessageDto<List<AddressAppDto>>> listAddresses();

    /**
     * 获取问诊图片
     */
    @POST("doctor/consult/images.app")
    Call<AppMessageDto<List<String>>> getConsultImages();
    /**
     * 提交问诊
     */
    @POST("doctor/consult/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> saveDoctorConsult(@Field("clubId") int clubId, @Field("realname") String realname, @Field("telphone") String telphone, @Field("sex") boolean isBoy, @Field("age") int age, @Field("remark") String remark);

    /**
     * 获取领券中心优惠券列表
     */
    @POST("v2/coupon/center.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<ListAppDto>>> listCouponCenter(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);
    /**
     * 获取优惠券可用商品列表
     */
    @POST("v2/coupon/product.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<GoodsAppDto>>> listCouponGoodsProducts(@Field("couponId") int couponId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);
    /**
     * 获取优惠券可用活动列表
     */
    @POST("v2/coupon/product.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<V1ActivityAppDto>>> listCouponActivityProducts(@Field("couponId") int couponId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);
    /**
     * 获取优惠券可用线下课程列表
     */
    @POST("v2/coupon/product.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<V1PrivilegeServiceAppDto>>> listCouponPrivilegeProducts(@Field("couponId") int couponId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);
    /**
     * 获取我的优惠券列表
     */
    @POST("v2/coupon/my.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<ListAppDto>>> listMyCoupons(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize, @Field("isEffective") boolean isEffective);
    /**
     * 领取优惠券
     */
    @POST("v2/coupon/receive.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> receiveCoupon(@Field("id") int id);

    /**
     * 获取轮播图
     */
    @POST("banner.app")
    @FormUrlEncoded
    Call<AppMessageDto<List<BannerAppDto>>> listBanners(@Field("type") String type, @Field("typeId") String typeId);
    /**
     * 领取优惠券
     */
    @POST("coupon/receive.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> receiveCouponByType(@Field("id") int id, @Field("type") String type);
    /**
     * 使用优惠券
     */
    @POST("coupon/use.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> useCoupon(@Field("id") int id, @Field("type") String type);
    /**
     * 获取俱乐部优惠券列表
     */
    @POST("coupon/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<ClubCouponAppDto>>> listClubCoupons(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * 获取家庭头条列表
     */
    @POST("goods/family/headlines/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<FamilyHeadlinesAppDto>>> listFamilyHeadlines(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);
    /**
     * 获取家庭头条详情
     */
    @POST("goods/family/headlines/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<FamilyHeadlinesInfoAppDto>> getFamilyHeadlinesInfo(@Field("id") int id);
    /**
     * 点赞家庭头条
     */
    @POST("goods/family/headlines/like.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> likeFamilyHeadline(@Field("id") int id);

    /**
     * 获取商品类型列表
     */
    @POST("v1/product/type.app")
    @FormUrlEncoded
    Call<AppMessageDto<List<KeyValueAppDto<Integer, String>>>> listProductTypes(@Field("type") String type);
    /**
     * 获取体验活动列表
     */
    @POST("v1/activity/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<V1ActivityAppDto>>> listActivities(@Field("typeId") int activityTypeId, @Field("topId") int statusTypeId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    @POST("v1/thy/note/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<V1ThyNoteAppDto>>> listThyNotes(@Field("typeId") int thyNoteTypeId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);
    /**
     * 获取笔记关联商品列表
     */
    @POST("v1/thy/note/product/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<List<ThyNoteProductAppDto>>> listThyNoteProducts(@Field("thyNoteId") int thyNoteId);
    /**
     * 获取线下课程列表
     */
    @POST("v1/privilege/service/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<V1PrivilegeServiceAppDto>>> listPrivilegeServices(@Field("typeId") int typeId, @Field("topId") int statusId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);
    /**
     * 获取随机线下课程列表
     */
    @POST("privilege/service/rand/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<V1PrivilegeServiceAppDto>>> listRandomPrivilegeServices(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);
    /**
     * 获取线下课程详情
     */
    @POST("privilege/service/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<PrivilegeServiceAppDto>> getPrivilegeServiceInfo(@Field("id") int id);
    /**
     * 生成线下课程订单
     */
    @POST("privilege/service/order/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> savePrivilegeServiceOrder(@Field("id") int id, @Field("userName") String userName, @Field("telphone") String telphone, @Field("age") int age, @Field("isBoy") boolean isBoy, @Field("address") String address, @Field("useGiftCard") boolean useGiftCard, @Field("tpassword") String tpassword, @Field("couponId") Integer couponId, @Field("superpositionCouponId") Integer superpositionCouponId, @Field("itemId") Integer itemId);
    /**
     * 线下课程评论列表
     */
    @POST("v1/privilege/comment/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<PrivilegeCommentAppDto>>> listPrivilegeComments(@Field("privilegeServiceId") int privilegeServiceId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);
    /**
     * 发布线下课程评论
     */
    @POST("v1/privilege/comment/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> savePrivilegeComment(@Field("privilegeServiceId") int privilegeServiceId, @Field("score") Integer score, @Field("text") String text);
    /**
     * 线下课程点赞
     */
    @POST("privilege/service/like.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> likePrivilegeService(@Field("id") int id);

    /**
     * 获取积分商品列表
     */
    @POST("points/goods.app")
    @FormUrlEncoded
    Call<AppMessageDto<Bean>> listPointsGoods(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * 获取积分首页
     */
    @POST("points/index.app")
    Call<AppMessageDto<PointsAppDto>> getPointsIndex();
    /**
     * 积分抽奖
     */
    @POST("points/lottery.app")
    Call<AppMessageDto<IdKVAppDto<String, Boolean, String>>> drawPointsLottery();
    /**
     * 获取积分兑换商品信息
     */
    @POST("points/goods/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<PointsGoodsInfoAppDto>> getPointsGoodsInfo(@Field("id") int id);
    /**
     * 积分兑换商品
     */
    @POST("points/exchange/goods.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> exchangePointsForGoods(@Field("id") int id, @Field("addressId") int addressId, @Field("remark") String remark);
    /**
     * 积分兑换优惠券
     */
    @POST("points/exchange/coupon.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> exchangePointsForCoupon(@Field("id") int id);

    /**
     * 获取用户积分详情列表
     */
    @POST("points/detailed.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<PointsUserAppDto>>> listPointsDetails(@Field("isIncome") Boolean isIncome, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);
    /**
     * 获取用户积分兑换列表
     */
    @POST("points/exchange/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<PointsGoodsUserAppDto>>> listPointsExchanges(@Field("type") String typeStatus, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);
    /**
     * 完成积分任务
     */
    @POST("points/task/complete.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> completePointsTask(@Field("taskId") int taskId);

    /**
     * 获取商品超市类型列表
     */
    @POST("supermarket/type.app")
    Call<AppMessageDto<List<KeyValueDto>>> getSupermarketTypes();
    /**
     * 获取超市分类商品列表
     */
    @POST("supermarket/goods.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<GoodsAppBean>>> listSupermarketGoods(@Field("classifyId") int classifyId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);
    /**
     * 获取商品超市全部商品列表
     */
    @POST("supermarket/goods.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<GoodsAppBean>>> listAllSupermarketGoods(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);
    /**
     * 搜索超市商品
     */
    @POST("supermarket/goods.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<GoodsAppBean>>> searchSupermarketGoods(@Field("search") String search, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);
    /**
     * 获取超市购物车商品列表
     */
    @POST("supermarket/car.app")
    Call<AppMessageDto<GoodsCarAppDto>> getSupermarketCar();
    /**
     * 增加超市购物车商品个数
     */
    @POST("supermarket/car/count/add.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> addSupermarketCarCount(@Field("id") int cleanCarId, @Field("count") int count);
    /**
     * 添加到超市购物车
     */
    @POST("supermarket/car/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> addSupermarketCar(@Field("goodsId") int goodsId);
    /**
     * 删除超市购物车商品
     */
    @POST("supermarket/car/delete.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> deleteSupermarketCarItems(@Field("ids") String ids);
    /**
     * 生成超市订单
     */
    @POST("supermarket/order/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> saveSupermarketOrder(@Field("ids") String ids, @Field("username") String username, @Field("telephone") String telphone, @Field("address") String addressStr, @Field("remark") String remark);

    /**
     * 获取餐食列表（指定选中项）
     */
    @POST("meal/food.app")
    @FormUrlEncoded
    Call<AppMessageDto<FoodAppDto>> getMealFoodsBySelectId(@Field("selectId") int selectId, @Field("clearCar") Boolean clearCar);
    /**
     * 获取餐食列表
     */
    @POST("meal/food.app")
    @FormUrlEncoded
    Call<AppMessageDto<FoodAppDto>> getMealFoods(@Field("clearCar") Boolean clearCar);
    /**
     * 获取餐食详情
     */
    @POST("meal/food/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<FoodInfoAppDto>> getMealFoodInfo(@Field("id") int id);
    /**
     * 获取餐食购物车
     */
    @POST("meal/food/car.app")
    Call<AppMessageDto<FoodCarDto>> getMealFoodCar();
    /**
     * 添加到餐食购物车
     */
    @POST("meal/food/car/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> addMealFoodCar(@Field("foodId") int foodId, @Field("count") int count);
    /**
     * 增加餐食购物车商品个数
     */
    @POST("meal/food/car/count/add.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> addMealFoodCarCount(@Field("id") int id, @Field("count") int count);
    /**
     * 生成餐食订单
     */
    @POST("meal/food/order/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> saveMealFoodOrder(@Field("remark") String remark, @Field("time") String time);
    /**
     * 生成餐食订单（含人数）
     */
    @POST("meal/food/order/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> saveMealFoodOrderWithUserCount(@Field("remark") String remark, @Field("time") String time, @Field("userCount") int userCount);
    /**
     * 生成餐食配送订单
     */
    @POST("meal/food/order/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> saveMealFoodDeliveryOrder(@Field("address") String address, @Field("username") String username, @Field("telephone") String telephone, @Field("remark") String remark, @Field("time") String time);
    /**
     * 生成餐食配送订单（含人数）
     */
    @POST("meal/food/order/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> saveMealFoodDeliveryOrderWithUserCount(@Field("address") String address, @Field("username") String username, @Field("telephone") String telephone, @Field("remark") String remark, @Field("time") String time, @Field("userCount") int userCount);
    /**
     * 获取包间信息
     */
    @POST("meal/room.app")
    Call<AppMessageDto<RoomAppDto>> getMealRoom();
    /**
     * 获取包间购物车
     */
    @POST("meal/room/car.app")
    Call<AppMessageDto<RoomCarAppDto>> getMealRoomCar();
    /**
     * 添加到包间购物车
     */
    @POST("meal/room/car/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> addMealRoomCar(@Field("roomId") int roomId, @Field("count") int count);
    /**
     * 生成包间订单
     */
    @POST("meal/room/order/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> saveMealRoomOrder(@Field("remark") String remark, @Field("time") String time, @Field("userCount") int userCount);

    /**
     * 获取保洁维护信息
     */
    @POST("clean/maintain.app")
    Call<AppMessageDto<MaintainDto>> getCleanMaintain();
    /**
     * 生成保洁订单
     */
    @POST("clean/order/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> saveCleanOrder(@Field("areaType") String areaType, @Field("packageType") String packageType, @Field("roomId") int roomId, @Field("month") int month, @Field("beginTime") long beginTime, @Field("remark") String remark);
    /**
     * 获取保洁订单列表
     */
    @POST("clean/order/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<CleanOrderDto>>> listCleanOrders(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);
    /**
     * 获取保洁订单详情
     */
    @POST("clean/order/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<HouseInfoDto>> getCleanOrderInfo(@Field("id") int id);
    /**
     * 取消保洁订单
     */
    @POST("clean/order/cancel.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> cancelCleanOrder(@Field("id") int id, @Field("remark") String remark);
    /**
     * 获取保洁订单图片
     */
    @POST("clean/order/images.app")
    @FormUrlEncoded
    Call<AppMessageDto<List<ImageAppDto>>> getCleanOrderImages(@Field("id") int id, @Field("time") long time);
    /**
     * 获取保洁订单指定区域图片
     */
    @POST("clean/order/images.app")
    @FormUrlEncoded
    Call<AppMessageDto<List<ImageAppDto>>> getCleanOrderImagesByArea(@Field("id") int id, @Field("time") long time, @Field("areaType") String areaType);
    /**
     * 获取保洁订单检查记录
     */
    @POST("clean/order/inspect.app")
    @FormUrlEncoded
    Call<AppMessageDto<List<InspectionDto>>> listCleanOrderInspections(@Field("id") int id, @Field("time") long time);

    /**
     * 获取订单列表
     */
    @POST("order/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<OrderAppDto>>> listOrders(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize, @Field("type") String typeStatus, @Field("status") String status);
    /**
     * 获取订单详情
     */
    @POST("order/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<OrderAppDto>> getOrderInfo(@Field("id") int id);
    /**
     * 取消订单
     */
    @POST("order/cancel.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> cancelOrder(@Field("id") int id);
    /**
     * 订单确认签收
     */
    @POST("order/signed.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> markOrderSigned(@Field("id") int id);

    /**
     * 获取餐厅城市列表
     */
    @POST("restaurant/city.app")
    Call<AppMessageDto<List<CityAppDto>>> getRestaurantCities();
    /**
     * 搜索餐厅列表
     */
    @POST("restaurant/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<RestaurantAppDto>>> listRestaurants(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize, @Field("isRecommend") boolean isRecommend, @Field("cityId") Long cityId, @Field("level") String level);
    /**
     * 获取餐厅信息
     */
    @POST("restaurant/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<RestaurantInfoAppDto>> getRestaurantInfo(@Field("id") int id);
    /**
     * 生成餐厅订单
     */
    @POST("restaurant/order/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> saveRestaurantOrder(@Field("id") int id, @Field("userName") String userName, @Field("telphone") String telphone, @Field("email") String email, @Field("time") long time, @Field("userCount") int userCount, @Field("passport") String passport, @Field("lunch") boolean lunch);

    /**
     * 获取机场城市列表
     */
    @POST("airport/city.app")
    Call<AppMessageDto<List<CityAppDto>>> getAirportCities();
    /**
     * 获取约车城市列表
     */
    @POST("starrides/citys.app")
    Call<AppMessageDto<List<KeyValueAppDto<String, List<CityItemAppDto>>>>> listCarCities();

    //约车下单
    @POST("starrides/order.app")
    @FormUrlEncoded
    Call<AppMessageDto<DifferenceAppDto>> createCarOrder(@Field("startLongitude") double startLongitude, @Field("startLatitude") double startLatitude, @Field("endLongitude") double endLongitude, @Field("endLatitude") double endLatitude, @Field("orderType") String orderType, @Field("useTime") long useTime, @Field("carId") int carId, @Field("startName") String startName, @Field("startAddress") String startAddress, @Field("endName") String endName, @Field("endAddress") String endAddress, @Field("priceKey") String priceKey, @Field("callerPhone") String callerPhone, @Field("callerName") String callerName, @Field("passengerPhone") String passengerPhone, @Field("passengerName") String passengerName, @Field("flightNo") String flightNo, @Field("remark") String remark);

    /**
     * 获取约车订单详情
     */
    @POST("starrides/order/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<OrderInfoAppDto>> getCarOrderInfo(@Field("id") int id);

    /**
     * 预估车费价格
     */
    @POST("starrides/estimate/price.app")
    @FormUrlEncoded
    Call<AppMessageDto<List<CarPriceAppDto>>> estimateCarPrice(@Field("startLongitude") double startLongitude, @Field("startLatitude") double startLatitude, @Field("endLongitude") double endLongitude, @Field("endLatitude") double endLatitude, @Field("orderType") String typeStatus, @Field("useTime") long useTime);
    /**
     * 估算取消费用
     */ @POST("starrides/order/cancel/cost.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> getCancelCost(@Field("id") int id);
    /**
     * 忽略约车差价
     */ @POST("starrides/difference/ignore.app")
    Call<AppMessageDto<String>> ignoreCarDifference();

    /**
     * 取消约车订单
     */@POST("starrides/order/cancel.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> cancelCarOrder(@Field("id") int id, @Field("code") int code, @Field("reason") String reason);

    /**
     * 检查约车城市
     */ @POST("starrides/check/city.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> checkCarCity(@Field("startLongitude") double startLongitude, @Field("startLatitude") double startLatitude, @Field("endLongitude") double endLongitude, @Field("endLatitude") double endLatitude);

    /**
     * 获取微信支付订单号
     */@POST("pay/get/order/num.app")
    @FormUrlEncoded
    Call<AppMessageDto<WeiXinPayAppDto>> getWeixinPayOrderNum(@Field("id") Integer id, @Field("payApiType") String type);
    /**
     * 使用交易密码获取支付订单号
     */@POST("pay/get/order/num.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> getPayOrderNumWithTpassword(@Field("id") Integer id, @Field("payApiType") String type, @Field("tpassword") String tpassword);
    /**
     * 获取支付宝支付订单号
     */@POST("pay/get/order/num.app")
    @FormUrlEncoded
    Call<AppMessageDto<AlipayPayAppDto>> getAlipayOrderNum(@Field("id") Integer id, @Field("payApiType") String type);
    /**
     * 确认支付
     */@POST("pay/confirm.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> confirmPayment(@Field("orderNum") String orderNum);


    /**
     * 获取机票列表
     */
    @POST("fly/ticket/list.app")
    Call<AppMessageDto<List<FlyTicketAppDto>>> listFlyTickets();
    /**
     * 生成订机票订单
     */
    @POST("fly/ticket/order/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<Long>> saveFlyTicketOrder(@Field("departCityId") int departCityId, @Field("arrivalCityId") int arrivalCityId, @Field("userCount") int userCount, @Field("cabinSeat") String cabinSeat, @Field("transferType") String transferType, @Field("adjustTime") boolean adjustTime, @Field("withChildren") int withChildren, @Field("userName") String userName, @Field("telphone") String telphone, @Field("departTime") long departTime, @Field("departTimeBack") Long departTimeBack);
    /**
     * 获取订机票推荐列表
     */
    @POST("fly/ticket/flight/recommend/list.app")
    Call<AppMessageDto<List<FlightRecommendAppDto>>> listFlightRecommendations();
    /**
     * 更新机票乘机人信息
     */
    @POST("fly/ticket/order/set/user/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> setFlyTicketUserInfo(@Field("id") int id, @Field("userInfo") String userInfo);

    /**
     * 获取线下课程订单可用优惠券
     */@POST("privilege/service/order/coupon.app")
    @FormUrlEncoded
    Call<AppMessageDto<List<ListAppDto>>> listPrivilegeOrderCoupons(@Field("id") int id, @Field("itemId") Integer itemId);

    /**
     * 获取商品订单可用优惠券
     */@POST("goods/order/coupon.app")
    @FormUrlEncoded
    Call<AppMessageDto<List<ListAppDto>>> listGoodsOrderCoupons(@Field("goodsId") int goodsId, @Field("skuId") Long skuId, @Field("count") int count);
    /**
     * 获取购物车订单可用优惠券
     */@POST("goods/car/order/coupon.app")
    @FormUrlEncoded
    Call<AppMessageDto<List<ListAppDto>>> listGoodsCarOrderCoupons(@Field("cardIdStr") String cardIdStr);

    /**
     * 申请加入俱乐部
     */
    @POST("user/club/apply.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> applyClubUser(@Field("realname") String realname, @Field("inviteCode") String inviteCode, @Field("tag") String tag);

    /**
     * 提交意见反馈
     */
    @POST("feedback.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> submitFeedback(@Field("text") String text, @Field("contact") String contact);

    /**
     * 上传图片
     */
    @POST("image/upload.app")
    @Multipart
    Call<AppMessageDto<ImageAppDto>> uploadImage(@Part MultipartBody.Part image);
    /**
     * 上传多个图片
     */
    @POST("image/uploads.app")
    @Multipart
    Call<AppMessageDto<List<KeyValueAppDto<String, ImageAppDto>>>> uploadImages(@Part List<MultipartBody.Part> image);


    /**
     * 按城市搜索地点
     */
    @GET
    Call<AddressDto> searchPlacesByCity(@Url String url, @Query("city") String city, @Query("keywords") String keywords);


    /**
     * 获取解锁活动列表
     */
    @POST("activity/unlock/list.app")
    Call<AppMessageDto<List<ActivityUnlockAppDto>>> listActivityUnlocks();
    /**
     * 获取解锁活动详情
     */
    @POST("activity/unlock/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<ActivityUnlockInfoAppDto>> getActivityUnlockInfo(@Field("id") int id);
    /**
     * 保存解锁活动订单
     */
    @POST("activity/unlock/order/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> saveActivityUnlockOrder(@Field("id") int id, @Field("contactsUser") String contactsUser, @Field("contactsNumber") String contactsNumber);

    /**
     * 获取活动回顾列表
     */
    @POST("activity/review/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<ActivityReviewAppDto>>> listActivityReviews(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);
    /**
     * 获取活动回顾详情
     */
    @POST("activity/review/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<ActivityReviewInfoAppDto>> getActivityReviewInfo(@Field("id") int id);

    /**
     * 获取活动详情
     */
    @POST("activity/course/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<ActivityCourseInfoAppDto>> getActivityCourseInfo(@Field("id") int id);
    /**
     * 获取随机活动列表
     */
    @POST("activity/course/rand/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<V1ActivityAppDto>>> listRandomCourses(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);
    /**
     * 获取活动课程订单可用优惠券
     */
    @POST("activity/course/order/coupon.app")
    @FormUrlEncoded
    Call<AppMessageDto<List<ListAppDto>>> listActivityCourseOrderCoupons(@Field("id") int id, @Field("itemId") Integer itemId, @Field("userCount") int userCount);
    /**
     * 保存活动课程订单
     */
    @POST("activity/course/order/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> saveActivityCourseOrder(@Field("id") int id, @Field("bookJson") String bookJson, @Field("remark") String remark, @Field("useGiftCard") boolean useGiftCard, @Field("tpassword") String tpassword, @Field("couponId") Integer couponId, @Field("superpositionCouponId") Integer superpositionCouponId, @Field("itemId") Integer itemId, @Field("userCount") int userCount);

    /**
     * 获取商品分类
     */
    @POST("goods/category.app")
    @FormUrlEncoded
    Call<AppMessageDto<GoodsCategoryAppDto>> getGoodsCategory(@Field("id") int id);
    /**
     * 获取商品详情信息
     */
    @POST("goods/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<GoodsInfoAppDto>> getGoodsInfo(@Field("id") int id);
    /**
     * 获取商品首页信息
     */
    @POST("goods/index.app")
    Call<AppMessageDto<GoodsIndexAppDto>> getGoodsIndex();
    /**
     * 获取商品列表
     */
    @POST("goods/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<GoodsAppDto>>> listGoods(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize, @Field("isRecommend") Boolean isRecommend, @Field("category1") Long category1, @Field("category2") Long category2, @Field("search") String search);
    /**
     * 获取随机商品列表
     */
    @POST("goods/rand/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<GoodsAppDto>>> listRandomGoods(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);
    /**
     * 获取商品购物车
     */
    @POST("goods/car/list.app")
    Call<AppMessageDto<List<com.xx.common.entity.GoodsCarAppDto>>> listGoodsCarItems();
    /**
     * 添加到商品购物车
     */
    @POST("goods/car/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> addGoodsCar(@Field("skuId") Long skuId, @Field("goodsId") int goodsId, @Field("count") int count);
    /**
     * 增加商品购物车商品个数
     */
    @POST("goods/car/count/add.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> addGoodsCarCount(@Field("id") int id, @Field("count") int count);
    /**
     * 获取商品购物车物品总数
     */
    @POST("goods/car/count.app")
    Call<AppMessageDto<Integer>> getGoodsCarCount();
    /**
     * 删除商品购物车物品
     */
    @POST("goods/car/delete.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> deleteGoodsCarItems(@Field("ids") String ids);
    /**
     * 将商品购物车商品移入收藏
     */
    @POST("favorite/goods/car/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> saveGoodsCarFavorites(@Field("ids") String ids);
    /**
     * 生成商品订单
     */
    @POST("goods/order/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> saveGoodsOrder(@Field("addressId") int addressId, @Field("goodsId") int goodsId, @Field("skuId") Long skuId, @Field("count") int count, @Field("remark") String remark, @Field("useGiftCard") boolean useGiftCard, @Field("tpassword") String tpassword, @Field("couponId") Integer couponId, @Field("superpositionCouponId") Integer superpositionCouponId);
    /**
     * 生成购物车订单
     */
    @POST("goods/car/order/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> saveGoodsCarOrder(@Field("addressId") int addressId, @Field("cardIdStr") String cardIdStr, @Field("remark") String remark, @Field("useGiftCard") boolean useGiftCard, @Field("tpassword") String tpassword, @Field("couponId") Integer couponId, @Field("superpositionCouponId") Integer superpositionCouponId);

    /**
     * 提交举报
     */
    @POST("v2/report.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> submitReport(@Field("type") String type, @Field("typeId") int typeId, @Field("text") String text);

    /**
     * 获取笔记详情
     */
    @POST("thy/note/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<ThyNoteInfoAppDto>> getThyNoteInfo(@Field("id") int id);
    /**
     * 笔记点赞
     */
    @POST("thy/note/like.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> likeThyNote(@Field("id") int id);

    /**
     * 保存评论
     */
    @POST("comment/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> saveComment(@Field("thyNoteId") int thyNoteId, @Field("text") String text);
    /**
     * 举报评论
     */
    @POST("comment/report.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> reportComment(@Field("id") int id, @Field("text") String text);
    /**
     * 评论点赞
     */
    @POST("comment/like.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> likeComment(@Field("id") int id);
    /**
     * 获取评论列表
     */
    @POST("comment/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<CommentAppDto>>> listComments(@Field("thyNoteId") int thyNoteId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * 添加收藏
     */
    @POST("favorite/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> saveFavorite(@Field("type") String type, @Field("sourceId") String sourceId);
    /**
     * 删除收藏
     */
    @POST("favorite/delete.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> deleteFavorites(@Field("ids") String ids);
    /**
     * 获取活动收藏
     */
    @POST("favorite/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<FavoriteAppDto<V1ActivityAppDto>>>> listActivityFavorites(@Field("type") String type, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);
    /**
     * 获取商品收藏
     */
    @POST("favorite/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<FavoriteAppDto<GoodsAppDto>>>> listGoodsFavorites(@Field("type") String type, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);
    /**
     * 获取笔记收藏列表
     */
    @POST("favorite/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<FavoriteAppDto<ThyNoteAppDto>>>> listThyNoteFavorites(@Field("type") String type, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);
    /**
     * 获取线下课程收藏列表
     */
    @POST("favorite/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<FavoriteAppDto<V1PrivilegeServiceAppDto>>>> listPrivilegeFavorites(@Field("type") String type, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * 获取俱乐部活动首页信息
     */
    @POST("club/activity/home.app")
    @FormUrlEncoded
    Call<AppMessageDto<ClubActivityHomeAppDto>> getClubActivityHome(@Field("clubId") int clubId);
    /**
     * 获取俱乐部场地列表
     */
    @POST("club/field/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<List<ClubFieldListAppDto>>> listClubFields(@Field("clubId") int clubId);
    /**
     * 获取俱乐部房间列表
     */
    @POST("club/dorraro/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<ClubRoomAppDto>>> listClubRooms(@Field("clubId") int clubId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);
    /**
     * 保存俱乐部房间订单
     */
    @POST("club/dorraro/order/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> saveClubRoomOrder(@Field("realname") String realname, @Field("telphone") String telphone, @Field("id") int id, @Field("beginTime") long timeFrom, @Field("endTime") long timeTo, @Field("remark") String remark);
    /**
     * 获取俱乐部房间详情
     */
    @POST("club/dorraro/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<ClubRoomAppDto>> getClubRoomInfo(@Field("id") int id);
    /**
     * 获取俱乐部开锁二维码
     */
    @POST("club/lock/qr/code.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> getClubLockQrCode(@Field("id") int id);

    /**
     * 获取俱乐部餐食购物车
     */
    @POST("club/fendatra/car/get.app")
    Call<AppMessageDto<KeyValueAppDto<Integer, String>>> getClubFoodCar();
    /**
     * 增减俱乐部餐食购物车
     */
    @POST("club/fendatra/car.app")
    @FormUrlEncoded
    Call<AppMessageDto<KeyValueAppDto<Integer, String>>> updateClubFoodCar(@Field("id") int id, @Field("isAdd") boolean isAdd);
    /**
     * 获取俱乐部餐食列表
     */
    @POST("club/fendatra/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<List<ClubFoodAppDto>>> listClubFoods(@Field("clubId") int clubId);
    /**
     * 获取俱乐部餐食详情
     */
    @POST("club/fendatra/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<ClubFoodAppDto>> getClubFoodInfo(@Field("id") int id);
    /**
     * 保存俱乐部餐食订单
     */
    @POST("club/fendatra/car/order/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> saveClubFoodCarOrder(@Field("beginTime") long beginTime, @Field("userCount") int userCount, @Field("remark") String remark);

    /**
     * 获取俱乐部卡列表
     */
    @POST("club/card/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<ClubCardAppDto>>> listClubCards(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);
    /**
     * 获取俱乐部卡扣款记录列表
     */
    @POST("club/card/money/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<ClubCardUserMoneyAppDto>>> listClubCardMoney(@Field("cardId") int cardId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * 获取俱乐部场地详情
     */
    @POST("club/field/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<ClubFieldAppDto>> getClubFieldInfo(@Field("id") int id);
    /**
     * 保存俱乐部场地订单
     */
    @POST("club/field/order/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> saveClubFieldOrder(@Field("id") int id, @Field("beginTime") long timeFrom, @Field("endTime") long timeTo, @Field("userCount") int userCount, @Field("use") String use, @Field("remark") String remark);
    /**
     * 获取俱乐部活动详情
     */
    @POST("club/activity/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<ClubActivityAppDto>> getClubActivityInfo(@Field("id") int id);
    /**
     * 保存俱乐部活动订单
     */
    @POST("club/activity/order/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> saveClubActivityOrder(@Field("id") int id, @Field("realname") String realname, @Field("telphone") String telphone, @Field("userCount") int userCount, @Field("remark") String remark);

    /**
     * 获取人气商品列表
     */
    @POST("goods/popularity/list.app")
    Call<AppMessageDto<List<GoodsPopularityAppDto>>> listGoodsPopularity();

    /**
     * 获取酒店城市列表
     */
    @POST("hotel/city.app")
    Call<AppMessageDto<List<CityAppDto>>> getHotelCities();
    /**
     * 搜索酒店列表
     */
    @POST("hotel/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<HotelAppDto>>> searchHotels(@Field("search") String search, @Field("type") String sortType, @Field("cityName") String cityName, @Field("isRecommend") Boolean isRecommend, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize, @Field("beginTime") Long beginTime, @Field("endTime") Long endTime);
    /**
     * 获取特权酒店列表（城市、关键字、价格区间）
     */
    @POST("hotel/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<HotelAppDto>>> getHotelList(@Field("cityName") String cityName, @Field("type") String type, @Field("keywords") String keywords, @Field("isRecommend") Boolean isRecommend, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize, @Field("minPrice") Long minPrice, @Field("maxPrice") Long maxPrice);
    /**
     * 获取酒店详情
     */
    @POST("hotel/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<HotelInfoAppDto>> getHotelInfoByDate(@Field("id") int id, @Field("beginTime") long beginDate, @Field("endTime") long endDate);

    /**
     * 保存酒店订单
     */
    @POST("hotel/order/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> saveHotelOrder(@Field("hotelId") int hotelId, @Field("userCount") int userCount, @Field("roomCount") int roomCount, @Field("bed") int bed, @Field("userName") String username, @Field("telphone") String phone, @Field("beginTime") long beginTimeMillis, @Field("endTime") long endTimeMillis, @Field("remark") String remark, @Field("cardNum") String cardNum, @Field("cardType") String cardType, @Field("effectiveDate") Long effectiveDate, @Field("email") String email);
    /**
     * 获取酒店订单可选标签
     */
    @POST("hotel/order/tags.app")
    Call<AppMessageDto<List<String>>> getHotelOrderTags();
    /**
     * 设置酒店订单证件信息
     */
    @POST("hotel/order/set/card.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> setHotelOrderCard(@Field("id") int id, @Field("cardNum") String cardNum, @Field("cardType") String cardType, @Field("effectiveDate") long effectiveDate, @Field("email") String email);

    /**
     * 获取酒店列表
     */
    @POST("v2/hotel/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<HotelDto>>> listHotels(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);
    /**
     * 获取酒店详情
     */
    @POST("v2/hotel/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<HotelInfoDto>> getHotelDetail(@Field("id") int id);
    /**
     * 获取酒店可订房型
     */
    @POST("v2/hotel/rooms.app")
    @FormUrlEncoded
    Call<AppMessageDto<List<HotelRoom>>> listHotelRooms(@Field("id") int id, @Field("beginDate") long beginDate, @Field("endDate") long endDate);
    /**
     * 生成酒店房间订单
     */
    @POST("v2/hotel/order/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> saveHotelRoomOrder(@Field("roomId") int roomId, @Field("beginDate") long beginDate, @Field("endDate") long endDate, @Field("info") String info);
    /**
     * 获取酒店订单列表
     */
    @POST("v2/hotel/order/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<HotelOrderDto>>> listHotelOrders(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);
    /**
     * 获取酒店订单详情
     */
    @POST("v2/hotel/order/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<HotelOrderInfoDto>> getHotelOrderInfo(@Field("orderId") int orderId);
    /**
     * 取消酒店订单
     */
    @POST("v2/hotel/order/cancel.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> cancelHotelOrder(@Field("id") int id, @Field("remark") String remark);
    /**
     * 删除酒店订单
     */
    @POST("v2/hotel/order/delete.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> deleteHotelOrder(@Field("id") int id);

    /**
     * 获取酒店订单退款详情
     */
    @POST("v2/hotel/order/refund/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<RefundOrderDto>> getRefundOrderInfo(@Field("id") int id);

    /**
     * 获取nps问卷
     */
    @POST("questionnaire/nps.app")
    Call<AppMessageDto<AssistantDto>> getNpsQuestionnaire();
    /**
     * 提交问卷答案
     */
    @POST("questionnaire/answer.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> submitQuestionnaireAnswer(@Field("id") int id, @Field("answerData") String answerData);
    /**
     * 忽略问卷
     */
    @POST("questionnaire/ignore.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> ignoreQuestionnaire(@Field("id") int id);
    /**
     * 获取勋章列表
     */
    @POST("badge/list.app")
    Call<AppMessageDto<BadgeInfoDto>> listBadges();
    /**
     * 勋章签到
     */
    @POST("badge/sign.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> signBadge(@Field("badgeActivityId") int badgeActivityId, @Field("longitude") double longitude, @Field("latitude") double latitude);
    /**
     * 获取勋章信息
     */
    @POST("badge/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<BadgeInfoAppDto>> getBadgeInfo(@Field("id") int id);

    /**
     * 获取梦想列表
     */
    @POST("wish/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<WishAppDto>>> listWishes(@Field("isAll") boolean isAll, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);
    /**
     * 保存梦想
     */
    @POST("wish/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> saveWish(@Field("isAnonymous") boolean isAnonymous, @Field("invalidTime") Long invalidTime, @Field("text") String text);
    /**
     * 删除梦想
     */
    @POST("wish/delete.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> deleteWish(@Field("id") int id);
    /**
     * 支持梦想
     */
    @POST("wish/support.app")
    @FormUrlEncoded
    Call<AppMessageDto<WishAppDto>> supportWish(@Field("id") int id);
    /**
     * 获取支持的梦想列表
     */
    @POST("wish/support/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<WishAppDto>>> listWishSupports(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);
    /**
     * 获取礼品卡列表
     */
    @POST("gift/card/all.app")
    Call<AppMessageDto<List<GiftCardAppDto>>> listAllGiftCards();
    /**
     * 礼品卡下单
     */
    @POST("gift/card/order/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> saveGiftCardOrder(@Field("cardId") int cardId, @Field("count") int count, @Field("telephone") String phone);

    /**
     * 获取用户礼品卡列表
     */
    @POST("gift/card/user.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<GiftCardUserAppDto>>> listGiftCardUsers(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);
    /**
     * 获取礼品卡使用记录列表
     */
    @POST("gift/card/use/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<IdKVAppDto<Integer, String, List<GiftCardUseAppDto>>>> listGiftCardUses(@Field("cardId") int cardId);
    /**
     * 激活礼品卡
     */
    @POST("gift/card/code/activation.app")
    @FormUrlEncoded
    Call<AppMessageDto<GiftCardUserAppDto>> activateGiftCard(@Field("code") String code);

    /**
     * 获取小区房间列表
     */
    @POST("community/room/select.app")
    Call<AppMessageDto<List<Room>>> getCommunityRooms();
    /**
     * 获取小区选择数据
     */
    @POST("community/select.app")
    Call<AppMessageDto<List<CascaderAppDto<Integer>>>> getCommunityCascader();
    /**
     * 申请成为小区业主
     */
    @POST("community/owner/apply.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> applyCommunityOwner(@Field("realname") String realname, @Field("idcard") String idcard, @Field("sex") boolean isBoy, @Field("spaceId") Integer spaceId, @Field("roomId") Integer roomId, @Field("type") String type);
    /**
     * 获取入驻申请情况
     */
    @POST("community/owner/apply/status.app")
    Call<AppMessageDto<KeyValueAppDto<String, String>>> getOwnerApplyStatus();
    /**
     * 获取缴费项目
     */
    @POST("community/fee/item.app")
    Call<AppMessageDto<PayFeeDto>> getFeeItems();
    /**
     * 获取物业费列表
     */
    @POST("community/fee/property/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<PropertyDto>>> listPropertyFees(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize, @Field("roomId") int roomId);
    /**
     * 获取其他费用列表
     */
    @POST("community/fee/other/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<CommunityOtherFeeAppDto>>> listOtherFees(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);
    /**
     * 保存其他费用
     */
    @POST("community/fee/other/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> saveOtherFee(@Field("num") String name, @Field("money") String money, @Field("type") String type, @Field("roomId") int roomId);
    /**
     * 保存其他费用（不指定房间）
     */
    @POST("community/fee/other/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> saveOtherFeeNoRoom(@Field("num") String name, @Field("money") String money, @Field("type") String type);
    /**
     * 获取其他费用账单列表
     */
    @POST("community/fee/other/bill/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<PropertyDto>>> listOtherFeeBills(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize, @Field("roomId") int roomId, @Field("type") String type);
    /**
     * 保存房间其他费用
     */
    @POST("community/fee/other/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> saveOtherFeeForRoom(@Field("roomId") String roomId, @Field("money") String money, @Field("type") String type);
    /**
     * 获取报修类型列表
     */
    @POST("community/repair/item.app")
    @FormUrlEncoded
    Call<AppMessageDto<List<KeyValueAppDto<String, List<CommunityRepairItemAppDto>>>>> listRepairItems(@Field("communityId") int communityId);
    /**
     * 提交报修
     */
    @POST("community/repair/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> submitRepair(@Field("itemId") int itemId, @Field("text") String text, @Field("images") String images, @Field("contactsUser") String contactsUser, @Field("contactsNumber") String contactsNumber);
    /**
     * 取消报修
     */
    @POST("community/repair/cancel.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> cancelRepair(@Field("id") int id, @Field("reason") String reason);
    /**
     * 评价报修
     */
    @POST("community/repair/evaluate.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> evaluateRepair(@Field("id") int id, @Field("text") String text, @Field("star") int star);
    /**
     * 获取报修详情
     */
    @POST("community/repair/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<CommunityReportRepairInfoAppDto>> getRepairInfo(@Field("id") int id);
    /**
     * 获取报修列表
     */
    @POST("community/repair/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<CommunityReportRepairAppDto>>> listRepairs(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);
    /**
     * 获取缴费列表
     */
    @POST("community/order/list.app ")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<AllOrderDto>>> listCommunityOrders(@Field("type") String type, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);
    /**
     * 获取缴费列表
     */
    @POST("community/order/list.app ")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<AllOrderDto>>> listAllCommunityOrders(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);
    /**
     * 获取缴费订单详情
     */
    @POST("community/order/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<CommunityOrderInfoDto>> getCommunityOrderInfo(@Field("id") int id);
    /**
     * 获取缴费订单项
     */
    @POST("community/order/list/item.app")
    @FormUrlEncoded
    Call<AppMessageDto<AllOrderDto>> getCommunityOrderItem(@Field("id") int id);
    /**
     * 取消缴费订单
     */
    @POST("community/order/cancel.app ")
    @FormUrlEncoded
    Call<AppMessageDto<String>> cancelCommunityOrder(@Field("id") int id, @Field("reason") String reason, @Field("remark") String remark);
    /**
     * 将物业费用移入购物车
     */
    @POST("community/order/tocar.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> sendOrderToCar(@Field("id") int id);
    /**
     * 提交投诉
     */
    @POST("community/complain/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> submitComplaint(@Field("type") String type, @Field("text") String text, @Field("images") String images, @Field("contactsUser") String contactsUser, @Field("contactsNumber") String contactsNumber);
    /**
     * 取消投诉
     */
    @POST("community/complain/cancel.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> cancelComplaint(@Field("id") int id, @Field("reason") String reason);
    /**
     * 解决投诉
     */
    @POST("community/complain/solve.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> solveComplaint(@Field("id") int id, @Field("solve") boolean isSolve);
    /**
     * 获取投诉类型列表
     */
    @POST("community/complain/types.app")
    Call<AppMessageDto<List<KeyValueAppDto<String, String>>>> getComplainTypes();
    /**
     * 获取投诉列表
     */
    @POST("community/complain/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<CommunityComplainAppDto>>> listComplaints(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);
    /**
     * 获取访客类型
     */
    @POST("community/visitor/types.app")
    Call<AppMessageDto<List<KeyValueAppDto<String, String>>>> getVisitorTypes();
    /**
     * 保存访客
     */
    @POST("community/visitor/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<ShareAppDto>> saveCommunityVisitor(@Field("type") String type, @Field("date") long time, @Field("isSign") boolean isSign);
    /**
     * 保存访客车辆
     */
    @POST("community/visitor/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<ShareAppDto>> saveCommunityVisitorWithPlate(@Field("type") String type, @Field("date") long time, @Field("isSign") boolean isSign, @Field("numberPlate") String plate);
    /**
     * 取消访客
     */
    @POST("community/visitor/cancel.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> cancelVisitor(@Field("id") int id);
    /**
     * 获取访客列表
     */
    @POST("community/visitor/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<CommunityVisitorAppDto>>> listCommunityVisitors(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);
    /**
     * 举报线下课程评论
     */
    @POST("v1/privilege/comment/report.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> reportPrivilegeComment(@Field("id") int id, @Field("text") String text);

    /**
     * 活动列表
     */
    @POST("community/activity/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<CommunityActivityAppDto>>> listCommunityActivities(@Field("communityId") int communityId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);
    /**
     * 参与活动列表
     */
    @POST("community/activity/participate.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<CommunityActivityAppDto>>> listParticipatedActivities(@Field("communityId") int communityId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);
    /**
     * 活动信息
     */
    @POST("community/activity/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<CommunityActivityInfoAppDto>> getCommunityActivityInfo(@Field("id") int id);
    /**
     * 活动下单
     */
    @POST("community/activity/order/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> saveCommunityActivityOrder(@Field("id") int id, @Field("contactsUser") String contactsUser, @Field("contactsNumber") String contactsNumber);
    /**
     * 活动邀请下单
     */
    @POST("community/activity/invite/order/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> saveActivityInviteOrder(@Field("id") int id, @Field("contactsUser") String contactsUser, @Field("contactsNumber") String contactsNumber);

    /**
     * 获取订单退款理由
     */
    @POST("order/return/reason.app")
    Call<AppMessageDto<List<OrderReturnReasonAppDto>>> listReturnReasons();
    /**
     * 提交订单退款申请
     */
    @POST("order/return/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> saveOrderReturn(@Field("id") int id, @Field("isSigned") boolean isSigned, @Field("reasonId") long reasonId, @Field("remark") String remark, @Field("imageUrls") String imageUrls);
    /**
     * 获取订单退货列表
     */
    @POST("order/return/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<OrderReturnAppDto>>> listOrderReturns(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);
    /**
     * 获取订单退款详情
     */
    @POST("order/return/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<OrderReturnInfoAppDto>> getOrderReturnInfo(@Field("id") int id);
    /**
     * 提交订单退款物流
     */
    @POST("order/return/set/delivery.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> setReturnDelivery(@Field("id") int id, @Field("deliveryCompany") String deliveryCompany, @Field("deliverySN") String deliverySn);

    /**
     * 获取消息列表
     */
    @POST("message/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<MessageAppDto>>> listMessages(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);
    /**
     * 标记消息已读
     */
    @POST("message/read.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> markMessageRead(@Field("id") int id);
    /**
     * 获取资讯列表
     */
    @POST("news/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<NewsAppDto>>> listNews(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * 获取发票列表
     */
    @POST("invoice/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<InvoiceAppDto>>> listInvoices(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize, @Field("apply") boolean apply);
    /**
     * 获取发票详情
     */
    @POST("invoice/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<InvoiceInfoAppDto>> getInvoiceInfo(@Field("id") int id);
    /**
     * 设置发票信息
     */
    @POST("invoice/set/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> setInvoiceInfo(@Field("id") int id, @Field("isPersonal") boolean isPersonal, @Field("header") String header, @Field("receiveAddress") String receiveAddress, @Field("receivePhone") String receivePhone, @Field("taxNum") String taxNum, @Field("bankName") String bankName, @Field("bankAccount") String bankAccount, @Field("companyAddress") String companyAddress, @Field("companyPhone") String companyPhone);
}
