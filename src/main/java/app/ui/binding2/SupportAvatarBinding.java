package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.club.AppResources;

import d.b.j0;
import d.b.k0;

/**
 * View binding for the support avatar layout: one image and two labels under a CardView root.
 */
public final class SupportAvatarBinding implements androidx.viewbinding.ViewBinding {
    @j0
    private final CardView root;

    @j0
    public final ImageView avatar;

    @j0
    public final TextView nameLabel;

    @j0
    public final TextView countLabel;

    private SupportAvatarBinding(
        @j0 CardView root, 
        @j0 ImageView avatar,
        @j0 TextView nameLabel,
        @j0 TextView countLabel
    ) {
        this.root = root;
        this.avatar = avatar;
        this.nameLabel = nameLabel;
        this.countLabel = countLabel;
    }

    @Override
    @j0
    public CardView a() {
        return root;
    }

    @j0
    public static SupportAvatarBinding inflate(@j0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached so the item root is returned. parent must be non-null when
     * attachToParent is true.
     */
    @j0
    public static SupportAvatarBinding inflate(@j0 LayoutInflater inflater, @k0 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.LayoutResources.supportAvatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0
    public static SupportAvatarBinding bind(@j0 View rootView) {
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
