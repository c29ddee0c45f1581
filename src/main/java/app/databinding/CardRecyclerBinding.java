/*
 * View binding for the card_recycler layout, a CardView root holding a title, a RecyclerView and a
 * count text. inflate always ends in bind, which looks the three children up by id in a fixed
 * order and either builds the binding or throws naming the first id not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.config.AppResource;

public final class CardRecyclerBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView countText;


    /**
     * Private: instances come only from bind, which has already checked that every view is
     * non-null.
     */
    private CardRecyclerBinding(@NonNull CardView rootView, @NonNull TextView titleText,
                               @NonNull RecyclerView recyclerView, @NonNull TextView countText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.countText = countText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout_ attributes are not turned into layout params and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                       boolean attachToParent) {
        // The parent is passed only so inflation can build layout params; attach is false and
        // adding is done by hand. With attachToParent true and a null parent, addView throws
        // NullPointerException.
        View root = inflater.inflate(AppResource.Layout.card_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardRecyclerBinding bind(@NonNull View rootView) {
        // A missing view leaves the block and ends in the exception below.
        int id;
        missingId: {
            id = AppResource.Id.item_title;
            // The title is found under the item_title id, not title_text.
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = AppResource.Id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = AppResource.Id.count_text;
            TextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException if the layout's root is not a CardView.
            return new CardRecyclerBinding((CardView) rootView, titleText, recyclerView,
                    countText);
        }
        // id still holds the value tried last; for example, when recycler_view is absent the
        // message names recycler_view, not count_text.
        String idName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
}
