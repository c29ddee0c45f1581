package com.xx.module.community.restaurant;

import static com.xx.module.community.Waits.await;
import static com.xx.module.community.restaurant.Stand.count;
import static com.xx.module.community.restaurant.Stand.started;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.PaymentEntity;
import com.xx.module.community.Waits;
import com.xx.module.community.restaurant_supermarket.restaurant.meal_order_details.OrderDetails2Activity;
import com.xx.module.community.restaurant_supermarket.restaurant.reservation.RestaurantReservationActicity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.xx.thy.R;
import stub.server.StubServer;

/** Booking a room with the foods in the cart, then a room alone. */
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
        // the new order opens with its own lines, amount and remark
        OrderDetails2Activity order = started();
        await(() -> ((RecyclerView) order.findViewById(R.id.rv_foods)).getAdapter().getItemCount() == 1);
        assertEquals("window seat", ((TextView) order.findViewById(R.id.tv_remark)).getText().toString());
        assertEquals("合计：¥96", ((TextView) order.findViewById(R.id.tv_total)).getText().toString());
        // the order joins the canteen's orders and its dishes leave the cart
        com.xx.module.community.restaurant_supermarket.allorder.OrderInformationActivity orders =
                Waits.route("/community/xsw/OrderInformationActivity", null);
        RecyclerView list = orders.findViewById(R.id.Ce);
        await(() -> count("POST /community/order/list.app type=CANTEEN") >= 1 && list.getAdapter().getItemCount() == 2);
        RestaurantReservationActicity again = Waits.route("/community/xsw/restaurant/RestaurantReservationActicity",
                new Intent().putExtra("day", "12-16").putExtra("time", "18:00").putExtra("value", "1765879200000")
                        .putExtra("people", "4 guests").putExtra("peopleId", "4"));
        await(() -> again.findViewById(R.id.empty_view).getVisibility() == android.view.View.VISIBLE);
        // with no foods the room alone is booked, and its order opens with the room, party size and remark
        ((EditText) again.findViewById(R.id.et_remark)).setText("quiet room");
        again.findViewById(R.id.btn_book).performClick();
        await(() -> count("POST /meal/room/order/save.app") == 1 && again.isFinishing());
        PaymentEntity payment = org.robolectric.Shadows.shadowOf(again.getApplication()).getNextStartedActivity().getParcelableExtra("payment");
        OrderDetails2Activity room = Waits.route("/community/xsw/restaurant/OrderDetails2Activity", new Intent().putExtra("id", (int) payment.getId()));
        await(() -> ((RecyclerView) room.findViewById(R.id.rv_rooms)).getAdapter().getItemCount() == 1);
        assertEquals("quiet room", ((TextView) room.findViewById(R.id.tv_remark)).getText().toString());
        assertEquals("4 guests", ((TextView) room.findViewById(R.id.tv_book_info)).getText().toString());
    }
}
