/*
 * Gives typed access to the seven child views of the item_summary layout and to its
 * ConstraintLayout root. inflate creates the layout detached, optionally adds it to a parent and
 * calls bind. bind resolves each required child by id in a fixed order and either constructs the
 * binding or throws, naming the first absent id.
 */
package app.hotel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.hotel.HotelR;

/**
 * 视图绑定类 - ItemSummaryBinding
 */
public final class ItemSummaryBinding implements ViewBinding {
    
    /**
     * Private; exposed through getRoot and set by casting the view that bind receives.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Field names differ from the layout ids they are read from: titleText comes from
     * subtitle_text, valueText from amount_text, labelText from name_text, hintText from
     * status_text and footerText from time_text.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView footerText;
    
    /**
     * Invoked only by bind, once each of the seven lookups has produced a view.
     */
    private ItemSummaryBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextView titleText,
        @NonNull ImageView iconImage,
        @NonNull CardView cardView,
        @NonNull TextView valueText,
        @NonNull TextView labelText,
        @NonNull TextView hintText,
        @NonNull TextView footerText
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.cardView = cardView;
        this.valueText = valueText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.footerText = footerText;
    }
   
    /**
     * Checks subtitle_text first and time_text last. The first lookup returning null breaks out
     * with id set to that id, so only one missing view is reported per call.
     */
    @NonNull
    public static ItemSummaryBinding bind(@NonNull View view) {
        int id;
        
        // On a missing view, id holds the id that was not found
        missingId: {
            id = HotelR.Ids.subtitle_text;
            TextView titleText = view.findViewById(id);
            if (titleText == null) {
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
            TextView valueText = view.findViewById(id);
            if (valueText == null) {
                break missingId;
            }
            
            id = HotelR.Ids.name_text;
            TextView labelText = view.findViewById(id);
            if (labelText == null) {
                break missingId;
            }
            
            id = HotelR.Ids.status_text;
            TextView hintText = view.findViewById(id);
            if (hintText == null) {
                break missingId;
            }
            
            id = HotelR.Ids.time_text;
            TextView footerText = view.findViewById(id);
            if (footerText == null) {
                break missingId;
            }
            
            // The root cast happens after all children are found, so a wrong root type surfaces as
            // ClassCastException, not as the missing-view error.
            return new ItemSummaryBinding(
                (ConstraintLayout) view,
                titleText,
                iconImage,
                cardView,
                valueText,
                labelText,
                hintText,
                footerText
            );
        }
        // Resolves the id to its full resource name for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
    
    /**
     * Uses no parent and no attachment; the caller decides where the root goes.
     */
    @NonNull
    public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ItemSummaryBinding inflate(
        @NonNull LayoutInflater inflater, 
        @Nullable ViewGroup parent, 
        boolean attachToParent
    ) {
        // Inflated without attaching so that the return value is the layout root bind expects. The
        // parent, when given, only supplies layout params.
        View root = inflater.inflate(HotelR.Layouts.item_summary, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
