package com.xx.feature.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.xx.common.widget.DefaultToolbar;
import com.xx.thy.R;

/**
 * View binding of the user_return_info layout.
 */
public final class ReturnInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView etDeliveryCompany;
    @NonNull
    public final TextView etDeliveryNo;
    @NonNull
    public final View llDelivery;
    @NonNull
    public final RecyclerView rvGoods;
    @NonNull
    public final RecyclerView rvReturnInfo;
    @NonNull
    public final DefaultToolbar titleBar;
    @NonNull
    public final View tvCall;
    @NonNull
    public final View tvService;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvStatusHint;
    @NonNull
    public final View tvSubmit;

    private ReturnInfoBinding(@NonNull View rootView) {
        this.rootView = (LinearLayout) rootView;
        etDeliveryCompany = rootView.findViewById(R.id.etDeliveryCompany);
        etDeliveryNo = rootView.findViewById(R.id.etDeliveryNo);
        llDelivery = rootView.findViewById(R.id.llDelivery);
        rvGoods = rootView.findViewById(R.id.rvGoods);
        rvReturnInfo = rootView.findViewById(R.id.rvReturnInfo);
        titleBar = rootView.findViewById(R.id.title_bar);
        tvCall = rootView.findViewById(R.id.tv_call);
        tvService = rootView.findViewById(R.id.tv_service);
        tvStatus = rootView.findViewById(R.id.tv_status);
        tvStatusHint = rootView.findViewById(R.id.tvStatusHint);
        tvSubmit = rootView.findViewById(R.id.tv_submit);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReturnInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReturnInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.user_return_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReturnInfoBinding bind(@NonNull View rootView) {
        return new ReturnInfoBinding(rootView);
    }
}
