package app.widget;

import android.content.res.Resources;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces list rows: every row gets left, top, right and bottom (dp); the first row gets
 * headerOffset (dp) more above it.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int headerOffset;
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public SpaceItemDecoration(int headerOffset, int left, int top, int right, int bottom) {
        this.headerOffset = dpToPx(headerOffset);
        this.left = dpToPx(left);
        this.top = dpToPx(top);
        this.right = dpToPx(right);
        this.bottom = dpToPx(bottom);
    }

    private static int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(left, position == 0 ? top + headerOffset : top, right, bottom);
    }
}
