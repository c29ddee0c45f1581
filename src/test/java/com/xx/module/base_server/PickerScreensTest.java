/*
 * Exercises three picker screens (hotel dates, hotel city and airport city), each opened by its
 * router path through Screens.open. Each screen hands its choice back by posting an event on the
 * default EventBus and then finishing. The pick helper registers a Picks subscriber only around
 * one action, requires exactly one posted object and a finishing screen, and returns that object
 * for the test to check. The tall window qualifier gives the lists room to lay out their rows, so
 * rows are reached by child index.
 */
package com.xx.module.base_server;

import static com.xx.module.base_server.Screens.await;
import static com.xx.module.base_server.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.CityAppDto;
import com.xx.common.entity.HotelEntity;
import com.xx.common.event.HotelLocationEvent;
import com.xx.common.widget.SideBar;
import com.xx.thy.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class PickerScreensTest {

    @BeforeClass
    public static void startServer() {
        System.setProperty("java.vm.name", "Dalvik");
        StubServer.start();
    }

    /**
     * Collects every event of the three picker result types posted while it is registered, in
     * order, so pick can require exactly one.
     */
    public static class Picks {
        final List<Object> picked = new ArrayList<>();

        @Subscribe
        public void onDates(HotelEntity dates) {
            picked.add(dates);
        }

        @Subscribe
        public void onCity(HotelLocationEvent city) {
            picked.add(city);
        }

        @Subscribe
        public void onAirport(CityAppDto city) {
            picked.add(city);
        }
    }

    /** Clicks the given view and hands back what the screen posted to its caller. */
    private static Object pick(Activity activity, Runnable action) {
        Picks picks = new Picks();
        // Registered only for the action and unregistered in finally even when the action throws,
        // so no later test's bus keeps this subscriber.
        EventBus.getDefault().register(picks);
        try {
            action.run();
        } finally {
            EventBus.getDefault().unregister(picks);
        }
        // Exactly one result is required: zero means the screen posted nothing, and two means it
        // posted more than once.
        assertEquals(1, picks.picked.size());
        assertTrue(activity.isFinishing());
        return picks.picked.get(0);
    }

    @Test
    public void datePickerReturnsTheStayPickedInNextMonth() {
        Bundle extras = new Bundle();
        extras.putSerializable("date", new HotelEntity());
        Activity picker = Screens.open("/base/hotel/date/select/HotelDateSelectActivity", extras);
        RecyclerView months = picker.findViewById(R.id.F1);
        // Child 1 of the month list is the second month shown, the next month, and the days are
        // taken from its grid.
        RecyclerView days = months.getChildAt(1).findViewById(R.id.rv_month_days);
        List<View> shown = new ArrayList<>();
        // Only visible day cells are kept, so index 9 in the list is the tenth shown day, day 10,
        // as the label check below confirms.
        for (int i = 0; i < days.getChildCount(); i++) {
            if (days.getChildAt(i).getVisibility() == View.VISIBLE) {
                shown.add(days.getChildAt(i));
            }
        }
        shown.get(9).performClick();
        shown.get(11).performClick();
        // Cells 9 and 11 give days 10 and 12, shown in the Cg and mh labels.
        assertEquals("10", ((TextView) picker.findViewById(R.id.Cg)).getText().toString());
        assertEquals("12", ((TextView) picker.findViewById(R.id.mh)).getText().toString());

        HotelEntity stay = (HotelEntity) pick(picker, () -> click(picker, R.id.tv_edit));
        // Days 10 to 12 span two nights: 2 × 24 × 3600 × 1000 = 172,800,000 ms between the end
        // date and the begin date.
        assertEquals(2L * 24 * 3600 * 1000, stay.getEndDate().getTime() - stay.getBeginDate().getTime());
    }

    @Test
    public void oneWayDatePickerShowsTheDayPicked() {
        HotelEntity dates = new HotelEntity();
        // Single mode picks one day, so only the first label is checked after one click.
        dates.setSingle(true);
        Bundle extras = new Bundle();
        extras.putSerializable("date", dates);
        Activity picker = Screens.open("/base/hotel/date/select/HotelDateSelectActivity", extras);
        RecyclerView days = ((RecyclerView) picker.findViewById(R.id.F1)).getChildAt(1).findViewById(R.id.rv_month_days);
        List<View> shown = new ArrayList<>();
        for (int i = 0; i < days.getChildCount(); i++) {
            if (days.getChildAt(i).getVisibility() == View.VISIBLE) {
                shown.add(days.getChildAt(i));
            }
        }
        shown.get(9).performClick();
        assertEquals("10", ((TextView) picker.findViewById(R.id.Cg)).getText().toString());
    }

    @Test
    public void hotelCityPickerReturnsTheTappedHotCity() {
        Bundle extras = new Bundle();
        extras.putInt("type", 0);
        Activity picker = Screens.open("/base/hotel/restaurant/location/select/HotelLocationActivity", extras);
        RecyclerView hot = picker.findViewById(R.id.rc);
        // The hot list fills in after the server answers; the test waits until both cities are
        // laid out.
        await(() -> hot.getChildCount() == 2);
        assertEquals("热门城市", ((TextView) picker.findViewById(R.id.ih)).getText().toString());
        // Sorted by their index letters: 北京 (B) before 上海 (S).
        HotelLocationEvent city = (HotelLocationEvent) pick(picker, () -> hot.getChildAt(0).performClick());
        assertEquals(11, city.getId());
        assertEquals("北京", city.getName());
    }

    /** With 上 typed only 上海 is listed; touching S on the side bar scrolls to its row, the first of the result. */
    @Test
    public void hotCitySideBarJumpsWithinTheSearchResult() {
        Bundle extras = new Bundle();
        extras.putInt("type", 0);
        Activity picker = Screens.open("/base/hotel/restaurant/location/select/HotelLocationActivity", extras);
        RecyclerView hot = picker.findViewById(R.id.rc);
        await(() -> hot.getChildCount() == 2);
        // A one-element array lets the anonymous layout manager write the scrolled position back;
        // -1 means no scroll has happened yet.
        int[] scrolledTo = {-1};
        // Replaces the list's layout manager with one that records each scrollToPositionWithOffset
        // call and still scrolls.
        hot.setLayoutManager(new LinearLayoutManager(picker) {
            @Override
            public void scrollToPositionWithOffset(int position, int offset) {
                scrolledTo[0] = position;
                super.scrollToPositionWithOffset(position, offset);
            }
        });
        ((EditText) picker.findViewById(R.id.Z4)).setText("上");
        // Typing 上 filters the hot list; the test waits until the adapter holds a single item.
        await(() -> hot.getAdapter().getItemCount() == 1);

        SideBar sideBar = picker.findViewById(R.id.Rd);
        // The side bar must have been laid out, or every touch y below would be 0.
        assertTrue(sideBar.getHeight() > 0);
        // S is the nineteenth of the side bar's 27 letters.
        float y = sideBar.getHeight() * 18.5f / 27;
        // A single ACTION_DOWN at x 1 and this y is the whole touch.
        sideBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, y, 0));
        // Position 0 is expected because 上海 is the only row left after filtering.
        assertEquals(0, scrolledTo[0]);
    }

    @Test
    public void airportPickerRefusesTwoChineseEndsAndReturnsACityOfTheTappedCountry() {
        Bundle extras = new Bundle();
        // check names the country chosen for the other end, so a city in 中国 is refused for this
        // end.
        extras.putString("check", "中国");
        Activity picker = Screens.open("/base/airport/location/AirportLocationActivity", extras);
        RecyclerView countries = picker.findViewById(R.id.tc);
        RecyclerView cities = picker.findViewById(R.id.vc);
        await(() -> cities.getChildCount() == 2);
        cities.getChildAt(0).performClick();
        assertEquals("出发城市和到达城市不能同时选择中国境内", Screens.toast());
        // The refusal leaves the picker open.
        assertTrue(!picker.isFinishing());

        // Choosing the second country reloads the city list; the test waits until its first row is
        // laid out again so the click lands on the new row.
        countries.getChildAt(1).performClick();
        await(() -> cities.getChildCount() == 2 && cities.getChildAt(0).isLaidOut());
        CityAppDto city = (CityAppDto) pick(picker, () -> cities.getChildAt(0).performClick());
        assertEquals("东京", city.getName());
        assertEquals("日本", city.getCountry());
    }
}
