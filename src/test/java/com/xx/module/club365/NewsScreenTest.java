/*
 * Checks the club news list against the stub server. The first page and the CLUB_NEWS banners load
 * when the screen opens, and a load-more after that ends with the "全部加载完成" toast without another
 * list request. The second test taps news rows and calls the banner navigator, then reads the
 * "url" extra of each started activity. The token is added only to links under
 * AppConfig.H5_BASE_URL, after "&" when the link has a query and after "?" when it has none.
 */
package com.xx.module.club365;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.common.entity.BannerAppDto;
import com.xx.common.entity.NewsAppDto;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.Arrays;

import app.binding.AppConfig;
import app.net.client.ApiClient;
import app.news.list.NewsAdapter;
import app.util.AppSettings;
import app.util.BannerNavigator;
import stub.server.StubServer;

/** The club's news: the first page loads with the banners, and the last page ends the loading. */
@RunWith(RobolectricTestRunner.class)
public class NewsScreenTest {

    /**
     * Runs once for the class, so both tests use the same stub server.
     */
    @BeforeClass
    public static void server() {
        Screens.start();
    }

    @Test
    public void newsLoadsAndStopsAfterTheLastPage() {
        // Taken before routing so the banner request sent on opening is counted.
        int start = StubServer.requests().size();
        Activity screen = Screens.route("/club/news/list/NewsListActivity", null);
        // Two rows make up the stub's first page of news.
        Screens.await(() -> Screens.rows(screen, R.id.recyclerView) == 2);
        assertTrue(Screens.shows(screen, "Club opens a new court"));
        assertEquals(1, Screens.requests(start, "POST /banner.app type=CLUB_NEWS"));
        int since = StubServer.requests().size();
        // load-more is ignored while the first page's refresh is still finishing: wait for it to end
        SmartRefreshLayout refresh = Screens.find(screen, SmartRefreshLayout.class);
        // RefreshState.None means neither a refresh nor a load-more is running.
        Screens.await(() -> refresh.getState() == RefreshState.None);
        refresh.autoLoadMore();
        Screens.await(() -> "全部加载完成".equals(ShadowToast.getTextOfLatestToast()));
        // The first page was the last, so loading ends with the toast and no further list request.
        assertEquals(0, Screens.requests(since, "POST /news/list.app"));
    }

    private static String nextUrl() {
        // Takes the oldest intent left in the application's queue of started activities and
        // returns its "url" extra; each call uses up one intent, so there must be one call for
        // each tap.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("url");
    }

    /** A news or banner link takes the user's token to the app's own pages only, after "?" when it has no query. */
    @Test
    public void linksCarryTheTokenToTheAppsOwnPagesOnly() {
        Activity screen = Screens.route("/club/news/list/NewsListActivity", null);
        Screens.await(() -> Screens.rows(screen, R.id.recyclerView) == 2);
        // The token is set on both the client and the settings, so the test holds whichever one
        // the link code reads.
        ApiClient.getInstance().setBaseToken("token-4");
        AppSettings.getInstance().setBaseToken("token-4");
        Screens.shown(screen, R.id.recyclerView, 0).performClick();
        // The stub's news link already has a query, so the token follows an "&".
        assertEquals(AppConfig.H5_BASE_URL + "news/1.html?id=1&token=token-4", nextUrl());

        NewsAppDto outside = new NewsAppDto();
        outside.setUrl("https://news.example.org/a.html?id=1");
        NewsAppDto plain = new NewsAppDto();
        plain.setUrl(AppConfig.H5_BASE_URL + "news/3.html");
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // A new adapter with two made-up items lets the same screen test an outside link and a
        // local link without a query.
        list.setAdapter(new NewsAdapter(screen, Arrays.asList(outside, plain)));
        Screens.await(() -> list.findViewHolderForAdapterPosition(1) != null);
        Screens.shown(screen, R.id.recyclerView, 0).performClick();
        // A link outside AppConfig.H5_BASE_URL opens unchanged, with no token.
        assertEquals("https://news.example.org/a.html?id=1", nextUrl());
        Screens.shown(screen, R.id.recyclerView, 1).performClick();
        // A local link without a query gets "?token=" added.
        assertEquals(AppConfig.H5_BASE_URL + "news/3.html?token=token-4", nextUrl());

        BannerAppDto banner = new BannerAppDto();
        banner.setGoType("URL");
        banner.setGo("https://ads.example.org/b");
        // Banners of goType URL follow the same rule: the outside link stays as it is and the
        // local one below gains "?token=".
        BannerNavigator.navigateBanner(screen, -1, banner);
        assertEquals("https://ads.example.org/b", nextUrl());
        banner.setGo(AppConfig.H5_BASE_URL + "b.html");
        BannerNavigator.navigateBanner(screen, -1, banner);
        assertEquals(AppConfig.H5_BASE_URL + "b.html?token=token-4", nextUrl());
    }
}
