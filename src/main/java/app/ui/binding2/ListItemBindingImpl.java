/*
 * Binds a Bean.ListBean to the list_item views. setItem or setVariable store the item, set a dirty
 * bit and request a rebind. executeBindings later takes and clears the bits under the instance
 * lock, builds labels from the item and pushes them, with the image URL, into the views. The
 * constructor leaves a full-rebind bit set, so the first pass runs even with no item, using null
 * or 0 in place of item values.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xx.common.entity.Bean;

import app.club.AppBindingVariables;
import app.binding.AppResources;
import app.util.ImageLoader;

public class ListItemBindingImpl extends ListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the banner is registered by id here, into slot 5 of the six-slot bindings array;
        // slot 0 holds the root.
        sViewsWithIds.put(AppResources.IdResources.list_item_banner, 5);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public ListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the icon, slot 5 the banner, slot 4 the title, slot 3 the price and slot 2 the
        // points view. No local observable fields are tracked.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.iconImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.pointsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces rather than ORs, dropping any pending item bit. 0x2 alone already
            // makes executeBindings update every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (AppBindingVariables.item == variableId) {
            // A value of the wrong type throws ClassCastException here. Any id other than item
            // returns false and changes nothing.
            setItem((Bean.ListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable Bean.ListBean Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(AppBindingVariables.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a setItem that arrives while
            // views are updated sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Bean.ListBean item = this.item;
        if ((dirtyFlags & 0x3L) != 0) {
            // String concatenation turns a missing item or money into the text null after the
            // fixed prefix.
            String moneyLabel = "\u4ef7\u503c\u00a5"+(item != null ?item.getMoney() :null);
            String imageUrl = (item != null ?item.getListImage() :null);
            // With no item the count is 0, so the label is 0 followed by the fixed suffix; an item
            // value of 50 gives 50 and the suffix.
            String pointsLabel = (item != null ?item.getValue() :0)+"\u79ef\u5206";
            String name = (item != null ?item.getName() :null);

            if ((dirtyFlags & 0x3L) != 0) {
                ImageLoader.loadImageWithOptions(iconImage, imageUrl, false, 0, 0, 0);
                TextViewBindingAdapter.setText(titleText, pointsLabel);
                TextViewBindingAdapter.setText(priceText, moneyLabel);
                TextViewBindingAdapter.setText(pointsText, name);
            }
        }
    }

    // Bit 0x1: item changed; bit 0x2: full rebind.
    private long mDirtyFlags = 0xffffffffffffffffL;
}
