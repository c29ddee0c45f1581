package com.xx.module.user_center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.xx.module.user_center.order_goods_info.OrderGoodsInfoActivity;
import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest {

    @BeforeClass
    public static void server() {
        Screens.start();
    }

    @Test
    public void goodsOrderShowsTheOrderAndConfirmsReceipt() {
        OrderGoodsInfoActivity screen = Screens.open(OrderGoodsInfoActivity.class, null);
        TextView number = screen.findViewById(R.id.tvOrderNum);
        Screens.waitFor(() -> number.getText().length() > 0);
        assertTrue(number.getText().toString().contains("O202612010501"));
        screen.findViewById(R.id.tv_right_action).performClick();
        Screens.waitFor(() -> Screens.request("POST /order/signed.app") != null);
    }
}
