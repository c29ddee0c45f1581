/*
 * Shows one club card's image, balance and a paged list of its money records, with pull-to-refresh
 * and load-more through a SmartRefreshLayout. Opening the screen triggers a refresh through
 * autoRefresh. Each refresh or load-more asks the presenter's contract for records of cardId, and
 * the results come back through showRecords. showRecords changes moneyList in place, and the
 * adapter shares that list. finished shows a load-failed toast and turns load-more off. Load-more
 * stays off until the next refresh turns it back on.
 */
package com.xx.module.user_center.card.consume;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.xx.common.entity.ClubCardAppDto;
import com.xx.common.entity.ClubCardUserMoneyAppDto;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.base.BaseMvpActivity;
import app.util.ToastUtils;
import app.usercenter.config.AppResources;
import app.client.module.user.binding.ConsumeListBinding;
import app.clubcard.consume.ConsumeContract;
import app.clubcard.consume.ConsumeRecordAdapter;
import app.clubcard.consume.ConsumeRecordPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/card/consume/ConsumeListActivity")
public class ConsumeListActivity extends BaseMvpActivity<ConsumeRecordPresenter, ConsumeContract.RecordListView>
    implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener {

  /**
   * Filled from the intent by ARouter inject in onCreate, and null when the extra is missing.
   */
  @Autowired(name = "info")
  public ClubCardAppDto cardInfo;

  /**
   * Stays 0 when cardInfo is null, and 0 is then still sent to loadRecords.
   */
  private int cardId = 0;

  private ConsumeListBinding binding;
  /**
   * The same instance is passed to the adapter, so it must be cleared and refilled, never
   * reassigned.
   */
  private ArrayList<ClubCardUserMoneyAppDto> moneyList;
  private ConsumeRecordAdapter adapter;

  @Override public ConsumeContract.RecordListView createContract() {
    return new ConsumeContract.RecordListView() {
      // With clear true, the refresh ends and old rows are dropped before the new page is added.
      // With clear false, the page is appended and load-more ends.
      @Override public void showRecords(boolean clear, List<ClubCardUserMoneyAppDto> list) {
        if (clear) {
          binding.refreshLayout.finishRefresh();
          moneyList.clear();
        } else {
          binding.refreshLayout.finishLoadMore();
        }
        if (null != list && list.size() > 0) moneyList.addAll(list);
        // The empty view follows the whole accumulated list, not this page. A load-more that
        // returns nothing keeps existing rows visible.
        if (moneyList.size() > 0) {
          binding.emptyView.setVisibility(View.GONE);
        } else {
          binding.emptyView.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
      }

      // Load-more is disabled here, and only onRefresh re-enables it.
      @Override public void finished() {
        ToastUtils.show(getString(AppResources.StringIds.loadFailed));
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.setEnableLoadMore(false);
      }
    };
  }

  @Override public ConsumeRecordPresenter createPresenter() {
    return new ConsumeRecordPresenter();
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ConsumeListBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    binding.toolbar.getBackView().setOnClickListener(this);
    // Must run before initView, which reads cardInfo to set cardId, the image and the balance.
    ARouter.getInstance().inject(this);
    initView();
  }

  @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    // Reverses any earlier setEnableLoadMore(false) from finished before the first page is
    // reloaded.
    binding.refreshLayout.setEnableLoadMore(true);
    loadConsumeList(true);
  }

  @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    loadConsumeList(false);
  }

  @Override public void onClick(View view) {
    if (view.getId() == AppResources.ViewIds.backButton) finish();
  }

  /**
   * When presenter is null the request is silently skipped, and the refresh indicator is never
   * finished by showRecords.
   */
  private void loadConsumeList(boolean clear) {
    if (null != presenter) presenter.getContract().loadRecords(cardId, clear);
  }

  private void initView() {
    binding.toolbar.setTitle("会员卡");
    binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
    binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
    binding.refreshLayout.setOnRefreshListener(this);
    binding.refreshLayout.setOnLoadMoreListener(this);
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    moneyList = new ArrayList<>();
    // The adapter shares moneyList, so notifyDataSetChanged in showRecords is enough to redraw it.
    adapter = new ConsumeRecordAdapter(this, moneyList);
    binding.recyclerView.setAdapter(adapter);
    if (null != cardInfo) {
      cardId = cardInfo.getId();
      Glide.with(this)
          .load(cardInfo.getImage())
          .placeholder(AppResources.DrawableIds.placeholder)
          .error(AppResources.DrawableIds.placeholder)
          .into(binding.cardImage);
      binding.balanceText.setText("余额：" + cardInfo.getMoney());
    }
    // Fires onRefresh, which requests the first page with clear true.
    binding.refreshLayout.autoRefresh();
  }
}
