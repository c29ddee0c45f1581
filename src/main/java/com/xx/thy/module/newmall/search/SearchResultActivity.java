/*
 * Runs a product search for a keyword and shows the matches as a two-column staggered grid of
 * cards with price and struck-through original price. The keyword arrives in the launching intent
 * and prefills the search box. Every load goes through the pull-to-refresh layout, whose listener
 * calls getData; getData reads the box, sends the request with the category id, and replaces
 * mMallInfos with the returned records. Submitting a new keyword first stores it in the SearchInfo
 * history table that SearchHistoryActivity reads, then triggers a refresh. Tapping a card opens
 * its product detail.
 */
package com.xx.thy.module.newmall.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.j256.ormlite.dao.Dao;
import com.lc.lib.utils.UIUtil;
import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xx.thy.R;
import com.xx.thy.module.newmall.activity.ProductDetailActivity;
import com.xx.thy.module.newmall.base.BaseNewActivity;
import com.xx.thy.module.newmall.base.rx.RxUtil;
import com.xx.thy.module.newmall.bean.BaseRequest;
import com.xx.thy.module.newmall.bean.DataInfo;
import com.xx.thy.module.newmall.bean.ListInfo;
import com.xx.thy.module.newmall.bean.MallInfo;
import com.xx.thy.module.newmall.bean.SearchInfo;
import com.xx.thy.module.newmall.db.AMCSqlHelper;
import com.xx.thy.module.newmall.http.RetrofitHelper;
import com.xx.thy.module.newmall.http.subscriber.CommonSubscriber;
import com.xx.thy.util.SpaceItemDecoration;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class SearchResultActivity extends BaseNewActivity {
    ImageView mIvBack;
    EditText mEditSearch;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;
    View mViewEmpty;
    List<MallInfo> mMallInfos = new ArrayList<>();
    CommonAdapter<MallInfo> mAdapter;
    /**
     * Keyword from the launching intent; getData reads the edit box instead, so later edits take
     * effect.
     */
    String mSearchText;
    int mProductCategoryId;

    public static void toActivity(Context context, String searchText,int productCategoryId) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("search", searchText);
        intent.putExtra("product_category_id", productCategoryId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    public void init() {
        mProductCategoryId = getIntent().getIntExtra("product_category_id", 0);
        mSearchText = getIntent().getStringExtra("search");
        mEditSearch.setText(mSearchText);
        // Puts the cursor after the prefilled keyword so typing appends to it.
        mEditSearch.setSelection(mSearchText.length());
        // The empty view stays hidden until a successful response shows whether any results exist.
        mViewEmpty.setVisibility(View.GONE);
        mEditSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String content = mEditSearch.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        doFailed();
                        return true;
                    }
                    // The new keyword is recorded in history first; autoRefresh then fires the
                    // refresh listener, which calls getData with the box's current text.
                    updateInfo(content);
                    mSmartRefreshLayout.autoRefresh();
                    return true;
                }
                return false;
            }
        });
        mAdapter = new CommonAdapter<MallInfo>(this, mMallInfos, R.layout.item_mall_new) {
            @Override
            public void convert(ViewHolder holder, MallInfo mallInfo) {
                ImageView imageView = (ImageView) holder.getView(R.id.iv_image);
                mallInfo.loadListPic(mActivity, imageView);
                holder.setText(R.id.tv_title, mallInfo.name);
                holder.setText(R.id.tv_content, mallInfo.description);
                holder.setText(R.id.tv_price, String.valueOf(mallInfo.price));
                TextView textView = (TextView) holder.getView(R.id.tv_origin_price);
                // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the paint's other flags while crossing out
                // the original price.
                textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                textView.setText("¥" + mallInfo.originalPrice);
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
            }
        };
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.addItemDecoration(new SpaceItemDecoration((int) UIUtil.dp2px(this, 20), 2));
        mRecyclerView.setAdapter(mAdapter);
        // Load-more is off, so each refresh issues a single request that replaces the whole list.
        mSmartRefreshLayout.setEnableLoadmore(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData();
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                ProductDetailActivity.toActivity(mActivity, mMallInfos.get(position));
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
        // Runs last, after the refresh listener is registered, so the first load reaches getData
        // through onRefresh.
        mSmartRefreshLayout.autoRefresh();
    }

    void getData() {
        String content = mEditSearch.getText().toString();
        // On empty text no request is sent, so finishRefresh is called here to stop the indicator
        // started by the refresh.
        if (TextUtils.isEmpty(content)) {
            showToast("输入文字不能为空");
            mSmartRefreshLayout.finishRefresh();
            return;
        }
        BaseRequest.SearchConditionInfo conditionInfo = new BaseRequest.SearchConditionInfo(content);
        // The category id from the intent is set on the condition unchanged, 0 when none was
        // given.
        conditionInfo.productCategoryId = mProductCategoryId;
        addSubscrebe(RetrofitHelper.getInstance().getApiService()
                .getSearchMallList(new BaseRequest(conditionInfo, new BaseRequest.PageInfo(100)))
                .compose(RxUtil.<DataInfo<ListInfo<MallInfo>>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<ListInfo<MallInfo>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Both callbacks stop the refresh indicator first, so it stops whether the
                        // call fails or returns.
                        mSmartRefreshLayout.finishRefresh();
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo<ListInfo<MallInfo>> listInfoDataInfo) {
                        super.onNext(listInfoDataInfo);
                        mSmartRefreshLayout.finishRefresh();
                        // On success the list is replaced, not appended, and the empty view shows
                        // when no records came back. On failure the previous results stay and the
                        // server's message is shown.
                        if (listInfoDataInfo.success()) {
                            mMallInfos.clear();
                            mMallInfos.addAll(listInfoDataInfo.data().records);
                            mViewEmpty.setVisibility(mMallInfos.isEmpty() ? View.VISIBLE : View.GONE);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            showToast(listInfoDataInfo.msg());
                        }
                    }
                }));
    }

    /**
     * Same keyword upsert as in SearchHistoryActivity: refresh the first matching row's time or
     * create a new row; SQL errors are only logged.
     */
    void updateInfo(String content) {
        try {
            Dao<SearchInfo, Integer> dao = AMCSqlHelper.getHelper(this).getDao(SearchInfo.class);
            List<SearchInfo> result = dao.queryForEq("key", content);
            if (result != null && result.size() > 0) {
                SearchInfo info = result.get(0);
                info.time = System.currentTimeMillis();
                dao.update(info);
            } else {
                dao.create(new SearchInfo(content));
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void onViewClicked() {
        finish();
    }
}
