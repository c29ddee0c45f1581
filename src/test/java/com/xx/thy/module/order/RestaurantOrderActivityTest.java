/*
 * Checks the restaurant order screen and where two message rows lead, with the same server,
 * provider and login setup as the other order tests. The first test builds the activity from a
 * booking message's Intent, waits for the loaded fields, cancels, and looks for the cancel of
 * order 8 in the request log. The second test only inspects the Intents that MessageRows.tap
 * returns and never starts an activity.
 */
package com.xx.thy.module.order;

import static app.Placement.fingerSized;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.xx.thy.R;
import com.xx.thy.module.ModuleTests;
import com.xx.thy.module.order.ui.activity.RestaurantOrderActivity;
import com.xx.thy.module.privilege.ui.activity.PrivilegeInfoActivity;
import com.xx.thy.module.privilege.ui.activity.RetaurantInfoActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RestaurantOrderActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void host() {
        ModuleTests.providers();
        ModuleTests.login(RuntimeEnvironment.getApplication());
    }

    /** A restaurant booking's message opens its order with the restaurant, city and prepayment; 取消订单 cancels it. */
    @Test
    public void opensTheRestaurantOrderFromItsMessageAndCancelsIt() {
        RestaurantOrderActivity order = Robolectric.buildActivity(RestaurantOrderActivity.class,
                MessageRows.tap("Your Harbour Grill booking awaits its prepayment")).setup().get();
        TextView name = order.findViewById(R.id.tv_order_name);
        // The name is filled once the order request answers, so the test waits for it first.
        assertTrue(ModuleTests.waitFor(() -> "Harbour Grill".contentEquals(name.getText())));
        // The city and prepayment are read without waiting, so they must already be set by the
        // time the name is.
        assertEquals("China - Shanghai", text(order, R.id.tv_order_city));
        assertEquals("预付金：￥200", text(order, R.id.tv_order_price));
        assertEquals("待支付", text(order, R.id.tv_order_type));
        View cancel = order.findViewById(R.id.btn_order_cancel);
        assertTrue(cancel.isShown() && fingerSized(cancel));

        ModuleTests.click(cancel);
        assertTrue(ModuleTests.waitFor(() -> "已取消".equals(text(order, R.id.tv_order_type))));
        // startsWith lets other query parameters follow orderId=8.
        assertTrue(StubServer.requests().stream().anyMatch(r -> r.startsWith("GET /api/order/2.5.1/0/orderCancel.json?orderId=8")));
        // After the cancel, the cancel button is no longer shown.
        assertTrue(!cancel.isShown());
    }

    /** The privilege and restaurant messages open the product and the restaurant they name. */
    @Test
    public void productAndRestaurantMessagesOpenTheirPages() {
        Intent product = MessageRows.tap("Airport lounge access is now a member privilege");
        // The Intent must target the privilege page by its class name.
        assertEquals(PrivilegeInfoActivity.class.getName(), product.getComponent().getClassName());
        // If the productId extra is missing it reads as the default 0, and the check against 12
        // fails.
        assertEquals(12, product.getIntExtra("productId", 0));
        Intent restaurant = MessageRows.tap("Jade Garden now takes member bookings");
        assertEquals(RetaurantInfoActivity.class.getName(), restaurant.getComponent().getClassName());
        // The restaurant id is read as a String extra, unlike the product's int, and
        // getStringExtra returns null for an extra that was put as an int.
        assertEquals("21", restaurant.getStringExtra("id"));
    }

    /**
     * Reads a view's text as a String; the view must be a TextView.
     */
    private static String text(RestaurantOrderActivity order, int id) {
        return ((TextView) order.findViewById(id)).getText().toString();
    }
}
