/*
 * Declares the data-binding shape of the list_page layout: a recycler list plus empty-state and
 * loading text views, with no bindable variables. The static inflate and bind methods reach
 * ViewDataBinding with the default component. ViewDataBinding constructs the concrete subclass
 * registered for the layout and returns it under this type.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AppResources;

public abstract class ListPageBinding extends ViewDataBinding {

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameter order is recycler, empty text, loading text. The two TextViews can be swapped
   * without a compile error, so subclasses must pass them in exactly this order.
   */
  public ListPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView emptyText, TextView loadingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.loadingText = loadingText;
  }

  @NonNull
  public static ListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot) {
    // Uses the app-wide default component. Only inflateWithComponent accepts another one.
    return inflateWithComponent(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListPageBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates list_page with the given container and attach flag and returns the
    // concrete binding created for it.
    return ViewDataBinding.<ListPageBinding>inflateInternal(inflater, AppResources.LayoutResources.list_page, container, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListPageBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ListPageBinding>inflateInternal(inflater, AppResources.LayoutResources.list_page, null, false, component);
  }

  @NonNull
  public static ListPageBinding bind(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListPageBinding bindWithComponent(@NonNull View root, @Nullable Object component) {
    // The cast requires the binding registered for list_page to extend ListPageBinding.
    return (ListPageBinding)bind(component, root, AppResources.LayoutResources.list_page);
  }
}
