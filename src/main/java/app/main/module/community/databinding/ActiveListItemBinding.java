/*
 * Binds one activity list row by looking up its cover image and four text views under the inflated
 * LinearLayout root. bind checks each required view in turn and fails at once with the missing
 * view's resource name. A layout that has lost one of these ids therefore breaks at bind time
 * instead of at first use. Inflation always passes through bind.
 */
package app.main.module.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.community.R;

/**
 * Binds R.layout.active_list_item: one club activity's cover, name, description, price and go button.
 */
public final class ActiveListItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView goButton;

    /**
     * Receives views that bind has already found and checked; the constructor does no lookups
     * itself.
     */
    private ActiveListItemBinding(@NonNull LinearLayout root, @NonNull ImageView coverImage, @NonNull TextView name,
                                  @NonNull TextView description, @NonNull TextView price, @NonNull TextView goButton) {
        this.root = root;
        this.coverImage = coverImage;
        this.name = name;
        this.description = description;
        this.price = price;
        this.goButton = goButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActiveListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.active_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActiveListItemBinding bind(@NonNull View rootView) {
        // id always holds the id currently being checked, so a failed lookup leaves it naming that
        // view. For example, if description is absent, id is R.id.description when the nesting
        // falls through to the throw.
        int id = R.id.cover_image;
        ImageView coverImage = rootView.findViewById(id);
        if (coverImage != null) {
            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name != null) {
                id = R.id.description;
                TextView description = rootView.findViewById(id);
                if (description != null) {
                    id = R.id.price;
                    TextView price = rootView.findViewById(id);
                    if (price != null) {
                        id = R.id.go_button;
                        TextView goButton = rootView.findViewById(id);
                        if (goButton != null) {
                            // The root cast throws ClassCastException if the layout's root is not
                            // a LinearLayout.
                            return new ActiveListItemBinding((LinearLayout) rootView, coverImage, name, description, price, goButton);
                        }
                    }
                }
            }
        }
        // getResourceName gives the id in its full package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
