package com.xx.module.club365;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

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
        int since = StubServer.requests().size();
        Activity screen = Screens.route("/club/300/thy/list/ThyListActivity", null);
        Screens.await(() -> Screens.requests(since, "POST /v1/thy/note/list.app typeId=7") == 1);
        TabLayout tabs = Screens.find(screen, TabLayout.class);
        assertEquals(2, tabs.getTabCount());
        assertEquals(2, Screens.find(screen, ViewPager.class).getAdapter().getCount());
    }

    @Test
    public void noteShowsItsPicturesAndProductsAndIsLikedAndKept() {
        Bundle extras = new Bundle();
        extras.putInt("id", 3);
        Activity screen = Screens.route("/club/renribex/info/THYInfoActivity", extras);
        Screens.await(() -> Screens.rows(screen, R.id.rv_content) == 3);
        assertTrue(Screens.shows(screen, "Three days by the lake"));
        int since = StubServer.requests().size();
        screen.findViewById(R.id.iv_like).performClick();
        screen.findViewById(R.id.iv_collect).performClick();
        Screens.await(() -> Screens.requests(since, "POST /favorite/save.app type=THY_NOTE&sourceId=3") == 1);
        assertEquals(1, Screens.requests(since, "POST /thy/note/like.app id=3"));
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
        Screens.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        int since = StubServer.requests().size();
        // The like label shows the count; the answer's count replaces it.
        Screens.text(list.findViewHolderForAdapterPosition(0).itemView, "12").performClick();
        Screens.await(() -> Screens.text(list, "13") != null);
        assertEquals(1, Screens.requests(since, "POST /comment/like.app id=61"));
        Screens.text(list.findViewHolderForAdapterPosition(0).itemView, "举报").performClick();
        Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        Screens.await(() -> "已举报成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, Screens.requests(since, "POST /comment/report.app id=61"));
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
