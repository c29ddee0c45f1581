/*
 * onCreate injects the two extras and, if either is missing, shows a toast and closes. Otherwise
 * it fills the header texts and asks the presenter for tags and a page-view track. The submit
 * button checks the name and phone, then sends the order through the presenter. The presenter
 * answers through showSubmitResult, which either shows the message or goes on to payment, and
 * closes the screen in both cases.
 */
package com.xx.module.user_privilege.hotel_order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.HotelEntity;
import com.xx.common.entity.HotelInfoAppDto;
import com.xx.common.entity.PaymentEntity;

import java.util.List;

import app.base.BaseMvpActivity;
import app.binding.vip.PrivilegeActivityHotelOrderBinding;
import app.hotel.order.OrderContract;
import app.hotel.order.OrderPresenter;
import app.userprivilege.AppResources;
import app.util.DateUtils;
import app.util.ToastUtils;

/**
 * Books the hotel that the hotel info screen opened it for (extras "entity": the stay, "info": the
 * hotel): one room for the guest named here. A saved order goes on to payment (type 4, hotel).
 */
@Route(path = "/privilege/hotel/order/HotelOrderActivity")
public class HotelOrderActivity extends BaseMvpActivity<OrderPresenter, OrderContract.OrderView> implements View.OnClickListener {

    @Autowired(name = "entity")
    public HotelEntity hotelEntity;

    @Autowired(name = "info")
    public HotelInfoAppDto hotelInfo;

    private PrivilegeActivityHotelOrderBinding binding;

    @Override
    public OrderPresenter createPresenter() {
        return new OrderPresenter();
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public OrderContract.OrderView createContract() {
        return new OrderContract.OrderView() {
            @Override
            public void showSubmitResult(String msg, Integer orderId) {
                // A null order id means no order was saved, so only msg is shown; otherwise the id
                // and the hotel's price build the payment entity.
                if (orderId == null) {
                    ToastUtils.show(msg);
                } else {
                    ARouter.getInstance().build("/base/payment/PaymentModeActivity")
                            .withParcelable("payment", new PaymentEntity(4, orderId, hotelInfo.getPrice()))
                            .navigation();
                }
                // Runs in both branches, so a failed submit also closes the form.
                finish();
            }

            @Override
            public void showTags(List<String> tags) {
                // Tags are joined with two spaces, e.g. ["Wi-Fi", "Breakfast"] gives "Wi-Fi
                // Breakfast"; a null list clears the text.
                binding.tagText.setText(tags == null ? "" : TextUtils.join("  ", tags));
            }
        };
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.Id.iv_back) {
            finish();
        } else if (v.getId() == AppResources.Id.submit_text) {
            // Both fields are trimmed, so whitespace alone counts as empty and blocks the submit.
            String name = binding.nameInput.getText().toString().trim();
            String phone = binding.phoneInput.getText().toString().trim();
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)) {
                ToastUtils.show("请填写完整信息");
                return;
            }
            // One guest, one room, no bed choice and no identity card; the remark and email as typed.
            presenter.getContract().submitOrder(hotelInfo.getId(), 1, 1, 0, name, phone,
                    hotelEntity.getBeginDate().getTime(), hotelEntity.getEndDate().getTime(),
                    binding.remarkInput.getText().toString(), null, null, null,
                    binding.emailInput.getText().toString());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutRes.privilege_activity_hotel_order);
        ARouter.getInstance().inject(this);
        // Every later step needs both extras; returning right after finish keeps the rest of
        // onCreate from touching null fields.
        if (hotelEntity == null || hotelInfo == null) {
            ToastUtils.show("信息发生错误，请重新选择!");
            finish();
            return;
        }
        binding.toolbar.setTitle("酒店预订");
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.submitText.setOnClickListener(this);
        binding.titleText.setText(hotelInfo.getName());
        // The date line shows the stay's begin and end as month and day, then the span computed by
        // DateUtils.formatTimeSpan.
        binding.dateText.setText(DateUtils.formatDate(hotelEntity.getBeginDate(), "MM月dd日") + " - "
                + DateUtils.formatDate(hotelEntity.getEndDate(), "MM月dd日") + "  "
                + DateUtils.formatTimeSpan(hotelEntity.getBeginDate(), hotelEntity.getEndDate(), 1));
        binding.priceText.setText("¥" + hotelInfo.getPrice());
        presenter.getContract().loadTags();
        // The tracking payload is a JSON string built by hand, e.g. hotel id 12 gives {"id":12}.
        presenter.getContract().trackClick("hotel_order_page", "{\"id\":" + hotelInfo.getId() + "}");
    }
}
