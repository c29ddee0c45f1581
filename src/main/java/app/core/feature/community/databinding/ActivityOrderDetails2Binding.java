/*
 * Holds typed references to the views of the activity_order_details2 screen: a title bar, status
 * and booking text, an address block bound through IncludeAddressBinding, food and room lists each
 * with its own container, the price lines and the bottom buttons. The views are looked up once in
 * the private constructor. Callers get an instance only through inflate or bind, and bind requires
 * the root view to be a LinearLayout.
 */
package app.core.feature.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.xx.common.widget.DefaultToolbar;
import androidx.viewbinding.ViewBinding;

import com.xx.thy.R;

/**
 * Binds R.layout.activity_order_details2.
 */
public final class ActivityOrderDetails2Binding implements ViewBinding {

    /**
     * Root of the layout, returned by getRoot so the caller can place the whole layout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DefaultToolbar titleBar;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvBookInfo;

    @NonNull
    public final TextView tvOrderNum;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final LinearLayout layoutAddress;

    /**
     * A nested binding rather than a view, so the address fields are reached as
     * includeAddress.tvName and the like.
     */
    @NonNull
    public final IncludeAddressBinding includeAddress;

    @NonNull
    public final LinearLayout layoutFoods;

    @NonNull
    public final RecyclerView rvFoods;

    @NonNull
    public final LinearLayout layoutRooms;

    @NonNull
    public final RecyclerView rvRooms;

    @NonNull
    public final TextView tvPreferential;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final View bottomView;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextView btnRefund;

    @NonNull
    public final TextView btnBook;

    private ActivityOrderDetails2Binding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.titleBar = rootView.findViewById(R.id.title_bar);
        this.tvStatus = rootView.findViewById(R.id.tv_status);
        this.tvBookInfo = rootView.findViewById(R.id.tv_book_info);
        this.tvOrderNum = rootView.findViewById(R.id.tv_order_num);
        this.tvTime = rootView.findViewById(R.id.tv_time);
        this.tvRemark = rootView.findViewById(R.id.tv_remark);
        this.tvTip = rootView.findViewById(R.id.tv_tip);
        this.layoutAddress = rootView.findViewById(R.id.layout_address);
        // The view with id include_address must be a LinearLayout, because
        // IncludeAddressBinding.bind casts it, and its children are then looked up inside that
        // view only.
        this.includeAddress = IncludeAddressBinding.bind(rootView.findViewById(R.id.include_address));
        this.layoutFoods = rootView.findViewById(R.id.layout_foods);
        this.rvFoods = rootView.findViewById(R.id.rv_foods);
        this.layoutRooms = rootView.findViewById(R.id.layout_rooms);
        this.rvRooms = rootView.findViewById(R.id.rv_rooms);
        this.tvPreferential = rootView.findViewById(R.id.tv_preferential);
        this.tvTotal = rootView.findViewById(R.id.tv_total);
        this.bottomView = rootView.findViewById(R.id.bottom_view);
        this.bottomLayout = rootView.findViewById(R.id.bottom_layout);
        this.btnRefund = rootView.findViewById(R.id.btn_refund);
        this.btnBook = rootView.findViewById(R.id.btn_book);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut that inflates with no parent and without attaching.
     */
    @NonNull
    public static ActivityOrderDetails2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderDetails2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout parameters here. Attaching happens separately below and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_order_details2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderDetails2Binding bind(@NonNull View rootView) {
        // Throws ClassCastException if the root is not a LinearLayout.
        return new ActivityOrderDetails2Binding((LinearLayout) rootView);
    }
}
