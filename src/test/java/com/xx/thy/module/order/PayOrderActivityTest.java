/*
 * Drives the course-order screen from start to end against the stub server. The activity is built
 * from the Intent that MessageRows.tap returns for a message. The test waits for the loaded
 * fields, clicks pay and then cancel in that order, and checks the toast and the server's request
 * log after each click. Pay must come first because it expects the order to still be unpaid.
 * Rebuilding from the same message must then show the cancelled state, so the stub server keeps an
 * order's state across requests within one test.
 */
package com.xx.thy.module.order;

import static app.Placement.fingerSized;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.xx.thy.R;
import com.xx.thy.module.ModuleTests;
import com.xx.thy.module.order.ui.activity.PayOrderActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PayOrderActivityTest {

    @BeforeClass
    public static void server() {
        // The server is started once for the class, and StubServer.requests() later reads its log
        // of received requests.
        StubServer.start();
    }

    @Before
    public void host() {
        ModuleTests.providers();
        // Providers are set up first and the login follows, both before any activity is built.
        ModuleTests.login(RuntimeEnvironment.getApplication());
    }

    /** A course order's message opens its order; 支付 asks the server and Alipay (unpaid), 取消订单 cancels it, and the message opens it cancelled. */
    @Test
    public void opensTheCourseOrderFromItsMessageThenPaysAndCancels() {
        PayOrderActivity order = Robolectric.buildActivity(PayOrderActivity.class,
                MessageRows.tap("Your Calligraphy course order awaits payment")).setup().get();
        TextView name = order.findViewById(R.id.tv_order_name);
        // The name appears only after the order request answers, so the test waits for it instead
        // of reading it at once; contentEquals compares the CharSequence without converting it
        // first.
        assertTrue(ModuleTests.waitFor(() -> "Calligraphy".contentEquals(name.getText())));
        assertEquals("待支付", text(order, R.id.tv_order_type));
        assertEquals("开课时间：2027年01月16日 10:00", text(order, R.id.tv_order_time));
        assertEquals("报名人：Li Lei  13800000000", text(order, R.id.tv_order_user_name));
        assertEquals("￥199", text(order, R.id.tv_order_price));
        View pay = order.findViewById(R.id.btn_order_pay);
        View cancel = order.findViewById(R.id.btn_order_cancel);
        // While the order is unpaid, both buttons must be shown and pass the Placement.fingerSized
        // check.
        assertTrue(pay.isShown() && fingerSized(pay) && cancel.isShown() && fingerSized(cancel));

        ModuleTests.click(pay);
        assertTrue(ModuleTests.waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast())));
        // The pay click must have sent orderPay for order 13 on the alipay channel; startsWith
        // lets more query parameters follow.
        assertTrue(StubServer.requests().stream().anyMatch(r -> r.startsWith("GET /api/pay/2.5.1/0/orderPay.json?orderId=13&channel=alipay")));
        // An unfinished payment leaves the status text as it was.
        assertEquals("待支付", text(order, R.id.tv_order_type));

        ModuleTests.click(cancel);
        assertTrue(ModuleTests.waitFor(() -> "已取消".equals(text(order, R.id.tv_order_type))));
        assertTrue(StubServer.requests().stream().anyMatch(r -> r.startsWith("GET /api/order/2.5.1/0/orderCancel.json?orderId=13")));
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        // isShown is false when the view or any of its ancestors is not visible, so both buttons
        // are gone after the cancel.
        assertTrue(!pay.isShown() && !cancel.isShown());

        // Opened again from its message, the order reads as cancelled.
        PayOrderActivity again = Robolectric.buildActivity(PayOrderActivity.class,
                MessageRows.tap("Your Calligraphy course order awaits payment")).setup().get();
        // The second activity loads the order again, so its status is also awaited.
        assertTrue(ModuleTests.waitFor(() -> "已取消".equals(text(again, R.id.tv_order_type))));
    }

    /**
     * Returns a view's text as a String; if the id is not a TextView, the cast throws
     * ClassCastException.
     */
    private static String text(PayOrderActivity order, int id) {
        return ((TextView) order.findViewById(id)).getText().toString();
    }
}
