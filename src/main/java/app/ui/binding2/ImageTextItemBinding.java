/*
 * Concrete binding for a layout with a left icon, a right icon and a label, whose one variable is
 * an image URL loaded into the left icon. setImageUrl, called directly or through setVariable,
 * stores the URL, sets dirty bit 0x1 and requests a rebind. executeBindings copies and clears the
 * flags, then loads the URL if bit 0x1 or 0x2 was set. invalidateAll sets bit 0x2, so the first
 * pass after construction calls the loader even when the URL is still null.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.club.AppBindingVariables;
import app.binding.AppResources;
import app.util.ImageLoader;

public class ImageTextItemBinding extends PointsImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Only slots 2 and 3 are found by id. Slot 1, the left icon, has no entry here, so
        // mapBindings fills it from the view's binding tag, which the constructor then clears.
        viewsWithIds.put(AppResources.IdResources.right_icon, 2);
        viewsWithIds.put(AppResources.IdResources.item_label, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ImageTextItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private ImageTextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        // Removes the tag that mapBindings used to locate the left icon.
        this.leftIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 shares no bit with setImageUrl's 0x1, but executeBindings tests the mask
                // 0x3 and so reacts to either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only AppBindingVariables.variable is accepted, and any other id returns false. A
        // non-String value makes the cast throw; null passes through as a cleared URL.
        if (AppBindingVariables.variable == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        // The field is assigned before the flag is raised, so the pass scheduled below reads the
        // new URL.
        this.imageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(AppBindingVariables.variable);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setter running during this pass then
            // sets a fresh bit and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrlJavaLangObjectNullImageUrl = null;
        java.lang.String imageUrl = this.imageUrl;

        // Example: after only setImageUrl("u") the flags are 0x1, 0x1 & 0x3 is nonzero, and
        // leftIcon loads "u". With flags 0, nothing is loaded.
        if ((dirtyFlags & 0x3L) != 0) {
            imageUrlJavaLangObjectNullImageUrl = imageUrl;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.loadImageWithOptions(this.leftIcon, imageUrlJavaLangObjectNullImageUrl, false, 0, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): null
    */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }
}
