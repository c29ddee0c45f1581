package com.xx.module.club365.news;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.xx.common.entity.BannerAppDto;
import com.xx.common.entity.NewsAppDto;
import com.youth.banner.indicator.RectangleIndicator;

import app.client.common.adapter.ImageBannerAdapter;
import app.base.BaseActivity2;
import app.net.client.ApiClient;
import app.client.common.ui.SpaceItemDecoration;
import app.util.ToastUtils;
import app.client.module.club.R;
import app.client.module.club.databinding.NewsListBinding;
import app.news.list.NewsAdapter;
import app.news.list.NewsContract;
import app.news.list.NewsPresenter;

import g.t.a.b.d.a.f_2;
import g.t.a.b.d.d.e_2;
import g.t.a.b.d.d.g_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 资讯动态
 */
@Route(path = "/club/news/list/NewsListActivity")
public class NewsListActivity extends BaseActivity2<NewsPresenter, NewsContract.NewsView> implements View.OnClickListener, g_2, e_2 {

    private NewsListBinding binding;

    private NewsAdapter adapter;
    private List<NewsAppDto> newsList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NewsListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.setTitle("资讯动态");
        binding.toolbar.getBackView().setOnClickListener(this);

        // 刷新监听
        binding.refreshLayout.A(new ClassicsHeader(this));
        binding.refreshLayout.g(new ClassicsFooter(this));
        binding.refreshLayout.z(this);
        binding.refreshLayout.R(this);

        // banner
        binding.banner.setAdapter(new ImageBannerAdapter(Collections.emptyList())).setIndicator(new RectangleIndicator(this)).setOnBannerListener(this::openBanner).addBannerLifecycleObserver(this);
        binding.banner.setDatas(new ArrayList<>());

        newsList = new ArrayList<>();
        adapter = new NewsAdapter(this, newsList);

        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(14, 10, 13, 0));
        binding.recyclerView.setHasFixedSize(true);

        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.i0();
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
                if (banners.size() > 0) {
                    binding.banner.setDatas(banners);
                } else {
                    binding.banner.setVisibility(View.GONE);
                }
            }

            @Override
            public void showNews(List<NewsAppDto> list) {
                if (binding.refreshLayout.c0()) {
                    newsList.clear();
                    binding.refreshLayout.s();
                } else {
                    binding.refreshLayout.V();
                }

                if (list != null) {
                    newsList.addAll(list);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void finished() {
                ToastUtils.show("全部加载完成");
                binding.refreshLayout.Q(false);
                binding.refreshLayout.V();
            }
        };
    }

    /**
     * 加载banner
     */
    private void loadBanners() {
        if (presenter != null) {
            presenter.getContract().fetchBanners();
        }
    }

    /**
     * 加载
     */
    private void requestNews(boolean refresh) {
        if (presenter != null) {
            presenter.getContract().fetchNews(refresh);
        }
    }

    /**
     * 打开banner
     */
    private void openBanner(Object data, int position) {
        String url = newsList.get(position).getUrl() + "&token=" + ApiClient.getInstance().getBaseToken();
        ARouter.getInstance().build("/base/webview/WebViewActivity").withString("url", url).navigation();
    }

    // 刷新 -----------------------------------------------------------------------------------------

    @Override
    public void n0(@NonNull f_2 refreshLayout) {
        requestNews(false);
    }

    @Override
    public void d0(@NonNull f_2 refreshLayout) {
        binding.refreshLayout.Q(true);
        loadBanners();
        requestNews(true);
    }

    // 点击事件 ---------------------------------------------------------------------------------------------

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_view) {
            finish();
        }
    }
}
