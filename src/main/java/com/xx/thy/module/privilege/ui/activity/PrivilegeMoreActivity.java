package com.xx.thy.module.privilege.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lc.lib.ui.activity.BaseMVPActivity;
import com.lc.lib.utils.ACache;
import com.lc.lib.utils.EncryptUtils;
import com.lc.lib.widget.IToast;
import com.xx.thy.R;
import com.xx.thy.module.mine.presenter.AboutPrestener;
import com.xx.thy.module.mine.presenter.view.AboutView;
import com.xx.thy.module.privilege.bean.VipProduct;
import com.xx.thy.module.privilege.ui.adapter.MemberPrivilegeAdapter;
import com.xx.thy.module.start.bean.IndexSetList;
import com.xx.thy.module.start.bean.Version;
import com.xx.thy.module.start.injection.component.DaggerUserComponent;
import com.xx.thy.module.start.injection.module.UserModule;
import com.xx.thy.module.start.bean.User;

import java.util.List;

/**
 * The more privileges page (a member banner of jumpType 5): the member privileges the server
 * lists (index set type 16), each with its picture and title.
 */
public class PrivilegeMoreActivity extends BaseMVPActivity<AboutPrestener> implements AboutView {

    TextView tv_title;
    RecyclerView recycler_privilege;

    /** The index set type of the more privileges list. */
    private static final String TYPE = "16";

    @Override
    public void injectComponent() {
        DaggerUserComponent.builder().activityComponent(activityComponent).userModule(new UserModule()).build().inject(this);
        mPresenter.mView = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privilege_more);
        ButterKnife.bind(this);
        tv_title.setText("更多特权");
        recycler_privilege.setLayoutManager(new LinearLayoutManager(this));
        User user = (User) ACache.get(this).getAsObject("user");
        String timestamp = getTimeStamp();
        String sign = null;
        try {
            sign = EncryptUtils.getSign("type=" + TYPE + "&timestamp=" + timestamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        showLoading("请稍后...");
        // The presenter's parameters are named after another call; in order they are the
        // version, phone type, userId, token, type, timestamp and sign.
        mPresenter.indexSetList(getVersion(), getPhoneType(), user == null ? "0" : user.getUserId() + "",
                user == null ? "0" : user.getToken(), TYPE, timestamp, sign);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void indexSetList(boolean success, String info, List<IndexSetList> bean) {
        hideLoading();
        if (!success) {
            IToast.error(info);
            return;
        }
        recycler_privilege.setAdapter(new MemberPrivilegeAdapter(bean));
    }

    /** This page asks for no version or product list. */
    @Override
    public void version(boolean success, String info, Version bean) {
    }

    @Override
    public void productList(boolean success, String info, List<VipProduct> bean) {
    }
}
