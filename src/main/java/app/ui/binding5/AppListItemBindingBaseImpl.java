package app.ui.binding5;

import androidx.databinding.adapters.ImageViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.xx.common.entity.ListAppDto;

import app.usercenter.config.AppResources;
import app.usercenter.config.BR;

/**
 * Data-binding implementation for one list item. It pushes the fields of a ListAppDto into the
 * item's views whenever the item is marked dirty.
 */
public class AppListItemBindingBaseImpl extends AppListItemBindingBase {

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.app == variableId) {
            setListAppDto(((ListAppDto) variable));
        } else
            variableSet = false;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The pending flags are read and cleared under the lock, so a mark set during this pass is
        // kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = dirtyFlags3;
            dirtyFlags3 = 0;
        }
        // msg is read once, so the whole pass works from a single snapshot even if a new value is
        // set meanwhile.
        ListAppDto listAppDto = msg;
        boolean appDtoIsSuperimposition = false;
        SpannableStringBuilder appDtoBuilder = null;
        boolean appDtoIsWhole = false;
        String appDtoEffectiveDate = null;
        Drawable appDtoIconBg = null;
        Drawable appDtoFlag = null;
        String appDtoSuperimposeStr = null;
        String appDtoStatus = null;
        int appDtoTextColor = 0;
        String appDtoName = null;
        StringBuilder appDtoInfoStr = null;
        // Mask 3 covers bit 0x1 (new ListAppDto) and bit 0x2 (full rebind). Either bit recomputes
        // every value.
        if ((dirtyFlags & ((long) (3))) != 0) {
            // With a null ListAppDto all values stay at their defaults: images and texts get null,
            // both flags are false so the false-branch labels are shown, and the price color
            // becomes 0, which is fully transparent.
            if (listAppDto != null) {
                appDtoIsSuperimposition = listAppDto.isSuperimposition();
                appDtoBuilder = listAppDto.getBuilder();
                appDtoIconBg = listAppDto.getIconBg();
                appDtoIsWhole = listAppDto.isWhole();
                appDtoInfoStr = listAppDto.getInfoStr();
                appDtoFlag = listAppDto.getFlag();
                appDtoTextColor = listAppDto.getTextColor();
                appDtoEffectiveDate = listAppDto.getEffectiveDate();
                appDtoName = listAppDto.getName();
            }
            if ((dirtyFlags & ((long) (3))) != 0) {
                if (appDtoIsSuperimposition) {
                    dirtyFlags |= ((long) (32));
                } else {
                    dirtyFlags |= ((long) (16));
                }
            }
            if ((dirtyFlags & ((long) (3))) != 0) {
                if (appDtoIsWhole) {
                    dirtyFlags |= ((long) (8));
                } else {
                    dirtyFlags |= ((long) (4));
                }
            }
            // isWhole() ? "全品类" : "限品类"
            appDtoStatus = ((appDtoIsWhole) ? "全品类" : "限品类");
            // isSuperimposition() ? "可叠加" : "不可叠加"
            appDtoSuperimposeStr = ((appDtoIsSuperimposition) ? "可叠加" : "不可叠加");
        }
        // Views are written only when a relevant bit was set. A pass with no pending flags leaves
        // them untouched.
        if ((dirtyFlags & ((long) (3))) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, appDtoFlag);
            ImageViewBindingAdapter.setImageDrawable(this.iconBackgroundView, appDtoIconBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, appDtoSuperimposeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, appDtoEffectiveDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, appDtoStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.builderText, appDtoBuilder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, appDtoInfoStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, appDtoName);
            this.priceText.setTextColor(appDtoTextColor);
        }
    }

    public AppListItemBindingBaseImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, indices 0 to 11. The constructor below reads every
        // one of those indices.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private AppListItemBindingBaseImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[10],
                (android.widget.ImageView) bindings[2],
                (android.widget.ImageView) bindings[7],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[9]
        );
        // Clearing the tags after the views have been collected keeps these tags free for other
        // use.
        this.iconView.setTag(null);
        this.iconBackgroundView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[6];
        this.nameText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.builderText.setTag(null);
        this.infoText.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView nameText;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view IDs to binding indices. itemImage goes to slot 10 and itemText to slot 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, so that anything reading flags before the first reset sees
     * everything as dirty.
     */
    private long dirtyFlags3 = -1;

    static {
        sViewsWithIds.put(AppResources.ViewIds.itemImage, 10);
        sViewsWithIds.put(AppResources.ViewIds.itemText, 11);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier flags with the full-rebind bit, which mask 3 in s() still
            // covers.
            dirtyFlags3 = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag is pending, meaning the views may not yet reflect the current data.
        synchronized (this) {
            if (dirtyFlags3 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setListAppDto(@Nullable ListAppDto listAppDto) {
        // The value is stored before the bit is set, so any pass that sees bit 0x1 also sees the
        // new object.
        msg = listAppDto;
        synchronized (this) {
            dirtyFlags3 |= 0x1;
        }
        notifyPropertyChanged(BR.app);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldIndex, Object object, int propertyId) {
        return false;
    }
}
