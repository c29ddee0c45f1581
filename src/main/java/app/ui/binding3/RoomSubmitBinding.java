/*
 * Inflates the room_submit layout and gathers its toolbar, two display texts, three edit fields
 * and submit view into one holder, failing at once when any of them is absent. inflate is the only
 * entry point: it builds the root, resolves every ID in a fixed order, then passes the results to
 * the private constructor.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.community.R;

import com.xx.common.widget.DefaultToolbar;

/**
 * Binds R.layout.room_submit: the room booking form with its dates, price and submit button.
 */
public final class RoomSubmitBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final DefaultToolbar toolbar;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final EditText phoneEdit;

    @NonNull
    public final EditText remarkEdit;

    @NonNull
    public final TextView submitButton;

    /**
     * views must arrive in the same order as the ids array in inflate, because each slot is cast
     * to a fixed type; swapping two IDs there would assign the wrong view or throw
     * ClassCastException.
     */
    private RoomSubmitBinding(@NonNull LinearLayout root, @NonNull View[] views) {
        this.root = root;
        this.toolbar = (DefaultToolbar) views[0];
        this.dateView = (TextView) views[1];
        this.priceView = (TextView) views[2];
        this.nameEdit = (EditText) views[3];
        this.phoneEdit = (EditText) views[4];
        this.remarkEdit = (EditText) views[5];
        this.submitButton = (TextView) views[6];
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RoomSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is created with no parent and is not attached, so the caller must add getRoot()
        // to a container itself.
        View rootView = inflater.inflate(R.layout.room_submit, null, false);
        int[] ids = {R.id.toolbar, R.id.date_view, R.id.price_view, R.id.name_edit, R.id.phone_edit,
                R.id.remark_edit, R.id.submit_button};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            // Stops at the first missing ID; the message names it through getResourceName, for
            // example the resource name of R.id.price_view if that view is absent.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // The cast assumes the layout's root element is a LinearLayout.
        return new RoomSubmitBinding((LinearLayout) rootView, views);
    }
}
