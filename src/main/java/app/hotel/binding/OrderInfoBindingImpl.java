/*
 * Binds the views of an OrderInfoBinding layout to an OrderInfoViewModel and routes taps on seven
 * views to an OrderInfoActivity.ProxyClick handler. The constructor pulls 60 views out of the
 * root, clears their lookup tags, creates seven ClickListener callbacks and calls invalidateAll.
 * The bit set mDirtyFlags carries all pending work: bits 0x1 to 0x200 track ten observable
 * view-model fields, 0x400 a new view model, 0x800 a new handler and 0x1000 a full rebind. Setters
 * and onFieldChange set bits and request a rebind. executeBindings then takes and clears the bits,
 * re-reads and re-registers only the marked sources, and writes the matching views, while
 * onItemClick reads the handler at tap time.
 */
package app.hotel.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.core.data.model.field.observable.ObservableString;
import app.binding.BindingAdapters;
import app.modules.hotel.BR;
import app.modules.hotel.HotelR;
import app.ui.click.ClickListener;
import com.xx.common.bean.HotelDto;
import com.xx.common.bean.HotelOrderInfoDto;
import com.xx.common.bean.IdKeyValueDto;
import com.xx.hotel.ui.OrderInfoActivity;
import com.xx.hotel.viewmodel.OrderInfoViewModel;

import java.util.List;

/**
 * Implementing ItemClickCallback lets one onItemClick method serve all seven ClickListener
 * objects, each of which carries its own id.
 */
public class OrderInfoBindingImpl extends OrderInfoBinding implements ClickListener.ItemClickCallback {

    /**
     * Null because the layout has no included bindings. It is handed unchanged to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array for views found by id. These fill slots
     * 26 to 59, while slots 0 to 25 are the tagged views the constructor later untags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // views that have an id but no binding expression
    static {
        sIncludes = null;
        // The indices here must stay in step with the slot numbers read in the private
        // constructor. Swapping two of them would hand the wrong view, or a view of the wrong
        // class, to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(HotelR.HotelIds.imageView, 26);
        sViewsWithIds.put(HotelR.HotelIds.cardView, 27);
        sViewsWithIds.put(HotelR.HotelIds.cardView2, 28);
        sViewsWithIds.put(HotelR.HotelIds.textView, 29);
        sViewsWithIds.put(HotelR.HotelIds.view, 30);
        sViewsWithIds.put(HotelR.HotelIds.linearLayout, 31);
        sViewsWithIds.put(HotelR.HotelIds.linearLayout2, 32);
        sViewsWithIds.put(HotelR.HotelIds.linearLayout3, 33);
        sViewsWithIds.put(HotelR.HotelIds.linearLayout4, 34);
        sViewsWithIds.put(HotelR.HotelIds.cardView3, 35);
        sViewsWithIds.put(HotelR.HotelIds.textView2, 36);
        sViewsWithIds.put(HotelR.HotelIds.view2, 37);
        sViewsWithIds.put(HotelR.HotelIds.textView3, 38);
        sViewsWithIds.put(HotelR.HotelIds.textView4, 39);
        sViewsWithIds.put(HotelR.HotelIds.cardView4, 40);
        sViewsWithIds.put(HotelR.HotelIds.textView5, 41);
        sViewsWithIds.put(HotelR.HotelIds.view3, 42);
        sViewsWithIds.put(HotelR.HotelIds.cardView5, 43);
        sViewsWithIds.put(HotelR.HotelIds.cardView6, 44);
        sViewsWithIds.put(HotelR.HotelIds.textView6, 45);
        sViewsWithIds.put(HotelR.HotelIds.view4, 46);
        sViewsWithIds.put(HotelR.HotelIds.view5, 47);
        sViewsWithIds.put(HotelR.HotelIds.textView7, 48);
        sViewsWithIds.put(HotelR.HotelIds.textView8, 49);
        sViewsWithIds.put(HotelR.HotelIds.textView9, 50);
        sViewsWithIds.put(HotelR.HotelIds.view6, 51);
        sViewsWithIds.put(HotelR.HotelIds.textView10, 52);
        sViewsWithIds.put(HotelR.HotelIds.textView11, 53);
        sViewsWithIds.put(HotelR.HotelIds.textView12, 54);
        sViewsWithIds.put(HotelR.HotelIds.cardView7, 55);
        sViewsWithIds.put(HotelR.HotelIds.textView13, 56);
        sViewsWithIds.put(HotelR.HotelIds.view7, 57);
        sViewsWithIds.put(HotelR.HotelIds.textView14, 58);
        sViewsWithIds.put(HotelR.HotelIds.textView15, 59);
    }
    // views

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts as -1, with all bits set, until the constructor's invalidateAll replaces it with
     * 0x1000. Every read and write happens under synchronized(this), so setters and observers
     * marking bits cannot interleave with executeBindings taking them.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback6;
    /**
     * These listeners are created once and reused across every rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback7;

    /**
     * mapBindings walks the root and fills a 60-slot array, one slot per referenced view, using
     * sViewsWithIds for the views located by id.
     */
    public OrderInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates to the private constructor so the mapped array can be read slot by slot while
        // calling super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }

    private OrderInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots, matching cases 0 to 9 in onFieldChange and the
        // indices used with updateRegistration. The view arguments are positional, so each slot
        // number must line up with the parent constructor's parameter order.
        super(bindingComponent, root, 10
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[43]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (androidx.cardview.widget.CardView) bindings[27]
                , (androidx.cardview.widget.CardView) bindings[28]
                , (androidx.cardview.widget.CardView) bindings[35]
                , (androidx.cardview.widget.CardView) bindings[40]
                , (androidx.cardview.widget.CardView) bindings[44]
                , (androidx.cardview.widget.CardView) bindings[55]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.TextView) bindings[17]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[34]
                , (com.zhy.view.flowlayout.FlowLayout) bindings[15]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[54]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[58]
                , (android.widget.TextView) bindings[56]
                , (android.widget.TextView) bindings[59]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[53]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[49]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.view.View) bindings[30]
                , (android.view.View) bindings[37]
                , (android.view.View) bindings[42]
                , (android.view.View) bindings[46]
                , (android.view.View) bindings[47]
                , (android.view.View) bindings[51]
                , (android.view.View) bindings[57]
        );
        // Clears the tags mapBindings used to find the bound views. setRootTag then attaches this
        // binding to the root view so a later bind on the same root can find it.
        this.submitText.setTag(null);
        this.roomCountText.setTag(null);
        this.checkInText.setTag(null);
        this.checkOutText.setTag(null);
        this.nightsText.setTag(null);
        this.totalPriceText.setTag(null);
        this.discountText.setTag(null);
        this.statusText.setTag(null);
        this.tagFlowLayout.setTag(null);
        this.arrowIcon.setTag(null);
        // Slot 0 is the root ConstraintLayout. It is kept only here because no field in the parent
        // holds it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.hotelNameText.setTag(null);
        this.roomNameText.setTag(null);
        this.guestPhoneText.setTag(null);
        this.arrivalTimeText.setTag(null);
        this.hotelAddressText.setTag(null);
        this.checkOutDateText.setTag(null);
        this.breakfastText.setTag(null);
        this.cancelRuleText.setTag(null);
        this.invoiceTitleText.setTag(null);
        this.contactNameText.setTag(null);
        this.contactPhoneText.setTag(null);
        this.roomCountFeeText.setTag(null);
        this.serviceFeeText.setTag(null);
        this.taxText.setTag(null);
        this.refundAmountText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickListener(this, 6);
        // Each ClickListener receives this binding and an id. The id is the case number
        // onItemClick switches on and matches the digit in the field name.
        mCallback5 = new ClickListener(this, 5);
        mCallback4 = new ClickListener(this, 4);
        mCallback3 = new ClickListener(this, 3);
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        mCallback7 = new ClickListener(this, 7);
        // The first pass then binds every value and attaches all listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatch is by BR id. The casts are unchecked, so a wrong type for viewModel or handler
        // throws ClassCastException, while null passes through. An unrecognised id returns false
        // and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OrderInfoViewModel) variable);
        } else if (BR.handler == variableId) {
            setHandler((OrderInfoActivity.ProxyClick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // This is true whenever any bit is set, which includes the 0x1000 left by the constructor
        // before the first pass runs.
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
            // Overwrites rather than ORs. 0x1000 is enough on its own because every mask tested in
            // executeBindings includes it, so a full pass refreshes every view and reattaches the
            // listeners.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    // local field ids match the updateRegistration calls in executeBindings
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown slot returns false, which tells the base class that nothing needs rebinding.
        switch (localFieldId) {
            case 0:
                return onChangeField0((ObservableString) object, fieldId);
            case 1:
                return onChangeField1((ObservableString) object, fieldId);
            case 2:
                return onChangeField2((ObservableInt) object, fieldId);
            case 3:
                return onChangeField3((ObservableString) object, fieldId);
            case 4:
                return onChangeField4((MutableLiveData<HotelOrderInfoDto>) object, fieldId);
            case 5:
                return onChangeField5((ObservableInt) object, fieldId);
            case 6:
                return onChangeField6((ObservableString) object, fieldId);
            case 7:
                return onChangeField7((ObservableString) object, fieldId);
            case 8:
                return onChangeField8((ObservableString) object, fieldId);
            case 9:
                return onChangeField9((ObservableString) object, fieldId);
        }
        return false;
    }

    /**
     * Each onChangeFieldN follows one rule: only a BR._all notification sets bit 1<<N and returns
     * true, and any other property id returns false and leaves the flags alone. For example, a
     * change on slot 3 sets 0x8, and the next pass runs only the 0x1408 branches, copying the
     * start time into contactNameText.
     */
    private boolean onChangeField0(ObservableString ViewModelButText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField1(ObservableString ViewModelStateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField2(ObservableInt ViewModelBut3Visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField3(ObservableString ViewModelStartTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 is the LiveData slot. Its updates reach here only while the binding has a lifecycle
     * owner set, which data binding needs before it can observe LiveData.
     */
    private boolean onChangeField4(MutableLiveData<HotelOrderInfoDto> ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField5(ObservableInt ViewModelButVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField6(ObservableString ViewModelBut3Text, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField7(ObservableString ViewModelEndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField8(ObservableString ViewModelBut2Text, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField9(ObservableString ViewModelHotelInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable OrderInfoViewModel ViewModel) {
        // The field is stored before the bit is set, so the scheduled pass reads the new model.
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x400 is in every field mask. Replacing the view model therefore makes the next
            // pass re-read and re-register all ten observables, which moves the observers off the
            // old model's fields.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable OrderInfoActivity.ProxyClick Handler) {
        this.handler = Handler;
        synchronized (this) {
            // Bit 0x800 appears in no mask in executeBindings, so a new handler updates no view.
            // Taps still reach it because onItemClick reads the field each time.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and zeroing under the lock means bits set while views are being
        // written survive for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or 0 and keeps that value when the view model, an observable
        // or the order data is absent. Those defaults are then written to the views: texts receive
        // null, and a visibility of 0 equals View.VISIBLE.
        String dtoAddTime = null;
        String dtoCancelRule = null;
        String dtoCheckInRule = null;
        String dtoCheckInTime = null;
        String dtoRoomName = null;
        String dtoOrderNum = null;
        String hotelImage = null;
        String hotelName = null;
        List<String> hotelTags = null;
        String userId = null;
        String userKey = null;
        String stringValueOfDtoMoney = null;
        String dtoGetCheckInTimeJavaLangStringDtoGetCheckInTime = null;
        String viewModelButText = null;
        String viewModelStateText = null;
        String viewModelStartTime = null;
        String viewModelBut3Text = null;
        String viewModelEndTime = null;
        String viewModelBut2Text = null;
        String viewModelHotelInfo = null;
        int viewModelBut3VisibleGetVisibility = 0;
        int viewModelButVisibleGetVisibility = 0;
        OrderInfoViewModel viewModel = this.viewModel;

        // 0x17ff|0x1000 covers every bit except 0x800, so a pass caused only by setHandler skips
        // all of the reads below.
        if ((dirtyFlags & (0x17ffL | 0x1000L)) != 0) {
            // A branch runs on a full rebind, a new view model or its own field bit; for example,
            // 0x1401 is 0x1000|0x400|0x1.
            if ((dirtyFlags & 0x1401L) != 0) {
                ObservableString viewModelBut = null;
                if (viewModel != null) {
                    viewModelBut = viewModel.getButText();
                }
                // Registration happens even when the observable is null, so slot 0 stops watching
                // whatever object it watched before.
                updateRegistration(0, viewModelBut);
                if (viewModelBut != null) {
                    viewModelButText = viewModelBut.get();
                }
            }
            if ((dirtyFlags & 0x1402L) != 0) {
                ObservableString viewModelState = null;
                if (viewModel != null) {
                    viewModelState = viewModel.getStateText();
                }
                updateRegistration(1, viewModelState);
                if (viewModelState != null) {
                    viewModelStateText = viewModelState.get();
                }
            }
            if ((dirtyFlags & 0x1404L) != 0) {
                ObservableInt viewModelBut3Visible = null;
                if (viewModel != null) {
                    viewModelBut3Visible = viewModel.getBut3Visible();
                }
                updateRegistration(2, viewModelBut3Visible);
                if (viewModelBut3Visible != null) {
                    viewModelBut3VisibleGetVisibility = viewModelBut3Visible.get();
                }
            }
            if ((dirtyFlags & 0x1408L) != 0) {
                ObservableString viewModelStartTime2 = null;
                if (viewModel != null) {
                    viewModelStartTime2 = viewModel.getStartTime();
                }
                updateRegistration(3, viewModelStartTime2);
                if (viewModelStartTime2 != null) {
                    viewModelStartTime = viewModelStartTime2.get();
                }
            }
            // The order-data branch is the only one that unpacks a nested object, so one LiveData
            // change refreshes fifteen views.
            if ((dirtyFlags & 0x1410L) != 0) {
                LiveData<HotelOrderInfoDto> viewModelData = null;
                if (viewModel != null) {
                    viewModelData = viewModel.getData();
                }
                // LiveData uses its own registration call, separate from updateRegistration, but
                // the same slot numbering as the other observables.
                updateLiveDataRegistration(4, viewModelData);
                HotelOrderInfoDto dtoData = null;
                if (viewModelData != null) {
                    dtoData = viewModelData.getValue();
                }
                HotelDto dtoHotel = null;
                List<IdKeyValueDto> dtoUsers = null;
                double dtoMoney = 0.0;
                // With no current value, every string stays null and dtoMoney stays 0.0.
                if (dtoData != null) {
                    dtoCancelRule = dtoData.getCancelRule();
                    dtoCheckInTime = dtoData.getCheckInTime();
                    dtoMoney = dtoData.getMoney();
                    dtoOrderNum = dtoData.getOrderNum();
                    dtoCheckInRule = dtoData.getCheckInRule();
                    dtoUsers = dtoData.getUsers();
                    dtoRoomName = dtoData.getRoomName();
                    dtoHotel = dtoData.getHotel();
                    dtoAddTime = dtoData.getAddTime();
                }
                // Plain concatenation appends the literal "14:00" directly after the check-in
                // value, with no separator.
                dtoGetCheckInTimeJavaLangStringDtoGetCheckInTime = dtoCheckInTime + "14:00";
                // Uses double-to-string formatting: 128.5 gives "¥128.5", 300 gives "¥300.0", and
                // missing order data gives "¥0.0".
                stringValueOfDtoMoney = "¥" + dtoMoney;

                IdKeyValueDto user = null;
                // Only the first user is read. A null or empty list leaves userId and userKey
                // null.
                if (dtoUsers != null && !dtoUsers.isEmpty()) {
                    user = dtoUsers.get(0);
                }
                // A missing hotel leaves the name, image and tags null, and populateTags and
                // loadImage then receive null.
                if (dtoHotel != null) {
                    hotelName = dtoHotel.getName();
                    hotelImage = dtoHotel.getImage();
                    hotelTags = dtoHotel.getTags();
                }
                if (user != null) {
                    userId = user.getId();
                    userKey = user.getKey();
                }
            }
            // getButVisible feeds slot 5 (bit 0x20), which later drives guestPhoneText's
            // visibility.
            if ((dirtyFlags & 0x1420L) != 0) {
                ObservableInt viewModelOnlyInfo = null;
                if (viewModel != null) {
                    viewModelOnlyInfo = viewModel.getButVisible();
                }
                updateRegistration(5, viewModelOnlyInfo);
                if (viewModelOnlyInfo != null) {
                    viewModelButVisibleGetVisibility = viewModelOnlyInfo.get();
                }
            }
            if ((dirtyFlags & 0x1440L) != 0) {
                ObservableString viewModelBut3TExt = null;
                if (viewModel != null) {
                    viewModelBut3TExt = viewModel.getBut3Text();
                }
                updateRegistration(6, viewModelBut3TExt);
                if (viewModelBut3TExt != null) {
                    viewModelBut3Text = viewModelBut3TExt.get();
                }
            }
            if ((dirtyFlags & 0x1480L) != 0) {
                ObservableString viewModelEndTime2 = null;
                if (viewModel != null) {
                    viewModelEndTime2 = viewModel.getEndTime();
                }
                updateRegistration(7, viewModelEndTime2);
                if (viewModelEndTime2 != null) {
                    viewModelEndTime = viewModelEndTime2.get();
                }
            }
            if ((dirtyFlags & 0x1500L) != 0) {
                ObservableString viewModelBut2TExt = null;
                if (viewModel != null) {
                    viewModelBut2TExt = viewModel.getBut2Text();
                }
                updateRegistration(8, viewModelBut2TExt);
                if (viewModelBut2TExt != null) {
                    viewModelBut2Text = viewModelBut2TExt.get();
                }
            }
            if ((dirtyFlags & 0x1600L) != 0) {
                ObservableString viewModelHotelInfo2 = null;
                if (viewModel != null) {
                    viewModelHotelInfo2 = viewModel.getHotelInfo();
                }
                updateRegistration(9, viewModelHotelInfo2);
                if (viewModelHotelInfo2 != null) {
                    viewModelHotelInfo = viewModelHotelInfo2.get();
                }
            }
        }

        // Several views share a value: checkOutText and nightsText both get the cancel rule, and
        // totalPriceText and discountText both get the check-in rule.
        if ((dirtyFlags & 0x1410L) != 0) {
            TextViewBindingAdapter.setText(this.submitText, dtoAddTime);
            TextViewBindingAdapter.setText(this.checkOutText, dtoCancelRule);
            TextViewBindingAdapter.setText(this.nightsText, dtoCancelRule);
            TextViewBindingAdapter.setText(this.totalPriceText, dtoCheckInRule);
            TextViewBindingAdapter.setText(this.discountText, dtoCheckInRule);
            // populateTags and loadImage are adapters from BindingAdapters applied to the flow
            // layout and image view.
            BindingAdapters.populateTags(this.tagFlowLayout, hotelTags);
            BindingAdapters.loadImage(this.arrowIcon, hotelImage);
            TextViewBindingAdapter.setText(this.hotelNameText, hotelName);
            TextViewBindingAdapter.setText(this.roomNameText, dtoOrderNum);
            TextViewBindingAdapter.setText(this.cancelRuleText, dtoRoomName);
            TextViewBindingAdapter.setText(this.invoiceTitleText, stringValueOfDtoMoney);
            // roomCountFeeText shows the check-in value with "14:00" appended, while
            // refundAmountText shows it unchanged.
            TextViewBindingAdapter.setText(this.roomCountFeeText, dtoGetCheckInTimeJavaLangStringDtoGetCheckInTime);
            TextViewBindingAdapter.setText(this.serviceFeeText, userId);
            TextViewBindingAdapter.setText(this.taxText, userKey);
            TextViewBindingAdapter.setText(this.refundAmountText, dtoCheckInTime);
        }
        // click listeners are only attached on a full rebind
        if ((dirtyFlags & 0x1000L) != 0) {
            // Listeners are attached only on a full rebind. The handler they call is resolved at
            // tap time, so they never need reattaching when the handler changes.
            this.roomCountText.setOnClickListener(mCallback4);
            this.checkInText.setOnClickListener(mCallback5);
            this.statusText.setOnClickListener(mCallback7);
            this.hotelNameText.setOnClickListener(mCallback6);
            this.guestPhoneText.setOnClickListener(mCallback1);
            this.arrivalTimeText.setOnClickListener(mCallback2);
            this.hotelAddressText.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x1500L) != 0) {
            // guestPhoneText, arrivalTimeText and hotelAddressText take text from the view model
            // and also fire callbacks 1, 2 and 3.
            TextViewBindingAdapter.setText(this.guestPhoneText, viewModelBut2Text);
        }
        if ((dirtyFlags & 0x1420L) != 0) {
            // The int goes straight to setVisibility, so the view model must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.guestPhoneText.setVisibility(viewModelButVisibleGetVisibility);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            TextViewBindingAdapter.setText(this.arrivalTimeText, viewModelButText);
        }
        if ((dirtyFlags & 0x1440L) != 0) {
            TextViewBindingAdapter.setText(this.hotelAddressText, viewModelBut3Text);
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            // hotelAddressText's visibility follows slot 2 (bit 0x4), independently of its text in
            // slot 6.
            this.hotelAddressText.setVisibility(viewModelBut3VisibleGetVisibility);
        }
        if ((dirtyFlags & 0x1480L) != 0) {
            TextViewBindingAdapter.setText(this.checkOutDateText, viewModelEndTime);
        }
        if ((dirtyFlags & 0x1600L) != 0) {
            TextViewBindingAdapter.setText(this.breakfastText, viewModelHotelInfo);
        }
        if ((dirtyFlags & 0x1408L) != 0) {
            TextViewBindingAdapter.setText(this.contactNameText, viewModelStartTime);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            TextViewBindingAdapter.setText(this.contactPhoneText, viewModelStateText);
        }
    }

    @Override
    public final void onItemClick(int i, View v) {
        // Each case copies the handler into a local before the null check, so one tap uses a
        // single handler reference. A null handler, or an id outside 1 to 7, makes the tap do
        // nothing.
        switch (i) {
            case 1: {
                OrderInfoActivity.ProxyClick currentHandler = handler;
                if (currentHandler != null) {
                    currentHandler.cancelBut();
                }
                break;
            }
            case 2: {
                OrderInfoActivity.ProxyClick currentHandler = handler;
                if (currentHandler != null) {
                    currentHandler.payBut();
                }
                break;
            }
            case 3: {
                OrderInfoActivity.ProxyClick currentHandler = handler;
                if (currentHandler != null) {
                    currentHandler.contactBut();
                }
                break;
            }
            case 4: {
                OrderInfoActivity.ProxyClick currentHandler = handler;
                if (currentHandler != null) {
                    currentHandler.explainClick();
                }
                break;
            }
            case 5: {
                OrderInfoActivity.ProxyClick currentHandler = handler;
                if (currentHandler != null) {
                    currentHandler.explain2Click();
                }
                break;
            }
            case 6: {
                OrderInfoActivity.ProxyClick currentHandler = handler;
                if (currentHandler != null) {
                    currentHandler.detailsClick();
                }
                break;
            }
            case 7: {
                OrderInfoActivity.ProxyClick currentHandler = handler;
                if (currentHandler != null) {
                    currentHandler.infoClick();
                }
                break;
            }
            default:
                break;
        }
    }
}
