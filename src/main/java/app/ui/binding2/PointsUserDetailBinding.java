package app.ui.binding2;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.xx.common.entity.PointsUserAppDto;

import app.club.AppBindingVariables;

/**
 * Concrete binding for points_user. It fills in time, name and a colored points label from user.
 */
public class PointsUserDetailBinding extends PointsUserBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public PointsUserDetailBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: the root plus three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks the initial full pass, and setUser adds 0x1. executeBindings() renders
            // when either bit is set (mask 0x3).
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean result;
        if (AppBindingVariables.user == variableId) {
            setUser((PointsUserAppDto) variable);
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public void setUser(@androidx.annotation.Nullable PointsUserAppDto Variable) {
        this.user = Variable;
        synchronized(this) {
            // The flag is set before f and t0 run, so the next pass sees the new user.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(AppBindingVariables.user);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock. A setUser that arrives during rendering
        // leaves 0x1 set for the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PointsUserAppDto user = this.user;
        String time = null;
        String name = null;
        int value = 0;
        boolean positive = false;
        int pointsColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null user, time and name become null and value stays 0. The label then takes
            // the non-positive branch.
            if (user != null) {
                time = user.getTime();
                name = user.getName();
                value = user.getValue();
            }

            // Positive values get a "+" prefix and the amber color, others the red one.
            positive = value > 0;
            if (positive) {
                // 0x20 and 0x10 choose which text is built below, so only one form is computed per
                // pass.
                dirtyFlags |= 0x8L | 0x20L;
            } else {
                dirtyFlags |= 0x4L | 0x10L;
            }
            pointsColor = Color.parseColor(positive ? "#FFD6AE7B" : "#FFC32727");
        }

        // Example: 15 gives "+15", while -3 gives "-3" and 0 gives "0", both with no prefix.
        String positivePoints = (dirtyFlags & 0x20L) != 0 ? "+" + value : null;
        String plainPoints = (dirtyFlags & 0x10L) != 0 ? String.valueOf(value) : null;
        // The suffix is appended to the number. When no user-related bit is set the label stays
        // null, but then it is not applied either.
        String pointsLabel = (dirtyFlags & 0x3L) != 0
                ? (positive ? positivePoints : plainPoints) + "\u79ef\u5206" : null;

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, pointsLabel);
            this.pointsText.setTextColor(pointsColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
        }
    }

    private PointsUserDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 2 is time, 3 is points, 1 is name, matching the super constructor order.
        super(bindingComponent, root, 0, (TextView) bindings[2],(TextView) bindings[3],(TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText.setTag(null);
        this.pointsText.setTag(null);
        this.nameText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
