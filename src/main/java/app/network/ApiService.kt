/*
 * A Retrofit interface describes the backend calls for VIP hall booking, hotel lists, rooms,
 * orders, refunds and questionnaires. Every call is a POST and a suspend function, so it must run
 * inside a coroutine, and each reply comes wrapped in ApiResponse. Methods marked FormUrlEncoded
 * send their arguments as form fields. Each field is named by its Field annotation, not by the
 * Kotlin parameter name.
 */
package app.network

import com.xx.common.bean.HotelDto
import com.xx.common.bean.HotelInfoDto
import com.xx.common.bean.HotelOrderInfoDto
import com.xx.common.bean.HotelRoom
import com.xx.common.bean.OrderInfoDto
import com.xx.common.bean.RefundOrderDto
import com.xx.common.bean.VipHallDto
import com.xx.common.kbean.ApiResponse
import com.xx.common.kbean.Paginable
import java.util.Objects
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApiService {
    @POST("vip/room/positions.app")
    suspend fun getVipPositions(): ApiResponse<List<String>>

    @FormUrlEncoded
    @POST("vip/room/list.app")
    suspend fun getVipHallListByPosition(@Field("position") position: String): ApiResponse<List<VipHallDto>>

    /**
     * This hits the same endpoint as the position-filtered call, but it posts no form body and so
     * sends no position.
     */
    @POST("vip/room/list.app")
    suspend fun getVipHallList(): ApiResponse<List<VipHallDto>>

    /**
     * The support staff name goes out as the field name, the ID number goes out as IdCard with a
     * capital I, and beginTime is sent as a Long.
     */
    @FormUrlEncoded
    @POST("vip/room/order/save.app")
    suspend fun saveVipRoomOrder(
        @Field("roomId") roomId: Int,
        @Field("count") count: Int,
        @Field("flightNumber") flightnumber: String,
        @Field("name") supportStaff: String,
        @Field("beginTime") beginTime: Long,
        @Field("invoiceTitle") invoiceTitle: String,
        @Field("taxpayerIdentify") taxpayerIdentify: String,
        @Field("email") email: String,
        @Field("IdCard") idCard: String
    ): ApiResponse<Int>

    /**
     * Paged listing where pageNo and pageSize pick the page, and the items come back wrapped in
     * Paginable.
     */
    @FormUrlEncoded
    @POST("v2/hotel/list.app")
    suspend fun getHotelList(
        @Field("pageNo") pageNo: Int,
        @Field("pageSize") pageSize: Int
    ): ApiResponse<Paginable<HotelDto>>

    @FormUrlEncoded
    @POST("v2/hotel/info.app")
    suspend fun getHotelInfo(@Field("id") id: Int): ApiResponse<HotelInfoDto>

    /**
     * Room availability is requested for one hotel over a date range whose ends are sent as Long
     * values.
     */
    @FormUrlEncoded
    @POST("v2/hotel/rooms.app")
    suspend fun getHotelRooms(
        @Field("id") hotelId: Int,
        @Field("beginDate") beginDate: Long,
        @Field("endDate") endDate: Long
    ): ApiResponse<List<HotelRoom>>

    @FormUrlEncoded
    @POST("v2/hotel/order/save.app")
    suspend fun saveHotelOrder(
        @Field("roomId") id: Int,
        @Field("beginDate") beginDate: Long,
        @Field("endDate") endDate: Long,
        @Field("info") info: String
    ): ApiResponse<String?>

    @FormUrlEncoded
    @POST("v2/hotel/order/info.app")
    suspend fun getHotelOrderInfo(@Field("orderId") id: Int): ApiResponse<HotelOrderInfoDto>

    @FormUrlEncoded
    @POST("order/info.app")
    suspend fun getOrderInfo(@Field("id") id: Int): ApiResponse<OrderInfoDto>

    /**
     * answerData is a single string, so structured answers have to be serialized before the call.
     */
    @FormUrlEncoded
    @POST("questionnaire/answer.app")
    suspend fun submitQuestionnaireAnswer(
        @Field("id") id: Int,
        @Field("answerData") answerData: String
    ): ApiResponse<Objects?>

    @FormUrlEncoded
    @POST("v2/hotel/order/cancel.app")
    suspend fun cancelHotelOrder(
        @Field("id") id: Int,
        @Field("remark") remark: String
    ): ApiResponse<Objects?>

    /**
     * This posts to the same cancel endpoint as cancelHotelOrder; only the declared result type
     * differs, Any? instead of java.util.Objects?.
     */
    @FormUrlEncoded
    @POST("v2/hotel/order/cancel.app")
    suspend fun cancelHotelOrderResult(
        @Field("id") id: Int,
        @Field("remark") remark: String
    ): ApiResponse<Any?>

    @FormUrlEncoded
    @POST("v2/hotel/order/delete.app")
    suspend fun deleteHotelOrder(@Field("id") id: Int): ApiResponse<Any?>

    @FormUrlEncoded
    @POST("v2/hotel/order/refund/info.app")
    suspend fun getRefundOrderInfo(@Field("id") id: Int): ApiResponse<RefundOrderDto>

}
