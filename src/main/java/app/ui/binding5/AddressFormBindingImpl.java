/*
 * Fills the address form from one AddressAppDto, using a word of dirty bits to decide when the
 * views must be refreshed. setAddress, called directly or through setVariable, stores the value,
 * sets bit 1 and requests a rebind; invalidateAll sets bit 2. executeBindings later snapshots and
 * clears the bits and, if either is set, pushes the DTO's fields into the check box, the edit
 * texts, the city text and the toolbar title. A null DTO yields null texts, an unchecked box and
 * the "new" title. The bit word is read and written only inside blocks synchronized on this
 * object.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xx.common.entity.AddressAppDto;
import com.xx.common.widget.DefaultToolbar;

import app.usercenter.config.BR;
import app.ui.R;

public class AddressFormBindingImpl extends AddressFormBinding {
    /**
     * Pending-change bits: 1 means the address variable changed, 2 means a full refresh was
     * requested. Starting at -1 sets every bit, so hasPendingBindings reports true before anything
     * else runs.
     */
    private long dirtyFlags = -1;
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Maps the ids of views that receive no bound value to slots 7–13 of the array mapBindings
        // fills; slots 0–6 are left for the root and the six views this class writes to.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.divider_one, 7);
        viewsWithIds.put(R.id.layout, 8);
        viewsWithIds.put(R.id.label_one, 9);
        viewsWithIds.put(R.id.label_two, 10);
        viewsWithIds.put(R.id.detail_text, 11);
        viewsWithIds.put(R.id.name_label, 12);
        viewsWithIds.put(R.id.label_three, 13);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    public AddressFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: 0–6 for the root and bound views, 7–13 for the ids in
        // viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds));
    }

    private AddressFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to views by position: 1 is the toolbar, 2 the name field, 3 the phone field, 4
        // the city text, 5 the address field and 6 the check box; a slot holding a view of another
        // type makes its cast throw ClassCastException.
        super(bindingComponent, root, 0, (CheckBox) bindings[6], (ConstraintLayout) bindings[8], (EditText) bindings[5], (EditText) bindings[2], (EditText) bindings[3], (View) bindings[7], (DefaultToolbar) bindings[1], (TextView) bindings[12], (TextView) bindings[4], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[13]);
        // Tags on the views this class writes to are reset to null once they have been located.
        checkBox.setTag(null);
        addressEdit.setTag(null);
        nameEdit.setTag(null);
        phoneEdit.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        toolbar.setTag(null);
        cityText.setTag(null);
        // Ties the root view back to this binding so the binding can be found from the view.
        setRootTag(root);
        // Sets bit 2 and schedules the first pass, so the views are filled even if setAddress is
        // never called.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object data) {
        boolean handled;
        // Only the data variable id is accepted; any other id returns false so the caller knows it
        // was not handled. The cast throws ClassCastException if data is not an AddressAppDto.
        if (BR.data == variableId) {
            setAddress((AddressAppDto) data);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields of the DTO are observed, so a change inside the DTO is shown only after
        // setAddress or invalidateAll.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the bits in one locked step means a setAddress arriving during this
        // pass sets bit 1 again and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Read once into a local so every view in this pass is filled from the same object.
        AddressAppDto address = this.address;

        boolean addressIsNull = false;
        String addressUserName = null;
        String toolbarTitle = null;
        String addressTelphone = null;
        String addressAddress = null;
        String addressCity = null;
        boolean addressDfGetAddressDf = false;

        // Mask 3 covers bits 1 and 2. Example: right after construction the bits are 2, and 2 & 3
        // = 2, so the DTO is read; with bits 0 nothing is read or written.
        if ((dirtyFlags & 3L) != 0) {
            // With a null DTO the locals keep their defaults: null strings and false for the check
            // box.
            if (address != null) {
                // read address.userName
                addressUserName = address.getUserName();
                // read address.df
                addressDfGetAddressDf = address.isDf();
                // read address.telphone
                addressTelphone = address.getTelphone();
                // read address.city
                addressCity = address.getCity();
                // read address.address
                addressAddress = address.getAddress();
            }

            if (address == null) {
                addressIsNull = true;
            }

            // Bits 4 and 8 record which title branch is taken; they change only the local copy,
            // never the field, so they are not counted as pending work.
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= addressIsNull ? 8L : 4L;
            }

            // no address yet: the form creates a new one, else it edits the given one
            if (addressIsNull) {
                toolbarTitle = toolbar.getResources().getString(R.string.address_new_title);
            } else {
                toolbarTitle = toolbar.getResources().getString(R.string.address_edit_title);
            }
        }
        // Same mask as above, so the views are written in exactly the passes that read the DTO; a
        // null DTO therefore writes null texts and an unchecked box in place of the old values.
        if ((dirtyFlags & 3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(checkBox, addressDfGetAddressDf);
            TextViewBindingAdapter.setText(addressEdit, addressAddress);
            TextViewBindingAdapter.setText(nameEdit, addressUserName);
            TextViewBindingAdapter.setText(phoneEdit, addressTelphone);
            toolbar.setTitle(toolbarTitle);
            TextViewBindingAdapter.setText(cityText, addressCity);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, so a pending bit 1 is dropped; bit 2 alone makes
            // executeBindings re-read the whole DTO, so nothing is skipped.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is set, including the initial -1.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void setAddress(@Nullable AddressAppDto address) {
        // The field is assigned before the bit is set under the lock, so a pass that sees bit 1
        // also sees the new value.
        this.address = address;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Notifies callbacks registered for the data property id.
        notifyPropertyChanged(BR.data);
        // Schedules executeBindings rather than running it now, so repeated calls before the pass
        // can be served by one run.
        super.requestRebind();
    }

}
