/*
 * Keeps references to the icon image and name text of one club_service_item row, each looked up
 * once by id when the binding is built. Both inflate overloads end in bind, which wraps a root
 * that is already inflated. Callers can therefore inflate here or pass in a view they inflated
 * elsewhere.
 */
package app.main.module.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.xx.thy.R;

/**
 * View binding of the club_service_item layout.
 */
public final class ServiceItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView nameText;

    private ServiceItemBinding(@NonNull View rootView) {
        this.rootView = (LinearLayout) rootView;
        iconImage = rootView.findViewById(R.id.iconImage);
        nameText = rootView.findViewById(R.id.nameText);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false and then calling addView gives the same tree as attaching
        // directly. The parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.club_service_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServiceItemBinding bind(@NonNull View rootView) {
        return new ServiceItemBinding(rootView);
    }
}
