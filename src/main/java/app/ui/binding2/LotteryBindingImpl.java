/*
 * Concrete lottery binding that resolves the layout's views and hands them to LotteryBinding's
 * constructor, with no expressions written to any view. mapBindings fills a 30-slot array: slot 0
 * is the root FrameLayout, and slots 1 to 29 are the views keyed by id in viewsWithIds. The
 * private constructor casts each slot to its declared type. dirtyFlags is shared under the
 * instance lock by invalidateAll, hasPendingBindings and executeBindings, and the only work a
 * rebind does is clearing it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.common.widget.DefaultToolbar;
import com.xx.common.widget.lottery.SlotMachineView;
import com.youth.banner.Banner;

import app.binding.AppResources;

public class LotteryBindingImpl extends LotteryBinding {

    /**
     * No include layouts, so mapBindings resolves only the root and the ids listed below.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    // view ids mapped to their slot in the bound views array
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    /**
     * Read and written only under this instance's lock; any nonzero value means a rebind is
     * pending.
     */
    private long dirtyFlags;

    /**
     * Root of the bound tree, taken from slot 0.
     */
    @androidx.annotation.NonNull
    private final FrameLayout rootLayout;

    static {
        // Slot numbers run from 1 to 29 with no gaps or repeats, which leaves slot 0 for the root.
        // Each slot must match the index the private constructor reads; for example,
        // lottery_banner at 25 is read as boundViews[25] for the banner argument.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(AppResources.IdResources.refresh_layout, 1);
        sparseIntArray.put(AppResources.IdResources.lottery_scroll_container, 2);
        sparseIntArray.put(AppResources.IdResources.lottery_third_icon, 3);
        sparseIntArray.put(AppResources.IdResources.lottery_space_start, 4);
        sparseIntArray.put(AppResources.IdResources.lottery_text_eight, 5);
        sparseIntArray.put(AppResources.IdResources.lottery_title_text, 6);
        sparseIntArray.put(AppResources.IdResources.lottery_card_container, 7);
        sparseIntArray.put(AppResources.IdResources.lottery_text_five, 8);
        sparseIntArray.put(AppResources.IdResources.lottery_group, 9);
        sparseIntArray.put(AppResources.IdResources.lottery_text_four, 10);
        sparseIntArray.put(AppResources.IdResources.lottery_list_c, 11);
        sparseIntArray.put(AppResources.IdResources.lottery_divider, 12);
        sparseIntArray.put(AppResources.IdResources.lottery_text_three, 13);
        sparseIntArray.put(AppResources.IdResources.lottery_list_a, 14);
        sparseIntArray.put(AppResources.IdResources.lottery_check_box, 15);
        sparseIntArray.put(AppResources.IdResources.lottery_text_two, 16);
        sparseIntArray.put(AppResources.IdResources.lottery_first_icon, 17);
        sparseIntArray.put(AppResources.IdResources.lottery_guideline, 18);
        sparseIntArray.put(AppResources.IdResources.lottery_second_icon, 19);
        sparseIntArray.put(AppResources.IdResources.lottery_slot_machine, 20);
        sparseIntArray.put(AppResources.IdResources.lottery_fourth_icon, 21);
        sparseIntArray.put(AppResources.IdResources.lottery_space_end, 22);
        sparseIntArray.put(AppResources.IdResources.lottery_text_six, 23);
        sparseIntArray.put(AppResources.IdResources.lottery_text_seven, 24);
        sparseIntArray.put(AppResources.IdResources.lottery_banner, 25);
        sparseIntArray.put(AppResources.IdResources.lottery_text_one, 26);
        sparseIntArray.put(AppResources.IdResources.lottery_subtitle_text, 27);
        sparseIntArray.put(AppResources.IdResources.lottery_list_b, 28);
        sparseIntArray.put(AppResources.IdResources.lottery_toolbar, 29);
    }

    public LotteryBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // 30 covers slot 0 plus the 29 ids numbered 1 to 29 above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 30, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock that executeBindings and invalidateAll write under, so it never sees
        // a half-updated value.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 1 is the only flag this binding sets, and executeBindings() just clears it.
            this.dirtyFlags = 1L;
        }
        // Called after the synchronized block ends, so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind. Clearing the flags makes hasPendingBindings() report no
            // pending work.
            this.dirtyFlags = 0L;
        }
    }

    private LotteryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] boundViews) {
        // Arguments follow LotteryBinding's parameter order, not slot order: banner is slot 25,
        // firstIcon 17, secondIcon 19, cardContainer 7, and so on. The 0 is the local field count,
        // which matches onFieldChange having no fields to track.
        super(bindingComponent, view, 0, (Banner) boundViews[25], (ImageView) boundViews[17], (ImageView) boundViews[19], (CardView) boundViews[7], (Group) boundViews[9], (Guideline) boundViews[18], (ImageView) boundViews[3], (ImageView) boundViews[21], (View) boundViews[12], (RecyclerView) boundViews[14], (RecyclerView) boundViews[28], (RecyclerView) boundViews[11], (NestedScrollView) boundViews[2], (SlotMachineView) boundViews[20], (SmartRefreshLayout) boundViews[1], (Space) boundViews[4], (Space) boundViews[22], (DefaultToolbar) boundViews[29], (TextView) boundViews[6], (TextView) boundViews[27], (TextView) boundViews[26], (TextView) boundViews[16], (CheckBox) boundViews[15], (TextView) boundViews[13], (TextView) boundViews[10], (TextView) boundViews[8], (TextView) boundViews[23], (TextView) boundViews[24], (TextView) boundViews[5]);
        // -1 keeps every bit set until invalidateAll() below replaces it with 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) boundViews[0];
        // Clears the root's tag before setRootTag records this binding on the view that was bound.
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so that it can later be retrieved from that
        // view.
        setRootTag(view);
        // Runs last, after every field is assigned, because it schedules a rebind of this binding.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since this binding observes no fields.
        return false;
    }
}
