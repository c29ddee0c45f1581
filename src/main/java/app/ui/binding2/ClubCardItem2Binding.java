/*
 * Binds a CardView-rooted item layout holding one image and five text views, exposing each as a
 * non-null public field. The inflate overloads inflate the layout and hand the root to bind. bind
 * looks up each ID in turn and constructs the binding only if all six are found; otherwise it
 * throws. Instances exist only through bind, so callers can read any field without null checks.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.binding.AppResources;

public final class ClubCardItem2Binding implements ViewBinding {
    
    @NonNull 
    private final CardView rootView;

    @NonNull 
    public final ImageView image;

    @NonNull 
    public final TextView titleText;

    @NonNull 
    public final TextView subtitleText;

    @NonNull 
    public final TextView detailText;

    @NonNull
    public final TextView extraText;

    @NonNull
    public final TextView footerText;

    private ClubCardItem2Binding(@NonNull CardView rootView,
                             @NonNull ImageView image,
                             @NonNull TextView titleText,
                             @NonNull TextView subtitleText,
                             @NonNull TextView detailText,
                             @NonNull TextView extraText,
                             @NonNull TextView footerText) {
        this.rootView = rootView;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.extraText = extraText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ClubCardItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClubCardItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only to derive layout params. Attaching happens afterwards
        // through addView, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(AppResources.LayoutResources.club_card_item2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClubCardItem2Binding bind(@NonNull View rootView) {
        // id tracks the lookup currently being checked. On failure it names the first absent view.
        // Later IDs are not examined, so a layout lacking several views reports only the earliest
        // one in this order.
        int id = AppResources.IdResources.a7;
        ImageView image = rootView.findViewById(id);
        if (image != null) {
            id = AppResources.IdResources.p8;
            TextView titleText = rootView.findViewById(id);
            if (titleText != null) {
                id = AppResources.IdResources.Kc;
                TextView subtitleText = rootView.findViewById(id);
                if (subtitleText != null) {
                    id = AppResources.IdResources.Dg;
                    TextView detailText = rootView.findViewById(id);
                    if (detailText != null) {
                        id = AppResources.IdResources.gi;
                        TextView extraText = rootView.findViewById(id);
                        if (extraText != null) {
                            id = AppResources.IdResources.Al;
                            TextView footerText = rootView.findViewById(id);
                            if (footerText != null) {
                                // The root is cast to CardView, so this binding works only on a
                                // hierarchy whose top view is a CardView.
                                return new ClubCardItem2Binding((CardView) rootView,
                                        image,
                                        titleText,
                                        subtitleText,
                                        detailText,
                                        extraText,
                                        footerText);
                            }
                        }
                    }
                }
            }
        }
        // Shared failure path for all six checks. It converts the last assigned ID into a resource
        // name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
