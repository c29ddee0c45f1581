/*
 * Declares the view holder for R.layout.tab_pager: a tab strip, a toolbar and a pager, plus one
 * bindable title string whose setter a subclass supplies. The inflate and bind overloads all go
 * through ViewDataBinding, which selects the concrete binding for the layout. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.module.main.R;
import com.google.android.material.tabs.TabLayout;
import com.xx.common.widget.DefaultToolbar;

public abstract class TabPagerBinding2 extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final DefaultToolbar toolbar;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Change this through setTitle so that the change is marked dirty; writing the field directly
     * schedules no toolbar update.
     */
    @Bindable
    public String title;

    public TabPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                               TabLayout tabLayout, DefaultToolbar toolbar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    /**
     * The shown implementation passes the value to the toolbar on the next binding pass, and null
     * is accepted.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }

    @NonNull
    public static TabPagerBinding2 inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is not attached and gets no container layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabPagerBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabPagerBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.tab_pager, null, false,
                bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TabPagerBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.tab_pager, viewGroup, attachToParent,
                bindingComponent);
    }

    public static TabPagerBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabPagerBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast requires the view to be the root of an inflated tab_pager layout.
        return (TabPagerBinding2) ViewDataBinding.bind(bindingComponent, view,
                R.layout.tab_pager);
    }
}
