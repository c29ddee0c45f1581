package com.xx.module.club365;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
