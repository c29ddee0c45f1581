package com.xx.module.community.restaurant;

import static com.xx.module.community.Waits.await;
import static com.xx.module.community.restaurant.Stand.count;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.module.community.Waits;
import com.xx.module.community.restaurant_supermarket.restaurant.reservation.RestaurantReservationActicity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.xx.thy.R;
import stub.server.StubServer;

/** Booking a room with the foods in the cart. */
@RunWith(RobolectricTestRunner.class)
public class ReservationScreenTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void reservationShowsTheCartsAndSendsTheOrder() {
        RestaurantReservationActicity reservation = Waits.route("/community/xsw/restaurant/RestaurantReservationActicity",
                new Intent().putExtra("day", "12-16").putExtra("time", "18:00").putExtra("value", "1765879200000")
                        .putExtra("people", "4 guests").putExtra("peopleId", "4"));
        RecyclerView foods = reservation.findViewById(R.id.rv_foods);
        await(() -> foods.getAdapter().getItemCount() == 1);
        assertEquals(1, ((RecyclerView) reservation.findViewById(R.id.rv_rooms)).getAdapter().getItemCount());
        assertEquals("需支付：¥96.00", ((TextView) reservation.findViewById(R.id.tv_pay_money)).getText().toString());
        assertEquals("12-16  18:00 | 4 guests", ((TextView) reservation.findViewById(R.id.tv_book_info)).getText().toString());

        ((EditText) reservation.findViewById(R.id.et_remark)).setText("window seat");
        reservation.findViewById(R.id.btn_pay).performClick();
        await(() -> count("POST /meal/food/order/save.app") == 1);
        await(reservation::isFinishing);
        // the order joins the canteen's orders and its dishes leave the cart
        com.xx.module.community.restaurant_supermarket.allorder.OrderInformationActivity orders =
                Waits.route("/community/xsw/OrderInformationActivity", null);
        RecyclerView list = orders.findViewById(R.id.Ce);
        await(() -> count("POST /community/order/list.app type=CANTEEN") >= 1 && list.getAdapter().getItemCount() == 2);
        RestaurantReservationActicity again = Waits.route("/community/xsw/restaurant/RestaurantReservationActicity",
                new Intent().putExtra("day", "12-16").putExtra("time", "18:00").putExtra("value", "1765879200000")
                        .putExtra("people", "4 guests").putExtra("peopleId", "4"));
        await(() -> again.findViewById(R.id.empty_view).getVisibility() == android.view.View.VISIBLE);
    }
}
