/*
 * Opens each order-detail screen by its route with an order id and checks what loads from
 * StubServer. It then taps the screen's reorder control and waits for the tocar request carrying
 * that id. The restaurant order shows one food, one room, its total and the name. The supermarket
 * order shows two goods, its status and its address, and its reorder leads to the supermarket
 * screen with the cart refilled.
 */
package com.xx.module.community.restaurant;

import static com.xx.module.community.Waits.await;
import static com.xx.module.community.restaurant.Stand.count;
import static com.xx.module.community.restaurant.Stand.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.module.community.Waits;
import com.xx.module.community.restaurant_supermarket.restaurant.meal_order_details.OrderDetails2Activity;
import com.xx.module.community.restaurant_supermarket.supermarket.home_supermarket.SupermarketActivity;
import com.xx.module.community.restaurant_supermarket.supermarket.order_details.OrderDetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.Placement;
import app.net.client.ApiClient;
import com.xx.thy.R;
import stub.server.StubServer;

/** The restaurant's and the supermarket's order details. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsScreensTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void mealOrderShowsFoodsAndRoomsAndBooksAgain() {
        OrderDetails2Activity details = Waits.route("/community/xsw/restaurant/OrderDetails2Activity",
                new Intent().putExtra("id", 12));
        RecyclerView foods = details.findViewById(R.id.rv_foods);
        await(() -> foods.getAdapter().getItemCount() == 1);
        // Read without a wait of its own, once the foods list has filled.
        assertEquals(1, ((RecyclerView) details.findViewById(R.id.rv_rooms)).getAdapter().getItemCount());
        assertEquals("合计：¥121", ((TextView) details.findViewById(R.id.tv_total)).getText().toString());
        assertEquals("Lin", ((TextView) details.findViewById(R.id.tv_name)).getText().toString());

        details.findViewById(R.id.btn_book).performClick();
        // Exactly one tocar request for order 12 is expected, and no baseline is taken.
        await(() -> count("POST /community/order/tocar.app id=12") == 1);
    }

    @Test
    public void supermarketOrderShowsItsGoodsAndStatusAndBuysAgain() throws Exception {
        OrderDetailsActivity details = Waits.route("/community/xsw/supermarket/OrderDetailsActivity",
                new Intent().putExtra("id", 13));
        RecyclerView goods = details.findViewById(R.id.Ce);
        await(() -> goods.getAdapter().getItemCount() == 2);
        assertEquals("待接单", ((TextView) details.findViewById(R.id.Zg)).getText().toString());
        assertEquals("Block 3, Room 502", ((TextView) details.findViewById(R.id.tv_address)).getText().toString());

        // 再来一单, scrolled to below the goods, puts the order's goods back in the emptied cart
        ApiClient.getInstance().getService().deleteSupermarketCarItems("51,52").execute();
        View again = details.findViewById(R.id.K1);
        Placement.scrollIntoView(again);
        Placement.onScreen(details, again);
        assertTrue(Placement.fingerSized(again));
        // A baseline, so the wait needs one new request however many were logged before.
        long sent = count("POST /community/order/tocar.app id=13");
        again.performClick();
        await(() -> count("POST /community/order/tocar.app id=13") == sent + 1);
        // Typed as SupermarketActivity, so the reorder must have opened the supermarket screen.
        SupermarketActivity market = started();
        await(() -> "已选(2)".contentEquals(((TextView) market.findViewById(R.id.title_label)).getText()));
    }
}
