/*
 * Declares the abstract data-binding base for the activity_goods_info layout. It exposes the
 * banner, root constraint layout, four included-layout bindings, two groups, three images, two
 * recyclers, the scroll view, spacer and eight text views as public final fields. A concrete
 * subclass looks those views up and passes them to the constructor. The static bind and inflate
 * entry points hand the layout id to ViewDataBinding and cast whatever binding comes back to this
 * type.
 */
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
 * Base binding for layout activity_goods_info, holding the banner, four included-layout bindings
 * and the other views a subclass passes in. Every field is set once in the constructor.
 */
public abstract class BannerHomeBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final Banner banner;
    @androidx.annotation.NonNull
    public final ConstraintLayout rootConstraint;
    /**
     * FrameBannerHomeBinding passes null for this and the other three include fields when the
     * matching slot in its bindings array holds no view.
     */
    @androidx.annotation.NonNull
    public final FirstIncludeBinding firstInclude;
    @androidx.annotation.NonNull
    public final SecondIncludeBinding secondInclude;
    @androidx.annotation.NonNull
    public final ThirdIncludeBinding thirdInclude;
    @androidx.annotation.NonNull
    public final FourthIncludeBinding fourthInclude;
    @androidx.annotation.NonNull
    public final Group firstGroup;
    @androidx.annotation.NonNull
    public final Group secondGroup;
    @androidx.annotation.NonNull
    public final ImageView firstImage;
    @androidx.annotation.NonNull
    public final ImageView secondImage;
    @androidx.annotation.NonNull
    public final ImageView thirdImage;
    @androidx.annotation.NonNull
    public final LinearLayout linearLayout;
    @androidx.annotation.NonNull
    public final RecyclerView firstRecycler;
    @androidx.annotation.NonNull
    public final RecyclerView secondRecycler;
    @androidx.annotation.NonNull
    public final RelativeLayout relativeLayout;
    @androidx.annotation.NonNull
    public final NestedScrollView scrollView;
    @androidx.annotation.NonNull
    public final Space spacer;
    @androidx.annotation.NonNull
    public final TextView firstText;
    @androidx.annotation.NonNull
    public final TextView secondText;
    @androidx.annotation.NonNull
    public final TextView thirdText;
    @androidx.annotation.NonNull
    public final TextView fourthText;
    @androidx.annotation.NonNull
    public final TextView fifthText;
    @androidx.annotation.NonNull
    public final TextView sixthText;
    @androidx.annotation.NonNull
    public final TextView seventhText;
    @androidx.annotation.NonNull
    public final TextView eighthText;

    /**
     * bindingComponent, root and localFieldCount go to ViewDataBinding. Every other parameter is
     * stored in its field with no null check. The groups come before the includes here, unlike the
     * field order, so a subclass must pass arguments in this signature's order.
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
     * bind and both inflate overloads pass DataBindingUtil.getDefaultComponent() as the component and defer to the deprecated
     * variants, which alone name activity_goods_info.
     */
    public static BannerHomeBinding bind(@androidx.annotation.NonNull View view) {
        // DataBindingUtil.getDefaultComponent() returns null when no default component has been
        // set, which bindView accepts because its component parameter is nullable.
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BannerHomeBinding bindView(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // ViewDataBinding.bind works on a view that is already inflated. The cast throws
        // ClassCastException if the binding created for activity_goods_info is not a
        // BannerHomeBinding.
        return (BannerHomeBinding)ViewDataBinding.bind(component, view, R.layout.activity_goods_info);
    }

    @androidx.annotation.NonNull
    public static BannerHomeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root gets no layout params from a parent and is not
        // attached anywhere.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static BannerHomeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent and attach flag pass through unchanged; only the component is filled in.
        return inflateWithGroup(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BannerHomeBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With a null parent and attach set to false, the caller must add the returned root to a
        // view hierarchy itself.
        return (BannerHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_goods_info, null, false, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BannerHomeBinding inflateWithGroup(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // parent and attachToParent go straight to inflateInternal; nothing here checks them.
        return (BannerHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_goods_info, parent, attachToParent, component);
    }
}
