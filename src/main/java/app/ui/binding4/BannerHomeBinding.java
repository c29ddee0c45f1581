package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import app.ui.R;

/**
 * Base binding for layout I4, holding the banner, four included-layout bindings and the other
 * views a subclass passes in. Every field is set once in the constructor.
 */
public abstract class BannerHomeBinding extends ViewDataBinding {
    @d.b.j0
    public final Banner banner;
    @d.b.j0
    public final ConstraintLayout rootConstraint;
    /**
     * The include bindings may be null: FrameBannerHomeBinding passes null for any include whose
     * view was not found.
     */
    @d.b.j0
    public final FirstIncludeBinding firstInclude;
    @d.b.j0
    public final SecondIncludeBinding secondInclude;
    @d.b.j0
    public final ThirdIncludeBinding thirdInclude;
    @d.b.j0
    public final FourthIncludeBinding fourthInclude;
    @d.b.j0
    public final Group firstGroup;
    @d.b.j0
    public final Group secondGroup;
    @d.b.j0
    public final ImageView firstImage;
    @d.b.j0
    public final ImageView secondImage;
    @d.b.j0
    public final ImageView thirdImage;
    @d.b.j0
    public final LinearLayout linearLayout;
    @d.b.j0
    public final RecyclerView firstRecycler;
    @d.b.j0
    public final RecyclerView secondRecycler;
    @d.b.j0
    public final RelativeLayout relativeLayout;
    @d.b.j0
    public final NestedScrollView scrollView;
    @d.b.j0
    public final Space spacer;
    @d.b.j0
    public final TextView firstText;
    @d.b.j0
    public final TextView secondText;
    @d.b.j0
    public final TextView thirdText;
    @d.b.j0
    public final TextView fourthText;
    @d.b.j0
    public final TextView fifthText;
    @d.b.j0
    public final TextView sixthText;
    @d.b.j0
    public final TextView seventhText;
    @d.b.j0
    public final TextView eighthText;

    /**
     * Parameter order differs from field order, with the two groups before the four includes. A
     * subclass must pass arguments in this order, since same-typed neighbours such as the groups,
     * images and texts would swap without error.
     */
    public BannerHomeBinding(Object bindingComponent, View root, int localFieldCount, Banner banner, ConstraintLayout rootConstraint, Group firstGroup, Group secondGroup,
                             FirstIncludeBinding firstInclude, SecondIncludeBinding secondInclude, ThirdIncludeBinding thirdInclude, FourthIncludeBinding fourthInclude,
                             ImageView firstImage, ImageView secondImage, ImageView thirdImage,
                             LinearLayout linearLayout, RecyclerView firstRecycler, RecyclerView secondRecycler, RelativeLayout relativeLayout, NestedScrollView scrollView,
                             Space spacer, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText,
                             TextView sixthText, TextView seventhText, TextView eighthText) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.rootConstraint = rootConstraint;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.firstInclude = firstInclude;
        this.secondInclude = secondInclude;
        this.thirdInclude = thirdInclude;
        this.fourthInclude = fourthInclude;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.linearLayout = linearLayout;
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
        this.relativeLayout = relativeLayout;
        this.scrollView = scrollView;
        this.spacer = spacer;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
    }

    /**
     * bind and both inflate overloads pass l_2.i() as the component and defer to the deprecated
     * variants, which alone name I4.
     */
    public static BannerHomeBinding bind(@d.b.j0 View view) {
        return bindView(view, d.m.l_2.i());
    }

    @Deprecated
    public static BannerHomeBinding bindView(@d.b.j0 View view, @d.b.k0 Object component) {
        return (BannerHomeBinding)ViewDataBinding.bind(component, view, R.layout.I4);
    }

    @d.b.j0
    public static BannerHomeBinding inflate(@d.b.j0 LayoutInflater inflater) {
        return inflateWithComponent(inflater, d.m.l_2.i());
    }

    @d.b.j0
    public static BannerHomeBinding inflate(@d.b.j0 LayoutInflater inflater, @d.b.k0 ViewGroup parent, boolean attachToParent) {
        return inflateWithGroup(inflater, parent, attachToParent, d.m.l_2.i());
    }

    @Deprecated
    @d.b.j0
    public static BannerHomeBinding inflateWithComponent(@d.b.j0 LayoutInflater inflater, @d.b.k0 Object component) {
        return (BannerHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.I4, null, false, component);
    }

    @Deprecated
    @d.b.j0
    public static BannerHomeBinding inflateWithGroup(@d.b.j0 LayoutInflater inflater, @d.b.k0 ViewGroup parent, boolean attachToParent, @d.b.k0 Object component) {
        // parent and attachToParent go straight to a0; nothing here checks them.
        return (BannerHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.I4, parent, attachToParent, component);
    }
}
