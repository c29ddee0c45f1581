/*
 * Exercises the order list screen for each orderType extra against StubServer. It covers listing
 * and filtering by tab, cancelling and deleting, paying, row layout, opening free and VIP orders,
 * the failure reason dialog, and a reused row's button text. Server calls are checked through
 * StubServer.requests. orderListLoads counts allOrders requests, so a test can wait until the list
 * has been fetched again after an action. The helpers row and tap find a bound row by its name and
 * press a button only after checking its label and that it is on screen.
 */
package com.xx.thy.module.order;

import static app.Placement.beside;
import static app.Placement.below;
import static app.Placement.bounds;
import static app.Placement.onScreen;
import static app.Placement.scrollIntoView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.xx.thy.R;
import com.xx.thy.module.ModuleTests;
import com.xx.thy.module.order.bean.Order;
import com.xx.thy.module.order.ui.activity.FreeOrderActivity;
import com.xx.thy.module.order.ui.activity.OrderListActivity;
import com.xx.thy.module.order.ui.activity.PayOrderActivity;
import com.xx.thy.module.order.ui.adapter.OrderListAdapter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {

    @BeforeClass
    public static void server() {
        // Starts the server once for the class.
        StubServer.start();
    }

    @Before
    public void host() {
        // Each test starts with providers set up and a logged-in user, whose orders the list
        // loads.
        ModuleTests.providers();
        ModuleTests.login(RuntimeEnvironment.getApplication());
    }

    /** The hotel orders load for the user, its 已完成 tab only the finished one; 取消订单 on one asks the server, and the list loaded again reads it 已取消 with 删除订单 in its place. */
    @Test
    public void listsTheOrdersAndCancelsOne() {
        // The order type goes in as a String extra, here "1".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("orderType", "1");
        ActivityController<OrderListActivity> controller = Robolectric.buildActivity(OrderListActivity.class, intent).setup();
        RecyclerView list = controller.get().findViewById(R.id.recycler_order);
        // Both orders must be listed before the tab filter is used.
        assertTrue(ModuleTests.waitFor(() -> list.getAdapter().getItemCount() == 2));
        ((TabLayout) controller.get().findViewById(R.id.tab_hotel)).getTabAt(3).select();
        // Tab 3 must narrow the list to the one finished order, Bund Hotel. The holder check keeps
        // the text read from running on an unbound row.
        assertTrue(ModuleTests.waitFor(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null
                && "Bund Hotel".contentEquals(((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_order_name)).getText())));
        // The first page is requested with page size 100, for order type 1.
        assertTrue(StubServer.requests().stream().anyMatch(r -> r.startsWith("GET /api/order/2.5.1/0/allOrders.json?orderType=1&pageIndex=1&pageSize=100")));

        ((TabLayout) controller.get().findViewById(R.id.tab_hotel)).getTabAt(0).select();
        assertTrue(ModuleTests.waitFor(() -> row(list, "Lakeside Hotel") != null));
        // The count is taken before the cancel, so the wait below needs at least one fresh load.
        long loads = orderListLoads();
        tap(controller.get(), row(list, "Lakeside Hotel").findViewById(R.id.btn_order_cancel), "取消订单");
        // The reload, the row's presence and its 已取消 text are polled together, because the row is
        // rebound after the reload.
        assertTrue(ModuleTests.waitFor(() -> orderListLoads() > loads && row(list, "Lakeside Hotel") != null
                && "已取消".contentEquals(((TextView) row(list, "Lakeside Hotel").findViewById(R.id.tv_pay_tyle)).getText())));
        // The cancel request must carry orderId 7; the trailing & shows that more parameters
        // follow.
        assertTrue(StubServer.requests().stream().anyMatch(r -> r.startsWith("GET /api/order/2.5.1/0/orderCancel.json?orderId=7&")));
        assertEquals("删除订单", ((TextView) row(list, "Lakeside Hotel").findViewById(R.id.btn_order_cancel)).getText().toString());
        controller.destroy();
    }

    /** A cancelled course order's 删除订单 asks the server, and the list loaded again no longer holds it; its message then opens a page that toasts the server's text. */
    @Test
    public void deletesACancelledOrder() {
        // Order type "3" lists the course orders used here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("orderType", "3");
        ActivityController<OrderListActivity> controller = Robolectric.buildActivity(OrderListActivity.class, intent).setup();
        RecyclerView list = controller.get().findViewById(R.id.recycler_order);
        assertTrue(ModuleTests.waitFor(() -> row(list, "Calligraphy") != null));
        // After the cancel, the same button is expected to read 删除订单 once the row is rebound.
        tap(controller.get(), row(list, "Calligraphy").findViewById(R.id.btn_order_cancel), "取消订单");
        assertTrue(ModuleTests.waitFor(() -> row(list, "Calligraphy") != null
                && "删除订单".contentEquals(((TextView) row(list, "Calligraphy").findViewById(R.id.btn_order_cancel)).getText())));

        // The count is taken before the delete, so the wait needs a reload after it.
        long loads = orderListLoads();
        tap(controller.get(), row(list, "Calligraphy").findViewById(R.id.btn_order_cancel), "删除订单");
        // The list must still hold Tea tasting but no Calligraphy row.
        assertTrue(ModuleTests.waitFor(() -> orderListLoads() > loads && row(list, "Tea tasting") != null && row(list, "Calligraphy") == null));
        assertTrue(StubServer.requests().stream().anyMatch(r -> r.startsWith("GET /api/order/2.5.1/0/orderDelete.json?orderId=13&")));
        assertEquals(1, list.getAdapter().getItemCount());
        // The list is destroyed before MessageRows opens the message screen.
        controller.destroy();
        // The intent started by tapping the message is used to build PayOrderActivity.
        Robolectric.buildActivity(PayOrderActivity.class, MessageRows.tap("Your Calligraphy course order awaits payment")).setup();
        // String.valueOf turns a missing toast text into "null", so the poll keeps waiting instead
        // of throwing.
        assertTrue(ModuleTests.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("orderDetail.json")));
    }

    /** The shown row of the order with that name, or null. */
    private static View row(RecyclerView list, String name) {
        // Only attached children are scanned, so an order whose row is scrolled off gives null.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.tv_order_name)).getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Taps a row's button after finding it on the screen with its word. */
    private static void tap(OrderListActivity screen, View button, String word) {
        // The label is checked first, so a row showing a different button fails with a clear
        // message.
        assertEquals(word, ((TextView) button).getText().toString());
        // The button is scrolled into view and then asserted to be on screen, so the tap hits a
        // reachable control.
        scrollIntoView(button);
        onScreen(screen, button);
        ModuleTests.click(button);
    }

    /** A restaurant order's pay button asks the server for an Alipay payment, hands it to Alipay (unpaid) and reloads the list. */
    @Test
    public void paysARestaurantOrderWithAlipay() {
        // Order type "4" lists the single restaurant order.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("orderType", "4");
        ActivityController<OrderListActivity> controller = Robolectric.buildActivity(OrderListActivity.class, intent).setup();
        RecyclerView list = controller.get().findViewById(R.id.recycler_order);
        assertTrue(ModuleTests.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Harbour Grill", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_order_name)).getText().toString());

        long loads = orderListLoads();
        ModuleTests.click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_order_pay));
        // Item 0 of the pay dialog is the choice that the request below expects as channel=alipay.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // The list must be fetched again after the pay attempt.
        assertTrue(ModuleTests.waitFor(() -> orderListLoads() > loads));
        assertTrue(StubServer.requests().stream().anyMatch(r -> r.startsWith("GET /api/pay/2.5.1/0/orderPay.json?orderId=8&channel=alipay")));
        controller.destroy();
    }

    /** An order row shows a row-sized picture beside its texts and its buttons after them at the row's end, as the mine page opens the list. */
    @Test
    public void orderRowKeepsItsPictureSmallAndButtonsAfterItsTexts() {
        // There is no orderType extra, which is how the mine page opens the list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class);
        ActivityController<OrderListActivity> controller = Robolectric.buildActivity(OrderListActivity.class, intent).setup();
        RecyclerView list = controller.get().findViewById(R.id.recycler_order);
        assertTrue(ModuleTests.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null));
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        View picture = row.findViewById(R.id.iv_order);
        View cancel = row.findViewById(R.id.btn_order_cancel);
        // The height limit is 80 dp converted to pixels with the display density; at density 2 the
        // picture may be at most 160 px tall.
        assertTrue(bounds(picture).toString(), picture.getHeight() <= 80 * row.getResources().getDisplayMetrics().density);
        // Placement.beside and below assert where the picture sits against the name, and where the
        // buttons sit against the price.
        beside(picture, row.findViewById(R.id.tv_order_name));
        below(row.findViewById(R.id.tv_order_price), cancel);
        // The cancel button's right edge must lie within 16 dp of the row's right edge.
        assertTrue(bounds(cancel) + " at the end of " + bounds(row), bounds(cancel).right >= bounds(row).right - 16 * row.getResources().getDisplayMetrics().density);
        controller.destroy();
    }

    /** A 免费订单 row opens FreeOrderActivity with that row's order. */
    @Test
    public void aFreeOrderRowOpensItsOrder() {
        // Order type "2" lists the free orders.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("orderType", "2");
        ActivityController<OrderListActivity> controller = Robolectric.buildActivity(OrderListActivity.class, intent).setup();
        OrderListActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.recycler_order);
        assertTrue(ModuleTests.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null));
        // The first order is read from the adapter's data so its id can be compared with the
        // extra.
        Order order = (Order) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        ModuleTests.click(list.findViewHolderForAdapterPosition(0).itemView);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(FreeOrderActivity.class.getName(), opened.getComponent().getClassName());
        // The order travels as a Serializable extra named "order", and its id must match the
        // tapped row.
        assertEquals(order.getOrderId(), ((Order) opened.getSerializableExtra("order")).getOrderId());
        controller.destroy();
    }

    /**
     * Counts every allOrders request, whatever its parameters, so any reload raises the count.
     */
    private static long orderListLoads() {
        return StubServer.requests().stream().filter(r -> r.startsWith("GET /api/order/2.5.1/0/allOrders.json")).count();
    }

    /** A VIP privilege order loads by its id and shows the product and its status. */
    @Test
    public void showsAVipProductOrder() {
        // VipProductOrderActivity is written with its full name because it is not imported.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.xx.thy.module.order.ui.activity.VipProductOrderActivity.class).putExtra("orderId", 12);
        com.xx.thy.module.order.ui.activity.VipProductOrderActivity activity =
                Robolectric.buildActivity(com.xx.thy.module.order.ui.activity.VipProductOrderActivity.class, intent).setup().get();
        android.widget.TextView name = activity.findViewById(R.id.tv_order_name);
        assertTrue(ModuleTests.waitFor(() -> "Airport lounge".contentEquals(name.getText())));
        // The status must read 预定成功 once the order has loaded.
        assertTrue("预定成功".contentEquals(((android.widget.TextView) activity.findViewById(R.id.tv_order_type)).getText()));
    }

    /** A failed VIP privilege order's 失败原因 shows the product reservation's note. */
    @Test
    public void aFailedVipOrderShowsItsReason() {
        // Order type "5" lists the VIP privilege orders.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("orderType", "5");
        ActivityController<OrderListActivity> controller = Robolectric.buildActivity(OrderListActivity.class, intent).setup();
        RecyclerView list = controller.get().findViewById(R.id.recycler_order);
        assertTrue(ModuleTests.waitFor(() -> row(list, "Yacht day") != null));
        // On a failed order the select button is labelled 失败原因.
        tap(controller.get(), row(list, "Yacht day").findViewById(R.id.btn_order_select), "失败原因");
        // The reason appears as the message of the latest alert dialog.
        assertEquals("Fully booked that day", ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message)).getText().toString());
        controller.destroy();
    }

    /** A row that offered a cancelled hotel order's 删除订单, bound again for a pending one as a scrolled list reuses its rows, offers 取消订单. */
    @Test
    public void aReusedRowOffersAPendingOrdersCancel() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("orderType", "1");
        ActivityController<OrderListActivity> controller = Robolectric.buildActivity(OrderListActivity.class, intent).setup();
        RecyclerView list = controller.get().findViewById(R.id.recycler_order);
        assertTrue(ModuleTests.waitFor(() -> row(list, "Lakeside Hotel") != null));
        // The loaded Lakeside order is used as a template, so the test needs only what the server
        // already returned.
        Order lakeside = ((BaseQuickAdapter<Order, ?>) list.getAdapter()).getData().stream()
                .filter(order -> "Lakeside Hotel".equals(order.getHotelReserve().getHotelName())).findFirst().get();
        // Status 4 is expected to show 删除订单 and status 0 to show 取消订单, as the asserts below check.
        Order cancelled = withStatus(lakeside, 4);
        Order pending = withStatus(lakeside, 0);

        // A separate adapter lets one holder be bound to both orders, as a scrolled list does when
        // it reuses rows.
        OrderListAdapter rows = new OrderListAdapter(controller.get(), Arrays.asList(cancelled, pending));
        // The holder is created for position 0's view type, so it fits both positions.
        BaseViewHolder holder = rows.onCreateViewHolder(list, rows.getItemViewType(0));
        rows.onBindViewHolder(holder, 0);
        assertEquals("删除订单", ((TextView) holder.getView(R.id.btn_order_cancel)).getText().toString());
        // Binding the pending order must reset the text that the cancelled order set.
        rows.onBindViewHolder(holder, 1);
        assertEquals("取消订单", ((TextView) holder.getView(R.id.btn_order_cancel)).getText().toString());
        controller.destroy();
    }

    /** The hotel order with its reservation in that status. */
    private static Order withStatus(Order order, int status) {
        // Round-tripping through JSON gives a separate Order, so the adapter's own order is left
        // unchanged. hotelReserve must be present in the JSON, or getAsJsonObject returns null and
        // the next line throws.
        Gson gson = new Gson();
        JsonObject json = gson.toJsonTree(order).getAsJsonObject();
        json.getAsJsonObject("hotelReserve").addProperty("status", status);
        return gson.fromJson(json, Order.class);
    }
}
