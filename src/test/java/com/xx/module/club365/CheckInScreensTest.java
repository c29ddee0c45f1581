/*
 * Covers the sign-in calendar, the activity list of sign-in mode 2 and the badge clock-in, each
 * opened through Screens.route and checked against the requests StubServer logs. A tap on a
 * calendar day is expected to post a save and then reload the sign-in info. Clock-in needs
 * location permission and a fix. With a simulated fix, its coordinates go into the sign request;
 * without one, a toast is shown and nothing is sent.
 */
package com.xx.module.club365;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/**
 * The sign-in screens: the server's calendar, and a tap on a day signs in and reloads; the badges,
 * where a tap clocks in at the device's place.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInScreensTest {

    @BeforeClass
    public static void server() {
        Screens.start();
    }

    @Test
    public void checkIn2ShowsTheCalendarAndSignsInOnTap() {
        Activity screen = Screens.route("/club/check/in/CheckInActivity2", null);
        // Waits for the draw button text, which shows that the loaded calendar data has been
        // bound.
        Screens.await(() -> Screens.shows(screen, "立即抽奖（2次）"));
        assertTrue(Screens.shows(screen, "第3期"));
        // Eight rows are expected in the calendar list for the server's data.
        assertEquals(8, Screens.rows(screen, R.id.recycler_view));
        // Taken after loading, so the first info request is not counted.
        int since = StubServer.requests().size();
        // Row 3 is tapped; the save is checked only after the reload is seen, since the reload
        // follows the save.
        Screens.row(screen, R.id.recycler_view, 3).performClick();
        Screens.await(() -> Screens.requests(since, "POST /sign/in/info.app") == 1);
        assertEquals(1, Screens.requests(since, "POST /sign/in/save.app"));
    }

    @Test
    public void checkInInModeTwoLoadsOnlyTheUnlockedActivities() {
        Bundle extras = new Bundle();
        extras.putInt("mode", 2);
        int since = StubServer.requests().size();
        Activity screen = Screens.route("/club/check/in/CheckInActivity", extras);
        Screens.await(() -> Screens.rows(screen, R.id.list_top) == 1);
        // In mode 2 the sign-in info is not requested; only the activity list loads.
        assertEquals(0, Screens.requests(since, "POST /sign/in/info.app"));
        // the row is laid out: the list has a layout manager and room below the sign-in grid
        assertTrue(Screens.shows(screen, "Morning tea"));
    }

    @Test
    public void clockInListsTheBadgesAndClocksInWhereTheDeviceIs() {
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted so the screen can ask for a location without a
        // permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.5);
        here.setLongitude(121.5);
        // The simulated fix is what the sign request must carry: longitude 121.5 and latitude
        // 31.5.
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);
        Activity screen = Screens.route("/club/clock/in/ClockInActivity", null);
        Screens.await(() -> Screens.rows(screen, R.id.recycler_list) == 2);
        assertTrue(Screens.shows(screen, "Li Lei"));
        int since = StubServer.requests().size();
        // Tapping the name in the first shown badge row starts the clock-in for badge activity 5.
        Screens.shown(screen, R.id.recycler_list, 0).findViewById(R.id.profile_name).performClick();
        Screens.await(() -> Screens.requests(since, "POST /badge/list.app") == 1);
        // After the badge list reloads, exactly one sign request with the fix's coordinates must
        // have been sent.
        assertEquals(1, Screens.requests(since, "POST /badge/sign.app badgeActivityId=5&longitude=121.5&latitude=31.5"));
    }

    @Test
    public void clockInWithoutAFixSendsNoClockIn() {
        Application app = RuntimeEnvironment.getApplication();
        // Permissions are granted but no location is simulated, so the device has no fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity screen = Screens.route("/club/clock/in/ClockInActivity", null);
        Screens.await(() -> Screens.rows(screen, R.id.recycler_list) == 2);
        int since = StubServer.requests().size();
        Screens.shown(screen, R.id.recycler_list, 0).findViewById(R.id.profile_name).performClick();
        // The toast text is compared exactly as the screen shows it, prefix included.
        Screens.await(() -> "presenter未获取到定位信息，请重新打开".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, Screens.requests(since, "POST /badge/sign.app"));
    }
}
