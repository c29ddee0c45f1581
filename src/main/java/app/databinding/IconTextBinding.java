/*
 * View binding for the icon_text layout, a LinearLayout root with an icon and a title. inflate
 * always ends in bind, which finds both children by id and either builds the binding or throws a
 * NullPointerException naming the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.config.AppResource;

public final class IconTextBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconImage;


    @NonNull
    public final TextView titleText;


    /**
     * Private; only bind constructs it, after checking both views.
     */
    private IconTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
                            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IconTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                   boolean attachToParent) {
        // The parent only supplies layout params; attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(AppResource.Layout.icon_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IconTextBinding bind(@NonNull View rootView) {
        // A missing view leaves the block and ends in the exception below.
        int id;
        missingId: {
            // The icon is checked first, so if both views are missing the message names
            // entry_icon.
            id = AppResource.Id.entry_icon;
            ImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            id = AppResource.Id.entry_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
            return new IconTextBinding((LinearLayout) rootView, iconImage, titleText);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String idName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
}
