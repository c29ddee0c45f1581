/*
 * Abstract data-binding class for the big_photo layout, holding its four named views as final
 * fields and offering static factories that bind an existing view or inflate the layout. Each
 * factory ends in ViewDataBinding.bind or inflateInternal with AppResource.Layout.big_photo, so
 * the concrete instance comes from the data binding library's mapper for that layout id. The
 * non-deprecated bind and inflate overloads only supply the default component and forward to the
 * deprecated variants.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config.AppResource;

import com.xx.cleaning.ui.big_photo.PhotoViewPager;

/**
 * 顶层父视图类，用于其它子绑定类继承
 */
public abstract class BigPhotoBinding extends ViewDataBinding {

    /**
     * Views are fixed at construction; the fields are final, so one binding always describes the
     * same inflated tree.
     */
    @NonNull
    public final TextView titleText;


    @NonNull
    public final ImageView imageView;

    @NonNull
    public final PhotoViewPager photoViewPager;

    @NonNull
    public final TextView subtitleText;


    /**
     * localFieldCount is handed to ViewDataBinding unchanged as the number of observable fields
     * the subclass tracks.
     */
    public BigPhotoBinding(Object bindingComponent, View root, int localFieldCount,
                              TextView titleText, ImageView imageView, PhotoViewPager photoViewPager, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.imageView = imageView;
        this.photoViewPager = photoViewPager;
        this.subtitleText = subtitleText;
    }

    public static BigPhotoBinding bind(@NonNull View view) {
        // Same as bindWithComponent, with the component taken from DataBindingUtil.getDefaultComponent().
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BigPhotoBinding bindWithComponent(@NonNull View view,
                                                  @Nullable Object component) {
        // The cast assumes the mapper returns a BigPhotoBinding for the big_photo layout id.
        return (BigPhotoBinding) ViewDataBinding.bind(component, view, AppResource.Layout.big_photo);
    }

    @NonNull
    @Deprecated
    public static BigPhotoBinding inflateWithAttach(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup component, boolean attach, @Nullable Object o) {
        // The generic inflateInternal infers the BigPhotoBinding return type, so no cast is
        // written; here component is the parent ViewGroup and o is the binding component.
        return ViewDataBinding.inflateInternal(inflater, AppResource.Layout.big_photo, component, attach,
                o);
    }

    @NonNull
    @Deprecated
    public static BigPhotoBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // Passes a null parent with attach false, so the root's layout_ attributes get no layout
        // params from a parent.
        return ViewDataBinding.inflateInternal(inflater, AppResource.Layout.big_photo, null, false,
                component);
    }

    /**
     * The public inflate overloads pass DataBindingUtil.getDefaultComponent() themselves, so callers never pick a
     * component.
     */
    @NonNull
    public static BigPhotoBinding inflate(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return BigPhotoBinding.inflateWithAttach(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BigPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
