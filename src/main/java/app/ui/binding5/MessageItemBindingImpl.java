/*
 * Binds one MessageAppDto to a message row rooted in a ConstraintLayout. setMessage, or
 * setVariable with BR.item, stores the message and sets dirty bit 0x1; invalidateAll sets bit 0x2;
 * both request a rebind. executeBindings then takes and clears the bits under the object's lock.
 * When either bit was set, it reads the message once and updates the avatar's visibility and two
 * texts.
 */
package app.ui.binding5;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.usercenter.config.AppResources;
import app.usercenter.config.BR;
import com.xx.common.entity.MessageAppDto;

public class MessageItemBindingImpl extends MessageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // text_body has no expression, so it is found by ID into slot 4. Slot 0 is the root and
        // slots 1 to 3 hold the three tagged views, which makes the array size 5.
        sViewsWithIds.put(AppResources.ViewIds.text_body, 4);
    }
    @NonNull
    private final ConstraintLayout containerLayout;

    public MessageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MessageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.avatar.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // The first pass runs with no message set: read is false, so the avatar is VISIBLE, and
        // both texts are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only BR.item is accepted. Other IDs return false, and a value that is not a
        // MessageAppDto makes the cast throw.
        if (BR.item == variableId) {
            setMessage((MessageAppDto) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessage(@Nullable MessageAppDto Message) {
        this.mMessage = Message;
        synchronized (this) {
            // OR keeps any pending 0x2 bit from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a setMessage during binding
            // schedules a fresh pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageTitle = null;
        java.lang.String messageDateTime = null;
        MessageAppDto message = this.mMessage;
        boolean messageRead = false;
        int messageReadViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null message leaves both strings null and read false.
            if (message != null) {
                // read message.title
                messageTitle = message.getTitle();
                // read message.read
                messageRead = message.isRead();
                // read message.dateTime
                messageDateTime = message.getDateTime();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (messageRead) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // read message.read ? View.GONE : View.VISIBLE
            messageReadViewVISIBLEViewGONE = ((messageRead) ? (View.GONE) : (View.VISIBLE));
        }
        // The avatar is hidden once the message is read; isRead() true gives GONE. titleText
        // receives getDateTime() and contentText receives getTitle().
        if ((dirtyFlags & 0x3L) != 0) {

            this.avatar.setVisibility(messageReadViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, messageDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, messageTitle);
        }
    }

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x2 before any binding
     * runs.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
