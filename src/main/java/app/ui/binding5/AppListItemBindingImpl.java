package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.usercenter.config.BR;
import app.ui.usercenter.main.R;

/**
 * Binds one ListAppDto to a list row. Every displayed value is read from the app variable on each
 * pass.
 */
public class AppListItemBindingImpl extends AppItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 9 and 10 are found by id only. Slots 1 to 8 carry bound expressions, and 0 is the
        // root.
        sViewsWithIds.put(R.id.background_image, 9);
        sViewsWithIds.put(R.id.stamp_image, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The slot 5 text view has no field in the base class and is set only through this reference.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    private long mDirtyFlags = -1L;

    public AppListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AppListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.iconView.setTag(null);
        this.moreIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.dateView.setTag(null);
        this.statusView.setTag(null);
        this.priceView.setTag(null);
        this.nameView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind and 0x1 (from setApp) marks the variable changed.
                // Either one passes the 0x3 mask.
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
        // Any id other than app returns false so the caller learns the variable is not part of
        // this layout.
        if (BR.app == variableId) {
            setApp((com.xx.common.entity.ListAppDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApp(@Nullable com.xx.common.entity.ListAppDto app) {
        // The field is written before the flag so the next executeBindings reads the new object.
        this.app = app;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.app);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock. A change made during binding sets a flag
        // again and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When app is null every boolean stays false. Each conditional then takes its second
        // literal and moreIcon gets bg_expired, while icon, name, date and price are set to null.
        boolean appIsWhole = false;
        android.graphics.drawable.Drawable resourcesModelGetDrawable = null;
        java.lang.String appEffectiveDate = null;
        java.lang.String appUsed = null;
        android.graphics.drawable.Drawable viewUtilGetDrawableAppBooleanAppIsUsedDrawableIdsGreenBackgroundButtonAppBooleanAppIsUsedDrawableIdsRedBackground = null;
        java.lang.String appWhole = null;
        com.xx.common.entity.ListAppDto app = this.app;
        java.lang.String appName = null;
        boolean appIsSuperimposition = false;
        java.lang.String appapplicable = null;
        boolean appIsUsed = false;
        android.text.SpannableStringBuilder appBuilder = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (app != null) {
                    // read app.isWhole()
                    appIsWhole = app.isWhole();
                    // read app.flag
                    resourcesModelGetDrawable = app.getFlag();
                    // read app.effectiveDate
                    appEffectiveDate = app.getEffectiveDate();
                    // read app.name
                    appName = app.getName();
                    // read app.isSuperimposition()
                    appIsSuperimposition = app.isSuperimposition();
                    // read app.builder
                    appBuilder = app.getBuilder();
                    // read app.isUsed()
                    appIsUsed = app.isUsed();
                }
            // These bits go into the local copy only and do not change mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(appIsSuperimposition) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(appIsUsed) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(appIsWhole) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read app.isSuperimposition() ? "可叠加" : "不可叠加"
                appapplicable = ((appIsSuperimposition) ? ("可叠加") : ("不可叠加"));
                // read app.isUsed() ? "已使用" : "已过期"
                appUsed = ((appIsUsed) ? ("已使用") : ("已过期"));
                // read app.isWhole() ? "全品类" : "限品类"
                appWhole = ((appIsWhole) ? ("全品类") : ("限品类"));
                // read app.isUsed() ? @drawable/bg_used : @drawable/bg_expired
                viewUtilGetDrawableAppBooleanAppIsUsedDrawableIdsGreenBackgroundButtonAppBooleanAppIsUsedDrawableIdsRedBackground = ((appIsUsed) ? (AppCompatResources.getDrawable(moreIcon.getContext(), R.drawable.bg_used)) : (AppCompatResources.getDrawable(moreIcon.getContext(), R.drawable.bg_expired)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.iconView, resourcesModelGetDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.moreIcon, viewUtilGetDrawableAppBooleanAppIsUsedDrawableIdsGreenBackgroundButtonAppBooleanAppIsUsedDrawableIdsRedBackground);
            TextViewBindingAdapter.setText(this.mboundView5, appapplicable);
            TextViewBindingAdapter.setText(this.dateView, appEffectiveDate);
            TextViewBindingAdapter.setText(this.statusView, appWhole);
            // priceView receives the SpannableStringBuilder from app.getBuilder() as a
            // CharSequence, so its spans are kept.
            TextViewBindingAdapter.setText(this.priceView, appBuilder);
            TextViewBindingAdapter.setText(this.nameView, appName);
            TextViewBindingAdapter.setText(this.subtitleView, appUsed);
        }
    }
}
