package com.xx.thy.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lc.lib.utils.ACache;
import com.lc.lib.utils.SPUtils;
import com.xx.thy.R;
import com.xx.thy.module.college.ui.fragment.NewHomeFragment;
import com.xx.thy.module.college.ui.fragment.NewVipHomeFragment;
import com.xx.thy.module.college.ui.fragment.vip.NewPrivilegeFragment;
import com.xx.thy.module.college.ui.fragment.vip.NewRestaurantFragment;
import com.xx.thy.module.newmall.activity.virtual.VirtualOrderListActivity;
import com.xx.thy.module.start.bean.User;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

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

    /** Han Mei (1002) is offered her club's coupon on the home's first start; taking it shows the taken panel, which leads to the card wallet. */
    @Test
    public void takesTheClubCouponOffered() {
        ACache.get(RuntimeEnvironment.getApplication()).put("user",
                new Gson().fromJson("{\"userId\":1002,\"token\":\"t-1002\",\"nickName\":\"Han Mei\"}", User.class));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        assertTrue(ModuleTests.waitFor(() -> shown(R.id.coupon_tv_name) != null));
        Dialog offer = shown(R.id.coupon_tv_name);
        assertEquals("West Lake Club专属", ((TextView) offer.findViewById(R.id.coupon_tv_name)).getText().toString());

        ModuleTests.click(offer.findViewById(R.id.tag_tv_submit));
        assertTrue(ModuleTests.waitFor(() -> offer.findViewById(R.id.dialog_layout_coupon_ok).getVisibility() == View.VISIBLE));
        assertTrue(StubServer.requests().stream().anyMatch(sent -> sent.startsWith("POST /api/club/activity/order/pick")
                && sent.contains("\"userId\":1002") && sent.contains("\"clubId\":3")));
        ModuleTests.click(offer.findViewById(R.id.coupon_ok_tv_right));
        assertEquals(VirtualOrderListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** From the second start on, a user without interest tags is asked for them; the tags picked are sent, in the list's order. */
    @Test
    public void sendsTheInterestTagsPicked() {
        SPUtils.put("userTagFirstKey", true);
        Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        assertTrue(ModuleTests.waitFor(() -> shown(R.id.tag_recyclerView) != null));
        Dialog tags = shown(R.id.tag_recyclerView);
        RecyclerView list = tags.findViewById(R.id.tag_recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        ModuleTests.click(list.findViewHolderForAdapterPosition(3).itemView);
        ModuleTests.click(list.findViewHolderForAdapterPosition(0).itemView);

        ModuleTests.click(tags.findViewById(R.id.tag_tv_submit));
        assertFalse(tags.isShowing());
        assertTrue(ModuleTests.waitFor(() -> ShadowToast.showedToast("添加成功")));
        assertTrue(StubServer.requests().stream().anyMatch(sent -> sent.startsWith("POST /api/user/add/interestTags")
                && sent.contains("\"interestTags\":\"社交,出行\"")));
    }

    /** Recreated (a turn of the screen), the home shows its tab's restored page alone, not a second copy over it. */
    @Test
    public void showsOnePageOfTheTabAfterRecreation() {
        org.robolectric.android.controller.ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", 3)).setup();
        home.recreate();
        assertEquals(1, home.get().getSupportFragmentManager().getFragments().stream()
                .filter(page -> page.getId() == R.id.fl_content && !page.isHidden()).count());
    }

    /** Left right after the home asks for its course list, the home tells nothing once gone: the late list neither asks again nor shows a failure. */
    @Test
    public void leftBeforeItsCoursesComeShowsNoFailure() throws InterruptedException {
        org.robolectric.android.controller.ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        int since = StubServer.requests().size();
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // One task at a time, so that the home is left before the course list's answer is handled.
        BooleanSupplier asked = () -> StubServer.requests().subList(since, StubServer.requests().size()).stream()
                .anyMatch(r -> r.startsWith("GET /api/college/2.5.1/0/categoryActive.json"));
        for (int i = 0; i < 20000 && !asked.getAsBoolean(); i++) {
            if (main.isIdle()) Thread.sleep(1); else main.runOneTask();
        }
        assertTrue(asked.getAsBoolean());
        home.destroy();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            main.idle();
        }
        assertEquals(0, ShadowToast.shownToastCount());
    }

    /** The dialog on show that holds the view (others, such as a loading dialog, may have come after it). */
    private static Dialog shown(int viewId) {
        return ShadowDialog.getShownDialogs().stream()
                .filter(dialog -> dialog.isShowing() && dialog.findViewById(viewId) != null).findFirst().orElse(null);
    }

    /** The home's topics page lays out the articles' rows; the star likes a topic (the server's count shows) and a second tap takes the like back. */
    @Test
    public void likesATopicAndTakesTheLikeBack() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        assertTrue(ModuleTests.waitFor(() -> activity.findViewById(R.id.rcy_topic_home) != null
                && ((RecyclerView) activity.findViewById(R.id.rcy_topic_home)).getChildCount() > 0));
        RecyclerView topics = activity.findViewById(R.id.rcy_topic_home);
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

    /** The VIP tab lists the member privileges, and its restaurant page's city picker lists the restaurant cities and takes the one tapped. */
    @Test
    public void vipTabListsPrivilegesAndRestaurantCities() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", 1)).setup().get();
        NewVipHomeFragment vip = (NewVipHomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        assertTrue(ModuleTests.waitFor(() -> page(vip, NewPrivilegeFragment.class) != null && page(vip, NewRestaurantFragment.class) != null));
        RecyclerView privileges = page(vip, NewPrivilegeFragment.class).getView().findViewById(R.id.recycler);
        assertTrue(ModuleTests.waitFor(() -> privileges.getAdapter() != null && privileges.getAdapter().getItemCount() == 1));
        privileges.measure(0, 0);
        privileges.layout(0, 0, 1000, 2000);
        assertEquals("Airport lounge", ((TextView) privileges.getChildAt(0).findViewById(R.id.tv_vip_title)).getText().toString());

        // The page's own city field (its product rows' layout holds a tv_city too).
        ViewGroup restaurants = (ViewGroup) page(vip, NewRestaurantFragment.class).getView();
        TextView city = null;
        for (int i = 0; i < restaurants.getChildCount(); i++) {
            if (restaurants.getChildAt(i).getId() == R.id.tv_city) city = (TextView) restaurants.getChildAt(i);
        }
        ModuleTests.click(city);
        RecyclerView cities = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler_city);
        assertTrue(ModuleTests.waitFor(() -> cities.getAdapter() != null && cities.getAdapter().getItemCount() == 2));
        cities.measure(0, 0);
        cities.layout(0, 0, 1000, 2000);
        ModuleTests.click(cities.getChildAt(0).findViewById(R.id.tv_city_name));
        assertEquals("Beijing", city.getText().toString());
        assertTrue(StubServer.requests().stream().anyMatch(r -> r.startsWith("GET /api/restaurant/2.5.1/0/cityList.json?type=0&")));
    }

    private static Fragment page(NewVipHomeFragment vip, Class<? extends Fragment> type) {
        if (!vip.isAdded()) return null;
        for (Fragment page : vip.getChildFragmentManager().getFragments()) {
            if (type.isInstance(page) && page.getView() != null) return page;
        }
        return null;
    }
}
