/*
 * Defines a flat table of route path strings, one per screen, grouped by their first path segment
 * into the app, base, shop, hotel, club, privilege, community, cleaning and user areas. The class
 * has only public static final String fields with literal values and no methods, so callers read
 * the fields directly as keys when they navigate. Each field is a compile-time constant, so the
 * Java compiler copies its text into every class that refers to it. After a value changes, those
 * classes must be recompiled, or they keep the old string. Every value starts with a slash.
 * Several values end in the same final segment, so only the full string tells those screens apart.
 */
package app.router;

/**
 * 路由跳转地址
 */
public class RoutePaths {

    /**
     * 欢迎界面
     */
    public static final String APP_WELCOME = "/app/welcome/WelcomeActivity";

    /**
     * app首页
     */
    public static final String APP_HOMEPAGE = "/app/homepage/MainActivity";

    /**
     * app问卷调查
     */
    public static final String APP_QUESTIONNAIRE = "/app/questionnaire/QuestionnaireActivity";

    /**
     * base 登陆
     */
    public static final String BASE_LOGIN = "/base/login/LoginActivity";

    /**
     * base网页详情
     */
    public static final String BASE_WEBVIEW = "/base/webview/WebViewActivity";

    /**
     * base预览
     */
    public static final String BASE_PREVIEW = "/base/preview/PreviewActivity";

    /**
     * base地图
     */
    public static final String BASE_MAP = "/base/map/MapActivity";

    /**
     * base 认证
     */
    public static final String BASE_AUTH = "/base/auth/AuthActivity";
    /**
     * base 认证
     */
    public static final String BASE_AUTH_2 = "/base/auth/AuthActivity2";

    /**
     * base 审核
     */
    public static final String BASE_EXAMINE = "/base/examine/ExamineActivity";

    /**
     * base vip过期
     */
    public static final String BASE_VIP_EXPIRE = "/base/vip/expire/VipExpireActivity";

    /**
     * base 订单结果
     */
    public static final String BASE_ORDER_RESULT = "/base/order/result/OrderResultActivity";

    /**
     * base 酒店选择时间
     */
    public static final String BASE_HOTEL_DATE_SELECT = "/base/hotel/date/select/HotelDateSelectActivity";

    /**
     * base 酒店地址选择
     */
    public static final String BASE_HOTEL_RESTAURANT_LOCATION_SELECT = "/base/hotel/restaurant/location/select/HotelLocationActivity";

    /**
     * base 机场地址
     */
    public static final String BASE_AIRPORT_LOCATION = "/base/airport/location/AirportLocationActivity";

    /**
     * base 支付方式
     */
    public static final String BASE_PAYMENT = "/base/payment/PaymentModeActivity";

    /**
     * 商城 商品详情
     */
    public static final String SHOP_GOODS_INFO = "/shop/goods/info/GoodsInfoActivity";

    /**
     * 商城 头条列表
     */
    public static final String SHOP_FAMILY_HEADLINES_LIST = "/shop/family/headlines/list/FamilyListActivity";

    /**
     * 商城 头条详情
     */
    public static final String SHOP_FAMILY_HEADLINES_INFO = "/shop/family/headlines/info/FamilyInfoActivity";

    /**
     * 商城 排行榜
     */
    public static final String SHOP_TOP_LIST = "/shop/top/list/TopListActivity";

    /**
     * 商城 购物车
     */
    public static final String SHOP_SHOPPING_CAR = "/shop/shopping/car/ShoppingCarActivity";

    /**
     * 商城 分类
     */
    public static final String SHOP_CLASSIFY = "/shop/classify/ClassifyActivity";

    /**
     * 商城 搜索
     */
    public static final String SHOP_SEARCH = "/shop/search/SearchActivity";

    /**
     * 商城 搜索结果
     */
    public static final String SHOP_SEARCH_INFO = "/shop/search/info/SearchInfoActivity";

    /**
     * 商城 商品确认订单
     */
    public static final String SHOP_ORDER_CONFIRM_GOODS = "/shop/order/confirm/goods/OrderConfirmGoodsActivity";

    /**
     * 商城 购物车确认订单
     */
    public static final String SHOP_ORDER_CONFIRM_CAR = "/shop/order/confirm/car/OrderConfirmCarActivity";

    /**
     * 商城 优惠券可用商品列表
     */
    public static final String SHOP_COUPON_GOODS = "/shop/coupon/goods/CouponGoodsListActivity";

    /**
     * 酒店列表页
     */
    public static final String HOTEL_LIST = "/hotel/HotelListActivity";

    /**
     * 酒店详情页
     */
    public static final String HOTEL_DETAILS = "/hotel/DetailsActivity";

    /**
     * 下订单
     */
    public static final String HOTEL_ORDER = "/hotel/OrderActivity";

    /**
     * 取消订单
     */
    public static final String HOTEL_CANCEL_ORDER = "/hotel/CancelOrderActivity";

    /**
     * 申请退款
     */
    public static final String HOTEL_REFUND_ORDER = "/hotel/RefundOrderActivity";

    /**
     * 酒店订单详情
     */
    public static final String HOTEL_ORDER_INFO = "/hotel/OrderInfoActivity";


    /**
     * 俱乐部详情
     */
    public static final String CLUB_INFO = "/club/info/ClubInfoActivity";

    /**
     * 俱乐部资讯列表
     */
    public static final String CLUB_NEWS_LIST = "/club/news/list/NewsListActivity";

    /**
     * 俱乐部资讯正文
     */
    public static final String CLUB_NEWS_TEXT = "/club/news/text/TextActivity";

    /**
     * 俱乐部签到
     */
    public static final String CLUB_CHECK_IN = "/club/check/in/CheckInActivity";
    /**
     * Differs from CLUB_CHECK_IN only by the trailing 2 in its last segment, so the two are
     * separate keys under the same /club/check/in/ prefix. Which check-in screen opens depends on
     * which constant the caller passes. It sits below the CLUB_CHECK_IN doc comment and has no doc
     * comment of its own.
     */
    public static final String CLUB_CHECK_IN_2 = "/club/check/in/CheckInActivity2";

    /**
     * 俱乐部评价添加图片
     */
    public static final String CLUB_REVIEW_PHOTO = "/club/review/photo/PhotoActivity";

    /**
     * 俱乐部评价详情
     */
    public static final String CLUB_REVIEW_INFO = "/club/review/info/ReviewInfoActivity";

    /**
     * 俱乐部评价列表
     */
    public static final String CLUB_REVIEW_LIST = "/club/review/list/ReviewListActivity";


    /**
     * 俱乐部-积分首页
     */
    public static final String CLUB_INTEGRAL_HOME = "/club/integral/home/IntegralHomeActivity";

    /**
     * 俱乐部-积分活动列表
     */
    public static final String CLUB_INTEGRAL_ACTIVE_LIST = "/club/integral/active/list/IntegralActiveListActivity";

    /**
     * 积分记录
     */
    public static final String CLUB_INTEGRAL_HISTORY = "/club/integral/history/IntegralHistoryActivity";

    /**
     * 活动详情
     */
    public static final String CLUB_THY_INFO = "/club/renribex/info/THYInfoActivity";

    /**
     * 活动课程详情
     */
    public static final String CLUB_ACTIVE_COURSE_INFO = "/club/active_course/info/ActiveInfoActivity";

    /**
     * 提交活动课程订单
     */
    public static final String CLUB_ACTIVE_COURSE_ORDER = "/club/active_course/order/ActiveOrderActivity";

    /**
     * 俱乐部积分兑换活动列表
     */
    public static final String CLUB_INTEGRAL_EXCHANGE = "/club/integral/exchange/IntegralExchangeActivity";

    /**
     * 兑换成功
     */
    public static final String CLUB_INTEGRAL_EXCHANGE_RESULT = "/club/integral/exchange/result/ExchangeResultActivity";

    /**
     * 俱乐部积分商品列表
     */
    public static final String CLUB_INTEGRAL_GOODS_LIST = "/club/integral/goods/list/IntegralGoodsListActivity";

    /**
     * 俱乐部积分优惠券详情
     */
    public static final String CLUB_INTEGRAL_COUPON_INFO = "/club/integral/coupon/info/IntegralCouponInfoActivity";

    /**
     * 俱乐部积分兑换商品
     */
    public static final String CLUB_INTEGRAL_EXCHANGE_GOODS = "/club/integral/exchange/goods/ExchangeGoodsActivity";

    /**
     * 俱乐部积分特权列表
     */
    public static final String CLUB_INTEGRAL_PRIVILEGE_LIST = "/club/integral/privilege/list/IntegralPrivilegeListActivity";

    /**
     * 俱乐部 优惠券 特权
     */
    public static final String CLUB_COUPON_PRIVILEGE = "/club/coupon/privilege/CouponPrivilegeListActivity";

    /**
     * 俱乐部 优惠券 活动
     */
    public static final String CLUB_COUPON_ACTIVE = "/club/coupon/active/CouponActiveListActivity";

    /**
     * 俱乐部梦想墙
     */
    public static final String CLUB_DREAM_ALL = "/club/dream/all/DreamListActivity";

    /**
     * 俱乐部我的梦想
     */
    public static final String CLUB_DREAM_MINE = "/club/dream/mine/DreamMineActivity";

    /**
     * 俱乐部发布梦想
     */
    public static final String CLUB_DREAM_PUBLISH = "/club/dream/publish/DreamPublishActivity";

    /**
     * 俱乐部我赞过的梦想
     */
    public static final String CLUB_DREAM_LIKE = "/club/dream/like/DreamLikeActivity";

    /**
     * 俱乐部分享详情
     */
    public static final String CLUB_SHARE_INFO = "/club/share/info/ShareInfoActivity";

    /**
     * 俱乐部 签到历史
     */
    public static final String CLUB_CLOCK_IN = "/club/clock/in/ClockInActivity";

    /**
     * 俱乐部 300 列表
     */
    public static final String CLUB_300_PRIVILEGE_LIST = "/club/300/privilege/list/PrivilegeListActivity";
    /**
     * Sibling of CLUB_300_PRIVILEGE_LIST. The /club/300/ routes share the literal 300 segment and
     * differ in the next segment (privilege, thy or service) and in the final name. The 300 is
     * plain path text and is not used as a number anywhere in this class.
     */
    public static final String CLUB_300_THY_LIST = "/club/300/thy/list/ThyListActivity";
    /**
     * Third of the /club/300/ list routes. Its last segment, ServiceListActivity, appears nowhere
     * else in this class, so it cannot clash with another route's ending.
     */
    public static final String CLUB_300_SERVICE_LIST = "/club/300/service/list/ServiceListActivity";

    /**
     * 购买特权
     */
    public static final String PRIVILEGE_BUY = "/privilege/buy/PrivilegeBuyActivity";

    /**
     * 餐厅详情
     */
    public static final String PRIVILEGE_RESTAURANT_INFO = "/privilege/restaurant/info/RestaurantInfoActivity";

    /**
     * 餐厅列表
     */
    public static final String PRIVILEGE_RESTAURANT_LIST = "/privilege/restaurant/list/RestaurantListActivity";
    /**
     * 特权详情
     */
    public static final String PRIVILEGE_INFO = "/privilege/info/PrivilegeInfoActivity";

    /**
     * 酒店列表
     */
    public static final String PRIVILEGE_HOTEL_LIST = "/privilege/hotel/list/HotelListActivity";

    /**
     * 酒店详情
     */
    public static final String PRIVILEGE_HOTEL_INFO = "/privilege/hotel/info/HotelInfoActivity";

    /**
     * 酒店特权订单
     */
    public static final String PRIVILEGE_HOTEL_ORDER = "/privilege/hotel/order/HotelOrderActivity";

    /**
     * 机场详情
     */
    public static final String PRIVILEGE_FLIGHT_INFO = "/privilege/flight/info/FlightInfoActivity";

    /**
     * 购买vip页面
     */
    public static final String PRIVILEGE_VIP_HALL_INFO = "/privilege/vip/VipHallInfoActivity";

    /**
     * 购买vip输入订单
     */
    public static final String PRIVILEGE_VIP_INPUT_ORDER = "/privilege/vip/InputOrderActivity";

    /**
     * 购买vip订单详情
     */
    public static final String PRIVILEGE_VIP_ORDER_INFO = "/privilege/vip/OrderInfoActivity";

    /**
     * 特权 包车
     */
    public static final String PRIVILEGE_TRAVEL_USER = "/privilege/travel/UserActivity";
    /**
     * 特权 包车 选择车型
     */
    public static final String PRIVILEGE_TRAVEL_CAR = "/privilege/travel/CarActivity";
    /**
     * 特权 包车 地址
     */
    public static final String PRIVILEGE_TRAVEL_ADDRESS = "/privilege/travel/address/AddressActivity";
    /**
     * 特权 包车 城市列表
     */
    public static final String PRIVILEGE_TRAVEL_CITY_LIST = "/privilege/travel/city/list/CityListActivity";
    /**
     * 特权 包车 详情
     */
    public static final String USER_ORDER_TRAVEL_INFO = "/user/order/travel/info/OrderTravelInfoActivity";

    /**
     * 社区 标准地址
     */
    public static final String COMMUNITY_STANDARD_ACTIVE_LIST = "/community/standard/active/list/ActiveListActivity";
    /**
     * Detail counterpart of COMMUNITY_STANDARD_ACTIVE_LIST. Its ending, ActiveInfoActivity, also
     * ends COMMUNITY_G9_ACTIVE_INFO and CLUB_ACTIVE_COURSE_INFO, so code that matched on the last
     * segment alone could not tell these three apart.
     */
    public static final String COMMUNITY_STANDARD_ACTIVE_INFO = "/community/standard/active/info/ActiveInfoActivity";
    /**
     * Puts a history segment before list, so it stays distinct from the plain activity list route
     * even though both start with /community/standard/active/.
     */
    public static final String COMMUNITY_STANDARD_ACTIVE_HISTORY_LIST = "/community/standard/active/history/list/ActiveHistoryActivity";
    /**
     * Entry into the standard community payment routes. Everything from here to the water route
     * begins with /community/standard/pay/, and select and history are the two branches that are
     * not tied to a single fee type.
     */
    public static final String COMMUNITY_STANDARD_PAY_SELECT = "/community/standard/pay/select/PayActivity";
    /**
     * Payment history list. Like the select route, it sits directly under the pay prefix rather
     * than under one fee type.
     */
    public static final String COMMUNITY_STANDARD_PAY_HISTORY = "/community/standard/pay/history/PayHistoryActivity";

    /**
     * Property fee screen. It and the bill route below share the /community/standard/pay/property/
     * directory and differ only in the final segment.
     */
    public static final String COMMUNITY_STANDARD_PAY_PROPERTY = "/community/standard/pay/property/PropertyActivity";
    /**
     * Bill screen under the property payment prefix. BillActivity is used by no other constant
     * here, so the property prefix plus this name form the whole key.
     */
    public static final String COMMUNITY_STANDARD_PAY_PROPERTY_BILL = "/community/standard/pay/property/BillActivity";

    /**
     * Broadband payment. This route and the electric, gas and water routes below share one shape:
     * the pay prefix, then the utility word, then a final segment starting with the same word.
     */
    public static final String COMMUNITY_STANDARD_PAY_BROADBAND = "/community/standard/pay/broadband/BroadbandActivity";
    /**
     * Electricity payment, following the same pay-prefix-plus-utility shape as broadband.
     */
    public static final String COMMUNITY_STANDARD_PAY_ELECTRIC = "/community/standard/pay/electric/ElectricActivity";
    /**
     * Gas payment, with the same shape as the other utility routes.
     */
    public static final String COMMUNITY_STANDARD_PAY_GAS = "/community/standard/pay/gas/GasActivity";
    /**
     * Water payment, the last of the four utility routes that share this shape.
     */
    public static final String COMMUNITY_STANDARD_PAY_WATER = "/community/standard/pay/water/WaterActivity";
    /**
     * Visitor screen. Its list variant below adds a further list segment under
     * /community/standard/visitor/, so the two strings share a prefix but never match.
     */
    public static final String COMMUNITY_STANDARD_VISITOR = "/community/standard/visitor/VisitorActivity";
    /**
     * Visitor list, reached through the longer path that adds list after visitor.
     */
    public static final String COMMUNITY_STANDARD_VISITOR_LIST = "/community/standard/visitor/list/VisitorListActivity";
    /**
     * Complaint screen. It pairs with the complaint list below in the same way the visitor screen
     * pairs with its list.
     */
    public static final String COMMUNITY_STANDARD_COMPLAIN = "/community/standard/complain/ComplainActivity";
    /**
     * Complaint list, nested one segment deeper than the complaint screen.
     */
    public static final String COMMUNITY_STANDARD_COMPLAIN_LIST = "/community/standard/complain/list/ComplainListActivity";
    /**
     * First of four repair routes. Submit, list, info and pay/list each get their own segment
     * under /community/standard/repair/.
     */
    public static final String COMMUNITY_STANDARD_REPAIR_SUBMIT = "/community/standard/repair/submit/RepairSubmitActivity";
    /**
     * Repair list, a sibling of submit and info under the repair prefix.
     */
    public static final String COMMUNITY_STANDARD_REPAIR_LIST = "/community/standard/repair/list/RepairListActivity";
    /**
     * Repair detail, the info branch under the repair prefix.
     */
    public static final String COMMUNITY_STANDARD_REPAIR_INFO = "/community/standard/repair/info/RepairInfoActivity";
    /**
     * Deepest repair route, with pay and list as two separate segments. It therefore does not
     * share a directory with the plain repair list, even though both end in a list segment.
     */
    public static final String COMMUNITY_STANDARD_REPAIR_PAY_LIST = "/community/standard/repair/pay/list/RepairPayListActivity";

    /**
     * COMMUNITY G9
     */
    public static final String COMMUNITY_G9_ROOM_LIST = "/community/g9/room/list/RoomListActivity";
    /**
     * G9 routes mostly follow a list, info and submit pattern for each area: room, food, space and
     * active. Medical uses state and submit instead.
     */
    public static final String COMMUNITY_G9_ROOM_INFO = "/community/g9/room/info/RoomInfoActivity";
    /**
     * Room submit, which completes the room list, info and submit trio.
     */
    public static final String COMMUNITY_G9_ROOM_SUBMIT = "/community/g9/room/submit/RoomSubmitActivity";
    /**
     * Food list, the first of the food trio under /community/g9/food/.
     */
    public static final String COMMUNITY_G9_FOOD_LIST = "/community/g9/food/list/FoodListActivity";
    /**
     * Food detail under the food prefix.
     */
    public static final String COMMUNITY_G9_FOOD_INFO = "/community/g9/food/info/FoodInfoActivity";
    /**
     * Food submit, which completes the food trio.
     */
    public static final String COMMUNITY_G9_FOOD_SUBMIT = "/community/g9/food/submit/FoodSubmitActivity";
    /**
     * Medical has no list or info route. State and submit are its only two routes.
     */
    public static final String COMMUNITY_G9_MEDICAL_STATE = "/community/g9/medical/state/MedicalStateActivity";
    /**
     * Medical submit, the second of the two medical routes.
     */
    public static final String COMMUNITY_G9_MEDICAL_SUBMIT = "/community/g9/medical/submit/MedicalSubmitActivity";

    /**
     * Space list, the top list level for the space area.
     */
    public static final String COMMUNITY_G9_SPACE_LIST = "/community/g9/space/list/SpaceListActivity";
    /**
     * Adds a child segment between space and list. This gives the space area a second list level
     * with its own key.
     */
    public static final String COMMUNITY_G9_SPACE_CHILD_LIST = "/community/g9/space/child/list/SpaceChildListActivity";
    /**
     * Space detail under /community/g9/space/.
     */
    public static final String COMMUNITY_G9_SPACE_INFO = "/community/g9/space/info/SpaceInfoActivity";
    /**
     * Space submit, the last space route.
     */
    public static final String COMMUNITY_G9_SPACE_SUBMIT = "/community/g9/space/submit/SpaceSubmitActivity";

    /**
     * Its ending, ActiveListActivity, is the same as that of COMMUNITY_STANDARD_ACTIVE_LIST. Only
     * the g9 versus standard segment separates the two.
     */
    public static final String COMMUNITY_G9_ACTIVE_LIST = "/community/g9/active/list/ActiveListActivity";
    /**
     * G9 activity detail. It shares the ActiveInfoActivity ending with the standard and club
     * routes noted above.
     */
    public static final String COMMUNITY_G9_ACTIVE_INFO = "/community/g9/active/info/ActiveInfoActivity";
    /**
     * G9 activity submit, which completes the active trio.
     */
    public static final String COMMUNITY_G9_ACTIVE_SUBMIT = "/community/g9/active/submit/ActiveSubmitActivity";

    /**
     * 社区 xsw
     */
    public static final String COMMUNITY_XSW_RESTAURANT = "/community/xsw/restaurant/RestaurantActivity";
    /**
     * Unlike most routes in this class, the xsw restaurant routes place every screen directly in
     * /community/xsw/restaurant/ with no directory of its own. Only the final segment differs
     * between them.
     */
    public static final String COMMUNITY_XSW_RESTAURANT_RESERVATION = "/community/xsw/restaurant/RestaurantReservationActicity";
    /**
     * Takeout orders, in the same flat restaurant directory.
     */
    public static final String COMMUNITY_XSW_RESTAURANT_TAKEOUT_ORDERS = "/community/xsw/restaurant/TakeoutOrdersActivity";
    /**
     * The 2 is part of the last segment, OrderDetails2Activity. This route is distinct from
     * COMMUNITY_XSW_SUPERMARKET_ORDER_DETAILS, which lives under the supermarket directory and
     * ends in OrderDetailsActivity.
     */
    public static final String COMMUNITY_XSW_RESTAURANT_ORDER_DETAILS_2 = "/community/xsw/restaurant/OrderDetails2Activity";
    /**
     * Meal detail, the last of the flat restaurant routes.
     */
    public static final String COMMUNITY_XSW_RESTAURANT_MEAL_DETAILS = "/community/xsw/restaurant/MealDetailsActivity";

    /**
     * Supermarket routes use the same flat layout, all directly in /community/xsw/supermarket/.
     */
    public static final String COMMUNITY_XSW_SUPERMARKET = "/community/xsw/supermarket/SupermarketActivity";
    /**
     * Distinct from SHOP_SEARCH, which lives under /shop/search/ and has a different last segment.
     */
    public static final String COMMUNITY_XSW_SUPERMARKET_SEARCH = "/community/xsw/supermarket/SupermarketSearchActivity";
    /**
     * Differs from SHOP_SHOPPING_CAR in both prefix and last segment, so the two strings never
     * match.
     */
    public static final String COMMUNITY_XSW_SUPERMARKET_SHOPPING_CART = "/community/xsw/supermarket/ShoppingCartActivity";
    /**
     * Order save screen in the flat supermarket directory.
     */
    public static final String COMMUNITY_XSW_SUPERMARKET_ORDER_SAVE = "/community/xsw/supermarket/OrderSaveActivity";
    /**
     * Supermarket order detail. See the restaurant OrderDetails2 route for how the two are told
     * apart.
     */
    public static final String COMMUNITY_XSW_SUPERMARKET_ORDER_DETAILS = "/community/xsw/supermarket/OrderDetailsActivity";

    /**
     * Sits one level higher, directly under /community/xsw/, so it falls outside both the
     * restaurant and supermarket prefixes.
     */
    public static final String COMMUNITY_XSW_ORDER_INFORMATION = "/community/xsw/OrderInformationActivity";
    /**
     * Refund route, also at the /community/xsw/ level. It differs from HOTEL_REFUND_ORDER, which
     * ends in RefundOrderActivity.
     */
    public static final String COMMUNITY_XSW_REFUND = "/community/xsw/RefundActivity";
    /**
     * Last xsw route. ModifyAddressActivity appears only here, while the user and travel address
     * screens use other paths.
     */
    public static final String COMMUNITY_XSW_MODIFY_ADDRESS = "/community/xsw/ModifyAddressActivity";


    /**
     * 清洗预约
     */
    public static final String CLEANING_PURCHASE = "/cleaning/purchaseActivity";

    /**
     * 确认清洗订单
     */
    public static final String CLEANING_CONFIRM_ORDER = "/cleaning/ConfirmOrderActivity";

    /**
     * 房间列表
     */
    public static final String CLEANING_HOUSE_LIST = "/cleaning/HouseListActivity";

    /**
     * 清洗订单信息
     */
    public static final String CLEANING_ORDER_INFO = "/cleaning/OrderInfoActivity";

    /**
     * 清洗检查
     */
    public static final String CLEANING_INSPECTION = "/cleaning/InspectionActivity";

    /**
     * 上传照片
     */
    public static final String CLEANING_PHOTO = "/cleaning/PhotoActivity";

    /**
     * 照片大图
     */
    public static final String CLEANING_BIG_PHOTO = "/cleaning/BigPhotoActivity";

    /**
     * 用户反馈
     */
    public static final String USER_FEEDBACK = "/user/feedback/FeedbackActivity";
    /**
     * 消息列表
     */
    public static final String USER_MESSAGE_LIST = "/user/message/list/MessageActivity";
    /**
     * 发票列表
     */
    public static final String USER_INVOICE_LIST = "/user/invoice/list/InvoiceActivity";
    /**
     * 发票信息
     */
    public static final String USER_INVOICE_INFO = "/user/invoice/info/InvoiceInfoActivity";

    /**
     * 发票历史列表
     */
    public static final String USER_INVOICE_HISTORY_LIST = "/user/invoice/history/list/InvoiceHistoryActivity";
    /**
     * 卡片列表
     */
    public static final String USER_CARD_LIST = "/user/card/list/CardListActivity";

    /**
     * 卡片消费记录
     */
    public static final String USER_CARD_CONSUME = "/user/card/consume/ConsumeListActivity";
    /**
     * 礼品列表
     */
    public static final String USER_GIFT_MINE = "/user/gift/mine/MyGiftActivity";
    /**
     * 充值礼品
     */
    public static final String USER_GIFT_RECHARGE = "/user/gift/recharge/RechargeGiftActivity";

    /**
     * 下单礼品
     */
    public static final String USER_GIFT_ORDER = "/user/gift/order/OrderGiftActivity";

    /**
     * 礼品兑换
     */
    public static final String USER_GIFT_EXCHANGE = "/user/gift/exchange/ExchangeGiftActivity";

    /**
     * 收货地址列表
     */
    public static final String USER_ADDRESS_LIST = "/user/address/list/AddressListActivity";
    /**
     * 收货地址信息
     */
    public static final String USER_ADDRESS_INFO = "/user/address/info/AddressInfoActivity";
    /**
     * 修改密码
     */
    public static final String USER_EDIT_PASSWORD = "/user/edit/password/EditPasswdActivity";

    /**
     * 设置支付密码
     */
    public static final String USER_PAY_PASSWORD = "/user/pay/password/PayPassWordActivity";
    /**
     * 全部订单列表
     */
    public static final String USER_ORDER_ALL_LIST = "/user/order/all/list/OrderAllListActivity";
    /**
     * 订单列表
     */
    public static final String USER_ORDER_LIST = "/user/order/list/OrderListActivity";

    /**
     * 特权 订单详情
     */
    public static final String USER_ORDER_PRIVILEGE_INFO = "/user/order/privilege/info/OrderPrivilegeInfoActivity";
    /**
     * 活动 订单详情
     */
    public static final String USER_ORDER_ACTIVE_INFO = "/user/order/active/info/OrderActiveInfoActivity";
    /**
     * 餐厅 订单详情
     */
    public static final String USER_ORDER_RESTAURANT_INFO = "/user/order/restaurant/info/OrderRestaurantActivity";

    /**
     * 商品 订单详情
     */
    public static final String USER_ORDER_GOODS_INFO = "/user/order/goods/info/OrderGoodsInfoActivity";

    /**
     * 机票 订单详情
     */
    public static final String USER_ORDER_AIRPORT_INFO = "/user/order/airport/info/OrderAirportInfoActivity";

    /**
     * 俱乐部-场地 订单详情
     */
    public static final String USER_ORDER_CLUB_FIELD_INFO = "/user/order/club/field/info/OrderFieldInfoActivity";

    /**
     * 俱乐部-客房 订单详情
     */
    public static final String USER_ORDER_CLUB_ROOM_INFO = "/user/order/club/room/info/OrderRoomInfoActivity";

    /**
     * 俱乐部-餐饮 订单详情
     */
    public static final String USER_ORDER_CLUB_FOOD_INFO = "/user/order/club/food/info/OrderFoodInfoActivity";

    /**
     * 俱乐部-活动 订单详情
     */
    public static final String USER_ORDER_CLUB_ACTIVE_INFO = "/user/order/club/active/info/OrderActiveInfoActivity";


    /**
     * 酒店 订单详情
     */
    public static final String USER_ORDER_HOTEL_INFO = "/user/order/hotel/info/OrderHotelInfoActivity";

    /**
     * 商品 退货信息
     */
    public static final String USER_ORDER_GOODS_RETURN_INFO = "/user/order/goods/return/info/OrderGoodsReturnActivity";
    /**
     * 商品 选择退货类型
     */
    public static final String USER_ORDER_GOODS_RETURN_TYPE = "/user/order/goods/return/type/OrderGoodsReturnTypeActivity";
    /**
     * 商品 提交退货
     */
    public static final String USER_ORDER_GOODS_RETURN_SUBMIT = "/user/order/goods/return/submit/OrderGoodsReturnSubmitActivity";


    /**
     * 退订
     */
    public static final String USER_CANCELLATION = "/user/cancellation/CancellationActivity";
    /**
     * 订单配送
     */
    public static final String USER_ORDER_DELIVERY = "/user/order/delivery/DeliveryActivity";
    /**
     * 账户优惠券列表
     */
    public static final String USER_COUPON_LIST = "/user/coupon/list/CouponListActivity";

    /**
     * 优惠券领取列表
     */
    public static final String USER_COUPON_RECEIVE = "/user/coupon/receive/CouponReceiveActivity";

    /**
     * 我的收藏
     */
    public static final String USER_FAVORITE_LIST = "/user/favorite/list/FavoriteListActivity";
    /**
     * 账户安全
     */
    public static final String USER_ACCOUNT_SAFE = "/user/account/safe/AccountSafeActivity";
    /**
     * 账户信息
     */
    public static final String USER_ACCOUNT_INFO = "/user/account/info/AccountInfoActivity";

    /**
     * 账户信息-编辑
     */
    public static final String USER_ACCOUNT_EDIT = "/user/account/edit/AccountActivity";

    /**
     * 设置
     */
    public static final String USER_SETTING = "/user/setting/SettingActivity";
    /**
     * 关于
     */
    public static final String USER_ABOUT = "/user/about/AboutActivity";
    /**
     * 我的优惠券列表
     */
    public static final String USER_MINE_COUPON_LIST = "/user/mine/coupon/list/MineCouponListActivity";

}
