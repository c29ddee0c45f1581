/*
 * Gives typed access to a layout whose root is a SmartRefreshLayout holding a Banner, a TabLayout
 * and a ViewPager. bind() checks the three children by id in that order and throws with the name
 * of the first one missing.
 */
package app.binding.vip;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import app.binding.AppResources;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class RefreshBannerBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final Banner banner;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * bind() passes the same object as both rootView and smartRefreshLayout, so both fields refer
     * to the root view.
     */
    private RefreshBannerBinding(@NonNull SmartRefreshLayout rootView,
                                 @NonNull Banner banner,
                                 @NonNull SmartRefreshLayout smartRefreshLayout,
                                 @NonNull TabLayout tabLayout,
                                 @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.banner = banner;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static RefreshBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * An attachToParent value of true requires a non-null parent. Otherwise parent is passed to
     * the inflater only to derive layout parameters.
     */
    @NonNull
    public static RefreshBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root;
        root = inflater.inflate(AppResources.LayoutRes.refresh_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshBannerBinding bind(@NonNull View rootView) {
        int id;
        id = AppResources.Id.banner;
        Banner banner = rootView.findViewById(id);
        if (banner != null) {
            // The refresh layout is the root itself rather than a looked-up child, so no id check
            // applies to it. This cast runs as soon as the banner is found and throws
            // ClassCastException if the root is another type.
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

            id = AppResources.Id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout != null) {
                id = AppResources.Id.view_pager;
                ViewPager viewPager = rootView.findViewById(id);
                if (viewPager != null) {
                    return new RefreshBannerBinding((SmartRefreshLayout) rootView, banner, smartRefreshLayout, tabLayout, viewPager);
                }
            }
        }
        // id still holds the banner, tab_layout or view_pager id, whichever lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public SmartRefreshLayout getRoot() {
        return rootView;
    }
}
