/*
 * Abstract data-binding base for the list_app layout. It exposes the bound ListAppDto and nine
 * views, a spacer, three images and five titles, which a concrete subclass passes in through the
 * constructor. The static inflate and bind methods hand the layout id to ViewDataBinding and cast
 * the binding it returns. How listApp reaches the views is left to the subclass's setListApp.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.binding.AppResources;

import com.xx.common.entity.ListAppDto;

public abstract class ListAppBinding extends ViewDataBinding {

    // variables
    @Bindable
    public ListAppDto listApp
        ;

    @NonNull
    public final Space spacer;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final TextView firstTitle;

    @NonNull
    public final TextView secondTitle;

    @NonNull
    public final TextView thirdTitle;

    @NonNull
    public final TextView fourthTitle;

    @NonNull
    public final TextView fifthTitle;

    /**
     * _localFieldCount tells the base class how many observable fields this binding tracks. The
     * view arguments must come in the order of the fields they fill.
     */
    public ListAppBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Space spacer
        , android.widget.ImageView firstImage
        , android.widget.ImageView secondImage
        , android.widget.ImageView thirdImage
        , android.widget.TextView firstTitle
        , android.widget.TextView secondTitle
        , android.widget.TextView thirdTitle
        , android.widget.TextView fourthTitle
        , android.widget.TextView fifthTitle
        ) {
            super(_bindingComponent, _root, _localFieldCount);
        this.spacer = spacer;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.firstTitle = firstTitle;
        this.secondTitle = secondTitle;
        this.thirdTitle = thirdTitle;
        this.fourthTitle = fourthTitle;
        this.fifthTitle = fifthTitle;
    }
    /**
     * Implemented by the concrete binding, which decides when the new value reaches the views.
     */
    public abstract void setListApp(@Nullable ListAppDto listApp);
    @Nullable
    public ListAppDto getListApp() {
        return listApp;
    }

    @NonNull
    public static ListAppBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The overloads without a component use whatever default component is registered with
        // DataBindingUtil.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListAppBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListAppBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates list_app into root, attaching it when attachToRoot is true, and
        // returns the binding for that layout. The cast throws if that binding is not a
        // ListAppBinding.
        return (ListAppBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutResources.list_app, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ListAppBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ListAppBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutResources.list_app, null, false, component);
    }

    public static ListAppBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListAppBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from list_app; the layout id tells
        // ViewDataBinding which layout the view came from.
        return (ListAppBinding)ViewDataBinding.bind(component, view, AppResources.LayoutResources.list_app);
    }
}
