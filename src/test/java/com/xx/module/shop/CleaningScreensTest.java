package com.xx.module.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.xx.cleaning.ui.house.HouseListActivity;
import com.xx.common.bean.Room;
import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The cleaning service's screens, with the stand-in server's data. */
@RunWith(RobolectricTestRunner.class)
public class CleaningScreensTest {

    @BeforeClass
    public static void server() {
        Screens.start();
    }

    @Test
    public void houseListShowsTheRoomsAndHandsThePickedOneBack() {
        HouseListActivity screen = Robolectric.buildActivity(HouseListActivity.class).setup().get();
        Screens.await(() -> Screens.rows(screen, R.id.recycler_view) == 2);
        android.view.View row = Screens.row(screen, R.id.recycler_view, 1);
        assertEquals("5栋2单元302", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        row.performClick();
        assertTrue(screen.isFinishing());
        assertEquals(100, shadowOf(screen).getResultCode());
        Room room = shadowOf(screen).getResultIntent().getParcelableExtra("key");
        assertEquals(12, room.getId());
    }
}
