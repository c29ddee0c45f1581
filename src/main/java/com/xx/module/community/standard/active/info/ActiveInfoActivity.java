/*
 * Shows one community activity's details, looked up by an id that ARouter injects from the "id"
 * extra, and offers payment and sign-up. onCreate injects the id before initView. initView sets up
 * an empty banner and image list, disables both footer buttons and requests the detail. bindData
 * then fills the views, stores the price in money, and enables the buttons unless the activity has
 * ended. onClick opens PayDialog or SignUpDialog, and their confirmations go to the model with
 * activityId. Order results return through onPayment and onSignUpPayment, which open the payment
 * screen for an order id or the order list for null.
 */
package com.xx.module.community.standard.active.info;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.CommunityActivityInfoAppDto;
import com.xx.common.entity.PaymentEntity;
import com.xx.common.widget.NumberIndicator;

import app.binding.PageNames;
import app.adapter.BannerUrlAdapter;
import app.adapter.StringListAdapter;
import app.base.BaseMvpActivity;
import app.util.ActivityStack;
import app.util.OrderStatusUtils;
import app.core.module.community.R;
import app.ui.binding3.BannerPageBinding;
import app.core.module.community.ui.active.info.ActiveInfoContract;
import app.core.module.community.ui.active.info.ActiveInfoPresenter;
import app.core.module.community.ui.active.info.dialog.PayDialog;
import app.core.module.community.ui.active.info.dialog.SignUpDialog;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/community/standard/active/info/ActiveInfoActivity")
public class ActiveInfoActivity extends BaseMvpActivity<ActiveInfoPresenter, ActiveInfoContract.Callback> implements PayDialog.Listener,
        SignUpDialog.Listener, View.OnClickListener {
	/**
	 * Filled by ARouter inject, and stays 0 when the "id" extra is absent.
	 */
	@Autowired(name = "id")
	public int activityId;

	private BannerPageBinding binding;
	private List<String> images;
	private StringListAdapter imageAdapter;
	private PayDialog payDialog;
	private SignUpDialog signUpDialog;
	/**
	 * Price text from the latest bindData, and null until the first detail arrives. It is sent to
	 * both dialogs and to the payment screen.
	 */
	private String money;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = BannerPageBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		binding.toolbar.getBackView().setOnClickListener(this);
		binding.footerText5.setOnClickListener(this);
		binding.footerText6.setOnClickListener(this);

		// Must run before initView, because initView ends in requestDetail, which reads
		// activityId. Reversing the order would request id 0.
		ARouter.getInstance().inject(this);
		initView();
	}

	@Override
	public boolean isLoadingEnabled() {
		return true;
	}

	@Override
	public ActiveInfoPresenter createPresenter() {
		return new ActiveInfoPresenter();
	}

	@Override
	public ActiveInfoContract.Callback createContract() {
		return new ActiveInfoContract.Callback() {
			@Override
			public void onDetailLoaded(CommunityActivityInfoAppDto activityAppDto) {
				if (activityAppDto != null) bindData(activityAppDto);
			}

			@Override
			public void onPayment(Integer orderId) {
				// A null order id opens the order list limited to ACTIVITY orders. Any other id
				// opens the payment screen with that id and the stored money.
				if (orderId == null) {
					ARouter.getInstance().build("/user/order/list/OrderListActivity")
							.withSerializable("tabs", OrderStatusUtils.getStatusOptions("ACTIVITY"))
                            .withString("title", "课程/活动").withString("type", "ACTIVITY").navigation();
				} else {
					ARouter.getInstance().build("/base/payment/PaymentModeActivity")
							.withParcelable("payment", new PaymentEntity(0, orderId, money)).navigation();
				}
			}

			@Override
			public void onSignUpPayment(Integer orderId) {
				// Same routing as onPayment, so a change to one branch needs the same change here.
				if (orderId == null) {
					ARouter.getInstance().build("/user/order/list/OrderListActivity")
							.withSerializable("tabs", OrderStatusUtils.getStatusOptions("ACTIVITY"))
                            .withString("title", "课程/活动").withString("type", "ACTIVITY").navigation();
				} else {
					ARouter.getInstance().build("/base/payment/PaymentModeActivity")
							.withParcelable("payment", new PaymentEntity(0, orderId, money)).navigation();
				}
			}
		};
	}

	private void requestDetail() {
		ActiveInfoPresenter presenter = this.presenter;
		if (presenter != null) presenter.getModel().loadDetail(activityId);
		// Records a tracking event whose page params are built from activityId, once per detail
		// request.
		this.presenter.getModel().track("community_activities_item", new PageNames().buildPageParams("community_activities_item_page", activityId));
	}

	@Override
	public void onPayConfirm(String contact, String phone) {
		ActiveInfoPresenter presenter = this.presenter;
		// Sends the contact and phone entered in PayDialog, together with activityId, to the
		// model.
		if (presenter != null) presenter.getModel().pay(activityId, contact, phone);
	}

	@Override
	public void onSignUpConfirm(String contact, String phone) {
		ActiveInfoPresenter presenter = this.presenter;
		// Sends the contact and phone entered in SignUpDialog, together with activityId, to the
		// model.
		if (presenter != null) presenter.getModel().signUp(activityId, contact, phone);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Runs after super.onBackPressed so the home screen can still open when this is the last
		// activity.
		exitToHome();
	}

	// Opens the home screen when this page is the only one left in the stack.
	private void exitToHome() {
		// With a stack count of 1 (or 0), MainActivity is launched first. With 2 or more, the page
		// only finishes.
		if (ActivityStack.getInstance().getCount() < 2)
			ARouter.getInstance().build("/app/homepage/MainActivity").navigation();
		finish();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.iv_back) {
			exitToHome();
		} else if (v.getId() == R.id.Cl) {
			if (payDialog == null) {
				// Created on first click and reused afterwards, so the dialog receives money as it
				// stood at that first click.
				payDialog = new PayDialog(this, money);
				payDialog.setListener(ActiveInfoActivity.this);
			}
			payDialog.show();
		} else if (v.getId() == R.id.Ql) {
			if (signUpDialog == null) {
				// Like payDialog, built once with the money value current at the first click.
				signUpDialog = new SignUpDialog(this, money);
				signUpDialog.setListener(ActiveInfoActivity.this);
			}
			signUpDialog.show();
		}
	}

	private void initView() {
		binding.toolbar.setTitle("活动详情");
		// The banner starts with no items, and bindData later supplies topImages through setDatas.
		// The lifecycle observer ties the banner to this activity.
		binding.banner.setAdapter(new BannerUrlAdapter(new ArrayList<>())).setIndicator(new NumberIndicator(this)).addBannerLifecycleObserver(this);
		images = new ArrayList<>();
		imageAdapter = new StringListAdapter(this, images);
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		binding.recyclerView.setAdapter(imageAdapter);
		// Both buttons stay disabled until bindData runs, so they cannot be used while money is
		// still null.
		binding.footerText6.setEnabled(false);
		binding.footerText5.setEnabled(false);
		requestDetail();
	}

	private void bindData(CommunityActivityInfoAppDto activityAppDto) {
		List<String> images = activityAppDto.getImages();
		// A null image list leaves the current images in place, while an empty list clears them.
		if (images != null) {
			this.images.clear();
			this.images.addAll(images);
			imageAdapter.notifyDataSetChanged();
		}
		List<String> topImages = activityAppDto.getTopImages();
		if (topImages != null) binding.banner.setDatas(topImages);
		binding.actionText1.setText(activityAppDto.getName());
		// View names do not match their values: priceText shows the time, titleText the address,
		// and dateText the total user count as text.
		binding.priceText.setText(activityAppDto.getTime());
		binding.titleText.setText(activityAppDto.getAddress());
		binding.dateText.setText(String.valueOf(activityAppDto.getTotalUserCount()));
		binding.footerText1.setText(activityAppDto.getMoney() + "元");
		binding.actionText2.setText(activityAppDto.getContactsUser());
		binding.footerText3.setText(activityAppDto.getContactsNumber());
		binding.detailText.setText(activityAppDto.getApplyEndTime());
		this.money = activityAppDto.getMoney();
		// When isEnd is true, both buttons stay disabled and footerText6 switches to the ended
		// text and background. When it is false, both buttons are enabled with the sign-up style.
		binding.footerText6.setEnabled(!activityAppDto.isEnd());
		binding.footerText5.setEnabled(!activityAppDto.isEnd());
		if (activityAppDto.isEnd()) {
			binding.footerText6.setText("报名已截止");
			binding.footerText6.setBackgroundResource(R.drawable.bg_sign_up_ended);
		} else {
			binding.footerText6.setText("去报名");
			binding.footerText6.setBackgroundResource(R.drawable.bg_sign_up);
		}
	}
}
