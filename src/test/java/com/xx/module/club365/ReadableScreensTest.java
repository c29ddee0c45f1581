/*
 * Robolectric tests with native graphics, so views get real sizes, positions and colours for the
 * checks. They cover the contrast of the home tab's selected title against white, where the cart
 * count and the member tab's hotel page sit, what the travel list rows, ride tabs and privilege
 * titles show, and the sex a booking form sends. luminance applies the standard relative-luminance
 * formula, and the home test turns it into a contrast ratio against white.
 */
package com.xx.module.club365;

import static app.Placement.apart;
import static app.Placement.below;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.xx.common.entity.ActivityCourseInfoAppDto;
import com.xx.common.entity.ProjectAppDto;
import com.xx.common.widget.DefaultToolbar;
import com.xx.thy.R;
import com.xx.thy.homepage.MainActivity2;
import com.xx.thy.module.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

import app.restaurant.tabs.RestaurantTabsFragment;
import app.util.AppSettings;
import stub.server.StubServer;

/** Screens whose words, rows or choices a user could not read or use: each shows them now. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReadableScreensTest {

    /**
     * Called once before the class's first test, so Screens.start comes before every screen.
     */
    @BeforeClass
    public static void server() {
        Screens.start();
    }

    /** Relative luminance, as the contrast of two colours is worked out. */
    private static double luminance(int color) {
        // Each channel is scaled to 0..1 and linearised, with small values divided by 12.92 and
        // the rest put through the 2.4 power curve, and the three are then weighted.
        double[] c = {Color.red(color), Color.green(color), Color.blue(color)};
        for (int i = 0; i < 3; i++) {
            c[i] /= 255;
            c[i] = c[i] <= 0.03928 ? c[i] / 12.92 : Math.pow((c[i] + 0.055) / 1.055, 2.4);
        }
        // White gives 1.0 per channel and so 0.2126+0.7152+0.0722 = 1.0, while black gives 0.
        return 0.2126 * c[0] + 0.7152 * c[1] + 0.0722 * c[2];
    }

    @Test
    public void homeTabCountsTheCartOnItsLineAndItsBottomTabStandsOut() {
        ProjectAppDto project = new ProjectAppDto();
        project.setId(7);
        project.setIndexName("云杉会所首页");
        // The current project is set before MainActivity2 is built, so the home screen starts with
        // project 7.
        AppSettings.getInstance().setCurrentProject(project);
        MainActivity2 main = Robolectric.buildActivity(MainActivity2.class, new Intent()).setup().get();
        BottomNavigationView tabs = main.findViewById(R.id.navigation);
        // The first item's view inside the bottom navigation's menu view.
        View home = ((ViewGroup) tabs.getChildAt(0)).getChildAt(0);
        int chosen = ((TextView) Screens.text(home, tabs.getMenu().getItem(0).getTitle().toString())).getCurrentTextColor();
        // 1.05 is white's luminance of 1.0 plus 0.05, so this is the contrast against white; a
        // colour with luminance 0.3 gives 1.05/0.35 = 3.0, the lowest value that passes.
        double contrast = 1.05 / (luminance(chosen) + 0.05);
        assertTrue("contrast " + contrast + " of " + Integer.toHexString(chosen) + " on white", contrast >= 3);

        View count = main.findViewById(R.id.cart_count_text);
        Screens.await(count::isShown);
        // The count and the cart icon must share a centre line to within one pixel.
        assertEquals(app.Placement.bounds(main.findViewById(R.id.shopping_cart)).centerY(), app.Placement.bounds(count).centerY(), 1);
        below(main.findViewById(R.id.project_name_text), main.findViewById(R.id.banner));
    }

    @Test
    public void memberTabShowsItsHotelPageUnderItsTabs() {
        com.xx.thy.module.ModuleTests.providers();
        // Providers and login are set up first, so the member tab opens signed in.
        com.xx.thy.module.ModuleTests.login(org.robolectric.RuntimeEnvironment.getApplication());
        // The "tab" extra of 1 opens the member tab.
        Activity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tab", 1)).setup().get();
        // the hotel page, search and all, is made only once the tabs' indexSetList.json is answered
        Screens.await(() -> main.findViewById(R.id.btn_search) != null);
        View search = main.findViewById(R.id.btn_search);
        // The search view must be shown and have height, not only exist.
        Screens.await(() -> search != null && search.isShown() && search.getHeight() > 0);
        View tabs = main.findViewById(R.id.magic_indicator);
        assertTrue(tabs.getHeight() > 0);
        below(main.findViewById(R.id.banner), tabs);
        below(tabs, search);
        // getGlobalVisibleRect returns true only if some part of the view lies on the screen.
        assertTrue("the hotel page's search is on the screen", search.getGlobalVisibleRect(new Rect()));
        // its city line says what it is for, and opens the city list
        TextView city = main.findViewById(R.id.tv_location);
        app.Placement.onScreen(main, city);
        assertEquals("选择城市", city.getHint().toString());
        city.performClick();
        // The started activity is read from the shadow's queue, so the click is checked without
        // launching the city screen.
        assertEquals(com.xx.thy.module.privilege.ui.activity.SelectCityActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thyListRowsShowTheirNoteWithItsViewsApart() {
        Activity screen = Screens.route("/club/300/thy/list/ThyListActivity", null);
        Screens.await(() -> Screens.shows(screen, "Three days by the lake"));
        // The row is the parent of its title text; cards, info row, title and likes are checked
        // inside it.
        View row = (View) Screens.text(screen.getWindow().getDecorView(), "Three days by the lake").getParent();
        TextView likes = (TextView) Screens.text(row, "12");
        apart(row.findViewById(R.id.firstCard), Screens.text(row, "Three days by the lake"), row.findViewById(R.id.infoRow),
                row.findViewById(R.id.secondCard), likes);
        // The tag and the badge must both be shown in the row.
        assertTrue(Screens.text(row, "#旅行").isShown());
        assertTrue(Screens.text(row, "精选").isShown());
    }

    @Test
    public void bookingFormSendsTheSexChosen() {
        ActivityCourseInfoAppDto course = new ActivityCourseInfoAppDto();
        course.setId(9);
        course.setTitle("Pottery morning");
        course.setPrice("0");
        course.setBookRequired(Arrays.asList("SEX"));
        Bundle extras = new Bundle();
        extras.putSerializable("data", course);
        Activity form = Screens.route("/club/active_course/order/ActiveOrderActivity", extras);
        Screens.await(() -> Screens.shows(form, "性别"));
        // Counted from here, so only the order that follows is matched.
        int since = StubServer.requests().size();
        Screens.text(form.getWindow().getDecorView(), "女").performClick();
        // layout_right is the form's submit.
        form.findViewById(R.id.layout_right).performClick();
        Screens.await(form::isFinishing);
        // Only the SEX field is sent, carrying the value of the 女 choice picked above.
        assertEquals(1, Screens.requests(since, "POST /activity/course/order/save.app id=9&bookJson=%5B%7B%22SEX%22%3A0%7D%5D"));
    }

    @Test
    public void rideTabsReadTheirScreensNames() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new RestaurantTabsFragment()).commitNow();
        // commitNow adds the fragment, and idling the looper runs whatever it posted before the
        // buttons are read.
        shadowOf(Looper.getMainLooper()).idle();
        String[] words = new String[5];
        // The ids are listed in the same order as the expected words.
        int[] ids = {R.id.rb_budget, R.id.rb_actions, R.id.rb_command, R.id.flightRadio, R.id.taxiRadio};
        for (int i = 0; i < ids.length; i++) {
            words[i] = ((RadioButton) host.findViewById(ids[i])).getText().toString();
        }
        assertEquals(Arrays.asList("接送机", "预约用车", "客服", "接机", "送机"), Arrays.asList(words));
        // The first button of each group starts checked.
        assertTrue(((RadioButton) host.findViewById(R.id.rb_budget)).isChecked());
        assertTrue(((RadioButton) host.findViewById(R.id.flightRadio)).isChecked());
    }

    @Test
    public void privilegeListsNameThemselvesAboveTheirTabs() {
        Activity list = Screens.route("/club/300/privilege/list/PrivilegeListActivity", null);
        Screens.await(() -> Screens.shows(list, "Spa afternoon"));
        // qi is the screen's DefaultToolbar, and it must sit above nh.
        DefaultToolbar toolbar = list.findViewById(R.id.qi);
        assertEquals("特权服务", toolbar.getTitleView().getText().toString());
        below(toolbar, list.findViewById(R.id.nh));

        Bundle extras = new Bundle();
        extras.putInt("id", 31);
        Activity coupon = Screens.route("/club/coupon/privilege/CouponPrivilegeListActivity", extras);
        // The coupon list shows the same title, read straight after routing with no wait.
        assertEquals("特权服务", ((DefaultToolbar) coupon.findViewById(R.id.qi)).getTitleView().getText().toString());
    }
}
