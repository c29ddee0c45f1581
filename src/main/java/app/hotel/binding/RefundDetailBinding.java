/*
 * Writes refund status and refund order details from a RefundOrderViewModel onto the layout's text
 * views through data binding. The public constructor maps 22 views into an array, hands them to
 * the superclass and calls invalidateAll. setHandler and setVariable store the view model.
 * Observer callbacks on its refund info and refund data mark bits in mDirtyFlags. executeBindings
 * takes and clears those bits under the object lock, re-registers observers at indices 0 and 1,
 * builds the strings and sets only the text views whose inputs changed.
 */
package app.hotel.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.core.data.model.field.observable.ObservableString;
import app.hotel.BR;
import app.hotel.HotelR;
import com.xx.hotel.viewmodel.RefundOrderViewModel;

import com.xx.common.bean.Progres;
import com.xx.common.bean.RefundOrderDto;
import com.xx.common.widget.DefaultToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import java.util.List;

/**
 * Binds an RefundOrderViewModel's refund info and refund order onto the layout's text views.
 * mDirtyFlags records which inputs changed since the last pass of executeBindings().
 */
public class RefundDetailBinding extends HotelActivityRefundOrderBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no bound expressions to binding-array slots 13 to 21; it is
     * filled once in the static block.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Set from slot 0 of the binding array.
     */
    @NonNull
    private final ConstraintLayout mRootView;
    // 1: refund info, 2: refund data, 4: handler, 8: rebind everything
    private long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(HotelR.Ids.toolbar, 13);
        sparseIntArray.put(HotelR.Ids.first_card, 14);
        sparseIntArray.put(HotelR.Ids.second_card, 15);
        sparseIntArray.put(HotelR.Ids.label_text, 16);
        sparseIntArray.put(HotelR.Ids.first_divider, 17);
        sparseIntArray.put(HotelR.Ids.second_divider, 18);
        sparseIntArray.put(HotelR.Ids.third_divider, 19);
        sparseIntArray.put(HotelR.Ids.fourth_divider, 20);
        sparseIntArray.put(HotelR.Ids.fifth_divider, 21);
    }

    public RefundDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array length. Slot 0 is the root, slots 1 to 12 hold the twelve text views
        // whose tags the private constructor clears, and slots 13 to 21 hold the ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    /**
     * Only BR.handler is accepted; any other id returns false. A variable of another type makes
     * the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (BR.handler == variableId) {
            setHandler((RefundOrderViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Called for the refund LiveData registered at index 1. Only a BR._all change sets bit 2 and
     * returns true, which asks for a rebind.
     */
    private boolean onChangeRefundLiveData(MutableLiveData<RefundOrderDto> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            // Uses the same lock executeBindings takes when it reads and clears the flags, so this
            // bit cannot be lost between that read and clear.
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
    }

    /**
     * True while any bit is set, including right after construction, when the flags start at -1
     * with every bit on.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed. 8 passes both masks 13 and 14 in executeBindings(), so the
            // next pass recomputes every section.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must match the indices passed at updateRegistration(0, ...) and
        // updateLiveDataRegistration(1, ...) in executeBindings().
        switch (localFieldId) {
            case 0 :
                return this.onChangeRefundInfo((ObservableString) object, fieldId);
            case 1 :
                return this.onChangeRefundLiveData((MutableLiveData<RefundOrderDto>) object,
                        fieldId);
            default :
                return false;
        }
    }

    /**
     * Reacts to the ObservableString registered at index 0. Only BR._all counts, and it sets bit 1
     * so the status text is refreshed.
     */
    private boolean onChangeRefundInfo(ObservableString info, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    /**
     * Stores the view model and sets bit 4, which passes both masks 13 and 14 in executeBindings.
     * It then notifies observers of BR.handler and requests a rebind.
     */
    @Override
    public void setHandler(@Nullable RefundOrderViewModel handler) {
        this.handler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    /**
     * Flags are copied and cleared in one locked step. A change that arrives while the views are
     * being set therefore marks bits for the next pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String statusValue = null;
        ObservableString info = null;
        List<Progres> progress = null;
        String money = null;
        String applyMoney = null;
        LiveData refundDto = null;
        String realRefundText = null;
        String titleZero = null;
        String titleOne = null;
        String titleTwo = null;
        String describeZero = null;
        String describeOne = null;
        String describeTwo = null;
        String applyRefundText = null;
        RefundOrderViewModel handler = this.handler;
        // 15 is 1|2|4|8, so any set bit enters this block.
        if ((15L & dirtyFlags) != 0L) {
            // 13 is 1|4|8: a refund info change, a new handler or a full rebind. For example,
            // after setHandler the flags are 4, and 4 & 13 = 4, so this section runs.
            if ((dirtyFlags & 13L) != 0L) {
                if (handler != null) {
                    info = handler.getRefundInfo();
                }
                // Re-registering at index 0 moves the observer to the current ObservableString.
                // With a null handler, info stays null and nothing is observed at that index.
                this.updateRegistration(0, info);
                if (info != null) {
                    statusValue = info.get();
                }
            }
            // 14 is 2|4|8: a refund data change, a new handler or a full rebind. A refund info
            // change alone gives flags 1, and 1 & 14 = 0, so this section and its text writes are
            // skipped.
            if ((dirtyFlags & 14L) != 0L) {
                if (handler != null) {
                    refundDto = handler.getRefundData();
                }
                this.updateLiveDataRegistration(1, refundDto);
                RefundOrderDto refundOrder;
                if (refundDto != null) {
                    // getValue is null until the LiveData holds a value; in that case progress and
                    // both amounts stay null.
                    refundOrder = (RefundOrderDto) refundDto.getValue();
                } else {
                    refundOrder = null;
                }
                if (refundOrder != null) {
                    progress = refundOrder.getProgress();
                    applyMoney = refundOrder.getApplyMoney();
                    money = refundOrder.getMoney();
                }
                Progres progres0 = null;
                Progres out = null;
                Progres xian1 = null;
                // A missing entry leaves its fields null. Entry 0 feeds the Zero fields, 1 the One
                // fields and 2 the Two fields.
                if (progress != null) {
                    // For a list of size 2, xian1 gets entry 0 and progres0 gets entry 1, while
                    // out stays null, so titleTwo and describeTwo remain null.
                    progres0 = progress.size() > 1 ? progress.get(1) : null;
                    out = progress.size() > 2 ? progress.get(2) : null;
                    xian1 = progress.size() > 0 ? progress.get(0) : null;
                }
                // 申请退款金额
                applyRefundText = "申请退款金额        ￥" + applyMoney;
                // 实际退款金额
                realRefundText = "实际退款金额        ￥" + money;
                if (progres0 != null) {
                    titleOne = progres0.getTitle();
                    describeOne = progres0.getDescribe();
                }
                if (out != null) {
                    titleTwo = out.getTitle();
                    describeTwo = out.getDescribe();
                }
                if (xian1 != null) {
                    describeZero = xian1.getDescribe();
                    titleZero = xian1.getTitle();
                }
            }
        }
        // Uses the same mask as the computing section, so every value written here was freshly
        // computed in this pass.
        if ((dirtyFlags & 14L) != 0L) {
            TextViewBindingAdapter.setText(this.addTimeText, applyRefundText);
            // Each title goes to two views: titleZero to cancelRuleText and checkInRuleText,
            // titleOne to hotelNameText and orderNumText, and titleTwo to contactText and
            // bottomActionText.
            TextViewBindingAdapter.setText(this.cancelRuleText, titleZero);
            TextViewBindingAdapter.setText(this.roomPriceText, describeZero);
            TextViewBindingAdapter.setText(this.checkInRuleText, titleZero);
            TextViewBindingAdapter.setText(this.checkInRuleLabel, realRefundText);
            TextViewBindingAdapter.setText(this.hotelNameText, titleOne);
            TextViewBindingAdapter.setText(this.hotelAddressText, describeOne);
            TextViewBindingAdapter.setText(this.orderNumText, titleOne);
            TextViewBindingAdapter.setText(this.contactText, titleTwo);
            TextViewBindingAdapter.setText(this.roomNameText, describeTwo);
            TextViewBindingAdapter.setText(this.bottomActionText, titleTwo);
        }
        // Only statusText depends on the refund info, so a change to it alone rewrites just this
        // view.
        if ((dirtyFlags & 13L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, statusValue);
        }
    }

    private RefundDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed sources, at indices 0 and 1. Slot numbers pick each view out
        // of the array built by mapBindings, with slots 13 to 21 coming from sViewsWithIds.
        super(bindingComponent, root, 2, (TextView) bindings[3], (CardView) bindings[14],
                (CardView) bindings[15], (DefaultToolbar) bindings[13], (TextView) bindings[10],
                (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[2],
                (TextView) bindings[7], (TextView) bindings[9],
                (TextView) bindings[8], (TextView) bindings[16], (TextView) bindings[1],
                (TextView) bindings[4], (TextView) bindings[6],
                (TextView) bindings[5], (View) bindings[18], (View) bindings[20],
                (View) bindings[17], (View) bindings[19],
                (View) bindings[21]);
        // Clearing the tags on the bound views removes the markers mapBindings used to place them
        // in the array.
        this.addTimeText.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.cancelRuleText.setTag(null);
        this.roomPriceText.setTag(null);
        this.checkInRuleText.setTag(null);
        this.checkInRuleLabel.setTag(null);
        this.hotelNameText.setTag(null);
        this.hotelAddressText.setTag(null);
        this.orderNumText.setTag(null);
        this.statusText.setTag(null);
        this.contactText.setTag(null);
        this.roomNameText.setTag(null);
        this.bottomActionText.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        this.setRootTag(root);
        // invalidateAll() sets bit 8, so the first pass of executeBindings() fills every view.
        this.invalidateAll();
    }
}
