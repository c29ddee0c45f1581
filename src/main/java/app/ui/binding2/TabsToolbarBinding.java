/*
 * Binds the club_tabs_toolbar layout, which has a LinearLayout root holding a TabLayout, a
 * DefaultToolbar and a ViewPager. inflate creates the tree and passes its root to bind. bind looks
 * up the three ids in order and throws a NullPointerException naming the first one that is
 * missing, so any binding it returns holds all three views.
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

import app.binding.AppResources;
import com.google.android.material.tabs.TabLayout;
import com.xx.common.widget.DefaultToolbar;

/**
 * Only exposes the views; connecting the tabs to the pager is left to the code that uses the
 * binding.
 */
public final class TabsToolbarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final DefaultToolbar toolbar;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private; bind calls it only after all three views are found.
     */
    private TabsToolbarBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
            @NonNull DefaultToolbar toolbar, @NonNull ViewPager viewPager) {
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
    public static TabsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabsToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent without attaching, so the root gets layout params fitting
        // that parent and stays the value handed to bind.
        View root = inflater.inflate(AppResources.LayoutResources.club_tabs_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabsToolbarBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = AppResources.IdResources.nh;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            // qi is also looked up by the recycler page binding; here it resolves within this root
            // only.
            id = AppResources.IdResources.qi;
            DefaultToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = AppResources.IdResources.fo;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new TabsToolbarBinding((LinearLayout) rootView, tabLayout, toolbar, viewPager);
        }
        // If nh and qi are found but fo is not, id holds fo, and the message names fo's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
