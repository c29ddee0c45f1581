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
 * View binding for the dream item layout. Every view is looked up once in bind and kept as a
 * non-null final field.
 */
public final class DreamItemBinding implements androidx.viewbinding.ViewBinding {
    @j0
    private final CardView root;

    @j0
    public final ImageView badgeIcon;

    @j0
    public final ImageView decorIcon;

    @j0
    public final TextView supportToggle;

    @j0
    public final TextView supportAvatars;

    @j0
    public final TextView avatar;

    @j0
    public final TextView content;

    @j0
    public final TextView supportCount;

    private DreamItemBinding(
        @j0 CardView root, 
        @j0 ImageView badgeIcon,
        @j0 ImageView decorIcon,
        @j0 TextView supportToggle,
        @j0 TextView supportAvatars,
        @j0 TextView avatar,
        @j0 TextView content,
        @j0 TextView supportCount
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
    @j0
    public CardView a() {
        return root;
    }

    @j0
    public static DreamItemBinding inflate(@j0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the item root, not the parent, is returned, then adds it by
     * hand when asked. parent must be non-null when attachToParent is true.
     */
    @j0
    public static DreamItemBinding inflate(@j0 LayoutInflater inflater, @k0 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.LayoutResources.dreamItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0
    public static DreamItemBinding bind(@j0 View rootView) {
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
