package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.ItemCardBinding;
import app.util.ImageLoader;
import app.club.AppBindingVariables;
import app.core.module.club.R;
import com.xx.common.entity.PointsGoodsAppDto;
import com.xx.common.entity.PointsGoodsInfoAppDto;

/**
 * 积分商品信息绑定实现类
 * 负责积分商品信息的数据绑定和视图更新
 */
public class PointsGoodsInfoBindingImpl extends PointsGoodsInfoBinding { // 积分商品信息绑定实现类

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null; // 包含布局的信息

    @Nullable
    private static final SparseIntArray sViewsWithIds; // 带ID的视图集合

    static {
        sViewsWithIds = new SparseIntArray(); // 初始化带ID的视图集合
        // These seven views have ids but no binding expressions, so they take fixed slots 4 to 10.
        // Slots 1 to 3 are the bound views.
        sViewsWithIds.put(R.id.item_card, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.stock_text, 6);
        sViewsWithIds.put(R.id.top_line, 7);
        sViewsWithIds.put(R.id.price_label, 8);
        sViewsWithIds.put(R.id.input_edit, 9);
        sViewsWithIds.put(R.id.title_label, 10);
    }

    @NonNull
    private final ConstraintLayout rootLayout; // 根布局
    private long dirtyFlags = -1; // 脏标记

    /**
     * 构造方法
     *
     * @param bindingComponent 数据绑定组件
     * @param view             视图
     */
    public PointsGoodsInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Eleven slots: 0 is the root, 1 to 3 are bound views and 4 to 10 come from the id table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11,
                sIncludes, sViewsWithIds)); // 调用私有构造方法
    }

    /**
     * 私有构造方法
     *
     * @param bindingComponent 数据绑定组件
     * @param view             视图
     * @param bindings         绑定数组
     */
    private PointsGoodsInfoBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order decides which view lands in which field. divider comes from top_line,
        // titleText from title_label, priceText from price_label and stockText from stock_text.
        // The included card is bound only when slot 4 was found.
        super(bindingComponent, view, 0,
                bindings[4] != null ? ItemCardBinding.bind((View) bindings[4]) : null, // 绑定ItemCardBinding
                (android.widget.EditText) bindings[9], // 获取EditText
                (android.widget.ImageView) bindings[1], // 获取ImageView
                (android.view.View) bindings[7], // 获取View
                (com.xx.common.widget.DefaultToolbar) bindings[5], // 获取DefaultToolbar
                (android.widget.TextView) bindings[10], // 获取TextView
                (android.widget.TextView) bindings[8], // 获取TextView
                (android.widget.TextView) bindings[3], // 获取TextView
                (android.widget.TextView) bindings[6], // 获取TextView
                (android.widget.TextView) bindings[2]); // 获取TextView
        // Clears the tags the layout used to locate the bound views.
        this.cover.setTag(null); // 设置cover的标签
        this.rootLayout = (ConstraintLayout) bindings[0]; // 获取根布局
        this.rootLayout.setTag(null); // 设置根布局的标签
        this.salesText.setTag(null); // 设置salesText的标签
        this.remarkText.setTag(null); // 设置remarkText的标签
        setRootTag(view); // 设置根视图
        // Sets flag 2 so the first pass fills every view, even before data is set.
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
            setGoodsInfo((PointsGoodsInfoAppDto) value); // 设置goodsInfo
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

    /**
     * 设置积分商品信息
     *
     * @param goodsInfo 积分商品信息
     */
    @Override
    public void setGoodsInfo(@Nullable PointsGoodsInfoAppDto goodsInfo) {
        this.goodsInfo = goodsInfo; // 设置goodsInfo
        synchronized (this) { // 同步块
            // Bit 0x1 marks new data. Bit 0x2 is the full invalidation set by invalidateAll.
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
        PointsGoodsAppDto goodsInfo = null; // 积分商品信息
        int money = 0; // 价格
        String titleString = null; // 标题字符串
        String imageUrl = null; // 图片URL
        String priceString = null; // 价格字符串

        synchronized (this) { // 同步块
            // The flags are read and cleared under the lock, so a change made during binding sets
            // a fresh flag and triggers another pass.
            dirtyFlags = this.dirtyFlags; // 获取脏标记
            this.dirtyFlags = 0; // 重置脏标记
        }
        goodsInfo = this.goodsInfo; // 获取积分商品信息

        // Either bit rebinds everything, because the data is the only variable.
        if ((dirtyFlags & 0x3L) != 0) { // 如果脏标记不为0
            if (goodsInfo != null) { // 如果积分商品信息不为null
                imageUrl = goodsInfo.getListImage(); // 获取图片URL
                money = goodsInfo.getMoney(); // 获取价格
                titleString = goodsInfo.getName(); // 获取标题字符串
            }
            priceString = "\u00A5" + money; // 设置价格字符串
        }
        if ((dirtyFlags & 0x3L) != 0) { // 如果脏标记不为0
            ImageLoader.loadImageWithOptions(this.cover, imageUrl, false, 0, 0, 0); // 加载图片
            // salesText shows the price string and remarkText shows the name. With null data the
            // cover URL and the name are passed as null.
            TextViewBindingAdapter.setText(this.salesText, priceString); // 设置salesText的文本
            TextViewBindingAdapter.setText(this.remarkText, titleString); // 设置remarkText的文本
        }
    }
}
