/*
 * Maps an order-type code to the ordered status tabs shown for it, and converts between order-type
 * codes and Chinese display names. getStatusOptions builds a new list on every call. Each
 * non-empty list starts with a null key labelled 全部订单 (all orders). One status key can carry
 * different labels per type: PAY_SUCCESS reads 待审核 for HOTEL, 已支付 for FLY_TICKET and 待发货 for
 * GOODS.
 */
package app.util;

import com.xx.common.entity.KeyValueAppDto;

import java.util.ArrayList;

/**
 * 描述：订单状态操作类
 */
public class OrderStatusUtils {

    /**
     * The return type is a raw ArrayList even though only KeyValueAppDto entries are added, so
     * callers cast each element. The order of the add calls is the display order. An unknown type
     * hits default and returns an empty list. A null orderType throws NullPointerException from
     * the string switch.
     */
    public static ArrayList getStatusOptions(String orderType) {
        ArrayList<KeyValueAppDto> orderStatusList = new ArrayList<>();
        switch (orderType) {
            case "ACTIVITY":
                orderStatusList.add(new KeyValueAppDto(null, "全部订单"));
                orderStatusList.add(new KeyValueAppDto("PAY_WAIT", "待支付"));
                orderStatusList.add(new KeyValueAppDto("VERIFY_WAIT", "待审核"));
                orderStatusList.add(new KeyValueAppDto("VERIFY_SUCCESS", "审核通过"));
                orderStatusList.add(new KeyValueAppDto("VERIFY_FAIL", "审核失败"));
                orderStatusList.add(new KeyValueAppDto("CANCEL", "已取消"));

                break;
            // HOTEL lists VERIFY_WAIT before PAY_WAIT and labels them 待确认 and 待完善, which is a
            // different sequence from ACTIVITY.
            case "HOTEL":
                orderStatusList.add(new KeyValueAppDto(null, "全部订单"));
                orderStatusList.add(new KeyValueAppDto("VERIFY_WAIT", "待确认"));
                orderStatusList.add(new KeyValueAppDto("PAY_WAIT", "待完善"));
                orderStatusList.add(new KeyValueAppDto("PAY_SUCCESS", "待审核"));
                orderStatusList.add(new KeyValueAppDto("VERIFY_SUCCESS", "预订成功"));
                orderStatusList.add(new KeyValueAppDto("VERIFY_FAIL", "预订失败"));
                orderStatusList.add(new KeyValueAppDto("CANCEL", "已取消"));
                break;
            // FLY_TICKET labels VERIFY_WAIT as 查询中 (querying) and places it ahead of the payment
            // states.
            case "FLY_TICKET":
                orderStatusList.add(new KeyValueAppDto(null, "全部订单"));
                orderStatusList.add(new KeyValueAppDto("VERIFY_WAIT", "查询中"));
                orderStatusList.add(new KeyValueAppDto("PAY_WAIT", "待支付"));
                orderStatusList.add(new KeyValueAppDto("PAY_SUCCESS", "已支付"));
                orderStatusList.add(new KeyValueAppDto("VERIFY_SUCCESS", "预订成功"));
                orderStatusList.add(new KeyValueAppDto("VERIFY_FAIL", "预订失败"));
                orderStatusList.add(new KeyValueAppDto("CANCEL", "已取消"));

                break;

            // STARRIDES alone uses the USED and COMPLETE keys, and it has no VERIFY_WAIT or
            // VERIFY_FAIL entry.
            case "STARRIDES":
                orderStatusList.add(new KeyValueAppDto(null, "全部订单"));
                orderStatusList.add(new KeyValueAppDto("PAY_WAIT", "待支付"));
                orderStatusList.add(new KeyValueAppDto("VERIFY_SUCCESS", "待出行"));
                orderStatusList.add(new KeyValueAppDto("USED", "行程中"));
                orderStatusList.add(new KeyValueAppDto("COMPLETE", "已完成"));
                orderStatusList.add(new KeyValueAppDto("CANCEL", "已取消"));

                break;


            case "VIP_ROOM":
                orderStatusList.add(new KeyValueAppDto(null, "全部订单"));
                orderStatusList.add(new KeyValueAppDto("PAY_WAIT", "待支付"));
                orderStatusList.add(new KeyValueAppDto("VERIFY_WAIT", "待审核"));
                orderStatusList.add(new KeyValueAppDto("VERIFY_SUCCESS", "已预订"));
                orderStatusList.add(new KeyValueAppDto("CANCEL", "已取消"));

                break;
            // GOODS alone uses the SHIPPED, SIGNED and RETURN keys, and the last is labelled 售后
            // (after-sales).
            case "GOODS":
                orderStatusList.add(new KeyValueAppDto(null, "全部订单"));
                orderStatusList.add(new KeyValueAppDto("PAY_WAIT", "待支付"));
                orderStatusList.add(new KeyValueAppDto("PAY_SUCCESS", "待发货"));
                orderStatusList.add(new KeyValueAppDto("SHIPPED", "待收货"));
                orderStatusList.add(new KeyValueAppDto("SIGNED", "已完成"));
                orderStatusList.add(new KeyValueAppDto("CANCEL", "已取消"));
                orderStatusList.add(new KeyValueAppDto("RETURN", "售后"));

                break;
            // Six types fall through to one shared six-entry list, so adding a case label here
            // gives that type the same tabs.
            case "RESTAURANT":
            case "CLUB_ACTIVITY":
            case "CLUB_FIELD":
            case "CLUB_FOOD":
            case "CLUB_ROOM":
            case "PRIVILEGE_SERVICE":
                orderStatusList.add(new KeyValueAppDto(null, "全部订单"));
                orderStatusList.add(new KeyValueAppDto("PAY_WAIT", "待支付"));
                orderStatusList.add(new KeyValueAppDto("PAY_SUCCESS", "已支付"));
                orderStatusList.add(new KeyValueAppDto("VERIFY_SUCCESS", "预订成功"));
                orderStatusList.add(new KeyValueAppDto("VERIFY_FAIL", "预订失败"));
                orderStatusList.add(new KeyValueAppDto("CANCEL", "已取消"));

                break;
            default:
                break;
        }
        return orderStatusList;
    }


    /**
     * Matches the code exactly and case-sensitively. STARRIDES and any unknown code return an
     * empty string, and a null code throws NullPointerException.
     */
    public static String getOrderTypeName(String code) {
        switch (code) {
            case "FLY_TICKET":
                return "机票";
            case "HOTEL":
                return "酒店";
            case "RESTAURANT":
                return "餐厅";
            case "ACTIVITY":
                return "活动/课程";
            case "CLUB_ACTIVITY":
                return "俱乐部活动";
            case "VIP_ROOM":
                return "机场贵宾厅";
            case "GOODS":
                return "商城";
            case "PRIVILEGE_SERVICE":
                return "特权服务";
            case "CLUB_ROOM":
                return "俱乐部住宿";
            case "CLUB_FIELD":
                return "俱乐部场地";
            case "CLUB_FOOD":
                return "俱乐部美食";
            default:
                return "";
        }
    }

    /**
     * Covers fewer names than getOrderTypeName produces. Both 课程/活动 and 活动/课程 give ACTIVITY, while
     * the club names and unknown names give "". So getOrderTypeCode(getOrderTypeName("CLUB_ROOM"))
     * returns "" rather than CLUB_ROOM. A null name throws.
     */
    public static String getOrderTypeCode(String name) {
        switch (name) {
            case "机票":
                return "FLY_TICKET";
            case "酒店":
                return "HOTEL";
            case "餐厅":
                return "RESTAURANT";
            case "课程/活动":
            case "活动/课程":
                return "ACTIVITY";
            case "机场贵宾厅":
                return "VIP_ROOM";
            case "商城":
                return "GOODS";
            case "特权服务":
                return "PRIVILEGE_SERVICE";
            default:
                return "";
        }
    }
}
