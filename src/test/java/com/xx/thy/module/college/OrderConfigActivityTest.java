/*
 * Tests OrderConfigActivity, the enrolment form started with a CourseActivesBean extra, against
 * StubServer. One test removes the cached user and checks that committing shows a login toast and
 * leaves the count of enrolment requests unchanged. The other commits as the cached user, expects
 * OrderConfigResultActivity with a true result, then finds the course in order list "2" by title
 * and freeStatus 0.
 */
package com.xx.thy.module.college;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xx.thy.R;
import com.xx.thy.module.ModuleTests;
import com.xx.thy.module.college.bean.CourseActivesBean;
import com.xx.thy.module.college.ui.activity.OrderConfigActivity;
import com.xx.thy.module.college.ui.activity.OrderConfigResultActivity;
import com.xx.thy.module.order.bean.Order;
import com.xx.thy.module.order.ui.activity.OrderListActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OrderConfigActivityTest {

    /**
     * Started once for the class, so requests from both tests share one log.
     */
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /**
     * host caches user 1001 before every test; the visitor test removes it afterwards.
     */
    @Before
    public void host() {
        ModuleTests.providers();
        ModuleTests.login(RuntimeEnvironment.getApplication());
    }

    /** A visitor with no cached user who fills in the attendee and taps 提交 is asked to log in, and nothing is posted (it crashed). */
    @Test
    public void commitWithoutAUserAsksToLogIn() {
        // Removed after host cached it, so the activity starts without a user.
        com.lc.lib.utils.ACache.get(RuntimeEnvironment.getApplication()).remove("user");
        CourseActivesBean course = new CourseActivesBean();
        course.setCourseId(9);
        course.setTitle("Ink painting");
        // The course is passed whole as an extra, so only the fields set here exist for the form.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderConfigActivity.class).putExtra("courseActivesBean", course);
        OrderConfigActivity activity = Robolectric.buildActivity(OrderConfigActivity.class, intent).setup().get();
        ((android.widget.EditText) activity.findViewById(R.id.edit_1)).setText("Li Lei");
        ((android.widget.EditText) activity.findViewById(R.id.edit_4)).setText("13800000000");
        // The count is taken before the tap, so enrolments sent by earlier tests are not taken for
        // this one.
        long posted = StubServer.requests().stream().filter(r -> r.contains("/activeEnrollNew.json")).count();

        ModuleTests.click(activity.findViewById(R.id.btn_order_commit));
        assertEquals("请先登录", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // An unchanged count shows this tap posted no enrolment.
        assertEquals(posted, StubServer.requests().stream().filter(r -> r.contains("/activeEnrollNew.json")).count());
    }

    /** Enrolling in a free course sends the attendee to the server, ends on the result page, and the free orders list it awaiting review. */
    @Test
    public void enrolsInAFreeCourse() {
        CourseActivesBean course = new CourseActivesBean();
        course.setCourseId(9);
        course.setTitle("Ink painting");
        course.setStartTime("2027-01-10 14:00:00");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderConfigActivity.class).putExtra("courseActivesBean", course);
        OrderConfigActivity activity = Robolectric.buildActivity(OrderConfigActivity.class, intent).setup().get();

        // The form is committed as it opens; the request is later expected to hold the cached
        // user's nickname, so the form must fill it from the user.
        ModuleTests.click(activity.findViewById(R.id.btn_order_commit));
        // peek leaves the intent queued for the following get, which then takes it.
        assertTrue(ModuleTests.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderConfigResultActivity.class.getName(), result.getComponent().getClassName());
        // A true result extra marks the successful branch of the result page.
        assertTrue(result.getBooleanExtra("result", false));
        assertTrue(StubServer.requests().stream().anyMatch(r -> r.startsWith("POST /api/college/2.5.1/0/activeEnrollNew.json") && r.contains("Li Lei")));

        // orderType "2" opens the order list that the enrolment is read back from.
        Intent orders = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("orderType", "2");
        RecyclerView list = Robolectric.buildActivity(OrderListActivity.class, orders).setup().get().findViewById(R.id.recycler_order);
        // The match is on title and freeStatus 0 rather than on position, since other orders may
        // be in the list.
        assertTrue(ModuleTests.waitFor(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().stream()
                .map(order -> ((Order) order).getEnrol())
                .anyMatch(enrol -> "Ink painting".equals(enrol.getTitle()) && enrol.getFreeStatus() == 0)));
    }
}
