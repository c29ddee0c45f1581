/*
 * Checks the home tab of MainActivity2 against the data StubServer serves. openHome stores a token
 * and project 7 in AppSettings and points ARouter at this test's Application. It then navigates to
 * the main route and builds the activity from the intent that navigation started. Each test waits
 * with MainActivity2Test.await until served texts appear, then checks what is shown and where it
 * is placed. It clicks rows and reads the next started intent to see which screen and id each
 * click opens. The coupon test opens the home tab twice on the same Application, so the second
 * open comes after the coupon receive request.
 */
package com.xx.thy.homepage;

import static com.xx.thy.homepage.MainActivity2Test.await;
import static com.xx.thy.homepage.MainActivity2Test.shown;
import static com.xx.thy.homepage.MainActivity2Test.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.ProjectAppDto;
import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import app.Placement;
import com.xx.module.club365.Screens;
import app.util.AppSettings;
import g.app.common.widget.ClubCouponDialog;
import g.app.common.widget.NoticeDialog;
import stub.server.StubServer;

/** The home tab's sections that the server's index holds show their rows, and a row opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeSectionsTest {

    @BeforeClass
    public static void startServer() {
        // Runs once for the class, so both tests share one StubServer and the requests it has
        // recorded.
        StubServer.start();
    }

    /** Opens the home tab as the app does, for a logged-in member of project 7. */
    private static MainActivity2 openHome(Application app) throws Exception {
        AppSettings.getInstance().setBaseToken("token-1");
        ProjectAppDto project = new ProjectAppDto();
        project.setId(7);
        AppSettings.getInstance().setCurrentProject(project);
        // ARouter's internal _ARouter keeps its context in a static field. Setting it to this
        // Application makes navigation start activities here, where
        // shadowOf(app).getNextStartedActivity() can read them, instead of on an Application left
        // from an earlier test.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        ARouter.getInstance().build("/app/homepage/MainActivity").navigation();
        // setup() takes the activity through create, start and resume, so the home tab starts its
        // requests before the test waits on them.
        return Robolectric.buildActivity(MainActivity2.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    @Test
    public void eachSectionShowsItsRowsAndARowOpensItsScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity2 main = openHome(app);
        View home = main.getWindow().getDecorView();
        // Waits for a note title served by StubServer, which shows that the first section's answer
        // has been bound.
        await(() -> texts(home).contains("Three days by the lake"));
        // every section comes with its own answer: let them all in before placing a row
        com.xx.module.community.Waits.settle();
        // Closes the dialog over the home tab so it does not hide the rows checked below.
        // getLatestDialog returns null when no dialog has been shown, which would fail this line.
        ShadowDialog.getLatestDialog().dismiss();

        // Reads the shown texts once; texts skips hidden views, so each contains check below also
        // proves its row is shown.
        String shown = texts(home);
        // 文章, 活动, 星梦, the meal and supermarket rows of a project with the supermarket, unlocks, recommended activities.
        for (String row : new String[]{"Three days by the lake", "#旅行 #湖畔", "A winter tea trail", "Garden Fair", "活动时间：2026-12-20",
                "星梦计划", "Braised Pork", "Jasmine Rice 5kg", "Rice Vinegar", "Morning tea", "Lakeside yoga", "市场价：¥150"}) {
            assertTrue(row + " in " + shown, shown.contains(row));
        }
        for (int id : new int[]{R.id.operate_card_first, R.id.operate_card_second, R.id.operate_card_third, R.id.wish,
                R.id.check_in, R.id.clock_in, R.id.restaurant}) {
            // The resource entry name is the failure message, so it names the block that is
            // missing or hidden.
            assertTrue(main.getResources().getResourceEntryName(id), main.findViewById(id).isShown());
        }
        // the news banner's row (tag, title, date, 更多) fits in the banner's height
        View banner = main.findViewById(R.id.news_banner);
        for (String word : new String[]{"冬季温泉开放", "2026-12-01", "更多"}) {
            // Each word's rect must be non-empty and lie inside the banner's rect. A word laid out
            // at zero size, or clipped by the banner's height, fails.
            android.graphics.Rect row = Placement.bounds(Screens.text(banner, word));
            assertTrue(word + row, !row.isEmpty() && Placement.bounds(banner).contains(row));
        }
        RecyclerView notes = main.findViewById(R.id.thy_note_recycler);
        RecyclerView activities = main.findViewById(R.id.community_activity_recycler);
        // Position 0 of each list must also be laid out, or findViewHolderForAdapterPosition
        // returns null and the click below fails.
        assertEquals(2, notes.getAdapter().getItemCount());
        assertEquals(2, activities.getAdapter().getItemCount());

        notes.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Each getNextStartedActivity call takes one intent off the queue, so every click's intent
        // is read before the next click.
        Intent note = shadowOf(app).getNextStartedActivity();
        assertEquals("com.xx.module.club365.thy_info.THYInfoActivity", note.getComponent().getClassName());
        // The default 0 makes a missing extra fail instead of pass. 3, 41 and 61 are the ids
        // carried by the first note, activity and card.
        assertEquals(3, note.getIntExtra("id", 0));
        activities.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent activity = shadowOf(app).getNextStartedActivity();
        assertEquals("com.xx.module.community.standard.active.info.ActiveInfoActivity", activity.getComponent().getClassName());
        assertEquals(41, activity.getIntExtra("id", 0));
        main.findViewById(R.id.operate_card_first).performClick();
        Intent card = shadowOf(app).getNextStartedActivity();
        assertEquals("com.xx.module.user_privilege.privilege_info.PrivilegeInfoActivity", card.getComponent().getClassName());
        assertEquals(61, card.getIntExtra("id", 0));
        // a 住宿 row opens the hotel's details, which show that hotel
        View hotel = (View) Screens.text(main.findViewById(R.id.hotel_recycler), "湖畔民宿").getParent();
        // The clicked row is the parent of the TextView holding the hotel name, searched in the
        // hotel list only. It is scrolled in and checked on the screen before the click, so a row
        // the user could not reach fails.
        Placement.scrollIntoView(hotel);
        Placement.onScreen(main, hotel);
        hotel.performClick();
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals("com.xx.hotel.ui.DetailsActivity", details.getComponent().getClassName());
        // Builds the details screen from the intent just read and waits for it to load and show
        // the same hotel name.
        View page = Robolectric.buildActivity(com.xx.hotel.ui.DetailsActivity.class, details).setup().get().getWindow().getDecorView();
        await(() -> texts(page).contains("湖畔民宿"));
    }

    @Test
    public void aNewMemberTakesTheClubCouponAndThenSeesTheProductLink() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity2 main = openHome(app);
        // The club coupon dialog comes with its own request, so it may appear after the home tab
        // is laid out.
        await(() -> shown(ClubCouponDialog.class) != null);
        // while the coupon is offered there is no product link, so its strip is hidden
        assertFalse(main.findViewById(R.id.new_user_tip_layout).isShown());
        // The first child of the dialog's content view is the coupon itself, the view that takes
        // the click.
        View coupon = ((ViewGroup) shown(ClubCouponDialog.class).findViewById(android.R.id.content)).getChildAt(0);
        // Waits for layout, since a view with no height cannot be checked for being on the screen.
        await(() -> coupon.getHeight() > 0);
        Placement.onScreen(main, coupon);
        coupon.performClick();
        await(() -> shown(NoticeDialog.class) != null);
        // The receive request must carry coupon id 81 and type club, in the exact form StubServer
        // records.
        assertTrue(StubServer.requests().contains("POST /coupon/receive.app id=81&type=club"));
        Dialog notice = shown(NoticeDialog.class);
        assertTrue(texts(notice.getWindow().getDecorView()).contains("新人券已放入您的卡包"));
        View close = Screens.text(notice.getWindow().getDecorView(), "知道了");
        Placement.onScreen(main, close);
        close.performClick();
        // The notice must close on the click itself, with no waiting.
        assertFalse(notice.isShowing());

        // Once it is taken, the home tab links the new member's products and offers no coupon.
        MainActivity2 again = openHome(app);
        // A second MainActivity2 on the same Application, opened after the receive request above
        // was sent.
        View tip = again.findViewById(R.id.new_user_tip);
        await(tip::isShown);
        // shown looks at every dialog still showing, including any left from the first activity.
        assertNull(shown(ClubCouponDialog.class));
        Placement.onScreen(again, tip);
        tip.performClick();
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals("com.xx.module.base_server.webview.WebViewActivity", web.getComponent().getClassName());
        // Only the end of the URL is checked, so any base the app puts in front passes.
        assertTrue(web.getStringExtra("url").endsWith("/new/user.html"));
    }
}
