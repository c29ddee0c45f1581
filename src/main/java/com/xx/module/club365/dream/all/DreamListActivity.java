/*
 * Shows a paged list of wishes with pull-to-refresh and load-more, plus buttons for the wish
 * rules, the user's own and liked wishes, and publishing. Refresh and load-more both call
 * requestPage, and onListLoaded replaces or appends to the shared dreams list depending on whether
 * a refresh is running. A detail tap opens a popup offering report and, for the user's own wishes,
 * delete. Each option opens a confirmation dialog whose confirm calls the model, and the result
 * callbacks remove or replace the row at the given position.
 */
package com.xx.module.club365.dream.all;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.binding.AppConfig;
import app.base.BaseMvpActivity;
import app.widget.ConfirmDialog;
import app.util.ToastUtils;
import app.binding.AppResources;
import app.ui.binding2.CommentFooterBinding;
import app.ui.binding2.CourseListBinding;
import app.dream.list.DreamListAdapter;
import app.dream.list.DreamListContract;
import app.dream.list.DreamListPresenter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xx.common.entity.WishAppDto;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/club/dream/all/DreamListActivity")
public class DreamListActivity extends BaseMvpActivity<DreamListPresenter, DreamListContract.DreamListView> implements View.OnClickListener,
        OnRefreshLoadMoreListener, DreamListAdapter.DreamItemListener {
    private CourseListBinding binding;
    /**
     * Both are created on the first detail click and reused after that. Their listeners are
     * rebound on every show so they act on the latest position and wish.
     */
    private CommentFooterBinding footerBinding;
    private PopupWindow popup;

    /**
     * Default title, replaced by ARouter.inject when a "wishName" extra is present.
     */
    @Autowired(name = "wishName")
    public String wishName = "心愿清单";
    private DreamListAdapter dreamAdapter;

    /**
     * Shared with dreamAdapter. Every callback changes this list in place and then notifies the
     * adapter.
     */
    private List<WishAppDto> dreams;

    /**
     * Passes isRefresh through to the model. With a null presenter the call does nothing.
     */
    private void requestPage(boolean isRefresh) {
        if (presenter != null) {
            presenter.getModel().refreshDreams(isRefresh);
        }
    }

    @Override
    public DreamListContract.DreamListView createContract() {
        return new DreamListContract.DreamListView() {
            @Override
            public void onDetailLoaded(WishAppDto dto, int position) {
                // Drops results whose position no longer fits the list, for example position 5
                // after a refresh has left only 3 rows.
                if (dto == null || dreams == null || position < 0 || position >= dreams.size())
                    return;
                // 更新 dreamAdapter
                dreams.set(position, dto);
                dreamAdapter.notifyItemChanged(position);
            }

            @Override
            public void onListLoaded(List<WishAppDto> items) {
                // The refresh state decides between replacing and appending: while refreshing, the
                // old rows are cleared; otherwise the new page is added after them by load-more.
                if (binding.refreshLayout.isRefreshing()) {
                    dreams.clear();
                    binding.refreshLayout.finishRefresh();
                } else
                    binding.refreshLayout.finishLoadMore();
                if (items != null)
                    dreams.addAll(items);

                // 显示空提示布局，如果数据为空
                if (dreams.size() > 0)
                    binding.firstText.setVisibility(View.GONE);
                else {
                    // An empty list shows the empty hint and turns load-more off until the next
                    // onRefresh turns it back on.
                    binding.firstText.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setEnableLoadMore(false);
                }

                dreamAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSupportResult(String status, int position) {
                ToastUtils.show("删除成功");
                // Removes the row only while the position is still in range. notifyItemRemoved
                // lets the rows below shift up.
                if (dreams != null && position >= 0 && position < dreams.size()) {
                    dreams.remove(position);
                    dreamAdapter.notifyItemRemoved(position);
                }
            }

            @Override
            public void onSupported(int id, int position) {
                ToastUtils.show("举报成功");
            }

            @Override
            public void finished() {
                // Ends the footer spinner and disables load-more, so no further pages are
                // requested until a refresh.
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableLoadMore(false);
                ToastUtils.show("全部加载完成");
            }
        };
    }

    @Override
    public DreamListPresenter createPresenter() {
        return new DreamListPresenter();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // setEnableLoadMore(false) is called on empty results and in finished(). This is the only
        // place setEnableLoadMore(true) is called, once per refresh.
        binding.refreshLayout.setEnableLoadMore(true);
        requestPage(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        requestPage(false);
    }

    @Override
    public void onClick(View view) {
        // The toolbar and header views registered in onCreate all route here and are told apart by
        // resource id.
        if (view.getId() == AppResources.IdResources.TOOLBAR_BACK) {
            finish();
        } else if (view.getId() == AppResources.IdResources.TOOLBAR_EDIT) {
            // 心愿规则页
            ARouter.getInstance().build("/base/webview/WebViewActivity").withString("url", AppConfig.WISH_RULE_URL).navigation();
        } else if (view.getId() == AppResources.IdResources.MINE_BUTTON) {
            // 我的心愿
            ARouter.getInstance().build("/club/dream/mine/DreamMineActivity").navigation();
        } else if (view.getId() == AppResources.IdResources.LIKE_BUTTON) {
            ARouter.getInstance().build("/club/dream/like/DreamLikeActivity").navigation();
        } else if (view.getId() == AppResources.IdResources.PUBLISH_BUTTON) {
            // 发布心愿
            ARouter.getInstance().build("/club/dream/publish/DreamPublishActivity").navigation();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the toolbar title is set, so a passed wishName replaces the
        // default.
        ARouter.getInstance().inject(this);
        binding = CourseListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setTitle(wishName);
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.toolbar.setEditViewVisible(true);
        binding.toolbar.setEditText("心愿规则");
        binding.toolbar.getEditView().setOnClickListener(this);

        binding.secondText.setOnClickListener(this);
        binding.thirdText.setOnClickListener(this);
        binding.headerImage.setOnClickListener(this);

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);

        ((SimpleItemAnimator) binding.listView.getItemAnimator()).setSupportsChangeAnimations(false);

        dreams = new ArrayList<>();
        dreamAdapter = new DreamListAdapter(this, dreams);
        dreamAdapter.setListener(this);
        binding.listView.setAdapter(dreamAdapter);

        // autoRefresh shows the header and triggers onRefresh, which loads the first page.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Returning to this activity scrolls to the top and reloads the list from the first page.
        binding.listView.scrollToPosition(0);
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public void onDetailClick(int position, WishAppDto dto, View target) {
        if (dto == null || target == null)
            return;

        if (footerBinding == null)
            footerBinding = CommentFooterBinding.inflate(getLayoutInflater(), null, false);
        footerBinding.titleText.setOnClickListener(v -> handleReportClick(position, dto, v));// 举报
        footerBinding.timeText.setOnClickListener(v -> handleDeleteClick(position, dto, v));// 删除
        // The divider and the delete entry show only for the user's own wish, so other wishes
        // offer report only.
        footerBinding.divider.setVisibility(dto.isMy() ? View.VISIBLE : View.GONE);
        footerBinding.timeText.setVisibility(dto.isMy() ? View.VISIBLE : View.GONE);// 删除

        if (popup == null) {
            popup = new PopupWindow(footerBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setOutsideTouchable(true);
        }
        // Anchors the popup below the tapped view, shifted 100 px left and 10 px down, aligned to
        // its end edge.
        PopupWindowCompat.showAsDropDown(popup, target, -100, 10, Gravity.END);
    }

    @Override
    public void onSupportClick(int position, int wishId) {
        if (presenter != null) {
            // The detail reply arrives in onDetailLoaded with the same position, which replaces
            // that row.
            presenter.getModel().loadDreamDetail(wishId, position);
        }
    }

    // 举报
    private void handleReportClick(int position, WishAppDto wish, View view) {
        // Type 0 selects the report dialog.
        showConfirmDialog(position, wish.getId(), 0);
    }

    // 删除
    private void handleDeleteClick(int position, WishAppDto wish, View view) {
        // Type 1 selects the delete dialog.
        showConfirmDialog(position, wish.getId(), 1);
    }

    private void showConfirmDialog(final int position, final int wishId, int type) {
        // Closes the popup before any dialog shows. With no presenter, no dialog is shown.
        if (popup != null)
            popup.dismiss();
        if (presenter != null) {
            final ConfirmDialog dialog = new ConfirmDialog(this);
            if (type == 0) {
                dialog.setMessage("是否举报该心愿？").setConfirmListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        // Passes the wish id and its row position to the model.
                        presenter.getModel().supportDream(wishId, position);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            } else if (type == 1) {
                dialog.setMessage("是否删除该心愿？").setConfirmListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        // Passes the wish id and its row position to the model.
                        presenter.getModel().cancelSupport(wishId, position);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
            dialog.show();
        }
    }
}
