/*
 * Concrete binding for course_toolbar that pushes the content string into actionText. At
 * construction mapBindings fills an eight-slot array from the view tree using viewIdsToKeys, and
 * the private constructor casts each slot to its field. setContent and invalidateAll only set bits
 * in dirtyFlags and ask for a rebind. executeBindings later copies and clears those bits under the
 * lock and applies the text when any bit is set. After the field initializer, every read and write
 * of dirtyFlags happens inside synchronized (this).
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xx.common.widget.DefaultToolbar;

import app.usercenter.config.BR;
import app.usercenter.config.R;

public class CourseToolbarBindingImpl extends CourseToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeInfo = null;

    @Nullable
    private static final SparseIntArray viewIdsToKeys = new SparseIntArray();

    static {
        // Maps each view id to its slot in the bindings array.
        viewIdsToKeys.put(R.id.toolbar, 2);
        viewIdsToKeys.put(R.id.spacer, 3);
        viewIdsToKeys.put(R.id.footerText, 4);
        viewIdsToKeys.put(R.id.subtitleText, 5);
        viewIdsToKeys.put(R.id.background, 6);
        viewIdsToKeys.put(R.id.titleText, 7);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1, with every bit set; the constructor replaces this with 2 through invalidateAll
     * before any binding runs.
     */
    private long dirtyFlags = -1;

    public CourseToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root layout, 1 is actionText and 2 to 7 come from viewIdsToKeys.
        // Slots 0 and 1 have no id entry here, so mapBindings fills them from the views' binding
        // tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includeInfo, viewIdsToKeys));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for BR.content, meaning the variable belongs to this layout; any other
        // id is ignored and yields false.
        boolean displayException;
        if (BR.content == variableId) {
            setContent((String) variable);
            displayException = true;
        } else {
            displayException = false;
        }
        return displayException;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means the views lag behind the stored values.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone marks a full refresh. Overwriting instead of OR-ing drops bit 0, which
            // loses nothing because executeBindings treats bits 0 and 1 the same way.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setContent(@Nullable String Content) {
        // The value is stored before the flag is raised, so the executeBindings this schedules
        // reads the new string.
        this.mContent = Content;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Property listeners for BR.content hear about the change first; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields (local field count 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen in one locked step. A setContent that arrives while the
            // views update sets a fresh bit and is applied on the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String content = this.mContent;
        // Bit 0 marks a changed content, bit 1 a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setContent("x") the flags are 1 and 1 & 3 = 1, so actionText shows x.
            // After invalidateAll the flags are 2 and 2 & 3 = 2, so the current mContent, possibly
            // null, is applied again.
            TextViewBindingAdapter.setText(this.actionText, content);
        }
    }

    private CourseToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes must agree with viewIdsToKeys and the layout's binding tags; a slot changed in
        // one place but not the other casts the wrong view.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (View) bindings[6]
            , (DefaultToolbar) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find the root and actionText, now that
        // both are held in fields.
        this.rootLayout.setTag(null);
        this.actionText.setTag(null);
        // Registers this binding on the root so it can be found again from the view.
        setRootTag(root);
        // Forces the first executeBindings to apply the initial content.
        invalidateAll();
    }
}
