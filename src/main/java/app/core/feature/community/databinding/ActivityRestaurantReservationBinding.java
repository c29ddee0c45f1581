/*
 * Holds typed references to the views of the activity_restaurant_reservation screen: title bar,
 * booking text, room and food lists, an empty view, a remark input, the price block and three
 * action buttons. Instances come only from inflate or bind. Both look every view up once by id in
 * the private constructor, so callers use fields instead of repeated lookups.
 */
package app.core.feature.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.xx.common.widget.DefaultToolbar;
import androidx.viewbinding.ViewBinding;

import com.xx.thy.R;

/**
 * Binds R.layout.activity_restaurant_reservation.
 */
public final class ActivityRestaurantReservationBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DefaultToolbar titleBar;

    @NonNull
    public final TextView tvBookInfo;

    @NonNull
    public final RecyclerView rvRooms;

    @NonNull
    public final LinearLayout layoutFoods;

    @NonNull
    public final RecyclerView rvFoods;

    @NonNull
    public final TextView emptyView;

    /**
     * The only EditText in this binding; every other reference is display text, a list, a
     * container or a button.
     */
    @NonNull
    public final EditText etRemark;

    @NonNull
    public final LinearLayout layoutPrice;

    @NonNull
    public final TextView tvPreferential;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvPayMoney;

    @NonNull
    public final TextView btnReturn;

    @NonNull
    public final TextView btnBook;

    @NonNull
    public final TextView btnPay;

    private ActivityRestaurantReservationBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.titleBar = rootView.findViewById(R.id.title_bar);
        this.tvBookInfo = rootView.findViewById(R.id.tv_book_info);
        this.rvRooms = rootView.findViewById(R.id.rv_rooms);
        this.layoutFoods = rootView.findViewById(R.id.layout_foods);
        this.rvFoods = rootView.findViewById(R.id.rv_foods);
        this.emptyView = rootView.findViewById(R.id.empty_view);
        this.etRemark = rootView.findViewById(R.id.et_remark);
        this.layoutPrice = rootView.findViewById(R.id.layout_price);
        this.tvPreferential = rootView.findViewById(R.id.tv_preferential);
        this.tvTotal = rootView.findViewById(R.id.tv_total);
        this.tvPayMoney = rootView.findViewById(R.id.tv_pay_money);
        this.btnReturn = rootView.findViewById(R.id.btn_return);
        this.btnBook = rootView.findViewById(R.id.btn_book);
        this.btnPay = rootView.findViewById(R.id.btn_pay);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, for a caller that places the root itself.
     */
    @NonNull
    public static ActivityRestaurantReservationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRestaurantReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that parent can supply layout parameters. When
        // attachToParent is true, parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_restaurant_reservation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRestaurantReservationBinding bind(@NonNull View rootView) {
        // The cast requires the layout's root to be a LinearLayout.
        return new ActivityRestaurantReservationBinding((LinearLayout) rootView);
    }
}
