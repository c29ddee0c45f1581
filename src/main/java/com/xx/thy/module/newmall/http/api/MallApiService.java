/*
 * Declares the mall backend contract for Retrofit. Every method is a POST whose relative path
 * resolves against HOST, and each reply is wrapped in an RxJava Observable of DataInfo. Request
 * objects go out as Gson-serialised bodies, except fileUpload and uploadImages, which are
 * multipart. Batch removals take a bare id list as the body. Several paths are shared by two
 * methods that differ only in body or result type: cart_item/addOrUpdate,
 * customer_address/addOrUpdate, order_return_apply/addOrUpdate, user_favorite/is_favorite,
 * zl/getUrlByUserId and order/pay. For order/pay, orderPayAli reads data as a String and
 * orderPayWechat reads it as WechatPayInfo.
 */
package com.xx.thy.module.newmall.http.api;

import com.lc.lib.common.Constant;
import com.xx.thy.module.newmall.bean.ActivityImageInfo;
import com.xx.thy.module.newmall.bean.AddressInfo;
import com.xx.thy.module.newmall.bean.AirOrderInfo;
import com.xx.thy.module.newmall.bean.BannerHtmlUrlInfo;
import com.xx.thy.module.newmall.bean.BannerInfo;
import com.xx.thy.module.newmall.bean.BaseRequest;
import com.xx.thy.module.newmall.bean.BillInfo;
import com.xx.thy.module.newmall.bean.CartInfo;
import com.xx.thy.module.newmall.bean.CityInfo;
import com.xx.thy.module.newmall.bean.DataInfo;
import com.xx.thy.module.newmall.bean.ExpressInfo;
import com.xx.thy.module.newmall.bean.FavItemInfo;
import com.xx.thy.module.newmall.bean.FavoriteInfo;
import com.xx.thy.module.newmall.bean.HeadLineInfo;
import com.xx.thy.module.newmall.bean.ListInfo;
import com.xx.thy.module.newmall.bean.MallInfo;
import com.xx.thy.module.newmall.bean.NewCityInfo;
import com.xx.thy.module.newmall.bean.NewUserInfo;
import com.xx.thy.module.newmall.bean.OrderBaseRequest;
import com.xx.thy.module.newmall.bean.OrderInfo;
import com.xx.thy.module.newmall.bean.PopularityInfo;
import com.xx.thy.module.newmall.bean.ProductCategoryInfo;
import com.xx.thy.module.newmall.bean.ReturnApplyInfo;
import com.xx.thy.module.newmall.bean.ReturnReasonInfo;
import com.xx.thy.module.newmall.bean.SKuInfo;
import com.xx.thy.module.newmall.bean.TypeInfo;
import com.xx.thy.module.newmall.bean.VirtualOrderInfo;
import com.xx.thy.module.newmall.bean.VirtualProductInfo;
import com.xx.thy.module.newmall.bean.VirtualShopInfo;
import com.xx.thy.module.newmall.bean.ZLOrderRequest;
import com.xx.thy.module.newmall.bean.request.AddAddressRequest;
import com.xx.thy.module.newmall.bean.request.AddFavRequest;
import com.xx.thy.module.newmall.bean.request.AddHeadlineFavRequest;
import com.xx.thy.module.newmall.bean.request.AirTicketRequest;
import com.xx.thy.module.newmall.bean.request.AllTicketRequest;
import com.xx.thy.module.newmall.bean.request.ApplyReturnRequest;
import com.xx.thy.module.newmall.bean.request.BannerCategoryRequest;
import com.xx.thy.module.newmall.bean.request.BannerRequest;
import com.xx.thy.module.newmall.bean.request.BillRequest;
import com.xx.thy.module.newmall.bean.request.CartRequest;
import com.xx.thy.module.newmall.bean.request.CityRequest;
import com.xx.thy.module.newmall.bean.request.ConfirmOrderRequest;
import com.xx.thy.module.newmall.bean.request.ExpressRequest;
import com.xx.thy.module.newmall.bean.request.FavRequest;
import com.xx.thy.module.newmall.bean.request.FlyTicketPassengerRequest;
import com.xx.thy.module.newmall.bean.request.HeadlineFavRequest;
import com.xx.thy.module.newmall.bean.request.IDsRequest;
import com.xx.thy.module.newmall.bean.request.IdRequest;
import com.xx.thy.module.newmall.bean.request.LotteryRrecordRequest;
import com.xx.thy.module.newmall.bean.request.NoneRequest;
import com.xx.thy.module.newmall.bean.request.OrderDetailRequest;
import com.xx.thy.module.newmall.bean.request.OrderRequest;
import com.xx.thy.module.newmall.bean.request.OrderStatusRequest;
import com.xx.thy.module.newmall.bean.request.OrderUpdateRequest;
import com.xx.thy.module.newmall.bean.request.PayRequest;
import com.xx.thy.module.newmall.bean.request.SKuRequest;
import com.xx.thy.module.newmall.bean.request.SubCategoryRequest;
import com.xx.thy.module.newmall.bean.request.SysRequest;
import com.xx.thy.module.newmall.bean.request.UpdateAddressRequest;
import com.xx.thy.module.newmall.bean.request.UpdateCartRequest;
import com.xx.thy.module.newmall.bean.request.UpdateReturnApplyRequest;
import com.xx.thy.module.newmall.bean.request.UpdateUserRequest;
import com.xx.thy.module.newmall.bean.request.UserIdRequest;
import com.xx.thy.module.newmall.bean.request.VirtualFavRequest;
import com.xx.thy.module.newmall.bean.request.VirtualOrderRequest;
import com.xx.thy.module.newmall.pay.WechatPayInfo;
import com.xx.thy.module.start.bean.IndexSetList;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

/**
 * 注释：新商城的API接口
 */

public interface MallApiService {
    /**
     * RetrofitHelper passes this as the base URL. Retrofit rejects a base URL whose path does not
     * end in a slash, and the relative paths below are appended after that slash.
     */
    String HOST = Constant.HOST; // 服务地址

    /**
     * 确认订单
     */
    @POST("order/confirmOrder")
    Observable<DataInfo<String>> confirmOrder(@Body ConfirmOrderRequest request);

    /**
     * cart_item/queryLstByVo
     * 查看购物车（不分页）
     */
    @POST("cart_item/queryLstByVo")
    Observable<DataInfo<List<CartInfo>>> getCartList(@Body OrderRequest request);

    /**
     *批量删除购物车内容
     */
    @POST("cart_item/removeBatch")
    Observable<DataInfo> removeCartItems(@Body List<Long> ids);

    /**
     * 加入购物车
     * cart_item/addOrUpdate
     */
    @POST("cart_item/addOrUpdate")
    Observable<DataInfo> addToCart(@Body CartRequest request);


    /**
     * 新增，更新购物车信息
     */
    @POST("cart_item/addOrUpdate")
    Observable<DataInfo> updateCartInfo(@Body UpdateCartRequest request);

    /**
     *通用的上传图片
     *单个上传
     */
    @Multipart
    @POST("file/upload")
    Observable<DataInfo<String>> fileUpload(@Part MultipartBody.Part file);

    /**
     *多个文件的上传
     */
    @Multipart
    @POST("batch/upload")
    Observable<DataInfo<String>> uploadImages(@Part List<MultipartBody.Part> file);

    /********************添加,收藏,删除收藏************************/
    /**
     * 添加收藏
     * user_favorite/addOrUpdate
     */
    @POST("user_favorite/addOrUpdate")
    Observable<DataInfo<Boolean>> addFavorite(@Body AddFavRequest request);

    /**
     * 收藏虚拟商品
     * user_favorite/addOrUpdateVirtualProduct
     */
    @POST("user_favorite/addOrUpdateVirtualProduct")
    Observable<DataInfo> addOrUpdateFav(@Body VirtualFavRequest request);

    /**
     * user_favorite/removeBatch
     * 批量删除收藏
     */
    @POST("user_favorite/removeBatch")
    Observable<DataInfo> delFavorite(@Body List<Long> ids);

    /********************商品分类和列表展示************************/
    /**
     * 查询商品分类，分页
     * product_category/queryByPage
     */
    @POST("product_category/queryByPage")
    Observable<DataInfo<ListInfo<ProductCategoryInfo>>> getProductCategoryList(@Body BaseRequest request);

    /**
     * 查询商品子分类
     * product_category/queryLstByVo
     */
    @POST("product_category/queryLstByVo")
    Observable<DataInfo<List<ProductCategoryInfo>>> getSubProductCategoryList(@Body SubCategoryRequest request);

    /**
     * 搜索商品列表
     * product/search
     */
    @POST("product/search")
    Observable<DataInfo<ListInfo<MallInfo>>> getSearchMallList(@Body BaseRequest request);

    /**
     * 查询推荐商品列表（主页使用）
     * product/searchForRecommend
     */
    @POST("product/searchForRecommend")
    Observable<DataInfo<ListInfo<MallInfo>>> getMainMallInfos(@Body BaseRequest request);
    /**
     * 根据ids 查询商品列表
     * product/getProductListByIds
     */
    @POST("product/getProductListByIds")
    Observable<DataInfo<List<MallInfo>>> getProductListByIds(@Body IDsRequest request);

    /**
     * 首页banner
     * banner/queryForHomePage
     */
    @POST("banner/queryForHomePage")
    Observable<DataInfo<List<BannerInfo>>> getMainBannerInfos(@Body BannerRequest request);

    /**
     * banner/queryLstByVo
     */
    @POST("banner/queryLstByVo")
    Observable<DataInfo<List<BannerInfo>>> getCategoryBannerInfos(@Body BannerCategoryRequest request);

    /**
     * 查询商品列表---分页
     * product/queryByPage
     */
    @POST("product/queryByPage")
    Observable<DataInfo<ListInfo<MallInfo>>> getCategoryMallInfos(@Body BaseRequest request);

    /**
     *
     * 查询商品详情 product
     */
    @POST("product/getById")
    Observable<DataInfo<MallInfo>> getMallInfo(@Body IdRequest request);


    /**
     *
     * 查询sku列表
     */
    @POST("sku/queryLstByVo")
    Observable<DataInfo<List<SKuInfo>>> getSkuList(@Body SKuRequest request);

    /**
     *
     * 查询商品图文详情 html_template/getById
     */
    @POST("html_template/getById")
    Observable<DataInfo<BannerHtmlUrlInfo>> getMallBannerHtmlUrl(@Body IdRequest request);

    /**
     查询用户详情
     */
    @POST("thy_user/getById")
    Observable<DataInfo<NewUserInfo>> getUserInfo(@Body IdRequest request);

    /*************************订单*******************************/

    /**
     *根据id获取订单详情。
     * order/detail
     */
    @POST("order/detail")
    Observable<DataInfo<OrderInfo>> getOrderDetail(@Body OrderDetailRequest detailRequest);

    /**
     * 查询支付结果
     * order/getPayResult
     */
    @POST("order/getPayResult")
    Observable<DataInfo<Boolean>> getPayResult(@Body OrderDetailRequest detailRequest);

    /**
     *查询订单列表，分页
     * order/queryByPage
     */
    @POST("order/queryByPage")
    Observable<DataInfo<ListInfo<OrderInfo>>> getOrderList(@Body BaseRequest request);

    /**
     *更新订单状态
     * order/operate
     */
    @POST("order/operate")
    Observable<DataInfo> updateOrderStatus(@Body OrderUpdateRequest request);

    /**
     * order/queryLstByVo
     */
    @POST("order/queryLstByVo")
    Observable<DataInfo<List<OrderInfo>>> getStatusOrderList(@Body OrderStatusRequest request);

    /**
     * order/removeBatch
     * 删除订单
     */
    @POST("order/removeBatch")
    Observable<DataInfo> delOrder(@Body List<Long> idRequest);

    /**
     * order/express/get
     * 查看物流
     */

    @POST("order/express/get")
    Observable<DataInfo<ExpressInfo>> getExpressInfo(@Body ExpressRequest request);

    /**
     * 申请退货原因列表
     * order_return_reason/queryLstByVo
     */
    @POST("order_return_reason/queryLstByVo")
    Observable<DataInfo<List<ReturnReasonInfo>>> getReturnReasonList(@Body NoneRequest request);

    /**
     * 申请退货
     * order_return_apply/addOrUpdate
     */
    @POST("order_return_apply/addOrUpdate")
    Observable<DataInfo> addApplyReturnOrder(@Body ApplyReturnRequest request);

    /**
     * 修改退货申请
     * order_return_apply/addOrUpdate
     */
    @POST("order_return_apply/addOrUpdate")
    Observable<DataInfo> updateReturnApply(@Body UpdateReturnApplyRequest request);

    /**
     * order_return_apply/removeBatch
     * 删除申请退货
     */
    @POST("order_return_apply/removeBatch")
    Observable<DataInfo> delReturnApply(@Body List<Long> ids);

    /**
     * 申请退货列表，分页
     * order_return_apply/queryByPage
     */
    @POST("order_return_apply/queryByPage")
    Observable<DataInfo<ListInfo<ReturnApplyInfo>>> getApplyReturnList(@Body BaseRequest request);

    /************************** END *******************************/
    /**
     * activity_entrance_config/queryByPage
     * 获取活动入口图片
     */
    @POST("activity_entrance_config/queryByPage")
    Observable<DataInfo<ListInfo<ActivityImageInfo>>> getActivityImage(@Body BaseRequest request);

    /**
     * activity_entrance_config/getByIdAutoCount
     * 增加点击数量
     */
    @POST("activity_entrance_config/getByIdAutoCount")
    Observable<DataInfo> getByIdAutoCount(@Body IdRequest request);

    /**
     * region/queryLstByVo
     * 查询地区列表
     */
    @POST("region/queryLstByVo")
    Observable<DataInfo<List<CityInfo>>> getCityList(@Body CityRequest cityRequest);

    /**
     * 查询地址列表  customer_address/queryLstByVo
     */
    @POST("customer_address/queryLstByVo")
    Observable<DataInfo<List<AddressInfo>>> getAddressInfos(@Body BaseRequest.UserConditionInfo infoRequest);

    /**
     *编辑地址  addOrUpdate
     */
    @POST("customer_address/addOrUpdate")
    Observable<DataInfo> addAddress(@Body AddAddressRequest addAddressRequest);

    /**
     * Posts to the same path as addAddress, and only the body type differs. Whether a call adds or
     * updates therefore rests on the fields the UpdateAddressRequest carries.
     */
    @POST("customer_address/addOrUpdate")
    Observable<DataInfo> updateAddress(@Body UpdateAddressRequest updateUserRequest);

    /**
     * 批量删除地址
     * customer_address/removeBatch
     */
    @POST("customer_address/removeBatch")
    Observable<DataInfo> removeAddressItems(@Body List<Integer> ids);

    /**
     * 更新用户信息
     */
    @POST("thy_user/addOrUpdate")
    Observable<DataInfo> userUpdate(@Body UpdateUserRequest userRequest);

    /**
     * Returns one page of HeadLineInfo wrapped in ListInfo. getWonderfulReviewList and
     * getRecommandPurpose parse their pages into the same HeadLineInfo type.
     */
    @POST("famlily_headline/queryByPageCreateTimeDesc")
    Observable<DataInfo<ListInfo<HeadLineInfo>>> getHeadlineInfos(@Body BaseRequest baseRequest);

    /**
     * 查询头条详情
     * famlily_headline/getById
     */
    @POST("famlily_headline/getById")
    Observable<DataInfo<HeadLineInfo>> getHeadlinInfo(@Body IdRequest headlineRequest);

    /**
     * 头条点赞
     * famlily_headline/thumbsUp
     */
    @POST("famlily_headline/thumbsUp")
    Observable<DataInfo> headlineFav(@Body HeadlineFavRequest request);

    /**
     * 查看是否收藏-Headline
     * is_favorite
     */
    @POST("user_favorite/is_favorite")
    Observable<DataInfo<FavItemInfo>> isFavorite(@Body FavRequest favRequest);

    /**
     * wonderful_review/queryByPage
     * 查询作品集列表，分页
     */
    @POST("wonderful_review/queryByPage")
    Observable<DataInfo<ListInfo<HeadLineInfo>>> getWonderfulReviewList(@Body BaseRequest baseRequest);

    /**
     * 获取推荐用途列表
     * recommended_purpose/queryByPage
     */
    @POST("recommended_purpose/queryByPage")
    Observable<DataInfo<ListInfo<HeadLineInfo>>> getRecommandPurpose(@Body BaseRequest baseRequest);

    /**
     *查询作品集详情
     * wonderful_review/getById
     */
    @POST("wonderful_review/getById")
    Observable<DataInfo<HeadLineInfo>> getWonderfulDetail(@Body IdRequest request);

    /**
     * 查看是否收藏-Wonderful
     * is_favorite
     */
    @POST("user_favorite/is_favorite")
    Observable<DataInfo<FavItemInfo>> isWonderfulFav(@Body AddHeadlineFavRequest favRequest);

    /****************新收藏*****************/
    /**
     * 添加删除新收藏
     */
    @POST("user_favorite/addOrUpdateWonderfulReview")
    Observable<DataInfo> addHeadlineFavorite(@Body AddHeadlineFavRequest favRequest);

    /**
     * 查询收藏列表  user_favorite/queryByPage
     */
    @POST("user_favorite/queryByPage")
    Observable<DataInfo<ListInfo<FavoriteInfo>>> getFavorite(@Body BaseRequest baseRequest);

    /****************新老兑换卷**************************/

    /**
     * 查看兑换卷列表  virtual_order/queryAllTicket
     */
    @POST("virtual_order/queryAllTicket")
    Observable<DataInfo<List<VirtualOrderInfo>>> getVirtualOrderList(@Body AllTicketRequest baseRequest);

    /**
     * 获取店铺详情
     * shop/getById
     */
    @POST("shop/getById")
    Observable<DataInfo<VirtualShopInfo>> getVirtualShop(@Body IdRequest request);


    /**
     * 获取兑换商品详情
     * virtual_product/getById
     */
    @POST("virtual_product/getById")
    Observable<DataInfo<VirtualProductInfo>> getVirtualMall(@Body IdRequest request);

    /**
     * 创建兑换订单
     */
    @POST("virtual_order/create")
    Observable<DataInfo<Long>> createVirtualOrder(@Body VirtualOrderRequest request);

    /**
     * 获取兑换订单详情
     */
    @POST("virtual_order/getById")
    Observable<DataInfo<VirtualOrderInfo>> getVirtualOrder(@Body IdRequest request);

    /**
     * 核销兑换券
     */
    @POST("lottery_record/confirm")
    Observable<DataInfo<String>> lotteryRecordConfirm(@Body LotteryRrecordRequest request);

    /**
     * 查询虚拟商品列表，分页
     * virtual_product/queryByPage
     */
    @POST("virtual_product/queryByPage")
    Observable<DataInfo<ListInfo<VirtualProductInfo>>> getVirtualProduct(@Body BaseRequest baseRequest);

    /**
     * 查询品类列表，分页
     * function_name/queryByPage
     */
    @POST("function_name/queryByPage")
    Observable<DataInfo<ListInfo<TypeInfo>>> getTypeInfo(@Body BaseRequest baseRequest);

    /**
     * 人气榜排行，分页  popularity_list/queryByPage
     */
    @POST("popularity_list/queryByPage")
    Observable<DataInfo<ListInfo<PopularityInfo>>> getPopularityInfos(@Body OrderBaseRequest request);

    /**
     * 是否显示填写信息弹框
     * thy_user/isShowUserInforBox
     */
    @POST("thy_user/isShowUserInforBox")
    Observable<DataInfo<Boolean>> isShowUserInfoBox(@Body UserIdRequest request);

    /**
     * 获取短链接
     */
    @POST("zl/getUrlByUserId")
    Observable<DataInfo<String>> getZhongLiangUrl(@Body BaseRequest.UserConditionInfo request);

    /**
     * 订单跳转链接
     */
    @POST("zl/getUrlByUserId")
    Observable<DataInfo<String>> getZhongLiangOrderUrl(@Body ZLOrderRequest request);

    /**
     * 购买账单
     */
    @POST("order/bill/queryByPage")
    Observable<DataInfo<ListInfo<BillInfo>>> getBillList(@Body BaseRequest request);

    /**
     * 添加账单
     */
    @POST("order/bill/add")
    Observable<DataInfo> addOrderBill(@Body BillRequest request);

    /**
     * sys_set/queryByPage
     */
    @POST("sys_set/queryByPage")
    Observable<DataInfo<List<IndexSetList>>> sysSetQuery(@Body SysRequest request);

    /**
     * 订单支付（支付宝）
     */
    @POST("order/pay")
    Observable<DataInfo<String>> orderPayAli(@Body PayRequest request);
    /**
     * 订单支付（微信）
     */
    @POST("order/pay")
    Observable<DataInfo<WechatPayInfo>> orderPayWechat(@Body PayRequest request);

    /**
     * 购物车商品批量移动到收藏夹
     * user_favorite/cartBatchToFavorite
     */
    @POST("user_favorite/cartBatchToFavorite")
    Observable<DataInfo> cartBatchToFavorite(@Body List<Long> request);

    /*******************************机票业务*****************************************/
    /**
     * 查看机场名称列表
     * fly_ticket_reserve/airportCityLst
     */
    @POST("fly_ticket_reserve/airportCityLst")
    Observable<DataInfo<List<NewCityInfo>>> getAirCityList(@Body BaseRequest request);
    /**
     * 机票下单
     * fly_ticket_reserve/create_order
     */
    @POST("fly_ticket_reserve/create_order")
    Observable<DataInfo> commitAirTicket(@Body AirTicketRequest request);

    /**
     * 新增常用旅客
     * fly_ticket_passenger/addPassengers
     */
    @POST("fly_ticket_passenger/addPassengers")
    Observable<DataInfo> addPassengers(@Body FlyTicketPassengerRequest request);

    /**
     * 查询个人机票订单列表
     * fly_ticket_reserve/queryByPage
     */
    @POST("fly_ticket_reserve/queryByPage")
    Observable<DataInfo<ListInfo<AirOrderInfo>>> getAirOrderInfo(@Body BaseRequest request);

    /*******************************END*****************************************/
}
