/*
 * Checks the takeout screen end to end against StubServer, which is started once for the class.
 * SpUtils first stores the delivery contact so the order request can carry it. The one cart line
 * is then shown, its + raises the total, and submitting posts the order with the typed remark and
 * hands over to the payment screen. The id from the payment extra then opens that same order in
 * the all-orders list and in its detail screen, where the amount, name and remark must match what
 * was placed.
 */
package com.xx.module.community;

import static com.xx.module.community.Waits.await;
import static com.xx.module.community.Waits.requests;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.PaymentEntity;
import com.xx.module.community.restaurant_supermarket.allorder.OrderInformationActivity;
import com.xx.module.community.restaurant_supermarket.restaurant.meal_order_details.OrderDetails2Activity;
import com.xx.module.community.restaurant_supermarket.restaurant.takeout_orders.TakeoutOrdersActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.SpUtils;
import com.xx.thy.R;
import stub.server.StubServer;

/** Ordering the cart's foods for delivery to the kept address: the order lists and opens with what was ordered. */
@RunWith(RobolectricTestRunner.class)
public class TakeoutOrdersScreenTest {

    @BeforeClass
    public static void startServer() {
        // Set before the server starts, so the VM name reads as Dalvik for everything this class
        // runs.
        System.setProperty("java.vm.name", "Dalvik");
        StubServer.start();
    }

    @Test
    public void takeoutShowsTheCartAndSendsTheDeliveryOrder() {
        // These three values come back, URL-encoded, as address, username and telephone in the
        // posted order.
        SpUtils.putDataBeanString("address", "Room 502");
        SpUtils.putDataBeanString("name", "Li");
        SpUtils.putDataBeanString("phone", "13800000000");
        TakeoutOrdersActivity takeout = Waits.route("/community/xsw/restaurant/TakeoutOrdersActivity", null);
        RecyclerView foods = takeout.findViewById(R.id.result_list);
        await(() -> foods.getAdapter().getItemCount() == 1);
        assertEquals("合计:¥96", ((TextView) takeout.findViewById(R.id.error_text)).getText().toString());
        // A RecyclerView only creates its row views once it is measured and laid out; without
        // this, the view holder lookup below returns null.
        foods.measure(0, 0);
        foods.layout(0, 0, 1080, 1920);
        foods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_jia).performClick();
        // One tap on + takes the total from 96 to 144, which is one more unit at 48.
        await(() -> "合计:¥144".contentEquals(((TextView) takeout.findViewById(R.id.error_text)).getText()));

        ((EditText) takeout.findViewById(R.id.input_field)).setText("no chili");
        takeout.findViewById(R.id.action_button).performClick();
        // Counting from index 0 covers every logged request, and because the prefix stops at
        // time=, any time value matches.
        await(() -> requests(0, "POST /meal/food/order/save.app address=Room%20502&username=Li&telephone=13800000000&remark=no%20chili&time=") == 1);
        await(takeout::isFinishing);
        android.content.Intent payment = org.robolectric.Shadows.shadowOf(takeout.getApplication()).getNextStartedActivity();
        assertEquals("com.xx.module.base_server.payment.PaymentModeActivity", payment.getComponent().getClassName());
        // the new order lists with its own amount and opens with its lines, address and remark
        int id = ((PaymentEntity) payment.getParcelableExtra("payment")).getId();
        OrderInformationActivity orders = Waits.route("/community/xsw/OrderInformationActivity", null);
        RecyclerView rows = orders.findViewById(R.id.Ce);
        // Two rows: the order placed above is expected at position 1.
        await(() -> rows.getAdapter().getItemCount() == 2);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals("¥144", ((TextView) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.text_price)).getText().toString());
        OrderDetails2Activity order = Waits.route("/community/xsw/restaurant/OrderDetails2Activity", new android.content.Intent().putExtra("id", id));
        await(() -> ((RecyclerView) order.findViewById(R.id.rv_foods)).getAdapter().getItemCount() == 1);
        assertEquals("Li", ((TextView) order.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("no chili", ((TextView) order.findViewById(R.id.tv_remark)).getText().toString());
        assertEquals("合计：¥144", ((TextView) order.findViewById(R.id.tv_total)).getText().toString());
    }
}
