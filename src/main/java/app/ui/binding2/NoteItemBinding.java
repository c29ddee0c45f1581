/*
 * Binds a V1ThyNoteAppDto item to a card layout. The recommend flag shows or hides one view, the
 * like flag picks one of two drawables for a text view that also shows the like count, and two
 * more texts get the operate tag and the name. Setting the item marks a dirty bit and requests a
 * rebind. executeBindings later takes and clears the dirty bits under the lock and writes all five
 * view properties in one pass. The view references come from an 11-slot array built during
 * construction.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.club.AppBindingVariables;
import app.binding.AppResources;

public class NoteItemBinding extends app.ui.binding2.NoteAppItemBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array, so the views in slots 5 to 10 are
        // found by these ids; slots 0 to 4 do not appear in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.IdResources.firstImage, 5);
        sViewsWithIds.put(AppResources.IdResources.infoRow, 6);
        sViewsWithIds.put(AppResources.IdResources.firstCard, 7);
        sViewsWithIds.put(AppResources.IdResources.secondImage, 8);
        sViewsWithIds.put(AppResources.IdResources.secondCard, 9);
        sViewsWithIds.put(AppResources.IdResources.thirdImage, 10);
    }
    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    public NoteItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 11-element array of views before delegating; the slot numbers used by the
        // private constructor index into this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 0 as the local field count because no observable field is tracked, which matches
     * onFieldChange always returning false. It then clears the tags on the root card and four
     * bound views, records this binding on the root, and schedules the first full binding.
     */
    private NoteItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.iconFourth.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Makes sure the views get filled even if setItem is never called; a null item gives the
        // defaults traced in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all bits with 0x2 rather than OR-ing them in, under the same lock that
        // executeBindings uses to take the flags.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the item variable is accepted; any other id returns false, and a value that is not
        // a V1ThyNoteAppDto fails the cast.
        if (AppBindingVariables.item == variableId) {
            setItem((com.xx.common.entity.V1ThyNoteAppDto) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.xx.common.entity.V1ThyNoteAppDto Item) {
        this.item = Item;
        synchronized (this) {
            // Sets bit 0x1, which executeBindings' 0x3 mask picks up, then notifies listeners of
            // the item property and schedules the rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(AppBindingVariables.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setItem that runs during binding
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemOperateTag = null;
        boolean itemRecommend = false;
        java.lang.String itemName = null;
        boolean itemLike = false;
        int androidxDatabindingViewDataBindingSafeUnboxItemLikeCount = 0;
        com.xx.common.entity.V1ThyNoteAppDto item = this.item;
        android.graphics.drawable.Drawable itemLikeTitleTextDrawable = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemLikeCountJavaLangString = null;
        int itemRecommendGONEItemRecommend = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value keeps its default: recommend false gives GONE, like
                // false picks iconUnliked, a count of 0 gives the text "0", and the operate tag
                // and name stay null.
                if (item != null) {
                    // read item.recommend
                    itemRecommend = item.isRecommend();
                    // read item.like
                    itemLike = item.isLike();
                    // read item.name
                    itemName = item.getName();
                    // read item.likeCount
                    androidxDatabindingViewDataBindingSafeUnboxItemLikeCount = item.getLikeCount();
                    // read item.operateTag
                    itemOperateTag = item.getOperateTag();
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    if (itemRecommend) {
                        dirtyFlags |= 0x8L;
                    } else {
                        dirtyFlags |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (itemLike) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
            // read item.recommend ? View.VISIBLE : View.GONE
            itemRecommendGONEItemRecommend = ((itemRecommend) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read item.like ? iconLiked : iconUnliked
            itemLikeTitleTextDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(titleText.getContext(), (itemLike) ? (AppResources.DrawableRes.iconLiked) : (AppResources.DrawableRes.iconUnliked));
            // read String.valueOf(item.likeCount)
            androidxDatabindingViewDataBindingSafeUnboxItemLikeCountJavaLangString = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxItemLikeCount);
        }
        // Worked example: an item with recommend true, like false and likeCount 12 makes
        // iconFourth VISIBLE, sets iconUnliked as titleText's left drawable, and sets titleText's
        // text to "12".
        if ((dirtyFlags & 0x3L) != 0) {

            this.iconFourth.setVisibility(itemRecommendGONEItemRecommend);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.titleText, itemLikeTitleTextDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, androidxDatabindingViewDataBindingSafeUnboxItemLikeCountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemOperateTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, itemName);
        }
    }
    // dirty flags: 0x1L item changed, 0x2L rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
