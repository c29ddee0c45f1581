package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.xx.common.entity.ActivityCourseAppDto;
import com.xx.common.entity.FavoriteAppDto;
import com.xx.common.widget.OverflowViewGroup;

import app.usercenter.config.BR;
import app.ui.R;

/**
 * Binds the favorite item layout. No view here is filled from favoriteApp, so a rebind only clears
 * the pending flags.
 */
public class FavoriteItemBindingImpl extends AppSwipeItemBinding {
    /**
     * All bits set, so the binding starts out pending. The constructor's invalidateAll then
     * narrows this to bit 2.
     */
    private long dirtyFlags = -1;
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, and the 18 ids
        // fill slots 1 to 18, which gives the 19 passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.avatar, 1);
        viewsWithIds.put(R.id.swipe_menu, 2);
        viewsWithIds.put(R.id.container, 3);
        viewsWithIds.put(R.id.end_guide, 4);
        viewsWithIds.put(R.id.start_guide, 5);
        viewsWithIds.put(R.id.background, 6);
        viewsWithIds.put(R.id.cover_image, 7);
        viewsWithIds.put(R.id.divider, 8);
        viewsWithIds.put(R.id.favorite_date_text, 9);
        viewsWithIds.put(R.id.label_text, 10);
        viewsWithIds.put(R.id.badge, 11);
        viewsWithIds.put(R.id.spacer, 12);
        viewsWithIds.put(R.id.category_text, 13);
        viewsWithIds.put(R.id.author_text, 14);
        viewsWithIds.put(R.id.icon, 15);
        viewsWithIds.put(R.id.favorite_subtitle_text, 16);
        viewsWithIds.put(R.id.favorite_title_text, 17);
        viewsWithIds.put(R.id.favorite_price_text, 18);
    }

    public FavoriteItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 must stay one more than the highest slot in viewsWithIds, or the last view has no
        // place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, viewsWithIds));
    }

    private FavoriteItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout. A mismatch throws ClassCastException
        // during construction.
        super(bindingComponent, root, 0, (View) bindings[12], (View) bindings[6], (View) bindings[8], (View) bindings[11], (ConstraintLayout) bindings[3], (ImageView) bindings[7], (ImageView) bindings[1], (ImageView) bindings[15], (Guideline) bindings[5], (Guideline) bindings[4], (OverflowViewGroup) bindings[0], (SwipeMenuLayout) bindings[2], (TextView) bindings[17], (TextView) bindings[16], (TextView) bindings[18], (TextView) bindings[9], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[10]);
        overflowGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object data) {
        boolean handled;
        // Only BR.data is accepted. Any other id returns false, so the caller learns the variable
        // does not belong to this layout.
        if (BR.data == variableId) {
            setFavoriteApp((FavoriteAppDto) data);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means rebind everything. requestRebind schedules executeBindings, which resets
            // the flags to 0.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void setFavoriteApp(@Nullable FavoriteAppDto<ActivityCourseAppDto> favoriteApp) {
        this.favoriteApp = favoriteApp;
    }

}
