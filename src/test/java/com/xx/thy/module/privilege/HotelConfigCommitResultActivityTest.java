/*
 * Checks the booking result screen and how it closes the screens before it. A HotelOrderActivity
 * is built and added to ActivityCollector as an earlier step, and the result screen is built with
 * a success flag and a hotel name. Clicking back must then finish both activities. Providers and
 * login are set up inside the test, before the order screen is built.
 */
package com.xx.thy.module.privilege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.lc.lib.utils.ActivityCollector;
import com.xx.thy.R;
import com.xx.thy.module.ModuleTests;
import com.xx.thy.module.order.ui.activity.HotelOrderActivity;
import com.xx.thy.module.privilege.ui.activity.HotelConfigCommitResultActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HotelConfigCommitResultActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /** The booking result names the hotel and its outcome; going back closes the booking screens collected on the way. */
    @Test
    public void showsTheOutcomeAndClosesTheBookingFlow() {
        ModuleTests.providers();
        ModuleTests.login(RuntimeEnvironment.getApplication());
        Intent order = new Intent(RuntimeEnvironment.getApplication(), HotelOrderActivity.class).putExtra("orderId", 7);
        HotelOrderActivity earlierStep = Robolectric.buildActivity(HotelOrderActivity.class, order).setup().get();
        // The order screen is added to ActivityCollector by hand, so the back click has a
        // collected screen to close.
        ActivityCollector.addActivity(earlierStep);
        // With result set to true, the screen must show the submitted-and-awaiting-confirmation
        // text checked below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelConfigCommitResultActivity.class)
                .putExtra("result", true).putExtra("name", "Lakeside Hotel");
        HotelConfigCommitResultActivity activity = Robolectric.buildActivity(HotelConfigCommitResultActivity.class, intent).setup().get();
        assertEquals("Lakeside Hotel", ((TextView) activity.findViewById(R.id.tv_hotel_name)).getText().toString());
        assertEquals("您已提交成功，等待平台确认", ((TextView) activity.findViewById(R.id.tv_result)).getText().toString());
        // Before the back click the earlier step is still open, so its finishing afterwards comes
        // from that click.
        assertFalse(earlierStep.isFinishing());

        ModuleTests.click(activity.findViewById(R.id.btn_back));
        // The back click finishes both the collected earlier step and the result screen.
        assertTrue(earlierStep.isFinishing());
        assertTrue(activity.isFinishing());
    }
}
