/*
 * Declares a data-binding class for a list item with a shapeable image, a text label and one
 * bindable variable holding a string key-value DTO. The class is abstract; the static factories
 * obtain a concrete instance from ViewDataBinding's internal inflate and bind methods for this
 * layout. The short overloads supply DataBindingUtil's default component and call the deprecated
 * overloads that take an explicit component. Callers set the DTO through setKeyValue and read it
 * back through getKeyValue or the public field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.xx.common.entity.KeyValueAppDto;

import app.binding.AppResources;

public abstract class KeyValueShapeBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ShapeableImageView shapeImage;
    @NonNull
    public final TextView label;
    // variables
    @Bindable
    public KeyValueAppDto<String, String> keyValue;

    /**
     * Forwards bindingComponent, root and localFieldCount to ViewDataBinding and stores the two
     * views. localFieldCount is the number of observable fields the concrete subclass tracks.
     */
    public KeyValueShapeBinding(Object bindingComponent, View root, int localFieldCount
        , ShapeableImageView shapeImage
        , TextView label
        ) {
        super(bindingComponent, root, localFieldCount);
        this.shapeImage = shapeImage;
        this.label = label;
    }
    /**
     * Left to the concrete subclass. The base class only stores the value in keyValue when a
     * subclass writes it there.
     */
    public abstract void setKeyValue(@Nullable KeyValueAppDto<String, String> KeyValue);
    @Nullable
    public KeyValueAppDto<String, String> getKeyValue() {
        // Returns the keyValue field as it stands, which is null until something assigns it.
        return keyValue;
    }

    @NonNull
    public static KeyValueShapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so any binding adapters come from whatever component
        // DataBindingUtil is set up with.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KeyValueShapeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static KeyValueShapeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static KeyValueShapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding data binding produced for
        // it, typed here as this abstract class.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutResources.club_recycler_prize_pool_item, root, attachToRoot, bindingComponent);
    }
     @Deprecated
    @NonNull
    public static KeyValueShapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutResources.club_recycler_prize_pool_item, null, false, bindingComponent);
    }
     @Deprecated
    public static KeyValueShapeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from this item layout; the layout ID
        // passed tells data binding which binding to create for it.
        return (KeyValueShapeBinding)ViewDataBinding.bind(bindingComponent, view, AppResources.LayoutResources.club_recycler_prize_pool_item);
    }
}
