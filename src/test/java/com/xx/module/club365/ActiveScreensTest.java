package com.xx.module.club365;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;

import com.xx.common.entity.ActivityCourseInfoAppDto;
import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import stub.server.StubServer;

/** Booking an activity: a missing required field is refused, a free booking is saved at once. */
@RunWith(RobolectricTestRunner.class)
public class ActiveScreensTest {

    @BeforeClass
    public static void server() {
        Screens.start();
    }

    /** The booking of a free activity, with the booking fields it requires. */
    private static Activity open(String... required) {
        ActivityCourseInfoAppDto info = new ActivityCourseInfoAppDto();
        info.setId(9);
        info.setTitle("Pottery morning");
        info.setPrice("0");
        info.setBookRequired(Arrays.asList(required));
        Bundle extras = new Bundle();
        extras.putSerializable("data", info);
        return Screens.route("/club/active_course/order/ActiveOrderActivity", extras);
    }

    @Test
    public void freeBookingIsRefusedWithoutItsRequiredFieldAndSavedWithout() {
        int since = StubServer.requests().size();
        Activity screen = open("FULL_NAME");
        screen.findViewById(R.id.layout_right).performClick();
        assertEquals("请填写必填信息", ShadowToast.getTextOfLatestToast());

        Activity open = open();
        open.findViewById(R.id.layout_right).performClick();
        Screens.await(open::isFinishing);
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Screens.requests(since, "POST /activity/course/order/save.app id=9&bookJson=%5B%7B%7D%5D"));
    }
}
