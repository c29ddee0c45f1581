/*
 * Draws a drawable divider between the cells of a grid or staggered grid RecyclerView.
 * getItemOffsets reserves the divider's intrinsic width to the right of each item and its
 * intrinsic height below it, dropping the right gap in the last column and the bottom gap in the
 * last row. The helpers decide this from the span count and the adapter's item count. onDraw then
 * paints dividers below and to the right of each visible child into that space, beneath the items,
 * and shortens vertical dividers by the spacing at both ends.
 */
package app.ui.decor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.mobile.core.R;
import app.util.DimenUtils;

public class GridDividerDecoration extends RecyclerView.ItemDecoration {

  private Drawable divider;
  /**
   * 15dp converted to pixels, cut from the top and the bottom of each vertical divider.
   */
  private int spacing = 0;

  public GridDividerDecoration(Context context) {
    this(context, R.drawable.divider);
  }

  public GridDividerDecoration(Context context, @DrawableRes int resId) {
    divider = ContextCompat.getDrawable(context,resId);
    spacing =  DimenUtils.dpToPx(15);
  }

  /**
   * Returns -1 for layout managers that are neither grid kind.
   */
  private int getSpanCount(RecyclerView parent) {
    // 列数
    int spanCount = -1;
    RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
    if (layoutManager instanceof GridLayoutManager) {
      spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
    } else if (layoutManager instanceof StaggeredGridLayoutManager) {
      spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
    }
    return spanCount;
  }

  /**
   * Counts one span per item. For a grid or a vertical staggered grid, every spanCount-th item
   * ends a row, so span 3 gives positions 2, 5 and 8.
   */
  private boolean isLastColumn(RecyclerView parent, int position, int spanCount,
                               int childCount) {
    RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
    if (layoutManager instanceof GridLayoutManager) { // 如果是最后一列，则不需要绘制右边
      if ((position + 1) % spanCount == 0) {
        return true;
      }
    } else if (layoutManager instanceof StaggeredGridLayoutManager) {
      int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
      if (orientation == StaggeredGridLayoutManager.VERTICAL) {
        if ((position + 1) % spanCount == 0) {
          return true;
        }
      } else {
        // Subtracts the size of the final column. For example, 7 items with span 3 give 6, so
        // only position 6 counts, and 6 items give 3.
        childCount = childCount - (childCount % spanCount == 0 ? spanCount : childCount % spanCount);
        if (position >= childCount) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Mirrors isLastColumn. In a horizontal staggered grid the spans are rows, so every spanCount-th
   * item sits in the bottom row.
   */
  private boolean isLastRow(RecyclerView parent, int position, int spanCount,
                            int childCount) {
    RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
    if (layoutManager instanceof GridLayoutManager) { // 如果是最后一行，则不需要绘制底部
      // Subtracts the size of the final row. For example, 7 items with span 3 make position 6 the
      // only last-row item, and 6 items make positions 3 to 5 last-row items.
      childCount = childCount - (childCount % spanCount == 0 ? spanCount : childCount % spanCount);
      if (position >= childCount) {
        return true;
      }
    } else if (layoutManager instanceof StaggeredGridLayoutManager) {
      int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
      if (orientation == StaggeredGridLayoutManager.VERTICAL) {
        childCount = childCount - (childCount % spanCount == 0 ? spanCount : childCount % spanCount);
        if (position >= childCount) { // 如果是最后一行，则不需要绘制底部
          return true;
        }
      } else {
        if ((position + 1) % spanCount == 0) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Walks only the children attached now. Each divider spans the child including its margins and
   * reaches one divider width further right, so it also fills the corner where the vertical
   * divider meets it.
   */
  public void drawHorizontalDividers(Canvas c, RecyclerView parent) {
    int childCount = parent.getChildCount();

    for (int i = 0; i < childCount; i++) {
      final View child = parent.getChildAt(i);

      RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
      final int left = child.getLeft() - params.leftMargin;
      final int right = child.getRight() + params.rightMargin + divider.getIntrinsicWidth();
      final int top = child.getBottom() + params.bottomMargin;

      final int bottom = top + divider.getIntrinsicHeight();

      divider.setBounds(left,top,right, bottom);
      divider.draw(c);
    }
  }

  /**
   * Placed just right of each child's right margin, one intrinsic width wide.
   */
  public void drawVerticalDividers(Canvas canvas, RecyclerView parent) {
    final int childCount = parent.getChildCount();
    for (int i = 0; i < childCount; i++) {
      final View child = parent.getChildAt(i);
      final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

      final int top = child.getTop() - params.topMargin + spacing;
      final int bottom = child.getBottom() + params.bottomMargin - spacing;
      final int left = child.getRight() + params.rightMargin;
      final int right = left + divider.getIntrinsicWidth();

      divider.setBounds(left, top, right, bottom);
      divider.draw(canvas);
    }
  }

  @Override
  public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
    // Uses the adapter's total count, so the last row and column are judged against all items, not
    // the visible ones. Example in a grid with span 3 and 7 items: position 6 is in the last row
    // but not a last column, so it gets only a right offset. Position 5 ends a column and gets
    // only a bottom offset. Position 4 gets both.
    int itemCount = parent.getAdapter().getItemCount();
    int spanCount = getSpanCount(parent);

    // The last-row check comes first, and an item in both the last row and the last column gets
    // no right offset either.
    if (isLastRow(parent, itemPosition, spanCount, itemCount)) {// 如果是最后一行，则不需要绘制底部
      outRect.set(0, 0, isLastColumn(parent, itemPosition, spanCount, itemCount) ? 0 : divider.getIntrinsicWidth(), 0);
    } else if (isLastColumn(parent, itemPosition, spanCount, itemCount)) {// 如果是最后一列，则不需要绘制右边
      outRect.set(0, 0, 0, divider.getIntrinsicHeight());
    } else {
      outRect.set(0, 0, divider.getIntrinsicWidth(), divider.getIntrinsicHeight());
    }
  }

  /**
   * onDraw paints before the items, so the dividers lie under the item views, in the space the
   * offsets reserved.
   */
  @Override public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    drawHorizontalDividers(c, parent);
    drawVerticalDividers(c, parent);
  }
}
