/*
 * Shows the signed-in user's profile, card, integral and favourite, order and ticket counts, and
 * marks on the message icons while messages are unread. onCreateView binds the views, hooks
 * pull-to-refresh to load() and loads once. load() reads the cached user and asks the presenter
 * for the user detail and the unread counts, both with one shared timestamp and sign. The
 * presenter answers through onUserDetailResult, which also stops the refresh spinner, and through
 * findUnreadMsgCountResult. onViewClicked maps each tapped row's id to the screen it opens.
 */
package com.xx.thy.module.mine.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.lc.lib.ui.fragment.BaseMVPFragment;
import com.lc.lib.utils.ACache;
import com.lc.lib.utils.EncryptUtils;
import com.lc.lib.utils.PicassoImageLoader;
import com.lc.lib.utils.StringUtils;
import com.lc.lib.widget.IToast;
import com.xx.thy.R;
import com.xx.thy.module.college.ui.activity.ServiceKfActivity;
import com.xx.thy.module.mine.bean.FindUnreadMsgCount;
import com.xx.thy.module.mine.ui.activity.AddressActivity;
import com.xx.thy.module.mine.ui.activity.MineCardInfoActivity;
import com.xx.thy.module.mine.ui.activity.MineDataActivity;
import com.xx.thy.module.mine.ui.activity.MineIntegralActivity;
import com.xx.thy.module.mine.ui.activity.MineMessageActivity;
import com.xx.thy.module.mine.ui.activity.MineSettingActivity;
import com.xx.thy.module.mine.ui.activity.NewCollectionActivity;
import com.xx.thy.module.newmall.activity.virtual.VirtualOrderListActivity;
import com.xx.thy.module.newmall.base.util.UIUtils;
import com.xx.thy.module.newmall.order.address.AddressListActivity;
import com.xx.thy.module.newmall.order.fapiao.InvoiceCenterActivity;
import com.xx.thy.module.order.ui.activity.OrderListActivity;
import com.xx.thy.module.start.bean.User;
import com.xx.thy.module.start.injection.component.DaggerUserComponent;
import com.xx.thy.module.start.injection.module.UserModule;
import com.xx.thy.module.start.presenter.MinePrestener;
import com.xx.thy.module.start.presenter.view.MineView;

/**
 * The user's page of this version: the user's card, integral and counts from the server (pulled
 * down to reload), a mark on the message icon while messages are unread, and the rows that open
 * the user's other screens.
 */
public class MineFragment extends BaseMVPFragment<MinePrestener> implements MineView {

    ImageView ivMineHead;
    ImageView ivVip;
    ImageView mIvHeadVip;
    TextView tvIntegral;
    TextView tvFinishTime;
    SwipeRefreshLayout refresh_mine;
    TextView tvCardName;
    View view_sys;
    TextView tv_clubname;
    View view_msg;
    TextView mTvFavCount;
    TextView mTvOrderCount;
    TextView mTvTicketCount;

    /**
     * The cached user, read again on each load; its id and token go with every request.
     */
    private User user;

    @Override
    public void injectComponent() {
        DaggerUserComponent.builder().activityComponent(activityComponent).userModule(new UserModule()).build().inject(this);
        // Runs after inject(this), which is what sets mPresenter; before it the presenter field
        // would still be null.
        mPresenter.mView = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // Binding comes before the refresh listener and the first load, which both use the view
        // fields.
        ButterKnife.bind(this, view);
        refresh_mine.setOnRefreshListener(this::load);
        // Loads once on creation; later loads come only from pull-to-refresh.
        load();
        return view;
    }

    private void load() {
        user = (User) ACache.get(getActivity()).getAsObject("user");
        // Without a cached user nothing is requested, so the spinner is stopped here because no
        // result callback will stop it.
        if (user == null) {
            refresh_mine.setRefreshing(false);
            return;
        }
        String timestamp = getTimeStamp();
        String sign = null;
        try {
            // One sign, made from the timestamp, serves both requests below; if getSign throws,
            // the trace is printed and sign stays null.
            sign = EncryptUtils.getSign("timestamp=" + timestamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // The user id becomes a string by concatenation; both calls share the same timestamp and
        // sign.
        mPresenter.userDetail(getVersion(), getPhoneType(), user.getUserId() + "", user.getToken(), timestamp, sign);
        mPresenter.findUnreadMsgCount(getVersion(), getPhoneType(), user.getUserId() + "", user.getToken(), timestamp, sign);
    }

    @Override
    public void onUserDetailResult(boolean isSuccess, String msg, User detail) {
        // The spinner stops on success and on failure alike; the unread-count answer never stops
        // it.
        refresh_mine.setRefreshing(false);
        if (!isSuccess) {
            // On failure the server message is shown and the views keep their earlier values.
            IToast.error(msg);
            return;
        }
        // An empty head-image address leaves the current picture in place.
        if (!StringUtils.isEmpty(detail.getHeadImage())) PicassoImageLoader.loadImage(detail.getHeadImage(), ivMineHead);
        // Falls back to the phone number when the nickname is empty.
        tv_clubname.setText(StringUtils.isEmpty(detail.getNickName()) ? detail.getPhone() : detail.getNickName());
        // A user type of 1 shows both VIP marks; any other value hides both.
        boolean vip = detail.getUserType() == 1;
        ivVip.setVisibility(vip ? View.VISIBLE : View.GONE);
        mIvHeadVip.setVisibility(vip ? View.VISIBLE : View.GONE);
        tvCardName.setText(detail.cardName);
        // A non-empty finish time gets 到期 appended; an empty one shows nothing rather than the
        // suffix alone.
        tvFinishTime.setText(StringUtils.isEmpty(detail.finishTime) ? "" : detail.finishTime + "到期");
        // Numbers are concatenated with "" so setText gets a string; setText(int) would take the
        // number as a string resource id.
        tvIntegral.setText(detail.getIntegral() + "");
        mTvFavCount.setText(detail.favCount + "");
        mTvOrderCount.setText(detail.orderCount + "");
        mTvTicketCount.setText(detail.ticketCount + "");
    }

    @Override
    public void findUnreadMsgCountResult(boolean isSuccess, String msg, FindUnreadMsgCount result) {
        // A failed count request is ignored silently, and both marks keep their current state.
        if (!isSuccess) return;
        // The message mark follows the total unread count and the system mark only the system
        // count: a sum of 3 with 0 system messages shows the first mark and hides the second.
        view_msg.setVisibility(result.getSumCount() > 0 ? View.VISIBLE : View.GONE);
        view_sys.setVisibility(result.getSysCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Picks the screen by the tapped view's id; an id not listed here does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_setting:
                startActivity(new Intent(getActivity(), MineSettingActivity.class));
                break;
            case R.id.iv_message:
                startActivity(new Intent(getActivity(), MineMessageActivity.class));
                break;
            case R.id.ll_mine:
                startActivity(new Intent(getActivity(), MineDataActivity.class));
                break;
            case R.id.rl_mine_address:
                startActivity(new Intent(getActivity(), AddressActivity.class));
                break;
            case R.id.rl_mine_my_address:
                AddressListActivity.toActivity(getActivity());
                break;
            case R.id.rl_mine_invoice:
                InvoiceCenterActivity.toActivity(getActivity());
                break;
            case R.id.ll_mine_card:
                startActivity(new Intent(getActivity(), MineCardInfoActivity.class));
                break;
            case R.id.rl_mine_order:
                startActivity(new Intent(getActivity(), OrderListActivity.class));
                break;
            case R.id.rl_call_me:
                startActivity(new Intent(getActivity(), ServiceKfActivity.class));
                break;
            case R.id.rl_share:
                // Shares the app's name as plain text through the system chooser, titled 分享.
                Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name));
                startActivity(Intent.createChooser(share, "分享"));
                break;
            case R.id.rl_7m:
                UIUtils.go7mService(getActivity());
                break;
            case R.id.tv_integral_info:
                startActivity(new Intent(getActivity(), MineIntegralActivity.class));
                break;
            case R.id.rl_mine_collection:
                NewCollectionActivity.toActivity(getActivity());
                break;
            case R.id.rl_mine_ticket:
                VirtualOrderListActivity.toActivity(getActivity());
                break;
        }
    }
}
