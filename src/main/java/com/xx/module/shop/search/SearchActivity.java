/*
 * The activity lists stored search keywords as chips and lets the user type a new one. On the
 * keyboard search action it logs an analytics event, opens "/shop/search/info/SearchInfoActivity"
 * with the keyword, saves it and closes. All history reads and writes go through
 * presenter.getModel(). searchHistory is the list handed to historyAdapter, so it is changed in
 * place and then followed by notifyDataSetChanged. onCreate must set the binding before initView,
 * which creates the list and the adapter before loadHistory fills them.
 */
package com.xx.module.shop.search;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;
import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.SearchInfoDto;

import app.binding.PageNames;
import app.adapter.SearchInfoAdapter;
import app.base.BaseMvpActivity;
import app.callback2.SearchCallback;
import app.util.DimenUtils;
import app.util.ToastUtils;
import app.shop.config.Resource;
import app.core.module.shop.databinding.ActivitySearchBinding;
import app.search.SearchContract;
import app.search.SearchPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/shop/search/SearchActivity")

public class SearchActivity extends BaseMvpActivity<SearchPresenter, SearchContract.SearchMarker> implements SearchCallback, View.OnClickListener {
    /**
     * Set in onCreate before initView, so every method below can use it.
     */
    private ActivitySearchBinding binding;

    /**
     * Passed to historyAdapter when it is built; code here only clears and refills it rather than
     * assigning a new list.
     */
    private List<SearchInfoDto> searchHistory;
    private SearchInfoAdapter historyAdapter;

    private InputMethodManager inputMethodManager;

    /**
     * Does nothing when there is no history or no presenter. deleteAllHistory gets the list before
     * clear() runs; swapping the two lines would hand it an empty list.
     */
    private void clearHistory() {
        if (searchHistory == null || searchHistory.size() == 0) {
            return;
        }

        if (presenter == null) {
            return;
        }

        presenter.getModel().deleteAllHistory(searchHistory);
        searchHistory.clear();
        historyAdapter.notifyDataSetChanged();
    }

    /**
     * Asks the model to delete the given entry through deleteHistoryItem, then reloads the chips
     * from the model.
     */
    private void addHistory(SearchInfoDto searchInfo) {
        if (presenter == null) {
            return;
        }

        if (searchInfo == null) {
            return;
        }

        presenter.getModel().deleteHistoryItem(searchInfo);

        loadHistory();
    }

    /**
     * Replaces the shown entries only when the model returns a non-empty list, so a null or empty
     * result leaves the current chips as they are.
     */
    private void loadHistory() {
        if (presenter == null) {
            return;
        }

        List<SearchInfoDto> history = presenter.getModel().getHistory();

        if (history != null && history.size() > 0) {
            searchHistory.clear();
            searchHistory.addAll(history);
            historyAdapter.notifyDataSetChanged();
        }

        // Sent on every load that gets past the presenter check, so once at startup and again
        // after each onSearchMore.
        presenter.getModel().trackEvent("shop_serach", new PageNames().buildPageParams("shop_serach_page"));
    }

    private void initView() {

        // Created before the adapter, so historyAdapter receives this same list.
        searchHistory = new ArrayList<>();

        binding.searchBar.clearIcon.setVisibility(View.GONE);
        // The delete bar is shown only while edit mode is on, through onClick.
        binding.deleteBar.setVisibility(View.GONE);

        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        binding.searchBar.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Only the search action is handled; any other action falls through to return
                // false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyWords = binding.searchBar.searchInput.getText().toString().trim();
                    // Input that is blank after trimming, such as "   ", shows a toast and
                    // consumes the action, so the user stays on this screen.
                    if (TextUtils.isEmpty(keyWords)) {
                        ToastUtils.show(getString(Resource.StringResource.search_keyword_empty));
                        return true;
                    }

                    // 友盟埋点
                    Map<String, Object> text = new HashMap<>();
                    text.put("text", keyWords);
                    MobclickAgent.onEventObject(SearchActivity.this, "shop_serach", text);

                    // Opens the results screen with the trimmed text, so " shoes " is passed as
                    // "shoes". The keyword is then saved and this screen is closed.
                    ARouter.getInstance().build("/shop/search/info/SearchInfoActivity").withString("keyWord", keyWords).navigation();
                    saveSearchKeyword(keyWords);
                    finish();
                }

                return false;
            }
        });

        binding.searchBar.searchInput.requestFocus();

        /** 用于显示历史信息 */
        ChipsLayoutManager layoutManager = ChipsLayoutManager.newBuilder(this)
                .setChildGravity(Gravity.TOP)
                .setScrollingEnabled(true)
                .setMaxViewsInRow(8)
                .setGravityResolver(new IChildGravityResolver() {
                    @Override
                    public int getItemGravity(int i) {
                        return Gravity.CENTER;
                    }
                })
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .setRowStrategy(1)
                .withLastRow(true)
                .build();
        // Chips flow horizontally, with at most 8 in a row, and the resolver centres every item.
        binding.historyRecycler.setLayoutManager(layoutManager);
        // Gaps of 18dp and 20dp between chips, converted to pixels.
        binding.historyRecycler.addItemDecoration(new SpacingItemDecoration(DimenUtils.dpToPx(18), DimenUtils.dpToPx(20)));

        historyAdapter = new SearchInfoAdapter(this, searchHistory);
        // Starts out of edit mode; the history_edit click switches it on.
        historyAdapter.setEditMode(false);
        // The adapter reports chip events back through onSearchLoaded and onSearchMore.
        historyAdapter.setListener(this);
        binding.historyRecycler.setAdapter(historyAdapter);

        loadHistory();
    }

    /**
     * Skipped when there is no presenter or the keyword is null; the editor handler passes the
     * trimmed text.
     */
    private void saveSearchKeyword(String keyword) {
        if (presenter == null) {
            return;
        }

        if (keyword == null) {
            return;
        }

        presenter.getModel().saveKeyword(keyword);
    }

    @Override
    public SearchPresenter createPresenter() {
        return new SearchPresenter();
    }

    @Override
    public SearchContract.SearchMarker createContract() {
        return null;
    }

    /**
     * Tapping a stored chip opens the results for its key and closes this screen without saving
     * the keyword again.
     */
    @Override
    public void onSearchLoaded(int searchPosition, SearchInfoDto searchInfo) {
        ARouter.getInstance().build("/shop/search/info/SearchInfoActivity").withString("keyWord", searchInfo.key).navigation();

        finish();
    }

    /**
     * Passes the entry to addHistory, which deletes it and reloads the list.
     */
    @Override
    public void onSearchMore(int searchPosition, SearchInfoDto searchInfo) {
        addHistory(searchInfo);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == Resource.IdResource.search_back) {
            if (inputMethodManager != null) {
                // The keyboard is hidden before finish.
                inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }

            finish();
        } else if (view.getId() == Resource.IdResource.history_edit) {

            // Shows the delete bar and redraws every chip so the adapter can draw them in edit
            // mode.
            binding.deleteBar.setVisibility(View.VISIBLE);
            historyAdapter.setEditMode(true);
            historyAdapter.notifyDataSetChanged();

        } else if (view.getId() == Resource.IdResource.history_clear_all) {

            clearHistory();
            binding.deleteBar.setVisibility(View.GONE);

        } else if (view.getId() == Resource.IdResource.history_done) {

            // Leaves edit mode, redraws the chips and hides the delete bar.
            historyAdapter.setEditMode(false);
            historyAdapter.notifyDataSetChanged();

            binding.deleteBar.setVisibility(View.GONE);

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // All four buttons share onClick, which tells them apart by view id.
        binding.searchBar.backButton.setOnClickListener(SearchActivity.this);
        binding.editButton.setOnClickListener(SearchActivity.this);
        binding.clearAllButton.setOnClickListener(SearchActivity.this);
        binding.doneButton.setOnClickListener(SearchActivity.this);

        initView();
    }


}
