/*
 * Checks the hints, button words and button placement of the privilege tab's airport and transfer
 * ride forms and of its restaurant card. It also checks that the restaurant card's search and
 * recommend controls open their screens with opposite isRecommend values. After each radio button
 * is switched, the main looper is idled so the fragment swap has finished before the new fragment
 * is looked up.
 */
package com.xx.module.user_privilege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.restaurant.list.RestaurantListFragment;
import app.travel.airport.AirportBookingFragment;
import app.travel.transfer.TransferBookingFragment;

import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;

/** The privilege tab's ride forms and restaurant card show their controls by word, where a user taps them. */
@RunWith(RobolectricTestRunner.class)
public class PrivilegeCardWordsTest {

    @BeforeClass
    public static void server() {
        // Set before the server starts, so any code that reads java.vm.name from then on sees
        // Dalvik.
        System.setProperty("java.vm.name", "Dalvik");
        StubServer.start();
    }

    private static String hint(Fragment form, int id) {
        // String.valueOf turns a missing hint into "null", so a field with no hint fails the
        // comparison with a readable value.
        return String.valueOf(((TextView) form.getView().findViewById(id)).getHint());
    }

    /** The form's submit reads 提交 and shows below its time field. */
    private static void submitShowsUnderTheTime(Fragment form) {
        // On these forms the submit button has id time_text and the time field has id status_text.
        TextView submit = form.getView().findViewById(R.id.time_text);
        View time = form.getView().findViewById(R.id.status_text);
        assertEquals("提交", submit.getText().toString());
        assertTrue(submit.getGlobalVisibleRect(new Rect()));
        int[] submitAt = new int[2];
        int[] timeAt = new int[2];
        submit.getLocationOnScreen(submitAt);
        time.getLocationOnScreen(timeAt);
        // The submit's top must be at or below the time field's bottom edge.
        assertTrue(submitAt[1] >= timeAt[1] + time.getHeight());
    }

    @Test
    public void rideFormsNameTheirFieldsAndShowTheirSubmit() throws Exception {
        Fragment tabs = TravelScreensTest.travelTab();
        Fragment travel = TravelScreensTest.child(tabs, app.travel.order.TravelTabFragment.class);
        ((android.widget.RadioButton) travel.getView().findViewById(R.id.taxiRadio)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        AirportBookingFragment airport = TravelScreensTest.child(travel, AirportBookingFragment.class);
        assertEquals("请选择上车位置", hint(airport, R.id.detail_subtitle));
        assertEquals("请选择机场", hint(airport, R.id.detail_title));
        assertEquals("请选择用车时间", hint(airport, R.id.status_text));
        submitShowsUnderTheTime(airport);

        ((android.widget.RadioButton) tabs.getView().findViewById(R.id.rb_actions)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        TransferBookingFragment transfer = TravelScreensTest.child(tabs, TransferBookingFragment.class);
        assertEquals("请选择上车位置", hint(transfer, R.id.detail_subtitle));
        assertEquals("请选择目的地", hint(transfer, R.id.detail_title));
        assertEquals("请选择用车时间", hint(transfer, R.id.status_text));
        submitShowsUnderTheTime(transfer);
    }

    @Test
    public void restaurantCardNamesItsControlsAndSearchesOrRecommends() throws Exception {
        TravelScreensTest.routeFromThisApp();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RestaurantListFragment card = new RestaurantListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, card).commitNow();
        // Runs the looper's queued work so the card's views are filled before their hints are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("选择城市", hint(card, R.id.label_text));
        assertEquals("餐厅星级选择", hint(card, R.id.note_text));
        TextView search = card.getView().findViewById(R.id.time_text);
        TextView recommend = card.getView().findViewById(R.id.card_title);
        assertEquals("搜索", search.getText().toString());
        assertEquals("推荐餐厅", recommend.getText().toString());
        assertTrue(search.getGlobalVisibleRect(new Rect()) && recommend.getGlobalVisibleRect(new Rect()));

        search.performClick();
        Intent searched = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The default given is true, so a search intent that lacks the extra fails instead of
        // passing.
        assertFalse(searched.getBooleanExtra("isRecommend", true));
        recommend.performClick();
        Intent recommended = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Here the default is false, for the same reason.
        assertTrue(recommended.getBooleanExtra("isRecommend", false));
    }
}
