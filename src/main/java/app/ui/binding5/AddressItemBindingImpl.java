/*
 * Binds one AddressAppDto to an address row whose root is a SwipeMenuLayout. setAddress, or
 * setVariable with BR.item, stores the item, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2 and does the same. executeBindings later takes and clears the dirty
 * bits under the object's lock. If either bit was set, it reads the address once and pushes
 * visibility and text into the row's views. The dirty field is shared by all of these methods, and
 * every access to it synchronizes on the binding.
 */
package app.ui.binding5;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.usercenter.config.AppResources;
import app.usercenter.config.BR;
import com.xx.common.entity.AddressAppDto;

public class AddressItemBindingImpl extends AddressItemBinding    {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by ID and placed in slots 5 to 7. Slot 0 is
        // the root and slots 1 to 4 are the views whose tags the constructor clears, which makes
        // the array size 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.layout_content, 5);
        sViewsWithIds.put(AppResources.ViewIds.image_second, 6);
        sViewsWithIds.put(AppResources.ViewIds.text_second, 7);
    }
    @NonNull
    private final com.mcxtzhang.swipemenulib.SwipeMenuLayout mboundView0;

    public AddressItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AddressItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags on the root and on the bound views are reset to null once the bindings array has
        // been built from them.
        this.imageFirst.setTag(null);
        this.mboundView0 = (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textFirst.setTag(null);
        this.textThird.setTag(null);
        this.textFourth.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings runs even with no address set. That first pass
        // leaves all three texts null and imageFirst GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: it replaces the -1 start value, so only bit 0x2
                // remains.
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
            // Only BR.item is accepted. Any other ID returns false without touching state, and a
            // value that is not an AddressAppDto makes the cast throw ClassCastException.
            if (BR.item == variableId) {
                setAddress((AddressAppDto) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable AddressAppDto Address) {
        this.mAddress = Address;
        synchronized(this) {
            // OR keeps any pending 0x2 bit from invalidateAll, so a rebind already scheduled still
            // does a full reread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing happen in one locked step. A setAddress that arrives while
            // binding is in progress therefore marks a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String addressCity = null;
        java.lang.String addressAddress = null;
        java.lang.String addressUserName = null;
        java.lang.String addressTelphone = null;
        boolean addressDf = false;
        int boxingAddressDfViewVISIBLEViewGONE = 0;
        AddressAppDto address = this.mAddress;
        java.lang.String addressCityAddressAddress = null;

        // The mask 0x3 covers both the address bit and the invalidate bit, so either one triggers
        // a reread of every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null address every string stays null and addressDf stays false, which
                // later hides imageFirst.
                if (address != null) {
                    // read address.city
                    addressCity = address.getCity();
                    // read address.userName
                    addressUserName = address.getUserName();
                    // read address.df
                    addressDf = address.isDf();
                    // read address.address
                    addressAddress = address.getAddress();
                    // read address.telphone
                    addressTelphone = address.getTelphone();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(addressDf) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // read address.df ? VISIBLE : GONE
                    boxingAddressDfViewVISIBLEViewGONE = ((addressDf) ? (View.VISIBLE) : (View.GONE));
                // read address.city + address.address
                addressCityAddressAddress = (address != null) ? ((addressCity != null ? addressCity : "") + (addressAddress != null ? addressAddress : "")) : null;
        }
        // imageFirst is VISIBLE only when isDf() is true. textFirst joins city and address,
        // treating a null part as empty: city "A" with a null address gives "A", while a null
        // address object gives null text.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageFirst.setVisibility(boxingAddressDfViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFirst, addressCityAddressAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textThird, addressUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFourth, addressTelphone);
        }
    }

    private  long mDirtyFlags = -1L;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
