/*
 * Opens the big photo screen on the second of two images and checks that its download label reads
 * 下载 and is placed apart from the page label and image_view.
 */
package com.xx.module.shop;

import static org.junit.Assert.assertEquals;
import static app.Placement.apart;

import android.os.Bundle;
import android.widget.TextView;

import com.xx.cleaning.ui.big_photo.BigPhotoActivity;
import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cleaning order's big photo screen shows its download control apart from the page label and close. */
@RunWith(RobolectricTestRunner.class)
public class PlacedViewsScreensTest {

    @BeforeClass
    public static void server() {
        Screens.start();
    }

    @Test
    public void bigPhotoShowsItsDownloadApartFromThePageLabelAndClose() {
        Bundle extras = new Bundle();
        extras.putString("images", "{\"images\":[\"a.png\",\"b.png\"]}");
        extras.putInt("position", 1);
        BigPhotoActivity screen = Screens.open("/cleaning/BigPhotoActivity", extras);
        TextView download = screen.findViewById(R.id.title_text);
        assertEquals("下载", download.getText().toString());
        // The three views are handed to apart in one call, so its check covers the download label,
        // the page label and image_view together.
        apart(download, screen.findViewById(R.id.subtitle_text), screen.findViewById(R.id.image_view));
    }
}
