/*
 * Places supermarket orders from a cart passed as a JSON extra, then follows each one into the
 * supermarket tab of all orders and into its detail screen. The JSON gives a delivery fee, the
 * amount from which delivery is free, and the items. The screen's total adds the fee only when the
 * goods come to less than that amount. Submitting posts the order and finishes the screen, and the
 * new row and its detail must show the amount, remark, fee and a minute-precision time. Opening
 * the screen with no JSON extra shows a failure toast instead.
 */
package com.xx.module.community.restaurant;

import static com.xx.module.community.Waits.await;
import static com.xx.module.community.restaurant.Stand.count;
import static com.xx.module.community.restaurant.Stand.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.net.client.ApiClient;
import com.xx.module.community.Waits;
import com.xx.module.community.restaurant_supermarket.supermarket.order_details.OrderDetailsActivity;
import com.xx.module.community.restaurant_supermarket.supermarket.order_save.OrderSaveActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.xx.thy.R;
import stub.server.StubServer;

/** Placing a supermarket order from the cart handed over as JSON. */
@RunWith(RobolectricTestRunner.class)
public class OrderSaveScreenTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void orderAddsTheDeliveryFeeBelowTheFreeLimitAndIsSent() {
        // One bag of rice at 39.9 is under the free limit of 50, so the fee of 5 is added: 39.9 +
        // 5 = 44.90.
        String cart = "{\"distributionFee\":\"5\",\"distributionExemptMoney\":50,"
                + "\"items\":[{\"id\":51,\"name\":\"Jasmine Rice 5kg\",\"price\":\"39.9\",\"originalPrice\":\"45\",\"count\":1}]}";
        OrderSaveActivity save = Waits.route("/community/xsw/supermarket/OrderSaveActivity", new Intent().putExtra("json", cart));
        assertEquals("合计：¥44.90", ((TextView) save.findViewById(R.id.tips_text)).getText().toString());
        // The fee is read from page_title.
        assertEquals("¥5", ((TextView) save.findViewById(R.id.page_title)).getText().toString());

        ((EditText) save.findViewById(R.id.note_input)).setText("ring twice");
        save.findViewById(R.id.action_button).performClick();
        await(() -> count("POST /supermarket/order/save.app") == 1);
        await(save::isFinishing);
        // the order joins the supermarket's orders
        com.xx.module.community.restaurant_supermarket.allorder.OrderInformationActivity orders =
                Waits.route("/community/xsw/OrderInformationActivity", null);
        RecyclerView list = orders.findViewById(R.id.Ce);
        ((com.google.android.material.tabs.TabLayout) orders.findViewById(R.id.jh)).getTabAt(1).select();
        // Two rows: the order just placed is expected after one that is already listed.
        await(() -> count("POST /community/order/list.app type=SUPERMARKET") >= 1 && list.getAdapter().getItemCount() == 2);
        // the new row shows its own amount, and its detail its own line and remark
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The list prints the amount as ¥44.9, without the trailing zero the save screen shows.
        assertEquals("¥44.9", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.text_price)).getText().toString());
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.action_first).performClick();
        OrderDetailsActivity details = started();
        RecyclerView lines = details.findViewById(R.id.Ce);
        await(() -> lines.getAdapter().getItemCount() == 1);
        assertEquals("ring twice", ((TextView) details.findViewById(R.id.Je)).getText().toString());
        // Only the time's format, yyyy-MM-dd HH:mm, is checked, since its value depends on when
        // the order is saved.
        assertTrue(((TextView) details.findViewById(R.id.ei)).getText().toString().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        assertEquals("¥5", ((TextView) details.findViewById(R.id.Y4)).getText().toString());
        // The detail's total is the same 44.9 as the list row, fee included, and the fee is also
        // shown on its own as ¥5.
        assertEquals("合计:¥44.9", ((TextView) details.findViewById(R.id.Ad)).getText().toString());
    }

    @Test
    public void orderFromTheFreeLimitOnCarriesNoDeliveryFee() throws Exception {
        // two bags of rice (¥79.80) in the cart: the screen asks no fee, and the order's detail shows none
        ApiClient.getInstance().getService().addSupermarketCar(51).execute();
        ApiClient.getInstance().getService().addSupermarketCar(51).execute();
        String cart = "{\"distributionFee\":\"5\",\"distributionExemptMoney\":50,"
                + "\"items\":[{\"id\":51,\"name\":\"Jasmine Rice 5kg\",\"price\":\"39.9\",\"originalPrice\":\"45\",\"count\":2}]}";
        OrderSaveActivity save = Waits.route("/community/xsw/supermarket/OrderSaveActivity", new Intent().putExtra("json", cart));
        // Shown as ¥ 0, with a space that the ¥5 in the first test lacks.
        assertEquals("¥ 0", ((TextView) save.findViewById(R.id.page_title)).getText().toString());
        // A baseline, so the wait needs a save request beyond those already logged.
        long placed = count("POST /supermarket/order/save.app");
        save.findViewById(R.id.action_button).performClick();
        await(() -> count("POST /supermarket/order/save.app") > placed);
        await(save::isFinishing);
        com.xx.module.community.restaurant_supermarket.allorder.OrderInformationActivity orders =
                Waits.route("/community/xsw/OrderInformationActivity", null);
        RecyclerView list = orders.findViewById(R.id.Ce);
        ((com.google.android.material.tabs.TabLayout) orders.findViewById(R.id.jh)).getTabAt(1).select();
        // At least two rows, since other placed orders may already be listed; the order just
        // placed is taken to be the last row.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        int last = list.getAdapter().getItemCount() - 1;
        assertEquals("¥79.8", ((TextView) list.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.text_price)).getText().toString());
        list.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.action_first).performClick();
        OrderDetailsActivity details = started();
        // The detail shows no fee for this order.
        await(() -> "¥0".contentEquals(((TextView) details.findViewById(R.id.Y4)).getText()));
    }

    @Test
    public void orderWithoutACartSaysSo() {
        // No extras are passed, so the screen has no json to read.
        Waits.route("/community/xsw/supermarket/OrderSaveActivity", null);
        assertEquals("数据传递失败", ShadowToast.getTextOfLatestToast());
    }
}
