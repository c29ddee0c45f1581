package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.ImageLoader;
import app.club.AppBindingVariables;
import app.ui.feature.points.R;
import com.xx.common.entity.PointsGoodsUserAppDto;

/**
 * 积分商品用户信息绑定实现类
 * 负责积分商品用户信息的数据绑定和视图更新
 */
public class PointsGoodsUserBindingImpl extends PointsGoodsBinding { // 积分商品用户绑定实现类

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null; // 包含布局的信息

    @Nullable
    private static final SparseIntArray sViewsWithIds; // 带ID的视图集合

    static {
        sViewsWithIds = new SparseIntArray(); // 初始化带ID的视图集合
        // hint_text has a fixed slot, 5, so the superclass can receive it. Slots 1 to 4 hold the
        // views the layout marks for binding.
        sViewsWithIds.put(R.id.hint_text, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout; // 根布局
    @NonNull
    private final TextView valueText; // 值文本视图
    /**
     * Starts with every bit set. The constructor then replaces this with 2 through invalidateAll.
     */
    private long dirtyFlags = -1; // 脏标记

    /**
     * 构造方法
     *
     * @param bindingComponent 数据绑定组件
     * @param view             视图
     */
    public PointsGoodsUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots: 0 is the root, 1 to 4 are bound views and 5 is hint_text.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6,
                sIncludes, sViewsWithIds)); // 调用私有构造方法
    }

    /**
     * 私有构造方法
     *
     * @param bindingComponent 数据绑定组件
     * @param view             视图
     * @param bindings         绑定数组
     */
    private PointsGoodsUserBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[2]); // 调用父类构造方法
        // Clears the tag the layout used to locate this view during mapping.
        this.icon.setTag(null); // 设置icon的标签
        this.rootLayout = (ConstraintLayout) bindings[0]; // 获取根布局
        this.rootLayout.setTag(null); // 设置根布局的标签
        this.valueText = (TextView) bindings[4]; // 获取值文本视图
        this.valueText.setTag(null); // 设置值文本视图的标签
        this.titleText.setTag(null); // 设置标题文本视图的标签
        this.priceText.setTag(null); // 设置价格文本视图的标签
        setRootTag(view); // 设置根视图
        // Ensures the first executeBindings fills every view, even before any data is set.
        invalidateAll(); // 重置所有绑定
    }

    /**
     * 设置绑定变量
     *
     * @param variableId 变量ID
     * @param value      值
     * @return 是否设置成功
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true; // 标记是否设置成功
        // Only AppBindingVariables.data is accepted. A value of another type throws ClassCastException.
        if (AppBindingVariables.data == variableId) { // 如果是数据变量
            setPointsGoods((PointsGoodsUserAppDto) value); // 设置pointsGoods
        } else {
            variableSet = false; // 设置失败
        }
        return variableSet; // 返回设置结果
    }

    /**
     * 检查是否有待绑定的绑定
     *
     * @return 是否有待绑定的绑定
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { // 同步块
            if (dirtyFlags != 0) { // 如果脏标记不为0
                return true; // 返回true
            }
        }
        return false; // 返回false
    }

    /**
     * 重置所有绑定
     */
    @Override
    public void invalidateAll() {
        synchronized (this) { // 同步块
            dirtyFlags = 2; // 设置脏标记
        }
        requestRebind(); // 请求重新绑定
    }

    /**
     * 设置积分商品用户信息
     *
     * @param pointsGoods 积分商品用户信息
     */
    @Override
    public void setPointsGoods(@Nullable PointsGoodsUserAppDto pointsGoods) {
        this.pointsGoods = pointsGoods; // 设置pointsGoods
        synchronized (this) { // 同步块
            // Bit 0x1 marks the data as changed. Bit 0x2 is the full invalidation set by
            // invalidateAll.
            dirtyFlags |= 0x1L; // 设置脏标记
        }
        notifyPropertyChanged(AppBindingVariables.data); // 通知属性变化
        super.requestRebind(); // 请求重新绑定
    }

    /**
     * 执行绑定
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0; // 脏标记
        String iconUrl = null; // 图标URL
        String valueString = null; // 值字符串
        int value = 0; // 值
        PointsGoodsUserAppDto pointsGoodsCopy = null; // 积分商品用户信息副本
        String titleString = null; // 时间字符串
        String priceString = null; // 名称字符串

        synchronized (this) { // 同步块
            // The flags are read and cleared under the lock. A change that arrives during binding
            // sets a fresh flag and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags; // 获取脏标记
            this.dirtyFlags = 0; // 重置脏标记
        }
        pointsGoodsCopy = this.pointsGoods; // 获取积分商品用户信息副本

        // Either bit rebinds every view, because the data is the only variable.
        if ((dirtyFlags & 0x3L) != 0) { // 如果脏标记不为0
            if (pointsGoodsCopy != null) { // 如果积分商品用户信息副本不为null
                iconUrl = pointsGoodsCopy.getListImage(); // 获取图标URL
                titleString = pointsGoodsCopy.getTime(); // 获取时间
                priceString = pointsGoodsCopy.getName(); // 获取名称
                value = pointsGoodsCopy.getValue(); // 获取值
            }
            // With null data, value stays 0 and the text becomes "0积分". A value of 120 gives
            // "120积分".
            valueString = String.valueOf(value) + "积分"; // 设置值字符串
        }
        if ((dirtyFlags & 0x3L) != 0) { // 如果脏标记不为0
            // With null data, iconUrl and the three texts are passed as null.
            ImageLoader.loadImageWithOptions(this.icon, iconUrl, false, 0, 0, 0); // 加载图标
            TextViewBindingAdapter.setText(this.valueText, valueString); // 设置值文本视图文本
            TextViewBindingAdapter.setText(this.titleText, titleString); // 设置标题文本视图文本
            TextViewBindingAdapter.setText(this.priceText, priceString); // 设置价格文本视图文本
        }
    }

    /**
     * 是否有变量发生变化
     *
     * @param localFieldId 本地字段ID
     * @param object       观察对象
     * @param fieldId      字段ID
     * @return 是否有变量发生变化
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false; // 返回false
    }
}
