package com.xx.module.community.restaurant;

import static com.xx.module.community.Waits.await;
import static com.xx.module.community.restaurant.Stand.count;
import static com.xx.module.community.restaurant.Stand.started;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.xx.common.entity.ProjectAppDto;
import com.xx.module.community.Waits;
import com.xx.module.community.restaurant_supermarket.restaurant.home_restaurant.RestaurantActivity;
import com.xx.module.community.restaurant_supermarket.restaurant.meal_order_details.OrderDetails2Activity;
import com.xx.module.community.restaurant_supermarket.restaurant.reservation.RestaurantReservationActicity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.AppSettings;
import com.xx.thy.R;
import stub.server.StubServer;

/** The restaurant home loads the canteen banners and the menu of its first tab; its room tab books a party size, day and time. */
@RunWith(RobolectricTestRunner.class)
public class RestaurantHomeScreenTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void opensWithBannersAndMenu() {
        AppSettings.getInstance().setCurrentProject(new ProjectAppDto());
        Waits.route("/community/xsw/restaurant/RestaurantActivity", null);
        await(() -> count("POST /banner.app") == 1 && count("POST /meal/food.app") >= 1);
    }

    @Test
    public void roomTabBooksTheChosenSizeDayAndTime() {
        AppSettings.getInstance().setCurrentProject(new ProjectAppDto());
        RestaurantActivity home = Waits.route("/community/xsw/restaurant/RestaurantActivity", null);
        ((TabLayout) home.findViewById(R.id.tab_layout)).getTabAt(1).select();
        TabLayout sizes = home.findViewById(R.id.hh);
        TabLayout days = home.findViewById(R.id.za);
        await(() -> sizes.getTabCount() == 4 && days.getTabCount() == 3);
        sizes.getTabAt(2).select();
        days.getTabAt(1).select();
        ((TabLayout) home.findViewById(R.id.Aa)).getTabAt(1).select();
        home.findViewById(R.id.J1).performClick();

        RestaurantReservationActicity booking = started();
        assertEquals("12-17  18:00 | 6 guests", ((TextView) booking.findViewById(R.id.tv_book_info)).getText().toString());
        await(() -> ((RecyclerView) booking.findViewById(R.id.rv_foods)).getAdapter().getItemCount() == 1);
        booking.findViewById(R.id.btn_pay).performClick();
        await(() -> count("POST /meal/food/order/save.app") == 1 && booking.isFinishing());
        // the booked order opens with the chosen party size, day and time and the room
        OrderDetails2Activity order = started();
        await(() -> ((RecyclerView) order.findViewById(R.id.rv_rooms)).getAdapter().getItemCount() == 1);
        assertEquals("6 guests", ((TextView) order.findViewById(R.id.tv_book_info)).getText().toString());
        assertEquals("2026-12-17 18:00", ((TextView) order.findViewById(R.id.tv_time)).getText().toString());
    }
}
