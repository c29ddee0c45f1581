/*
 * Shows a news feed with a banner carousel above a paged, pull-to-refresh list. onCreate registers
 * this activity as the refresh, load-more and back-click listener, then calls autoRefresh. Each
 * refresh re-enables load-more and asks the presenter for banners and the first news page, while
 * load-more asks for the next page. Results come back through the contract from createContract:
 * banners fill or hide the carousel, news pages replace or extend newsList, which the adapter
 * reads, and finished turns load-more off.
 */
package com.xx.module.club365.news;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.xx.common.entity.BannerAppDto;
import com.xx.common.entity.NewsAppDto;
import com.youth.banner.indicator.RectangleIndicator;

import app.adapter.BannerImageAdapter;
import app.base.BaseMvpActivity;
import app.util.BannerNavigator;
import app.widget.SpaceItemDecoration;
import app.util.ToastUtils;
import app.client.module.club.R;
import app.client.module.club.databinding.NewsListBinding;
import app.news.list.NewsAdapter;
import app.news.list.NewsContract;
import app.news.list.NewsPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 资讯动态
 */
@Route(path = "/club/news/list/NewsListActivity")
public class NewsListActivity extends BaseMvpActivity<NewsPresenter, NewsContract.NewsView> implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    private NewsListBinding binding;

    private NewsAdapter adapter;
    private List<NewsAppDto> newsList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NewsListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.setTitle("资讯动态");
        // The back view's click goes to onClick, which finishes only if that view's id is
        // R.id.iv_back.
        binding.toolbar.getBackView().setOnClickListener(this);

        // 刷新监听
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        // banner
        binding.banner.setAdapter(new BannerImageAdapter(Collections.emptyList())).setIndicator(new RectangleIndicator(this)).setOnBannerListener(this::openBanner).addBannerLifecycleObserver(this);
        // Starts the carousel with no items until showBanners supplies data.
        binding.banner.setDatas(new ArrayList<>());

        // Shared with the adapter and changed only in place, so notifyDataSetChanged reflects
        // every update.
        newsList = new ArrayList<>();
        adapter = new NewsAdapter(this, newsList);

        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(14, 10, 13, 0));
        binding.recyclerView.setHasFixedSize(true);

        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.autoRefresh();
    }

    @Override
    public NewsPresenter createPresenter() {
        return new NewsPresenter();
    }

    @Override
    public NewsContract.NewsView createContract() {
        return new NewsContract.NewsView() {
            @Override
            public void showBanners(List<BannerAppDto> banners) {
                // An empty list hides the carousel. Nothing here makes it visible again, so later
                // non-empty banners only replace its data.
                if (banners.size() > 0) {
                    binding.banner.setDatas(banners);
                } else {
                    binding.banner.setVisibility(View.GONE);
                }
            }

            @Override
            public void showNews(List<NewsAppDto> list) {
                // Whether to replace or append is decided by the layout's refreshing state, not by
                // the flag passed to loadNews.
                if (binding.refreshLayout.isRefreshing()) {
                    newsList.clear();
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }

                // A null page adds nothing and skips the adapter notification.
                if (list != null) {
                    newsList.addAll(list);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void finished() {
                ToastUtils.show("全部加载完成");
                // Load-more stays disabled until onRefresh enables it again.
                binding.refreshLayout.setEnableLoadMore(false);
                binding.refreshLayout.finishLoadMore();
            }
        };
    }

    /**
     * 加载banner
     */
    private void loadBanners() {
        if (presenter != null) {
            presenter.getContract().loadBanners();
        }
    }

    /**
     * 加载
     */
    private void requestNews(boolean refresh) {
        // No request is made while presenter is null.
        if (presenter != null) {
            presenter.getContract().loadNews(refresh);
        }
    }

    /**
     * 打开banner
     */
    private void openBanner(Object data, int position) {
        // Every banner item must be a BannerAppDto, since the data is cast before navigation.
        BannerNavigator.navigateBanner(this, -1, (BannerAppDto) data);
    }

    // 刷新 -----------------------------------------------------------------------------------------

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        requestNews(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        binding.refreshLayout.setEnableLoadMore(true);
        // Banners are reloaded on every refresh but not on load-more.
        loadBanners();
        requestNews(true);
    }

    // 点击事件 ---------------------------------------------------------------------------------------------

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
