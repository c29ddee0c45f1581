/*
 * Binds fragment_category: a LinearLayout root holding an included cart bar, a TabLayout and a
 * ViewPager. The cart bar is bound through ShopCartBarBinding, so its own inner views are checked
 * too. A missing id at either level ends in a NullPointerException naming it.
 */
package app.module.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.xx.thy.R;

/**
 * View binding of fragment_category.xml
 */
public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a bare view, giving access to the bar's search, cart and count
   * views.
   */
  @NonNull
  public final ShopCartBarBinding cartBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentCategoryBinding(@NonNull LinearLayout rootView, @NonNull ShopCartBarBinding cartBar, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.cartBar = cartBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cart_bar;
      View cartBarView = rootView.findViewById(id);
      if (cartBarView == null) {
        break missingId;
      }
      // Runs before the tab layout is checked. A bar that is present but missing an inner view
      // throws from ShopCartBarBinding with that inner id, and that bar root must itself be a
      // LinearLayout.
      ShopCartBarBinding cartBar = ShopCartBarBinding.bind(cartBarView);

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // Checked last, so it is reported only when the cart bar and tab layout were both found.
      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException unless the layout's root is a LinearLayout.
      return new FragmentCategoryBinding((LinearLayout) rootView, cartBar, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
