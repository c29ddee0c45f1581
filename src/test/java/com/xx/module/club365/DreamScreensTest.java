/*
 * Exercises the wish screens against the stub server: publishing, listing and supporting,
 * reporting or deleting from the supported list, and deleting from the user's own list. Each test
 * stores the server's request count in since before it acts, so the request assertions count only
 * what that action sent. Reports and deletes go through a popup menu opened from a row, then the
 * "确定" button of the latest dialog. The expected texts, ids and counts come from the stub server's
 * canned answers, so changing those answers means changing these tests.
 */
package com.xx.module.club365;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/**
 * The wishes: publishing (an empty wish is refused), the list with its support, the supported
 * wishes with a report (and the user's own among them with a delete), and the user's own with a delete.
 */
@RunWith(RobolectricTestRunner.class)
public class DreamScreensTest {

    /**
     * Runs once for the class, so every test here talks to the same stub server.
     */
    @BeforeClass
    public static void server() {
        Screens.start();
    }

    @Test
    public void publishRefusesAnEmptyWishAndSendsAWrittenOne() {
        Activity screen = Screens.route("/club/dream/publish/DreamPublishActivity", null);
        // Taken before the tap so requests sent while the screen opened are not counted.
        int since = StubServer.requests().size();
        screen.findViewById(R.id.count_text).performClick();
        assertEquals("请填写您的心愿！", ShadowToast.getTextOfLatestToast());
        // An empty wish is refused on the phone itself: the toast shows and no save request goes
        // out.
        assertEquals(0, Screens.requests(since, "POST /wish/save.app"));

        ((EditText) screen.findViewById(R.id.edit_text)).setText("See the sea");
        ((CheckBox) screen.findViewById(R.id.check_box)).setChecked(true);
        screen.findViewById(R.id.count_text).performClick();
        // The screen finishing marks the save as done, so the request is counted only after that.
        Screens.await(screen::isFinishing);
        // The form is sent URL-encoded: the space in the text becomes %20, and the checked box is
        // sent as isAnonymous=true.
        assertEquals(1, Screens.requests(since, "POST /wish/save.app isAnonymous=true&text=See%20the%20sea"));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wishListShowsTheWishesAndASupportUpdatesTheRow() {
        Activity screen = Screens.route("/club/dream/all/DreamListActivity", null);
        // The wait needs at least two rows, so there is a first row to tap.
        Screens.await(() -> Screens.rows(screen, R.id.listView) >= 2);
        // Counted from 0, so the one list request expected is the one this screen sent on opening,
        // for page 1 of size 10.
        assertEquals(1, Screens.requests(0, "POST /wish/list.app isAll=true&pageNo=1&pageSize=10"));
        int since = StubServer.requests().size();
        // Tapping the first row's support icon supports the wish with id 1; the row's text then
        // changes to the new support count.
        Screens.shown(screen, R.id.listView, 0).findViewById(R.id.profile_icon_three).performClick();
        Screens.await(() -> Screens.shows(screen, "3人支持他的心愿"));
        assertEquals(1, Screens.requests(since, "POST /wish/support.app id=1"));
    }

    @Test
    public void supportedWishesReportAWishAfterConfirming() {
        Activity screen = Screens.route("/club/dream/like/DreamLikeActivity", null);
        // Exactly two rows are expected: row 0 is reported as id 1 here, and row 1, the user's
        // own, is deleted as id 2 in the next test.
        Screens.await(() -> Screens.rows(screen, R.id.listView) == 2);
        int since = StubServer.requests().size();
        Screens.shown(screen, R.id.listView, 0).findViewById(R.id.profile_text_two).performClick();
        // The row's menu is a popup window; its footer_title entry asks to report, and the report
        // still waits for the dialog's confirmation.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.footer_title).performClick();
        Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        // The report's answer arrives later, so the toast is awaited instead of read at once.
        Screens.await(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, Screens.requests(since, "POST /v2/report.app type=WISH&typeId=1"));
    }

    @Test
    public void supportedWishesDeleteTheOwnWishAfterConfirming() {
        Activity screen = Screens.route("/club/dream/like/DreamLikeActivity", null);
        Screens.await(() -> Screens.rows(screen, R.id.listView) == 2);
        int since = StubServer.requests().size();
        // The second row is the user's own wish, and in its menu time_label is the delete entry.
        Screens.shown(screen, R.id.listView, 1).findViewById(R.id.profile_text_two).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.time_label).performClick();
        Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        // The row leaving the list shows that the delete has finished, and only then is the
        // request counted.
        Screens.await(() -> Screens.rows(screen, R.id.listView) == 1);
        assertEquals(1, Screens.requests(since, "POST /wish/delete.app id=2"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myWishesDeleteTheOwnWishAfterConfirming() {
        Activity screen = Screens.route("/club/dream/mine/DreamMineActivity", null);
        Screens.await(() -> Screens.rows(screen, R.id.recyclerView) >= 1);
        // Stored once so the later wait can expect exactly one row fewer.
        int rows = Screens.rows(screen, R.id.recyclerView);
        // the user's own wishes only: another member's wish is not among them
        for (int i = 0; i < rows; i++) {
            // Each row is searched for another member's wish text, and no row may hold it.
            assertNull(Screens.text(Screens.row(screen, R.id.recyclerView, i), "来自Li Lei\nSee the sea"));
        }
        int since = StubServer.requests().size();
        Screens.shown(screen, R.id.recyclerView, 0).findViewById(R.id.profile_text_two).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.time_label).performClick();
        Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        // The delete is done when the list has one row fewer than before.
        Screens.await(() -> Screens.rows(screen, R.id.recyclerView) == rows - 1);
        assertEquals(1, Screens.requests(since, "POST /wish/delete.app id=2"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }
}
