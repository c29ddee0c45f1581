/*
 * Opens HotelOrderActivity by order id for a logged-in user and waits for the server's order to
 * fill the screen. It then follows btn_commit_again to HotelConfigCommitActivity and checks that
 * the booking form is filled from that order. A second activity built with another id checks that
 * it loads its own order and status.
 */
package com.xx.thy.module.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.xx.thy.R;
import com.xx.thy.module.ModuleTests;
import com.xx.thy.module.order.ui.activity.HotelOrderActivity;
import com.xx.thy.module.privilege.ui.activity.HotelConfigCommitActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HotelOrderActivityTest {

    @BeforeClass
    public static void server() {
        // Starts the server once, before any activity loads an order.
        StubServer.start();
    }

    @Before
    public void host() {
        // Each test runs with providers set up and a logged-in user, since the order is loaded for
        // that user.
        ModuleTests.providers();
        ModuleTests.login(RuntimeEnvironment.getApplication());
    }

    /** A hotel order loads; booking again opens the booking page filled from the order; another id opens its own order. */
    @Test
    public void showsTheHotelOrderAndBooksAgain() {
        // The id goes in as an int extra named "orderId".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelOrderActivity.class).putExtra("orderId", 7);
        HotelOrderActivity order = Robolectric.buildActivity(HotelOrderActivity.class, intent).setup().get();
        TextView name = order.findViewById(R.id.tv_hotel_name);
        // The hotel name arrives through an asynchronous load, so the test polls for it;
        // assertTrue turns a timeout into a failure.
        assertTrue(ModuleTests.waitFor(() -> "Lakeside Hotel".equals(name.getText().toString())));

        ModuleTests.click(order.findViewById(R.id.btn_commit_again));
        // Taking the started intent passes the order's details on to the booking screen built
        // next.
        Intent next = shadowOf(order).getNextStartedActivity();
        assertEquals(HotelConfigCommitActivity.class.getName(), next.getComponent().getClassName());
        HotelConfigCommitActivity booking = Robolectric.buildActivity(HotelConfigCommitActivity.class, next).setup().get();
        // The name field must already hold the order's guest name, filled from the order.
        assertEquals("Han Mei", ((TextView) booking.findViewById(R.id.edit_name)).getText().toString());

        Intent other = new Intent(RuntimeEnvironment.getApplication(), HotelOrderActivity.class).putExtra("orderId", 9);
        // Id 9 must give a different hotel, with the finished status shown.
        HotelOrderActivity bund = Robolectric.buildActivity(HotelOrderActivity.class, other).setup().get();
        TextView otherName = bund.findViewById(R.id.tv_hotel_name);
        assertTrue(ModuleTests.waitFor(() -> "Bund Hotel".equals(otherName.getText().toString())));
        assertEquals("已完成", ((TextView) bund.findViewById(R.id.tv_hotel_type)).getText().toString());
    }
}
