/*
 * Shows one family headline entry as a vertical list of image URLs, with a like counter, a share
 * action and a goods popup, all keyed by familyId. onCreate takes the id from the router extra,
 * lets a deep-link query parameter override it, then builds the views and asks the presenter's
 * contract to load the entry. The presenter answers through the View2 callbacks from
 * createContract, which fill imageList, goodsList, shareInfo and isLiked. The click handler reads
 * those fields, so until info arrives sharing does nothing and the goods popup shows an empty
 * list.
 */
package com.xx.module.shop.family_info;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.adapter.StringListAdapter;
import app.base.BaseMvpActivity;
import com.xx.common.entity.FamilyHeadlinesInfoAppDto;
import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.ShareAppDto;
import app.util.ActivityStack;
import app.util.ShareHelper;
import com.xx.module.shop.R;
import app.ui.binding4.RecyclerPageBinding;
import app.family.info.FamilyInfoContract;
import app.family.info.FamilyInfoPresenter;
import app.family.info.GoodsDialog;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/shop/family/headlines/info/FamilyInfoActivity")
public class FamilyInfoActivity extends BaseMvpActivity<FamilyInfoPresenter, FamilyInfoContract.View2> implements View.OnClickListener {
    /**
     * Defaults to 0. ARouter injection sets it from the int extra "id", and the deep link's query
     * parameter may then replace it.
     */
    @Autowired(name = "id")
    public int familyId;
    private RecyclerPageBinding binding;
    private ShareAppDto shareInfo;
    private StringListAdapter adapter;
    private List<String> imageList;
    private boolean isLiked;
    private List<GoodsAppDto> goodsList;
    private GoodsDialog goodsPopup;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_family_info);
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.toolbar.getShareView().setOnClickListener(this);
        binding.frameContainer.setOnClickListener(this);
        binding.titleView.setOnClickListener(this);
        // Injection must run before the deep-link parsing below so that a query parameter wins
        // over the extra: extra 3 with query id=7 loads entry 7.
        ARouter.getInstance().inject(this);
        // A deep link may carry the id as a query parameter
        try {
            Uri uri = getIntent().getData();
            if (uri != null) {
                String id = uri.getQueryParameter("id");
                if (!TextUtils.isEmpty(id)) {
                    // A non-numeric value makes parseInt throw; the catch logs it and familyId
                    // keeps the injected value.
                    familyId = Integer.parseInt(id);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs in finally so the views are built and the load is requested even when parsing
            // fails. initViews must come first because the callbacks write into the lists it
            // creates.
            initViews();
            requestFamilyInfo();
        }
    }

    // Opens the home page when no other activity is left in the stack
    private void exitToHome() {
        // Fewer than 2 tracked activities means nothing would remain after finish, so the home
        // route is opened first.
        if (ActivityStack.getInstance().getCount() < 2) {
            ARouter.getInstance().build("/app/homepage/MainActivity").navigation();
        }
        finish();
    }

    private void requestFamilyInfo() {
        // With no presenter the request is skipped and the page stays empty.
        if (presenter != null) {
            presenter.getContract().loadInfo(familyId);
        }
    }

    private void initViews() {
        binding.toolbar.setShareViewVisible(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        imageList = new ArrayList<>();
        adapter = new StringListAdapter(this, imageList);
        binding.recyclerView.setAdapter(adapter);
        goodsList = new ArrayList<>();
    }

    @Override
    public FamilyInfoContract.View2 createContract() {
        return new FamilyInfoContract.View2() {
            @Override
            public void showCount(int count) {
                // Each count response flips isLiked rather than reading the state from data, then
                // redraws the count and the icon with the new state.
                isLiked = !isLiked;
                showLikeCount(count);
            }

            @Override
            public void showInfo(FamilyHeadlinesInfoAppDto info) {
                // A response without images is ignored entirely, so the share data, like state and
                // goods are not updated either.
                if (info != null && info.getImages() != null) {
                    shareInfo = info.getShare();
                    // The list handed to the adapter in initViews is refilled in place, and then
                    // the adapter is notified.
                    imageList.clear();
                    imageList.addAll(info.getImages());
                    adapter.notifyDataSetChanged();
                    isLiked = info.isLike();
                    showLikeCount(info.getLikeCount());
                    List<GoodsAppDto> goods = info.getGoods();
                    // A null goods list leaves the previous goods in place.
                    if (goods != null) {
                        goodsList.clear();
                        goodsList.addAll(goods);
                    }
                }
            }
        };
    }

    private void showLikeCount(int count) {
        binding.subtitleView.setText(String.valueOf(count));
        // The icon follows isLiked, so callers set that flag before calling this.
        if (isLiked) {
            binding.iconView.setImageResource(R.drawable.icon_liked);
        } else {
            binding.iconView.setImageResource(R.drawable.icon_unliked);
        }
    }

    @Override
    public FamilyInfoPresenter createPresenter() {
        return new FamilyInfoPresenter();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        exitToHome();
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id between toolbar back, toolbar share, the like frame and the goods
        // title.
        if (view.getId() == R.id.iv_back) {
            exitToHome();
        } else if (view.getId() == R.id.iv_share) {
            // Share clicks are ignored until showInfo has stored share data.
            if (shareInfo != null) {
                ShareHelper.shareWebPage(this, shareInfo.getLinkUrl(), shareInfo.getTitle(), shareInfo.getContent(), shareInfo.getImgUrl(), null);
            }
        } else if (view.getId() == R.id.frameContainer) {
            if (presenter != null) {
                // Shows the loading indicator, then asks the presenter to change the like for
                // familyId. The new count arrives in showCount.
                showLoading();
                presenter.getContract().loadCount(familyId);
            }
        } else if (view.getId() == R.id.pageTitle) {
            // The dialog is created once and reused. Each click shows the current goodsList, which
            // is empty until info loads.
            if (goodsPopup == null) {
                goodsPopup = new GoodsDialog(this);
            }
            goodsPopup.showGoods(goodsList);
        }
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }
}
