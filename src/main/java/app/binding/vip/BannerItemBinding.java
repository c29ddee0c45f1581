/*
 * Base type for the VIP hall list binding, holding its RecyclerView plus two bindable variables, a
 * click proxy and the view model, that subclasses set. The inflate and bind helpers differ only in
 * whether the caller gives a binding component; the shorter forms pass the default one.
 */
package app.binding.vip;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AppResources;

import user.privilege.viphall.VipHallFragment;
import user.privilege.viphall.VipViewModel;

/**
 * Data binding class for privilege_activity_vip_hall: the VIP hall list with its airport picker.
 */
public abstract class BannerItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Both variables start null and are only read back by the getters here; setting them is left to
   * the subclass.
   */
  @Bindable
  protected VipHallFragment.ProxyClick mProxyClick;

  @Bindable
  protected VipViewModel mViewModel;

  protected BannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setProxyClick(@Nullable VipHallFragment.ProxyClick proxyClick);

  @Nullable
  public VipHallFragment.ProxyClick getProxyClick() {
    return mProxyClick;
  }

  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  @Nullable
  public VipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under the given parent and lets the runtime build the concrete binding
    // with the component passed in, which may be null.
    return ViewDataBinding.<BannerItemBinding>inflateInternal(inflater, AppResources.LayoutRes.privilege_activity_vip_hall, root, attachToRoot, component);
  }

  public static BannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that is already inflated; the view must come from this same layout for the
    // runtime to return this binding type.
    return ViewDataBinding.<BannerItemBinding>bind(component, view, AppResources.LayoutRes.privilege_activity_vip_hall);
  }
}
