/*
 * Opens three club screens by router path and checks what each shows and requests. The points list
 * loads page 1 of 10 with a countdown timer; when asked for more, it shows a toast and sends
 * nothing. The club page loads its badge info by id. The activity page favourites the activity,
 * books a session picked in a dialog, and opens its coupons. A second activity id shows only its
 * own page.
 */
package com.xx.module.club365;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.common.widget.timer.TimerView;
import com.xx.module.club365.integral.active.IntegralActiveListActivity;
import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/** A points task's activity list, a club's page and an activity's page with its favourite and booking. */
@RunWith(RobolectricTestRunner.class)
public class ClubActiveScreensTest {

    @BeforeClass
    public static void server() {
        Screens.start();
    }

    @Test
    public void pointsActivitiesShowTheTaskCountdownAndStopAfterTheLastPage() {
        Bundle extras = new Bundle();
        extras.putInt("time", 30);
        extras.putInt("id", 4);
        IntegralActiveListActivity screen = Screens.route("/club/integral/active/list/IntegralActiveListActivity", extras);
        Screens.await(() -> Screens.shows(screen, "Lakeside yoga"));
        // Counted from 0, so every request logged since the server started is included; the page
        // parameters in the line keep other list requests out.
        assertEquals(1, Screens.requests(0, "POST /activity/course/rand/list.app pageNo=1&pageSize=10"));
        assertNotNull(Screens.find(screen, TimerView.class));

        int since = StubServer.requests().size();
        // onLoadMore is called directly instead of through a swipe; the first page counts as the
        // last, so nothing more is requested.
        screen.onLoadMore(screen.findViewById(R.id.refreshLayout));
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Screens.requests(since, "POST /activity/course/rand/list.app"));
    }

    @Test
    public void clubInfoShowsTheRoutedClub() {
        Bundle extras = new Bundle();
        extras.putInt("id", 5);
        Activity screen = Screens.route("/club/info/ClubInfoActivity", extras);
        Screens.await(() -> Screens.shows(screen, "Sunrise paddles every weekend"));
        // Counted from 0, with the id in the line, so only this club's info request matches.
        assertEquals(1, Screens.requests(0, "POST /badge/info.app id=5"));
    }

    @Test
    public void activityInfoIsCollectedAndItsPickedSessionBooked() {
        Bundle extras = new Bundle();
        extras.putInt("id", 71);
        Activity screen = Screens.route("/club/active_course/info/ActiveInfoActivity", extras);
        Screens.await(() -> Screens.shows(screen, "会员价：¥99"));

        // Ck saves the favourite; the screen then shows the collected text and one favourite save
        // with id 71 is logged.
        screen.findViewById(R.id.Ck).performClick();
        Screens.await(() -> Screens.shows(screen, "已收藏"));
        assertEquals(1, Screens.requests(0, "POST /favorite/save.app type=ACTIVITY_COURSE&sourceId=71"));

        // nl opens the session dialog, where a session row's text is its name and price on two
        // lines.
        screen.findViewById(R.id.nl).performClick();
        Screens.await(() -> Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Morning\n¥89") != null);
        Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Morning\n¥89").performClick();
        // Picking the session priced 89 changes the member price shown from 99 to 89.
        Screens.await(() -> Screens.shows(screen, "会员价：¥89"));
        Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即购买").performClick();
        // The buy button starts the booking screen, which must show the activity and the picked
        // session's start time.
        Activity booking = Screens.started();
        assertTrue(Screens.shows(booking, "Lakeside yoga"));
        assertTrue(Screens.shows(booking, "开始时间：2026-12-20 07:00"));
        // its 领券 row opens the activity's coupons
        Screens.tap(screen, "领券");
        androidx.fragment.app.FragmentManager fragments = ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager();
        Screens.await(() -> fragments.findFragmentByTag("coupon") != null);
        androidx.fragment.app.DialogFragment coupons = (androidx.fragment.app.DialogFragment) fragments.findFragmentByTag("coupon");
        assertTrue(Screens.text(coupons.getDialog().getWindow().getDecorView(), "满80减10") != null);
    }

    @Test
    public void theListsSecondActivityShowsItsOwnPage() {
        Bundle extras = new Bundle();
        extras.putInt("id", 72);
        // Id 72 must load its own details, not those of id 71 used in the other test.
        Activity screen = Screens.route("/club/active_course/info/ActiveInfoActivity", extras);
        Screens.await(() -> Screens.shows(screen, "会员价：¥0"));
        assertTrue(Screens.shows(screen, "Tea tasting") && Screens.shows(screen, "市场价：¥60"));
        assertFalse(Screens.shows(screen, "Lakeside yoga"));
    }
}
