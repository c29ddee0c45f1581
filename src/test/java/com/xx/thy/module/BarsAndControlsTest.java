/*
 * Opens screens of the module's activities under Robolectric and checks their layout through
 * Placement. It checks that named controls are finger-sized, which views lie below or beside
 * others, and which are on the screen. Each test first sets ModuleTests' providers and logs in.
 * Screens are built from explicit intents or from the intent a previous screen started. Sizes are
 * read only after the main looper is idled or served data is waited for.
 */
package com.xx.thy.module;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.Placement;

import com.xx.thy.R;
import com.xx.thy.module.college.ui.activity.ChoiceInfoActivity;
import com.xx.thy.module.college.ui.activity.OrderConfigActivity;
import com.xx.thy.module.mine.ui.activity.MineMessageActivity;
import com.xx.thy.module.mine.ui.activity.MineSettingActivity;
import com.xx.thy.module.order.ui.activity.OrderListActivity;
import com.xx.thy.module.privilege.bean.VipProduct;
import com.xx.thy.module.privilege.ui.activity.HotelConfigCommitActivity;
import com.xx.thy.module.privilege.ui.activity.HotelInfoActivity;
import com.xx.thy.module.privilege.ui.activity.PrivilegeConfigActivity;
import com.xx.thy.module.privilege.ui.activity.VipHotelActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stub.server.StubServer;

/** The earlier version's bars and controls: a back (and title) in a bar at the screen's top, each named control finger-sized. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BarsAndControlsTest {

    @BeforeClass
    public static void server() {
        // Starts StubServer once for all three tests.
        StubServer.start();
    }

    @Before
    public void host() {
        // Runs before each test, so every screen opens with ModuleTests' providers set and a
        // logged-in user.
        ModuleTests.providers();
        ModuleTests.login(RuntimeEnvironment.getApplication());
    }

    /** 设置: 返回 and 设置 on top, the cache size and version beside their rows, 退出登录 at the bottom; 我的消息: 返回 on top, the tabs above the list, which ends on the screen. */
    @Test
    public void settingsAndMessagesHaveTheirBackOnTop() {
        Activity setting = open(MineSettingActivity.class);
        // Every listed id must exist on the screen and be finger-sized.
        fingerSized(setting, R.id.iv_back, R.id.tv_title, R.id.rl_about, R.id.rl_clear, R.id.rl_feedback, R.id.rl_update,
                R.id.rl_username, R.id.btn_out_login);
        // Each below call passes the view expected higher first, here the back and the title above
        // the first row.
        Placement.below(setting.findViewById(R.id.iv_back), setting.findViewById(R.id.rl_about));
        Placement.below(setting.findViewById(R.id.tv_title), setting.findViewById(R.id.rl_about));
        // beside takes the row first and its value label second.
        Placement.beside(setting.findViewById(R.id.rl_clear), setting.findViewById(R.id.tv_cache));
        Placement.beside(setting.findViewById(R.id.rl_update), setting.findViewById(R.id.tv_version));
        // The logout button must be below the last row and also on the screen, so a page that
        // pushes it past the bottom fails.
        Placement.below(setting.findViewById(R.id.rl_username), setting.findViewById(R.id.btn_out_login));
        Placement.onScreen(setting, setting.findViewById(R.id.btn_out_login));

        Activity messages = open(MineMessageActivity.class);
        RecyclerView list = messages.findViewById(R.id.recycler_message);
        // Waits for all six served messages to be in the adapter. waitFor's result is asserted, so
        // a timeout fails here.
        assertTrue(ModuleTests.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6));
        fingerSized(messages, R.id.iv_back, R.id.tab);
        Placement.below(messages.findViewById(R.id.iv_back), messages.findViewById(R.id.tab));
        // The tabs must lie between the back and the list, and the list must be on the screen.
        Placement.below(messages.findViewById(R.id.tab), list);
        Placement.onScreen(messages, list);
    }

    /** The home's bottom tabs, the hotel form's back, the attendee rows' 男 / 女, 我的订单's title and the member hotels' back on top. */
    @Test
    public void tabsBacksAndBoxesAreFingerSized() {
        Activity main = open(MainActivity.class);
        // The four bottom tabs of MainActivity, then their group checked on the screen.
        fingerSized(main, R.id.rb_home, R.id.rb_vip, R.id.rb_mall, R.id.rb_mine);
        Placement.onScreen(main, main.findViewById(R.id.rg_tab));

        // The hotel screen is opened for hotelId 3 and waited on until its two room types are
        // listed.
        Intent hotelId = new Intent(RuntimeEnvironment.getApplication(), HotelInfoActivity.class).putExtra("hotelId", 3);
        HotelInfoActivity hotel = Robolectric.buildActivity(HotelInfoActivity.class, hotelId).setup().get();
        RecyclerView rooms = hotel.findViewById(R.id.recycler_hotel_type);
        assertTrue(ModuleTests.waitFor(() -> rooms.getAdapter() != null && rooms.getAdapter().getItemCount() == 2));
        ModuleTests.click(hotel.findViewById(R.id.btn_order_commit));
        // The booking screen is built from the intent the commit button started. The looper is
        // idled so its layout is done before measuring.
        Activity booking = Robolectric.buildActivity(HotelConfigCommitActivity.class, shadowOf(hotel).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        fingerSized(booking, R.id.iv_back);
        Placement.below(booking.findViewById(R.id.iv_back), booking.findViewById(R.id.rl_hotem_config));

        // The form gets its product as the vipProduct extra, with a title as the only field set.
        VipProduct product = new VipProduct();
        product.setTitle("Airport lounge");
        Activity form = Robolectric.buildActivity(PrivilegeConfigActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PrivilegeConfigActivity.class).putExtra("vipProduct", product)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        fingerSized(form, R.id.cb_sex_man, R.id.cb_sex_women);

        // orderType is passed as the string 1, not as an int.
        Activity orders = Robolectric.buildActivity(OrderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("orderType", "1")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        fingerSized(orders, R.id.tv_title);

        Activity vipHotel = open(VipHotelActivity.class);
        fingerSized(vipHotel, R.id.iv_back);
        // The back must be above the banner, and the location text on the screen.
        Placement.below(vipHotel.findViewById(R.id.iv_back), vipHotel.findViewById(R.id.banner));
        Placement.onScreen(vipHotel, vipHotel.findViewById(R.id.tv_location));
    }

    /** The course sign-up form: 返回 and 确认订单 in the bar on top, which stays while 姓名 and 手机号 are scrolled to, whole and finger-sized, and 提交 on the screen. */
    @Test
    public void courseSignUpHasItsBarOnTopAndItsRowsInReach() {
        // The course screen is opened for courseId 11 and waited on until its served title shows,
        // so the reservation click acts on a loaded course.
        Activity course = Robolectric.buildActivity(ChoiceInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChoiceInfoActivity.class).putExtra("courseId", 11)).setup().get();
        TextView title = course.findViewById(R.id.tv_title);
        assertTrue(ModuleTests.waitFor(() -> "Tea garden walk".equals(title.getText().toString())));
        ModuleTests.click(course.findViewById(R.id.btn_info_reservation));
        // The sign-up form is built from the intent the reservation click started.
        Activity form = Robolectric.buildActivity(OrderConfigActivity.class, shadowOf(course).getNextStartedActivity()).setup().get();
        View picture = form.findViewById(R.id.iv_series_bgk);
        // The picture's height is awaited because the back and the title are checked above it.
        assertTrue(ModuleTests.waitFor(() -> picture.getHeight() > 0));
        fingerSized(form, R.id.iv_back, R.id.tv_title, R.id.btn_order_commit);
        Placement.below(form.findViewById(R.id.iv_back), picture);
        Placement.below(form.findViewById(R.id.tv_title), picture);
        // Each of the two rows is scrolled in, then checked as finger-sized and whole. The title
        // must still be on the screen and above the row, so a bar that scrolls away with the form
        // fails.
        for (int id : new int[]{R.id.layout1, R.id.layout4}) {
            View row = form.findViewById(id);
            Placement.scrollIntoView(row);
            fingerSized(form, id);
            Placement.whole(row);
            Placement.onScreen(form, form.findViewById(R.id.tv_title));
            Placement.below(form.findViewById(R.id.tv_title), row);
        }
        // The submit button must be on the screen after the scrolling above.
        Placement.onScreen(form, form.findViewById(R.id.btn_order_commit));
    }

    /**
     * Builds the screen from an explicit intent and takes it through setup. It then idles the main
     * looper so posted work, such as layout passes, runs before the caller measures.
     */
    private static Activity open(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Fails on the first id whose view Placement.fingerSized rejects, naming the resource and its
     * height in pixels. An id missing from the screen makes the message's getHeight call throw a
     * NullPointerException.
     */
    private static void fingerSized(Activity screen, int... ids) {
        for (int id : ids) {
            View view = screen.findViewById(id);
            assertTrue(screen.getResources().getResourceEntryName(id) + " is " + view.getHeight() + "px high", Placement.fingerSized(view));
        }
    }
}
