/*
 * Gives typed access to the nine child views of the button_item layout and to its ConstraintLayout
 * root. inflate builds the layout without attaching it, optionally adds it to a parent, then hands
 * the root to bind. bind looks up each required child by id in a fixed order. It either builds an
 * instance holding all of them or throws, naming the first id that is absent. Every field is set
 * once in the private constructor, so the references stay fixed for the life of the object.
 */
package app.hotel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.xx.common.widget.CustomButtonView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.hotel.HotelR;

/**
 * 视图绑定类 - ButtonItemBinding
 */
public final class ButtonItemBinding implements ViewBinding {
    
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CustomButtonView actionButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView iconImage;
    /**
     * Found under the content_card id.
     */
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView timeText;
    
    /**
     * Called only from bind, which has already checked each argument for null.
     */
    private ButtonItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull CustomButtonView actionButton,
        @NonNull TextView titleText,
        @NonNull TextView subtitleText,
        @NonNull ImageView iconImage,
        @NonNull CardView cardView,
        @NonNull TextView amountText,
        @NonNull TextView nameText,
        @NonNull TextView statusText,
        @NonNull TextView timeText
    ) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.cardView = cardView;
        this.amountText = amountText;
        this.nameText = nameText;
        this.statusText = statusText;
        this.timeText = timeText;
    }
    
    /**
     * Searches the given view and its descendants for each id in turn. The first lookup that
     * returns null ends the block with id still holding that id, so when several views are absent
     * only the earliest in this order is reported.
     */
    @NonNull
    public static ButtonItemBinding bind(@NonNull View view) {
        int id;
        
        // On a missing view, id holds the id that was not found
        missingId: {
            id = HotelR.Ids.action_button;
            CustomButtonView actionButton = view.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }
            
            id = HotelR.Ids.title_text;
            TextView titleText = view.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            
            id = HotelR.Ids.subtitle_text;
            TextView subtitleText = view.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }
            
            id = HotelR.Ids.icon_image;
            ImageView iconImage = view.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }
            
            id = HotelR.Ids.content_card;
            CardView cardView = view.findViewById(id);
            if (cardView == null) {
                break missingId;
            }
            
            id = HotelR.Ids.amount_text;
            TextView amountText = view.findViewById(id);
            if (amountText == null) {
                break missingId;
            }
            
            id = HotelR.Ids.name_text;
            TextView nameText = view.findViewById(id);
            if (nameText == null) {
                break missingId;
            }
            
            id = HotelR.Ids.status_text;
            TextView statusText = view.findViewById(id);
            if (statusText == null) {
                break missingId;
            }
            
            id = HotelR.Ids.time_text;
            TextView timeText = view.findViewById(id);
            if (timeText == null) {
                break missingId;
            }
            
            // The cast runs only after every lookup succeeds. A root that is not a
            // ConstraintLayout therefore fails here with ClassCastException rather than with the
            // missing-view error.
            return new ButtonItemBinding(
                (ConstraintLayout) view,
                actionButton,
                titleText,
                subtitleText,
                iconImage,
                cardView,
                amountText,
                nameText,
                statusText,
                timeText
            );
        }
        // Turns the numeric id into its full resource name, in the package:type/entry form that
        // Resources returns, for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
    
    /**
     * Inflates with no parent and no attachment, so the result is a free-standing view that the
     * caller must add itself.
     */
    @NonNull
    public static ButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ButtonItemBinding inflate(
        @NonNull LayoutInflater inflater, 
        @Nullable ViewGroup parent, 
        boolean attachToParent
    ) {
        // attachToParent is always false here because LayoutInflater returns the parent instead of
        // the layout root when attaching, and bind needs the root. The parent is still passed so
        // the root gets layout params from it.
        View root = inflater.inflate(HotelR.Layouts.button_item, parent, false);
        // A true attachToParent requires a non-null parent; otherwise addView is called on null
        // and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
