// Stand-in for ChipsLayoutManager: chips laid out in wrapping rows, handed on to the served FlexboxLayoutManager.
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

public class ChipsLayoutManager extends FlexboxLayoutManager {
    public static final int HORIZONTAL = 1;
    private boolean isScrollingEnabled = true;
    private int maxViewsInRow;

    private ChipsLayoutManager(Context context) {
        super(context, FlexDirection.ROW, FlexWrap.WRAP);
    }

    public static Builder newBuilder(Context context) {
        return new Builder(new ChipsLayoutManager(context));
    }

    /** Starts a new row after every maxViewsInRow chips. */
    @Override
    public View getFlexItemAt(int index) {
        View view = super.getFlexItemAt(index);
        if (view != null && view.getLayoutParams() instanceof LayoutParams) {
            ((LayoutParams) view.getLayoutParams()).setWrapBefore(maxViewsInRow > 0 && index > 0 && index % maxViewsInRow == 0);
        }
        return view;
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollingEnabled && super.canScrollVertically();
    }

    public static class Builder {
        private final ChipsLayoutManager layoutManager;

        private Builder(ChipsLayoutManager layoutManager) {
            this.layoutManager = layoutManager;
        }

        /** Gravity of the chips within a row. */
        public Builder setChildGravity(int gravity) {
            int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
            layoutManager.setAlignItems(vertical == Gravity.BOTTOM ? AlignItems.FLEX_END
                    : vertical == Gravity.TOP ? AlignItems.FLEX_START : AlignItems.CENTER);
            return this;
        }

        /**
         * Only the gravity reported for position 0 is used, for every chip in every row; the
         * library asks the resolver for each chip's position.
         */
        public Builder setGravityResolver(IChildGravityResolver gravityResolver) {
            return setChildGravity(gravityResolver.getItemGravity(0));
        }

        public Builder setScrollingEnabled(boolean isScrollingEnabled) {
            layoutManager.isScrollingEnabled = isScrollingEnabled;
            return this;
        }

        public Builder setMaxViewsInRow(int maxViewsInRow) {
            layoutManager.maxViewsInRow = maxViewsInRow;
            return this;
        }

        public Builder setOrientation(int orientation) {
            layoutManager.setFlexDirection(orientation == HORIZONTAL ? FlexDirection.ROW : FlexDirection.COLUMN);
            return this;
        }

        /**
         * The strategy is ignored in this stub, unlike ChipsLayoutManager, which uses it to share
         * a row's spare width among its chips.
         */
        public Builder setRowStrategy(int rowStrategy) {
            return this;
        }

        /**
         * Ignored in this stub; in ChipsLayoutManager it decides whether the row strategy also
         * applies to the last row.
         */
        public Builder withLastRow(boolean withLastRow) {
            return this;
        }

        public ChipsLayoutManager build() {
            return layoutManager;
        }
    }
}
