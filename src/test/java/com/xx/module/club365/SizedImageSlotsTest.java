package com.xx.module.club365;

import static app.Placement.beside;
import static app.Placement.bounds;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Image slots keep their size when the server's 320x200 picture comes in: a small icon, not a block over the row. */
@RunWith(RobolectricTestRunner.class)
public class SizedImageSlotsTest {

    @BeforeClass
    public static void server() {
        Screens.start();
    }

    @Test
    public void taskIconAndFriendSlotsAreSmallBesideTheirTexts() {
        Activity points = Screens.route("/club/integral/home/IntegralHomeActivity", null);
        View screen = points.getWindow().getDecorView();
        Screens.await(() -> Screens.shows(points, "完善资料") && Screens.shows(points, "每日签到"));
        View name = Screens.text(screen, "完善资料");
        ImageView icon = ((View) name.getParent()).findViewById(R.id.points_task_icon);
        Screens.await(() -> icon.getDrawable() != null);
        small(icon);
        beside(icon, name);
        beside(icon, Screens.text((View) name.getParent(), "最高可得20积分"));
        Rect daily = bounds(Screens.text(screen, "每日签到"));
        assertTrue(daily.toString(), daily.bottom <= screen.getHeight());

        // 邀友解锁's row (the home tab's, here on the check-in screen): two friends asked, one has come
        Activity checkIn = Screens.route("/club/check/in/CheckInActivity", null);
        Screens.await(() -> Screens.shows(checkIn, "Morning tea"));
        View row = (View) Screens.text(checkIn.getWindow().getDecorView(), "Morning tea").getParent();
        ImageView friend = row.findViewById(R.id.H7);
        Screens.await(() -> friend.getDrawable() != null);
        small(friend);
        small(row.findViewById(R.id.I7));
        // its text ends before its unlock button
        beside(row.findViewById(R.id.Cm), row.findViewById(R.id.mm));
    }

    /** Shown, and no bigger than an avatar (48dp) each way. */
    private static void small(View slot) {
        Rect at = bounds(slot);
        float most = 48 * slot.getResources().getDisplayMetrics().density;
        assertTrue(at.toString(), slot.isShown() && !at.isEmpty() && at.width() <= most && at.height() <= most);
    }
}
