package app.flight.home;

import com.xx.common.entity.FlightRecommendAppDto;
import com.xx.common.entity.FlyTicketAppDto;

import app.net.callback.MessageCallback;
import app.net.callback.SimpleCallback;

import java.util.List;

/**
 * View, actions and API for the flight home screen. submitOrder's startTime is epoch milliseconds.
 * backTime is a Long so it can be null, which FlightSearchFragment sends for one-way trips.
 * tripChoice comes from two checkboxes: 0 means neither, 1 the first only, 2 the second only, 3
 * both. The API's submitOrder reports through MessageCallback<Long>, while FlightView.showMessage
 * takes a Long tripId beside the text.
 */
public interface FlightContract {

    /**
     * UI回调接口
     * 用于将API层的回调结果传递给View层进行UI更新
     */
    interface FlightView {
        /**
         * 显示推荐信息列表
         * @param recommendations 推荐信息数据列表
         */
        void showRecommendations(List<FlightRecommendAppDto> recommendations);

        /**
         * 显示机票信息列表
         * @param tickets 机票信息数据列表
         */
        void showTickets(List<FlyTicketAppDto> tickets);

        /**
         * 显示消息
         * @param message 消息内容
         */
        void showMessage(String message, Long tripId);
    }

    /**
     * 用户操作接口
     * 用于处理用户交互行为，调用API层的数据获取方法
     */
    interface FlightActions {
        /**
         * 加载推荐数据
         * 获取推荐信息列表
         */
        void loadRecommendations();

        /**
         * 加载机票数据
         * 获取机票信息列表
         */
        void loadFlights();

        /**
         * 提交机票查询请求
         *
         * @param departCityId 出发城市ID
         * @param arrivalCityId 到达城市ID
         * @param passengerCount 乘客数量
         * @param cabinSeat 舱位等级
         * @param transferStage 转机阶段
         * @param differentNature 是否要求不同性质
         * @param tripChoice 行程选择
         * @param customer 客户姓名
         * @param mobile 手机号
         * @param startTime 开始时间
         * @param backTime 返回时间
         */
        void submitOrder(int departCityId, int arrivalCityId, int passengerCount, String cabinSeat,
                         String transferStage, boolean differentNature, int tripChoice, String customer, String mobile, long startTime, Long backTime);

        /**
         * 记录事件聚合统计
         * @param eventId 事件唯一标识id
         * @param label 事件标签，可自定义
         */
        void logEvent(String eventId, String label);
    }

    /**
     * 数据获取接口
     * 用于获取数据的API接口定义
     */
    interface FlightApi {
        /**
         * 获取推荐数据
         * @param callback 数据获取结果回调
         */
        void fetchRecommendations(SimpleCallback<List<FlightRecommendAppDto>> callback);

        /**
         * 获取机票数据
         * @param callback 数据获取结果回调
         */
        void fetchTickets(SimpleCallback<List<FlyTicketAppDto>> callback);

        /**
         * 提交机票查询请求
         *
         * @param departCityId 出发城市ID
         * @param arrivalCityId 到达城市ID
         * @param passengerCount 乘客数量
         * @param cabinSeat 舱位等级
         * @param transferStage 转机阶段
         * @param differentNature 是否要求不同性质
         * @param tripChoice 行程选择
         * @param customer 客户姓名
         * @param mobile 手机号
         * @param startTime 开始时间
         * @param backTime 返回时间
         */
        void submitOrder (int departCityId, int arrivalCityId, int passengerCount, String cabinSeat,
                          String transferStage, boolean differentNature, int tripChoice,
                          String customer, String mobile, long startTime, Long backTime, MessageCallback<Long> callback);

        /**
         * 上报事件统计
         * @param eventId 事件唯一标识id
         * @param label 事件标签，可自定义
         * @param callback 回调接口
         */
        void reportEvent(String eventId, String label, SimpleCallback<String> callback);
    }
}
