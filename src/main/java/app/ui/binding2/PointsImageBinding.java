package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.core.module.club.R;

/**
 * 积分图片绑定基类
 */
public abstract class PointsImageBinding extends ViewDataBinding {
  
  // 数据绑定成员
  @Bindable
  public String imageUrl;
  
  @NonNull
  public final ImageView leftIcon;
  @NonNull
  public final ImageView rightIcon;
  @NonNull
  public final TextView titleText;
  
  /**
   * 构造方法，初始化所有数据绑定组件
   */
  public PointsImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, TextView titleText) {
    // Views and local field count are passed up. The concrete subclass chooses which layout slots
    // fill them.
    super(_bindingComponent, _root, _localFieldCount);
    
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
  }
  
  /**
   * 获取图片URL
   * @return 图片URL字符串
   */
  @Nullable
  public String getImageUrl() {
    // Null until setImageUrl is called or the field is assigned.
    return imageUrl;
  }
  
  /**
   * 设置图片URL
   * @param imageUrl 图片URL字符串
   */
  public abstract void setImageUrl(@Nullable String imageUrl);
  
  /**
   * 获取积分图片绑定实例
   * @param inflater 布局填充器
   * @return 绑定实例
   */
  @NonNull
  public static PointsImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered with DataBindingUtil, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * 获取积分图片绑定实例（带数据绑定组件）
   * @param inflater 布局填充器
   * @param component 数据绑定组件
   * @return 绑定实例
   */
  @Deprecated
  @NonNull
  public static PointsImageBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable Object component) {
    // Not attached and given no parent. The cast needs points_image to remain a data binding
    // layout for this class.
    return (PointsImageBinding)ViewDataBinding.inflateInternal(inflater, 
        R.layout.club_dialog_integral_image, null, false, component);
  }
  
  /**
   * 获取积分图片绑定实例（带父容器）
   * @param inflater 布局填充器
   * @param container 父容器
   * @param attachToParent 是否附加到父容器
   * @return 绑定实例
   */
  @NonNull
  public static PointsImageBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup container, boolean attachToParent) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * 获取积分图片绑定实例（完整参数）
   * @param inflater 布局填充器
   * @param container 父容器
   * @param attachToParent 是否附加到父容器
   * @param component 数据绑定组件
   * @return 绑定实例
   */
  @Deprecated
  @NonNull
  public static PointsImageBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to container, so container must then be present.
    return (PointsImageBinding)ViewDataBinding.inflateInternal(inflater, 
        R.layout.club_dialog_integral_image, container, attachToParent, component);
  }
  
  /**
   * 将视图绑定到积分图片绑定实例
   * @param view 需要绑定的视图
   * @return 绑定实例
   */
  public static PointsImageBinding bind(@NonNull View view) {
    // The view must come from points_image.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * 将视图绑定到积分图片绑定实例（带数据绑定组件）
   * @param view 需要绑定的视图
   * @param component 数据绑定组件
   * @return 绑定实例
   */
  @Deprecated
  public static PointsImageBinding bind(@NonNull View view, 
      @Nullable Object component) {
    // The layout id must match the view's layout, or the cast fails.
    return (PointsImageBinding)ViewDataBinding.bind(component, view, R.layout.club_dialog_integral_image);
  }
}
