/*
 * Holds the views of the user_airport_ticket layout: city, airport and time texts for both the
 * depart and arrival side, plus a flight number, a duration and a divider. Each view is found once
 * by id under the LinearLayout root. The binding only stores references and sets no content.
 */
package app.main.module.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.xx.thy.R;

/**
 * View binding of the user_airport_ticket layout.
 */
public final class AirportTicketBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView arrivalAirport;
    @NonNull
    public final TextView arrivalCity;
    @NonNull
    public final TextView arrivalTime;
    @NonNull
    public final TextView departAirport;
    @NonNull
    public final TextView departCity;
    @NonNull
    public final TextView departTime;
    /**
     * Typed as plain View, so whatever widget the layout puts under this id can be bound.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView flightNumText;

    /**
     * The fields are assigned in alphabetical order of name, not in layout order. The order has no
     * effect, because each lookup is independent.
     */
    private AirportTicketBinding(@NonNull View rootView) {
        this.rootView = (LinearLayout) rootView;
        arrivalAirport = rootView.findViewById(R.id.arrivalAirport);
        arrivalCity = rootView.findViewById(R.id.arrivalCity);
        arrivalTime = rootView.findViewById(R.id.arrivalTime);
        departAirport = rootView.findViewById(R.id.departAirport);
        departCity = rootView.findViewById(R.id.departCity);
        departTime = rootView.findViewById(R.id.departTime);
        divider = rootView.findViewById(R.id.divider);
        durationText = rootView.findViewById(R.id.durationText);
        flightNumText = rootView.findViewById(R.id.flightNumText);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AirportTicketBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AirportTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // When attachToParent is true, the root is added as the parent's last child after
        // inflation.
        View root = inflater.inflate(R.layout.user_airport_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AirportTicketBinding bind(@NonNull View rootView) {
        return new AirportTicketBinding(rootView);
    }
}
