/*
 * Abstract data-binding base for the favorites list screen, exposing its toolbar, tab layout and
 * view pager. The static inflate methods let the data binding library build the concrete subclass
 * for user_activity_favorite_list.
 */
package app.lib.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.xx.common.widget.DefaultToolbar;
import com.xx.thy.R;

/**
 * Data-binding base for the user_activity_favorite_list layout.
 */
public abstract class FavoriteListActivityBinding extends ViewDataBinding {
    @NonNull
    public final DefaultToolbar toolbar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The concrete subclass resolves the three views and passes them here in this order.
     */
    protected FavoriteListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, DefaultToolbar toolbar, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FavoriteListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The cast relies on the binding registered for this layout being a subclass of this type.
        return (FavoriteListActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_favorite_list, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FavoriteListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
