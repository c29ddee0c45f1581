/*
 * Data-binding row for a favorited course entry. mapBindings walks the inflated view tree once and
 * fills a 25-slot array, with sViewsWithIds deciding which slot each ID-bearing view lands in. The
 * private constructor then casts those slots into the view fields of FavoriteItemBinding. The
 * binding keeps one dirty-flag word but applies nothing when executed. Its only variable is the
 * favorite item, accepted through setVariable under BR.data.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.xx.common.entity.ActivityCourseAppDto;
import com.xx.common.entity.FavoriteAppDto;

import app.usercenter.config.AppResources;
import app.usercenter.config.BR;

public class FavoriteAppItemBinding extends FavoriteItemBinding  {

    /**
     * No included layouts, so mapBindings has no include slots to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot index in the bindings array; indexes run from 1 to 24, and
     * slot 0, absent from this map, is read by the constructor as the root CardView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(AppResources.ViewIds.cover_image, 1);
        sViewsWithIds.put(AppResources.ViewIds.swipe_menu_layout, 2);
        sViewsWithIds.put(AppResources.ViewIds.content_layout, 3);
        sViewsWithIds.put(AppResources.ViewIds.badge_image, 4);
        sViewsWithIds.put(AppResources.ViewIds.play_image, 5);
        sViewsWithIds.put(AppResources.ViewIds.tag_image, 6);
        sViewsWithIds.put(AppResources.ViewIds.label_image, 7);
        sViewsWithIds.put(AppResources.ViewIds.info_layout, 8);
        sViewsWithIds.put(AppResources.ViewIds.avatar_image, 9);
        sViewsWithIds.put(AppResources.ViewIds.author_text, 10);
        sViewsWithIds.put(AppResources.ViewIds.course_name_text, 11);
        sViewsWithIds.put(AppResources.ViewIds.cover_frame, 12);
        sViewsWithIds.put(AppResources.ViewIds.user_name_text, 13);
        sViewsWithIds.put(AppResources.ViewIds.bottom_layout, 14);
        sViewsWithIds.put(AppResources.ViewIds.learn_count_text, 15);
        sViewsWithIds.put(AppResources.ViewIds.status_text, 16);
        sViewsWithIds.put(AppResources.ViewIds.view_count_text, 17);
        sViewsWithIds.put(AppResources.ViewIds.progress_text, 18);
        sViewsWithIds.put(AppResources.ViewIds.progress_bar, 19);
        sViewsWithIds.put(AppResources.ViewIds.price_text, 20);
        sViewsWithIds.put(AppResources.ViewIds.time_text, 21);
        sViewsWithIds.put(AppResources.ViewIds.cover_mask, 22);
        sViewsWithIds.put(AppResources.ViewIds.more_image, 23);
        sViewsWithIds.put(AppResources.ViewIds.delete_text, 24);
    }

    /**
     * Starts at -1 so every bit reads as dirty; any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final CardView cardView;

    public FavoriteAppItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the slot count, one more than the highest index in sViewsWithIds, so index 24
        // (delete_text) still fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    /**
     * Only stores the item; it sets no dirty bit and calls no requestRebind, so the views are not
     * refreshed by this call.
     */
    @Override
    public void setFavoriteApp(@Nullable FavoriteAppDto<ActivityCourseAppDto> favoriteApp) {
        this.favoriteApp = favoriteApp;
    }

    /**
     * No observable fields are registered (the local field count passed up is 0), so there is no
     * change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private FavoriteAppItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects at that position: swipe_menu_layout
        // maps to 2, so bindings[2] becomes the SwipeMenuLayout argument. Any change to the map
        // must be matched here.
        super(bindingComponent, root, 0, (View) bindings[22], (ConstraintLayout) bindings[3],
                (ImageView) bindings[4], (ImageView) bindings[1], (ImageView) bindings[23],
                (ImageView) bindings[7], (ImageView) bindings[5], (ImageView) bindings[6],
                (FrameLayout) bindings[12], (LinearLayout) bindings[14], (LinearLayout) bindings[8],
                (ProgressBar) bindings[19], (ShapeableImageView) bindings[9], (SwipeMenuLayout) bindings[2],
                (TextView) bindings[10], (TextView) bindings[20], (TextView) bindings[24], (TextView) bindings[15],
                (TextView) bindings[11], (TextView) bindings[18], (TextView) bindings[16],
                (TextView) bindings[21], (TextView) bindings[13], (TextView) bindings[17]);
        cardView = (CardView) bindings[0];
        // Clears the tag the layout left on the root, then setRootTag attaches this binding to the
        // root view.
        cardView.setTag(null);
        setRootTag(root);
        // Sets the dirty flags and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flags; no view is updated from the favorite item here.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean found = true;
        // value must be a FavoriteAppDto or null, otherwise the cast throws ClassCastException;
        // any other variable ID leaves the binding unchanged and returns false.
        if (BR.data == variableId) setFavoriteApp((FavoriteAppDto<ActivityCourseAppDto>) value);
        else found = false;
        return found;
    }
}
