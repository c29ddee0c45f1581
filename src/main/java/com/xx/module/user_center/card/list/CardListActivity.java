/*
 * Shows the user's club cards in a pull-to-refresh list with no paging. autoRefresh in initView
 * starts the first load, and onRefresh asks the presenter's contract to loadCards. showCards then
 * ends the refresh and replaces the whole list. cardList is shared with the adapter and is changed
 * in place, so notifyDataSetChanged redraws the rows. The back button finishes the activity.
 */
package com.xx.module.user_center.card.list;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.xx.common.entity.ClubCardAppDto;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.base.BaseMvpActivity;
import app.widget.SpaceItemDecoration;
import app.usercenter.config.AppResources;
import app.client.module.user.binding.CardListBinding;
import app.clubcard.list.CardListAdapter;
import app.clubcard.list.CardListContract;
import app.clubcard.list.CardListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员卡列表
 */
@Route(path = "/user/card/list/CardListActivity")
public class CardListActivity extends BaseMvpActivity<CardListPresenter, CardListContract.CardListView>
    implements OnRefreshListener, View.OnClickListener {
  private CardListBinding binding;

  /**
   * The adapter holds this same list, so it is cleared and refilled rather than replaced.
   */
  private List<ClubCardAppDto> cardList;
  private CardListAdapter adapter;

  @Override public CardListContract.CardListView createContract() {
    return new CardListContract.CardListView() {
      // Each response replaces all rows. A null list leaves the list empty, which shows the empty
      // text.
      @Override public void showCards(List<ClubCardAppDto> list) {
        // Nothing is updated when the binding has no refreshLayout, so the refresh state and the
        // rows stay as they were.
        if (null != binding.refreshLayout) {
          binding.refreshLayout.finishRefresh();
          cardList.clear();
          if (null != list) cardList.addAll(list);
          if (cardList.size() > 0) {
            binding.emptyText.setVisibility(View.GONE);
          } else {
            binding.emptyText.setVisibility(View.VISIBLE);
          }
          adapter.notifyDataSetChanged();
        }
      }
    };
  }

  @Override public CardListPresenter createPresenter() {
    return new CardListPresenter();
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = CardListBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    binding.toolbar.getBackView().setOnClickListener(this);
    initView();
  }

  @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    loadCards();
  }

  @Override public void onClick(View view) {
    if (view.getId() == AppResources.ViewIds.backButton) finish();
  }

  private void loadCards() {
    // With no presenter nothing is requested and the refresh never finishes.
    if (null != presenter) presenter.getContract().loadCards();
  }

  private void initView() {
    binding.toolbar.setTitle("会员卡");
    binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
    binding.refreshLayout.setOnRefreshListener(this);
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    binding.recyclerView.addItemDecoration(new SpaceItemDecoration(15, 15, 0, 15, 15));
    cardList = new ArrayList<>();
    adapter = new CardListAdapter(this, cardList);
    binding.recyclerView.setAdapter(adapter);

    // Triggers onRefresh and the first loadCards call. It runs last so the adapter and list
    // already exist when results arrive.
    binding.refreshLayout.autoRefresh();
  }
}
