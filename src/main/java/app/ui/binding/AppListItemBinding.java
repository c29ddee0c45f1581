/*
 * Binds one ListAppDto to a list row through Android data binding. The constructor gathers the
 * row's views into a 13-slot array, passes eleven to the ListItemBinding superclass, keeps two and
 * marks everything dirty. setItem sets a dirty bit under this object's lock and requests a rebind.
 * executeBindings later takes and clears the bits, reads the item's fields once and writes them
 * into the image and text views.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xx.common.entity.ListAppDto;

import app.binding.AppResources;
import app.binding.DataBindingBr;

public class AppListItemBinding extends ListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by tag, with the array slot each one fills; slots 11 and 12
     * are why mapBindings is asked for 13 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.IdResources.item_image, 11);
        sViewsWithIds.put(AppResources.IdResources.item_label, 12);
    }
    // dirty flags: 0x1 item changed, 0x2 invalidate all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final TextView superimposeText;

    public AppListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated row once, filling the array with the tagged views and
        // those in sViewsWithIds; sIncludes is null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AppListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 7 stay in this class and the other eleven go to the superclass in its
        // parameter order, so reordering these casts changes which view each inherited field
        // holds.
        super(bindingComponent, root, 0
            , (ImageView) bindings[11]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            );
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.bottomImage.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.superimposeText = (TextView) bindings[7];
        this.superimposeText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.buttonText.setTag(null);
        this.countText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll then replaces the initial
        // -1 flags with 0x2, so the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock that setItem and executeBindings use. A new row reports true
            // until its first executeBindings, because the constructor leaves the flags at 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because executeBindings treats 0x1 and 0x2 alike as a
            // reason to refresh every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        // Always false, so edits inside the same ListAppDto show only after setItem or
        // invalidateAll.
        return false;
    }

    @Override
    public void setItem(@Nullable ListAppDto Item) {
        // Written outside the lock; the dirty bit set next is what makes executeBindings read it.
        // Null is accepted and binds default values.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingBr.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // True only for DataBindingBr.item; other ids return false and leave the binding
        // untouched. A value that is neither null nor a ListAppDto fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (DataBindingBr.item == variableId) {
            setItem((ListAppDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setItem arriving while views are being written
            // sets fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListAppDto item = this.item;
        String superimpositionString = null;
        Drawable infoLeftImageCheckedIconBg = null;
        SpannableStringBuilder infoBuilder = null;
        boolean infoSuperimposition = false;
        boolean infoChecked = false;
        boolean infoWhole = false;
        Drawable infoIconBg = null;
        StringBuilder infoInfoStr = null;
        Drawable infoFlag = null;
        int infoTextColor = 0;
        String infoDate = null;
        String infoName = null;
        String wholeString = null;

        // There is no per-field tracking: bit 0x1 or 0x2 refreshes every view. After setItem the
        // flags are 0x1, and 0x1 & 0x3 is 1, so everything below runs.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item these reads are skipped and the defaults stand: null texts and
                // drawables, false flags and colour 0, giving the false-branch labels and the
                // unchecked icon.
                if (item != null) {
                    // read item.superimposition
                    infoSuperimposition = item.isSuperimposition();
                    // read item.builder
                    infoBuilder = item.getBuilder();
                    // read item.checked
                    infoChecked = item.isChecked();
                    // read item.iconBg
                    infoIconBg = item.getIconBg();
                    // read item.whole
                    infoWhole = item.isWhole();
                    // read item.infoStr
                    infoInfoStr = item.getInfoStr();
                    // read item.flag
                    infoFlag = item.getFlag();
                    // read item.textColor
                    infoTextColor = item.getTextColor();
                    // read item.effectiveDate
                    infoDate = item.getEffectiveDate();
                    // read item.name
                    infoName = item.getName();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(infoSuperimposition) {
                            dirtyFlags |= 0x80L;
                        }
                        else {
                            dirtyFlags |= 0x40L;
                        }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(infoChecked) {
                            dirtyFlags |= 0x20L;
                        }
                        else {
                            dirtyFlags |= 0x10L;
                        }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(infoWhole) {
                            dirtyFlags |= 0x8L;
                        }
                        else {
                            dirtyFlags |= 0x4L;
                        }
                }

                        // read item.superimposition ? "可叠加" : "不可叠加"
                        superimpositionString = infoSuperimposition ? "可叠加" : "不可叠加";


                        // read item.checked ? checked icon : unchecked icon
                        infoLeftImageCheckedIconBg = infoChecked ? AppCompatResources.getDrawable(leftImage.getContext(), AppResources.DrawableResources.ic_check_on) : AppCompatResources.getDrawable(leftImage.getContext(), AppResources.DrawableResources.ic_check_off);
                        // read item.whole ? "全品类" : "限品类"
                        wholeString = infoWhole ? "全品类" : "限品类";
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Writes sit under the same 0x3 test as the reads, so all views come from one snapshot
            // of the item; the check icon is fetched from leftImage's context on every pass.
            ImageViewBindingAdapter.setImageDrawable(this.leftImage, infoLeftImageCheckedIconBg);
            ImageViewBindingAdapter.setImageDrawable(this.rightImage, infoFlag);
            ImageViewBindingAdapter.setImageDrawable(this.bottomImage, infoIconBg);

            TextViewBindingAdapter.setText(this.superimposeText, superimpositionString);
            TextViewBindingAdapter.setText(this.titleText, infoDate);
            TextViewBindingAdapter.setText(this.subtitleText, wholeString);
            TextViewBindingAdapter.setText(this.buttonText, infoBuilder);
            TextViewBindingAdapter.setText(this.countText, infoInfoStr);
            TextViewBindingAdapter.setText(this.dateText, infoName);
            // statusText gets only a colour; with a null item that colour is 0, which is fully
            // transparent as an ARGB value.
            this.statusText.setTextColor(infoTextColor);
        }
    }
}
