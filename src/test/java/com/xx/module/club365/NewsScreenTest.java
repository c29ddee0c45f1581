package com.xx.module.club365;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import stub.server.StubServer;

/** The club's news: the first page loads with the banners, and the last page ends the loading. */
@RunWith(RobolectricTestRunner.class)
public class NewsScreenTest {

    @BeforeClass
    public static void server() {
        Screens.start();
    }

    @Test
    public void newsLoadsAndStopsAfterTheLastPage() {
        Activity screen = Screens.route("/club/news/list/NewsListActivity", null);
        Screens.await(() -> Screens.rows(screen, R.id.recyclerView) == 2);
        assertTrue(Screens.shows(screen, "Club opens a new court"));
        assertEquals(1, Screens.requests(0, "POST /banner.app type=CLUB_NEWS"));
        int since = StubServer.requests().size();
        // load-more is ignored while the first page's refresh is still finishing: wait for it to end
        SmartRefreshLayout refresh = Screens.find(screen, SmartRefreshLayout.class);
        Screens.await(() -> refresh.getState() == RefreshState.None);
        refresh.autoLoadMore();
        Screens.await(() -> "全部加载完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, Screens.requests(since, "POST /news/list.app"));
    }
}
