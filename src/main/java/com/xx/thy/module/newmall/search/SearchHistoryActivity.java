/*
 * Shows the user's saved search keywords as wrapping chips and turns a tapped chip or a typed
 * query into a search. Keywords live in a local ORMLite table of SearchInfo rows: getHistoryData
 * reads them newest first into mSearchInfos, updateInfo inserts a keyword or refreshes its
 * timestamp, and delItem and delAll remove rows. Every path to a search goes through
 * toSearchResult, which records the keyword, opens SearchResultActivity with the category id from
 * the launching intent, and closes this screen. The mIsDelete flag, toggled in onViewClicked,
 * decides whether each chip shows its delete control.
 */
package com.xx.thy.module.newmall.search;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;
import com.j256.ormlite.dao.Dao;
import com.lc.lib.utils.UIUtil;
import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.xx.thy.R;
import com.xx.thy.module.newmall.base.BaseNewActivity;
import com.xx.thy.module.newmall.bean.SearchInfo;
import com.xx.thy.module.newmall.db.AMCSqlHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class SearchHistoryActivity extends BaseNewActivity {
    EditText mEditSearch;
    TextView mTvCancel;
    ImageView mIvDelete;
    TextView mTvDeleteAll;
    TextView mTvDeleteComplete;
    LinearLayout mLinearDeleteText;
    RecyclerView mRecyclerView;
    boolean mIsDelete; // 是否是删除模式
    List<SearchInfo> mSearchInfos = new ArrayList<SearchInfo>();
    CommonAdapter<SearchInfo> mAdapter;
    /**
     * Category id read from the intent in init and passed on unchanged to SearchResultActivity; 0
     * when the extra is absent.
     */
    int mProductCategoryId;

    public static void toActivity(Context context, int productCategoryId) {
        Intent intent = new Intent(context, SearchHistoryActivity.class);
        intent.putExtra("product_category_id", productCategoryId);
        context.startActivity(intent);
    }

    /**
     * Opens the screen with category id 0, the same value init falls back to when the extra is
     * missing.
     */
    public static void toActivity(Context context) {
        toActivity(context, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_history;
    }

    @Override
    public void init() {
        mProductCategoryId = getIntent().getIntExtra("product_category_id", 0);
        // Only the keyboard's search action is consumed; returning false leaves other actions
        // unhandled. An empty field is rejected before anything is recorded.
        mEditSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId== EditorInfo.IME_ACTION_SEARCH){
                    String content=mEditSearch.getText().toString();
                    if(TextUtils.isEmpty(content)){
                        doFailed();
                        return true;
                    }
                    toSearchResult(content);
                    return true;
                }
                return false;
            }
        });
        mAdapter = new CommonAdapter<SearchInfo>(this,mSearchInfos,R.layout.item_search_history) {
            @Override
            public void convert(ViewHolder holder, final SearchInfo searchInfo) {
                // Runs on every rebind, so toggling mIsDelete and then calling
                // notifyDataSetChanged shows or hides the delete control on all chips at once.
                holder.setVisible(R.id.linear_delete_status,mIsDelete);
                holder.setText(R.id.tv_content,searchInfo.key);
                // The listener captures this row's SearchInfo, so deletion targets the bound entry
                // rather than a position.
                holder.setOnClickListener(R.id.linear_delete_status, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delItem(searchInfo);
                    }
                });
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
            }
        };
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // position indexes mSearchInfos, so tapping a chip searches its stored key and
                // moves it to the front of the history.
                toSearchResult(mSearchInfos.get(position).key);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
        // Chips flow into rows of at most eight, each chip's gravity resolving to CENTER, and the
        // list scrolls when rows overflow.
        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(this)
                .setChildGravity(Gravity.TOP)
                .setScrollingEnabled(true)
                .setMaxViewsInRow(8)
                .setGravityResolver(new IChildGravityResolver() {
                    @Override
                    public int getItemGravity(int position) {
                        return Gravity.CENTER;
                    }
                })
                // orientation and row strategy passed as the library's raw int values
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .setRowStrategy(1)
                .withLastRow(true)
                .build();
        mRecyclerView.addItemDecoration(new SpacingItemDecoration((int) UIUtil.dp2px(18), (int) UIUtil.dp2px(20)));
        mRecyclerView.setLayoutManager(chipsLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        getHistoryData();
    }

    void getHistoryData() {
        try {
            // ORMLite orderBy with ascending false sorts by time descending, so the most recently
            // used keyword comes first. On SQLException the query fails before clear, so the list
            // keeps its previous contents.
            List<SearchInfo> result = AMCSqlHelper.getHelper(this).getDao(SearchInfo.class).queryBuilder().orderBy("time", false).query();
            mSearchInfos.clear();
            mSearchInfos.addAll(result);
            mAdapter.notifyDataSetChanged();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    void delItem(SearchInfo info) {
        try {
            AMCSqlHelper.getHelper(this).getDao(SearchInfo.class).delete(info);
            showToast("删除成功");
            // Reloads from the table instead of removing the entry from mSearchInfos, so the chips
            // mirror what the delete left in storage.
            getHistoryData();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    void delAll() {
        try {
            // Deletes exactly the rows held in mSearchInfos, so it must run before that list is
            // cleared; with an empty list nothing is deleted.
            AMCSqlHelper.getHelper(this).getDao(SearchInfo.class).delete(mSearchInfos);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    void updateInfo(String content) {
        try {
            Dao<SearchInfo, Integer> dao = AMCSqlHelper.getHelper(this).getDao(SearchInfo.class);
            // Upsert by keyword: an existing row with this key gets a fresh time so it sorts
            // first, otherwise a new row is created. If several rows share the key, only the first
            // is touched.
            List<SearchInfo> result = dao.queryForEq("key",content);
            if(result!=null&&result.size()>0){
                SearchInfo info = result.get(0);
                info.time=System.currentTimeMillis();
                dao.update(info);
            }else{
                dao.create(new SearchInfo(content));
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * The keyword is recorded before navigating; finishing afterwards means back from the results
     * does not return to this screen.
     */
    void toSearchResult(String content) {
        updateInfo(content);
        SearchResultActivity.toActivity(this,content,mProductCategoryId);
        finish();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_delete:
                // Enters delete mode: the trash icon gives way to the delete-all and done
                // controls, and the rebind reveals each chip's delete control.
                mIsDelete=true;
                mIvDelete.setVisibility(View.GONE);
                mLinearDeleteText.setVisibility(View.VISIBLE);
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_delete_all:
                mIsDelete=false;
                mIvDelete.setVisibility(View.VISIBLE);
                mLinearDeleteText.setVisibility(View.GONE);
                // Must come before mSearchInfos.clear() below, since delAll deletes the rows still
                // held in that list.
                delAll();
                doSuccess();
                mSearchInfos.clear();
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_delete_complete:
                // Leaves delete mode without deleting anything; chips rebind with their delete
                // controls hidden.
                mIsDelete=false;
                mIvDelete.setVisibility(View.VISIBLE);
                mLinearDeleteText.setVisibility(View.GONE);
                mAdapter.notifyDataSetChanged();
                break;
        }
    }
}
