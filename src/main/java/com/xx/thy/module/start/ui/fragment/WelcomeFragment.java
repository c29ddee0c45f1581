/*
 * Opening screen with a banner pager and entry actions. Creating the view may show the protocol
 * tips dialog. Once the view exists, the fragment asks the AboutPrestener for index settings of
 * type 17, signed with a timestamp and sending the cached user's id and token, or "0" for both
 * when no user is cached. A successful, non-empty result fills the pager. Clicks post "login" or
 * "register" events or open the protocol activity. Destroying the view dismisses a visible dialog
 * and unbinds.
 */
package com.xx.thy.module.start.ui.fragment;

import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lc.lib.ui.fragment.BaseMVPFragment;
import com.lc.lib.utils.ACache;
import com.lc.lib.utils.EncryptUtils;
import com.xx.thy.R;
import com.xx.thy.eventbus.SendMsgFragmentEvent;
import com.xx.thy.eventbus.WelcomeBannerEvent;
import com.xx.thy.module.mine.presenter.AboutPrestener;
import com.xx.thy.module.mine.presenter.view.AboutView;
import com.xx.thy.module.newmall.activity.ProtolTipActivity;
import com.xx.thy.module.newmall.dialog.CommonTipsDialog;
import com.xx.thy.module.newmall.utils.CacheUtils;
import com.xx.thy.module.privilege.bean.VipProduct;
import com.xx.thy.module.start.bean.IndexSetList;
import com.xx.thy.module.start.bean.User;
import com.xx.thy.module.start.bean.Version;
import com.xx.thy.module.start.injection.component.DaggerUserComponent;
import com.xx.thy.module.start.injection.module.UserModule;
import com.xx.thy.module.start.ui.adapter.WelcomeBannerAdapter;
import com.xx.thy.weight.cover.CoverTransformer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WelcomeFragment extends BaseMVPFragment<AboutPrestener> implements AboutView {
    ViewPager vpHome;
    List<String> banners = new ArrayList<>();
    WelcomeBannerAdapter bannerAdapter;
    User user;
    ACache aCache;
    Unbinder unbinder;
    /**
     * Set only when the dialog is shown, which is why onDestroyView checks it for null.
     */
    CommonTipsDialog mCommonDialog;

    @Override
    public void injectComponent() {
        DaggerUserComponent.builder()
                .activityComponent(activityComponent)
                .userModule(new UserModule())
                .build().inject(this);
        // The presenter exists only after inject, so the view link must follow it.
        mPresenter.mView = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_welcome, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The dialog appears while the cached flag "isShowProtolTip" is true, and true is also the
        // default when the flag was never stored.
        if (CacheUtils.getBooleanValue("isShowProtolTip", true)) {
            mCommonDialog = new CommonTipsDialog(getActivity());
            mCommonDialog.show();
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData runs here, after onCreateView has already bound the views.
        initData();
    }

    private void initData() {
        aCache = ACache.get(getActivity());
        this.user = (User) aCache.getAsObject("user");
        // Without a cached user both the id and the token fall back to "0"; otherwise they are the
        // user's values turned into text.
        String userId = user != null ? "" + user.getUserId() : "0";
        String token = user != null ? "" + user.getToken() : "0";
        String timestamp = getTimeStamp();
        String sign = null;
        try {
            // The sign covers only type 17 and the timestamp; the same type is sent below as the
            // text "17".
            sign = EncryptUtils.getSign("type=" + 17 + "&timestamp=" + timestamp, "YOUR_SIGN_SECRET");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        mPresenter.indexSetList(getVersion(), getPhoneType(), userId, token, 17 + "", timestamp, sign);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A dialog that is still showing is dismissed before the view goes away.
        if (mCommonDialog != null && mCommonDialog.isShowing()) {
            mCommonDialog.dismiss();
        }
        unbinder.unbind();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                EventBus.getDefault().post(new SendMsgFragmentEvent("login"));
                break;
            case R.id.btn_register:
                EventBus.getDefault().post(new SendMsgFragmentEvent("register"));
                break;
            case R.id.tv_protocol:
                // The boolean differs by link: false for tv_protocol and true for
                // tv_protocol_register.
                ProtolTipActivity.toActivity(getActivity(), false);
                break;
            case R.id.tv_protocol_register:
                ProtolTipActivity.toActivity(getActivity(), true);
                break;
            default:
                break;
        }
    }

    @Override
    public void version(boolean success, String msg, Version data) {

    }

    @Override
    public void productList(boolean success, String msg, List<VipProduct> data) {

    }

    @Override
    public void indexSetList(boolean success, String msg, List<IndexSetList> data) {
        // A failed or empty result leaves the pager without an adapter.
        if (success) {
            if (!data.isEmpty()) {
                bannerAdapter = new WelcomeBannerAdapter(getActivity(), data);
                vpHome.setAdapter(bannerAdapter);
                vpHome.setPageTransformer(false, new CoverTransformer());
                // Keeps up to ten pages alive on each side of the current one.
                vpHome.setOffscreenPageLimit(10);
                // Starts on the second page; ViewPager clamps the index, so a list with one item
                // stays on page 0.
                vpHome.setCurrentItem(1);
            }
        }
    }
    @Subscribe
    public void onEvent(WelcomeBannerEvent event) {

    }
}
