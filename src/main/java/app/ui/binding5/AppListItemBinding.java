/*
 * Wraps one inflated list-row layout, rooted at a ConstraintLayout, and exposes three image views
 * and nine text views as final fields so callers skip repeated lookups. Both inflate overloads
 * inflate the app_list_item layout and hand the new view to bind. bind looks up every child by ID
 * and fails fast when any one is absent. Callers that already hold a row view call bind directly.
 * After construction the binding keeps no other state, and getRoot hands back the same root each
 * time.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.usercenter.config.AppResources;

public final class AppListItemBinding implements ViewBinding {

    /**
     * Kept private; callers reach it only through getRoot, which returns it typed as
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrowImage, iconImage, thumbImage;

    @NonNull
    public final TextView countText, dateText, descText, nameText, priceText, statusText, subtitleText, tagText, titleText;

    /**
     * Private so that instances come only from bind, after every view has been checked; the
     * argument order differs from the field order, so pair arguments by name when adding a view.
     */
    private AppListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
                               @NonNull ImageView thumbImage, @NonNull ImageView arrowImage,
                               @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView priceText,
                               @NonNull TextView countText, @NonNull TextView statusText,
                               @NonNull TextView dateText, @NonNull TextView nameText,
                               @NonNull TextView descText, @NonNull TextView tagText) {

        this.rootView = rootView;
        this.arrowImage = arrowImage;
        this.iconImage = iconImage;
        this.thumbImage = thumbImage;
        this.countText = countText;
        this.dateText = dateText;
        this.descText = descText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.tagText = tagText;
        this.titleText = titleText;
    }

    /**
     * Throws a NullPointerException rather than returning a partial binding, so every public field
     * of a returned binding is non-null.
     */
    @NonNull
    public static AppListItemBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; when a lookup returns null the block is left
        // with id still naming that view, so the message reports the first missing one.
        int id;
        missingId:
        {
            // Lookups run in a fixed order and stop at the first miss: if icon_image and
            // thumb_image exist but arrow_image does not, id is left at arrow_image and no later
            // ID is tried.
            id = AppResources.ViewIds.icon_image;
            ImageView iconImage = rootView.findViewById(id);
            if (iconImage != null) {
                id = AppResources.ViewIds.thumb_image;
                ImageView thumbImage = rootView.findViewById(id);
                if (thumbImage != null) {
                    id = AppResources.ViewIds.arrow_image;
                    ImageView arrowImage = rootView.findViewById(id);
                    if (arrowImage != null) {
                        id = AppResources.ViewIds.title_text;
                        TextView titleText = rootView.findViewById(id);
                        if (titleText != null) {
                            id = AppResources.ViewIds.subtitle_text;
                            TextView subtitleText = rootView.findViewById(id);
                            if (subtitleText != null) {
                                id = AppResources.ViewIds.price_text;
                                TextView priceText = rootView.findViewById(id);
                                if (priceText != null) {
                                    id = AppResources.ViewIds.count_text;
                                    TextView countText = rootView.findViewById(id);
                                    if (countText != null) {
                                        id = AppResources.ViewIds.status_text;
                                        TextView statusText = rootView.findViewById(id);
                                        if (statusText != null) {
                                            id = AppResources.ViewIds.date_text;
                                            TextView dateText = rootView.findViewById(id);
                                            if (dateText != null) {
                                                id = AppResources.ViewIds.name_text;
                                                TextView nameText = rootView.findViewById(id);
                                                if (nameText != null) {
                                                    id = AppResources.ViewIds.desc_text;
                                                    TextView descText = rootView.findViewById(id);
                                                    if (descText != null) {
                                                        id = AppResources.ViewIds.tag_text;
                                                        TextView tagText = rootView.findViewById(id);
                                                        if (tagText != null) {
                                                            // The cast assumes the top-level view is a
                                                            // ConstraintLayout; any other root type throws
                                                            // ClassCastException here even when all children are
                                                            // found.
                                                            return new AppListItemBinding((ConstraintLayout) rootView,
                                                                    iconImage, thumbImage, arrowImage,
                                                                    titleText, subtitleText, priceText,
                                                                    countText, statusText, dateText,
                                                                    nameText, descText, tagText);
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
            // Reached only when some lookup above returned null, because a full match returns from
            // inside the nesting.
            break missingId;
        }
        // getResourceName turns the int ID into its full resource name for the message; it throws
        // Resources.NotFoundException if the root's resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AppListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppListItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching is requested: the parent, if given,
        // still supplies layout params, and inflate returns the new row rather than the parent,
        // which is the view bind needs.
        View view = inflater.inflate(AppResources.LayoutIds.app_list_item, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
