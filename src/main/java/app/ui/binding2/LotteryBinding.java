/*
 * Declares the data-binding base type for the lottery layout. It holds public final references to
 * the layout's 29 named views, set once by its constructor, and static entry points that create or
 * attach a binding through ViewDataBinding using the lottery layout id. The non-legacy overloads
 * fetch DataBindingUtil's default component and delegate to the deprecated variants, which take a
 * component explicitly. As a result, every creation path ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal. LotteryBindingImpl is a subclass that fills each field from a
 * slot of its bound views array.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.common.widget.DefaultToolbar;
import com.xx.common.widget.lottery.SlotMachineView;
import com.youth.banner.Banner;

import app.binding.AppResources;

/**
 * Abstract, so instances come only from a subclass; each static method casts whatever
 * ViewDataBinding builds for the lottery layout to this type.
 */
public abstract class LotteryBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final Banner banner;

    @androidx.annotation.NonNull
    public final CardView cardContainer;

    @androidx.annotation.NonNull
    public final ImageView firstIcon;

    @androidx.annotation.NonNull
    public final ImageView secondIcon;

    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references rather
     * than to content of its own.
     */
    @androidx.annotation.NonNull
    public final Group groupLayout;

    /**
     * A ConstraintLayout Guideline, which positions other views and is not drawn.
     */
    @androidx.annotation.NonNull
    public final Guideline guideline;

    @androidx.annotation.NonNull
    public final ImageView thirdIcon;

    @androidx.annotation.NonNull
    public final ImageView fourthIcon;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @androidx.annotation.NonNull
    public final View divider;

    @androidx.annotation.NonNull
    public final RecyclerView listA;

    @androidx.annotation.NonNull
    public final RecyclerView listB;

    @androidx.annotation.NonNull
    public final RecyclerView listC;

    @androidx.annotation.NonNull
    public final NestedScrollView scrollContainer;

    /**
     * SlotMachineView comes from the common widget package; this binding only holds the reference.
     */
    @androidx.annotation.NonNull
    public final SlotMachineView slotMachine;

    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;

    @androidx.annotation.NonNull
    public final Space spaceStart;

    @androidx.annotation.NonNull
    public final Space spaceEnd;

    @androidx.annotation.NonNull
    public final DefaultToolbar toolbar;

    @androidx.annotation.NonNull
    public final TextView titleText;

    @androidx.annotation.NonNull
    public final TextView subtitleText;

    @androidx.annotation.NonNull
    public final TextView textOne;

    @androidx.annotation.NonNull
    public final TextView textTwo;

    @androidx.annotation.NonNull
    public final CheckBox checkBox;

    @androidx.annotation.NonNull
    public final TextView textThree;

    @androidx.annotation.NonNull
    public final TextView textFour;

    @androidx.annotation.NonNull
    public final TextView textFive;

    @androidx.annotation.NonNull
    public final TextView textSix;

    @androidx.annotation.NonNull
    public final TextView textSeven;

    @androidx.annotation.NonNull
    public final TextView textEight;

    /**
     * Parameter order differs from field declaration order; for example, cardContainer comes after
     * the two icons here. Subclasses must pass views in this order: LotteryBindingImpl passes slot
     * 25 first as the banner. localFieldCount goes straight to ViewDataBinding, and the shown
     * subclass passes 0.
     */
    public LotteryBinding(Object bindingComponent, View view, int localFieldCount, Banner banner, ImageView firstIcon, ImageView secondIcon, CardView cardContainer, Group groupLayout, Guideline guideline, ImageView thirdIcon, ImageView fourthIcon, View divider, RecyclerView listA, RecyclerView listB, RecyclerView listC, NestedScrollView scrollContainer, SlotMachineView slotMachine, SmartRefreshLayout refreshLayout, Space spaceStart, Space spaceEnd, DefaultToolbar toolbar, TextView titleText, TextView subtitleText, TextView textOne, TextView textTwo, CheckBox checkBox, TextView textThree, TextView textFour, TextView textFive, TextView textSix, TextView textSeven, TextView textEight) {
        super(bindingComponent, view, localFieldCount);
        this.banner = banner;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.cardContainer = cardContainer;
        this.groupLayout = groupLayout;
        this.guideline = guideline;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.divider = divider;
        this.listA = listA;
        this.listB = listB;
        this.listC = listC;
        this.scrollContainer = scrollContainer;
        this.slotMachine = slotMachine;
        this.refreshLayout = refreshLayout;
        this.spaceStart = spaceStart;
        this.spaceEnd = spaceEnd;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.checkBox = checkBox;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
    }

    /**
     * Same as bindLegacy, with the object returned by
     * androidx.databinding.DataBindingUtil.getDefaultComponent().
     */
    public static LotteryBinding bind(@androidx.annotation.NonNull View view) {
        return bindLegacy(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * bindingComponent may be null; it is handed to ViewDataBinding.bind unchanged.
     */
    @Deprecated
    public static LotteryBinding bindLegacy(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The result is cast to this type, so a binding of any other type would raise
        // ClassCastException here.
        return (LotteryBinding) ViewDataBinding.bind(bindingComponent, view, AppResources.LayoutResources.lottery);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static LotteryBinding inflateLegacy(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
        // bindingComponent is passed on as given. If attachToParent is true, the root joins
        // viewGroup.
        return (LotteryBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutResources.lottery, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Unlike inflateLegacy, the parent is fixed to null and attaching is fixed to false.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static LotteryBinding inflateDefault(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object bindingComponent) {
        // With no parent, the returned binding's root is detached and its XML layout parameters
        // are not resolved against a container.
        return (LotteryBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutResources.lottery, null, false, bindingComponent);
    }

    /**
     * When attachToParent is true, viewGroup is the container the root is added to.
     */
    @androidx.annotation.NonNull
    public static LotteryBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Same as inflateLegacy, with the object returned by
        // androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflateLegacy(layoutInflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static LotteryBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Same as inflateDefault, with the object returned by
        // androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflateDefault(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
