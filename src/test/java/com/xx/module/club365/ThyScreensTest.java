package com.xx.module.club365;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.xx.module.club365.thy_list.activity.ThyListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

/** The thy notes: one tab a note type, each page lists that type's notes. */
@RunWith(RobolectricTestRunner.class)
public class ThyScreensTest {

    @BeforeClass
    public static void server() {
        Screens.start();
    }

    @Test
    public void thyListMakesATabPerTypeAndLoadsTheFirstTypesNotes() {
        int since = StubServer.requests().size();
        Activity screen = Screens.open(ThyListActivity.class, null);
        Screens.await(() -> Screens.requests(since, "POST /v1/thy/note/list.app typeId=7") == 1);
        TabLayout tabs = Screens.find(screen, TabLayout.class);
        assertEquals(2, tabs.getTabCount());
        assertEquals(2, Screens.find(screen, ViewPager.class).getAdapter().getCount());
    }
}
