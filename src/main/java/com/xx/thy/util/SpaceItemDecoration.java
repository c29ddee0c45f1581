/*
 * Splits the gap between grid cells so every cell loses the same width and adjacent cells together
 * leave exactly mSpace between them.
 */
package com.xx.thy.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid with spanCount columns.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;
    private final int mSpanCount;

    public SpaceItemDecoration(int space, int spanCount) {
        mSpace = space;
        mSpanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % mSpanCount;
        // With space 30 and 3 columns, the left/right insets are 0/20, 10/10 and 20/0, and each
        // pair of neighbours adds to 30.
        outRect.left = column * mSpace / mSpanCount;
        outRect.right = mSpace - (column + 1) * mSpace / mSpanCount;
        // Only cells below the first row get a top gap, so the grid's top edge has none.
        if (position >= mSpanCount) {
            outRect.top = mSpace;
        }
    }
}
