package app.core.feature.community.restaurant.order;

import android.content.Context;

import com.xx.common.bean.HotelOrderDto;

/**
 * Hotel orders: call the hotel (0), cancel (1), open the hotel (2) and pay (3).
 */
public class HotelOrderAdapter extends OrderRowAdapter<HotelOrderDto> {

    public HotelOrderAdapter(Context context) {
        super(context, "联系商家", "退订", "查看酒店", "支付");
    }

    @Override
    String title(HotelOrderDto item) {
        return item.getType();
    }

    @Override
    String money(HotelOrderDto item) {
        return String.format("%.2f", item.getMoney());
    }
}
