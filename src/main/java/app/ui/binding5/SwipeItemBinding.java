package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import app.usercenter.config.AppResources;
import d.b.j0;
import d.b.k0;

/**
 * Abstract base for the swipe_item layout. Subclasses pass the child views into this constructor
 * and supply the binding logic. Each field is set once here and never reassigned.
 */
public abstract class SwipeItemBinding extends ViewDataBinding {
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

    @j0
    public final ConstraintLayout rootLayout;
    @j0
    public final ImageView iconLeft;
    @j0
    public final ImageView iconRight;
    @j0
    public final ImageView iconCenter;
    @j0
    public final SwipeMenuLayout swipeMenu;
    @j0
    public final TextView titleView;
    @j0
    public final TextView subtitleView;
    @j0
    public final TextView actionView;

    /**
     * Binds a view that is already inflated. The layout id passed on is always swipe_item, so the
     * view must come from that layout.
     */
    public static SwipeItemBinding bind(@j0 View view) {
        return bindWithComponent(view, d.m.l_2.i());
    }

    @Deprecated
    public static SwipeItemBinding bindWithComponent(@j0 View view,
                                                     @k0 Object bindingComponent) {
        return (SwipeItemBinding) bind(bindingComponent, view, AppResources.LayoutIds.swipe_item);
    }

    /**
     * Always inflates swipe_item. attachToRoot is passed through unchanged.
     */
    @j0
    public static SwipeItemBinding inflate(@j0 LayoutInflater inflater, @k0 ViewGroup viewGroup,
                                           boolean attachToRoot) {
        return inflateWithComponent(inflater, viewGroup, attachToRoot, d.m.l_2.i());
    }

    @j0
    public static SwipeItemBinding inflate(@j0 LayoutInflater inflater) {
        return inflateNoGroup(inflater, d.m.l_2.i());
    }

    @Deprecated
    @j0
    public static SwipeItemBinding inflateWithComponent(@j0 LayoutInflater inflater,
                                                        @k0
                                                                ViewGroup viewGroup, boolean attachToRoot,
                                                        @k0 Object bindingComponent) {
        return (SwipeItemBinding) inflateInternal(inflater, AppResources.LayoutIds.swipe_item,
                viewGroup, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and attach false, so the view gets no layout params from a parent
     * and is not attached anywhere.
     */
    @Deprecated
    @j0
    public static SwipeItemBinding inflateNoGroup(@j0 LayoutInflater inflater,
                                                  @k0 Object bindingComponent) {
        return (SwipeItemBinding) inflateInternal(inflater, AppResources.LayoutIds.swipe_item,
                null, false, bindingComponent);
    }
}
