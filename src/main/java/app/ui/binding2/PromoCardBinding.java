/*
 * Gives typed access to the promo_card layout, including a nested binding for its included stats
 * section. inflate builds the detached tree, adds it to the parent when asked, and passes the root
 * to bind. bind resolves the divider, image, stats container, title and subtitle by id in that
 * order. The stats container is itself handed to IncludedStatsBinding.bind, so a PromoCardBinding
 * is returned only after that call completes.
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
import androidx.viewbinding.ViewBinding;

import app.binding.AppResources;

public final class PromoCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView imageView;

    /**
     * A nested binding built from the view with id promo_stats, not a view itself.
     */
    @NonNull
    public final IncludedStatsBinding statsSection;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    private PromoCardBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull ImageView imageView, @NonNull IncludedStatsBinding statsSection,
            @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.divider = divider;
        this.imageView = imageView;
        this.statsSection = statsSection;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PromoCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PromoCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout parameters. attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(AppResources.LayoutResources.promo_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PromoCardBinding bind(@NonNull View rootView) {
        // Keeps the id of the first missing view for the error message.
        int id;
        missingId: {
            id = AppResources.IdResources.promo_divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = AppResources.IdResources.promo_image;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = AppResources.IdResources.promo_stats;
            View statsSection = rootView.findViewById(id);
            if (statsSection == null) {
                break missingId;
            }
            // Any exception IncludedStatsBinding.bind throws propagates from here, after the
            // divider and image were found and before the title and subtitle are looked up.
            IncludedStatsBinding binding_statsSection = IncludedStatsBinding.bind(statsSection);

            id = AppResources.IdResources.promo_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = AppResources.IdResources.promo_subtitle;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new PromoCardBinding((ConstraintLayout) rootView, divider, imageView,
                    binding_statsSection, titleText, subtitleText);
        }
        // id holds the last id tried, so the message names the first missing view; for example,
        // promo_title when only the title is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
