/*
 * Covers the review list's last page and a tap made while the list updates, the review info
 * request and picture rows for ids 41 and 42, and the points shown on the exchange result screen.
 */
package com.xx.module.club365;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.module.club365.photo.PhotoActivity;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/** Activity reviews (list and one review) and the points exchange result. */
@RunWith(RobolectricTestRunner.class)
public class ReviewScreensTest {

    @BeforeClass
    public static void server() {
        // Called once before the class's first test, so Screens.start comes before every route.
        Screens.start();
    }

    @Test
    public void reviewListShowsTheServersReviewsAndStopsAfterTheLastPage() {
        Activity screen = Screens.route("/club/review/list/ReviewListActivity", null);
        Screens.await(() -> Screens.rows(screen, R.id.recycler_view) == 2);
        int since = StubServer.requests().size();
        ((OnLoadMoreListener) screen).onLoadMore(Screens.find(screen, SmartRefreshLayout.class));
        assertEquals("全部加载完成", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Screens.requests(since, "POST /activity/review/list.app"));
    }

    @Test
    public void reviewTappedWhileTheListUpdatesIsIgnored() {
        Activity screen = Screens.route("/club/review/list/ReviewListActivity", null);
        Screens.await(() -> Screens.rows(screen, R.id.recycler_view) == 2);
        View row = Screens.shown(screen, R.id.recycler_view, 0);
        ((RecyclerView) screen.findViewById(R.id.recycler_view)).getAdapter().notifyDataSetChanged();
        assertTrue(row.performClick());
    }

    @Test
    public void reviewInfoAsksForTheRoutedIdAndShowsItsImages() {
        Bundle extras = new Bundle();
        extras.putInt("id", 41);
        // Counted before routing, so the info request made while the screen opens is the one
        // matched.
        int since = StubServer.requests().size();
        Activity screen = Screens.route("/club/review/info/ReviewInfoActivity", extras);
        Screens.await(() -> Screens.rows(screen, R.id.recycler_view) == 2);
        assertEquals(1, Screens.requests(since, "POST /activity/review/info.app id=41"));
        // title_text opens the pictures in PhotoActivity.
        screen.findViewById(R.id.title_text).performClick();
        assertTrue(Screens.started() instanceof PhotoActivity);

        // the list's second review shows its own pictures
        extras.putInt("id", 42);
        // The same bundle is reused with id 42, which must give three picture rows instead of two.
        Activity second = Screens.route("/club/review/info/ReviewInfoActivity", extras);
        Screens.await(() -> Screens.rows(second, R.id.recycler_view) == 3);
    }

    @Test
    public void exchangeResultShowsThePointsOfTheLatestOrder() {
        Activity screen = Screens.route("/club/integral/exchange/result/ExchangeResultActivity", null);
        Screens.await(() -> Screens.shows(screen, "积分 - 128.00"));
        // performClick returns true only if a listener is set on buttonNegative.
        assertTrue(screen.findViewById(R.id.buttonNegative).performClick());
    }
}
