/*
 * Searches supermarket goods by keyword and shows the results in a two-column grid with
 * pull-to-refresh and load-more. When the user submits a keyword from the keyboard's search
 * action, the activity sends it to the presenter, which answers through the view contract.
 * onGoodsLoaded either replaces the whole list or appends to it, and finished() turns load-more
 * off until the next refresh or search turns it back on. Tapping a goods item sends that item's id
 * to the presenter, and onCartCountLoaded confirms it with a toast.
 */
package com.xx.module.community.restaurant_supermarket.supermarket.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xx.common.bean.GoodsAppBean;
import com.xx.common.bean.GoodsCarAppDto;
import com.xx.common.bean.KeyValueDto;
import com.xx.common.entity.BannerAppDto;

import com.xx.base.adapter.AppAdapter;
import app.base.BaseMvpActivity;
import app.util.ToastUtils;
import com.xx.module.community.R;
import app.community.supermarketsearch.SupermarketSearchContract;
import app.community.supermarketsearch.SupermarketSearchPresenter;
import com.xx.module.community.databinding.ActivitySupermarketSearchBinding;
import com.goods.app.ui.adapter.GoodsAdapter;

import java.util.List;

/**
 * 搜索具体实现
 */
@Route(path = "/community/xsw/supermarket/SupermarketSearchActivity")
public class SupermarketSearchActivity extends BaseMvpActivity<SupermarketSearchPresenter, SupermarketSearchContract.SupermarketSearchView> implements OnRefreshLoadMoreListener {

    /**
     * The last submitted search text, kept untrimmed. It is null until the first search action,
     * and refresh and load-more reuse it.
     */
    private String                                             keyword;
    private ActivitySupermarketSearchBinding                   binding;
    private GoodsAdapter                                       adapter;
    private List<GoodsAppBean>                                         goods;
    /**
     * Filled from the intent by the generated injector when ARouter.inject runs in onCreate.
     */
    @Autowired(name = "back")
    public  boolean                                            back;


    @Override
    public SupermarketSearchContract.SupermarketSearchView createContract() {
        // The presenter calls back into this object; the page-state, banner, category and cart
        // callbacks do nothing on this screen.
        return new SupermarketSearchContract.SupermarketSearchView() {
            @Override
            public void setPageState(int state) {

            }

            @Override
            public void onBannersLoaded(List<BannerAppDto> banners) {

            }

            @Override
            public void onCategoriesLoaded(List<KeyValueDto> categories) {

            }

            @Override
            public void onGoodsLoaded(List<GoodsAppBean> goods, boolean all) {
                // Ends whichever gesture is running: an active pull-to-refresh is finished, and
                // otherwise the reply is treated as the end of a load-more.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();

                }
                // all is true for a refresh or a new search, so the list is replaced; false
                // appends the next batch to the rows already shown.
                if (all) {
                    adapter.setData(goods);
                } else {
                    adapter.addData(goods);
                }
            }

            @Override
            public void finished() {
                ToastUtils.show(getString(R.string.load_finished));
                binding.refreshLayout.finishLoadMore();
                // Load-more stays off until onRefresh or a new search turns it on again.
                binding.refreshLayout.setEnableLoadMore(false);
                ToastUtils.show("全部加载完成");
            }

            @Override
            public void onCartCountLoaded(Integer goodsCount) {
                // Reached after an item tap's loadCartCount; the returned count itself is not
                // shown.
                ToastUtils.show("增加成功");
            }

            @Override
            public void onCartLoaded(GoodsCarAppDto goodsCarAppDto) {

            }
        };
    }

    @Override
    public SupermarketSearchPresenter createPresenter() {
        return new SupermarketSearchPresenter();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Turns load-more back on in case finished() switched it off for the previous result set.
        binding.refreshLayout.setEnableLoadMore(true);
        // true asks for a full result set, which onGoodsLoaded routes to setData.
        presenter.getContract().loadGoods(keyword, 0, true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // false makes onGoodsLoaded append the reply instead of replacing the list.
        presenter.getContract().loadGoods(keyword, 0, false);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before back is read, because it fills that field from the intent extras.
        ARouter.getInstance().inject(this);
        binding = ActivitySupermarketSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new GoodsAdapter(this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new AppAdapter.OnItemClickListener<GoodsAppBean>() {
            @Override
            public void onItemClick(GoodsAppBean item, int position) {
                // Sends the tapped item's id to the presenter; a successful reply arrives in
                // onCartCountLoaded.
                presenter.getContract().loadCartCount(item.getId());
            }
        });
        binding.closeView.setOnClickListener(v -> onCloseClick(v));
        binding.cancelView.setOnClickListener(v -> onCancelClick(v));
        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Whitespace-only input counts as empty; returning true consumes the action
                    // without searching.
                    if (TextUtils.isEmpty(binding.searchEdit.getText().toString().trim())) {
                        ToastUtils.show(getString(R.string.search_keyword_empty));
                        return true;
                    }
                    // The keyword is stored untrimmed even though the empty check trimmed it, so "
                    // milk " is sent with its spaces.
                    keyword = binding.searchEdit.getText().toString();
                    binding.refreshLayout.setEnableLoadMore(true);
                    presenter.getContract().loadGoods(keyword, 0, true);
                }
                // A valid search also returns false, so the action is not reported as consumed.
                return false;
            }
        });
        binding.searchEdit.requestFocus();
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onCancelClick(View v) {
        finish();
    }
}
