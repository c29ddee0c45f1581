package com.xx.thy.module.newmall;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.xx.thy.R;
import com.xx.thy.module.newmall.order.MallOrderListFragment;
import com.xx.thy.module.newmall.order.NewOrderListFragment;
import com.xx.thy.module.newmall.order.ReturnApplyListFragment;
import com.xx.thy.module.order.ui.activity.OrderListActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;

/** Waits for the mall's requests: their answers come back on the main looper, whose clock runs on. */
final class MallTesting {

    private MallTesting() {
    }

    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out; requests: " + StubServer.requests());
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Taps the view, then lets the main looper run (ButterKnife takes one tap a frame). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last logged request to the path, or null. */
    static String request(String methodAndPath) {
        String found = null;
        for (String line : StubServer.requests()) {
            if (line.startsWith(methodAndPath + " ") || line.equals(methodAndPath)) {
                found = line;
            }
        }
        return found;
    }

    /** "My orders" showing the mall's orders, as the order kind chooser opens it. */
    static OrderListActivity mallOrders() {
        return Robolectric.buildActivity(OrderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("orderType", "mall")).setup().get();
    }

    /** Selects the mall order tab at that position (0 全部, 1 待付款, 2 待收货, 3 已完成, 4 退货/售后) and returns its list. */
    static ListView orderTab(OrderListActivity host, int tab) {
        ((TabLayout) host.findViewById(R.id.tab_mall)).getTabAt(tab).select();
        Fragment[] page = new Fragment[1];
        waitFor(() -> (page[0] = host.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MallOrderListFragment).flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                .filter(f -> (tab == 4 ? f instanceof ReturnApplyListFragment
                        : f instanceof NewOrderListFragment && f.getArguments().getInt("index") == tab - 1) && f.getView() != null)
                .findFirst().orElse(null)) != null);
        return page[0].getView().findViewById(R.id.listview);
    }

    /** The order number a row of an order list shows. */
    static String orderNumber(ListView orders, int row) {
        return ((TextView) orders.getAdapter().getView(row, null, orders).findViewById(R.id.tv_order_title)).getText().toString();
    }
}
