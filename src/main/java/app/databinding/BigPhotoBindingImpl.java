/*
 * Concrete binding for the big_photo layout that finds its views once through mapBindings and has
 * no variables or observable fields to bind. The constructor fills a five-slot array, hands four
 * slots to the parent class and keeps the root layout itself, then tags the root and marks
 * everything dirty. The dirty-flag cycle runs invalidateAll, then requestRebind, then
 * executeBindings, which here only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.config.AppResource;

import com.xx.cleaning.ui.big_photo.PhotoViewPager;

public class BigPhotoBindingImpl extends BigPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Maps each child view id to its slot in the array built by mapBindings; slot 0 is left
        // for the root layout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(AppResource.Id.photo_view_pager, 1);
        viewsWithIds.put(AppResource.Id.subtitle_text, 2);
        viewsWithIds.put(AppResource.Id.title_text, 3);
        viewsWithIds.put(AppResource.Id.image_view, 4);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public BigPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root plus the four ids above, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private BigPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows viewsWithIds: 3 title, 4 image, 1 pager, 2 subtitle; 0 observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (PhotoViewPager) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Stores this binding on the root view so a later lookup of the binding for that view
        // finds it.
        setRootTag(root);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards dirtyFlags, which starts with all bits set until this constructor-time
        // call narrows it to bit 0.
        synchronized(this) {
                // Sets bit 0, so hasPendingBindings() reports true until executeBindings() sets the flags back to zero.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId, stores nothing and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flags is the whole pass.
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
