/*
 * Abstract data binding base for the swipe_item layout that exposes eight of its views as public
 * final fields, which subclasses fill through the constructor. Every static factory routes through
 * ViewDataBinding's bind or inflateInternal with the swipe_item layout id and casts the result.
 * The concrete type returned is therefore whichever subclass the data binding mapper produces for
 * that layout, such as OverflowItemBinding. The entry points that are not deprecated supply
 * DataBindingUtil's default component.
 */
package app.ui.binding5;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import app.usercenter.config.AppResources;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SwipeItemBinding extends ViewDataBinding {
    /**
     * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields it
     * tracks; OverflowItemBinding passes 0.
     */
    public SwipeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageView iconLeft, ImageView iconRight, ImageView iconCenter, SwipeMenuLayout swipeMenu, TextView titleView, TextView subtitleView, TextView actionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.iconCenter = iconCenter;
        this.swipeMenu = swipeMenu;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
    }

    /**
     * This need not be the layout root: OverflowItemBinding passes its cl_content view here, while
     * its actual root is an OverflowViewGroup.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconLeft;
    @NonNull
    public final ImageView iconRight;
    @NonNull
    public final ImageView iconCenter;
    @NonNull
    public final SwipeMenuLayout swipeMenu;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView actionView;

    public static SwipeItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SwipeItemBinding bindWithComponent(@NonNull View view,
                                                     @Nullable Object bindingComponent) {
        return (SwipeItemBinding) bind(bindingComponent, view, AppResources.LayoutIds.swipe_item);
    }

    @NonNull
    public static SwipeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
                                           boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to viewGroup; with false, viewGroup
        // only supplies LayoutParams.
        return inflateWithComponent(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SwipeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no group and attachToRoot false, so the root has no parent LayoutParams.
        return inflateNoGroup(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SwipeItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                        @Nullable
                                                                ViewGroup viewGroup, boolean attachToRoot,
                                                        @Nullable Object bindingComponent) {
        return (SwipeItemBinding) inflateInternal(inflater, AppResources.LayoutIds.swipe_item,
                viewGroup, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SwipeItemBinding inflateNoGroup(@NonNull LayoutInflater inflater,
                                                  @Nullable Object bindingComponent) {
        return (SwipeItemBinding) inflateInternal(inflater, AppResources.LayoutIds.swipe_item,
                null, false, bindingComponent);
    }
}
