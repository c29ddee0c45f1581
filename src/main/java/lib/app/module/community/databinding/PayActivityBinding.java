/*
 * Holds typed references to the pay screen's views, found once by id, so the screen need not look
 * them up again. inflate builds the layout and passes it to bind. bind looks up nine child ids in
 * a fixed order and throws at once, naming the id, when any of them is absent. The root itself
 * must be a LinearLayout.
 */
package lib.app.module.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.community.R;

import com.xx.common.widget.DefaultToolbar;

/**
 * Binds R.layout.pay_activity: the toolbar, the five fee entries and the three unpaid counts.
 */
public final class PayActivityBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final DefaultToolbar toolbar;

    @NonNull
    public final LinearLayout estateButton;

    @NonNull
    public final LinearLayout waterButton;

    @NonNull
    public final LinearLayout electricButton;

    @NonNull
    public final LinearLayout paymentButton;

    @NonNull
    public final LinearLayout historyButton;

    @NonNull
    public final TextView propertyCountView;

    @NonNull
    public final TextView waterCountView;

    @NonNull
    public final TextView electricityCountView;

    private PayActivityBinding(@NonNull LinearLayout root, @NonNull DefaultToolbar toolbar,
                               @NonNull LinearLayout estateButton, @NonNull LinearLayout waterButton,
                               @NonNull LinearLayout electricButton, @NonNull LinearLayout paymentButton,
                               @NonNull LinearLayout historyButton, @NonNull TextView propertyCountView,
                               @NonNull TextView waterCountView, @NonNull TextView electricityCountView) {
        this.root = root;
        this.toolbar = toolbar;
        this.estateButton = estateButton;
        this.waterButton = waterButton;
        this.electricButton = electricButton;
        this.paymentButton = paymentButton;
        this.historyButton = historyButton;
        this.propertyCountView = propertyCountView;
        this.waterCountView = waterCountView;
        this.electricityCountView = electricityCountView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PayActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for an unattached root, for callers that attach or set the view themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // This always inflates detached and adds the view afterwards when asked, so both cases end
        // in the same bind call.
        View root = inflater.inflate(R.layout.pay_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayActivityBinding bind(@NonNull View rootView) {
        // The order of ids must match the casts and constructor arguments below. Index 0 is the
        // toolbar, 1 to 5 are the five entry layouts and 6 to 8 are the count texts. Inserting an
        // id shifts every index after it.
        int[] ids = {R.id.toolbar, R.id.ll_estate, R.id.ll_water, R.id.ll_electric, R.id.ll_payment,
                R.id.ll_history, R.id.tv_property_count, R.id.tv_water_count, R.id.tv_electricity_count};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            // A missing view throws here, with its name from getResourceName. This keeps a
            // @NonNull field from holding null and failing later.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // The casts throw ClassCastException if the layout's view types change, for example if the
        // root is no longer a LinearLayout.
        return new PayActivityBinding((LinearLayout) rootView, (DefaultToolbar) views[0],
                (LinearLayout) views[1], (LinearLayout) views[2], (LinearLayout) views[3],
                (LinearLayout) views[4], (LinearLayout) views[5], (TextView) views[6],
                (TextView) views[7], (TextView) views[8]);
    }
}
