/*
 * Checks that review 41's pictures arrive as two rows, and that once the RecyclerView is measured
 * and laid out in a fixed 320 by 470 box both rows exist as child views.
 */
package com.xx.module.club365;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A review's own pictures on its detail screen. */
@RunWith(RobolectricTestRunner.class)
public class ReviewInfoPicturesTest {

    @BeforeClass
    public static void server() {
        Screens.start();
    }

    @Test
    public void theReviewsPicturesAreLaidOutAsRows() {
        Bundle extras = new Bundle();
        extras.putInt("id", 41);
        Activity screen = Screens.route("/club/review/info/ReviewInfoActivity", extras);
        Screens.await(() -> Screens.rows(screen, R.id.recycler_view) == 2);
        RecyclerView pictures = screen.findViewById(R.id.recycler_view);
        // measure(0, 0) passes unspecified specs; the fixed layout box that follows lets the list
        // make its children whatever the window's size.
        pictures.measure(0, 0);
        pictures.layout(0, 0, 320, 470);
        assertEquals(2, pictures.getChildCount());
    }
}
