/*
 * Binds a LinearLayout-rooted screen holding a TabLayout, a DefaultToolbar and a ViewPager,
 * exposing each as a non-null field. Both inflate overloads inflate the layout and pass the root
 * to bind. bind checks the three IDs in order and either returns a complete binding or throws,
 * naming the first ID it could not find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.xx.common.widget.DefaultToolbar;

import app.binding.AppResources;

public final class TabPagerBinding implements ViewBinding {
    
    @NonNull 
    private final LinearLayout rootView;

    @NonNull 
    public final TabLayout tabLayout;

    @NonNull 
    public final DefaultToolbar toolbar;

    @NonNull 
    public final ViewPager viewPager;

    /**
     * Only bind constructs this class, after confirming all three child views exist.
     */
    private TabPagerBinding(@NonNull LinearLayout rootView,
                            @NonNull TabLayout tabLayout,
                            @NonNull DefaultToolbar toolbar,
                            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params during inflation; addView then attaches the root only
        // when requested, and it needs a non-null parent.
        View root = inflater.inflate(AppResources.LayoutResources.club_tab_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabPagerBinding bind(@NonNull View rootView) {
        // Lookups run tabs, toolbar, then pager. A layout lacking the tabs fails here, and the
        // toolbar and pager are never searched.
        int id = AppResources.IdResources.nh;
        TabLayout tabLayout = rootView.findViewById(id);
        if (tabLayout != null) {
            id = AppResources.IdResources.qi;
            DefaultToolbar toolbar = rootView.findViewById(id);
            if (toolbar != null) {
                id = AppResources.IdResources.fo;
                ViewPager viewPager = rootView.findViewById(id);
                if (viewPager != null) {
                    // The cast requires the inflated root to be a LinearLayout.
                    return new TabPagerBinding((LinearLayout) rootView,
                            tabLayout,
                            toolbar,
                            viewPager);
                }
            }
        }
        // Reached from any failed check. The message names the ID that id held when its lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
