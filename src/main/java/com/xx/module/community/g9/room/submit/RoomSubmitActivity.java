/*
 * Books a room. The room arrives by router injection, and the user picks dates on a separate date
 * screen whose HotelEntity result comes back as an EventBus event. That event updates the shown
 * total price; contact fields are then validated and the booking is sent through the presenter's
 * model. onCreate must inflate the binding and inject before initData reads roomInfo, and its
 * EventBus registration is paired with the unregister in onDestroy. The contract callback then
 * either shows a success dialog or opens payment with the current price string.
 */
package com.xx.module.community.g9.room.submit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.ClubRoomAppDto;
import com.xx.common.entity.HotelEntity;
import com.xx.common.entity.PaymentEntity;

import androidx.annotation.Nullable;

import app.base.BaseMvpActivity;
import app.community.R;
import app.ui.binding3.RoomSubmitBinding;
import app.util.BigDecimalUtils;
import app.util.DateUtils;
import app.widget.MessageDialog;
import app.util.ToastUtils;
import club.dorraro.submit.RoomSubmitContract;
import club.dorraro.submit.RoomSubmitPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 房间
 **/
@Route(path = "/community/g9/room/submit/RoomSubmitActivity")
public class RoomSubmitActivity extends BaseMvpActivity<RoomSubmitPresenter, RoomSubmitContract.RoomSubmitCallback> implements View.OnClickListener {
    private RoomSubmitBinding binding;

    /**
     * Starts empty, holds the room's unit price after initData and the total for the chosen dates
     * after onEvent; whatever it holds at submit time is what goes into the payment entity.
     */
    private String price = "";
    @Autowired(name = "info")
    public ClubRoomAppDto roomInfo;

    /**
     * Epoch milliseconds of the chosen stay bounds; zero means no date has been picked yet, which
     * onClick rejects before submitting.
     */
    private long beginTime;
    private long endTime;

    /**
     * Runs after injection, so a missing "info" extra leaves price empty instead of failing.
     */
    private void initData() {
        binding.toolbar.setTitle("房间预订");
        if (roomInfo != null) {
            price = roomInfo.getPrice();
        }
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public RoomSubmitContract.RoomSubmitCallback createContract() {
        return new RoomSubmitContract.RoomSubmitCallback() {
            @Override
            public void onSubmitted(Integer contractId) {
                // With a null contract id, a success dialog is shown and the screen closes only
                // once it is confirmed. Otherwise the payment screen receives the id and the
                // current price, and this screen finishes right away.
                if (contractId == null) {
                    new MessageDialog(RoomSubmitActivity.this)
                            .setOnConfirm(() -> closeActivity())
                            .setMessage("预订成功！")
                            .show();
                } else {
                    ARouter.getInstance().build("/base/payment/PaymentModeActivity")
                            .withParcelable("payment", new PaymentEntity(7, contractId, price))
                            .navigation();

                    finish();
                }
            }

            private void closeActivity() {
                finish();
            }
        };
    }

    @Override
    public RoomSubmitPresenter createPresenter() {
        return new RoomSubmitPresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.submit_button) {
            // Checks run in the order dates, name, phone. The first failure shows a toast, moves
            // focus to the empty field where there is one, and stops the submit.
            if (beginTime == 0 || endTime == 0) {
                ToastUtils.show("请选择预订日期");
                return;
            }
            if (TextUtils.isEmpty(binding.nameEdit.getText())) {
                ToastUtils.show("请输入联系人姓名");
                binding.nameEdit.requestFocus();
                return;
            }
            if (TextUtils.isEmpty(binding.phoneEdit.getText())) {
                ToastUtils.show("请输入联系人电话");
                binding.phoneEdit.requestFocus();
                return;
            }

            // Without a presenter or room the click does nothing. An empty remark is sent as null
            // rather than as an empty string.
            if (presenter != null && roomInfo != null) {
                presenter.getModel().submitRoom(binding.nameEdit.getText().toString(), binding.phoneEdit.getText().toString(),
                        roomInfo.getId(), beginTime, endTime,
                        TextUtils.isEmpty(binding.remarkEdit.getText()) ? null : binding.remarkEdit.getText().toString());
            }
        } else if (v.getId() == R.id.date_view) {
            // Type 2 is the same value onEvent checks, so only results of this kind of request
            // change the dates.
            HotelEntity date = new HotelEntity();
            date.setType(2);
            ARouter.getInstance().build("/base/hotel/date/select/HotelDateSelectActivity")
                    .withSerializable("date", date)
                    .navigation();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = RoomSubmitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.getBackView().setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        binding.dateView.setOnClickListener(this);

        // Injection happens after the views exist but before initData, which reads roomInfo.
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);

        initData();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so views can be updated directly; null entities and other
     * types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HotelEntity entity) {
        if (entity == null)
            return;

        if (entity.getType() == 2) {
            beginTime = entity.getBeginDate().getTime();
            endTime = entity.getEndDate().getTime();
            // The times are stored before this block, so even if formatting or the price
            // calculation throws, for example with no roomInfo, submit still sees the chosen
            // dates. The exception is only printed, and any later view update in the block is
            // skipped.
            try {
                binding.dateView.setText(DateUtils.formatMillis(beginTime, "yyyy/MM-dd") + " — " +
                        DateUtils.formatMillis(endTime, "yyyy/MM-dd"));

                //计算租金
                price = BigDecimalUtils.multiplyToPlainString(roomInfo.getPrice(), DateUtils.daysBetween(beginTime, endTime));
                binding.priceView.setText("¥" + price);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
