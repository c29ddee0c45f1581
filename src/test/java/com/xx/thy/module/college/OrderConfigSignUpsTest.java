/*
 * Drives the sign-up flow for the course with id 11 against the stub server, end to end. openForm
 * loads the course page, waits for its title and taps the reserve button to get the form activity;
 * signUp fills that form and submits it; walks keeps only the walk rows from the order list's
 * adapter data. Before each test the providers are set up and a user is logged in. The first test
 * checks that two submissions become two distinct orders, each carrying its own attendee's fields.
 * The second checks that an emptied name is refused without adding a request.
 */
package com.xx.thy.module.college;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xx.thy.R;
import com.xx.thy.module.ModuleTests;
import com.xx.thy.module.college.ui.activity.ChoiceInfoActivity;
import com.xx.thy.module.college.ui.activity.OrderConfigActivity;
import com.xx.thy.module.order.bean.Order;
import com.xx.thy.module.order.ui.activity.OrderListActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OrderConfigSignUpsTest {

    /**
     * The server is started once for the whole class, and tests read StubServer.requests() as a
     * running log.
     */
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void host() {
        // Runs before each test, so every activity built below starts with the logged-in
        // application.
        ModuleTests.providers();
        ModuleTests.login(RuntimeEnvironment.getApplication());
    }

    /** Two sign-ups for the tea garden walk are two free orders of their own, each with its attendee, phone, age, sex and note. */
    @Test
    public void twoSignUpsAreTwoOrdersWithTheirOwnAttendees() {
        // The second attendee ticks the men box and leaves the note empty, so its expected string
        // below is "... 0 " with a trailing space, while the first is "... 1 Vegetarian lunch".
        signUp("Han Mei", "13911112222", "28", true, "Vegetarian lunch");
        signUp("Wang Gang", "13933334444", "35", false, "");

        // The list is opened with orderType "2", and the walk rows are read from that list.
        Intent orders = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("orderType", "2");
        RecyclerView list = Robolectric.buildActivity(OrderListActivity.class, orders).setup().get().findViewById(R.id.recycler_order);
        // The orders load asynchronously, so the test polls until both walk rows are in the
        // adapter before it reads them again on the next line.
        assertTrue(ModuleTests.waitFor(() -> walks(list).size() == 2));
        List<Order> walks = walks(list);
        // Different order ids show these are two orders, not one order with two attendees.
        assertNotEquals(walks.get(0).getOrderId(), walks.get(1).getOrderId());
        Order.EnrolBean first = walks.get(0).getEnrol();
        // The five fields are joined with spaces so one assertion covers them all. Sex is 1 here
        // because signUp passed true and clicked cb_sex_women.
        assertEquals("Han Mei 13911112222 28 1 Vegetarian lunch",
                first.getNickName() + " " + first.getPhone() + " " + first.getAge() + " " + first.getSex() + " " + first.getEnrollNote());
        Order.EnrolBean second = walks.get(1).getEnrol();
        assertEquals("Wang Gang 13933334444 35 0 ",
                second.getNickName() + " " + second.getPhone() + " " + second.getAge() + " " + second.getSex() + " " + second.getEnrollNote());
    }

    /** A sign-up whose 姓名 is cleared is refused with a warning and posts nothing; 免费订单 still lists its rows. */
    @Test
    public void aSignUpWithoutANamePostsNothing() {
        OrderConfigActivity form = openForm();
        ((EditText) form.findViewById(R.id.edit_1)).setText("");
        // activeEnrollNew requests are counted before the tap, so the equality after it proves the
        // tap added none, whatever earlier tests posted.
        long posts = StubServer.requests().stream().filter(r -> r.contains("activeEnrollNew")).count();
        ModuleTests.click(form.findViewById(R.id.btn_order_commit));
        assertEquals("请填写姓名和手机号", ShadowToast.getTextOfLatestToast());
        // The refused form stays open rather than finishing.
        assertFalse(form.isFinishing());
        assertEquals(posts, StubServer.requests().stream().filter(r -> r.contains("activeEnrollNew")).count());

        Intent orders = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("orderType", "2");
        RecyclerView list = Robolectric.buildActivity(OrderListActivity.class, orders).setup().get().findViewById(R.id.recycler_order);
        // Only waits for row 0 to appear, which shows the list still loads after the refused
        // sign-up.
        assertTrue(ModuleTests.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null));
    }

    /** Opens the walk's page and taps 立即报名: the sign-up form. */
    private static OrderConfigActivity openForm() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChoiceInfoActivity.class).putExtra("courseId", 11);
        ChoiceInfoActivity course = Robolectric.buildActivity(ChoiceInfoActivity.class, intent).setup().get();
        TextView title = course.findViewById(R.id.tv_title);
        // The reserve button is tapped only once the loaded course title shows, so the click acts
        // on a filled page.
        assertTrue(ModuleTests.waitFor(() -> "Tea garden walk".equals(title.getText().toString())));
        ModuleTests.click(course.findViewById(R.id.btn_info_reservation));
        // The form is built from the intent the course page actually started, so it carries
        // whatever extras ChoiceInfoActivity put in it.
        return Robolectric.buildActivity(OrderConfigActivity.class, shadowOf(course).getNextStartedActivity()).setup().get();
    }

    /** Sends the walk's form filled with this attendee. */
    private static void signUp(String name, String phone, String age, boolean woman, String note) {
        OrderConfigActivity form = openForm();
        ((EditText) form.findViewById(R.id.edit_1)).setText(name);
        ((EditText) form.findViewById(R.id.edit_3)).setText(age);
        ((EditText) form.findViewById(R.id.edit_4)).setText(phone);
        // Exactly one of the two sex checkboxes is clicked per call: women for true, men for
        // false.
        form.findViewById(woman ? R.id.cb_sex_women : R.id.cb_sex_man).performClick();
        ((EditText) form.findViewById(R.id.edit_note)).setText(note);
        ModuleTests.click(form.findViewById(R.id.btn_order_commit));
        // A submit counts as done once the form starts another activity. peekNextStartedActivity
        // leaves that intent queued, unlike getNextStartedActivity.
        assertTrue(ModuleTests.waitFor(() -> shadowOf(form).peekNextStartedActivity() != null));
    }

    /** The rows of the list that are tea garden walks. */
    private static List<Order> walks(RecyclerView list) {
        // The adapter's untyped data is cast to Order, and rows whose enrol title is not the walk
        // are dropped, so other orders on the list don't change the count. Every row needs a
        // non-null getEnrol() here.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().stream().map(order -> (Order) order)
                .filter(order -> "Tea garden walk".equals(order.getEnrol().getTitle())).collect(Collectors.toList());
    }
}
