/*
 * Opens the review photo album with two images under "images" and checks that both images show.
 * Tapping edit makes the title_text control visible, and tapping that control with no image
 * checked only shows the "请选择要下载的图片" toast.
 */
package com.xx.module.club365;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;

import com.xx.common.entity.ImageAppDto;
import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The review photo album: the routed images, and download asks for a selection first. */
@RunWith(RobolectricTestRunner.class)
public class PhotoScreenTest {

    @BeforeClass
    public static void server() {
        Screens.start();
    }

    @Test
    public void albumShowsTheImagesAndDownloadWantsACheckedOne() {
        ArrayList<ImageAppDto> images = new ArrayList<>();
        // Only the count of two matters here, so each image is read from an empty parcel.
        images.add(ImageAppDto.CREATOR.createFromParcel(Parcel.obtain()));
        images.add(ImageAppDto.CREATOR.createFromParcel(Parcel.obtain()));
        Bundle extras = new Bundle();
        extras.putParcelableArrayList("images", images);
        Activity screen = Screens.route("/club/review/photo/PhotoActivity", extras);
        // Counted without waiting, since the rows come from the extras and not from the server.
        assertEquals(2, Screens.rows(screen, R.id.recycler_view));
        screen.findViewById(R.id.tv_edit).performClick();
        // Edit mode must make title_text visible, because that is the control tapped next.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.title_text).getVisibility());
        screen.findViewById(R.id.title_text).performClick();
        assertEquals("请选择要下载的图片", ShadowToast.getTextOfLatestToast());
    }
}
