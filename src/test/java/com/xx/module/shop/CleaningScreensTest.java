package com.xx.module.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import com.xx.cleaning.ui.house.HouseListActivity;
import com.xx.cleaning.ui.big_photo.BigPhotoActivity;
import com.xx.cleaning.ui.info.OrderInfoActivity;
import com.xx.cleaning.ui.inspection.InspectionActivity;
import com.xx.cleaning.ui.photo.PhotoActivity;
import com.xx.common.bean.Room;
import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.server.StubServer;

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

    @Test
    public void orderInfoShowsTheUnpaidOrderAndCancelsItWithTheChosenReason() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderInfoActivity.class).putExtra("id", 88);
        OrderInfoActivity screen = Robolectric.buildActivity(OrderInfoActivity.class, intent).setup().get();
        TextView status = screen.findViewById(R.id.detailTextFirst);
        Screens.await(() -> "待支付".contentEquals(status.getText()));
        assertEquals("海棠湾一号5栋2单元302", ((TextView) screen.findViewById(R.id.textView)).getText().toString());
        screen.findViewById(R.id.textEleven).performClick();
        ViewGroup reasons = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        int since = StubServer.requests().size();
        reasons.getChildAt(1).performClick();
        Screens.await(() -> Screens.requests(since, "POST /clean/order/cancel.app id=88&remark=%E5%86%85%E5%AE%B9%E9%94%99%E8%AF%AF") == 1);
    }

    @Test
    public void inspectionShowsTheMonthsInspectedAreas() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InspectionActivity.class).putExtra("id", 88);
        InspectionActivity screen = Robolectric.buildActivity(InspectionActivity.class, intent).setup().get();
        Screens.await(() -> Screens.rows(screen, R.id.recyclerView) == 2);
        assertEquals("泳池", ((TextView) Screens.row(screen, R.id.recyclerView, 0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.textFirst).getVisibility());
    }

    @Test
    public void photosShowTheDaysPhotosAndAnAreasOnItsTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoActivity.class).putExtra("id", 88).putExtra("time", 1765800000000L);
        PhotoActivity screen = Robolectric.buildActivity(PhotoActivity.class, intent).setup().get();
        Screens.await(() -> Screens.rows(screen, R.id.recyclerView) == 2);
        int since = StubServer.requests().size();
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        tabs.getTabAt(4).select();
        Screens.await(() -> Screens.requests(since, "POST /clean/order/images.app id=88&time=1765800000000&areaType=SWIMMING") == 1);
    }

    @Test
    public void bigPhotoShowsThePickedPhotoOfAll() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BigPhotoActivity.class)
                .putExtra("images", "{\"images\":[\"a.png\",\"b.png\"]}").putExtra("position", 1);
        BigPhotoActivity screen = Robolectric.buildActivity(BigPhotoActivity.class, intent).setup().get();
        assertEquals("2/2", ((TextView) screen.findViewById(R.id.subtitle_text)).getText().toString());
    }
}
