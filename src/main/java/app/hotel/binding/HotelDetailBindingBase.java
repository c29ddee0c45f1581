/*
 * Holds typed references to the 37 views of a hotel details layout and a bindable view model, as
 * the abstract base that a concrete data-binding subclass fills in. The subclass locates the
 * views, passes them to the constructor in a fixed order and implements setViewModel, while this
 * class only stores what it is given. inflate is the usual entry point: it asks the data binding
 * library to inflate the layout id taken from HotelR.HotelId.details with the default binding
 * component and returns the resulting binding. After that, callers reach the views through the
 * public final fields and supply data through setViewModel.
 */
package app.hotel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.hotel.HotelR;
import app.hotel.viewmodel.DetailsViewModel;

/**
 * Binding of the hotel details layout: its views and its view model, set through setViewModel.
 */
public abstract class HotelDetailBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tagsText;
    @NonNull
    public final androidx.cardview.widget.CardView dateCard;
    @NonNull
    public final android.widget.TextView checkInPolicyText;
    @NonNull
    public final android.widget.TextView tvDetailsTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rlHotelSpecials;
    @NonNull
    public final android.widget.TextView infoText;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.TextView tvExpand;
    @NonNull
    public final android.widget.TextView tvCollapse;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.ImageView ivPhone;
    @NonNull
    public final android.widget.ImageView ivTitleBack;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rlHotelDesc;
    @NonNull
    public final android.widget.LinearLayout layoutFull;
    @NonNull
    public final android.widget.LinearLayout llDate;
    @NonNull
    public final android.widget.LinearLayout llRoom;
    @NonNull
    public final android.widget.LinearLayout layoutBrief;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.cardview.widget.CardView mapCard;
    @NonNull
    public final android.widget.LinearLayout llToolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRoom;
    /**
     * Only the reference to the map widget is held here; creating, showing and releasing the map
     * is left to the code that uses this binding.
     */
    @NonNull
    public final com.amap.api.maps.TextureMapView mapView;
    @NonNull
    public final android.widget.ImageView firstButton;
    @NonNull
    public final android.widget.TextView secondButton;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView tvStartDate;
    @NonNull
    public final android.widget.TextView tvNights;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvEndDate;
    @NonNull
    public final android.widget.TextView tvStartWeek;
    @NonNull
    public final android.widget.TextView tvEndWeek;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rlHotelRecommend;
    @NonNull
    public final android.widget.TextView addressText;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRecommend;

    @Bindable
    public DetailsViewModel viewModel;

    /**
     * The views arrive already resolved, and their order must match this parameter list exactly:
     * 16 of them are TextViews, so swapping two compiles silently and wires the wrong view to a
     * field.
     */
    public HotelDetailBindingBase(Object component, View root, int localFieldCount, android.widget.TextView tagsText, androidx.cardview.widget.CardView dateCard, android.widget.TextView checkInPolicyText, android.widget.TextView tvDetailsTitle, androidx.constraintlayout.widget.ConstraintLayout rlHotelSpecials, android.widget.TextView infoText, android.widget.TextView descriptionText, android.widget.TextView tvExpand, android.widget.TextView tvCollapse, android.widget.ImageView imageView, android.widget.ImageView ivPhone, android.widget.ImageView ivTitleBack, androidx.constraintlayout.widget.ConstraintLayout rlHotelDesc, android.widget.LinearLayout layoutFull, android.widget.LinearLayout llDate, android.widget.LinearLayout llRoom, android.widget.LinearLayout layoutBrief, com.google.android.material.appbar.AppBarLayout appBarLayout, androidx.cardview.widget.CardView mapCard, android.widget.LinearLayout llToolbar, androidx.recyclerview.widget.RecyclerView rvRoom, com.amap.api.maps.TextureMapView mapView, android.widget.ImageView firstButton, android.widget.TextView secondButton, androidx.core.widget.NestedScrollView scrollView, com.google.android.material.tabs.TabLayout tabLayout, android.widget.TextView nameText, android.widget.TextView tvStartDate, android.widget.TextView tvNights, android.widget.TextView tvPhone, android.widget.TextView tvEndDate, android.widget.TextView tvStartWeek, android.widget.TextView tvEndWeek, androidx.constraintlayout.widget.ConstraintLayout rlHotelRecommend, android.widget.TextView addressText, android.view.View divider, androidx.recyclerview.widget.RecyclerView rvRecommend) {
        // localFieldCount is the number of observable fields the concrete subclass tracks, which
        // ViewDataBinding needs for sizing its listeners.
        super(component, root, localFieldCount);
        this.tagsText = tagsText;
        this.dateCard = dateCard;
        this.checkInPolicyText = checkInPolicyText;
        this.tvDetailsTitle = tvDetailsTitle;
        this.rlHotelSpecials = rlHotelSpecials;
        this.infoText = infoText;
        this.descriptionText = descriptionText;
        this.tvExpand = tvExpand;
        this.tvCollapse = tvCollapse;
        this.imageView = imageView;
        this.ivPhone = ivPhone;
        this.ivTitleBack = ivTitleBack;
        this.rlHotelDesc = rlHotelDesc;
        this.layoutFull = layoutFull;
        this.llDate = llDate;
        this.llRoom = llRoom;
        this.layoutBrief = layoutBrief;
        this.appBarLayout = appBarLayout;
        this.mapCard = mapCard;
        this.llToolbar = llToolbar;
        this.rvRoom = rvRoom;
        this.mapView = mapView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.nameText = nameText;
        this.tvStartDate = tvStartDate;
        this.tvNights = tvNights;
        this.tvPhone = tvPhone;
        this.tvEndDate = tvEndDate;
        this.tvStartWeek = tvStartWeek;
        this.tvEndWeek = tvEndWeek;
        this.rlHotelRecommend = rlHotelRecommend;
        this.addressText = addressText;
        this.divider = divider;
        this.rvRecommend = rvRecommend;
    }

    /**
     * Passes attachToRoot through, so the view is added to root only when it is true; the default
     * component is used because no custom DataBindingComponent is supplied.
     */
    @NonNull
    public static HotelDetailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, HotelR.HotelId.details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable DetailsViewModel viewModel);
}
