package app.hotel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.xx.common.widget.CustomButtonView;

import d.b.j0;
import d.b.k0;
import androidx.viewbinding.ViewBinding;

import app.hotel.HotelR;

/**
 * 视图绑定类 - ButtonItemBinding
 */
public final class ButtonItemBinding implements ViewBinding {
    
    @j0
    private final ConstraintLayout rootView;
    @j0
    public final CustomButtonView actionButton;
    @j0
    public final TextView titleText;
    @j0
    public final TextView subtitleText;
    @j0
    public final ImageView iconImage;
    @j0
    public final CardView cardView;
    @j0
    public final TextView amountText;
    @j0
    public final TextView nameText;
    @j0
    public final TextView statusText;
    @j0
    public final TextView timeText;
    
    private ButtonItemBinding(
        @j0 ConstraintLayout rootView,
        @j0 CustomButtonView actionButton,
        @j0 TextView titleText,
        @j0 TextView subtitleText,
        @j0 ImageView iconImage,
        @j0 CardView cardView,
        @j0 TextView amountText,
        @j0 TextView nameText,
        @j0 TextView statusText,
        @j0 TextView timeText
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
     * Looks up each required child in order and stops at the first one not found, so only that id
     * is reported. The view itself must be a ConstraintLayout, or the cast below throws
     * ClassCastException.
     */
    @j0
    public static ButtonItemBinding bind(@j0 View view) {
        int id;
        
        // On a missing view, id holds the id that was not found
        missingId: {
            id = HotelR.Ids.action_button;
            // findViewById is generic, so a view of another class under this id throws
            // ClassCastException here instead of the missing-view error.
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
        // id still holds the lookup that failed, so the message names the first missing child.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @j0
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
    
    @j0
    public static ButtonItemBinding inflate(@j0 LayoutInflater inflater) {
        // With no parent, the root's layout attributes from the XML produce no layout params.
        return inflate(inflater, null, false);
    }
    
    @j0
    public static ButtonItemBinding inflate(
        @j0 LayoutInflater inflater, 
        @k0 ViewGroup parent, 
        boolean attachToParent
    ) {
        // The parent is passed only for layout params. Attaching is done by hand below, so bind()
        // always receives the layout root and never the parent. attachToParent true with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(HotelR.Layouts.button_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
