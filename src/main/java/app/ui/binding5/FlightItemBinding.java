/*
 * Binds the user_flight_item row: a LinearLayout root with eight child views, namely an ImageView
 * for the flight type, text for departure city, arrival city, price, status and type, a consult
 * button and a pay view. bind calls the private constructor, which looks each child up once. Both
 * inflate overloads build the tree, optionally add it to a parent, and finish through bind.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.xx.thy.R;

/**
 * View binding of the user_flight_item layout.
 */
public final class FlightItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnConsult;
    /**
     * Plain View, so setting text on it requires a cast.
     */
    @NonNull
    public final View btnPay;
    @NonNull
    public final ImageView ivFlightType;
    @NonNull
    public final TextView tvArrivalCity;
    @NonNull
    public final TextView tvDepartCity;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvType;

    private FlightItemBinding(@NonNull View rootView) {
        // Throws ClassCastException if the root is not a LinearLayout.
        this.rootView = (LinearLayout) rootView;
        btnConsult = rootView.findViewById(R.id.btnConsult);
        // btn_pay, tv_price and tv_status are snake_case ids read into camelCase fields. Keep each
        // id spelled as it is in the layout.
        btnPay = rootView.findViewById(R.id.btn_pay);
        ivFlightType = rootView.findViewById(R.id.ivFlightType);
        tvArrivalCity = rootView.findViewById(R.id.tvArrivalCity);
        tvDepartCity = rootView.findViewById(R.id.tvDepartCity);
        tvPrice = rootView.findViewById(R.id.tv_price);
        tvStatus = rootView.findViewById(R.id.tv_status);
        tvType = rootView.findViewById(R.id.tvType);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FlightItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root comes back unattached, and any parent given is used only for layout params.
        View root = inflater.inflate(R.layout.user_flight_item, parent, false);
        // A true flag needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlightItemBinding bind(@NonNull View rootView) {
        return new FlightItemBinding(rootView);
    }
}
