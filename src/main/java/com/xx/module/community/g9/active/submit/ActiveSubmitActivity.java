/*
 * Booking form for one club activity passed in as "info". onCreate wires the clicks, injects info
 * and shows its price. The footer button checks name and phone, then sends the id, contact
 * details, quantity and optional email to the presenter. The submit callback either confirms the
 * booking or opens payment for the returned order.
 */
package com.xx.module.community.g9.active.submit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.ClubActivityAppDto;
import com.xx.common.entity.PaymentEntity;

import androidx.annotation.Nullable;

import app.base.BaseMvpActivity;
import app.util.ToastUtils;
import app.widget.MessageDialog;
import community.activesubmit.ActiveSubmitApi;
import community.activesubmit.ActiveSubmitPresenter;
import com.xx.module.community.R;
import app.ui.binding3.FormBinding;

@Route(path = "/community/g9/active/submit/ActiveSubmitActivity")
public class ActiveSubmitActivity extends BaseMvpActivity<ActiveSubmitPresenter, ActiveSubmitApi.ActiveSubmitResultCallback> implements View.OnClickListener {
	
	@Autowired(name = "info")
	public ClubActivityAppDto info;
	
	private FormBinding binding;
	
	private String price = "";
	/**
	 * Ticket count, kept between 1 and 999 by the two count handlers below.
	 */
	private int quantity = 1;

	@Override
	public boolean isLoadingEnabled() {
		return true;
	}
	
	private void initViews() {
		binding.toolbar.setTitle("活动预订");
		
		if (info != null) {
			this.price = info.getPrice();
			binding.noticeView.setText("¥" + price);
		}
	}
	
	@Override
	public ActiveSubmitApi.ActiveSubmitResultCallback createContract() {
		return new ActiveSubmitApi.ActiveSubmitResultCallback() {
			@Override
			public void onSubmitted(Integer orderId) {
				// A null order id is handled as a booking with nothing to pay: a dialog confirms
				// it and closes the page on confirm.
				if (orderId == null) {
					new MessageDialog(ActiveSubmitActivity.this)
							.setOnConfirm(() -> finishPage())
                            .setMessage("预订成功！").show();
				} else {
					// Otherwise the order goes to the payment screen with the price taken from
					// info, and this form closes.
					ARouter.getInstance()
							.build("/base/payment/PaymentModeActivity")
							.withParcelable("payment", new PaymentEntity(8, orderId, price))
							.navigation();
					finish();
				}
			}
			
			private void finishPage() {
				finish();
			}
		};
	}
	
	@Override
	public ActiveSubmitPresenter createPresenter() {
		return new ActiveSubmitPresenter();
	}
	
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.iv_back) {
			finish();
		} else if (v.getId() == R.id.footer_view) {
			// Name and phone are required. The first empty one gets focus and stops the submit.
			if (TextUtils.isEmpty(binding.nameInput.getText())) {
				ToastUtils.show("请输入联系人姓名");
				binding.nameInput.requestFocus();
				return;
			}
			
			if (TextUtils.isEmpty(binding.phoneInput.getText())) {
				ToastUtils.show("请输入联系人电话");
				binding.phoneInput.requestFocus();
				return;
			}
			
			// Without info there is no activity id to book, so nothing is sent. A blank email is
			// sent as null rather than as an empty string.
			if (presenter != null && info != null) {
				presenter.getContract().submit(
						info.getId(),
						binding.nameInput.getText().toString(),
						binding.phoneInput.getText().toString(),
						quantity,
						TextUtils.isEmpty(binding.emailInput.getText()) ? null : binding.emailInput.getText().toString()
				);
			}
			
		} else if (v.getId() == R.id.clear_icon) {
			// The decrement stops at 1, e.g. a count of 1 stays 1, and the count view changes only
			// when the value does.
			if (quantity <= 1) {
				return;
			}
			quantity--;
			binding.countView.setText(String.valueOf(quantity));
		} else if (v.getId() == R.id.avatar_view) {
			// The increment stops at 999.
			if (quantity >= 999) {
				return;
			}
			quantity++;
			binding.countView.setText(String.valueOf(quantity));
		}
	}
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		binding = FormBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		
		binding.toolbar.getBackView().setOnClickListener(this);
		
		binding.footerView.setOnClickListener(this);
		
		binding.clearIcon.setOnClickListener(this);
		binding.avatarView.setOnClickListener(this);
		
		// Injection comes before initViews, which reads info for the price.
		ARouter.getInstance()
				.inject(this);
		
		initViews();
	}
}
