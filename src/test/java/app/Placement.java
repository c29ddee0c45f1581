package app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

/** Where views are drawn on the screen, for the tests of screens whose views piled up in one corner. */
public final class Placement {

    private Placement() {
    }

    /** Where the view is drawn on the screen. */
    public static Rect bounds(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** No two of the views cover each other. */
    public static void apart(View... views) {
        for (int i = 0; i < views.length; i++) {
            for (int j = i + 1; j < views.length; j++) {
                Rect a = bounds(views[i]);
                Rect b = bounds(views[j]);
                assertFalse(i + " " + a + " overlaps " + j + " " + b, Rect.intersects(a, b));
            }
        }
    }

    /** The lower view starts where the upper one ends, or further down. */
    public static void below(View upper, View lower) {
        assertTrue(bounds(lower) + " under " + bounds(upper), bounds(lower).top >= bounds(upper).bottom);
    }

    /** Left is drawn left of right, on the same height, and both show. */
    public static void beside(View left, View right) {
        Rect l = bounds(left);
        Rect r = bounds(right);
        assertTrue(l + " left of " + r, left.isShown() && right.isShown() && l.width() > 0 && r.width() > 0
                && l.right <= r.left && l.top < r.bottom && r.top < l.bottom);
    }

    /** The view shows whole on the screen. */
    public static void whole(View view) {
        Rect shown = new Rect();
        assertTrue(bounds(view) + " shows whole", view.isShown() && view.getGlobalVisibleRect(shown)
                && shown.height() == view.getHeight() && view.getHeight() > 0);
    }

    /** Scrolls whatever holds the view until the whole view is on the screen, as a finger would. */
    public static void scrollIntoView(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view is tall enough for a finger: 40dp. */
    public static boolean fingerSized(View view) {
        return view.getHeight() >= 40 * view.getResources().getDisplayMetrics().density;
    }

    /** The view shows whole within the screen. */
    public static void onScreen(Activity screen, View view) {
        Rect box = bounds(view);
        assertTrue(box + " is not on the screen", view.isShown() && box.height() > 0 && box.top >= 0
                && box.bottom <= screen.getWindow().getDecorView().getHeight());
    }
}
