/*
 * Shows a paged, pull-to-refresh list of complaints driven by a presenter contract. Refresh and
 * load-more gestures from the refresh layout call loadList, which asks the presenter for a page.
 * The presenter answers through the View2 callbacks built in createContract, which fill the shared
 * complainList that the adapter renders. Item actions come back through onAction and either open a
 * reply dialog or forward an approve call. showMessage then reloads the list from the first page.
 * initView has to run before any callback arrives, because complainList, the adapter and the
 * refresh layout listeners are set up there.
 */
package com.xx.module.community.standard.complain.list;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import app.base.BaseMvpActivity;
import com.xx.common.entity.CommunityComplainAppDto;
import com.xx.common.ui.InputDialog;
import app.widget.SpaceItemDecoration;
import community.complain.list.ComplainListAdapter;
import community.complain.list.ComplainListContract;
import community.complain.list.ComplainListPresenter;
import app.util.ToastUtils;
import com.xx.module.community.R;
import com.xx.module.community.databinding.ComplainListBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：投诉列表页面
 */
@Route(path = "/community/standard/complain/list/ComplainListActivity")
public class ComplainListActivity extends BaseMvpActivity<ComplainListPresenter,ComplainListContract.View2> implements OnRefreshListener, OnLoadMoreListener, ComplainListAdapter.OnActionListener, View.OnClickListener {
    private ComplainListBinding binding;
    /**
     * This is the same list instance handed to the adapter, so it is changed in place by clearing
     * and appending rather than replaced. A new list assigned here would leave the adapter showing
     * the old one.
     */
    private List<CommunityComplainAppDto> complainList;
    private ComplainListAdapter adapter;

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ComplainListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.getBackView().setOnClickListener(this);
        initView();

    }

    /**
     * Does nothing when presenter is null. true reloads from the first page and false fetches the
     * next page.
     */
    private void loadList(boolean isRefresh) {
        if (presenter !=null)
            presenter.getContract().loadComplains(isRefresh);
    }

    private void initView() {
        binding.titleBar.setTitle("投诉列表");
        //设置 Header 为 ClassicsHeader
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(10, 10, 0, 10, 5));
        complainList = new ArrayList<>();
        adapter = new ComplainListAdapter(this, complainList);
        adapter.setOnActionListener(this);
        binding.recyclerView.setAdapter(adapter);
        // autoRefresh starts the first load through onRefresh, so no direct loadList call is
        // needed here.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public ComplainListContract.View2 createContract() {
        return new ComplainListContract.View2(){

            @Override
            public void showComplains(boolean isRefresh, List<CommunityComplainAppDto> list) {

                // On refresh the old rows are dropped before the new page is added; on load-more
                // the page is appended. Either way the matching header or footer spinner is
                // closed.
                if (isRefresh){
                    binding.refreshLayout.finishRefresh();
                    complainList.clear();
                }else{
                    binding.refreshLayout.finishLoadMore();
                }
                // A null or empty page adds nothing. The empty view depends on the total list, so
                // an empty load-more page keeps the existing rows visible.
                if (list != null && list.size()>0)
                    complainList.addAll(list);
                if (complainList.size() >0){
                    binding.emptyView.setVisibility(View.GONE);
                }else{
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }

            // The message text is not displayed. Load-more is re-enabled and the list reloads from
            // the first page, so the list reflects the action just taken.
            @Override
            public void showMessage(String message) {
                //刷新列表
                binding.refreshLayout.setEnableLoadMore(true);
                loadList(true);
            }

            @Override
            public void updateComplainStatus(int position, boolean isClose) {
                // Positions past the end are ignored, e.g. position 5 when a refresh has left only
                // 3 items.
                if (complainList!=null && position < complainList.size()){
                    complainList.get(position).setSolve(isClose);
                    adapter.notifyItemChanged(position);
                }
            }

            // Called when no further pages exist. After the toast the footer is closed and
            // load-more is turned off until the next refresh turns it back on.
            @Override
            public void finished() {

                ToastUtils.show(getString(R.string.no_more_data));
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableLoadMore(false);

            }
        };
    }

    @Override
    public ComplainListPresenter createPresenter() {
        return new ComplainListPresenter();
    }

    /**
     * Action 100000 opens a reply dialog. Every other action code is forwarded unchanged, together
     * with isClose, to approveComplain.
     */
    @Override
    public void onAction(int action, int id, boolean isClose) {
        //回复投诉
        if (action == 100000){
            InputDialog replyDialog = new InputDialog(this);
            replyDialog.show();
            // The reply is sent only when the dialog is confirmed, with the content as entered.
            replyDialog.setOnConfirmListener(content -> {
                replyComplain(id, content);
            });
        }else{
            if (presenter != null)
                presenter.getContract().approveComplain(id, isClose, action);
        }
    }

    private void replyComplain(int id, String content) {
        presenter.getContract().sendReply(id, content);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Turned back on for every refresh because finished() disables it once the last page is
        // reached.
        binding.refreshLayout.setEnableLoadMore(true);
        loadList(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadList(false);
    }

    @Override
    public void onClick(View v) {
        // Only the title bar's back view is registered with this listener.
        if (v.getId() == R.id.back) {
            finish();
        }
    }
}
