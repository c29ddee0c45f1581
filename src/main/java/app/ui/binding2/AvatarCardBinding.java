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

    @d.b.j0
    private final CardView rootView;

    @d.b.j0
    public final View overlay;

    @d.b.j0
    public final ImageView leftIcon;

    @d.b.j0
    public final ImageView rightIcon;

    @d.b.j0
    public final ShapeableImageView avatarImage;

    @d.b.j0
    public final TextView nameText;

    private AvatarCardBinding(@d.b.j0 CardView rootView, @d.b.j0 View overlay,
            @d.b.j0 ImageView leftIcon, @d.b.j0 ImageView rightIcon,
            @d.b.j0 ShapeableImageView avatarImage, @d.b.j0 TextView nameText) {
        this.rootView = rootView;
        this.overlay = overlay;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }

    @Override
    @d.b.j0
    public CardView a() {
        return rootView;
    }

    @d.b.j0
    public static AvatarCardBinding inflate(@d.b.j0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @d.b.j0
    public static AvatarCardBinding inflate(@d.b.j0 LayoutInflater inflater,
            @d.b.k0 ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so bind sees the card root. Attaching is done by hand below.
        View root = inflater.inflate(AppResources.LayoutResources.avatar_card, parent, false);
        if (attachToParent) {
            // This requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @d.b.j0
    public static AvatarCardBinding bind(@d.b.j0 View rootView) {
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
