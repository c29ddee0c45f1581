/*
 * Flattens sectioned data into one list for PinnedHeaderListView, where each section takes a
 * header row followed by its items. Subclasses supply the section count, item counts, items, ids
 * and views. The final methods turn a flat position into a section index and a position within
 * that section by walking the sections in order. Section sizes, totals and position lookups are
 * cached until notifyDataSetChanged or notifyDataSetInvalidated clears them, so subclasses must
 * call one of these after their data changes.
 */
package app.shoppingcart.pinned;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.xx.module.community.restaurant_supermarket.view.PinnedHeaderListView;

public abstract class PinnedSectionAdapter extends BaseAdapter implements PinnedHeaderListView.PinnedSectionListAdapter {
    /**
     * Both fields are static, shared by all instances, and 0. With the default counts, items use
     * type 0 and headers use getItemViewTypeCount() + 0 = 1, inside the two types getViewTypeCount
     * reports.
     */
    private static int sectionViewType = 0;
    private static int itemViewType = 0;

    // 缓存数据
    private SparseArray<Integer> mSectionPositionCache = new SparseArray<>();
    /**
     * Keyed by flat position; caches the index within the section, which is -1 for a header row.
     */
    private SparseArray<Integer> mPositionInSectionCache = new SparseArray<>();
    /**
     * Keyed by section index; caches that section's item count.
     */
    private SparseArray<Integer> mSectionCntCache = new SparseArray<>();
    // 缓存总数
    private int mTotalCntCache = -1;
    /**
     * -1 means not computed yet. Real counts are never negative, so any value of 0 or more is a
     * cached result.
     */
    private int mTotalSectionCntCache = -1;

    /** 获取某个section 中item数量（带缓存）. */
    private int getSectionItemCount(int section) {
        // 取缓存
        Integer result = mSectionCntCache.get(section);
        if (result != null) {
            return result;
        }

        int sectionItemCnt = getItemCountInSection(section);

        mSectionCntCache.put(section, sectionItemCnt);
        return sectionItemCnt;
    }

    /** 获取section 总数. */
    private int getSectionCount() {
        if (mTotalSectionCntCache >= 0) {
            return mTotalSectionCntCache;
        }

        mTotalSectionCntCache = getSectionTotal();
        return mTotalSectionCntCache;
    }

    /** 某个position 是否为section. */
    @Override
    public final boolean isSectionHeader(int position) {
        // Walks the header positions in order. For item counts [2, 3] the headers sit at 0 and 3,
        // so position 2 stops at the second header (2 < 3) and returns false. Position 7 runs past
        // both headers and also returns false.
        int sectionPos = 0;
        int sectionCnt = getSectionCount();
        for (int sectionIndex = 0; sectionIndex < sectionCnt; sectionIndex++) {
            if (position == sectionPos) {
                return true;
            } else if (position < sectionPos) {
                return false;
            }

            // 跳到下一个section的位置
            sectionPos += (1 + getSectionItemCount(sectionIndex));
        }

        return false;
    }

    @Override
    public int getSectionViewType(int position) {
        return sectionViewType;
    }

    /** 通过某个position获取 section. */
    @Override
    public final int getSectionForPosition(int position) {
        Integer result = mSectionPositionCache.get(position);
        if (result != null) {
            return result;
        }

        int sectionPos = 0;
        int sectionCnt = getSectionCount();
        for (int sectionIndex = 0; sectionIndex < sectionCnt; sectionIndex++) {
            int sectionItemCnt = getSectionItemCount(sectionIndex);
            // With item counts [2, 3], section 0 spans positions 0 to 2 and section 1 spans 3 to
            // 6, so position 5 returns section 1.
            int typePos = sectionPos + sectionItemCnt + 1; // 下一个section位置 = 当前section位置 + 当前item数量 + 当前section
            if (position >= sectionPos && position < typePos) {
                mSectionPositionCache.put(position, sectionIndex);
                return sectionIndex;
            }

            sectionPos = typePos;
        }

        // Positions past the last section are not cached and fall back to section 0.
        return 0;
    }

    /** 获取item数量（section 和 item）. */
    @Override
    public final int getCount() {
        if (mTotalCntCache >= 0) {
            return mTotalCntCache; // 读缓存
        }

        // Each section adds one header plus its items, so item counts [2, 3] give 3 + 4 = 7 rows.
        int typeCnt = 0;
        int sectionCnt = getSectionCount();
        for (int sectionIndex = 0; sectionIndex < sectionCnt; sectionIndex++) {
            typeCnt += (1 + getSectionItemCount(sectionIndex)); // section + sectionItemCount
        }

        mTotalCntCache = typeCnt; // 存缓存
        return mTotalCntCache;
    }

    /** 获取某个position 的item. */
    @Override
    public final Object getItem(int position) {
        int sectionIndex = getSectionForPosition(position);

        // For a header row, positionInSection is -1, and that -1 is passed to getItemInSection
        // unchanged.
        return getItemInSection(sectionIndex, getPositionInSection(position));
    }

    @Override
    public final long getItemId(int position) {
        int sectionIndex = getSectionForPosition(position);

        return getItemIdInSection(sectionIndex, getPositionInSection(position));
    }

    @Override
    public final int getItemViewType(int position) {
        if (isSectionHeader(position)) {
            // Header types start after the item types, so section and item view types never
            // overlap when each uses its own range starting at 0.
            return getItemViewTypeCount() + getSectionViewType(getSectionForPosition(position));
        }

        return getItemViewTypeBase(getSectionForPosition(position), getPositionInSection(position));
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (isSectionHeader(position)) {
            return getSectionView(getSectionForPosition(position), convertView, parent);
        }

        return getItemView(getSectionForPosition(position), getPositionInSection(position), convertView, parent);
    }

    @Override
    public final int getViewTypeCount() {
        return getSectionViewTypeCount() + getItemViewTypeCount();
    }

    public int getSectionViewTypeCount() {
        return 1;
    }

    /** item的用于视图缓存 type. */
    public int getItemViewTypeBase(int sectionIndex, int positionInSection) {
        return itemViewType;
    }

    public int getItemViewTypeCount() {
        return 1;
    }

    /*
     * 抽象方法.
     */
    public abstract int getSectionTotal();

    /**
     * Answers from getSectionTotal and getItemCountInSection are cached, so they must stay the
     * same until a notify method clears the caches.
     */
    public abstract int getItemCountInSection(int sectionIndex);

    public abstract Object getItemInSection(int sectionIndex, int positionInSection);

    public abstract long getItemIdInSection(int sectionIndex, int positionInSection);

    public abstract View getItemView(int sectionIndex, int positionInSection, View convertView, ViewGroup parent);

    @Override
    public abstract View getSectionView(int sectionIndex, View convertView, ViewGroup parent);

    /** 获取某个position 的item所在section中的position. */
    public int getPositionInSection(int position) {
        Integer result = mPositionInSectionCache.get(position);
        if (result != null) {
            return result;
        }

        int sectionPos = 0;
        int sectionCnt = getSectionCount();
        for (int sectionIndex = 0; sectionIndex < sectionCnt; sectionIndex++) {
            int sectionItemCnt = getSectionItemCount(sectionIndex);
            int typePos = sectionPos + sectionItemCnt + 1;
            if (position >= sectionPos && position < typePos) {
                // 如果当前位置是section，返回 -1；否则 当前位置 - section位置 -1
                int sectionTmpPos = position - sectionPos - 1;
                // Position 5 with item counts [2, 3] falls in section 1, which starts at 3, giving
                // 5 - 3 - 1 = 1; the header at position 3 gives -1.
                mPositionInSectionCache.put(position, sectionTmpPos);
                return sectionTmpPos;
            }

            sectionPos = typePos;
        }

        // Out-of-range positions return 0 without being cached.
        return 0;
    }

    @Override
    public void notifyDataSetChanged() {
        // All five caches are reset before super notifies observers, so the list's next queries
        // recompute from the subclass's current data.
        mSectionPositionCache.clear();
        mPositionInSectionCache.clear();
        mSectionCntCache.clear();
        mTotalCntCache = -1;
        mTotalSectionCntCache = -1;

        super.notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetInvalidated() {
        // Performs the same cache reset as notifyDataSetChanged before the invalidation is passed
        // on.
        mSectionPositionCache.clear();
        mPositionInSectionCache.clear();
        mSectionCntCache.clear();
        mTotalCntCache = -1;
        mTotalSectionCntCache = -1;

        super.notifyDataSetInvalidated();
    }

}
