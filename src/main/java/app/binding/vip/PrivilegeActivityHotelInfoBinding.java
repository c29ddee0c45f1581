/*
 * Connects the hotel info screen's views to the fields declared in DetailPageBinding. mapBindings
 * walks the inflated tree and fills an array slot for each view whose id is listed in
 * sViewsWithIds. The private constructor casts every slot to its expected type and hands the views
 * to the superclass in parameter order. The layout has no variables or observed fields, so a dirty
 * flag is the only state: invalidateAll sets it and requests a rebind, and executeBindings clears
 * it.
 */
package app.binding.vip;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.userprivilege.AppResources;

/**
 * Binding of privilege_activity_hotel_info: each view of DetailPageBinding is found by its id; the layout binds no variables.
 */
public class PrivilegeActivityHotelInfoBinding extends DetailPageBinding {

    /**
     * Null because the layout includes no other layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, with values 1 to 31 and slot 0 left for
     * the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(AppResources.Id.banner, 1);
        sViewsWithIds.put(AppResources.Id.card_view, 2);
        sViewsWithIds.put(AppResources.Id.logo_image, 3);
        sViewsWithIds.put(AppResources.Id.avatar_image, 4);
        sViewsWithIds.put(AppResources.Id.cover_image, 5);
        sViewsWithIds.put(AppResources.Id.share_image, 6);
        sViewsWithIds.put(AppResources.Id.top_divider, 7);
        sViewsWithIds.put(AppResources.Id.middle_divider, 8);
        sViewsWithIds.put(AppResources.Id.bottom_divider, 9);
        sViewsWithIds.put(AppResources.Id.toolbar, 10);
        sViewsWithIds.put(AppResources.Id.title_text, 11);
        sViewsWithIds.put(AppResources.Id.subtitle_text, 12);
        sViewsWithIds.put(AppResources.Id.date_text, 13);
        sViewsWithIds.put(AppResources.Id.time_text, 14);
        sViewsWithIds.put(AppResources.Id.description_text, 15);
        sViewsWithIds.put(AppResources.Id.price_text, 16);
        sViewsWithIds.put(AppResources.Id.original_price_text, 17);
        sViewsWithIds.put(AppResources.Id.discount_text, 18);
        sViewsWithIds.put(AppResources.Id.sales_text, 19);
        sViewsWithIds.put(AppResources.Id.stock_text, 20);
        sViewsWithIds.put(AppResources.Id.shop_name_text, 21);
        sViewsWithIds.put(AppResources.Id.seller_text, 22);
        sViewsWithIds.put(AppResources.Id.rating_text, 23);
        sViewsWithIds.put(AppResources.Id.review_text, 24);
        sViewsWithIds.put(AppResources.Id.tag_text, 25);
        sViewsWithIds.put(AppResources.Id.address_text, 26);
        sViewsWithIds.put(AppResources.Id.phone_text, 27);
        sViewsWithIds.put(AppResources.Id.remark_text, 28);
        sViewsWithIds.put(AppResources.Id.status_text, 29);
        sViewsWithIds.put(AppResources.Id.action_text, 30);
        sViewsWithIds.put(AppResources.Id.bottom_bar, 31);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public PrivilegeActivityHotelInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots: the 31 mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private PrivilegeActivityHotelInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The casts follow the slot numbers, so
        // moving a slot must be matched in the map above and in the superclass parameter order,
        // and a view of another type throws ClassCastException.
        super(bindingComponent, root, 0
                , (com.youth.banner.Banner) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[9]
                , (androidx.appcompat.widget.Toolbar) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (com.xx.common.widget.AlignTextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (android.view.View) bindings[31]
        );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view, so the binding can be found again from that view.
        setRootTag(root);
        // Runs after every field is set, so the rebind it schedules sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock is the same monitor that hasPendingBindings and executeBindings use, so
            // each of them sees the written flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variable, so every id is refused.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag and writes no view, so the views keep whatever the layout and
            // the caller set.
            mDirtyFlags = 0;
        }
    }
}
