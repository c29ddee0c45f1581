/*
 * Gives typed access to the button_list layout: a LinearLayout root plus a button, a search field,
 * a RecyclerView, a toolbar and an empty-state label. The inflate overloads inflate the layout
 * unattached, optionally add it to the parent, then hand the root to bind. bind resolves the five
 * IDs in order and throws a NullPointerException naming the first absent one, so a returned object
 * never holds a null reference.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.R;
import com.xx.common.widget.DefaultToolbar;

public final class ButtonListBinding2 implements ViewBinding {

    @NonNull

    private final LinearLayout rootLayout;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final DefaultToolbar toolbar;

    @NonNull
    public final TextView emptyLabel;

    /**
     * Private, so the only instances are those bind builds after all five lookups have returned
     * non-null views.
     */
    private ButtonListBinding2(@NonNull LinearLayout rootLayout,@NonNull Button submitButton,@NonNull EditText searchInput,@NonNull RecyclerView itemList,@NonNull DefaultToolbar toolbar,@NonNull TextView emptyLabel) {
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.searchInput = searchInput;
        this.itemList = itemList;
        this.toolbar = toolbar;
        this.emptyLabel = emptyLabel;
    }

    @Override

    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ButtonListBinding2 inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root, not parent; attaching is done
        // separately below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.button_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonListBinding2 bind(@NonNull View rootView) {

        // Holds the ID of the current lookup, so a break leaves it naming the view that was
        // missing. If submit_button and search_input resolve but item_list does not, the message
        // names item_list.
        int id;
        missingId: {
            id = R.id.submit_button;
            Button submitButton = rootView.findViewById(id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.search_input;
            EditText searchInput = rootView.findViewById(id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.item_list;
            RecyclerView itemList = rootView.findViewById(id);
            if (itemList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            DefaultToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.empty_label;
            TextView emptyLabel = rootView.findViewById(id);
            if (emptyLabel == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is given a root that is not a
            // LinearLayout.
            return new ButtonListBinding2((LinearLayout) rootView, submitButton, searchInput, itemList, toolbar, emptyLabel);
        }
        // Only reached after a break; getResourceName converts the numeric ID to a readable name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
