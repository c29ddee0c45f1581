/*
 * Walks a hotel booking through the hotel page, the booking form and the result, then finds the
 * booking in the order list. The first test books hotel 3 with a typed contact name and checks the
 * reserve request and the result Intent. It then opens hotel 6 to see that a different id loads
 * that hotel's own name and price. The second test books hotel 6 with a three-night, three-room
 * search and expects the new order as the last row of the hotel order list, so the stub server
 * must add each reservation to that list.
 */
package com.xx.thy.module.privilege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.lib.utils.TimeUtils;
import com.xx.thy.R;
import com.xx.thy.module.ModuleTests;
import com.xx.thy.module.order.ui.activity.OrderListActivity;
import com.xx.thy.module.privilege.bean.HotelSearchParameter;
import com.xx.thy.module.privilege.ui.activity.HotelConfigCommitActivity;
import com.xx.thy.module.privilege.ui.activity.HotelConfigCommitResultActivity;
import com.xx.thy.module.privilege.ui.activity.HotelInfoActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HotelInfoActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void host() {
        ModuleTests.providers();
        ModuleTests.login(RuntimeEnvironment.getApplication());
    }

    /** The hotel loads with its rooms; booking it sends the guest to the server and shows the result; another id opens its own hotel. */
    @Test
    public void showsTheHotelAndBooksIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelInfoActivity.class).putExtra("hotelId", 3);
        HotelInfoActivity hotel = Robolectric.buildActivity(HotelInfoActivity.class, intent).setup().get();
        RecyclerView rooms = hotel.findViewById(R.id.recycler_hotel_type);
        // The rooms arrive with the hotel's response, and hotel 3 must have two room types.
        assertTrue(ModuleTests.waitFor(() -> rooms.getAdapter() != null && rooms.getAdapter().getItemCount() == 2));
        assertEquals("Lakeside Hotel", ((TextView) hotel.findViewById(R.id.tv_hotel_name)).getText().toString());

        ModuleTests.click(hotel.findViewById(R.id.btn_order_commit));
        // getNextStartedActivity removes the Intent it returns, so later calls see only Intents
        // started after this one.
        Intent next = shadowOf(hotel).getNextStartedActivity();
        assertEquals(HotelConfigCommitActivity.class.getName(), next.getComponent().getClassName());

        // The Intent that the hotel page started is replayed into a new activity, so the form
        // receives exactly what the page put in it.
        HotelConfigCommitActivity booking = Robolectric.buildActivity(HotelConfigCommitActivity.class, next).setup().get();
        ((EditText) booking.findViewById(R.id.edit_name)).setText("Han Mei");
        ModuleTests.click(booking.findViewById(R.id.btn_commit));
        // The reserve request answers asynchronously, so the test peeks at the next started
        // activity, without removing it, until one appears, and then takes it.
        assertTrue(ModuleTests.waitFor(() -> shadowOf(booking).peekNextStartedActivity() != null));
        Intent result = shadowOf(booking).getNextStartedActivity();
        assertEquals(HotelConfigCommitResultActivity.class.getName(), result.getComponent().getClassName());
        // The result flag defaults to false, so this passes only if the Intent carried true.
        assertTrue(result.getBooleanExtra("result", false));
        // The space in the typed name reaches the server as %20, and one room is sent because this
        // booking was made without a search parameter.
        assertTrue(StubServer.requests().stream().anyMatch(r -> r.startsWith("GET /api/hotel/2.5.1/0/hotelReserve.json?hotelId=3")
                && r.contains("roomCount=1&contactName=Han%20Mei&contactPhone=13800000000")));

        Intent other = new Intent(RuntimeEnvironment.getApplication(), HotelInfoActivity.class).putExtra("hotelId", 6);
        HotelInfoActivity bund = Robolectric.buildActivity(HotelInfoActivity.class, other).setup().get();
        TextView otherName = bund.findViewById(R.id.tv_hotel_name);
        // The second hotel is a separate load, so the test waits for its name.
        assertTrue(ModuleTests.waitFor(() -> "Bund Hotel".equals(otherName.getText().toString())));
        // The price is checked as a whole display string.
        assertEquals("￥720起", ((TextView) bund.findViewById(R.id.tv_hotel_price)).getText().toString());
    }

    /** A booking joins the hotel orders: the 酒店 list's last row shows its hotel, dates and cost (720 × 3 rooms × 3 nights). */
    @Test
    public void aBookingShowsInTheHotelOrders() {
        HotelSearchParameter parameter = new HotelSearchParameter();
        // The start and end are three days apart, which is three nights.
        parameter.setStartTime(TimeUtils.string2Date("2027-02-01 00:00:00"));
        parameter.setEndTime(TimeUtils.string2Date("2027-02-04 00:00:00"));
        // Three rooms for three people go into the booking as the search parameter.
        parameter.setRoomNum("3");
        parameter.setPeopleNum("3");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelInfoActivity.class).putExtra("hotelId", 6).putExtra("parameter", parameter);
        HotelInfoActivity hotel = Robolectric.buildActivity(HotelInfoActivity.class, intent).setup().get();
        TextView name = hotel.findViewById(R.id.tv_hotel_name);
        assertTrue(ModuleTests.waitFor(() -> "Bund Hotel".equals(name.getText().toString())));
        ModuleTests.click(hotel.findViewById(R.id.btn_order_commit));
        HotelConfigCommitActivity booking = Robolectric.buildActivity(HotelConfigCommitActivity.class, shadowOf(hotel).getNextStartedActivity()).setup().get();
        // The form is submitted as filled from the search, without any typing.
        ModuleTests.click(booking.findViewById(R.id.btn_commit));
        assertTrue(ModuleTests.waitFor(() -> shadowOf(booking).peekNextStartedActivity() != null));

        // orderType "1" is the value that opens the hotel order list.
        Intent orders = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("orderType", "1");
        RecyclerView list = Robolectric.buildActivity(OrderListActivity.class, orders).setup().get().findViewById(R.id.recycler_order);
        // More than two rows means the existing orders and the new booking have loaded; the new
        // one is expected last.
        assertTrue(ModuleTests.waitFor(() -> list.getAdapter().getItemCount() > 2));
        int last = list.getAdapter().getItemCount() - 1;
        // A row that is off screen has no view holder, so the list scrolls to the last position
        // and the test waits until that row is bound.
        list.scrollToPosition(last);
        assertTrue(ModuleTests.waitFor(() -> list.findViewHolderForAdapterPosition(last) != null));
        View row = list.findViewHolderForAdapterPosition(last).itemView;
        assertEquals("Bund Hotel", ((TextView) row.findViewById(R.id.tv_order_name)).getText().toString());
        assertEquals("2027-02-01 - 2027-02-04", ((TextView) row.findViewById(R.id.tv_order_time)).getText().toString());
        // 720 per room-night × 3 rooms × 3 nights = 6480.
        assertEquals("￥6480", ((TextView) row.findViewById(R.id.tv_order_price)).getText().toString());
    }
}
