/*
 * Connects the club_image_grid layout to six ShapeableImageView children, one divider view and
 * three TextView children, all held under a ConstraintLayout root. inflate creates the tree and
 * may attach it to a parent, and it always hands the root to bind. bind resolves the ten ids one
 * after another. The first id that cannot be found ends the search with a NullPointerException
 * that carries its resource name, so no binding is ever built with only some of its views.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.binding.AppResources;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * All fields are final and are set once in the constructor, so a binding always refers to the same
 * views as the tree it was built from.
 */
public final class ImageGridBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView coverImage;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final ShapeableImageView thumbnailImage;

    @NonNull
    public final ShapeableImageView bannerImage;

    @NonNull
    public final ShapeableImageView logoImage;

    @NonNull
    public final ShapeableImageView badgeImage;

    /**
     * Looked up by I9, an id that other layouts bound in this package also look up. Each lookup is
     * made within its own root, so the ids do not clash.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    /**
     * Reached only from bind, after every one of the ten lookups has returned a view.
     */
    private ImageGridBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView coverImage, @NonNull ShapeableImageView avatarImage,
            @NonNull ShapeableImageView thumbnailImage, @NonNull ShapeableImageView bannerImage,
            @NonNull ShapeableImageView logoImage, @NonNull ShapeableImageView badgeImage,
            @NonNull View dividerView, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView priceText) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.thumbnailImage = thumbnailImage;
        this.bannerImage = bannerImage;
        this.logoImage = logoImage;
        this.badgeImage = badgeImage;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageGridBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is supplied so the root gets layout params matching that container, while
        // attaching is kept separate so the inflater returns the root view rather than the parent.
        View root = inflater.inflate(AppResources.LayoutResources.club_image_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageGridBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = AppResources.IdResources.Z6;
            // Each lookup overwrites id before the search, so at any break id names exactly the
            // view that was not found.
            ShapeableImageView coverImage = rootView.findViewById(id);
            if (coverImage == null) {
                break missingId;
            }

            id = AppResources.IdResources.H7;
            ShapeableImageView avatarImage = rootView.findViewById(id);
            if (avatarImage == null) {
                break missingId;
            }

            id = AppResources.IdResources.I7;
            ShapeableImageView thumbnailImage = rootView.findViewById(id);
            if (thumbnailImage == null) {
                break missingId;
            }

            id = AppResources.IdResources.J7;
            ShapeableImageView bannerImage = rootView.findViewById(id);
            if (bannerImage == null) {
                break missingId;
            }

            id = AppResources.IdResources.K7;
            ShapeableImageView logoImage = rootView.findViewById(id);
            if (logoImage == null) {
                break missingId;
            }

            // L7 comes last of the six image ids, so an image view missing under it is reported
            // only after Z6 through K7 have all been found.
            id = AppResources.IdResources.L7;
            ShapeableImageView badgeImage = rootView.findViewById(id);
            if (badgeImage == null) {
                break missingId;
            }

            id = AppResources.IdResources.I9;
            View dividerView = rootView.findViewById(id);
            if (dividerView == null) {
                break missingId;
            }

            id = AppResources.IdResources.mm;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = AppResources.IdResources.Cm;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = AppResources.IdResources.Km;
            TextView priceText = rootView.findViewById(id);
            if (priceText == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a ConstraintLayout; any other type
            // throws ClassCastException.
            return new ImageGridBinding((ConstraintLayout) rootView, coverImage, avatarImage,
                    thumbnailImage, bannerImage, logoImage, badgeImage, dividerView, titleText,
                    subtitleText, priceText);
        }
        // For example, if all views up to mm are found but Cm is absent, id holds Cm here, and the
        // message ends with Cm's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
