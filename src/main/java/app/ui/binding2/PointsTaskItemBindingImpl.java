/*
 * Binds one points task item. setTask stores a PointsTaskAppDto, sets bit 1 and requests a rebind.
 * executeBindings later copies the task's logo, name and value into the image and two text views.
 * Views come from a five-slot array filled by mapBindings, with the root in slot 0 and the others
 * cast in the private constructor. dirtyFlags is touched only under the instance lock, and
 * executeBindings snapshots and clears it before any view work.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.xx.common.entity.PointsTaskAppDto;

import app.club.AppBindingVariables;
import app.binding.AppResources;
import app.util.ImageLoader;

/**
 * dirtyFlags value 1 means task changed and value 2 means rebind everything. executeBindings()
 * tests both with the mask 3.
 */
public class PointsTaskItemBindingImpl extends PointsTaskItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    // view ids mapped to their slot in the bound views array
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    private long dirtyFlags;

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(AppResources.IdResources.points_task_label, 4);
    }

    public PointsTaskItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // The five slots cover indices 0 to 4; only index 4 is keyed by id in viewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending task bit, but executeBindings() treats value 1 and value 2
            // alike through the mask 3.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        boolean handled;
        // Any other variable id returns false without touching state. A value of the wrong type
        // raises ClassCastException in the cast below.
        if (AppBindingVariables.task == variableId) {
            setTask((PointsTaskAppDto) value);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setTask(@androidx.annotation.Nullable PointsTaskAppDto pointsTaskAppDto) {
        // The field is written before the flag is set, so a rebind that sees bit 1 reads the new
        // task.
        this.task = pointsTaskAppDto;
        synchronized (this) {
            // OR keeps a pending value 2 set by invalidateAll instead of replacing it.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(AppBindingVariables.task);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Snapshot and clear happen together under the lock, so a setTask during the view
            // updates sets a fresh bit and leads to another pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PointsTaskAppDto pointsTaskAppDto = this.task;
        // task changed or everything invalidated
        long taskChanged = dirty & 3;
        int value = 0;
        String logo = null;
        String name = null;
        if (taskChanged != 0) {
            // A null task leaves logo and name null and value 0, which clears the image source and
            // both texts except the fixed wording.
            if (pointsTaskAppDto != null) {
                logo = pointsTaskAppDto.getLogo();
                name = pointsTaskAppDto.getName();
                value = pointsTaskAppDto.getValue();
            }
        }
        String valueText = null;
        if (taskChanged != 0) {
            // Example: value 200 gives "最高可得200积分", and a null task gives "最高可得0积分".
            valueText = "最高可得" + value + "积分";
        }
        if (taskChanged != 0) {
            ImageLoader.loadImageWithOptions(this.iconImage, logo, false, 0, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, valueText);
            // The task name goes to pointsText, while the value text goes to descText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, name);
        }
    }

    private PointsTaskItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] boundViews) {
        super(bindingComponent, view, 0, (ImageView) boundViews[1], (TextView) boundViews[4], (TextView) boundViews[3], (TextView) boundViews[2]);
        // -1 keeps every bit set until invalidateAll() below replaces it with 2, so the first
        // executeBindings() pass binds all three views.
        this.dirtyFlags = -1L;
        this.iconImage.setTag(null);
        this.rootLayout = (ConstraintLayout) boundViews[0];
        this.rootLayout.setTag(null);
        this.descText.setTag(null);
        this.pointsText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since no observable fields are tracked.
        return false;
    }
}
