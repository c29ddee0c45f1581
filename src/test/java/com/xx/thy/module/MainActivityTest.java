package com.xx.thy.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.thy.R;
import com.xx.thy.module.college.ui.fragment.NewHomeFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void host() {
        ModuleTests.providers();
        ModuleTests.login(RuntimeEnvironment.getApplication());
    }

    /** The home opens on its first tab and builds its pages from the server; the last tab shows the user's page with the user's integral. */
    @Test
    public void opensTheHomeAndSwitchesToTheUsersPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        NewHomeFragment home = (NewHomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        // The home's pages (topics, recommended, courses) are built once the college index and the type names load.
        androidx.viewpager.widget.ViewPager pages = home.getView().findViewById(R.id.viewpager);
        assertTrue(ModuleTests.waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 3));

        ((RadioGroup) activity.findViewById(R.id.rg_tab)).check(R.id.rb_mine);
        assertTrue(ModuleTests.waitFor(() -> activity.findViewById(R.id.tv_integral) != null
                && "320".equals(((TextView) activity.findViewById(R.id.tv_integral)).getText().toString())));
    }

    /** The home's topics page lists the articles; the star likes a topic (the server's count shows) and a second tap takes the like back. */
    @Test
    public void likesATopicAndTakesTheLikeBack() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        assertTrue(ModuleTests.waitFor(() -> activity.findViewById(R.id.rcy_topic_home) != null
                && ((RecyclerView) activity.findViewById(R.id.rcy_topic_home)).getAdapter().getItemCount() == 2));
        RecyclerView topics = activity.findViewById(R.id.rcy_topic_home);
        topics.measure(0, 0);
        topics.layout(0, 0, 1000, 2000);
        TextView count = topics.getChildAt(0).findViewById(R.id.topic_tv_num);
        assertEquals("7", count.getText().toString());

        ModuleTests.click(topics.getChildAt(0).findViewById(R.id.topic_lyt_star_right));
        assertTrue(ModuleTests.waitFor(() -> "8".equals(count.getText().toString())));
        ModuleTests.click(topics.getChildAt(0).findViewById(R.id.topic_lyt_star_right));
        assertTrue(ModuleTests.waitFor(() -> "7".equals(count.getText().toString())));
        assertTrue(StubServer.requests().stream().anyMatch(r -> r.startsWith("POST /api/ta/article/list") && r.contains("\"userId\":1001")));
        assertTrue(StubServer.requests().stream().anyMatch(r -> r.startsWith("POST /api/ta/article/like") && r.contains("\"articleId\":5")));
        assertTrue(StubServer.requests().stream().anyMatch(r -> r.startsWith("POST /api/ta/article/unlike") && r.contains("\"articleId\":5")));
    }
}
