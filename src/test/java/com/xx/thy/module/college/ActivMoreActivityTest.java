/*
 * Drives ActivMoreActivity under Robolectric against StubServer, which starts once for the class,
 * while each test sets up Picasso's provider and caches user 1001 before an activity is built.
 * Each test launches the screen with a categoryId extra. It then polls through ModuleTests.waitFor
 * until the list's adapter data, which titles joins into one string, matches the course expected
 * for that category and price tab. One test checks the header title, the request's query and the
 * paid tab; the other taps a row's heart twice and counts the avatar views left in that row.
 */
package com.xx.thy.module.college;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.xx.thy.R;
import com.xx.thy.module.ModuleTests;
import com.xx.thy.module.college.bean.CourseActivesBean;
import com.xx.thy.module.college.ui.activity.ActivMoreActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ActivMoreActivityTest {

    /**
     * Runs once before the class's tests, so the screens' requests are answered and can be read
     * back from StubServer.requests.
     */
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /**
     * Runs before each test so that every activity built starts with the same logged-in user in
     * the cache.
     */
    @Before
    public void host() {
        ModuleTests.providers();
        ModuleTests.login(RuntimeEnvironment.getApplication());
    }

    /** A category's free courses load under its name, the paid tab lists its paid ones, and another category lists its own. */
    @Test
    public void listsTheCategoryAndSwitchesToPaid() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivMoreActivity.class).putExtra("categoryId", 8);
        ActivMoreActivity activity = Robolectric.buildActivity(ActivMoreActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recy_activity);
        // Waiting for exactly one title shows the first tab's list holds category 8's free course
        // alone, since titles joins every row with commas.
        assertTrue(ModuleTests.waitFor(() -> "Tea garden walk".equals(titles(list))));
        assertEquals("Tea courses", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // price=0 ties the first load to the free tab; startsWith lets further query parameters
        // follow.
        assertTrue(StubServer.requests().stream().anyMatch(r -> r.startsWith("GET /api/college/2.5.1/0/categoryActive.json?categoryId=8&price=0")));

        TabLayout tabs = activity.findViewById(R.id.tab_activits);
        // Tab 1 reloads the list; the wait passes only once the data is the paid course alone, so
        // rows appended after the free one would fail it.
        tabs.getTabAt(1).select();
        assertTrue(ModuleTests.waitFor(() -> "Tea tasting".equals(titles(list))));

        // A second activity with categoryId 1 shows that the title and list follow the extra
        // rather than staying on category 8.
        Intent other = new Intent(RuntimeEnvironment.getApplication(), ActivMoreActivity.class).putExtra("categoryId", 1);
        ActivMoreActivity courses = Robolectric.buildActivity(ActivMoreActivity.class, other).setup().get();
        RecyclerView otherList = courses.findViewById(R.id.recy_activity);
        assertTrue(ModuleTests.waitFor(() -> "Ink painting".equals(titles(otherList))));
        assertEquals("Courses", ((TextView) courses.findViewById(R.id.tv_title)).getText().toString());
    }

    /** A course's heart tapped on and off leaves its row with the course's two member avatars, not a copy of them per tap. */
    @Test
    public void heartTapsKeepTheRowsAvatars() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivMoreActivity.class).putExtra("categoryId", 8);
        ActivMoreActivity activity = Robolectric.buildActivity(ActivMoreActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recy_activity);
        assertTrue(ModuleTests.waitFor(() -> "Tea garden walk".equals(titles(list))));
        // Two taps turn the heart on and back off; the list is measured and laid out before each
        // tap so that findViewHolderForAdapterPosition finds position 0 as currently bound.
        for (int tap = 0; tap < 2; tap++) {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            ModuleTests.click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_collection));
        }
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // daview holds one child per member avatar; the course has two, so avatars added again on
        // each tap would raise the count.
        assertEquals(2, ((ViewGroup) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.daview)).getChildCount());
    }

    /**
     * Returns null while no adapter is set, which keeps waitFor polling; otherwise the titles are
     * joined in adapter order, so rows "Tea garden walk" and "Tea tasting" give "Tea garden
     * walk,Tea tasting", which matches neither single title.
     */
    private static String titles(RecyclerView list) {
        if (list.getAdapter() == null) {
            return null;
        }
        List<String> titles = new ArrayList<>();
        // The casts expect a BaseQuickAdapter of CourseActivesBean rows; any other adapter fails
        // the test with a ClassCastException.
        for (Object course : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            titles.add(((CourseActivesBean) course).getTitle());
        }
        return String.join(",", titles);
    }
}
