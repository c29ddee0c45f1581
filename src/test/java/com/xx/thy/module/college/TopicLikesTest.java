/*
 * Checks likes on both topic detail activities for topic id 5 against the stub server, with
 * providers set up and a login before each test. layOut waits for the adapter's row count, then
 * measures and lays out the list so getChildAt returns row views, and countOf reads one row's
 * count text. The first test likes comment row 0 and then the topic star. The second likes comment
 * row 1 under the article header, then takes the like back.
 */
package com.xx.thy.module.college;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.thy.R;
import com.xx.thy.module.ModuleTests;
import com.xx.thy.module.college.ui.activity.TopicDetail2Activity;
import com.xx.thy.module.college.ui.activity.TopicDetailActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;

/** Likes on the two topic pages (a class of its own: TopicDetailActivityTest adds a comment to the served topic). */
@RunWith(RobolectricTestRunner.class)
public class TopicLikesTest {

    @BeforeClass
    public static void server() {
        // Started once per class; the assertions below look for matching requests anywhere in the
        // server's log.
        StubServer.start();
    }

    @Before
    public void host() {
        ModuleTests.providers();
        ModuleTests.login(RuntimeEnvironment.getApplication());
    }

    /** Liking a comment shows the server's count; the topic's star likes the topic. */
    @Test
    public void likesACommentAndTheTopic() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class).putExtra("id", 5);
        TopicDetailActivity activity = Robolectric.buildActivity(TopicDetailActivity.class, intent).setup().get();
        // This activity's list holds only the comments, so it expects 2 rows, against 3 on the
        // detail2 page, where the header comes first.
        RecyclerView comments = layOut(activity.findViewById(R.id.rv_list), 2);

        ModuleTests.click(comments.getChildAt(0).findViewById(R.id.comment_lyt_star));
        // The count text only turns "4" once the like's response is applied, so the wait covers
        // the round trip.
        assertTrue(ModuleTests.waitFor(() -> "4".equals(countOf(comments, 0))));
        ModuleTests.click(activity.findViewById(R.id.art_lyt_g_star));
        ImageView star = activity.findViewById(R.id.art_iv_star);
        // getCreatedFromResId compares the drawable's source resource, so this passes only when
        // the star image has been switched to comment_fav_selected.
        assertTrue(ModuleTests.waitFor(() -> shadowOf(star.getDrawable()).getCreatedFromResId() == R.mipmap.comment_fav_selected));
        // Requests are matched by path prefix plus a body fragment, so other fields in the JSON
        // body don't affect the check.
        assertTrue(StubServer.requests().stream().anyMatch(r -> r.startsWith("POST /api/ta/article/post/like") && r.contains("\"postId\":71")));
        assertTrue(StubServer.requests().stream().anyMatch(r -> r.startsWith("POST /api/ta/article/like") && r.contains("\"articleId\":5")));
    }

    /** The page the home's topic rows open: a comment's star likes it and a second tap takes the like back. */
    @Test
    public void detail2LikesACommentAndTakesItBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicDetail2Activity.class).putExtra("id", 5);
        TopicDetail2Activity activity = Robolectric.buildActivity(TopicDetail2Activity.class, intent).setup().get();
        // Row 0 is the article's header.
        RecyclerView comments = layOut(activity.findViewById(R.id.rv_list), 3);

        // Index 1 is the first comment, because child 0 is the header row.
        ModuleTests.click(comments.getChildAt(1).findViewById(R.id.comment_lyt_star));
        assertTrue(ModuleTests.waitFor(() -> "4".equals(countOf(comments, 1))));
        // A second tap on the same star sends the unlike, and the count drops back from "4" to
        // "3".
        ModuleTests.click(comments.getChildAt(1).findViewById(R.id.comment_lyt_star));
        assertTrue(ModuleTests.waitFor(() -> "3".equals(countOf(comments, 1))));
        assertTrue(StubServer.requests().stream().anyMatch(r -> r.startsWith("POST /api/ta/article/post/unlike") && r.contains("\"postId\":71")));
    }

    /**
     * Waits until the adapter holds exactly rows items, then lays the list out so those rows exist
     * as child views.
     */
    private static RecyclerView layOut(RecyclerView list, int rows) {
        assertTrue(ModuleTests.waitFor(() -> list.getAdapter().getItemCount() == rows));
        // Without a measure and layout pass the list may have no child views, and getChildAt would
        // return null. The 1000×4000 box leaves room for every row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    /**
     * Child index equals adapter position here only because layOut gives the list room for all
     * rows from the top.
     */
    private static String countOf(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.comment_tv_count)).getText().toString();
    }
}
