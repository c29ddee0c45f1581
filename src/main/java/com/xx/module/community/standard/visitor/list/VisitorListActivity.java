/*
 * Shows the user's visitor records in a list with pull-to-refresh and load-more. A refresh asks
 * the model to load with the reset flag, and a reset result in showVisitors replaces the list;
 * load-more asks without the flag, and its result is appended. finished turns load-more off until
 * the next refresh turns it back on. Each row can be deleted, which marks it with a fixed status
 * once the model answers, or opened, which offers its stored invitation again by SMS or WeChat.
 */
package com.xx.module.community.standard.visitor.list;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xx.common.entity.CommunityVisitorAppDto;
import com.xx.common.entity.ShareAppDto;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.base.BaseMvpActivity;
import app.util.ShareHelper;
import app.widget.ConfirmDialog;
import app.widget.SpaceItemDecoration;
import app.util.ToastUtils;
import app.community.R2;
import app.ui.binding3.RefreshToolbarBinding;
import app.community.visitor.list.VisitorContract;
import app.community.visitor.list.VisitorListAdapter;
import app.community.visitor.list.VisitorPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/community/standard/visitor/list/VisitorListActivity")
public class VisitorListActivity extends BaseMvpActivity<VisitorPresenter, VisitorContract.ViewContract> implements OnRefreshListener,
        OnLoadMoreListener, VisitorListAdapter.OnVisitorActionListener, View.OnClickListener {

    private RefreshToolbarBinding binding;

    /**
     * The list is owned by this activity and handed to the adapter; showVisitors and showMessage
     * change it, and each follows its change with an adapter notify.
     */
    private List<CommunityVisitorAppDto> visitorList;
    private VisitorListAdapter visitorAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RefreshToolbarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.getBackView().setOnClickListener(this);
        initViews();
    }

    /**
     * isRefresh is true for pull-to-refresh and false for load-more; nothing is requested when no
     * presenter is attached.
     */
    private void loadVisitors(boolean isRefresh) {
        if (presenter != null) {
            presenter.getModel().loadList(isRefresh);
        }
    }

    private void initViews() {
        binding.toolbar.setTitle("访客记录");
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        SpaceItemDecoration decoration = new SpaceItemDecoration(10, 10, 0, 10, 5);
        binding.recyclerView.addItemDecoration(decoration);
        visitorList = new ArrayList<>();
        visitorAdapter = new VisitorListAdapter(this, visitorList);
        visitorAdapter.setListener(this);
        binding.recyclerView.setAdapter(visitorAdapter);

        // autoRefresh starts the first load through onRefresh, so no separate initial request is
        // made.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public void onDelete(int position) {
        // Positions past the end are ignored; the row's id is sent together with its position so
        // that showMessage can later update that same row.
        if (presenter != null && visitorList != null && position < visitorList.size()) {
            presenter.getModel().deleteVisitor(position, visitorList.get(position).getId());
        }
    }

    @Override
    public VisitorContract.ViewContract createContract() {
        return new VisitorContract.ViewContract() {
            @Override
            public void showMessage(int position, String message) {
                // Marks the row at the given position with a fixed status text instead of removing
                // it, and redraws only that row.
                if (visitorList != null && position < visitorList.size()) {
                    visitorList.get(position).setStatus("已失效");
                    visitorAdapter.notifyItemChanged(position);
                }
            }

            @Override
            public void showVisitors(boolean isReset, List<CommunityVisitorAppDto> list) {
                // A reset ends the refresh animation and empties the list before new items go in;
                // otherwise the load-more footer is closed and new items are appended.
                if (isReset) {
                    binding.refreshLayout.finishRefresh();
                    visitorList.clear();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                // A null or empty result adds nothing. Resetting with 0 items leaves the list
                // empty and shows the title view, while appending 0 items to 5 existing ones keeps
                // the title view hidden.
                if (list != null && list.size() > 0) {
                    visitorList.addAll(list);
                }
                if (visitorList.size() > 0) {
                    binding.titleView.setVisibility(View.GONE);
                } else {
                    binding.titleView.setVisibility(View.VISIBLE);
                }
                visitorAdapter.notifyDataSetChanged();
            }

            @Override
            public void finished() {
                // Tells the user there is no more data, closes the footer and disables load-more;
                // only onRefresh turns it back on.
                ToastUtils.show(VisitorListActivity.this.getString(R2.string.no_more_data));
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableLoadMore(false);
            }
        };
    }

    @Override
    public VisitorPresenter createPresenter() {
        return new VisitorPresenter();
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Undoes the setEnableLoadMore(false) set in finished before loading with the reset flag.
        binding.refreshLayout.setEnableLoadMore(true);
        loadVisitors(true);
    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        loadVisitors(false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R2.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onDetail(int position) {
        if (visitorList != null && position < visitorList.size()) {
            ShareAppDto share = visitorList.get(position).getShare();
            // Rows without share data open no dialog.
            if (share == null) {
                return;
            }
            // The cancel button sends the invitation by SMS, the confirm button shares it to
            // WeChat.
            ConfirmDialog dialog = new ConfirmDialog(this);
            // Neither choice here opens the record list, and no dismissal listener is set, so
            // closing the dialog leaves the list as it is.
            dialog.setMessage("请选择邀请方式").setCancelText("短信").setConfirmText("微信").setConfirmListener(new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    ShareHelper.shareWebPageTo(VisitorListActivity.this, share.getLinkUrl(), share.getTitle(),
                            share.getContent(), share.getImgUrl(), null, SHARE_MEDIA.WEIXIN);
                }

                @Override
                public void onCancel() {
                    // An smsto: URI with no number lets the user pick the recipient; the body is
                    // the title, content and link on separate lines.
                    Uri smsToUri = Uri.parse("smsto:");
                    Intent sendIntent = new Intent(Intent.ACTION_SENDTO, smsToUri);
                    sendIntent.putExtra("sms_body", share.getTitle() + "\n" +
                            share.getContent() + "\n" +
                            share.getLinkUrl());
                    startActivity(sendIntent);

                }
            }).show();
        }
    }
}
