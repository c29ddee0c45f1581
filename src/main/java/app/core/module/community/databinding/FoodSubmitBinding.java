/*
 * Holds the views of the food submit layout under a LinearLayout root: a toolbar, an item list,
 * price and time texts, a minus button, a quantity text, a plus button, a remark field and a
 * submit button. inflate passes the root to bind, and the constructor looks up each view once by
 * ID so callers can use the public fields.
 */
package app.core.module.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.xx.common.widget.DefaultToolbar;

import com.xx.thy.R;

/**
 * Binds R.layout.food_submit.
 */
public final class FoodSubmitBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DefaultToolbar toolbar;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView btnMinus;

    @NonNull
    public final TextView tvQuantity;

    @NonNull
    public final TextView btnPlus;

    @NonNull
    public final EditText etRemark;

    @NonNull
    public final TextView btnSubmit;

    /**
     * The root is already a LinearLayout here because bind performs the cast, so a different root
     * type fails there with ClassCastException.
     */
    private FoodSubmitBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.rvList = rootView.findViewById(R.id.rv_list);
        this.tvPrice = rootView.findViewById(R.id.tv_price);
        this.tvTime = rootView.findViewById(R.id.tv_time);
        this.btnMinus = rootView.findViewById(R.id.btn_minus);
        this.tvQuantity = rootView.findViewById(R.id.tv_quantity);
        this.btnPlus = rootView.findViewById(R.id.btn_plus);
        this.etRemark = rootView.findViewById(R.id.et_remark);
        this.btnSubmit = rootView.findViewById(R.id.btn_submit);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FoodSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FoodSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand below, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.food_submit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FoodSubmitBinding bind(@NonNull View rootView) {
        return new FoodSubmitBinding((LinearLayout) rootView);
    }
}
