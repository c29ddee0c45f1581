/*
 * Holds the views of the club_recycler_active_info_header_item layout together with one bindable
 * ActivityCourseInfoAppDto, and creates instances either by inflating that layout or by binding a
 * view already inflated from it. Every inflate and bind overload funnels into the ViewDataBinding
 * helpers with that one fixed layout id, and passes the default binding component when the caller
 * gives none. The class is abstract: the setter for the DTO is left to a concrete subclass, while
 * the getter here only reads the shared field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xx.common.entity.ActivityCourseInfoAppDto;

import app.binding.AppResources;

public abstract class ActivityCourseInfoBinding extends androidx.databinding.ViewDataBinding {
    /**
     * DTO the views display, read back by getActivityCourseInfo; it stays null until something
     * assigns it.
     */
    @Bindable
    public ActivityCourseInfoAppDto mActivityCourseInfo;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.ImageView leftImage;
    @NonNull
    public final android.widget.ImageView rightImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View firstDivider;
    @NonNull
    public final android.view.View secondDivider;
    @NonNull
    public final android.view.View thirdDivider;
    @NonNull
    public final android.widget.LinearLayout infoRow;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView placeText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final android.widget.TextView remarkText;
    @NonNull
    public final android.widget.TextView levelText;
    @NonNull
    public final android.widget.TextView scoreText;
    @NonNull
    public final android.widget.TextView hourText;
    @NonNull
    public final android.widget.TextView teacherText;
    @NonNull
    public final android.widget.TextView contentText;

    /**
     * Keeps each view handed in by the subclass in a final field. The first three arguments go
     * straight to ViewDataBinding, where _localFieldCount is the number of observable local fields
     * the binding tracks.
     */
    public ActivityCourseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.cardview.widget.CardView cardView
            , android.widget.ImageView leftImage
            , android.widget.ImageView rightImage
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.view.View firstDivider
            , android.view.View secondDivider
            , android.view.View thirdDivider
            , android.widget.LinearLayout infoRow
            , android.widget.TextView nameText
            , android.widget.TextView dateText
            , android.widget.TextView timeText
            , android.widget.TextView placeText
            , android.widget.TextView priceText
            , android.widget.TextView statusText
            , android.widget.TextView countText
            , android.widget.TextView remarkText
            , android.widget.TextView levelText
            , android.widget.TextView scoreText
            , android.widget.TextView hourText
            , android.widget.TextView teacherText
            , android.widget.TextView contentText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.rootLayout = rootLayout;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.infoRow = infoRow;
        this.nameText = nameText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.placeText = placeText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.countText = countText;
        this.remarkText = remarkText;
        this.levelText = levelText;
        this.scoreText = scoreText;
        this.hourText = hourText;
        this.teacherText = teacherText;
        this.contentText = contentText;
    }

    /**
     * Accepts null, so a caller can clear the bound DTO; how the value is stored and applied is up
     * to the implementing subclass.
     */
    public abstract void setActivityCourseInfo(@androidx.annotation.Nullable ActivityCourseInfoAppDto ActivityCourseInfo);

    @androidx.annotation.Nullable
    public ActivityCourseInfoAppDto getActivityCourseInfo() {
        return mActivityCourseInfo;
    }

    /**
     * Uses the default component. root supplies layout parameters, and when attachToRoot is true
     * the inflated view is also added to root.
     */
    @NonNull
    public static ActivityCourseInfoBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with a null parent and no attachment, using the default component.
     */
    @NonNull
    public static ActivityCourseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Does the work for the single-argument inflate; it passes a null root and false, so the
     * layout is never attached here.
     */
    @Deprecated
    @NonNull
    public static ActivityCourseInfoBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (ActivityCourseInfoBinding) ViewDataBinding.inflateInternal(inflater, app.core.module.club.R.layout.club_recycler_active_info_header_item, null, false, bindingComponent);
    }

    /**
     * The other inflate paths end here or in the overload above; the layout id is fixed, so
     * callers choose only the parent, the attachment and the component.
     */
    @Deprecated
    @NonNull
    public static ActivityCourseInfoBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (ActivityCourseInfoBinding) ViewDataBinding.inflateInternal(inflater, app.core.module.club.R.layout.club_recycler_active_info_header_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds a view inflated from the same layout, using the default component.
     */
    public static ActivityCourseInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hands the view and the fixed layout id to ViewDataBinding.bind and casts the result, so a
     * returned binding of another type fails with a ClassCastException.
     */
    @Deprecated
    public static ActivityCourseInfoBinding bind(@NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (ActivityCourseInfoBinding) bind(bindingComponent, view, app.core.module.club.R.layout.club_recycler_active_info_header_item);
    }


}
