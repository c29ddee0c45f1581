/*
 * Robolectric tests that start the stub server once per class and sign in before each test, then
 * drive the member-hotel banner. tapHotelBanner builds VipHotelActivity, waits for its two
 * pictures, pages to one, clicks it and returns the Intent that click started. The test builds
 * PrivilegeMoreActivity from that Intent, checks its three row titles and looks in the stub
 * server's request log for the list request.
 */
package com.xx.thy.module.privilege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.thy.R;
import com.xx.thy.module.ModuleTests;
import com.xx.thy.module.privilege.ui.activity.PrivilegeMoreActivity;
import com.xx.thy.module.privilege.ui.activity.VipHotelActivity;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PrivilegeMoreActivityTest {

    @BeforeClass
    public static void server() {
        // The activities under test send their requests here, and StubServer.requests() later
        // holds what they sent for the assertions to search.
        StubServer.start();
    }

    @Before
    public void host() {
        // Runs before each test, so each activity built in a test starts with providers set up and
        // a signed-in user.
        ModuleTests.providers();
        ModuleTests.login(RuntimeEnvironment.getApplication());
    }

    /** The member hotels' 会员特权 banner opens the more privileges, which lists each privilege's title. */
    @Test
    public void theHotelBannerOpensTheMorePrivileges() {
        Intent more = tapHotelBanner(0);
        assertEquals(PrivilegeMoreActivity.class.getName(), more.getComponent().getClassName());
        // Built from the Intent the banner click produced, so the page sees the extras the hotel
        // screen put on it.
        RecyclerView list = Robolectric.buildActivity(PrivilegeMoreActivity.class, more).setup().get().findViewById(R.id.recycler_privilege);
        assertTrue(ModuleTests.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3));
        // The activity is not made visible, so the list is measured and laid out by hand;
        // otherwise it has no child rows for getChildAt to return.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Titles are matched by child index, which equals adapter position because the list has
        // not scrolled.
        String[] titles = {"机场贵宾厅", "酒店房型升级", "高尔夫球场预订"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) list.getChildAt(i).findViewById(R.id.tv_privilege_title)).getText().toString());
        }
        // Only the path and the start of the query are pinned; the parameters after type=16& may
        // take any value.
        assertTrue(StubServer.requests().stream().anyMatch(r -> r.startsWith("GET /api/public/2.5.1/0/indexSetList.json?type=16&")));
    }

    /** Opens the member hotels, taps the banner's picture at that position and answers the page it starts. */
    static Intent tapHotelBanner(int position) {
        // visible() attaches the window so the banner's pager lays out its pages and can create
        // view holders for them.
        VipHotelActivity hotel = Robolectric.buildActivity(VipHotelActivity.class).setup().visible().get();
        Banner<?, ?> banner = hotel.findViewById(R.id.banner);
        assertTrue(ModuleTests.waitFor(() -> banner.getRealCount() == 2));
        // A looping banner puts an extra page before the first real one, so real position p is
        // adapter position p + 1: position 0 is adapter item 1. false skips the scroll animation.
        banner.setCurrentItem(position + 1, false);
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child, which is how a
        // page's view holder is reached.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        assertTrue(ModuleTests.waitFor(() -> pages.findViewHolderForAdapterPosition(position + 1) != null));
        ModuleTests.click(pages.findViewHolderForAdapterPosition(position + 1).itemView);
        // getNextStartedActivity takes the recorded Intent off the queue; null here means the
        // click started nothing.
        return shadowOf(hotel).getNextStartedActivity();
    }
}
