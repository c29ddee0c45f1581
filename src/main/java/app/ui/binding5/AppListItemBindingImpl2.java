/*
 * Turns one ListAppDto into the state of an app list row. setAppInfo stores the item and sets
 * dirty bit 0x1; invalidateAll sets bit 0x2; both request a rebind. When executeBindings later
 * runs, it takes and clears the flags under the lock, derives every displayed value from the item
 * in one pass and pushes them to the views. isReceive picks between two visual states for the
 * check icon, the title view and the action button, while isWhole picks the text of dateView.
 * Changes made inside a ListAppDto are not observed, so a row refreshes only when setAppInfo or
 * invalidateAll is called.
 */
package app.ui.binding5;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.usercenter.config.BR;
import com.app.module.main.R;
import com.xx.common.entity.ListAppDto;

public class AppListItemBindingImpl2 extends AppListItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_icon, 8);
        sViewsWithIds.put(R.id.item_arrow, 9);
        sViewsWithIds.put(R.id.item_space, 10);
        sViewsWithIds.put(R.id.item_price, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 0x2. Every read and write of this field shown here
     * happens inside synchronized(this).
     */
    private long dirtyFlags = -1L;


    public AppListItemBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates twelve slots, one for each index used in the constructor below, and
        // mapBindings fills them from the inflated root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AppListItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow field order: titleView comes from slot 5 and infoView from
        // slot 1, for example. Any renumbering of slots has to be matched in these casts.
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // mapBindings has already located these views, so their tags are reset to null here; views
        // found purely by id need no reset.
        this.checkIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.dateView.setTag(null);
        this.originPriceView.setTag(null);
        this.actionButton.setTag(null);
        this.infoView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the row shows its defaults (a null item) even before
        // setAppInfo is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh. It is enough on its own because
                // executeBindings rebuilds every view whenever either bit of 0x3 is set.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set after the last executeBindings, whether from a setter or from
            // invalidateAll, means a binding pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.appInfo is recognised; any other id leaves the state untouched and returns
        // false.
        if (BR.appInfo == variableId) {
            setAppInfo((com.xx.common.entity.ListAppDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppInfo(@Nullable com.xx.common.entity.ListAppDto AppInfo) {
        // Stores the item, then sets bit 0x1 and notifies observers of BR.appInfo before asking
        // for a rebind. The views themselves change only when executeBindings runs, not in this
        // call.
        this.appInfo = AppInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.appInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so this always reports
        // that nothing needs rebinding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs during the update
        // therefore sets a fresh bit and triggers another pass, instead of having its change lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ListAppDto appInfo = this.appInfo;
        java.lang.CharSequence appInfoBuilder = null;
        java.lang.String appInfoEffectiveDate = null;
        java.lang.StringBuilder appInfoInfoStr = null;
        java.lang.String appInfoName = null;
        java.lang.String appInfoWholeText = null;
        java.lang.String actionButtonText = null;
        Drawable actionButtonBackground = null;
        int checkIconVisibility = 0;
        int titleViewVisibility = 0;
        int actionButtonTextColor = 0;

        // Either bit 0x1 or bit 0x2 triggers the full recomputation. A null appInfo leaves every
        // text null and both booleans false.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean appInfoWhole = false;
            boolean appInfoIsReceive = false;

            if (appInfo != null) {
                appInfoBuilder = appInfo.getBuilder();
                appInfoWhole = appInfo.isWhole();
                appInfoInfoStr = appInfo.getInfoStr();
                appInfoEffectiveDate = appInfo.getEffectiveDate();
                appInfoName = appInfo.getName();
                appInfoIsReceive = appInfo.isReceive();
            }
            // The bits OR-ed in below go only into the local copy, after the field was cleared, so
            // they do not affect hasPendingBindings.
            if((dirtyFlags & 0x3L) != 0) {
                if(appInfoWhole) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(appInfoIsReceive) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
            // Picks one of two fixed strings for dateView, depending on isWhole.
            appInfoWholeText = appInfoWhole ? "\u5168\u54c1\u7c7b" : "\u9650\u54c1\u7c7b";
            // Example: with isReceive true, the check icon is VISIBLE, titleView is VISIBLE, and
            // the button uses button_received and received_text. With isReceive false, or with a
            // null item, the icon is GONE, titleView is INVISIBLE (so it keeps its space), and the
            // button uses button_receive and receive_text.
            checkIconVisibility = appInfoIsReceive ? View.VISIBLE : View.GONE;
            actionButtonBackground = appInfoIsReceive
                    ? AppCompatResources.getDrawable(actionButton.getContext(), R.drawable.button_received)
                    : AppCompatResources.getDrawable(actionButton.getContext(), R.drawable.button_receive);
            titleViewVisibility = appInfoIsReceive ? View.VISIBLE : View.INVISIBLE;
            // getColorFromResource resolves the colour resource against actionButton's context.
            actionButtonTextColor = getColorFromResource(actionButton,
                    appInfoIsReceive ? R.color.received_text : R.color.receive_text);
            // The button label is likewise one of two fixed strings, chosen by isReceive.
            actionButtonText = appInfoIsReceive ? "\u67e5\u770b\u53ef\u7528\u5546\u54c1" : "\u7acb\u5373\u9886\u53d6";
        }
        // Views are written only here, after all values are known. priceView, icon, arrowIcon and
        // space are never touched by this binding.
        if ((dirtyFlags & 0x3L) != 0) {
            this.checkIcon.setVisibility(checkIconVisibility);
            this.titleView.setVisibility(titleViewVisibility);
            // titleView shows the effective date, while dateView shows the isWhole text.
            // originPriceView takes the builder's CharSequence, and infoView takes the
            // StringBuilder, both set as text.
            TextViewBindingAdapter.setText(this.titleView, appInfoEffectiveDate);
            TextViewBindingAdapter.setText(this.dateView, appInfoWholeText);
            TextViewBindingAdapter.setText(this.originPriceView, appInfoBuilder);
            ViewBindingAdapter.setBackground(this.actionButton, actionButtonBackground);
            TextViewBindingAdapter.setText(this.actionButton, actionButtonText);
            this.actionButton.setTextColor(actionButtonTextColor);
            TextViewBindingAdapter.setText(this.infoView, appInfoInfoStr);
            TextViewBindingAdapter.setText(this.nameView, appInfoName);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): appInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
