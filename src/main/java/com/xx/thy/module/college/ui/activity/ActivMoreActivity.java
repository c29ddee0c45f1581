/*
 * Shows the list of activities for one category, fetched through the injected presenter and
 * filtered by a two-tab price selector. onCreate binds the views, sets up the tabs, the list and
 * pull-to-refresh, then sends the first request. Choosing a tab or pulling to refresh sends the
 * same request again with the current price. Each request signs a query string built from
 * categoryId, price, pageIndex, pageSize and a timestamp. The presenter answers through
 * collegeListResult, which sets the title, rebuilds the adapter and stops both loading indicators.
 */
package com.xx.thy.module.college.ui.activity;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.lib.ui.activity.BaseMVPActivity;
import com.lc.lib.utils.ACache;
import com.lc.lib.utils.EncryptUtils;
import com.lc.lib.utils.StringUtils;
import com.lc.lib.widget.IToast;
import com.xx.thy.R;
import com.xx.thy.module.college.bean.CourseActivesBean;
import com.xx.thy.module.college.bean.HomeIndex;
import com.xx.thy.module.college.injection.component.DaggerCollegeComponent;
import com.xx.thy.module.college.injection.module.CollegeModule;
import com.xx.thy.module.college.presenter.CollegeListPrestener;
import com.xx.thy.module.college.presenter.view.CollegeListView;
import com.xx.thy.module.college.ui.adapter.ActivAdapter;

import java.util.ArrayList;
import java.util.List;

public class ActivMoreActivity extends BaseMVPActivity<CollegeListPrestener> implements CollegeListView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recy_activity)
    RecyclerView recyActivity;
    @BindView(R.id.refresh_activity_more)
    SwipeRefreshLayout refreshActivityMore;
    @BindView(R.id.tab_activits)
    TabLayout tab_activits;
    int categoryId;

    List<CourseActivesBean> beans = new ArrayList<>();
    ActivAdapter topicAdapter;
    private int pageIndex = 1;
    private int pageSize = 100;

    private String price = "0";

    @Override
    public void injectComponent() {
        // Builds the component and injects mPresenter, then sets mView so the presenter's results
        // come back to this activity's collegeListResult.
        DaggerCollegeComponent.builder().activityComponent(activityComponent).collegeModule(new CollegeModule()).build().inject(this);
        mPresenter.mView = this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_more);
        // Binding must follow setContentView so the views exist, and must come before initView,
        // which uses them.
        ButterKnife.bind(this);
        initView();
        getActivsMore();
    }

    private void getActivsMore() {
        // Read again on every request, so a refresh or tab change keeps the same category; a
        // missing extra gives 0.
        categoryId = getIntent().getIntExtra("categoryId", 0);
        ACache.get(this);
        String timeStamp = getTimeStamp();
        String sign = null;
        try {
            // The signed string must carry the same values passed to categoryActive below. For
            // example, category 5 on the first tab signs
            // "categoryId=5&price=0&pageIndex=1&pageSize=100&timestamp=…". If getSign throws, sign
            // stays null and the request is still sent.
            sign = EncryptUtils.getSign("categoryId=" + categoryId + "&price=" + price + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize + "&timestamp=" + timeStamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        showLoading("请稍后...");
        mPresenter.categoryActive(getVersion(), getPhoneType(), "", "", categoryId + "", price + "", pageIndex, pageSize, timeStamp, sign);
    }

    @Override
    public void collegeListResult(boolean status, String message, HomeIndex index) {
        if (status) {
            // An empty header falls back to the category name.
            if (StringUtils.isEmpty(index.header)) {
                tvTitle.setText(index.getCategoryName());
            } else {
                tvTitle.setText(index.header);
            }

            // Each result replaces the whole list, so the shown items always belong to the latest
            // price tab.
            beans = index.getCourseActives();
            setAdapter();
        } else {
            IToast.error(message);
        }
        // Runs on success and failure alike, so neither the refresh spinner nor the loading dialog
        // stays up after an error.
        refreshActivityMore.setRefreshing(false);
        hideLoading();
    }

    private void setAdapter() {
        // A new adapter is built for every result instead of updating the old one, which drops
        // earlier items.
        topicAdapter = new ActivAdapter(this, this, beans);
        topicAdapter.openLoadAnimation(2);
        topicAdapter.isFirstOnly(false);
        topicAdapter.setEmptyView(getView());
        topicAdapter.addFooterView(getView());
        recyActivity.setAdapter(topicAdapter);
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    private void initView() {
        tab_activits.addTab(tab_activits.newTab().setText("免费"));
        tab_activits.addTab(tab_activits.newTab().setText("付费"));
        tab_activits.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position becomes the price: "0" for the first tab and "1" for the
                // second. Tapping the current tab again only reaches onTabReselected, which does
                // nothing, so it does not reload.
                price = tab.getPosition() + "";
                getActivsMore();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        recyActivity.setLayoutManager(new LinearLayoutManager(this));
        recyActivity.setHasFixedSize(true);
        recyActivity.setNestedScrollingEnabled(false);

        // A pull-to-refresh repeats the request with the current price, page index and page size.
        refreshActivityMore.setOnRefreshListener(() -> {

            getActivsMore();

        });
    }
}
