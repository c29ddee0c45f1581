/*
 * Binds an ActivityCourseInfoAppDto to a course info layout. setVariable or setActivityCourseInfo
 * stores the DTO, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings then copies and clears the flags under the instance lock, reads the DTO once,
 * writes seven TextViews and shows or hides the market price line. The dirty flags are the only
 * state shared between the setters and the binding pass.
 */
package app.ui.binding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.club.AppBindingVariables;
import app.binding.AppResources;
import com.xx.common.entity.ActivityCourseInfoAppDto;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Data-bound view for an ActivityCourseInfoAppDto. Views are collected once in the constructor and
 * refreshed from the DTO in executeBindings() whenever flags are pending.
 */
public class CourseInfoBinding extends ActivityCourseInfoBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id-only view to its slot in the bindings array, filling slots 8 to 21; slot 0 is
     * the root and slots 1 to 7 are the tagged views that executeBindings() writes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mRootLayout;
    /**
     * Bit 0x1 marks a new DTO and 0x2 a full invalidation. It starts with every bit set, and the
     * constructor's invalidateAll() then replaces that with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.IdResources.imageTwo, 8);
        sViewsWithIds.put(AppResources.IdResources.dividerView, 9);
        sViewsWithIds.put(AppResources.IdResources.scoreText, 10);
        sViewsWithIds.put(AppResources.IdResources.rightIcon, 11);
        sViewsWithIds.put(AppResources.IdResources.cardView, 12);
        sViewsWithIds.put(AppResources.IdResources.timeText, 13);
        sViewsWithIds.put(AppResources.IdResources.thirdDivider, 14);
        sViewsWithIds.put(AppResources.IdResources.infoRow, 15);
        sViewsWithIds.put(AppResources.IdResources.twoTitleText, 16);
        sViewsWithIds.put(AppResources.IdResources.rootLayout, 17);
        sViewsWithIds.put(AppResources.IdResources.remarkText, 18);
        sViewsWithIds.put(AppResources.IdResources.secondDivider, 19);
        sViewsWithIds.put(AppResources.IdResources.dateText, 20);
        sViewsWithIds.put(AppResources.IdResources.levelText, 21);
    }

    public CourseInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the slot array, one more than 21, the highest slot index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private CourseInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable local fields, which is why onFieldChange() has nothing to
        // handle. Each cast assumes its slot holds that view type in the layout; slot 12, for
        // example, must be a CardView.
        super(bindingComponent, root, 0
                , (CardView) bindings[12]
                , (ImageView) bindings[8]
                , (ImageView) bindings[11]
                , (ConstraintLayout) bindings[17]
                , (View) bindings[9]
                , (View) bindings[19]
                , (View) bindings[14]
                , (LinearLayout) bindings[15]
                , (TextView) bindings[7]
                , (TextView) bindings[20]
                , (TextView) bindings[13]
                , (TextView) bindings[6]
                , (TextView) bindings[18]
                , (TextView) bindings[21]
                , (TextView) bindings[10]
                , (TextView) bindings[16]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        // The views written by executeBindings() have their tags cleared here, so layout binding
        // markers do not stay on them.
        this.mRootLayout.setTag(null);
        this.nameText.setTag(null);
        this.placeText.setTag(null);
        this.levelText.setTag(null);
        this.scoreText.setTag(null);
        this.hourText.setTag(null);
        this.teacherText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so executeBindings() runs even if no DTO is ever set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Flags are read and written under the instance lock, so a flag set while executeBindings()
        // takes its snapshot is not lost.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here because 0x2 on its own already triggers a full
            // rebind in executeBindings().
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered that could change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the activityCourseInfo id is accepted, and any other id returns false so the caller
        // knows nothing was set. A value of a different type fails the cast.
        if (AppBindingVariables.activityCourseInfo == variableId) {
            setActivityCourseInfo((ActivityCourseInfoAppDto) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivityCourseInfo(@Nullable ActivityCourseInfoAppDto ActivityCourseInfo) {
        this.mActivityCourseInfo = ActivityCourseInfo;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies listeners of the bindable property, then requests a rebind that will see bit
        // 0x1.
        notifyPropertyChanged(AppBindingVariables.activityCourseInfo);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under one lock keeps a flag set after this point for the next
            // pass instead of wiping it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The DTO is read once, so the whole pass uses the same object even if
        // setActivityCourseInfo() runs meanwhile.
        ActivityCourseInfoAppDto activityCourseInfo = this.mActivityCourseInfo;

        String name = null;
        String back = null;
        String priceValue = null;
        String marketPrice = null;
        String date = null;
        int type = 0;
        String teacher = null;
        String level = null;
        String operateTag = null;
        // A new DTO (0x1) or a full invalidation (0x2) means every value is recomputed.
        long priceChanged = dirtyFlags & 0x3L;
        if (priceChanged != 0) {
            // With no DTO every string stays null, priceValue included, so the market price line
            // ends up hidden.
            if (activityCourseInfo != null) {
                name = activityCourseInfo.getTitle();
                back = activityCourseInfo.getBeginTimeStr();
                priceValue = activityCourseInfo.getOriginalPrice();
                date = activityCourseInfo.getPrice();
                teacher = activityCourseInfo.getAddress();
                operateTag = activityCourseInfo.getOperateTag();
                level = activityCourseInfo.getClubName();
            }
            // Built even when priceValue is null, which gives the prefix followed by "null"; the
            // line is then hidden. With "99" the text is the prefix followed by 99, and it is
            // shown.
            marketPrice = "市场价：¥" + priceValue;

            // The market price line is hidden when there is no original price.
            boolean isTypes = TextUtils.isEmpty(priceValue);
            if (priceChanged != 0) {
                dirtyFlags |= isTypes ? 0x8L : 0x4L;
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so an original price of null or "" hides
            // hourText.
            type = isTypes ? 8 : 0;
        }

        // The views take values whose DTO names differ from the view names: nameText gets the
        // address, placeText the begin time, levelText the club name, scoreText the operate tag,
        // teacherText the price and contentText the title.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, teacher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeText, back);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, level);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, operateTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hourText, marketPrice);
            this.hourText.setVisibility(type);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherText, date);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, name);
        }
    }
}
