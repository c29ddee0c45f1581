/*
 * Binds a hotel detail screen to a DetailsViewModel. The constructor maps the inflated view tree
 * into a 38-slot array, passes most views to HotelDetailBindingBase, keeps the root layout and two
 * click listeners, and schedules a first full bind. The view model's hotel-info LiveData and tags
 * LiveData are observed in slots 0 and 1. Their change callbacks and setViewModel each set a bit
 * in mDirtyFlags, and executeBindings then refreshes only the views that depend on the changed
 * source. Both buttons lead through onItemClick to the view model's onFinish.
 */
package app.hotel.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.xx.common.bean.HotelInfoDto;

import app.binding.BindingAdapters;
import app.hotel.BR;
import app.hotel.HotelR;
import app.ui.click.ClickListener;
import app.hotel.viewmodel.DetailsViewModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class HotelDetailBinding extends HotelDetailBindingBase implements ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(HotelR.Ids.appBarLayout, 10);
        sViewsWithIds.put(HotelR.Ids.ivPhone, 11);
        sViewsWithIds.put(HotelR.Ids.divider, 12);
        sViewsWithIds.put(HotelR.Ids.dateCard, 13);
        sViewsWithIds.put(HotelR.Ids.mapCard, 14);
        sViewsWithIds.put(HotelR.Ids.rlHotelSpecials, 15);
        sViewsWithIds.put(HotelR.Ids.mapView, 16);
        sViewsWithIds.put(HotelR.Ids.llToolbar, 17);
        sViewsWithIds.put(HotelR.Ids.rlHotelDesc, 18);
        sViewsWithIds.put(HotelR.Ids.ivTitleBack, 19);
        sViewsWithIds.put(HotelR.Ids.tabLayout, 20);
        sViewsWithIds.put(HotelR.Ids.rlHotelRecommend, 21);
        sViewsWithIds.put(HotelR.Ids.tvPhone, 22);
        sViewsWithIds.put(HotelR.Ids.tvStartDate, 23);
        sViewsWithIds.put(HotelR.Ids.tvStartWeek, 24);
        sViewsWithIds.put(HotelR.Ids.tvCollapse, 25);
        sViewsWithIds.put(HotelR.Ids.tvEndDate, 26);
        sViewsWithIds.put(HotelR.Ids.tvNights, 27);
        sViewsWithIds.put(HotelR.Ids.tvEndWeek, 28);
        sViewsWithIds.put(HotelR.Ids.scrollView, 29);
        sViewsWithIds.put(HotelR.Ids.layoutBrief, 30);
        sViewsWithIds.put(HotelR.Ids.rvRoom, 31);
        sViewsWithIds.put(HotelR.Ids.layoutFull, 32);
        sViewsWithIds.put(HotelR.Ids.tvExpand, 33);
        sViewsWithIds.put(HotelR.Ids.tvDetailsTitle, 34);
        sViewsWithIds.put(HotelR.Ids.llDate, 35);
        sViewsWithIds.put(HotelR.Ids.llRoom, 36);
        sViewsWithIds.put(HotelR.Ids.rvRecommend, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Both listeners are created once in the constructor with the numbers 1 and 2, matching the
     * cases in onItemClick. They are attached to the buttons only in a binding pass that carries
     * the 0x8 bit.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;
    // dirty bits: 0x1 = info, 0x2 = tags, 0x4 = view model, 0x8 = everything
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills an array of 38 entries, indexed 0 to 37, which the private
     * constructor unpacks. mDirtyFlags starts at -1, but the constructor's invalidateAll replaces
     * it with 0x8 before the first pass.
     */
    public HotelDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private HotelDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots. Slot 0 holds the info LiveData and slot 1 the
        // tags LiveData, matching cases 0 and 1 in onFieldChange and the two
        // updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[13]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[34]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[25]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[35]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.LinearLayout) bindings[30]
                , (com.google.android.material.appbar.AppBarLayout) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[14]
                , (android.widget.LinearLayout) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[31]
                , (com.amap.api.maps.TextureMapView) bindings[16]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (NestedScrollView) bindings[29]
                , (com.google.android.material.tabs.TabLayout) bindings[20]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[37]
        );
        // Each view reached by tag during mapping has its tag cleared now that the array holds a
        // reference to it.
        this.addressText.setTag(null);
        this.checkInPolicyText.setTag(null);
        this.infoText.setTag(null);
        this.descriptionText.setTag(null);
        this.firstButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.nameText.setTag(null);
        this.tagsText.setTag(null);
        this.secondButton.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        clickListener1 = new ClickListener(this, 1);
        clickListener2 = new ClickListener(this, 2);
        // Sets the full-bind bit and requests a rebind, so the first pass fills every view and
        // attaches both listeners.
        invalidateAll();
    }

    /**
     * Reached through onFieldChange case 1, the tags slot. Only a whole-object change (BR._all)
     * marks bit 0x2; any other field id returns false and leaves the flags unchanged.
     */
    private boolean onChangeViewModelName(LiveData<String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reached through onFieldChange case 0. Bit 0x1 alone passes the 0xd test but not 0xe or 0x8,
     * so the next pass refreshes only the info-driven views.
     */
    private boolean onChangeViewModelInfo(LiveData<HotelInfoDto> ViewModelInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.detailsViewModel is accepted; any other id leaves the binding untouched and
        // returns false to the caller.
        if (BR.detailsViewModel == variableId) {
            setViewModel((app.hotel.viewmodel.DetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x8 full-bind bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int num, View view) {
        boolean viewModelJavaLangObjectNull = false;

        switch (num) {

            // Numbers 1 and 2 lead to the same call. With no view model set, a click does nothing.
            case 1: {
                // localize variables for thread safety
                DetailsViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFinish();
                }
                break;
            }

            case 2: {
                // localize variables for thread safety
                DetailsViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFinish();
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: pending partial bits can be dropped because 0x8 is part
            // of every mask that executeBindings tests (0xf, 0xd, 0xe, 0x8).
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelInfo((LiveData<HotelInfoDto>) object, fieldId);
            case 1:
                return onChangeViewModelName((LiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable app.hotel.viewmodel.DetailsViewModel ViewModel) {
        // The field is written before the bit is set so the next pass reads the new model. Bit 0x4
        // is in both 0xd and 0xe, so both LiveData sources are re-read and re-registered from it.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells property observers of this binding that the detailsViewModel variable changed,
        // then schedules a rebind.
        notifyPropertyChanged(BR.detailsViewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A change arriving while views are being set
        // adds fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        DetailsViewModel viewModel = this.viewModel;
        LiveData viewModelInfo = null;
        HotelInfoDto viewModelInfoGetValue = null;
        java.lang.String viewModelInfoAddress = null;
        java.lang.String viewModelInfoInfo = null;
        java.lang.String viewModelInfoCheckInPolicy = null;
        java.lang.String viewModelInfoImage = null;
        java.lang.String viewModelInfoName = null;
        LiveData viewModelTags = null;
        String viewModelTagsGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1 | 0x4 | 0x8, so info is re-read when it changed, when the view model
            // changed, or on a full bind. Example: after a tags-only change dirtyFlags is 0x2, and
            // 0x2 & 0xd is 0, so this block and the info views are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    viewModelInfo = viewModel.getData();
                }

                // Runs even when viewModelInfo is null, so slot 0 always tracks the current
                // model's source, null included.
                updateLiveDataRegistration(0, viewModelInfo);

                if (viewModelInfo != null) {
                    viewModelInfoGetValue = (HotelInfoDto) viewModelInfo.getValue();
                }

                // With no view model, no LiveData or no value yet, every string stays null, and
                // the views below are handed null.
                if (viewModelInfoGetValue != null) {
                    viewModelInfoInfo = viewModelInfoGetValue.getInfo();
                    viewModelInfoName = viewModelInfoGetValue.getName();
                    viewModelInfoAddress = viewModelInfoGetValue.getAddress();
                    viewModelInfoCheckInPolicy = viewModelInfoGetValue.getCheckInPolicy();
                    viewModelInfoImage = viewModelInfoGetValue.getImage();
                }
            }
            // 0xe is 0x2 | 0x4 | 0x8, the tags counterpart of the info mask.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    viewModelTags = viewModel.getTags();
                }

                updateLiveDataRegistration(1, viewModelTags);

                if (viewModelTags != null) {
                    viewModelTagsGetValue = (String) viewModelTags.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.addressText, viewModelInfoAddress);
            TextViewBindingAdapter.setText(this.checkInPolicyText, viewModelInfoCheckInPolicy);
            TextViewBindingAdapter.setText(this.infoText, viewModelInfoInfo);
            // descriptionText receives the same getInfo() value as infoText.
            TextViewBindingAdapter.setText(this.descriptionText, viewModelInfoInfo);
            BindingAdapters.loadImage(this.imageView, viewModelInfoImage);
            TextViewBindingAdapter.setText(this.nameText, viewModelInfoName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.firstButton.setOnClickListener(clickListener1);
            this.secondButton.setOnClickListener(clickListener2);
        }
        // Uses the same 0xe mask as the read block, so tagsText is set exactly when
        // viewModelTagsGetValue was recomputed.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.tagsText, viewModelTagsGetValue);
        }
    }
}
