/*
 * Holds typed references to the tab_pager layout: a LinearLayout root with a TabLayout, a
 * DefaultToolbar and a ViewPager. bind looks up the three children in that order and throws with
 * the resource name of the first absent one, so a returned binding has every field set. inflate
 * creates the layout detached, adds it to the parent when asked, and binds it.
 */
package app.ui.binding5;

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

import app.usercenter.config.R;

public final class TabPagerBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final DefaultToolbar toolbar;

  @NonNull
  public final ViewPager pager;

  private TabPagerBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabs,
      @NonNull DefaultToolbar toolbar, @NonNull ViewPager pager) {
    this.root = rootView;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach false so the returned view is the LinearLayout root. attachToParent
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.tab_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPagerBinding bind(@NonNull View rootView) {
    // Every child view is required; the id of the first missing one is reported.
    int id;
    // Example: with tabs and toolbar present but no pager, the block is left with id equal to
    // R.id.pager, and the exception names pager.
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DefaultToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new TabPagerBinding((LinearLayout) rootView, tabs, toolbar, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
