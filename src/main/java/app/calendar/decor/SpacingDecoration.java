/*
 * Adds fixed margins around each RecyclerView item, with optional extra space above the first
 * item. Each constructor converts its dp values to pixels once, using the context's display
 * metrics. getItemOffsets applies these values on every layout pass.
 */
package app.calendar.decor;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 间距装饰类
 */
public class SpacingDecoration extends RecyclerView.ItemDecoration {

    private int top;
    private int bottom;
    private int right;
    private int left;
    /**
     * Extra top space for layout position 0; the first constructor leaves it at zero, which turns
     * it off.
     */
    private int headerOffset;

    public SpacingDecoration(Context context, int left, int top, int right, int bottom) {
        this.left = (int) dpToPx(context, left);
        this.top = (int) dpToPx(context, top);
        this.right = (int) dpToPx(context, right);
        this.bottom = (int) dpToPx(context, bottom);
    }

    public SpacingDecoration(Context context, int headerOffset, int left, int top, int right, int bottom) {
        this.headerOffset = (int) dpToPx(context, headerOffset);
        this.left = (int) dpToPx(context, left);
        this.top = (int) dpToPx(context, top);
        this.right = (int) dpToPx(context, right);
        this.bottom = (int) dpToPx(context, bottom);
    }

    /**
     * Scales by the display density, and the int casts truncate the result: 3 dp at density 1.5
     * gives 4.5, stored as 4.
     */
    private float dpToPx(Context context, int dp) {
        Resources r = context.getResources();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int top = this.top;
        // Example: a top of 8 dp with a headerOffset of 40 dp gives the first item 48 dp of top
        // space and every other item 8 dp.
        if (headerOffset > 0) {
            int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
            if (position == 0) {
                top = headerOffset + this.top;
            }
        }
        outRect.set(left, top, right, bottom);
    }
}
