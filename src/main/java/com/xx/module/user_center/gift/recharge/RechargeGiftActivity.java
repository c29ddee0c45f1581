/*
 * Shows a list of gift cards and lets the user retry a failed load by tapping the title text.
 * onCreate builds the view binding, wires the clicks, creates the giftCards list that the adapter
 * reads, and then asks the presenter to load. Results arrive in onGiftsLoaded on the callback
 * object built by createContract. That method replaces the list contents in place and switches the
 * title text between hidden, an empty message and a retry prompt.
 */
package com.xx.module.user_center.gift.recharge;

import app.gift.recharge.GiftCardAdapter;
import app.gift.recharge.RechargeGiftContract;
import app.gift.recharge.RechargeGiftPresenter;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xx.common.entity.GiftCardAppDto;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.base.BaseMvpActivity;
import com.xx.module.user_center.R;
import app.ui.binding5.ToolbarRecyclerBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/gift/recharge/RechargeGiftActivity")
public class RechargeGiftActivity extends BaseMvpActivity<RechargeGiftPresenter, RechargeGiftContract.RechargeGiftListView> implements View.OnClickListener {
    private ToolbarRecyclerBinding binding;
    /**
     * The adapter holds this same instance. The callback only clears and refills it, so the
     * adapter always sees the current cards.
     */
    private List<GiftCardAppDto> giftCards;
    private GiftCardAdapter adapter;

    /**
     * No request is made while the presenter is null, so a retry tap then does nothing.
     */
    private void loadGiftCards() {
        if (null != presenter) {
            presenter.getContract().loadGifts();
        }
    }

    @Override
    public RechargeGiftPresenter createPresenter() {
        return new RechargeGiftPresenter();
    }

    @Override
    public RechargeGiftContract.RechargeGiftListView createContract() {
        return new RechargeGiftContract.RechargeGiftListView() {
            @Override
            public void onGiftsLoaded(List<GiftCardAppDto> list) {
                // A null list counts as a failed load, while an empty non-null list is a
                // successful load with no cards. For example, if 3 cards are shown and a null
                // result arrives, the 3 cards and the title text stay as they were.
                if (null == list) {
                    // Loading failed: offer a retry only when nothing is shown yet
                    if (giftCards.size() <= 0) {
                        binding.titleText.setVisibility(View.VISIBLE);
                        binding.titleText.setText("点击重新获取数据");
                    }
                } else {
                    // Clearing before adding makes a reload replace the cards instead of appending
                    // to them. notifyDataSetChanged then redraws every row.
                    giftCards.clear();
                    giftCards.addAll(list);
                    adapter.notifyDataSetChanged();
                    if (giftCards.size() > 0) {
                        binding.titleText.setVisibility(View.GONE);
                    } else {
                        binding.titleText.setVisibility(View.VISIBLE);
                        binding.titleText.setText("暂无礼品卡");
                    }
                }
            }
        };
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // The back icon closes the screen, and a tap on the title text starts another load.
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.title_text) {
            loadGiftCards();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ToolbarRecyclerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.setTitle("示例礼品卡");
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.titleText.setOnClickListener(this);

        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The list and adapter are created before loadGiftCards, so the callback never reads a
        // null giftCards.
        giftCards = new ArrayList<>();
        adapter = new GiftCardAdapter(this, giftCards);
        binding.recyclerView.setAdapter(adapter);

        loadGiftCards();
    }
}
