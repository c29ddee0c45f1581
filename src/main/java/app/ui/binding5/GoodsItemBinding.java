package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.xx.thy.R;

/**
 * View binding of the user_goods_item layout.
 */
public final class GoodsItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View btnCancel;
    @NonNull
    public final View btnConfirmReceipt;
    @NonNull
    public final TextView btnConsult;
    @NonNull
    public final View btnOther;
    @NonNull
    public final View btnPay;
    @NonNull
    public final View btnRetry;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView iconView;
    @NonNull
    public final RecyclerView imageList;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final View inviteTag;
    @NonNull
    public final ImageView ivFlightType;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final View layoutActions;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final RecyclerView rvImages;
    @NonNull
    public final TextView serviceText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tvArrivalCity;
    @NonNull
    public final TextView tvAttr;
    @NonNull
    public final TextView tvBedInfo;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDepartCity;
    @NonNull
    public final TextView tvEndName;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrepay;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSize;
    @NonNull
    public final TextView tvStartName;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvTypeText;
    @NonNull
    public final TextView valueText;

    private GoodsItemBinding(@NonNull View rootView) {
        this.rootView = (LinearLayout) rootView;
        btnCancel = rootView.findViewById(R.id.btnCancel);
        btnConfirmReceipt = rootView.findViewById(R.id.btnConfirmReceipt);
        btnConsult = rootView.findViewById(R.id.btnConsult);
        btnOther = rootView.findViewById(R.id.btnOther);
        btnPay = rootView.findViewById(R.id.btn_pay);
        btnRetry = rootView.findViewById(R.id.btnRetry);
        countText = rootView.findViewById(R.id.count_text);
        hintText = rootView.findViewById(R.id.hint_text);
        iconView = rootView.findViewById(R.id.iconView);
        imageList = rootView.findViewById(R.id.imageList);
        imageView = rootView.findViewById(R.id.image_view);
        inviteTag = rootView.findViewById(R.id.inviteTag);
        ivFlightType = rootView.findViewById(R.id.ivFlightType);
        ivImage = rootView.findViewById(R.id.ivImage);
        layoutActions = rootView.findViewById(R.id.layoutActions);
        noteText = rootView.findViewById(R.id.note_text);
        priceText = rootView.findViewById(R.id.price_text);
        rvImages = rootView.findViewById(R.id.rvImages);
        serviceText = rootView.findViewById(R.id.serviceText);
        statusText = rootView.findViewById(R.id.status_text);
        titleText = rootView.findViewById(R.id.title_text);
        tvArrivalCity = rootView.findViewById(R.id.tvArrivalCity);
        tvAttr = rootView.findViewById(R.id.tvAttr);
        tvBedInfo = rootView.findViewById(R.id.tvBedInfo);
        tvCount = rootView.findViewById(R.id.tvCount);
        tvDate = rootView.findViewById(R.id.tvDate);
        tvDepartCity = rootView.findViewById(R.id.tvDepartCity);
        tvEndName = rootView.findViewById(R.id.tvEndName);
        tvMoney = rootView.findViewById(R.id.tvMoney);
        tvName = rootView.findViewById(R.id.tv_name);
        tvPrepay = rootView.findViewById(R.id.tvPrepay);
        tvPrice = rootView.findViewById(R.id.tv_price);
        tvSize = rootView.findViewById(R.id.tvSize);
        tvStartName = rootView.findViewById(R.id.tvStartName);
        tvStatus = rootView.findViewById(R.id.tv_status);
        tvTime = rootView.findViewById(R.id.tv_time);
        tvType = rootView.findViewById(R.id.tvType);
        tvTypeText = rootView.findViewById(R.id.tvTypeText);
        valueText = rootView.findViewById(R.id.value_text);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.user_goods_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodsItemBinding bind(@NonNull View rootView) {
        return new GoodsItemBinding(rootView);
    }
}
