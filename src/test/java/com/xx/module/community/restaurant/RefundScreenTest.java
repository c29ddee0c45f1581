/*
 * Walks the refund screen for order 12 through its two input checks and a successful submit, then
 * reopens the same order to see its status. Each check is a submit tap read back from the latest
 * toast, so the steps must keep this order: no reason, then a reason without detail, then both.
 */
package com.xx.module.community.restaurant;

import static com.xx.module.community.Waits.await;
import static com.xx.module.community.restaurant.Stand.count;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.common.ui.RefundSuccessDialog;
import com.xx.module.community.Waits;
import com.xx.module.community.restaurant_supermarket.refund.RefundActivity;
import com.xx.module.community.restaurant_supermarket.restaurant.meal_order_details.OrderDetails2Activity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.xx.thy.R;
import stub.server.StubServer;

/** Asking for a refund of a restaurant or supermarket order. */
@RunWith(RobolectricTestRunner.class)
public class RefundScreenTest {

    /**
     * The stub server is started once per class so every request the screens make is logged and
     * can be counted by prefix.
     */
    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void refundNeedsAReasonAndADetailThenIsSent() {
        RefundActivity refund = Waits.route("/community/xsw/RefundActivity", new Intent().putExtra("id", 12));
        RecyclerView orders = refund.findViewById(R.id.item_list);
        // The order's items load after the screen opens; submitting before its one row arrives
        // would test an empty screen.
        await(() -> orders.getAdapter().getItemCount() == 1);

        refund.findViewById(R.id.submit_button).performClick();
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());

        refund.findViewById(R.id.empty_label).performClick();
        Dialog reasons = ShadowDialog.getLatestDialog();
        ((ViewGroup) ((ViewGroup) reasons.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0).performClick();
        assertEquals("不想要了", ((TextView) refund.findViewById(R.id.empty_label)).getText().toString());

        refund.findViewById(R.id.submit_button).performClick();
        assertEquals("请输入退款原因", ShadowToast.getTextOfLatestToast());

        ((EditText) refund.findViewById(R.id.search_input)).setText("ordered twice");
        refund.findViewById(R.id.submit_button).performClick();
        // Waits for exactly one cancel post, so a repeated submit from this tap would fail the
        // count.
        await(() -> count("POST /community/order/cancel.app") == 1);
        await(() -> ShadowDialog.getLatestDialog() instanceof RefundSuccessDialog);
        // the order opened next shows the refund under way
        OrderDetails2Activity order = Waits.route("/community/xsw/restaurant/OrderDetails2Activity",
                new Intent().putExtra("id", 12).putExtra("show", true));
        TextView status = order.findViewById(R.id.tv_status);
        // The status text is set only after the details load, so it is awaited rather than
        // asserted at once.
        await(() -> "退款中".contentEquals(status.getText()));
    }
}
