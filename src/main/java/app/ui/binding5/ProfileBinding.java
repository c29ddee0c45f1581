/*
 * Gives typed, non-null access to the views of the profile layout, whose root must be a
 * SwipeRefreshLayout. Both inflate overloads build the tree from AppResources.LayoutIds.profile
 * and pass its root to bind. This AppResources is the one in app.binding, not the
 * app.usercenter.config class the neighbouring bindings import. bind checks twenty-three child ids
 * in a fixed order and takes the refresh layout from the root itself instead of looking it up. It
 * either returns an instance with every field set or throws, naming the first missing id.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.binding.AppResources;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Only bind can create instances, through the private constructor, so every instance has all of
 * its public fields filled with views from one inflated tree.
 */
public final class ProfileBinding implements ViewBinding {

    @NonNull
    public final ImageView photoImage;
    /**
     * Typed as the Material ShapeableImageView, so the view with the avatarImage id must be that
     * class or a subclass. Because findViewById returns a generic type, a mismatch surfaces as
     * ClassCastException at the assignment in bind, not as the missing-view exception.
     */
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    /**
     * Same object as rootLayout: bind casts the root to SwipeRefreshLayout and passes it for both,
     * so refresh control through this field and the view from getRoot act on one view.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView bioText;
    @NonNull
    public final TextView followText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView rankText;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView locationText;
    @NonNull
    public final TextView linkText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView statusText;
    /**
     * Looked up under AppResources.ViewIds.profileActionText, not an id named after this field, so
     * the layout must give this view that id.
     */
    @NonNull
    public final TextView actionText;
    @NonNull
    public final View footerView;
    /**
     * Returned by getRoot and set from the cast of the root in bind.
     */
    @NonNull
    private final SwipeRefreshLayout rootLayout;

    /**
     * Parameter order is the only link between bind's locals and these fields. rootLayout and
     * refreshLayout share a type, as do fourteen TextView parameters, so reordering arguments
     * would compile and silently swap views.
     */
    private ProfileBinding(@NonNull SwipeRefreshLayout rootLayout, @NonNull ImageView photoImage, @NonNull ShapeableImageView avatarImage, @NonNull ImageView badgeImage, @NonNull ImageView iconImage, @NonNull ImageView closeImage, @NonNull View dividerTop, @NonNull View dividerBottom, @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView nameText, @NonNull TextView bioText, @NonNull TextView followText, @NonNull TextView countText, @NonNull TextView levelText, @NonNull TextView rankText, @NonNull TextView scoreText, @NonNull TextView timeText, @NonNull TextView dateText, @NonNull TextView tagText, @NonNull TextView locationText, @NonNull TextView linkText, @NonNull TextView noteText, @NonNull TextView statusText, @NonNull TextView actionText, @NonNull View footerView) {
        this.rootLayout = rootLayout;
        this.photoImage = photoImage;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.iconImage = iconImage;
        this.closeImage = closeImage;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.refreshLayout = refreshLayout;
        this.nameText = nameText;
        this.bioText = bioText;
        this.followText = followText;
        this.countText = countText;
        this.levelText = levelText;
        this.rankText = rankText;
        this.scoreText = scoreText;
        this.timeText = timeText;
        this.dateText = dateText;
        this.tagText = tagText;
        this.locationText = locationText;
        this.linkText = linkText;
        this.noteText = noteText;
        this.statusText = statusText;
        this.actionText = actionText;
        this.footerView = footerView;
    }

    /**
     * Creates the tree with no parent: the root gets no layout parameters from a container and
     * stays detached until the caller adds it.
     */
    public static @NonNull ProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public SwipeRefreshLayout getRoot() {
        return rootLayout;
    }

    public static @NonNull ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout parameters; attach is always false here, so
        // inflate returns the profile root itself, which bind then casts.
        View root = inflater.inflate(AppResources.LayoutIds.profile, parent, false);
        // A true attachToParent with a null parent ends in NullPointerException at addView, after
        // inflation has already happened.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id always holds the most recently searched id, so when any null check fails, control drops
     * past the nesting with id naming that view. For example, if the five image views exist but
     * dividerTop does not, id is AppResources.ViewIds.dividerTop and the message names it;
     * nameText and every later view are never searched.
     */
    public static @NonNull ProfileBinding bind(@NonNull View rootView) {
        int id = AppResources.ViewIds.photoImage;
        ImageView photoImage = rootView.findViewById(id);
        if (photoImage != null) {
            id = AppResources.ViewIds.avatarImage;
            ShapeableImageView avatarImage = rootView.findViewById(id);
            if (avatarImage != null) {
                id = AppResources.ViewIds.badgeImage;
                ImageView badgeImage = rootView.findViewById(id);
                if (badgeImage != null) {
                    id = AppResources.ViewIds.iconImage;
                    ImageView iconImage = rootView.findViewById(id);
                    if (iconImage != null) {
                        id = AppResources.ViewIds.closeImage;
                        ImageView closeImage = rootView.findViewById(id);
                        if (closeImage != null) {
                            id = AppResources.ViewIds.dividerTop;
                            View dividerTop = rootView.findViewById(id);
                            if (dividerTop != null) {
                                id = AppResources.ViewIds.dividerBottom;
                                View dividerBottom = rootView.findViewById(id);
                                if (dividerBottom != null) {
                                    // The root itself is taken as the refresh layout instead of
                                    // being found by id. This cast runs only after the seven image
                                    // and divider lookups succeed, so a missing one of those is
                                    // reported first. A root of the wrong type throws
                                    // ClassCastException here rather than the missing-view
                                    // exception.
                                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;
                                    id = AppResources.ViewIds.nameText;
                                    TextView nameText = rootView.findViewById(id);
                                    if (nameText != null) {
                                        id = AppResources.ViewIds.bioText;
                                        TextView bioText = rootView.findViewById(id);
                                        if (bioText != null) {
                                            id = AppResources.ViewIds.followText;
                                            TextView followText = rootView.findViewById(id);
                                            if (followText != null) {
                                                id = AppResources.ViewIds.countText;
                                                TextView countText = rootView.findViewById(id);
                                                if (countText != null) {
                                                    id = AppResources.ViewIds.levelText;
                                                    TextView levelText = rootView.findViewById(id);
                                                    if (levelText != null) {
                                                        id = AppResources.ViewIds.rankText;
                                                        TextView rankText = rootView.findViewById(id);
                                                        if (rankText != null) {
                                                            id = AppResources.ViewIds.scoreText;
                                                            TextView scoreText = rootView.findViewById(id);
                                                            if (scoreText != null) {
                                                                id = AppResources.ViewIds.timeText;
                                                                TextView timeText = rootView.findViewById(id);
                                                                if (timeText != null) {
                                                                    id = AppResources.ViewIds.dateText;
                                                                    TextView dateText = rootView.findViewById(id);
                                                                    if (dateText != null) {
                                                                        id = AppResources.ViewIds.tagText;
                                                                        TextView tagText = rootView.findViewById(id);
                                                                        if (tagText != null) {
                                                                            id = AppResources.ViewIds.locationText;
                                                                            TextView locationText = rootView.findViewById(id);
                                                                            if (locationText != null) {
                                                                                id = AppResources.ViewIds.linkText;
                                                                                TextView linkText = rootView.findViewById(id);
                                                                                if (linkText != null) {
                                                                                    id = AppResources.ViewIds.noteText;
                                                                                    TextView noteText = rootView.findViewById(id);
                                                                                    if (noteText != null) {
                                                                                        id = AppResources.ViewIds.statusText;
                                                                                        TextView statusText = rootView.findViewById(id);
                                                                                        if (statusText != null) {
                                                                                            // This id differs from the one the list page uses
                                                                                            // for its actionText, so the two layouts can name
                                                                                            // their action views independently.
                                                                                            id = AppResources.ViewIds.profileActionText;
                                                                                            TextView actionText = rootView.findViewById(id);
                                                                                            if (actionText != null) {
                                                                                                id = AppResources.ViewIds.footerView;
                                                                                                View footerView = rootView.findViewById(id);
                                                                                                if (footerView != null) {
                                                                                                    // refreshLayout is passed twice, first as the
                                                                                                    // private root and then as the public field, so both
                                                                                                    // refer to the same view.
                                                                                                    return new ProfileBinding(refreshLayout, photoImage, avatarImage, badgeImage, iconImage, closeImage, dividerTop, dividerBottom, refreshLayout, nameText, bioText, followText, countText, levelText, rankText, scoreText, timeText, dateText, tagText, locationText, linkText, noteText, statusText, actionText, footerView);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Builds the message from the resource's full name for id; if id is not a known resource,
        // getResourceName throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers receive either a complete binding or this exception, never a partly filled
        // instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
