/*
 * Shows the user's gift cards in a pull-to-refresh, paged list, with links to the exchange,
 * recharge and usage-rules screens. Refresh and load-more both go through loadData, which asks the
 * presenter's model for the first or the next page. The model answers through the DataListener:
 * showPage fills the list, finished ends paging, and showDetail opens a GiftCardDetailDialog.
 * giftList is the same list instance the adapter reads, so showPage changes it in place and then
 * notifies the adapter. autoRefresh in onCreate and onNewIntent starts a refresh, which reaches
 * onRefresh and loads the first page.
 */
package com.xx.module.user_center.gift.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.xx.common.entity.GiftCardUseAppDto;
import com.xx.common.entity.GiftCardUserAppDto;
import com.xx.common.entity.IdKVAppDto;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.binding.AppConfig;
import app.callback2.ItemCallback;
import app.base.BaseMvpActivity;
import app.widget.SpaceItemDecoration;
import app.util.ToastUtils;
import app.usercenter.config.AppResources;
import app.ui.binding5.RefreshListGiftBinding;
import app.user.gift.mine.mvp.GiftCardContract;
import app.user.gift.mine.mvp.GiftCardDetailDialog;
import app.user.gift.mine.mvp.GiftCardMineAdapter;
import app.user.gift.mine.mvp.MyGiftPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/gift/mine/MyGiftActivity")
public class MyGiftActivity extends BaseMvpActivity<MyGiftPresenter, GiftCardContract.DataListener> implements View.OnClickListener, ItemCallback<GiftCardUserAppDto>, OnRefreshListener, OnLoadMoreListener {

    private RefreshListGiftBinding binding;
    /**
     * Handed to the adapter in onCreate, so it must be changed in place and never reassigned, or
     * the adapter would keep showing the old list.
     */
    private List<GiftCardUserAppDto> giftList;
    private GiftCardMineAdapter adapter;

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    /**
     * The reset flag goes to the model and comes back in showPage, where true clears the list;
     * nothing loads while the presenter is null.
     */
    private void loadData(boolean reset) {
        if (presenter != null) {
            presenter.getModel().onRefresh(reset);
        }
    }

    @Override
    public GiftCardContract.DataListener createContract() {
        return new GiftCardContract.DataListener() {
            @Override
            public void showDetail(IdKVAppDto<Integer, String, List<GiftCardUseAppDto>> entity) {
                new GiftCardDetailDialog(MyGiftActivity.this, entity).show();
            }

            @Override
            public void showPage(boolean reset, List<GiftCardUserAppDto> data) {
                // A reset replaces the contents and stops the header animation, while a later page
                // appends and stops the footer. The footer is only reachable when load-more is
                // enabled.
                if (reset) {
                    giftList.clear();
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                // A null page adds nothing but still updates the empty state below and stops the
                // animation above.
                if (data != null) {
                    giftList.addAll(data);
                }
                // The state comes from the whole list, not this page. For example, a refresh that
                // returns 0 cards shows titleView and turns load-more off. A later page of 0 cards
                // after 10 loaded ones hides titleView and leaves load-more on.
                if (giftList.size() > 0) {
                    binding.titleView.setVisibility(View.GONE);
                } else {
                    binding.titleView.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void finished() {
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableLoadMore(false);
                ToastUtils.show("全部加载完成");
            }
        };
    }

    @Override
    public MyGiftPresenter createPresenter() {
        return new MyGiftPresenter();
    }

    @Override
    public void onItem(int pos, GiftCardUserAppDto data) {
        // Only the card's id is sent, and the detail comes back later through showDetail; a null
        // item or presenter is ignored.
        if (presenter != null && data != null) {
            presenter.getModel().onDetailRequested(data.getId());
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Undoes the setEnableLoadMore(false) set in showPage or finished before reloading from the
        // first page.
        binding.refreshLayout.setEnableLoadMore(true);
        loadData(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadData(false);
    }

    /**
     * Ids that match none of these branches do nothing, including any of the registered views
     * whose id is not listed.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.ViewIds.back) {
            finish();
        } else if (v.getId() == AppResources.ViewIds.edit) {
            ARouter.getInstance().build("/base/webview/WebViewActivity").withString("url", AppConfig.GIFT_CARD_RULE_URL).navigation();
        } else if (v.getId() == AppResources.ViewIds.recharge) {
            ARouter.getInstance().build("/user/gift/recharge/RechargeGiftActivity").navigation();
        } else if (v.getId() == AppResources.ViewIds.exchange) {
            ARouter.getInstance().build("/user/gift/exchange/ExchangeGiftActivity").navigation();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RefreshListGiftBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.setTitle("我的礼品卡");
        binding.toolbar.setEditViewVisible(true);
        binding.toolbar.setEditText("使用说明");
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.toolbar.getEditView().setOnClickListener(this);
        // emptyView and actionView use the same handler as the toolbar, so what they do depends
        // only on their view ids.
        binding.emptyView.setOnClickListener(this);
        binding.actionView.setOnClickListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.list.addItemDecoration(new SpaceItemDecoration(20, 20, 0, 20, 20));
        // Created before autoRefresh, so the list and adapter exist when the first showPage
        // arrives.
        giftList = new ArrayList<>();
        adapter = new GiftCardMineAdapter(this, giftList, this);
        binding.list.setAdapter(adapter);
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads from the first page when the activity is reused with a new intent; the binding
        // check skips this if onCreate has not set it.
        if (binding != null) {
            binding.refreshLayout.autoRefresh();
        }
    }
}
