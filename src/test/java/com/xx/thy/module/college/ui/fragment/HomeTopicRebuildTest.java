/*
 * Checks that posting ConnOptionEvent on the default EventBus makes the home rebuild its pages,
 * and that the topic list then asks for page 0 again. The log size is recorded before the activity
 * opens. pages returns the bodies of article list POSTs made after that point. The test waits for
 * exactly two: the first load and the one after the rebuild.
 */
package com.xx.thy.module.college.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.thy.R;
import com.xx.thy.eventbus.ConnOptionEvent;
import com.xx.thy.module.MainActivity;
import com.xx.thy.module.ModuleTests;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stub.server.StubServer;

/** The earlier home's topic page when the home rebuilds its pages (after a collection delete). */
@RunWith(RobolectricTestRunner.class)
public class HomeTopicRebuildTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void host() {
        ModuleTests.providers();
        ModuleTests.login(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aRebuiltTopicListAsksForTheFirstPageAgain() {
        // Recorded before MainActivity is built, so only this test's requests are counted.
        int since = StubServer.requests().size();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        assertTrue(ModuleTests.waitFor(() -> topicRows(activity) > 0));

        EventBus.getDefault().post(new ConnOptionEvent());
        // Waits for both the second request and visible rows, so the rebuilt list has loaded as
        // well as asked.
        assertTrue(ModuleTests.waitFor(() -> pages(since).size() == 2 && topicRows(activity) > 0));
        // Both bodies must be identical. A rebuilt list that kept its old paging would show a
        // different page number in the second body.
        assertEquals(List.of("{\"page\":0,\"size\":20,\"userId\":1001}", "{\"page\":0,\"size\":20,\"userId\":1001}"), pages(since));
    }

    private static int topicRows(MainActivity activity) {
        RecyclerView topics = activity.findViewById(R.id.rcy_topic_home);
        // Returns 0 while the list view isn't in the hierarchy yet, so the polling goes on instead
        // of failing.
        return topics == null ? 0 : topics.getChildCount();
    }

    /** What the topic list asked for since the given count of requests. */
    private static List<String> pages(int since) {
        List<String> all = StubServer.requests();
        // The prefix ends with a space, so the substring is exactly the request body. toList gives
        // a list that equals List.of with the same elements.
        return all.subList(since, all.size()).stream().filter(line -> line.startsWith("POST /api/ta/article/list "))
                .map(line -> line.substring("POST /api/ta/article/list ".length())).toList();
    }
}
