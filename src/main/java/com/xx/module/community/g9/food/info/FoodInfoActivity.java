/*
 * Dish detail page: it loads one dish by id, shows its banner and detail images and the selected
 * count, and lets the user change that count. onCreate injects the extras, lets a deep-link "id"
 * query override the id and builds the views. The count buttons ask the presenter for new options,
 * and onOptionsLoaded stores the returned count and total and posts a ClubFoodEvent. Closing the
 * page goes through exitToHome.
 */
package com.xx.module.community.g9.food.info;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.ClubFoodAppDto;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.event.ClubFoodEvent;
import com.youth.banner.indicator.RectangleIndicator;

import androidx.annotation.Nullable;

import app.adapter.BannerUrlAdapter;
import app.adapter.StringListAdapter;
import app.base.BaseMvpActivity;
import app.util.ActivityStack;
import app.util.AppSettings;
import app.util.PhoneUtils;
import app.util.ShareHelper;
import com.xx.common.widget.dialog.CommunityAuthDialog;
import com.xx.module.community.R;
import app.ui.binding3.CommunityHomeBinding;
import community.foodinfo.FoodInfoApi;
import community.foodinfo.FoodInfoPresenter;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 菜品详情页面
 */
@Route(path = "/community/g9/food/info/FoodInfoActivity")
public class FoodInfoActivity extends BaseMvpActivity<FoodInfoPresenter, FoodInfoApi.FoodInfoResultCallback> implements View.OnClickListener {
	
	@Autowired(name = "id")
	public int id = -1;
	@Autowired(name = "position")
	public int position;
	@Autowired(name = "total")
	public int total = 0;
	
	/**
	 * Last loaded dish. It stays null until onFoodInfoLoaded delivers one, so share does nothing
	 * before then.
	 */
	public ClubFoodAppDto food;
	
	private CommunityHomeBinding binding;
	
	/**
	 * Selected count shown in tvTitle. It changes only from loaded data, never directly on a
	 * button click.
	 */
	private int carCount = 0;
	
	private List<String> infoImages;
	private StringListAdapter adapter;
	
	private void exitToHome() {
		// When ActivityStack reports fewer than two entries, the main screen is opened before this
		// page finishes.
		if (ActivityStack.getInstance().getCount() < 2) {
			ARouter.getInstance()
					.build("/app/homepage/MainActivity")
					.navigation();
		}
		finish();
	}
	
	private void loadData() {
		if (presenter != null) {
			presenter.getContract().loadFoodInfo(id);
		}
	}
	
	private void initViews() {
		binding.toolbar.setShareViewVisible(true);
		binding.toolbar.setTitle("餐饮详情");
		
		// The banner starts with an empty data list, and bindFood fills it later.
		this.infoImages = new ArrayList<>();
		this.binding.bannerView
				.setAdapter(new BannerUrlAdapter(new ArrayList<>()))
				.setIndicator(new RectangleIndicator(this))
				.addBannerLifecycleObserver(this);
		
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		adapter = new StringListAdapter(this, infoImages);
		binding.recyclerView.setAdapter(adapter);
		
		loadData();
	}
	
	private void updateSelection() {
		binding.tvTitle.setText(String.valueOf(carCount));
		// Example: with carCount 3 and total 5, tvTitle shows "3" and the subtitle shows the label
		// with 5.
		binding.tvSubtitle.setText("已选菜品（" + this.total + "）");
	}
	
	private void bindFood() {
		if (food == null) {
			return;
		}
		
		List<String> topImages = food.getTopImages();
		// An empty or missing image list hides the banner instead of showing it blank.
		if (topImages != null && topImages.size() > 0) {
			binding.bannerView.setVisibility(View.VISIBLE);
			binding.bannerView.setDatas(topImages);
		} else {
			binding.bannerView.setVisibility(View.GONE);
		}
		
		infoImages.clear();
		if (food.getInfoImages() != null) {
			infoImages.addAll(food.getInfoImages());
		}
		adapter.notifyDataSetChanged();

		this.carCount = food.getCarCount();
		updateSelection();
	}
	
	@Override
	public FoodInfoApi.FoodInfoResultCallback createContract() {
		return new FoodInfoApi.FoodInfoResultCallback() {
			@Override
			public void onOptionsLoaded(int carCount, KeyValueAppDto<Integer, String> data) {
				// The count is stored even when data is null, but the labels and the event are
				// updated only when data arrives.
				FoodInfoActivity.this.carCount = carCount;

				if (data != null) {
					Integer vTotal = data.getKey();
					if (vTotal != null) {
						// A null key keeps the previous total.
						total = vTotal;
					}
					updateSelection();

					// The event carries the launch position so a receiver can tell which item
					// changed.
					EventBus.getDefault().post(new ClubFoodEvent(carCount, position, data));
				}
			}

			@Override
			public void onFoodInfoLoaded(ClubFoodAppDto food) {
				if (food != null) {
					FoodInfoActivity.this.food = food;
					bindFood();
				}
			}
		};
	}
	
	@Override
	public FoodInfoPresenter createPresenter() {
		return new FoodInfoPresenter();
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		exitToHome();
	}
	
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.iv_back) {
			exitToHome();
		} else if (v.getId() == R.id.iv_share) {
			if (food != null && food.getShare() != null) {
				ShareHelper.shareWebPage(this,
						food.getShare().getLinkUrl(),
						food.getShare().getTitle(),
						food.getShare().getContent(),
						food.getShare().getImgUrl(),
						null
				);
			}
		} else if (v.getId() == R.id.tv_home_more) {
			// The phone number comes from the current project settings and is dialed only if the
			// dialog is confirmed.
			final String phone = AppSettings.getInstance().getCurrentProject().getTelphone();
			new CommunityAuthDialog(this).setTitleText("联系管家").setMessageText(phone).setDialogListener(new CommunityAuthDialog.CommunityAuthListener() {
				@Override
				public void onConfirm() {
					PhoneUtils.dialPhone(FoodInfoActivity.this, phone);
				}

				@Override
				public void onCancel() {

				}
			}).show();
		} else if (v.getId() == R.id.iv_avatar) {
			if (carCount <= 0) {
				return;
			}
			
			// Requests one less, e.g. carCount 3 asks for 2 with false. Clicks at 0 are ignored.
			int count = carCount - 1;
			if (presenter != null) {
				presenter.getContract().loadOptions(id, false, count);
			}
			
		} else if (v.getId() == R.id.iv_cover) {
			// Increments are refused once carCount is above 10000, so the largest request is
			// 10001.
			if (carCount > 10000) {
				return;
			}
			
			int count = carCount + 1;
			if (presenter != null) {
				presenter.getContract().loadOptions(id, true, count);
			}
		}
	}
	
	@Override
	public boolean isLoadingEnabled() {
		return true;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = CommunityHomeBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		binding.toolbar.getBackView().setOnClickListener(this);
		binding.toolbar.getShareView().setOnClickListener(this);
		
		binding.tvMore.setOnClickListener(this);
		
		binding.ivAvatar.setOnClickListener(this);
		binding.ivCover.setOnClickListener(this);

		ARouter.getInstance()
				.inject(this);

		try {
			Uri data = getIntent().getData();
			if (data != null) {
				// A deep link's "id" query overrides the extra. A non-numeric value throws, is
				// caught, and leaves the previous id.
				String sid = data.getQueryParameter("id");
				if (!TextUtils.isEmpty(sid)) {
					id = Integer.parseInt(sid);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The views are built in finally so the page still loads if the deep-link id could not
			// be parsed.
			initViews();
			loadData();
		}
	}
}
