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

import app.club.AppResources;

/**
 * Abstract binding for the lottery layout. It declares one final field per view and no variable
 * fields, and subclasses supply every view through the constructor.
 */
public abstract class LotteryBinding extends ViewDataBinding {
    @d.b.j0
    public final Banner banner;

    @d.b.j0
    public final CardView cardContainer;

    @d.b.j0
    public final ImageView firstIcon;

    @d.b.j0
    public final ImageView secondIcon;

    @d.b.j0
    public final Group groupLayout;

    @d.b.j0
    public final Guideline guideline;

    @d.b.j0
    public final ImageView thirdIcon;

    @d.b.j0
    public final ImageView fourthIcon;

    @d.b.j0
    public final View divider;

    @d.b.j0
    public final RecyclerView listA;

    @d.b.j0
    public final RecyclerView listB;

    @d.b.j0
    public final RecyclerView listC;

    @d.b.j0
    public final NestedScrollView scrollContainer;

    @d.b.j0
    public final SlotMachineView slotMachine;

    @d.b.j0
    public final SmartRefreshLayout refreshLayout;

    @d.b.j0
    public final Space spaceStart;

    @d.b.j0
    public final Space spaceEnd;

    @d.b.j0
    public final DefaultToolbar toolbar;

    @d.b.j0
    public final TextView titleText;

    @d.b.j0
    public final TextView subtitleText;

    @d.b.j0
    public final TextView textOne;

    @d.b.j0
    public final TextView textTwo;

    @d.b.j0
    public final CheckBox checkBox;

    @d.b.j0
    public final TextView textThree;

    @d.b.j0
    public final TextView textFour;

    @d.b.j0
    public final TextView textFive;

    @d.b.j0
    public final TextView textSix;

    @d.b.j0
    public final TextView textSeven;

    @d.b.j0
    public final TextView textEight;

    /**
     * The arguments are not in field order: both icons come before cardContainer. Callers must
     * keep this order, because swapping two ImageView or two TextView arguments still compiles.
     */
    public LotteryBinding(Object obj, View view, int localFieldCount, Banner banner, ImageView firstIcon, ImageView secondIcon, CardView cardContainer, Group groupLayout, Guideline guideline, ImageView thirdIcon, ImageView fourthIcon, View divider, RecyclerView listA, RecyclerView listB, RecyclerView listC, NestedScrollView scrollContainer, SlotMachineView slotMachine, SmartRefreshLayout refreshLayout, Space spaceStart, Space spaceEnd, DefaultToolbar toolbar, TextView titleText, TextView subtitleText, TextView textOne, TextView textTwo, CheckBox checkBox, TextView textThree, TextView textFour, TextView textFive, TextView textSix, TextView textSeven, TextView textEight) {
        super(obj, view, localFieldCount);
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
     * Same as bindLegacy, with the object returned by d.m.l_2.i().
     */
    public static LotteryBinding bind(@d.b.j0 View view) {
        return bindLegacy(view, d.m.l_2.i());
    }

    @Deprecated
    public static LotteryBinding bindLegacy(@d.b.j0 View view, @d.b.k0 Object obj) {
        // The cast throws ClassCastException if the binding built for the lottery layout is not a
        // LotteryBinding.
        return (LotteryBinding) ViewDataBinding.bind(obj, view, AppResources.LayoutResources.lottery);
    }

    @Deprecated
    @d.b.j0
    public static LotteryBinding inflateLegacy(@d.b.j0 LayoutInflater layoutInflater, @d.b.k0 ViewGroup viewGroup, boolean attachToParent, @d.b.k0 Object obj) {
        // obj is passed on as given. If attachToParent is true, the root joins viewGroup.
        return (LotteryBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutResources.lottery, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @d.b.j0
    public static LotteryBinding inflateDefault(@d.b.j0 LayoutInflater layoutInflater, @d.b.k0 Object obj) {
        // Passes no parent and false, so the caller receives the root detached and must add it
        // itself.
        return (LotteryBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutResources.lottery, null, false, obj);
    }

    @d.b.j0
    public static LotteryBinding inflate(@d.b.j0 LayoutInflater layoutInflater, @d.b.k0 ViewGroup viewGroup, boolean attachToParent) {
        // Same as inflateLegacy, with the object returned by d.m.l_2.i().
        return inflateLegacy(layoutInflater, viewGroup, attachToParent, d.m.l_2.i());
    }

    @d.b.j0
    public static LotteryBinding inflate(@d.b.j0 LayoutInflater layoutInflater) {
        // Same as inflateDefault, with the object returned by d.m.l_2.i().
        return inflateDefault(layoutInflater, d.m.l_2.i());
    }
}
