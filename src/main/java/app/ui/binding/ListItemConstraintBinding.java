/*
 * Maps a ListAppDto onto the views of a list item: text, visibility, background and text color.
 * The constructor has mapBindings gather ten views into an array, hands them to the superclass
 * fields, clears their tags and calls invalidateAll. A long bitmask records pending work:
 * setListApp sets bit 1 and invalidateAll sets bit 2. executeBindings snapshots and clears the
 * mask under the instance lock, then recomputes every value and applies it when either bit was
 * set. When the item is null, the not-received and not-whole defaults are used.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.binding.AppResources;
import app.binding.DataBindingBr;
import com.xx.common.entity.ListAppDto;

public class ListItemConstraintBinding extends ListAppBinding {

    // region: private fields

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the ids of views that carry no binding expression to slots 7, 8 and 9 of the array
     * built by mapBindings; the static block at the end fills it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    // endregion

    // region: public constructor & methods

    public ListItemConstraintBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 10 slots to mapBindings, matching indexes 0 to 9 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int index, @Nullable Object object) {

        boolean found = false;

        // Only the listApp variable is recognised; any other index returns false so the caller
        // knows it was not handled.
        if (DataBindingBr.listApp == index) {
            found = true;
            setListApp((ListAppDto) object);
        }

        return found;
    }

    @Override
    public boolean onFieldChange(int id, Object field, int index) {

        // Nothing observable is tracked, so field changes never trigger a rebind.
        return false;
    }

    // endregion

    // region: public methods

    @Override
    public void executeBindings() {

        // These defaults remain in use when item is null: the texts are set to null, and the
        // choices follow isWhole false and isReceive false.
        int thirdImageVisibility = 0;
        int fourthTitleVisibility = 0;
        String name = null;
        long flags;
        String builderValue = null;
        boolean isWhole = false;
        String effectiveDate = null;
        int builderTextColor = 0;
        CharSequence builder = null;
        Drawable fourthTitleIndicatorImage = null;
        boolean isReceive = false;
        String fourthTitleText = null;

        synchronized (this) {

            // Reading and clearing under the same lock the setters use means a setListApp racing
            // with this pass either lands before the snapshot or sets a fresh bit for the next
            // pass.
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // listApp is read after the flags are cleared, so an item set during this pass is still
        // covered by the next one.
        ListAppDto item = this.listApp;

        // Bits 1 and 2 are the only triggers; for example, a mask of 2 from invalidateAll yields 2
        // & 3 = 2, so everything is recomputed.
        if ((flags & 3) != 0) {

            if (item != null) {

                builder = item.getBuilder();
                isWhole = item.isWhole();
                effectiveDate = item.getEffectiveDate();
                name = item.getName();
                isReceive = item.isReceive();
            }

            if ((flags & 3) != 0) {

                if (isWhole) {
                    flags |= 128;
                } else {
                    flags |= 64;
                }
            }

            if ((flags & 3) != 0) {

                if (isReceive) {
                    flags |= 8 | 0x20 | 0x200 | 0x800;
                    flags |= 8192;
                } else {
                    flags |= 4 | 0x10 | 0x100 | 0x400;
                    flags |= 4096;
                }
            }

            // isWhole picks one of two fixed labels for secondTitle.
            builderValue = isWhole ? "全品类" : "限品类";
            // isReceive true gives VISIBLE, false gives GONE, which removes the image from layout.
            thirdImageVisibility = isReceive ? View.VISIBLE : View.GONE;
            // Drawable resolved through fourthTitle's context so that theme attributes apply.
            fourthTitleIndicatorImage = AppCompatResources.getDrawable(fourthTitle.getContext(), isReceive
                    ? AppResources.AppDrawable.received_background
                    : AppResources.AppDrawable.unreceived_background);
            // INVISIBLE, unlike GONE above, keeps the view's space in the layout.
            fourthTitleVisibility = isReceive ? View.VISIBLE : View.INVISIBLE;
            // getColorFromResource comes from ViewDataBinding and resolves the color against
            // fourthTitle's context.
            builderTextColor = getColorFromResource(fourthTitle, isReceive
                    ? AppResources.AppColor.received_text : AppResources.AppColor.unreceived_text);
            fourthTitleText = isReceive ? "查看可用商品" : "立即领取";
        }

        if ((flags & 3) != 0) {

            thirdImage.setVisibility(thirdImageVisibility);
            // firstTitle is shown when isReceive is true and made INVISIBLE otherwise, using the
            // value computed alongside fourthTitle's styling.
            firstTitle.setVisibility(fourthTitleVisibility);
            TextViewBindingAdapter.setText(firstTitle, effectiveDate);
            TextViewBindingAdapter.setText(secondTitle, builderValue);
            // Passed as a CharSequence, so any spans in the builder are kept.
            TextViewBindingAdapter.setText(thirdTitle, builder);
            ViewBindingAdapter.setBackground(fourthTitle, fourthTitleIndicatorImage);
            TextViewBindingAdapter.setText(fourthTitle, fourthTitleText);
            fourthTitle.setTextColor(builderTextColor);
            TextViewBindingAdapter.setText(fifthTitle, name);
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            return (mDirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // Setting bit 2 alone is enough, because every guard in executeBindings tests flags &
            // 3.
            mDirtyFlags = 2;
        }

        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public void setListApp(@Nullable ListAppDto item) {

        // listApp is a superclass field; it is assigned before the dirty bit is set so the next
        // pass reads the new value.
        this.listApp = item;

        synchronized (this) {

            mDirtyFlags |= 1;
        }

        // Notifies observers of the listApp property before scheduling the rebind.
        notifyPropertyChanged(DataBindingBr.listApp);
        super.requestRebind();
    }

    // endregion

    // region: private constructors

    private ListItemConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Each array slot is cast to the type its superclass parameter expects: 9 is a Space, 7, 8
        // and 6 are ImageViews, and 4, 2, 1, 5 and 3 are TextViews. A wrong type in the layout
        // throws ClassCastException. The 0 means no observed local fields.
        super(bindingComponent, root, 0, (Space)
                bindings[9], (ImageView) bindings[7], (ImageView) bindings[8],
                (ImageView) bindings[6], (TextView) bindings[4], (TextView)
                bindings[2], (TextView) bindings[1], (TextView) bindings[5],
                (TextView) bindings[3]);

        // Clears the tags mapBindings used to find these views.
        thirdImage.setTag(null);
        // Slot 0 holds the root ConstraintLayout.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        firstTitle.setTag(null);
        secondTitle.setTag(null);
        thirdTitle.setTag(null);
        fourthTitle.setTag(null);
        fifthTitle.setTag(null);
        // Stores this binding on the root view so the data-binding runtime can find it from the
        // view.
        setRootTag(root);
        // Sets the dirty bits and schedules the first binding pass.
        invalidateAll();
    }

    // endregion

    static {

        // Registered in a static block so the map is filled before any constructor calls
        // mapBindings.
        sViewsWithIds.put(AppResources.IdResources.list_app_first_image, 7);
        sViewsWithIds.put(AppResources.IdResources.list_app_second_image, 8);
        sViewsWithIds.put(AppResources.IdResources.list_app_space, 9);
    }
}
