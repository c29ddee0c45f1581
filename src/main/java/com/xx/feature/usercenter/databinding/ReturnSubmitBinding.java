/*
 * Holds the root LinearLayout and its child views from the user_return_submit layout, found once
 * by id. It can be created by inflating the layout or by binding an already inflated root. Callers
 * then use the public fields directly, without repeated lookups.
 */
package com.xx.feature.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.xx.common.widget.DefaultToolbar;
import com.xx.thy.R;

/**
 * View binding of the user_return_submit layout.
 */
public final class ReturnSubmitBinding implements ViewBinding {
    /**
     * The inflated root, which getRoot returns.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etDescription;
    @NonNull
    public final ImageView ivAddImage;
    /**
     * Declared as a plain View, so the layout may use any view type with this id.
     */
    @NonNull
    public final View llReason;
    @NonNull
    public final View llStatus;
    @NonNull
    public final RecyclerView rvGoods;
    @NonNull
    public final RecyclerView rvImages;
    @NonNull
    public final DefaultToolbar titleBar;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final TextView tvStatus;
    /**
     * Plain View fields such as this one only expose click and visibility handling unless cast.
     */
    @NonNull
    public final View tvSubmit;

    /**
     * Casts the root to LinearLayout, so binding any other root type throws ClassCastException.
     */
    private ReturnSubmitBinding(@NonNull View rootView) {
        this.rootView = (LinearLayout) rootView;
        // Each lookup runs once here, so a field stays fixed to the view found at binding time.
        etDescription = rootView.findViewById(R.id.etDescription);
        ivAddImage = rootView.findViewById(R.id.iv_add_image);
        llReason = rootView.findViewById(R.id.ll_reason);
        llStatus = rootView.findViewById(R.id.ll_status);
        rvGoods = rootView.findViewById(R.id.rvGoods);
        rvImages = rootView.findViewById(R.id.rvImages);
        titleBar = rootView.findViewById(R.id.title_bar);
        tvPrice = rootView.findViewById(R.id.tv_price);
        tvReason = rootView.findViewById(R.id.tvReason);
        tvStatus = rootView.findViewById(R.id.tv_status);
        tvSubmit = rootView.findViewById(R.id.tv_submit);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root passed to bind, typed as LinearLayout.
        return rootView;
    }

    @NonNull
    public static ReturnSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReturnSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A parent is passed for its layout params, but attaching is done separately below so the
        // root itself is returned.
        View root = inflater.inflate(R.layout.user_return_submit, parent, false);
        // Attaching requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReturnSubmitBinding bind(@NonNull View rootView) {
        // Binds a root that was inflated from the matching layout elsewhere.
        return new ReturnSubmitBinding(rootView);
    }
}
