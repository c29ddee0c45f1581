package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.club.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * View binding for the support avatar layout: one image and two labels under a CardView root.
 */
public final class SupportAvatarBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final CardView root;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView nameLabel;

    @NonNull
    public final TextView countLabel;

    private SupportAvatarBinding(
        @NonNull CardView root, 
        @NonNull ImageView avatar,
        @NonNull TextView nameLabel,
        @NonNull TextView countLabel
    ) {
        this.root = root;
        this.avatar = avatar;
        this.nameLabel = nameLabel;
        this.countLabel = countLabel;
    }

    @Override
    @NonNull
    public CardView a() {
        return root;
    }

    @NonNull
    public static SupportAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached so the item root is returned. parent must be non-null when
     * attachToParent is true.
     */
    @NonNull
    public static SupportAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.LayoutResources.supportAvatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SupportAvatarBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so the exception names the first missing view, checked in
        // the order avatarImage, nameLabel, countLabel.
        int id;
        missingId:{
            id = AppResources.IdResources.avatarImage;
            ImageView avatar = rootView.findViewById(id);
            if (avatar != null) {
                id = AppResources.IdResources.nameLabel;
                TextView nameLabel = rootView.findViewById(id);
                if (nameLabel != null) {
                    id = AppResources.IdResources.countLabel;
                    TextView countLabel = rootView.findViewById(id);
                    if (countLabel != null) {
                        return new SupportAvatarBinding((CardView) rootView, avatar, nameLabel, countLabel);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
