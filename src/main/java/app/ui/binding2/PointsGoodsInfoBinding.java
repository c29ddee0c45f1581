/*
 * Declares the data-binding type for the club_activity_exchange_goods layout: view fields, one
 * bindable goodsInfo variable, and static factories. The inflate and bind overloads without a
 * component fetch the default one from DataBindingUtil and forward to the deprecated variants.
 * Those let ViewDataBinding create the concrete binding registered for that layout ID and cast it
 * to this type. Subclasses such as PointsGoodsInfoBindingImpl supply setGoodsInfo, which stores
 * the value, marks it dirty and schedules a rebind that writes it into the views.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ItemCardBinding;
import app.core.module.club.R;
import com.xx.common.entity.PointsGoodsInfoAppDto;
import com.xx.common.widget.DefaultToolbar;

/**
 * 积分商品信息绑定基类
 */
public abstract class PointsGoodsInfoBinding extends ViewDataBinding {
  
  // 数据绑定成员
  @Bindable
  public com.xx.common.entity.PointsGoodsInfoAppDto goodsInfo;
  
  /**
   * Binding of the included item card layout, which the subclass builds from the included root
   * view.
   */
  @NonNull
  public final ItemCardBinding includedLayout;
  @NonNull
  public final EditText inputEdit;
  @NonNull
  public final ImageView cover;
  @NonNull
  public final View divider;
  @NonNull
  public final DefaultToolbar toolbar;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView priceText;
  @NonNull
  public final TextView salesText;
  @NonNull
  public final TextView stockText;
  @NonNull
  public final TextView remarkText;
  
  /**
   * 构造方法，初始化所有数据绑定组件
   */
  public PointsGoodsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemCardBinding includedLayout, EditText inputEdit, ImageView cover, View divider, DefaultToolbar toolbar, 
      TextView titleText, TextView priceText, TextView salesText, TextView stockText, TextView remarkText) {
    // The superclass keeps the component, the root view and the count of observed local fields;
    // PointsGoodsInfoBindingImpl passes zero here. The view arguments are stored unchanged below,
    // and the fields are final, so they never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    
    this.includedLayout = includedLayout;
    this.inputEdit = inputEdit;
    this.cover = cover;
    this.divider = divider;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.priceText = priceText;
    this.salesText = salesText;
    this.stockText = stockText;
    this.remarkText = remarkText;
  }
  
  /**
   * 获取积分商品信息
   * @return 积分商品信息对象
   */
  @Nullable
  public PointsGoodsInfoAppDto getGoodsInfo() {
    // Returns the field as it stands: null until something assigns it. Reading it schedules no
    // rebind.
    return goodsInfo;
  }
  
  /**
   * 设置积分商品信息
   * @param goodsInfo 积分商品信息对象
   */
  public abstract void setGoodsInfo(@Nullable PointsGoodsInfoAppDto goodsInfo);
  
  /**
   * 获取积分商品信息绑定实例
   * @param inflater 布局填充器
   * @return 绑定实例
   */
  @NonNull
  public static PointsGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * 获取积分商品信息绑定实例（带数据绑定组件）
   * @param inflater 布局填充器
   * @param component 数据绑定组件
   * @return 绑定实例
   */
  @Deprecated
  @NonNull
  public static PointsGoodsInfoBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable Object component) {
    // Inflates with no parent and no attachment. The cast succeeds only if the binding created for
    // this layout ID is of this type.
    return (PointsGoodsInfoBinding)ViewDataBinding.inflateInternal(inflater, 
        R.layout.club_activity_exchange_goods, null, false, component);
  }
  
  /**
   * 获取积分商品信息绑定实例（带父容器）
   * @param inflater 布局填充器
   * @param container 父容器
   * @param attachToParent 是否附加到父容器
   * @return 绑定实例
   */
  @NonNull
  public static PointsGoodsInfoBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup container, boolean attachToParent) {
    // Same delegation as the single-argument inflate, keeping the container and attach flag.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * 获取积分商品信息绑定实例（完整参数）
   * @param inflater 布局填充器
   * @param container 父容器
   * @param attachToParent 是否附加到父容器
   * @param component 数据绑定组件
   * @return 绑定实例
   */
  @Deprecated
  @NonNull
  public static PointsGoodsInfoBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // Here the container and attach flag go straight to the data-binding inflater rather than
    // being attached by hand.
    return (PointsGoodsInfoBinding)ViewDataBinding.inflateInternal(inflater, 
        R.layout.club_activity_exchange_goods, container, attachToParent, component);
  }
  
  /**
   * 将视图绑定到积分商品信息绑定实例
   * @param view 需要绑定的视图
   * @return 绑定实例
   */
  public static PointsGoodsInfoBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * 将视图绑定到积分商品信息绑定实例（带数据绑定组件）
   * @param view 需要绑定的视图
   * @param component 数据绑定组件
   * @return 绑定实例
   */
  @Deprecated
  public static PointsGoodsInfoBinding bind(@NonNull View view, 
      @Nullable Object component) {
    // Looks up the binding for this layout ID over an existing view and casts the result to this
    // type.
    return (PointsGoodsInfoBinding)ViewDataBinding.bind(component, view, R.layout.club_activity_exchange_goods);
  }
}
