/*
 * Opens the mall order list the way "My orders" does, through the title's kind chooser and its
 * item 5. It then taps the second row and checks that the detail screen loads and shows that
 * order, not the first. The test waits for exactly three rows. Once the detail asks for order
 * 9002, the screen shows the unpaid order's pay block.
 */
package com.xx.thy.module.newmall;

import static com.xx.thy.module.newmall.MallTesting.click;
import static com.xx.thy.module.newmall.MallTesting.request;
import static com.xx.thy.module.newmall.MallTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lc.lib.common.BaseApplication;
import com.xx.thy.R;
import com.xx.thy.module.ModuleTests;
import com.xx.thy.module.newmall.order.OrderDetailActivity;
import com.xx.thy.module.order.ui.activity.OrderListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class OtherOrderDetailTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    /** The mall's order list, opened as "My orders" opens it; its second row's detail is that order, not the first. */
    @Test
    public void theSecondOrdersDetailShowsThatOrder() {
        ModuleTests.providers();
        ModuleTests.login(RuntimeEnvironment.getApplication());
        OrderListActivity mine = Robolectric.buildActivity(OrderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class)).setup().get();
        click(mine.findViewById(R.id.tv_title));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(5);
        // Built from the intent the first activity started after the choice; that activity
        // finishes itself.
        OrderListActivity host = Robolectric.buildActivity(OrderListActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        waitFor(() -> host.findViewById(R.id.listview) != null
                && ((ListView) host.findViewById(R.id.listview)).getAdapter().getCount() == 3);
        ListView orders = host.findViewById(R.id.listview);
        // Passes the inflated second row with position 1 and id 1, as a real tap would, so the
        // listener opens the order at index 1.
        orders.performItemClick(orders.getAdapter().getView(1, null, orders), 1, 1);

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, next).setup().get();
        TextView number = detail.findViewById(R.id.tv_order_num);
        waitFor(() -> "9002".equals(number.getText().toString()));
        // The detail request sends the order id as a JSON string, "9002", not as a number.
        assertTrue(request("POST /order/detail").contains("\"orderId\":\"9002\""));
        // The unpaid order shows its pay block and the time left to pay.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.linear_order_wait_pay).getVisibility());
        assertEquals("去支付", ((TextView) detail.findViewById(R.id.tv_go_pay)).getText().toString());
        // Only the prefix is compared, because the time left to pay follows after "剩余：" and
        // changes with the clock.
        assertTrue(((TextView) detail.findViewById(R.id.tv_order_descripe)).getText().toString().startsWith("需付款：¥209.0   剩余："));
    }
}
