/*
 * Shows a paged wish list with the same pull-to-refresh, load-more and row-popup flow, driven by
 * MinePresenter and its MineView callbacks. The activity owns dreamList and the adapter renders
 * it. reload requests come from refresh gestures, and onListLoaded clears or appends pages. Row
 * taps open a shared popup whose report and delete entries both go through showActionDialog,
 * selected by a type code. A loaded detail replaces its row in place, while a confirmed delete
 * removes the row.
 */
package com.xx.module.club365.dream.mine;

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
import app.ui.binding2.ClubRefreshList6Binding;
import app.dream.list.DreamListAdapter;
import app.dream.mine.presenter.MineContract;
import app.dream.mine.presenter.MinePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的心愿
 */
@Route(path = "/club/dream/mine/DreamMineActivity")
public class DreamMineActivity extends BaseMvpActivity<MinePresenter, MineContract.MineView> implements OnRefreshLoadMoreListener, DreamListAdapter.DreamItemListener {
    /**
     * Set in onCreate; the callbacks reach refreshLayout, recyclerView and hintText through it.
     */
    private ClubRefreshList6Binding binding;

    private DreamListAdapter adapter;
    /**
     * Handed to the adapter once; every change below is followed by a matching notify call.
     */
    private List<WishAppDto> dreamList;

    private CommentFooterBinding popupBinding;//举报，删除的弹层
    /**
     * Built on first use and kept for the activity's lifetime.
     */
    private PopupWindow popupWindow;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ClubRefreshList6Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.setTitle("我的心愿");
        binding.toolbar.getBackView().setOnClickListener(this::onBackClick);

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        ((SimpleItemAnimator)binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        dreamList = new ArrayList<>();
        adapter = new DreamListAdapter(this, dreamList);
        adapter.setListener(this);
        binding.recyclerView.setAdapter(adapter);

        // Fires onRefresh through the header, so the first page uses reload(true).
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public MineContract.MineView createContract() {
        return new MineContract.MineView() {
            @Override
            public void onLiked(int id, int position) {
                ToastUtils.show("举报成功");
            }

            @Override
            public void onDetailLoaded(WishAppDto dto, int position) {
                // Swaps in the fresh item at the position captured when the row was tapped; a null
                // dto or an out-of-range position is ignored. notifyItemChanged rebinds only that
                // row, and change animations were switched off in onCreate so it does not
                // cross-fade.
                if(null != dto && null != dreamList && position >= 0 && position < dreamList.size()) {
                    dreamList.set(position,dto);
                    adapter.notifyItemChanged(position);
                }
            }

            @Override
            public void onListLoaded(List<WishAppDto> list) {
                // The header state decides the mode. A pull or autoRefresh clears the list and
                // stops the header; otherwise the page is appended and the footer stops.
                if(binding.refreshLayout.isRefreshing()) {
                    //刷新
                    dreamList.clear();
                    binding.refreshLayout.finishRefresh();
                } else {
                    //加载更多
                    binding.refreshLayout.finishLoadMore();
                }
                // A null page adds nothing, so it counts as empty.
                if(null != list) {
                    dreamList.addAll(list);
                }
                // hintText is visible only while the list is empty. setEnableLoadMore then gets
                // false, which onRefresh sets back to true.
                if (dreamList.size() > 0) {
                    binding.hintText.setVisibility(View.GONE);
                } else {
                    binding.hintText.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setEnableLoadMore(false);
                }

                // A full rebind is needed since clearing and appending can shift all positions.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onUnliked(String id, int position) {
                ToastUtils.show("删除成功");
                // Guards against a stale position. For example, after a refresh leaves 2 rows, a
                // delete reply for position 4 is ignored.
                if(null != dreamList && position >= 0 && position < dreamList.size()) {
                    dreamList.remove(position);
                    adapter.notifyItemRemoved(position);
                }
            }

            @Override
            public void finished() {
                //加载完成
                binding.refreshLayout.finishLoadMore();
                // Once the last page is reached, load-more stays disabled until onRefresh
                // re-enables it.
                binding.refreshLayout.setEnableLoadMore(false);
                ToastUtils.show("全部加载完成");
            }
        };
    }

    @Override
    public MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Re-enabled before reloading because an empty page or finished() may have turned it off.
        binding.refreshLayout.setEnableLoadMore(true);
        loadDreams(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadDreams(false);
    }

    @Override
    public void onSupportClick(int position, int fromChannelId) {
        // The reply comes back in onDetailLoaded with this same position.
        if (null != presenter) {
            (presenter).getContract().openDetail(fromChannelId,position);
        }
    }

    @Override
    public void onDetailClick(final int position, final WishAppDto dto, View view) {
        if (null == dto||null==view) return;
        // The view is inflated once. The listeners below are re-attached on every open so the
        // lambdas capture the current position and dto.
        if(null == popupBinding) {
            popupBinding = CommentFooterBinding.inflate(getLayoutInflater(),null,false);
        }
        popupBinding.titleText.setOnClickListener(clickedView-> onReportClick(position,dto,clickedView));
        popupBinding.timeText.setOnClickListener(clickedView-> onDeleteClick(position,dto,clickedView));
        // Delete and its divider are visible only when dto.isMy() is true.
        popupBinding.divider.setVisibility(dto.isMy()?View.VISIBLE:View.GONE);
        popupBinding.timeText.setVisibility(dto.isMy()?View.VISIBLE:View.GONE);

        if(null == popupWindow){
            popupWindow = new PopupWindow(popupBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Lets a touch outside the popup close it.
            popupWindow.setOutsideTouchable(true);
        }

        // Anchored below the tapped view at its end edge, 100 px left and 10 px down.
        PopupWindowCompat.showAsDropDown(popupWindow,view,-100,10,Gravity.END);
    }


    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    /**
     * Without a presenter no request is made.
     */
    private void loadDreams(boolean isRefresh) {
        if (null != presenter) {
            presenter.getContract().reload(isRefresh);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onReportClick(int position,final WishAppDto dto,View view) {
        // Type 0 selects the report branch of showActionDialog.
        showActionDialog(position,dto.getId(),0);
    }

    private void onDeleteClick(int position,final WishAppDto dto,View view) {
        showActionDialog(position,dto.getId(),1);
    }

    /**
     * type 0 leads to likeItem and type 1 to unlikeItem. The two callers pass only these values,
     * and id and position are final so the dialog listener can capture them.
     */
    private void showActionDialog(final int position,final int id,int type) {
        // The popup closes before the presenter check, so it is dismissed even when no dialog
        // follows.
        if (null != popupWindow) {
            popupWindow.dismiss();
        }
        if (null == presenter) return;

        ConfirmDialog dialog = new ConfirmDialog(this);
        if(type == 0) {
            dialog.setMessage("是否举报该心愿？").setConfirmListener(new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    (presenter).getContract().likeItem(id,position);
                }

                @Override
                public void onCancel() {

                }
            });
        } else if(type == 1) {
            dialog.setMessage("是否删除该心愿？").setConfirmListener(new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    (presenter).getContract().unlikeItem(id,position);
                }

                @Override
                public void onCancel() {

                }
            });
        }
        // Cancel does nothing in either branch; confirm sends the request whose reply reaches
        // onLiked or onUnliked.
        dialog.show();
    }

}
