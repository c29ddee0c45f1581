package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.imageview.ShapeableImageView;

import app.club.AppResources;

/**
 * Binding for the avatar card. The root is the CardView itself, so bind must be given that
 * CardView and not one of its children.
 */
public final class AvatarCardBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final CardView rootView;

    @androidx.annotation.NonNull
    public final View overlay;

    @androidx.annotation.NonNull
    public final ImageView leftIcon;

    @androidx.annotation.NonNull
    public final ImageView rightIcon;

    @androidx.annotation.NonNull
    public final ShapeableImageView avatarImage;

    @androidx.annotation.NonNull
    public final TextView nameText;

    private AvatarCardBinding(@androidx.annotation.NonNull CardView rootView, @androidx.annotation.NonNull View overlay,
            @androidx.annotation.NonNull ImageView leftIcon, @androidx.annotation.NonNull ImageView rightIcon,
            @androidx.annotation.NonNull ShapeableImageView avatarImage, @androidx.annotation.NonNull TextView nameText) {
        this.rootView = rootView;
        this.overlay = overlay;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }

    @Override
    @androidx.annotation.NonNull
    public CardView a() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static AvatarCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static AvatarCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so bind sees the card root. Attaching is done by hand below.
        View root = inflater.inflate(AppResources.LayoutResources.avatar_card, parent, false);
        if (attachToParent) {
            // This requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static AvatarCardBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;

        // Views are looked up in a fixed order. id holds the current one, so the exception names
        // only the first that is absent.
        missingId: {
            id = AppResources.IdResources.overlay;
            View overlay = rootView.findViewById(id);
            if (overlay == null) {
                break missingId;
            }

            id = AppResources.IdResources.left_icon;
            ImageView leftIcon = rootView.findViewById(id);
            if (leftIcon == null) {
                break missingId;
            }

            id = AppResources.IdResources.right_icon;
            ImageView rightIcon = rootView.findViewById(id);
            if (rightIcon == null) {
                break missingId;
            }

            id = AppResources.IdResources.avatar_image;
            // A view with this id that is a plain ImageView throws ClassCastException on
            // assignment, rather than the missing-view exception.
            ShapeableImageView avatarImage = rootView.findViewById(id);
            if (avatarImage == null) {
                break missingId;
            }

            id = AppResources.IdResources.name_text;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a CardView.
            return new AvatarCardBinding((CardView) rootView, overlay, leftIcon, rightIcon,
                    avatarImage, nameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
