/*
 * The activity shows goods that match a keyword in a two-column grid with pull-to-refresh and
 * load-more. The keyword is injected from the intent in onCreate and shown in the search box. Each
 * refresh calls loadGoods(true) and each load-more calls loadGoods(false). The model returns
 * results through the SearchUi built in createContract, which either resets or appends goodsList,
 * the list shared with goodsAdapter. Tapping an item loads its details into SkuDialog, and
 * choosing a count there calls loadCount; a successful result shows a toast and posts a CarEvent.
 */
package com.xx.module.shop.search_info;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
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
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.GoodsSKUAppDto;
import com.xx.common.event.CarEvent;

import org.greenrobot.eventbus.EventBus;

import app.binding.PageNames;
import app.base.BaseMvpActivity;
import app.callback2.GoodsCallback;
import app.callback2.ViewItemCallback;
import com.xx.common.widget.SkuDialog;
import app.util.ToastUtils;
import app.shop.config.Resource;
import app.shop.goods.GoodsAdapter;
import app.ui.binding4.RecyclerRefreshBinding2;
import app.shop.search.SearchContract;
import app.shop.search.SearchPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/shop/search/info/SearchInfoActivity")
public class SearchInfoActivity extends BaseMvpActivity<SearchPresenter, SearchContract.SearchUi> implements OnRefreshListener, OnLoadMoreListener, GoodsCallback, ViewItemCallback, View.OnClickListener {
    private RecyclerRefreshBinding2 binding;

    /**
     * Passed to goodsAdapter; it is only cleared and appended here, never reassigned after
     * initView.
     */
    private List<GoodsAppDto> goodsList;
    private GoodsAdapter goodsAdapter;

    /**
     * Created on the first showGoodsInfo and reused afterwards, with only its goods info replaced.
     */
    private SkuDialog skuDialog;

    private InputMethodManager inputMethodManager;

    /**
     * Stays "" unless the inject call in onCreate overwrites it with the intent extra.
     */
    @Autowired(name = "keyWord")
    public String keyWord = "";

    /**
     * reset is true for a fresh first page after a refresh and false for the next page on
     * load-more.
     */
    private void loadGoods(boolean reset) {
        if (presenter != null) {
            presenter.getModel().loadSearchPage(reset, keyWord);

            // Tracked on every page request, including each load-more.
            presenter.getModel().trackSearch("shop_serach", new PageNames().buildPageParams("shop_serach_page"));
        }
    }

    private void initView() {
        binding.titleBar.clearIcon.setVisibility(View.GONE);
        binding.emptyText.setVisibility(View.GONE);

        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // Depends on inject having run first in onCreate, so the passed keyword is shown.
        binding.titleBar.searchInput.setText(keyWord);

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        goodsList = new ArrayList<>();

        // Two columns per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        goodsAdapter = new GoodsAdapter(this, goodsList);
        binding.recyclerView.setAdapter(goodsAdapter);

        goodsAdapter.setListener(this);


        binding.titleBar.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyWords = binding.titleBar.searchInput.getText().toString().trim();
                    if (TextUtils.isEmpty(keyWords)) {
                        ToastUtils.show(getString(Resource.StringResource.search_keyword_empty));
                        return true;
                    }

                    // Stored before autoRefresh so that the refresh and then loadGoods search for
                    // the new text. The keyword is not saved to history, and this screen stays
                    // open.
                    keyWord = keyWords;

                    // 友盟埋点
                    Map<String, Object> text = new HashMap<>();
                    text.put("text", keyWords);
                    MobclickAgent.onEventObject(SearchInfoActivity.this, "shop_serach", text);

                    // autoRefresh leads to onRefresh, which clears the list and loads the first
                    // page again.
                    binding.refreshLayout.autoRefresh();
                }

                return false;
            }
        });

        // The first load also goes through the refresh layout, so onRefresh's reset of load-more
        // applies from the start.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position must be below the current list size before its goods id is read.
        if (position < goodsList.size() && presenter != null) {
            presenter.getModel().loadGoodsInfo(goodsList.get(position).getId());
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }

        // Switches load-more back on, since finished() turns it off after the last page.
        refreshLayout.setEnableLoadMore(true);
        loadGoods(true);
    }

    @Override
    public void onGoodsSelected(int count, GoodsSKUAppDto currentSku) {
        if (presenter == null) {
            return;
        }

        // Sends the count chosen in the dialog together with the selected SKU's id and its count.
        presenter.getModel().loadCount(count, currentSku.getId(), currentSku.getCount());
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadGoods(false);
    }

    @Override
    public SearchPresenter createPresenter() {
        return new SearchPresenter();
    }

    @Override
    public SearchContract.SearchUi createContract() {
        return new SearchContract.SearchUi() {
            @Override
            public void showGoodsInfo(GoodsInfoAppDto goodsInfo) {

                // The dialog is built once with this activity as its callback; later calls only
                // swap the goods info.
                if (skuDialog == null) {
                    skuDialog = new SkuDialog(SearchInfoActivity.this, goodsInfo);
                    skuDialog.setCallback(SearchInfoActivity.this);
                } else {
                    skuDialog.setGoodsInfo(goodsInfo);
                }

                skuDialog.show();
            }

            @Override
            public void showCount(boolean success, String msg, int count) {
                if (success) {
                    ToastUtils.show(getString(Resource.StringResource.add_cart_success));

                    // On success the count is posted through EventBus so any subscriber can
                    // update.
                    EventBus.getDefault().post(new CarEvent(count));
                } else {
                    ToastUtils.show(msg);
                }
            }

            @Override
            public void showGoodsList(boolean reset, List<GoodsAppDto> results) {
                // A reset stops the refresh animation and drops old results; a page append stops
                // only the load-more animation.
                if (reset) {
                    binding.refreshLayout.finishRefresh();
                    goodsList.clear();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }

                if (results != null && results.size() > 0) {
                    binding.emptyText.setVisibility(View.GONE);
                    goodsList.addAll(results);
                } else {
                    // The empty text shows only when nothing is listed. For example, a reset that
                    // returns no items shows it, while an empty load-more keeps the existing items
                    // and hides it.
                    binding.emptyText.setVisibility(goodsList.isEmpty() ? View.VISIBLE : View.GONE);
                }

                goodsAdapter.notifyDataSetChanged();

                if (reset) {
                    // Scrolls to the top only after a reset, because appended pages keep the
                    // user's scroll position.
                    binding.recyclerView.smoothScrollToPosition(0);
                }
            }

            @Override
            public void finished() {
                // Called when there are no further pages. It ends the load-more animation and
                // disables load-more until the next onRefresh.
                ToastUtils.show(getString(Resource.StringResource.no_more_data));
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableLoadMore(false);
            }
        };
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == Resource.IdResource.search_info_back) {
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }

            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RecyclerRefreshBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBar.backButton.setOnClickListener(SearchInfoActivity.this);

        // Must run before initView, or the search box and the first load would use the default ""
        // keyword.
        ARouter.getInstance().inject(this);
        initView();
    }


    @Override
    public boolean isLoadingEnabled() {
        return true;
    }
}
