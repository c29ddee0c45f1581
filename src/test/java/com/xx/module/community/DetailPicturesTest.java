/*
 * Checks in Robolectric that a room's detail screen, opened by route against the stub server, lays
 * out one picture row whose loaded drawable has a real size and was fetched from the stub server.
 */
package com.xx.module.community;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.module.community.g9.room.info.RoomInfoActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.R;
import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DetailPicturesTest {

    @BeforeClass
    public static void startServer() {
        // Set before the stub server starts and before any screen is routed, so code that reads
        // this JVM property during the tests sees the Android VM name.
        System.setProperty("java.vm.name", "Dalvik");
        StubServer.start();
    }

    /** A room's detail is its pictures: the picture below the banner loads from the address the answer names. */
    @Test
    public void roomDetailsPictureLoads() {
        RoomInfoActivity info = Waits.route("/community/g9/room/info/RoomInfoActivity", new Intent().putExtra("id", 21));
        RecyclerView pictures = info.findViewById(R.id.recycler_view);
        // The row appears before its image loads, so the two conditions are awaited in turn;
        // reading child 0 any earlier would find no view or no drawable.
        Waits.await(() -> pictures.getChildCount() == 1);
        ImageView picture = (ImageView) pictures.getChildAt(0);
        Waits.await(() -> picture.getDrawable() != null);
        assertTrue(picture.getDrawable().getIntrinsicWidth() > 0 && picture.getDrawable().getIntrinsicHeight() > 0);
        assertTrue(StubServer.requests().contains("GET /room-info.png"));
    }
}
