/*
 * Books 12-16 at 18:00 for four guests, edits the one dish in the food cart, pays for it, and
 * follows the saved order into its details and the canteen's order list. A second reservation
 * screen then finds the food cart empty and books the room alone, and the canteen's room tab shows
 * both rooms at x0. Steps wait on the stub server's request log and on text set after replies.
 * Each step relies on the server state the earlier ones left, so their order cannot change.
 */
package com.xx.module.community.restaurant;

import static com.xx.module.community.Waits.await;
import static com.xx.module.community.restaurant.Stand.count;
import static com.xx.module.community.restaurant.Stand.started;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.PaymentEntity;
import com.google.android.material.tabs.TabLayout;
import com.xx.common.entity.ProjectAppDto;
import com.xx.module.base_server.payment.PaymentModeActivity;
import com.xx.module.community.Waits;
import com.xx.module.community.restaurant_supermarket.restaurant.home_restaurant.RestaurantActivity;
import com.xx.module.community.restaurant_supermarket.restaurant.meal_order_details.OrderDetails2Activity;
import com.xx.module.community.restaurant_supermarket.restaurant.reservation.RestaurantReservationActicity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.Placement;
import app.util.AppSettings;
import com.xx.thy.R;
import stub.server.StubServer;

/** Changing the foods of a booking and paying for them, then booking a room alone, which leaves the canteen's rooms at x0. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReservationScreenTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void reservationShowsTheCartsAndSendsTheOrder() {
        // The extras carry the day, the time, that moment in epoch milliseconds and the party
        // size, and tv_book_info joins them as "12-16  18:00 | 4 guests".
        RestaurantReservationActicity reservation = Waits.route("/community/xsw/restaurant/RestaurantReservationActicity",
                new Intent().putExtra("day", "12-16").putExtra("time", "18:00").putExtra("value", "1765879200000")
                        .putExtra("people", "4 guests").putExtra("peopleId", "4"));
        RecyclerView foods = reservation.findViewById(R.id.rv_foods);
        await(() -> foods.getAdapter().getItemCount() == 1);
        assertEquals(1, ((RecyclerView) reservation.findViewById(R.id.rv_rooms)).getAdapter().getItemCount());
        // The one dish starts at count 2, so 96.00 is 2 × 48; the next steps check 3 × 48 = 144.00
        // and then 96.00 again.
        assertEquals("需支付：¥96.00", ((TextView) reservation.findViewById(R.id.tv_pay_money)).getText().toString());
        assertEquals("12-16  18:00 | 4 guests", ((TextView) reservation.findViewById(R.id.tv_book_info)).getText().toString());

        // a dish's + and − change its count in the food cart, and the amount with it
        TextView pay = reservation.findViewById(R.id.tv_pay_money);
        View plus = foods.getChildAt(0).findViewById(R.id.text_jia);
        Placement.onScreen(reservation, plus);
        plus.performClick();
        // Both the add post with count=1 and the new amount must appear, because the amount is
        // updated after the server replies, not on the tap.
        await(() -> count("POST /meal/food/car/count/add.app id=1&count=1") == 1 && pay.getText().toString().equals("需支付：¥144.00"));
        assertEquals("3", ((TextView) foods.getChildAt(0).findViewById(R.id.text_count)).getText().toString());
        View minus = foods.getChildAt(0).findViewById(R.id.text_jian);
        Placement.onScreen(reservation, minus);
        minus.performClick();
        // Minus posts count=-1 to the same add endpoint, a change of one rather than a new total,
        // which brings the line back to 2.
        await(() -> count("POST /meal/food/car/count/add.app id=1&count=-1") == 1 && pay.getText().toString().equals("需支付：¥96.00"));
        assertEquals("2", ((TextView) foods.getChildAt(0).findViewById(R.id.text_count)).getText().toString());

        // 支付 saves the food order and opens its payment with the amount
        ((EditText) reservation.findViewById(R.id.et_remark)).setText("window seat");
        Placement.onScreen(reservation, reservation.findViewById(R.id.btn_pay));
        reservation.findViewById(R.id.btn_pay).performClick();
        // Paying first saves the food order; the screen then finishes and starts the payment
        // screen.
        await(() -> count("POST /meal/food/order/save.app") == 1);
        await(reservation::isFinishing);
        // The intent the finished screen started carries the PaymentEntity under "payment", from
        // which price and id are read.
        Intent paying = shadowOf(reservation.getApplication()).getNextStartedActivity();
        assertEquals(PaymentModeActivity.class.getName(), paying.getComponent().getClassName());
        PaymentEntity payment = paying.getParcelableExtra("payment");
        // The price arrives as the string "96", while the screen showed "¥96.00".
        assertEquals("96", payment.getPrice());
        // the new order has its own lines, amount and remark
        OrderDetails2Activity order = Waits.route("/community/xsw/restaurant/OrderDetails2Activity", new Intent().putExtra("id", (int) payment.getId()));
        // The order id is taken from the payment entity and cast to int for the extra the details
        // screen reads.
        await(() -> ((RecyclerView) order.findViewById(R.id.rv_foods)).getAdapter().getItemCount() == 1);
        assertEquals("window seat", ((TextView) order.findViewById(R.id.tv_remark)).getText().toString());
        // The details total shows "¥96" without decimals, unlike the reservation's "¥96.00".
        assertEquals("合计：¥96", ((TextView) order.findViewById(R.id.tv_total)).getText().toString());
        // the order joins the canteen's orders and its dishes leave the cart
        com.xx.module.community.restaurant_supermarket.allorder.OrderInformationActivity orders =
                Waits.route("/community/xsw/OrderInformationActivity", null);
        RecyclerView list = orders.findViewById(R.id.Ce);
        // At least one list post is accepted since the list can be requested again; two rows means
        // the new order joined one already there.
        await(() -> count("POST /community/order/list.app type=CANTEEN") >= 1 && list.getAdapter().getItemCount() == 2);
        RestaurantReservationActicity again = Waits.route("/community/xsw/restaurant/RestaurantReservationActicity",
                new Intent().putExtra("day", "12-16").putExtra("time", "18:00").putExtra("value", "1765879200000")
                        .putExtra("people", "4 guests").putExtra("peopleId", "4"));
        // The ordered dishes have left the food cart, so a fresh reservation screen shows its
        // empty view.
        await(() -> again.findViewById(R.id.empty_view).getVisibility() == android.view.View.VISIBLE);
        // with no foods 订座 books the room alone, and its order opens with the room, party size and remark
        ((EditText) again.findViewById(R.id.et_remark)).setText("quiet room");
        Placement.onScreen(again, again.findViewById(R.id.btn_book));
        again.findViewById(R.id.btn_book).performClick();
        // With no foods the book button posts a room order rather than a food order, then
        // finishes.
        await(() -> count("POST /meal/room/order/save.app") == 1 && again.isFinishing());
        // Stand.started builds the screen started next from its intent, here the details of the
        // room order.
        OrderDetails2Activity room = started();
        await(() -> ((RecyclerView) room.findViewById(R.id.rv_rooms)).getAdapter().getItemCount() == 1);
        assertEquals("quiet room", ((TextView) room.findViewById(R.id.tv_remark)).getText().toString());
        assertEquals("4 guests", ((TextView) room.findViewById(R.id.tv_book_info)).getText().toString());
        // the booked rooms leave the cart, and the canteen's 订座 tab shows each at x0
        AppSettings.getInstance().setCurrentProject(new ProjectAppDto());
        RestaurantActivity canteen = Waits.route("/community/xsw/restaurant/RestaurantActivity", null);
        TabLayout.Tab tab = ((TabLayout) canteen.findViewById(R.id.tab_layout)).getTabAt(1);
        Placement.onScreen(canteen, tab.view);
        tab.view.performClick();
        RecyclerView rooms = canteen.findViewById(R.id.va);
        // Child count rather than adapter count, so both room rows are laid out and their text can
        // be read.
        await(() -> rooms.getChildCount() == 2);
        // Both rooms read x0, which shows the booking emptied the room cart.
        assertEquals("x0", ((TextView) rooms.getChildAt(0).findViewById(R.id.text_count)).getText().toString());
        assertEquals("x0", ((TextView) rooms.getChildAt(1).findViewById(R.id.text_count)).getText().toString());
    }
}
