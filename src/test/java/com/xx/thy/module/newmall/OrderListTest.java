/*
 * Tests the mall's order list inside OrderListActivity and the screens it leads to: reaching the
 * list through the title's kind chooser, per-status tabs with delete and cancel, a refresh event
 * after paging away, order detail, and picking an address. Orders live on the StubServer across
 * the class's tests, so one test's delete or cancel can change what another sees; the row counts
 * waited for allow for that. MallTesting.mallOrders opens the mall list directly, while the first
 * test goes the chooser's way.
 */
package com.xx.thy.module.newmall;

import static com.xx.thy.module.newmall.MallTesting.click;
import static com.xx.thy.module.newmall.MallTesting.request;
import static com.xx.thy.module.newmall.MallTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lc.lib.common.BaseApplication;
import com.xx.thy.R;
import com.xx.thy.module.ModuleTests;
import com.xx.thy.module.newmall.base.rx.RxBus;
import com.xx.thy.module.newmall.bean.AddressInfo;
import com.xx.thy.module.newmall.bean.OrderInfo;
import com.xx.thy.module.newmall.event.RefreshOrderListEvent;
import com.xx.thy.module.newmall.order.ExpressDetailActivity;
import com.xx.thy.module.newmall.order.OrderDetailActivity;
import com.xx.thy.module.newmall.order.address.AddressListActivity;
import com.xx.thy.module.order.ui.activity.OrderListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class OrderListTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    /** "My orders", opened as MineFragment opens it; its title picks the mall's orders (the chooser's last kind). */
    @Test
    public void orderListShowsOrdersAndOpensTheirTracking() {
        ModuleTests.providers();
        // Only this first test also calls ModuleTests.providers() before logging in.
        ModuleTests.login(RuntimeEnvironment.getApplication());
        // No extras here, unlike MallTesting.mallOrders(), so the list kind has to be chosen from
        // the title's dialog.
        OrderListActivity mine = Robolectric.buildActivity(OrderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class)).setup().get();
        click(mine.findViewById(R.id.tv_title));
        // Item 5 is the sixth entry of the chooser; picking it starts a second OrderListActivity,
        // which is built from the recorded intent on the next line.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(5);
        OrderListActivity host = Robolectric.buildActivity(OrderListActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        // Choosing a kind finishes the first activity rather than keeping it under the new one.
        assertTrue(mine.isFinishing());
        // The mall list shows in place of recycler_order, which must be hidden, under five status
        // tabs.
        assertEquals(View.GONE, host.findViewById(R.id.recycler_order).getVisibility());
        assertEquals(5, ((TabLayout) host.findViewById(R.id.tab_mall)).getTabCount());
        // the class's other test may have deleted 9004
        waitFor(() -> host.findViewById(R.id.listview) != null
                && ((ListView) host.findViewById(R.id.listview)).getAdapter().getCount() >= 2);
        ListView orders = host.findViewById(R.id.listview);
        // The first list load asks for page 1.
        assertTrue(request("POST /order/queryByPage").contains("\"current\":1"));

        // The first row is an order awaiting receipt, and its tracking button starts
        // ExpressDetailActivity.
        View row = orders.getAdapter().getView(0, null, orders);
        assertEquals("待收货", ((TextView) row.findViewById(R.id.tv_pay_type)).getText().toString());
        row.findViewById(R.id.tv_check_wuliu).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ExpressDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Each tab lists the orders of its own status; a deleted order leaves 已完成, and a cancelled one 待付款. */
    @Test
    public void eachTabListsItsOwnOrdersAndACancelledOneLeavesTheUnpaid() {
        // MallTesting.orderTab maps tab n (1 to 3) to the NewOrderListFragment with argument index
        // n − 1, so tab 2 is index 1 and tab 3 is index 2.
        ModuleTests.login(RuntimeEnvironment.getApplication());
        OrderListActivity host = MallTesting.mallOrders();
        ListView received = MallTesting.orderTab(host, 2);
        waitFor(() -> received.getAdapter().getCount() == 1);
        assertEquals("订单号：9001", MallTesting.orderNumber(received, 0));
        ListView done = MallTesting.orderTab(host, 3);
        waitFor(() -> done.getAdapter().getCount() == 1);
        assertEquals("订单号：9004", MallTesting.orderNumber(done, 0));
        // The 已完成 tab's query filters on status 3.
        assertTrue(request("POST /order/queryByPage").contains("\"status\":3"));
        // a deleted order leaves the list requested next
        click(done.getAdapter().getView(0, null, done).findViewById(R.id.iv_delete));
        // tv_right is the confirm button of the delete dialog; the wait needs both the removeBatch
        // request and an empty list.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        waitFor(() -> request("POST /order/removeBatch") != null && done.getAdapter().getCount() == 0);

        ListView unpaid = MallTesting.orderTab(host, 1);
        waitFor(() -> unpaid.getAdapter().getCount() == 1);
        assertEquals("订单号：9002", MallTesting.orderNumber(unpaid, 0));
        // Cancelling the only unpaid order, 9002, goes through the same confirm dialog.
        click(unpaid.getAdapter().getView(0, null, unpaid).findViewById(R.id.tv_cancel_order_1));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        waitFor(() -> request("POST /order/operate") != null && unpaid.getAdapter().getCount() == 0);
        // The cancel is sent as an operate request with status 4 for order 9002, and the unpaid
        // tab empties.
        assertTrue(request("POST /order/operate").contains("\"status\":4,\"orderId\":9002"));
    }

    /** A refresh asked for (as an order's detail does after a cancel) once the first tabs' views are let go leaves the list open. */
    @Test
    public void refreshAfterSwipingToTheDoneTabKeepsTheListOpen() {
        // Jumps to tab 3 without animation, then posts the same event an order's detail posts
        // after a cancel.
        ModuleTests.login(RuntimeEnvironment.getApplication());
        OrderListActivity host = MallTesting.mallOrders();
        ((ViewPager) host.findViewById(R.id.viewpager)).setCurrentItem(3, false);
        RxBus.getDefault().post(new RefreshOrderListEvent());
        // idleFor moves the looper clock forward 3 seconds and runs every task due by then,
        // including delayed ones, without waiting that long in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(host.isFinishing());
    }

    @Test
    public void orderDetailShowsTheOrderAndItsLatestTracking() {
        // Only the id is set; the number, total and address shown are loaded from the server by
        // the detail screen.
        OrderInfo order = new OrderInfo();
        order.id = 9001;
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("order_info", order)).setup().get();
        TextView number = detail.findViewById(R.id.tv_order_num);
        waitFor(() -> "9001".equals(number.getText().toString()));
        assertEquals("¥209.0", ((TextView) detail.findViewById(R.id.tv_order_total_price)).getText().toString());
        assertEquals("收货地址：北京市北京市朝阳区建国路1号", ((TextView) detail.findViewById(R.id.tv_address_detail)).getText().toString());
        // The tracking request follows the detail load, so the test waits for it before looking at
        // the tracking list.
        waitFor(() -> request("POST /order/express/get") != null);
        RecyclerView groups = detail.findViewById(R.id.recyclerView);
        // findViewHolderForAdapterPosition returns null until the first group is laid out, so the
        // null check sits inside the wait.
        waitFor(() -> {
            RecyclerView.ViewHolder holder = groups.findViewHolderForAdapterPosition(0);
            return holder != null && "快件已到达朝阳营业部".equals(((TextView) holder.itemView.findViewById(R.id.tv_delivety)).getText().toString());
        });
    }

    @Test
    public void addressIsPickedFromTheList() {
        // The subscription is made before the list opens, so the address posted when a row is
        // tapped reaches `picked`.
        List<AddressInfo> picked = new ArrayList<>();
        RxBus.getDefault().toObservable(AddressInfo.class).subscribe(picked::add);
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        ListView addresses = list.findViewById(R.id.listview);
        waitFor(() -> addresses.getAdapter().getCount() == 1);
        View row = addresses.getAdapter().getView(0, null, addresses);
        // Tapping a row must post exactly one address, the row's, and close the list.
        click(row.findViewById(R.id.linear_item));
        assertEquals(1, picked.size());
        assertEquals("张三", picked.get(0).name);
        assertTrue(list.isFinishing());
    }
}
