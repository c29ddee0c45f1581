package com.xx.module.club365;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CheckInScreensTest {

    @BeforeClass
    public static void server() {
        Screens.start();
    }

    @Test
    public void checkIn2ShowsTheCalendarAndSignsInOnTap() {
        Activity screen = Screens.open(com.xx.module.club365.check_in2.CheckInActivity2.class, null);
        Screens.await(() -> Screens.shows(screen, "立即抽奖（2次）"));
        assertTrue(Screens.shows(screen, "第3期"));
        assertEquals(8, Screens.rows(screen, R.id.recycler_view));
        int since = StubServer.requests().size();
        Screens.row(screen, R.id.recycler_view, 3).performClick();
        Screens.await(() -> Screens.requests(since, "POST /sign/in/save.app") == 1);
    }
}
