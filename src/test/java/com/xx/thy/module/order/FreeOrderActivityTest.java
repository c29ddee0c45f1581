/*
 * Builds FreeOrderActivity straight from an Order parsed by Gson and checks how a refused free
 * enrolment is shown, without any list screen. The order goes in as the "order" extra. Its image
 * URL is built on the base string StubServer.start returns, so the picture is fetched from that
 * server.
 */
package com.xx.thy.module.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.xx.thy.R;
import com.xx.thy.module.ModuleTests;
import com.xx.thy.module.order.bean.Order;
import com.xx.thy.module.order.ui.activity.FreeOrderActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FreeOrderActivityTest {

    @BeforeClass
    public static void server() {
        // Starts the server once for the class. The test below calls start again only to get its
        // base address.
        StubServer.start();
    }

    @org.junit.Before
    public void host() {
        // Only providers are set up here; this class does not log in, because the order arrives in
        // the intent.
        ModuleTests.providers();
    }

    /** A refused free enrolment shows its course, its attendee and why it was refused; back closes it. */
    @Test
    public void showsTheRefusedEnrolmentWithItsReason() {
        // freeStatus 3 is the case under test, and the asserts expect 审核失败 with the fail-note row
        // visible. sex 1 is expected to read 女.
        Order order = new Gson().fromJson("{\"orderId\":31,\"type\":2,\"enrol\":{\"courseId\":9,\"title\":\"Ink painting\","
                + "\"images\":\"" + StubServer.start() + "img/ink.png\",\"startTime\":\"2026-12-20 14:00:00\",\"freeStatus\":3,"
                + "\"nickName\":\"Li Lei\",\"phone\":\"13800000000\",\"age\":\"30\",\"sex\":1,\"enrollFailNote\":\"Class is full\"}}", Order.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FreeOrderActivity.class).putExtra("order", order);
        ActivityController<FreeOrderActivity> controller = Robolectric.buildActivity(FreeOrderActivity.class, intent).setup();
        FreeOrderActivity activity = controller.get();
        // The status text is derived from freeStatus, not read from a field of the JSON.
        assertEquals("审核失败", ((TextView) activity.findViewById(R.id.tv_order_type)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_order_fail_note).getVisibility());
        assertEquals("Class is full", ((TextView) activity.findViewById(R.id.tv_order_fail_note)).getText().toString());
        assertEquals("Ink painting", ((TextView) activity.findViewById(R.id.tv_order_name)).getText().toString());
        assertEquals("女", ((TextView) activity.findViewById(R.id.tv_order_user_sex)).getText().toString());
        // Tapping iv_back must finish the activity.
        ModuleTests.click(activity.findViewById(R.id.iv_back));
        assertTrue(activity.isFinishing());
    }
}
