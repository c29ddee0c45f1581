/*
 * Binds the profile_info layout: a ConstraintLayout root with a constraint Group and the avatar,
 * name, level and score views. inflate creates the tree, attaches it itself when requested, and
 * calls bind. bind looks up the five children by id in declaration order and either builds the
 * binding or throws a NullPointerException naming the first id that was not found.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import app.binding.AppResources;

public final class ProfileInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Changing this Group's visibility changes the visibility of every view it references.
     */
    @NonNull
    public final Group infoGroup;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView scoreText;

    private ProfileInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Group infoGroup,
            @NonNull ImageView avatarImage, @NonNull TextView nameText,
            @NonNull TextView levelText, @NonNull TextView scoreText) {
        this.rootView = rootView;
        this.infoGroup = infoGroup;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.levelText = levelText;
        this.scoreText = scoreText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so the parent only gives layout parameters. When attachToParent is
        // true the parent must not be null, because addView is called on it.
        View root = inflater.inflate(AppResources.LayoutResources.profile_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileInfoBinding bind(@NonNull View rootView) {
        // Keeps the id of the first missing view for the error message.
        int id;
        // Any missing view breaks out with id still set to the id just tried. For example, without
        // profile_level the avatar and name pass, the score is never searched, and the error names
        // profile_level.
        missingId: {
            id = AppResources.IdResources.profile_group;
            // The group's lookup comes first, so a layout missing several ids reports the group
            // before any other.
            Group infoGroup = rootView.findViewById(id);
            if (infoGroup == null) {
                break missingId;
            }

            id = AppResources.IdResources.profile_avatar;
            ImageView avatarImage = rootView.findViewById(id);
            if (avatarImage == null) {
                break missingId;
            }

            id = AppResources.IdResources.profile_name;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = AppResources.IdResources.profile_level;
            TextView levelText = rootView.findViewById(id);
            if (levelText == null) {
                break missingId;
            }

            id = AppResources.IdResources.profile_score;
            TextView scoreText = rootView.findViewById(id);
            if (scoreText == null) {
                break missingId;
            }

            // All five lookups succeeded here. A root that is not a ConstraintLayout fails this
            // cast with ClassCastException.
            return new ProfileInfoBinding((ConstraintLayout) rootView, infoGroup, avatarImage,
                    nameText, levelText, scoreText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
