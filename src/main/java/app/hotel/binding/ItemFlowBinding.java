/*
 * Gives typed access to the eight child views of the item_flow layout, among them a LinearLayout
 * tag container and a FlowLayout, plus its ConstraintLayout root. inflate creates the layout
 * detached, optionally adds it to a parent and passes the root to bind. bind resolves each
 * required child by id in a fixed order and either returns an instance or throws with the name of
 * the first id it could not find. Fields are assigned once by the private constructor.
 */
package app.hotel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zhy.view.flowlayout.FlowLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.hotel.HotelR;

/**
 * 视图绑定类 - ItemFlowBinding
 */
public final class ItemFlowBinding implements ViewBinding {
    
    /**
     * Private; read through getRoot and filled by casting the view handed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Resolved from the flow_card id.
     */
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout tagContainer;
    @NonNull
    public final FlowLayout flowLayout;
    /**
     * Resolved from cover_image. titleText and subtitleText below come from name_text and
     * detail_text, so field names and layout ids differ.
     */
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView noteText;
    
    /**
     * Reached only from bind, after all eight lookups have returned non-null views.
     */
    private ItemFlowBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull CardView cardView,
        @NonNull LinearLayout tagContainer,
        @NonNull FlowLayout flowLayout,
        @NonNull ImageView iconImage,
        @NonNull TextView titleText,
        @NonNull TextView subtitleText,
        @NonNull TextView priceText,
        @NonNull TextView noteText
    ) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.tagContainer = tagContainer;
        this.flowLayout = flowLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.noteText = noteText;
    }
   
    /**
     * Lookup order is flow_card, tag_container, flow_layout, cover_image, name_text, detail_text,
     * price_text, note_text. When more than one is absent, the error names the earliest in that
     * order, since the first null breaks out of the block.
     */
    @NonNull
    public static ItemFlowBinding bind(@NonNull View view) {
        int id;
        
        // On a missing view, id holds the id that was not found
        missingId: {
            id = HotelR.Ids.flow_card;
            CardView cardView = view.findViewById(id);
            if (cardView == null) {
                break missingId;
            }
            
            id = HotelR.Ids.tag_container;
            LinearLayout tagContainer = view.findViewById(id);
            if (tagContainer == null) {
                break missingId;
            }
            
            id = HotelR.Ids.flow_layout;
            FlowLayout flowLayout = view.findViewById(id);
            if (flowLayout == null) {
                break missingId;
            }
            
            id = HotelR.Ids.cover_image;
            ImageView iconImage = view.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }
            
            id = HotelR.Ids.name_text;
            TextView titleText = view.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            
            id = HotelR.Ids.detail_text;
            TextView subtitleText = view.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }
            
            id = HotelR.Ids.price_text;
            TextView priceText = view.findViewById(id);
            if (priceText == null) {
                break missingId;
            }
            
            id = HotelR.Ids.note_text;
            TextView noteText = view.findViewById(id);
            if (noteText == null) {
                break missingId;
            }
            
            // Casting here, after all lookups, means a root of another type throws
            // ClassCastException instead of the missing-view message.
            return new ItemFlowBinding(
                (ConstraintLayout) view,
                cardView,
                tagContainer,
                flowLayout,
                iconImage,
                titleText,
                subtitleText,
                priceText,
                noteText
            );
        }
        // Converts the failing id into its full resource name so the error message is readable.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
    
    /**
     * Inflates detached with no parent; the caller is responsible for adding the returned root to
     * a hierarchy.
     */
    @NonNull
    public static ItemFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ItemFlowBinding inflate(
        @NonNull LayoutInflater inflater, 
        @Nullable ViewGroup parent, 
        boolean attachToParent
    ) {
        // Passing false keeps the inflater's return value as the layout root itself, which bind
        // must receive. The parent is passed only so layout params are generated for the root.
        View root = inflater.inflate(HotelR.Layouts.item_flow, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }
}
