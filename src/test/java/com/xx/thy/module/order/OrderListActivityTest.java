package com.xx.thy.module.order;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.thy.R;
import com.xx.thy.eventbus.OrderCancelEvent;
import com.xx.thy.module.ModuleTests;
import com.xx.thy.module.order.ui.activity.OrderListActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void host() {
        ModuleTests.providers();
        ModuleTests.login(RuntimeEnvironment.getApplication());
    }

    /** The hotel orders load for the user; cancelling one asks the server and loads the list again. */
    @Test
    public void listsTheOrdersAndCancelsOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("orderType", "1");
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_order);
        assertTrue(ModuleTests.waitFor(() -> list.getAdapter().getItemCount() == 1));
        assertTrue(StubServer.requests().stream().anyMatch(r -> r.startsWith("GET /api/order/2.5.1/0/allOrders.json?orderType=1&pageIndex=1&pageSize=100")));

        EventBus.getDefault().post(new OrderCancelEvent(0, "7"));
        assertTrue(ModuleTests.waitFor(() -> StubServer.requests().stream()
                .filter(r -> r.startsWith("GET /api/order/2.5.1/0/allOrders.json")).count() == 2));
        assertTrue(StubServer.requests().stream().anyMatch(r -> r.startsWith("GET /api/order/2.5.1/0/orderCancel.json?orderId=7")));
    }

    /** A VIP privilege order loads by its id and shows the product and its status. */
    @Test
    public void showsAVipProductOrder() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.xx.thy.module.order.ui.activity.VipProductOrderActivity.class).putExtra("orderId", 7);
        com.xx.thy.module.order.ui.activity.VipProductOrderActivity activity =
                Robolectric.buildActivity(com.xx.thy.module.order.ui.activity.VipProductOrderActivity.class, intent).setup().get();
        android.widget.TextView name = activity.findViewById(R.id.tv_order_name);
        assertTrue(ModuleTests.waitFor(() -> "Airport lounge".contentEquals(name.getText())));
        assertTrue("预定成功".contentEquals(((android.widget.TextView) activity.findViewById(R.id.tv_order_type)).getText()));
    }
}
