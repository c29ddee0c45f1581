/*
 * Concrete subclass of BannerHomeBinding whose root is a FrameLayout. The public constructor has
 * mapBindings fill a 26-slot array from the view tree using the static id-to-slot map. The private
 * constructor then casts each slot to its field type, binds the four includes, clears tags and
 * marks the binding dirty. No variables or observed fields are declared, so the dirty flag only
 * moves between pending and clean.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import app.ui.R;

public class FrameBannerHomeBinding extends BannerHomeBinding {
    /**
     * No includes are registered with mapBindings; the four includes are instead bound in the
     * constructor from the plain views found in their slots.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Marked Nullable but always non-null here; the static block fills it before any instance
     * exists.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1L sets every bit, so hasPendingBindings reports true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final FrameLayout rootLayout;

    static {
        // view id -> index in the bindings array
        sViewsWithIds.put(R.id.first_include, 2);
        sViewsWithIds.put(R.id.second_include, 3);
        sViewsWithIds.put(R.id.fourth_include, 4);
        sViewsWithIds.put(R.id.third_include, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.spacer, 8);
        sViewsWithIds.put(R.id.second_group, 9);
        sViewsWithIds.put(R.id.first_group, 10);
        sViewsWithIds.put(R.id.fifth_text, 11);
        sViewsWithIds.put(R.id.first_recycler, 12);
        sViewsWithIds.put(R.id.fourth_text, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.relative_layout, 15);
        sViewsWithIds.put(R.id.iv_back, 16);
        sViewsWithIds.put(R.id.third_image, 17);
        sViewsWithIds.put(R.id.seventh_text, 18);
        sViewsWithIds.put(R.id.iv_share, 19);
        sViewsWithIds.put(R.id.eighth_text, 20);
        sViewsWithIds.put(R.id.linear_layout, 21);
        sViewsWithIds.put(R.id.sixth_text, 22);
        sViewsWithIds.put(R.id.third_text, 23);
        sViewsWithIds.put(R.id.first_text, 24);
        sViewsWithIds.put(R.id.second_text, 25);
    }

    public FrameBannerHomeBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array has 26 slots. Slot 0 is the root FrameLayout, slot 1 is rootConstraint, and
        // slots 2 through 25 are the ids in the map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 1L marks the binding dirty, and requestRebind then schedules
            // executeBindings, which resets the flag to 0.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    private FrameBannerHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot's cast must match what the map puts there; for example, banner maps to 7, which
        // becomes the Banner. Some pairs cross: slot 10 is firstGroup and 9 is secondGroup, and
        // slot 5 feeds ThirdIncludeBinding while 4 feeds FourthIncludeBinding. An include slot
        // with no view gives a null include binding.
        super(bindingComponent, root, 0, (Banner)bindings[7], (ConstraintLayout)bindings[1], (Group)bindings[10], (Group)bindings[9],
                bindings[2] != null ? FirstIncludeBinding.bind((View)bindings[2]) : null,
                bindings[3] != null ? SecondIncludeBinding.bind((View)bindings[3]) : null,
                bindings[5] != null ? ThirdIncludeBinding.bind((View)bindings[5]) : null,
                bindings[4] != null ? FourthIncludeBinding.bind((View)bindings[4]) : null, (ImageView)bindings[16], (ImageView)bindings[19], (ImageView)bindings[17],
                (LinearLayout)bindings[21], (RecyclerView)bindings[12], (RecyclerView)bindings[14], (RelativeLayout)bindings[15], (NestedScrollView)bindings[6],
                (Space)bindings[8], (TextView)bindings[24], (TextView)bindings[25], (TextView)bindings[23], (TextView)bindings[13],
                (TextView)bindings[11], (TextView)bindings[22], (TextView)bindings[18], (TextView)bindings[20]);
        // Slots 0 and 1 have no entry in the id map. Their tags are cleared once the views are
        // stored.
        this.rootConstraint.setTag(null);
        this.rootLayout = (FrameLayout)bindings[0];
        this.rootLayout.setTag(null);
        // Associates this binding with the root view, so DataBindingUtil.getBinding on that root
        // can find it.
        this.setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled rebind sees a complete
        // binding.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use for
            // writing it.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing bindings only marks the binding
            // clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for every variable id without storing the value.
        return true;
    }
}
