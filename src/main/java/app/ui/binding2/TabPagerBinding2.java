/*
 * Binds the tab_pager layout to typed fields for a tab strip, a toolbar and a page container under
 * a LinearLayout root. Both inflate overloads end in bind, which looks up tab_layout, toolbar and
 * view_pager in that order. It throws a NullPointerException with the resource name of the first
 * missing one.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.xx.common.widget.DefaultToolbar;

import app.binding.AppResources;

/**
 * 选项卡分页布局绑定
 */
public final class TabPagerBinding2 implements androidx.viewbinding.ViewBinding {

    /**
     * Set from the view passed to bind after a LinearLayout cast, which throws ClassCastException
     * for other root types.
     */
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final TabLayout tabLayout;

    @androidx.annotation.NonNull
    public final DefaultToolbar toolbar;

    @androidx.annotation.NonNull
    public final ViewPager viewPager;

    private TabPagerBinding2(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull TabLayout tabLayout,
            @androidx.annotation.NonNull DefaultToolbar toolbar, @androidx.annotation.NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static TabPagerBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is neither attached nor given container layout parameters.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TabPagerBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. A true attachToParent adds the root with addView,
        // which requires parent to be non-null.
        View root = inflater.inflate(AppResources.LayoutResources.tab_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static TabPagerBinding2 bind(@androidx.annotation.NonNull View rootView) {
        int id;

        // Each ID is stored in id before its lookup. When a view is absent, the break leaves id on
        // that ID, the later lookups are skipped, and the message names it.
        missingId: {
            id = AppResources.IdResources.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = AppResources.IdResources.toolbar;
            DefaultToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = AppResources.IdResources.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            return new TabPagerBinding2((LinearLayout) rootView, tabLayout, toolbar, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
