/*
 * Connects an OrderInfoViewModel to the order info screen through Android data binding. The
 * constructor maps the layout's views into a 32-slot array, hands them to the superclass, creates
 * two click listeners and requests a full pass. Change callbacks and setViewModel() set bits in
 * mDirtyFlags. executeBindings() then reads and clears those bits under the same lock before
 * writing views. Clicks come back through onItemClick() and are forwarded to the current view
 * model.
 */
package app.binding.vip;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.util.ImageLoader;
import app.core.data.model.field.observable.ObservableString;
import app.userprivilege.AppResources;
import app.core.module.userprivilege.BR;
import app.ui.listener.PositionClickListener;
import com.xx.common.bean.OrderInfoDto;
import com.xx.module.user_privilege.vip_order_info.OrderInfoViewModel;

/**
 * Binds an OrderInfoViewModel to the order info layout. Each of the three observed sources
 * (detail, order info LiveData, status) owns one dirty bit, so executeBindings() redraws only the views tied to
 * the bits that are set.
 */
public class VipOrderInfoBinding extends ActivityVipOrderInfoBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns the views listed here to slots 15 to 31 of the array built by mapBindings(). The
     * constructor reads those slots by the same numbers, so a number changed here must match
     * there.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(AppResources.Id.top_card, 15);
        sViewsWithIds.put(AppResources.Id.top_card_line, 16);
        sViewsWithIds.put(AppResources.Id.card_view, 17);
        sViewsWithIds.put(AppResources.Id.card_view_line, 18);
        sViewsWithIds.put(AppResources.Id.label_text, 19);
        sViewsWithIds.put(AppResources.Id.caption_text1, 20);
        sViewsWithIds.put(AppResources.Id.caption_text2, 21);
        sViewsWithIds.put(AppResources.Id.caption_text3, 22);
        sViewsWithIds.put(AppResources.Id.middle_card, 23);
        sViewsWithIds.put(AppResources.Id.caption_text4, 24);
        sViewsWithIds.put(AppResources.Id.middle_card_line, 25);
        sViewsWithIds.put(AppResources.Id.info_text2, 26);
        sViewsWithIds.put(AppResources.Id.bottom_card, 27);
        sViewsWithIds.put(AppResources.Id.caption_text5, 28);
        sViewsWithIds.put(AppResources.Id.bottom_card_line, 29);
        sViewsWithIds.put(AppResources.Id.caption_text6, 30);
        sViewsWithIds.put(AppResources.Id.caption_text7, 31);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView statusText;
    @Nullable
    private final View.OnClickListener firstClickListener;
    @Nullable
    private final View.OnClickListener secondClickListener;
    // Bits: 1 detail, 2 order info, 4 status, 8 view model, 16 listeners
    private long mDirtyFlags = -1L;

    public VipOrderInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 32 slots because the highest index read from the array is 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private VipOrderInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three local field ids, 0 to 2, that onFieldChange() dispatches on and
        // executeBindings() registers.
        super(bindingComponent, root, 3
                , (CardView) bindings[15], (CardView) bindings[17], (CardView) bindings[23], (CardView) bindings[27], (TextView) bindings[21]
                , (ImageView) bindings[1], (ImageView) bindings[4], (View) bindings[16], (View) bindings[18], (View) bindings[25]
                , (View) bindings[29], (TextView) bindings[19], (TextView) bindings[30], (TextView) bindings[31], (TextView) bindings[20]
                , (TextView) bindings[26], (TextView) bindings[22], (TextView) bindings[6], (TextView) bindings[24], (TextView) bindings[9]
                , (TextView) bindings[28], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[12], (TextView) bindings[13]
                , (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[2], (TextView) bindings[5]
        );
        // Each of these views has its tag cleared once mapBindings() has located it.
        firstButton.setTag(null);
        productImage.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        statusText = (TextView) bindings[14];
        statusText.setTag(null);
        timeText.setTag(null);
        endTimeText.setTag(null);
        positionText.setTag(null);
        userNameText.setTag(null);
        numText.setTag(null);
        orderTimeText.setTag(null);
        userPhoneText.setTag(null);
        moneyText.setTag(null);
        serviceText.setTag(null);
        titleText.setTag(null);
        nameText.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        firstClickListener = new PositionClickListener(this, 1);
        secondClickListener = new PositionClickListener(this, 2);
        // Requests the first full pass, which is also the pass that attaches these listeners.
        invalidateAll();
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
        // Only BR.viewModel is accepted. For any other id nothing changes, and false tells the
        // caller the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OrderInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderInfoViewModel viewModel) {
        // The field is written outside the lock, and only the dirty bit is set under it. Bit 8 is
        // in all three source masks in executeBindings(). Example: from 0 the flags become 8, the
        // detail, order info and status are all re-read from the new model, and the listener block
        // (mask 16) is skipped.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        // Notifies observers of the viewModel property, then requestRebind() schedules
        // executeBindings() to apply the new model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 16 alone is enough for a full pass, because every mask
            // in executeBindings() includes it.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration() or updateLiveDataRegistration() in
        // executeBindings(). Unknown ids return false, meaning no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeModelDetail((ObservableString) object, fieldId);
            case 1:
                return onChangeOrderInfoLiveData((LiveData<OrderInfoDto>) object, fieldId);
            case 2:
                return onChangeObservableField((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelDetail(ObservableString detail, int fieldId) {
        // Only whole-object notifications mark the detail dirty. A change reported under any other
        // property id returns false and leaves the title untouched.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrderInfoLiveData(LiveData<OrderInfoDto> orderInfo, int fieldId) {
        // Sets bit 2, which makes executeBindings() refresh the image and every order text but not
        // the title or the status.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservableField(ObservableInt status, int fieldId) {
        // Sets bit 4, which makes executeBindings() refresh only statusText's visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View item) {
        // Positions are the ids given to the listeners in the constructor.
        switch (position) {
            case 1: {
                // Copied to a local so the null check and the call use the same reference even if
                // setViewModel() runs in between. With no model the click is ignored.
                OrderInfoViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onFirstClick();
                }
                return;
            }
            case 2: {
                OrderInfoViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onSecondClick();
                }
                return;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String orderTime = null;
        String time = null;
        String userName = null;
        String image = null;
        String num = null;
        String money = null;
        String userPhone = null;
        String name = null;
        String detailName = null;
        String service = null;
        String endTime = null;
        // These defaults apply when a source is absent: the texts become null, and a visibility of
        // 0 equals View.VISIBLE, so statusText is shown when there is no model or no status.
        int statusVisibility = 0;
        String position = null;
        synchronized (this) {
            // Copying and clearing in one locked step means a change arriving during this pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            // clear dirty flags.
            this.mDirtyFlags = 0;
        }
        OrderInfoDto orderInfo = null;
        OrderInfoViewModel viewModel = this.viewModel;
        ObservableString detail = null;
        LiveData orderInfoLiveData = null;
        ObservableInt status = null;

        // 0b11111 covers all five bits, so any dirty bit enters the value-reading block.
        if ((0b11111 & dirtyFlags) != 0) {
            // 0b11001 combines the detail, view model and full-refresh bits. The detail is re-read
            // when it changed, when the model was replaced or when everything was invalidated.
            if ((0b11001 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    detail = viewModel.getDetail();
                }
                // Attaches the local field 0 observer to the current detail object, so later
                // changes to it reach onFieldChange() with id 0.
                updateRegistration(0, detail);
                if (detail != null) {
                    detailName = detail.get();
                }
            }
            if ((0b11010 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    orderInfoLiveData = viewModel.getOrderInfo();
                }
                updateLiveDataRegistration(1, orderInfoLiveData);
                if (orderInfoLiveData != null) {
                    // getValue() can return null before the LiveData holds a value. In that case
                    // every order field stays null and all the order views are cleared below.
                    orderInfo = (OrderInfoDto) orderInfoLiveData.getValue();
                }
                // Held as Object and converted with toString(), so the end time is shown as the
                // string form of whatever type getEndTime() returns.
                Object enderTime = null;
                if (orderInfo != null) {
                    userName = orderInfo.getUserName();
                    num = orderInfo.getNum();
                    name = orderInfo.getName();
                    position = orderInfo.getPosition();
                    time = orderInfo.getTime();
                    service = orderInfo.getService();
                    image = orderInfo.getImage();
                    userPhone = orderInfo.getUserPhone();
                    enderTime = orderInfo.getEndTime();
                    money = orderInfo.getMoney();
                    orderTime = orderInfo.getOrderTime();
                }
                if (enderTime != null) {
                    endTime = enderTime.toString();
                }
                if (money != null) {
                    // Example: a money value of "99" is shown as "¥99". A null value stays null
                    // and clears moneyText.
                    money = "¥" + money;
                }
            }
            if ((0b11100 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    status = viewModel.getStatus();
                }
                updateRegistration(2, status);
                if (status != null) {
                    // The int goes straight to setVisibility(), so status must hold a View
                    // visibility constant such as VISIBLE, INVISIBLE or GONE.
                    statusVisibility = status.get();
                }
            }
        }
        // Only a full invalidation carries bit 16, so the listeners are attached on the first pass
        // and after later invalidateAll() calls, not on data changes.
        if ((0b10000 & dirtyFlags) != 0) {
            this.firstButton.setOnClickListener(this.firstClickListener);
            this.statusText.setOnClickListener(this.secondClickListener);
        }
        // Uses the same mask as the matching reading block above, so views are written exactly
        // when their values were recomputed. Otherwise the still-null locals would blank them.
        if ((0b11010 & dirtyFlags) != 0) {
            ImageLoader.loadImage(this.productImage, image, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeText, endTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionText, position);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numText, num);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTimeText, orderTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userPhoneText, userPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyText, money);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceText, service);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
        }
        if ((0b11100 & dirtyFlags) != 0) {
            this.statusText.setVisibility(statusVisibility);
        }
        // Example: an onChangeModelDetail() notification sets only bit 1, so that pass touches
        // titleText and nothing else.
        if ((0b11001 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, detailName);
        }
    }
}
