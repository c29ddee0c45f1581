/*
 * Shows a pull-to-refresh, load-more list of activity reviews under a toolbar with a back button.
 * onCreate wires the binding, listeners and adapter, then starts an automatic refresh. The refresh
 * and load-more callbacks call the presenter model's refresh with true or false. Results come back
 * through the view built in createContract, which replaces or appends reviews in the list the
 * adapter shares, and finished() shows a message and switches load-more off.
 */
package com.xx.module.club365.review;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.xx.common.entity.ActivityReviewAppDto;

import app.base.BaseMvpActivity;
import app.widget.SpaceItemDecoration;
import app.util.ToastUtils;
import com.xx.module.club365.R;
import app.ui.binding2.RefreshListBinding5;
import app.club.review.list.ReviewListAdapter;
import app.club.review.list.ReviewListContract;
import app.club.review.list.ReviewListPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/club/review/list/ReviewListActivity")
public class ReviewListActivity extends BaseMvpActivity<ReviewListPresenter, ReviewListContract.ReviewListView> implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    private RefreshListBinding5 binding;
    /**
     * Shared with the adapter from onCreate; showReviews changes it in place and then notifies the
     * adapter.
     */
    private List<ActivityReviewAppDto> reviews;
    private ReviewListAdapter adapter;

    /**
     * isInit is true from onRefresh and false from onLoadMore; nothing is requested while
     * presenter is null.
     */
    private void requestReviews(boolean isInit) {
        if (this.presenter != null) {
            ((ReviewListPresenter) this.presenter).getModel().refresh(isInit);
        }
    }

    @Override
    public ReviewListContract.ReviewListView createContract() {
        // The callbacks use binding, reviews and adapter, so they must only arrive after onCreate
        // has set them up.
        return new ReviewListContract.ReviewListView() {
            @Override
            public void showReviews(List<ActivityReviewAppDto> results) {
                // When isRefreshing() is true, the current reviews are cleared so the results
                // replace them. Otherwise the results are appended after the existing items.
                if (ReviewListActivity.this.binding.refreshLayout.isRefreshing()) {
                    ReviewListActivity.this.reviews.clear();
                    ReviewListActivity.this.binding.refreshLayout.finishRefresh();
                } else {
                    ReviewListActivity.this.binding.refreshLayout.finishLoadMore();
                }

                // A null result adds nothing; after a refresh the list then stays empty, since it
                // was cleared above. An empty list is added as is, which changes nothing.
                if (results != null) {
                    ReviewListActivity.this.reviews.addAll(results);
                }

                // A full redraw covers both the replaced rows after a refresh and the appended
                // rows after a load-more.
                ReviewListActivity.this.adapter.notifyDataSetChanged();
            }

            @Override
            public void finished() {
                // Passes false to setEnableLoadMore, which reverses the setEnableLoadMore(true) set
                // in onRefresh before each refresh request.
                ToastUtils.show("全部加载完成");
                ReviewListActivity.this.binding.refreshLayout.setEnableLoadMore(false);
                ReviewListActivity.this.binding.refreshLayout.finishLoadMore();
            }
        };
    }

    @Override
    public ReviewListPresenter createPresenter() {
        return new ReviewListPresenter();
    }

    // Pull to refresh
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Turns load-more back on, because finished() may have turned it off on an earlier pass.
        this.binding.refreshLayout.setEnableLoadMore(true);
        this.requestReviews(true);
    }

    // Load more
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more is not turned back on here; once finished() turns it off, only a refresh
        // enables it again.
        this.requestReviews(false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only a click on iv_back closes the screen; any other view id is ignored.
        if (id == R.id.iv_back) {
            this.finish();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = RefreshListBinding5.inflate(this.getLayoutInflater());
        this.setContentView(this.binding.getRoot());
        this.binding.toolbar.setTitle("精彩瞬间");
        // The back view reports to this activity's onClick, which closes the screen.
        this.binding.toolbar.getBackView().setOnClickListener(this);
        this.binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        this.binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        this.binding.refreshLayout.setOnRefreshListener(this);
        this.binding.refreshLayout.setOnLoadMoreListener(this);
        this.binding.recyclerView.addItemDecoration(new SpaceItemDecoration(14, 10, 13, 0));
        // The list must exist before the adapter wraps it, and the adapter must be set before
        // autoRefresh leads to onRefresh and then showReviews.
        this.reviews = new ArrayList();
        this.adapter = new ReviewListAdapter(this, this.reviews);
        this.binding.recyclerView.setAdapter(this.adapter);
        this.binding.refreshLayout.autoRefresh();
    }
}
