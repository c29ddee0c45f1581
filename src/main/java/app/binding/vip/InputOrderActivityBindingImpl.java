/*
 * Implements the input_order_activity binding: it pulls 43 views out of the inflated tree, wires
 * four of them to click listeners, and forwards each tap to the current ProxyClick callback.
 * Construction maps the views into an array, clears the tags on the root and four tagged views,
 * and builds four PositionClickListeners with ids 1 to 4. It then calls invalidateAll, which sets
 * the full-rebind bit and requests a pass. executeBindings attaches the listeners when that bit is
 * set. Each listener is given this object and an id, which onItemClick uses to pick the callback
 * method. Setters and the binding pass share mDirtyFlags, always touched while synchronized on
 * this.
 */
package app.binding.vip;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xx.module.user_privilege.vip_order.InputOrderActivity;

import app.userprivilege.AppResources;
import app.userprivilege.FlightStatus;
import app.ui.listener.PositionClickListener;
import app.userprivilege.viewmodel.InputOrderViewModel;

public class InputOrderActivityBindingImpl extends InputOrderActivityBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view found only by its id to its slot in the bindings array, covering slots 5 to
     * 42. Slots 0 to 4 are the root and the four views that carry bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.Id.toolbar, 5);
        sViewsWithIds.put(AppResources.Id.phone_card, 6);
        sViewsWithIds.put(AppResources.Id.address_card, 7);
        sViewsWithIds.put(AppResources.Id.scan_image, 8);
        sViewsWithIds.put(AppResources.Id.total_text, 9);
        sViewsWithIds.put(AppResources.Id.discount_text, 10);
        sViewsWithIds.put(AppResources.Id.divider_1, 11);
        sViewsWithIds.put(AppResources.Id.order_number_text, 12);
        sViewsWithIds.put(AppResources.Id.label_text_7, 13);
        sViewsWithIds.put(AppResources.Id.label_text_10, 14);
        sViewsWithIds.put(AppResources.Id.divider_7, 15);
        sViewsWithIds.put(AppResources.Id.label_text_2, 16);
        sViewsWithIds.put(AppResources.Id.name_input, 17);
        sViewsWithIds.put(AppResources.Id.divider_8, 18);
        sViewsWithIds.put(AppResources.Id.label_text_6, 19);
        sViewsWithIds.put(AppResources.Id.address_input, 20);
        sViewsWithIds.put(AppResources.Id.divider_4, 21);
        sViewsWithIds.put(AppResources.Id.label_text_3, 22);
        sViewsWithIds.put(AppResources.Id.phone_input, 23);
        sViewsWithIds.put(AppResources.Id.divider_5, 24);
        sViewsWithIds.put(AppResources.Id.label_text_8, 25);
        sViewsWithIds.put(AppResources.Id.remark_card, 26);
        sViewsWithIds.put(AppResources.Id.hint_text, 27);
        sViewsWithIds.put(AppResources.Id.switch_button, 28);
        sViewsWithIds.put(AppResources.Id.option_group, 29);
        sViewsWithIds.put(AppResources.Id.divider_2, 30);
        sViewsWithIds.put(AppResources.Id.label_text_4, 31);
        sViewsWithIds.put(AppResources.Id.remark_input, 32);
        sViewsWithIds.put(AppResources.Id.divider_3, 33);
        sViewsWithIds.put(AppResources.Id.label_text_9, 34);
        sViewsWithIds.put(AppResources.Id.money_input, 35);
        sViewsWithIds.put(AppResources.Id.divider_6, 36);
        sViewsWithIds.put(AppResources.Id.label_text_5, 37);
        sViewsWithIds.put(AppResources.Id.coupon_input, 38);
        sViewsWithIds.put(AppResources.Id.content_layout, 39);
        sViewsWithIds.put(AppResources.Id.label_text_11, 40);
        sViewsWithIds.put(AppResources.Id.label_text_12, 41);
        sViewsWithIds.put(AppResources.Id.label_text_1, 42);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callback3;
    @Nullable
    private final android.view.View.OnClickListener callback1;
    @Nullable
    private final android.view.View.OnClickListener callback4;
    @Nullable
    private final android.view.View.OnClickListener callback2;

    /**
     * 43 is the slot count, indices 0 through 42. mapBindings fills them in one walk of the tree,
     * using sViewsWithIds for the views known only by id.
     */
    public InputOrderActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * The indices here must agree with sViewsWithIds and the tagged slots; for example, slot 12 is
     * registered for order_number_text and becomes orderNumberText. The observed-field count is 0,
     * which is why onFieldChange has nothing to handle.
     */
    private InputOrderActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[29]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[32]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[36]
            , (android.widget.Switch) bindings[28]
            , (android.widget.EditText) bindings[38]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.EditText) bindings[35]
            , (com.xx.common.widget.DefaultToolbar) bindings[5]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            );
        // These four views plus the root fill slots 0 to 4, the ones not found through
        // sViewsWithIds. Their tags are cleared once mapping is done.
        this.nameText.setTag(null);
        this.arrowImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pickImage.setTag(null);
        this.priceText.setTag(null);
        // Records this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // listeners
        callback3 = new PositionClickListener(this, 3);
        callback1 = new PositionClickListener(this, 1);
        callback4 = new PositionClickListener(this, 4);
        callback2 = new PositionClickListener(this, 2);
        // Replaces the all-ones initial flag value with only the full-rebind bit and schedules the
        // first pass, which attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending callback bit is dropped. Nothing depends
                // on it, because executeBindings tests only 0x4.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings clears the flags, and true again
        // after any setter marks a bit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a generic caller can tell the
        // variable was not taken. A value of the wrong type for a known id throws
        // ClassCastException in the cast.
        boolean variableSet = true;
        if (FlightStatus.STATUS_FOUR == variableId) {
            setCallback((InputOrderActivity.ProxyClick) variable);
        }
        else if (FlightStatus.STATUS_EIGHT == variableId) {
            setViewModel((InputOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setCallback(@Nullable InputOrderActivity.ProxyClick Callback) {
        // The field is written before the flag is set and the change is announced, so anything
        // reacting to the notification reads the new callback through getCallback.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(FlightStatus.STATUS_FOUR);
        // The listeners read mCallback at tap time, so a new callback takes effect without any
        // listener being rewired.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable InputOrderViewModel ViewModel) {
        // Only stores the reference: no flag is set and no pass is requested, and executeBindings
        // never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setter called during the pass marks
            // a fresh bit for the next pass instead of having it wiped afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit, set by invalidateAll, attaches the listeners. They are
        // therefore set on the first pass and again only after another invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.nameText.setOnClickListener(callback3);
            this.arrowImage.setOnClickListener(callback1);
            this.pickImage.setOnClickListener(callback2);
            this.priceText.setOnClickListener(callback4);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Callback != null
        boolean callbackJavaLangObjectNull = false;
        // Callback
        InputOrderActivity.ProxyClick Callback = mCallback;



        // mCallback was copied into a local once, so the null check and the call see the same
        // object. For example, sourceId 1 comes from callback1 on arrowImage and calls
        // reduceAmount. With a null callback, the tap does nothing.
        switch(sourceId) {
            case 1: {
                // Callback != null
                callbackJavaLangObjectNull = (Callback) != (null);
                if (callbackJavaLangObjectNull) {




                    Callback.reduceAmount();
                }
                break;
            }
            // Id 2 is pickImage's listener.
            case 2: {
                // Callback != null
                callbackJavaLangObjectNull = (Callback) != (null);
                if (callbackJavaLangObjectNull) {




                    Callback.addAmount();
                }
                break;
            }
            // Id 3 is nameText's listener.
            case 3: {
                // Callback != null
                callbackJavaLangObjectNull = (Callback) != (null);
                if (callbackJavaLangObjectNull) {




                    Callback.time();
                }
                break;
            }
            // Id 4 is priceText's listener. Any id outside 1 to 4 matches no case and is ignored.
            case 4: {
                // Callback != null
                callbackJavaLangObjectNull = (Callback) != (null);
                if (callbackJavaLangObjectNull) {




                    Callback.payment();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1L callback changed, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
