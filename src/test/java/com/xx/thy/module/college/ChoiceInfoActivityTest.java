/*
 * Checks ChoiceInfoActivity for courses 9 and 10 against StubServer: the club and title it loads,
 * the favourite request that the collect icon sends, and the intent that the enrol button starts.
 * The course carried in that intent as a serializable extra is read back, which ties enrolment to
 * the data the page loaded rather than to the launching id.
 */
package com.xx.thy.module.college;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.xx.thy.R;
import com.xx.thy.module.ModuleTests;
import com.xx.thy.module.college.ui.activity.ChoiceInfoActivity;
import com.xx.thy.module.college.ui.activity.OrderConfigActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ChoiceInfoActivityTest {

    /**
     * Started once for the class; its request log keeps what every earlier test sent.
     */
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /**
     * Each test starts with Picasso's provider set up and user 1001 cached.
     */
    @Before
    public void host() {
        ModuleTests.providers();
        ModuleTests.login(RuntimeEnvironment.getApplication());
    }

    /** The course loads; collecting it asks the server; enrolling goes on with the loaded course; another id opens its own course. */
    @Test
    public void showsTheCourseCollectsItAndGoesOnToEnrol() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChoiceInfoActivity.class).putExtra("courseId", 9);
        ChoiceInfoActivity activity = Robolectric.buildActivity(ChoiceInfoActivity.class, intent).setup().get();
        TextView club = activity.findViewById(R.id.tv_clubname);
        // Waiting on the club name shows the server's answer has been bound; the title is then
        // read without waiting.
        assertTrue(ModuleTests.waitFor(() -> "West Lake Club".equals(club.getText().toString())));
        assertEquals("Ink painting", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        ModuleTests.click(activity.findViewById(R.id.iv_conn));
        // The collect tap is checked only by its request, course 9 as pkIds with type and
        // favoriteType 0; nothing on screen is asserted.
        assertTrue(ModuleTests.waitFor(() -> StubServer.requests().stream()
                .anyMatch(r -> r.startsWith("GET /api/restaurant/2.5.1/0/favorite.json?pkIds=9&type=0&favoriteType=0"))));

        ModuleTests.click(activity.findViewById(R.id.btn_info_reservation));
        // getNextStartedActivity takes the intent off Robolectric's queue, so a second call would
        // not return it again.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderConfigActivity.class.getName(), next.getComponent().getClassName());
        // The extra must be the loaded course, since its title can only come from the server's
        // answer.
        assertEquals("Ink painting", ((com.xx.thy.module.college.bean.CourseActivesBean) next.getSerializableExtra("courseActivesBean")).getTitle());

        // Course 10 gets a fresh activity, so its club, title and price can only come from its own
        // load.
        Intent other = new Intent(RuntimeEnvironment.getApplication(), ChoiceInfoActivity.class).putExtra("courseId", 10);
        ChoiceInfoActivity tasting = Robolectric.buildActivity(ChoiceInfoActivity.class, other).setup().get();
        TextView otherClub = tasting.findViewById(R.id.tv_clubname);
        assertTrue(ModuleTests.waitFor(() -> "Dragon Well Tea House".equals(otherClub.getText().toString())));
        assertEquals("Tea tasting", ((TextView) tasting.findViewById(R.id.tv_title)).getText().toString());
        // The price is compared as shown text, ￥ prefix included.
        assertEquals("￥99", ((TextView) tasting.findViewById(R.id.tv_price)).getText().toString());
    }
}
