/*
 * Shows a paged list of wish items in a pull-to-refresh RecyclerView and lets each row be reported
 * or deleted through a popup menu and a confirm dialog. The activity owns dreamList, which it
 * hands to the adapter. Pull and load-more gestures call reload on the presenter's contract. Pages
 * come back through the LikeView built in createContract, which clears or appends the list and
 * stops the matching header or footer. Row taps arrive through DreamItemListener. A confirmed
 * report or delete calls likeItem or unlikeItem with the row position, and that position comes
 * back in onLiked or onUnliked.
 */
package com.xx.module.club365.dream.like;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xx.common.entity.WishAppDto;

import app.base.BaseMvpActivity;
import app.widget.ConfirmDialog;
import app.util.ToastUtils;
import app.ui.binding2.CommentFooterBinding;
import app.ui.binding2.ListToolbarBinding;
import app.dream.like.presenter.LikeContract;
import app.dream.like.presenter.LikePresenter;
import app.dream.list.DreamListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 支持的心愿
 */
@Route(path = "/club/dream/like/DreamLikeActivity")
public class DreamLikeActivity extends BaseMvpActivity<LikePresenter, LikeContract.LikeView> implements OnRefreshLoadMoreListener, DreamListAdapter.DreamItemListener {
    /**
     * Set in onCreate; every contract callback reads refreshLayout and titleText through it, so
     * they rely on onCreate having run.
     */
    private ListToolbarBinding binding;

    private DreamListAdapter adapter;
    /**
     * Passed to the adapter once in onCreate; the contract callbacks change it and then tell the
     * adapter which rows changed.
     */
    private List<WishAppDto> dreamList;

    private CommentFooterBinding popupBinding;//举报，删除的弹层
    /**
     * Created on the first onDetailClick and reused after that; report and delete dismiss it
     * before their dialog opens.
     */
    private PopupWindow popupWindow;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ListToolbarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.setTitle("支持的心愿");
        binding.toolbar.getBackView().setOnClickListener(this::onBackClick);

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        ((SimpleItemAnimator)binding.listView.getItemAnimator()).setSupportsChangeAnimations(false);

        dreamList = new ArrayList<>();
        adapter = new DreamListAdapter(this, dreamList);
        adapter.setListener(this);
        binding.listView.setAdapter(adapter);

        // autoRefresh shows the header and fires onRefresh, so the first page arrives through the
        // same reload(true) path as a manual pull.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public LikeContract.LikeView createContract() {
        return new LikeContract.LikeView() {
            @Override
            public void onLiked(int id, int position) {
                ToastUtils.show("举报成功");
            }

            @Override
            public void onUnliked(int id, int position) {
                ToastUtils.show("删除成功");
                // The position was captured when the popup opened, so the list may have changed
                // since. For example, a refresh that shrinks the list from 3 rows to 1 makes
                // position 2 fail this check, and the result is ignored instead of throwing.
                if (null != dreamList && position >=0 && position < dreamList.size()) {
                    dreamList.remove(position);
                    adapter.notifyItemRemoved(position);
                }
            }

            @Override
            public void onDetailLoaded(WishAppDto dto, int position) {
                if (null != dreamList && position >=0 && position < dreamList.size()) {
                    dreamList.remove(position);
                    adapter.notifyItemRemoved(position);
                }
            }

            @Override
            public void onListLoaded(List<WishAppDto> list) {
                // Whether this page replaces or extends the list is read from the header state,
                // not passed in. During a pull or autoRefresh the old rows are cleared and the
                // header stops; otherwise the page is appended and the footer stops.
                if(binding.refreshLayout.isRefreshing()) {
                    //刷新
                    dreamList.clear();
                    binding.refreshLayout.finishRefresh();
                } else {
                    //加载更多
                    binding.refreshLayout.finishLoadMore();
                }
                // A null page adds nothing, so a refresh that returns null leaves the list empty.
                if(null != list) {
                    dreamList.addAll(list);
                }

                // titleText is visible only while the list is empty. setEnableLoadMore then gets
                // false, which onRefresh sets back to true.
                if (dreamList.size() > 0) {
                    binding.titleText.setVisibility(View.GONE);
                } else {
                    binding.titleText.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setEnableLoadMore(false);
                }
                // A full rebind is used because clear plus addAll can move every position.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void finished() {
                //加载完成
                binding.refreshLayout.finishLoadMore();
                // Load-more stays off after the last page until the next onRefresh turns it back
                // on.
                binding.refreshLayout.setEnableLoadMore(false);
                ToastUtils.show("全部加载完成");
            }
        };
    }

    @Override
    public LikePresenter createPresenter() {
        return new LikePresenter();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Re-enabled first because finished() or an empty result may have switched it off.
        binding.refreshLayout.setEnableLoadMore(true);
        loadDreams(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadDreams(false);
    }

    @Override
    public void onSupportClick(int position, int fromChannelId) {
        // The row position travels with the request and returns in onDetailLoaded.
        if (null != presenter) {
            (presenter).getContract().openDetail(fromChannelId,position);
        }
    }

    @Override
    public void onDetailClick(final int position, final WishAppDto dto,  View view) {
        // Without an item or an anchor view no popup is shown.
        if (null == dto||null==view) return;
        // Popup view and window are built once and reused. The listeners and delete visibility are
        // reset on every open, so they follow the current dto and position.
        if(null == popupBinding) {
            popupBinding = CommentFooterBinding.inflate(getLayoutInflater(),null,false);
        }

        popupBinding.titleText.setOnClickListener(clickedView-> reportDream(dto,position,clickedView));
        popupBinding.timeText.setOnClickListener(clickedView-> deleteDream(dto,position,clickedView));
        // The delete entry and its divider appear only when dto.isMy() is true; the report entry
        // is always visible.
        popupBinding.divider.setVisibility(dto.isMy()?View.VISIBLE:View.GONE);
        popupBinding.timeText.setVisibility(dto.isMy()?View.VISIBLE:View.GONE);

        if(null == popupWindow){
            popupWindow = new PopupWindow(popupBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Lets a touch outside the popup dismiss it.
            popupWindow.setOutsideTouchable(true);
        }

        // Drops below the anchor, aligned to its end edge, shifted 100 px left and 10 px down.
        PopupWindowCompat.showAsDropDown(popupWindow,view,-100,10,Gravity.END);
    }


    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    /**
     * No request is sent while presenter is null.
     */
    private void loadDreams(boolean isRefresh) {
        if (null != presenter) {
            presenter.getContract().reload(isRefresh);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Dismisses the popup even when presenter is null. On confirm it sends the captured id and
     * position to likeItem, and onLiked answers; cancel does nothing.
     */
    private void reportDream(final WishAppDto dto, final int position, View view) {
        if (null != popupWindow) {
            popupWindow.dismiss();
        }
        if (null == presenter) return;

        new ConfirmDialog(this).setMessage("是否举报该心愿？").setConfirmListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                (presenter).getContract().likeItem(dto.getId(),position);
            }

            @Override
            public void onCancel() {

            }
        }).show();

    }

    /**
     * Follows the same order as reportDream but calls unlikeItem, whose reply in onUnliked removes
     * the row at the same position.
     */
    private void deleteDream(final WishAppDto dto, final int position, View view) {
        if (null != popupWindow) {
            popupWindow.dismiss();
        }
        if (null == presenter) return;

        new ConfirmDialog(this).setMessage("是否删除该心愿？").setConfirmListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                (presenter).getContract().unlikeItem(dto.getId(),position);
            }

            @Override
            public void onCancel() {

            }
        }).show();

    }

}
