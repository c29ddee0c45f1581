/*
 * Holds direct references to the image and four texts of one club_featured_item row, so callers
 * can set content without searching the view tree again. Both inflate overloads and bind lead to
 * the private constructor. The constructor looks up each view once by id and keeps it for the life
 * of the binding.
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
 * View binding of the club_featured_item layout.
 */
public final class FeaturedItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView marketPriceText;

    /**
     * The root must be a LinearLayout, or the cast throws ClassCastException. Each lookup searches
     * the root and all its descendants.
     */
    private FeaturedItemBinding(@NonNull View rootView) {
        this.rootView = (LinearLayout) rootView;
        imageView = rootView.findViewById(R.id.imageView);
        nameText = rootView.findViewById(R.id.nameText);
        descriptionText = rootView.findViewById(R.id.descriptionText);
        priceText = rootView.findViewById(R.id.priceText);
        marketPriceText = rootView.findViewById(R.id.marketPriceText);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeaturedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeaturedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater build layout parameters for the root while attach stays
        // false. Adding the root to parent happens separately below, and parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.club_featured_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeaturedItemBinding bind(@NonNull View rootView) {
        return new FeaturedItemBinding(rootView);
    }
}
