package com.xx.module.community.restaurant;

import static com.xx.module.community.Waits.await;
import static com.xx.module.community.restaurant.Stand.count;
import static com.xx.module.community.restaurant.Stand.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.xx.common.entity.PaymentEntity;
import com.xx.common.entity.ProjectAppDto;
import com.xx.module.community.Waits;
import com.xx.module.community.restaurant_supermarket.restaurant.home_restaurant.RestaurantActivity;
import com.xx.module.community.restaurant_supermarket.restaurant.meal_details.MealDetailsActivity;
import com.xx.module.community.restaurant_supermarket.restaurant.meal_order_details.OrderDetails2Activity;
import com.xx.module.community.restaurant_supermarket.restaurant.reservation.RestaurantReservationActicity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.Placement;
import app.util.AppSettings;
import com.xx.thy.R;
import stub.server.StubServer;

/** The restaurant home loads the canteen banners and the menu of its first tab, whose dish rows and cart sheet show the cart's counts; its room tab books a party size, day, time and room. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RestaurantHomeScreenTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void opensWithBannersAndMenu() {
        AppSettings.getInstance().setCurrentProject(new ProjectAppDto());
        RestaurantActivity home = Waits.route("/community/xsw/restaurant/RestaurantActivity", null);
        await(() -> count("POST /banner.app") == 1 && count("POST /meal/food.app") >= 1 && row(home, "Steamed Fish") != null);
        // on opening, each dish's row shows the count the cart holds: Braised Pork's 2, none and no − for Steamed Fish
        assertEquals("2", ((TextView) row(home, "Braised Pork").findViewById(R.id.tv_count)).getText().toString());
        assertFalse(row(home, "Steamed Fish").findViewById(R.id.layout_count).isShown());
        assertFalse(row(home, "Steamed Fish").findViewById(R.id.iv_decrease).isShown());
        // a dish's + and − change the cart, and its row shows the count the cart keeps
        TextView selected = home.findViewById(R.id.selected_count);
        View plus = home.findViewById(R.id.iv_increase);
        Placement.onScreen(home, plus);
        plus.performClick();
        await(() -> "已选(3)".contentEquals(selected.getText()));
        View minus = home.findViewById(R.id.iv_decrease);
        Placement.onScreen(home, minus);
        minus.performClick();
        await(() -> "已选(2)".contentEquals(selected.getText()));
        assertEquals("2", ((TextView) home.findViewById(R.id.tv_count)).getText().toString());
    }

    @Test
    public void cartSheetDropsALineTakenToZero() {
        AppSettings.getInstance().setCurrentProject(new ProjectAppDto());
        ActivityController<RestaurantActivity> opened = Waits.routed("/community/xsw/restaurant/RestaurantActivity", null);
        RestaurantActivity home = opened.get();
        await(() -> row(home, "Steamed Fish") != null);
        // Steamed Fish's page puts one in the cart, and its row shows it when the menu comes back
        Placement.onScreen(home, row(home, "Steamed Fish").findViewById(R.id.tv_food_name));
        row(home, "Steamed Fish").performClick();
        MealDetailsActivity page = started();
        await(() -> "Steamed Fish".contentEquals(((TextView) page.findViewById(R.id.food_name)).getText()));
        Placement.onScreen(page, page.findViewById(R.id.plus_button));
        page.findViewById(R.id.plus_button).performClick();
        await(() -> "1".contentEquals(((TextView) page.findViewById(R.id.count_text)).getText()));
        page.finish();
        opened.pause().resume();
        await(() -> row(home, "Steamed Fish").findViewById(R.id.layout_count).isShown()
                && "1".contentEquals(((TextView) row(home, "Steamed Fish").findViewById(R.id.tv_count)).getText()));
        // that menu answer also reloads the cart; the sheet is opened once those answers are in
        Waits.settle();

        // in the cart sheet, Steamed Fish's − to 0 takes its line away, and Braised Pork's − still counts down
        TextView selected = home.findViewById(R.id.selected_count);
        Placement.onScreen(home, selected);
        selected.performClick();
        RecyclerView lines = ShadowDialog.getLatestDialog().findViewById(R.id.cart_list);
        await(() -> lines.getChildCount() == 2);
        View fishMinus = lines.getChildAt(1).findViewById(R.id.text_jian);
        Placement.onScreen(home, fishMinus);
        fishMinus.performClick();
        await(() -> lines.getChildCount() == 1 && "已选(2)".contentEquals(selected.getText()));
        View porkMinus = lines.getChildAt(0).findViewById(R.id.text_jian);
        Placement.onScreen(home, porkMinus);
        porkMinus.performClick();
        await(() -> "已选(1)".contentEquals(selected.getText())
                && "1".contentEquals(((TextView) lines.getChildAt(0).findViewById(R.id.text_count)).getText()));
        assertFalse(row(home, "Steamed Fish").findViewById(R.id.layout_count).isShown());
    }

    /** The menu's row of the dish with that name, or null. */
    private static View row(RestaurantActivity home, String name) {
        ViewGroup list = home.findViewById(R.id.food_list);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView shown = list.getChildAt(i).findViewById(R.id.tv_food_name);
            if (shown != null && name.contentEquals(shown.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void roomTabBooksTheChosenSizeDayTimeAndRoom() {
        AppSettings.getInstance().setCurrentProject(new ProjectAppDto());
        RestaurantActivity home = Waits.route("/community/xsw/restaurant/RestaurantActivity", null);
        ((TabLayout) home.findViewById(R.id.tab_layout)).getTabAt(1).select();
        TabLayout sizes = home.findViewById(R.id.hh);
        TabLayout days = home.findViewById(R.id.za);
        await(() -> sizes.getTabCount() == 4 && days.getTabCount() == 3);
        sizes.getTabAt(2).select();
        days.getTabAt(1).select();
        ((TabLayout) home.findViewById(R.id.Aa)).getTabAt(1).select();
        // a room's + and − post its count and the row shows the count the server keeps, also when the
        // second room's + and the first room's − are both tapped before either answer comes
        RecyclerView rooms = home.findViewById(R.id.va);
        await(() -> rooms.getChildCount() == 2);
        Waits.settle(); // each tab picked reloads the rooms
        View plus = rooms.getChildAt(1).findViewById(R.id.text_jia);
        Placement.scrollIntoView(plus);
        Placement.onScreen(home, plus);
        View minus = rooms.getChildAt(0).findViewById(R.id.text_jian);
        Placement.onScreen(home, minus);
        plus.performClick();
        minus.performClick();
        await(() -> count("POST /meal/room/car/save.app roomId=10&count=1") == 1
                && count("POST /meal/room/car/save.app roomId=9&count=-1") == 1
                && ((TextView) rooms.getChildAt(1).findViewById(R.id.text_count)).getText().toString().equals("x1")
                && ((TextView) rooms.getChildAt(0).findViewById(R.id.text_count)).getText().toString().equals("x0"));
        assertFalse(rooms.getChildAt(0).findViewById(R.id.text_jian).isShown()); // a room at 0 has only its +
        home.findViewById(R.id.J1).performClick();

        RestaurantReservationActicity booking = started();
        assertEquals("12-17  18:00 | 6 guests", ((TextView) booking.findViewById(R.id.tv_book_info)).getText().toString());
        await(() -> ((RecyclerView) booking.findViewById(R.id.rv_foods)).getAdapter().getItemCount() == 1);
        booking.findViewById(R.id.btn_pay).performClick();
        await(() -> count("POST /meal/food/order/save.app") == 1 && booking.isFinishing());
        // the booked order has the chosen party size, day and time and the chosen room
        PaymentEntity payment = shadowOf(booking.getApplication()).getNextStartedActivity().getParcelableExtra("payment");
        OrderDetails2Activity order = Waits.route("/community/xsw/restaurant/OrderDetails2Activity", new Intent().putExtra("id", (int) payment.getId()));
        await(() -> ((RecyclerView) order.findViewById(R.id.rv_rooms)).getAdapter().getItemCount() == 1);
        assertEquals("Orchid Room", ((TextView) ((RecyclerView) order.findViewById(R.id.rv_rooms)).getChildAt(0).findViewById(R.id.text_name)).getText().toString());
        assertEquals("6 guests", ((TextView) order.findViewById(R.id.tv_book_info)).getText().toString());
        assertEquals("2026-12-17 18:00", ((TextView) order.findViewById(R.id.tv_time)).getText().toString());
    }
}
