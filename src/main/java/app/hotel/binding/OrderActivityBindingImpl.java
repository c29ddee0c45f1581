/*
 * Binds the order form layout. The constructor maps the inflated view tree into the superclass's
 * view fields once, and the first binding pass then attaches three click listeners that pass taps
 * to the current action handler. A dirty-flag word guarded by this object's lock records pending
 * work: setters and invalidateAll set bits and request a rebind, and executeBindings consumes the
 * bits in one snapshot. Each listener carries a source id, and onItemClick switches on it to call
 * addRoom, reduceRoom or submit on whatever handler is set at that moment.
 */
package app.hotel.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.hotel.booking.BR;
import app.hotel.booking.R;
import app.ui.click.ClickListener;
import com.xx.hotel.viewmodel.HotelOrderViewModel;

import com.xx.hotel.ui.OrderActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class OrderActivityBindingImpl extends OrderFormBinding implements ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by layout id rather than by binding tag, each mapped to its slot in the
        // bindings array; slots 4 through 27 come from here, while slots 0 to 3 are the root and
        // the three views that the constructor later clears tags on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.first_card, 5);
        sViewsWithIds.put(R.id.second_card, 6);
        sViewsWithIds.put(R.id.image_view, 7);
        sViewsWithIds.put(R.id.first_text, 8);
        sViewsWithIds.put(R.id.second_text, 9);
        sViewsWithIds.put(R.id.first_line, 10);
        sViewsWithIds.put(R.id.third_text, 11);
        sViewsWithIds.put(R.id.second_line, 12);
        sViewsWithIds.put(R.id.fourth_text, 13);
        sViewsWithIds.put(R.id.third_card, 14);
        sViewsWithIds.put(R.id.fifth_text, 15);
        sViewsWithIds.put(R.id.third_line, 16);
        sViewsWithIds.put(R.id.sixth_text, 17);
        sViewsWithIds.put(R.id.first_input, 18);
        sViewsWithIds.put(R.id.fourth_line, 19);
        sViewsWithIds.put(R.id.seventh_text, 20);
        sViewsWithIds.put(R.id.second_input, 21);
        sViewsWithIds.put(R.id.fifth_line, 22);
        sViewsWithIds.put(R.id.eighth_text, 23);
        sViewsWithIds.put(R.id.third_input, 24);
        sViewsWithIds.put(R.id.ninth_text, 25);
        sViewsWithIds.put(R.id.tenth_text, 26);
        sViewsWithIds.put(R.id.eleventh_text, 27);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener callback2Listener;
    @Nullable
    private final android.view.View.OnClickListener callback3Listener;
    @Nullable
    private final android.view.View.OnClickListener callback1Listener;

    // 0x1: actionHandler changed, 0x4: click listeners still to be bound
    private long mDirtyFlags = -1;
    public OrderActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the highest slot index used, 27, plus one, so every id in sViewsWithIds fits in
        // the returned array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private OrderActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched by position to the superclass constructor; many share a type, so a
        // swapped index still compiles but wires the wrong view into a field.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[3], (androidx.cardview.widget.CardView) bindings[14], (android.widget.EditText) bindings[18], (android.widget.EditText) bindings[21], (android.widget.EditText) bindings[24], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[7], (android.view.View) bindings[10], (android.view.View) bindings[12], (android.view.View) bindings[22], (androidx.cardview.widget.CardView) bindings[6], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[27], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[9], (com.xx.common.widget.DefaultToolbar) bindings[4], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[26], (android.widget.TextView) bindings[11], (android.view.View) bindings[16], (android.view.View) bindings[19], (androidx.cardview.widget.CardView) bindings[5]);
        // Clears the binding tags that mapBindings read to locate the tagged views.
        this.submitText.setTag(null);
        this.nameIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceIcon.setTag(null);
        // Links this binding to root so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Listeners are built once and reused; the ints 1 to 3 are the source ids that onItemClick
        // dispatches on.
        this.callback2Listener = new ClickListener(this, 2);
        this.callback3Listener = new ClickListener(this, 3);
        this.callback1Listener = new ClickListener(this, 1);
        // Sets the 0x4 bit so that the first binding pass attaches the listeners.
        invalidateAll();
    }
    /**
     * True while any bit is pending, including the initial -1 before invalidateAll() replaces it.
     */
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits, including 0x1 and the initial -1, are
            // replaced by 0x4 alone, which still covers the listener step in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object spare) {
        // Returns false for ids this layout does not declare, so a caller can tell the variable
        // was not taken; a value of the wrong type for a known id fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.actionHandler == variableId) {
            setActionHandler((OrderActivity.ProxyClick) spare);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((HotelOrderViewModel) spare);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActionHandler(@Nullable OrderActivity.ProxyClick ActionHandler) {
        // onItemClick reads this field at tap time, so a new handler applies on the next tap
        // without waiting for a binding pass.
        this.actionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.actionHandler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HotelOrderViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and no click
        // path reads it.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // Ids 1, 2 and 3 match the listeners built in the constructor; any other id matches no
        // case and nothing runs.
        switch(sourceId) {
            case 1: {
                // Copied to a local once so the null check and the call use the same reference;
                // with no handler set, a tap is ignored instead of throwing.
                OrderActivity.ProxyClick ActionHandler = this.actionHandler;
                boolean ActionHandlerJavaLangObjectNull = false;
                ActionHandlerJavaLangObjectNull = (ActionHandler) != (null);
                if (ActionHandlerJavaLangObjectNull) {
                    ActionHandler.addRoom();
                }
                break;
            }
            case 2: {
                OrderActivity.ProxyClick ActionHandler = this.actionHandler;
                boolean ActionHandlerJavaLangObjectNull = false;
                ActionHandlerJavaLangObjectNull = (ActionHandler) != (null);
                if (ActionHandlerJavaLangObjectNull) {
                    ActionHandler.reduceRoom();
                }
                break;
            }
            case 3: {
                OrderActivity.ProxyClick ActionHandler = this.actionHandler;
                boolean ActionHandlerJavaLangObjectNull = false;
                ActionHandlerJavaLangObjectNull = (ActionHandler) != (null);
                if (ActionHandlerJavaLangObjectNull) {
                    ActionHandler.submit();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set while this pass runs stay for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a pass that sees 0x4, which invalidateAll() sets.
        if ((dirtyFlags & 0x4L) != 0) {
            this.submitText.setOnClickListener(this.callback3Listener);
            this.nameIcon.setOnClickListener(this.callback1Listener);
            this.priceIcon.setOnClickListener(this.callback2Listener);
        }
    }
}
