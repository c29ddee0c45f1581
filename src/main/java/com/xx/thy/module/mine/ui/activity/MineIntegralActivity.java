package com.xx.thy.module.mine.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.lc.lib.ui.activity.BaseMVPActivity;
import com.lc.lib.utils.ACache;
import com.lc.lib.utils.EncryptUtils;
import com.lc.lib.widget.IToast;
import com.xx.thy.R;
import com.xx.thy.module.mine.bean.IntegralHistory;
import com.xx.thy.module.mine.presenter.IntegralHistoryPrestener;
import com.xx.thy.module.mine.presenter.view.IntegralHistoryView;
import com.xx.thy.module.mine.ui.adapter.MineIntegralInfoAdapter;
import com.xx.thy.module.start.bean.User;
import com.xx.thy.module.start.injection.component.DaggerUserComponent;
import com.xx.thy.module.start.injection.module.UserModule;
import com.xx.thy.weight.ITabLayout;

import java.util.List;

/**
 * The points page (我的 → 积分明细): a tab for the points earned (type 2) and one for the points spent (type 3);
 * the shown tab's type is kept in INDEX and sent as the history's type, and its rows are listed.
 */
public class MineIntegralActivity extends BaseMVPActivity<IntegralHistoryPrestener> implements IntegralHistoryView {

    /** The points tab shown (3: points spent); the points rows read it for their sign. */
    public static int INDEX;

    TabLayout tab;
    RecyclerView recyclerIntegral;
    MineIntegralInfoAdapter adapter;
    User user;

    @Override
    public void injectComponent() {
        DaggerUserComponent.builder().activityComponent(activityComponent).userModule(new UserModule()).build().inject(this);
        mPresenter.mView = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_integral);
        ButterKnife.bind(this);
        user = (User) ACache.get(this).getAsObject("user");
        recyclerIntegral.setLayoutManager(new LinearLayoutManager(this));
        recyclerIntegral.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        tab.addTab(tab.newTab().setText("获得积分"));
        tab.addTab(tab.newTab().setText("消耗积分"));
        // Added after the tabs, so the first tab's automatic selection loads nothing; getData() below does.
        tab.addOnTabSelectedListener(new ITabLayout() {
            @Override
            public void onTabSelected(TabLayout.Tab tabs) {
                INDEX = tabs.getPosition() == 0 ? 2 : 3;
                getData();
            }
        });
        INDEX = 2;
        getData();
    }

    /** Page 1, up to 100 rows of the shown type; the signed string lists the same values in the request's order. */
    private void getData() {
        String timestamp = getTimeStamp();
        String sign = null;
        try {
            sign = EncryptUtils.getSign("type=" + INDEX + "&pageIndex=1&pageSize=100&timestamp=" + timestamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        showLoading("请稍后...");
        mPresenter.integralHistory(getVersion(), getPhoneType(), user.getUserId() + "", user.getToken(), INDEX, 1, 100, timestamp, sign);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    /** A new adapter each load, so every row is bound with the shown tab's sign. */
    @Override
    public void getIntegralHistoryResult(boolean success, String info, List<IntegralHistory> bean) {
        if (success) {
            adapter = new MineIntegralInfoAdapter(bean);
            adapter.setEmptyView(getView());
            recyclerIntegral.setAdapter(adapter);
        } else {
            IToast.error(info);
        }
        hideLoading();
    }
}
