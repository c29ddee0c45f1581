/*
 * Covers the notes list and a note's detail screen: one tab per note type, each note's own rows,
 * the like and keep requests, and the comment sheet's loading, sending, liking and reporting.
 * Screens are opened by route, or built directly for the sheet, and Screens.await runs the main
 * looper until a request count, row count or text holds. Most request counts start from the log
 * size taken just before the action, so requests made while the screen loaded are left out.
 */
package com.xx.module.club365;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.comment.dialog.CommentDialog;
import stub.server.StubServer;

/**
 * The thy notes: one tab a note type, each page lists that type's notes; a note shows its pictures
 * and recommended products, and is liked and kept.
 */
@RunWith(RobolectricTestRunner.class)
public class ThyScreensTest {

    @BeforeClass
    public static void server() {
        Screens.start();
    }

    @Test
    public void thyListMakesATabPerTypeAndLoadsTheFirstTypesNotes() {
        // Taken before routing, so the wait below counts only this screen's list requests.
        int since = StubServer.requests().size();
        Activity screen = Screens.route("/club/300/thy/list/ThyListActivity", null);
        // The first type, id 7, has its notes requested on open, exactly once.
        Screens.await(() -> Screens.requests(since, "POST /v1/thy/note/list.app typeId=7") == 1);
        TabLayout tabs = Screens.find(screen, TabLayout.class);
        // Tabs and pager pages must both number two, one per note type.
        assertEquals(2, tabs.getTabCount());
        assertEquals(2, Screens.find(screen, ViewPager.class).getAdapter().getCount());
        // each type's tab lists its own notes
        tabs.getTabAt(1).select();
        // Selecting the second tab makes the pager build the page for type 8; page returns null
        // until that fragment has a view, so the await checks for it before searching it.
        Screens.await(() -> Screens.page(screen, "id", 8) != null && Screens.text(Screens.page(screen, "id", 8), "Night market noodles") != null);
        // Each page must list only its own type's notes, in both directions.
        assertNull(Screens.text(Screens.page(screen, "id", 8), "Three days by the lake"));
        assertNotNull(Screens.text(Screens.page(screen, "id", 7), "Three days by the lake"));
        assertNull(Screens.text(Screens.page(screen, "id", 7), "Night market noodles"));
    }

    @Test
    public void noteShowsItsPicturesAndProductsAndIsLikedAndKept() {
        Bundle extras = new Bundle();
        extras.putInt("id", 3);
        Activity screen = Screens.route("/club/renribex/info/THYInfoActivity", extras);
        // Note 3 should give three content rows once its detail is answered.
        Screens.await(() -> Screens.rows(screen, R.id.rv_content) == 3);
        assertTrue(Screens.shows(screen, "Three days by the lake"));
        // Taken after loading, so only the like and keep requests below are counted.
        int since = StubServer.requests().size();
        screen.findViewById(R.id.iv_like).performClick();
        screen.findViewById(R.id.iv_collect).performClick();
        // The await passes only when each of the two requests has been logged exactly once,
        // whichever was sent first.
        Screens.await(() -> Screens.requests(since, "POST /favorite/save.app type=THY_NOTE&sourceId=3") == 1
                && Screens.requests(since, "POST /thy/note/like.app id=3") == 1);
    }

    @Test
    public void theListsSecondNoteShowsItsOwnPicturesAndProduct() {
        Bundle extras = new Bundle();
        extras.putInt("id", 4);
        Activity screen = Screens.route("/club/renribex/info/THYInfoActivity", extras);
        // Note 4 should give four rows; its title showing and note 3's title missing prove the
        // screen loaded by its own id.
        Screens.await(() -> Screens.rows(screen, R.id.rv_content) == 4);
        assertTrue(Screens.shows(screen, "A winter tea trail"));
        assertFalse(Screens.shows(screen, "Three days by the lake"));
        RecyclerView list = screen.findViewById(R.id.rv_content);
        // row builds and binds position 3 through the adapter directly, so no layout is needed;
        // that row's view type must be 2.
        assertNotNull(Screens.text(Screens.row(screen, R.id.rv_content, 3), "Tea tasting"));
        assertEquals(2, list.getAdapter().getItemViewType(3));
    }

    @Test
    public void aCommentSentOnANoteShowsInItsCommentsOnly() {
        Bundle extras = new Bundle();
        extras.putInt("id", 4);
        FragmentActivity screen = Screens.route("/club/renribex/info/THYInfoActivity", extras);
        Screens.await(() -> Screens.shows(screen, "A winter tea trail"));
        EditText input = screen.findViewById(R.id.et_comment);
        input.setText("Lovely pictures");
        // The comment is sent through the editor's send action, as the keyboard key does; the
        // input is cleared after sending, which is what the next await waits on.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        Screens.await(() -> input.getText().length() == 0);
        assertEquals(1, Screens.requests(0, "POST /comment/save.app thyNoteId=4&text=Lovely%20pictures"));

        // Opens the comment sheet, a DialogFragment tagged "comment"; its views sit in its
        // dialog's window, not in the activity's.
        screen.findViewById(R.id.iv_comment).performClick();
        Screens.await(() -> screen.getSupportFragmentManager().findFragmentByTag("comment") != null);
        View sheet = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("comment")).getDialog().getWindow().getDecorView();
        RecyclerView list = sheet.findViewById(R.id.recycler_view);
        // Two comments, one of them the new one; the text of the other note's comment must not
        // appear.
        Screens.await(() -> list.getAdapter().getItemCount() == 2 && Screens.text(list, "Lovely pictures") != null);
        assertNull(Screens.text(list, "Lovely walk by the lake"));
    }

    @Test
    public void commentSheetLoadsTheSameNotesCommentsWhenItsScreenIsRecreated() {
        // The sheet is shown on a plain AppCompatActivity with the app theme set first, so only
        // CommentDialog's own state decides which note it loads.
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        screen.get().setTheme(R.style.AppTheme);
        new CommentDialog(3).show(screen.get().getSupportFragmentManager(), "comment");
        int since = StubServer.requests().size();
        // The trailing & in the prefix keeps note 3's lines apart from lines for ids such as 30.
        Screens.await(() -> Screens.requests(since, "POST /comment/list.app thyNoteId=3&") == 1);
        // recreate destroys and rebuilds the activity; the restored sheet must request note 3's
        // comments again, giving a second line with the same id.
        screen.recreate();
        Screens.await(() -> Screens.requests(since, "POST /comment/list.app thyNoteId=3&") == 2);
    }

    @Test
    public void noteCommentIsLikedAndReported() {
        Bundle extras = new Bundle();
        extras.putInt("id", 3);
        FragmentActivity screen = Screens.route("/club/renribex/info/THYInfoActivity", extras);
        screen.findViewById(R.id.iv_comment).performClick();
        Screens.await(() -> screen.getSupportFragmentManager().findFragmentByTag("comment") != null);
        View sheet = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("comment")).getDialog().getWindow().getDecorView();
        RecyclerView list = sheet.findViewById(R.id.recycler_view);
        // Waits until the first comment has a laid-out holder, so its views can be tapped.
        Screens.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        int since = StubServer.requests().size();
        // The like label shows the count; the answer's count replaces it.
        Screens.text(list.findViewHolderForAdapterPosition(0).itemView, "12").performClick();
        // The search covers the whole list, so it passes as soon as the answer's count is bound to
        // any row.
        Screens.await(() -> Screens.text(list, "13") != null);
        assertEquals(1, Screens.requests(since, "POST /comment/like.app id=61"));
        Screens.text(list.findViewHolderForAdapterPosition(0).itemView, "举报").performClick();
        // Reporting asks for confirmation in a dialog; its confirm button is found by its text.
        Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        Screens.await(() -> "已举报成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, Screens.requests(since, "POST /comment/report.app id=61"));
        // After the report the comment is removed from the adapter, which is left empty.
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
