/*
 * Concrete binding for the points_goods layout that shows one goods entry: its list image in the
 * cover view, its name, and its points value followed by a fixed suffix. setGoods, called directly
 * or through setVariable, stores the goods, sets dirty bit 0x1 and requests a rebind.
 * executeBindings copies and clears the flags. When bit 0x1 or invalidateAll's 0x2 is set, it
 * reads the goods and writes all three views. A null goods still produces output: a null image, a
 * null name, and a price of zero.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.club.AppBindingVariables;
import app.binding.AppResources;
import app.util.ImageLoader;

import com.xx.common.entity.PointsGoodsUserAppDto;

public class PointsGoodsItemBinding extends ClubRecyclerIntegralExchangeRightItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Only the price id is mapped, to slot 4. Slots 1, 2 and 3 (cover, name, priceText) are
        // found through their binding tags, which the constructor clears afterwards.
        viewsWithIds.put(AppResources.IdResources.price, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView priceText;

    public PointsGoodsItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private PointsGoodsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base order cover, price, name. Slot 4, the id-mapped price view,
        // fills the inherited price field, while slot 3 is kept separately as priceText.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.cover.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // priceText, not the inherited price field, is the view that executeBindings writes the
        // points text into.
        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has already run, so invalidateAll's 0x2 replaces its
        // all-ones value and the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only AppBindingVariables.variable, and any other id returns false. A value that
        // is not a PointsGoodsUserAppDto makes the cast throw.
        if (AppBindingVariables.variable == variableId) {
            setGoods((PointsGoodsUserAppDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable PointsGoodsUserAppDto goods) {
        // mGoods is assigned before the flag is raised, so the pass requested below reads the new
        // goods.
        this.mGoods = goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(AppBindingVariables.variable);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setGoods call during this pass set a
            // fresh bit and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsListImageString = null;
        java.lang.String goodsName = null;
        com.xx.common.entity.PointsGoodsUserAppDto goods = this.mGoods;
        int goodsValue = 0;
        java.lang.String stringValueOfGoodsValueJavaLangObject积分 = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null goods the three locals keep their defaults of null, null and 0.
                if (goods != null) {
                    // read goods.listImage
                    goodsListImageString = goods.getListImage();
                    // read goods.name
                    goodsName = goods.getName();
                    // read goods.value
                    goodsValue = goods.getValue();
                }


                // read String.valueOf(goods.value)
                stringValueOfGoodsValueJavaLangObject积分 = java.lang.String.valueOf(goodsValue);


                // read (String.valueOf(goods.value)) + ("积分")
                stringValueOfGoodsValueJavaLangObject积分 = (stringValueOfGoodsValueJavaLangObject积分) + ("积分");
        }
        // All three views are written together whenever either bit is set. For null goods the
        // loader is passed a null image and the name text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.loadImageWithOptions(this.cover, goodsListImageString, false, 0, 0, 0);
            TextViewBindingAdapter.setText(this.priceText, stringValueOfGoodsValueJavaLangObject积分);
            TextViewBindingAdapter.setText(this.name, goodsName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): null
    */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }
}
