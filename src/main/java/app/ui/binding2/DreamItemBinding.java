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
 * View binding for the dream item layout. Every view is looked up once in bind and kept as a
 * non-null final field.
 */
public final class DreamItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final CardView root;

    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final ImageView decorIcon;

    @NonNull
    public final TextView supportToggle;

    @NonNull
    public final TextView supportAvatars;

    @NonNull
    public final TextView avatar;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView supportCount;

    private DreamItemBinding(
        @NonNull CardView root, 
        @NonNull ImageView badgeIcon,
        @NonNull ImageView decorIcon,
        @NonNull TextView supportToggle,
        @NonNull TextView supportAvatars,
        @NonNull TextView avatar,
        @NonNull TextView content,
        @NonNull TextView supportCount
    ) {
        this.root = root;
        this.badgeIcon = badgeIcon;
        this.decorIcon = decorIcon;
        this.supportToggle = supportToggle;
        this.supportAvatars = supportAvatars;
        this.avatar = avatar;
        this.content = content;
        this.supportCount = supportCount;
    }

    /**
     * Returns the CardView root that bind was given.
     */
    @Override
    @NonNull
    public CardView a() {
        return root;
    }

    @NonNull
    public static DreamItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the item root, not the parent, is returned, then adds it by
     * hand when asked. parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static DreamItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.LayoutResources.dreamItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DreamItemBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so the exception names the first view found
        // missing.
        int id;
        missingId:{
            id = AppResources.IdResources.badgeIcon;
            ImageView badgeIcon = rootView.findViewById(id);
            if (badgeIcon != null) {
                id = AppResources.IdResources.decorIcon;
                ImageView decorIcon = rootView.findViewById(id);
                if (decorIcon != null) {
                    id = AppResources.IdResources.supportToggle;
                    TextView supportToggle = rootView.findViewById(id);
                    if (supportToggle != null) {
                        id = AppResources.IdResources.supportAvatars;
                        TextView supportAvatars = rootView.findViewById(id);
                        if (supportAvatars != null) {
                            // Field names differ from ids here: avatar is read from avatarText and
                            // supportCount from countLabel.
                            id = AppResources.IdResources.avatarText;
                            TextView avatar = rootView.findViewById(id);
                            if (avatar != null) {
                                id = AppResources.IdResources.content;
                                TextView content = rootView.findViewById(id);
                                if (content != null) {
                                    id = AppResources.IdResources.countLabel;
                                    TextView supportCount = rootView.findViewById(id);
                                    if (supportCount != null) {
                                        // The root view must be a CardView or this cast throws.
                                        return new DreamItemBinding((CardView) rootView, badgeIcon, decorIcon, 
                                                supportToggle, supportAvatars, avatar, content, supportCount);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
