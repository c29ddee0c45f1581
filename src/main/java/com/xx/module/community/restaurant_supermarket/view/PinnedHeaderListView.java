package com.xx.module.community.restaurant_supermarket.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A list of sections whose current section header stays pinned at the top while its items scroll
 * under it; the next header pushes it up.
 */
public class PinnedHeaderListView extends ListView {

    /** The sections and their headers that the list pins. */
    public interface PinnedSectionListAdapter extends ListAdapter {
        boolean isSectionHeader(int position);

        int getSectionForPosition(int position);

        View getSectionView(int section, View convertView, ViewGroup parent);

        int getSectionViewType(int section);
    }

    private View header;
    private int headerSection = -1;
    private int headerOffset;

    public PinnedHeaderListView(Context context) {
        super(context);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!(getAdapter() instanceof PinnedSectionListAdapter) || getAdapter().getCount() == 0) {
            return;
        }
        PinnedSectionListAdapter adapter = (PinnedSectionListAdapter) getAdapter();
        int first = getFirstVisiblePosition();
        int section = adapter.getSectionForPosition(first);
        if (section != headerSection || header == null) {
            header = adapter.getSectionView(section, section == headerSection ? header : null, this);
            header.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            header.layout(0, 0, getWidth(), header.getMeasuredHeight());
            headerSection = section;
        }
        // The next section's header pushes the pinned one up as it reaches it.
        headerOffset = 0;
        View next = getChildAt(1);
        if (next != null && adapter.isSectionHeader(first + 1) && next.getTop() < header.getHeight()) {
            headerOffset = next.getTop() - header.getHeight();
        }
        canvas.save();
        canvas.translate(0, headerOffset);
        header.draw(canvas);
        canvas.restore();
    }
}
