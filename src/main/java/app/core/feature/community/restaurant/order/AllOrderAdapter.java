/*
 * Shows restaurant and supermarket orders as OrderRowAdapter rows, titled by type and priced by
 * money, with three buttons reporting action codes 0 to 2 while the fourth button stays hidden.
 */
package app.core.feature.community.restaurant.order;

import android.content.Context;

import com.xx.common.bean.AllOrderDto;

/**
 * Restaurant and supermarket orders: details (0), buy again (1) and refund (2).
 */
public class AllOrderAdapter extends OrderRowAdapter<AllOrderDto> {

    public AllOrderAdapter(Context context) {
        super(context, "查看明细", "再次购买", "申请退款");
    }

    @Override
    String title(AllOrderDto item) {
        return item.getType();
    }

    @Override
    String money(AllOrderDto item) {
        return item.getMoney();
    }
}
