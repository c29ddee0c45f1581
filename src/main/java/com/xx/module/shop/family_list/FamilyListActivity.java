/*
 * Lists family headlines in a pull-to-refresh list with paging. A refresh or load-more gesture
 * calls loadData, which asks the presenter's contract for a page. The answer comes back through
 * the HeadlinesView callbacks, which replace the list on refresh or append to it on load-more, and
 * then stop the refresh widget. The firstLoad flag ties the full-screen loading indicator to the
 * first request only: loadData shows it while the flag is set, and the first callback of either
 * kind clears the flag and hides it.
 */
package com.xx.module.shop.family_list;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.base.BaseMvpActivity;
import com.xx.common.entity.FamilyHeadlinesAppDto;
import app.util.ActivityStack;
import app.widget.SpaceItemDecoration;
import app.util.ToastUtils;
import com.xx.module.shop.R;
import app.ui.binding4.RecyclerRefreshBinding;
import app.family.headlines.HeadlinesAdapter;
import app.family.headlines.HeadlinesContract;
import app.family.headlines.HeadlinesListPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/shop/family/headlines/list/FamilyListActivity")
public class FamilyListActivity extends BaseMvpActivity<HeadlinesListPresenter, HeadlinesContract.HeadlinesView> implements OnRefreshListener, OnLoadMoreListener {
    private RecyclerRefreshBinding binding;
    private HeadlinesAdapter adapter;
    private List<FamilyHeadlinesAppDto> familyList;
    /**
     * Stays true until the first showList or finished callback, and gates the one-time loading
     * indicator.
     */
    private boolean firstLoad = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_family_list);
        binding.toolbar.getBackView().setOnClickListener(this::onBackClicked);
        initViews();
        // Requests the first page directly with refresh=true, so the list is cleared when that
        // page arrives.
        loadData(true);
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

    private void loadData(boolean refresh) {
        if (presenter != null) {
            // Only the first request shows the loading indicator. Later requests rely on the
            // refresh header or footer.
            if (firstLoad) {
                showLoading();
            }
            presenter.getContract().loadPage(refresh);
        }
    }

    private void initViews() {
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(10, 0, 0, 0, 0));
        familyList = new ArrayList<>();
        adapter = new HeadlinesAdapter(this, familyList, presenter);
        binding.recyclerView.setAdapter(adapter);
    }

    private void onBackClicked(View view) {
        exitToHome();
    }

    @Override
    public HeadlinesContract.HeadlinesView createContract() {
        return new HeadlinesContract.HeadlinesView() {
            @Override
            public void showList(boolean refresh, List<FamilyHeadlinesAppDto> list) {
                // The first answer ends the initial loading state, whether it is a refresh or a
                // load-more.
                if (firstLoad) {
                    firstLoad = false;
                    hideLoading();
                }
                // On refresh the old items are dropped before the new page is added. On load-more
                // the page is appended: 20 items plus a 20-item page gives 40.
                if (refresh) {
                    binding.refreshLayout.finishRefresh();
                    familyList.clear();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                // A null or empty page adds nothing, but the adapter is still notified, so an
                // empty refresh page clears the list on screen.
                if (list != null && list.size() > 0) {
                    familyList.addAll(list);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void finished() {
                // Any failure shows a toast, stops both the refresh and load-more animations, and
                // turns off load-more until onRefresh turns it back on.
                ToastUtils.show(getString(R.string.load_failed));
                if (firstLoad) {
                    firstLoad = false;
                    hideLoading();
                }
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableLoadMore(false);
            }
        };
    }

    @Override
    public HeadlinesListPresenter createPresenter() {
        return new HeadlinesListPresenter();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Turns paging back on, since finished may have disabled it.
        refreshLayout.setEnableLoadMore(true);
        loadData(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadData(false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        exitToHome();
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }
}
