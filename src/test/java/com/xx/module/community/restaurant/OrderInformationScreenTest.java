/*
 * Walks the all-orders screen's tabs against StubServer and checks each tab's list request in the
 * request log. The first tab lists canteen orders and the second replaces them with supermarket
 * orders. The third cancels a cleaning order through a reason dialog, and the chosen reason is
 * posted as the remark. The fourth cancels a hotel order after a confirm, with an empty remark. A
 * separate test empties the supermarket cart, reorders a supermarket order from its list row and
 * expects the supermarket screen to show both goods back.
 */
package com.xx.module.community.restaurant;

import static com.xx.module.community.Waits.await;
import static com.xx.module.community.restaurant.Stand.count;
import static com.xx.module.community.restaurant.Stand.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.xx.module.community.Waits;
import com.xx.module.community.restaurant_supermarket.allorder.OrderInformationActivity;
import com.xx.module.community.restaurant_supermarket.supermarket.home_supermarket.SupermarketActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.Placement;
import app.net.client.ApiClient;
import com.xx.thy.R;
import stub.server.StubServer;

/**
 * All orders: canteen orders first; a house-care order is cancelled with a reason, a hotel order after a confirm; a
 * supermarket order is bought again.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderInformationScreenTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void listsEachKindAndCancelsCleaningAndHotelOrders() {
        OrderInformationActivity orders = Waits.route("/community/xsw/OrderInformationActivity", null);
        RecyclerView list = orders.findViewById(R.id.Ce);
        TabLayout tabs = orders.findViewById(R.id.jh);
        // At least one request is accepted, since a list may be fetched more than once; the row
        // count pins the canteen tab to one order.
        await(() -> count("POST /community/order/list.app type=CANTEEN&pageNo=1") >= 1 && list.getAdapter().getItemCount() == 1);
        assertTrue(shows(list, "CANTEEN_FOOD"));

        // the supermarket tab lists the supermarket's orders, not the canteen's
        tabs.getTabAt(1).select();
        await(() -> count("POST /community/order/list.app type=SUPERMARKET&pageNo=1") >= 1 && shows(list, "SUPERMARKET"));
        // Confirms the canteen rows were replaced rather than added to.
        assertFalse(shows(list, "CANTEEN_FOOD"));

        tabs.getTabAt(2).select();
        await(() -> count("POST /clean/order/list.app pageNo=1") >= 1 && list.getAdapter().getItemCount() == 1);
        action(list, R.id.action_second).performClick();
        ViewGroup reasons = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        // The form's third child is tapped, and its reason is what the cancel request carries as
        // the remark.
        reasons.getChildAt(2).performClick();
        await(() -> count("POST /clean/order/cancel.app id=21&remark=%E9%9C%80%E8%A6%81%E5%8F%98%E5%8A%A8") == 1 // 需要变动
                && "取消成功".equals(ShadowToast.getTextOfLatestToast()));

        tabs.getTabAt(3).select();
        await(() -> count("POST /v2/hotel/order/list.app") >= 1 && list.getAdapter().getItemCount() == 1);
        action(list, R.id.action_second).performClick();
        // The cleaning cancel already left the same 取消成功 toast, so the wait needs a toast newer
        // than this count.
        int toasts = ShadowToast.shownToastCount();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The hotel cancel sends an empty remark.
        await(() -> count("POST /v2/hotel/order/cancel.app id=31&remark=") == 1 && ShadowToast.shownToastCount() > toasts);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buyingASupermarketOrderAgainRefillsTheCart() throws Exception {
        ApiClient.getInstance().getService().deleteSupermarketCarItems("51,52").execute();
        OrderInformationActivity orders = Waits.route("/community/xsw/OrderInformationActivity", null);
        RecyclerView list = orders.findViewById(R.id.Ce);
        ((TabLayout) orders.findViewById(R.id.jh)).getTabAt(1).select();
        // Waits for a row that is laid out and shows the supermarket order, not just for the data
        // to arrive.
        await(() -> list.findViewHolderForAdapterPosition(0) != null && "SUPERMARKET".contentEquals(
                ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_name)).getText()));
        View again = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.action_second);
        Placement.onScreen(orders, again);
        // A baseline, so the wait needs one tocar request for order 13 beyond those already
        // logged.
        long sent = count("POST /community/order/tocar.app id=13");
        again.performClick();
        await(() -> count("POST /community/order/tocar.app id=13") == sent + 1);
        // the supermarket opens with the order's two goods back in the cart
        SupermarketActivity market = started();
        await(() -> "已选(2)".contentEquals(((TextView) market.findViewById(R.id.title_label)).getText()));
    }

    /** Whether a row of the list, laid out, shows that text. */
    static boolean shows(RecyclerView list, String text) {
        // Layout is what creates the row views, and findViewsWithText only searches views that
        // exist.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /**
     * Lays the list out so the first row has a view holder, then returns that row's view with the
     * given id.
     */
    private static View action(RecyclerView list, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }
}
