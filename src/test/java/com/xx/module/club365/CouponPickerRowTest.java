/*
 * Opens the course booking form under Robolectric with native graphics, then its coupon sheet, and
 * checks the first coupon row's layout. The picture, amount, kind and choice must each sit beside
 * the next, the two-line amount must fit its view and the list, and a details tap must reveal the
 * row's hidden info. The course goes in the extras under "data" before routing. The test waits for
 * the form's "1张优惠券" text before tapping, then waits again until the sheet tagged "coupon" has a
 * laid-out first row.
 */
package com.xx.module.club365;

import static app.Placement.beside;
import static app.Placement.bounds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.ActivityCourseInfoAppDto;
import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.ui.binding.ListItemBinding;

/** The booking form's coupon picker lays each row out side by side, where a user reads and taps it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CouponPickerRowTest {

    /**
     * Runs once for the class, before any test routes a screen.
     */
    @BeforeClass
    public static void server() {
        Screens.start();
    }

    /** A row: picture, the whole amount, kind and the choice beside each other. */
    @Test
    public void pickerRowShowsItsWholeAmountBesideItsPicture() {
        ActivityCourseInfoAppDto course = new ActivityCourseInfoAppDto();
        course.setId(71);
        course.setTitle("Lakeside yoga");
        course.setPrice("99");
        Bundle extras = new Bundle();
        extras.putSerializable("data", course);
        FragmentActivity form = Screens.route("/club/active_course/order/ActiveOrderActivity", extras);
        // The coupon row is tapped only after the coupon count has loaded into the form.
        Screens.await(() -> Screens.shows(form, "1张优惠券"));
        form.findViewById(R.id.layout_content).performClick();
        Screens.await(() -> {
            Fragment sheet = form.getSupportFragmentManager().findFragmentByTag("coupon");
            // The sheet, its view and the list may each still be null while the fragment is being
            // added, so each is checked before use; a zero width means the first row is not laid
            // out yet.
            RecyclerView list = sheet == null || sheet.getView() == null ? null : sheet.getView().findViewById(R.id.recycler_view);
            return list != null && list.getChildCount() > 0 && list.getChildAt(0).getWidth() > 0;
        });
        // Looked up again here because the lambda kept its own local; the wait above means none of
        // these lookups is null now.
        RecyclerView list = form.getSupportFragmentManager().findFragmentByTag("coupon").getView().findViewById(R.id.recycler_view);
        View row = list.getChildAt(0);
        TextView amount = (TextView) Screens.text(row, "¥20\n满99元可用");
        beside(row.findViewById(R.id.item_image), amount);
        beside(amount, Screens.text(row, "限品类"));
        beside(Screens.text(row, "不可叠加"), ((ListItemBinding) DataBindingUtil.getBinding(row)).leftImage);
        // The amount and its condition are the two lines, split by the newline in the matched
        // text.
        assertEquals(2, amount.getLineCount());
        // The laid-out text must fit inside the view's height so no line is cut off, and the view
        // must end at or above the list's bottom edge.
        assertTrue(bounds(amount) + " holds " + amount.getLayout().getHeight(),
                amount.getLayout().getHeight() <= amount.getHeight() && bounds(amount).bottom <= bounds(list).bottom);
        // its info shows when 详情 is tapped
        TextView info = ((ListItemBinding) DataBindingUtil.getBinding(row)).countText;
        // The info starts hidden and shows only after "详情" is tapped.
        assertFalse(info.isShown());
        Screens.text(row, "详情").performClick();
        assertTrue(info.isShown());
    }
}
