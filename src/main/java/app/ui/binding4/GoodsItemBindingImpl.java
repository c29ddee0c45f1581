/*
 * Concrete binding for goods_item that shows one goods value. setGoods, or setVariable with
 * BR.goods, stores the value, sets a dirty bit and requests a rebind. executeBindings then takes a
 * snapshot of the bits and clears them. If the goods bit or the full-rebind bit is set, it reads
 * the image URL and both prices, formats the original price with a string resource, and pushes all
 * three into the image and text views.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.shop.config.BR;
import app.shop.config.R;
import app.util.ImageLoader;

public class GoodsItemBindingImpl extends GoodsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the views with no expression get an ID entry, in slots 4 to 7. Slots 1 to 3
        // (itemImage, priceText, originalPriceText) are the expression targets, and mapBindings
        // finds them without this table.
        sViewsWithIds.put(R.id.badgeImage, 4);
        sViewsWithIds.put(R.id.badgeText, 5);
        sViewsWithIds.put(R.id.nameText, 6);
        sViewsWithIds.put(R.id.titleText, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GoodsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GoodsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used on the expression targets and the root, so those
        // views carry no stray tag.
        this.itemImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.originalPriceText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first rebind, which happens even if no goods value is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, kept separate from the goods bit 0x1.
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
        // Only BR.goods is accepted. Any other ID leaves the binding as it was and returns false.
        if (BR.goods == variableId) {
            setGoods((com.xx.common.entity.GoodsAppDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable com.xx.common.entity.GoodsAppDto Goods) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // value.
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that goods changed, then schedules a rebind. The views
        // update at the rebind, not during this call.
        notifyPropertyChanged(BR.goods);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them in one lock, so a setGoods that arrives during the
            // rebind sets a fresh bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.xx.common.entity.GoodsAppDto goods = mGoods;
        java.lang.String goodsListImage = null;
        java.lang.String stringFormatGoodsOriginalPrice1GoodsOriginalPrice = null;
        java.lang.String goodsOriginalPricePriceTextViewResourcesGetStringRStringOriginalPrice = null;
        java.lang.String goodsOriginalPrice = null;
        java.lang.String goodsPrice = null;

        // The mask 0x3 covers both bits. For example, after only setGoods the flags are 0x1, and
        // 0x1 & 0x3 is nonzero, so this branch runs. A full rebind with 0x2 also runs it.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null goods, the image URL and both prices stay null, and the views are
                // given those nulls.
                if (goods != null) {
                    // read goods.listImage
                    goodsListImage = goods.getListImage();
                    // read goods.originalPrice
                    goodsOriginalPrice = goods.getOriginalPrice();
                    // read goods.price
                    goodsPrice = goods.getPrice();
                }


                // read @string/originalPrice
                goodsOriginalPricePriceTextViewResourcesGetStringRStringOriginalPrice = this.originalPriceText.getResources().getString(R.string.originalPrice);
                // read String.format(@string/originalPrice, goods.originalPrice)
                stringFormatGoodsOriginalPrice1GoodsOriginalPrice = java.lang.String.format(goodsOriginalPricePriceTextViewResourcesGetStringRStringOriginalPrice, goodsOriginalPrice);
        }
        // Uses the same mask as above, so the views are written exactly when the strings were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads the goods list image into itemImage. The number arguments are passed through
            // as given.
            ImageLoader.loadImageWithOptions(this.itemImage, goodsListImage, false, 5, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceText, stringFormatGoodsOriginalPrice1GoodsOriginalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, goodsPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): null
    flag mapping end*/
}
