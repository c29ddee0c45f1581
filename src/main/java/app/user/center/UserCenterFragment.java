/*
 * Shows the member center page and routes its entries. User info is loaded through the presenter,
 * and the reply reaches createContract's callback. bindUserInfo then fills the header, badge and
 * points, and keeps the share info, service number and about text that later clicks use. initView,
 * pull-to-refresh and any MessageEvent each start a load, while avatar, nickname and points events
 * patch single views directly. The EventBus registration in onCreate is undone in onDestroy, so
 * events reach the fragment only between those two calls.
 */
package app.user.center;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.ProjectAppDto;
import com.xx.common.entity.ShareAppDto;
import com.xx.common.entity.UserInfoAppDto;
import com.xx.common.event.HeaderEvent;
import com.xx.common.event.MessageEvent;
import com.xx.common.event.NicknameEvent;
import com.xx.common.event.PointsValueEvent;

import androidx.appcompat.app.AppCompatActivity;

import app.base.BaseFragment;
import app.binding.PageNames;
import app.ui.binding5.ProfileBinding;
import app.binding.AppResources;
import app.util.AppSettings;
import app.util.KfChatManager;
import app.util.PhoneUtils;
import com.bumptech.glide.Glide;
import app.core.common.widget.InviteShareDialog;
import com.xx.common.widget.dialog.CommunityAuthDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会员中心
 */
public class UserCenterFragment extends BaseFragment<UserCenterPresenter, UserCenterContract.UserInfoCallback>  implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * Inflated in createBinding and used by every view update below.
     */
    private ProfileBinding binding23;
    /**
     * Filled only by bindUserInfo, as are serviceNumber and aboutHtml; until the first successful
     * load all three stay null.
     */
    private ShareAppDto shareInfo;
    /**
     * Last nickname shown, set by bindUserInfo or a NicknameEvent, with the default nickname
     * string replacing an empty value.
     */
    private String nickname;
    private String serviceNumber;
    private String aboutHtml;

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        binding23 = ProfileBinding.inflate(inflater, container, false);
        return binding23;
    }


    /**
     * Each branch matches the clicked view's id. Several record an analytics event and then a
     * track through the presenter before acting. Setting and message record only the analytics
     * event, and the coupon, gift, pay-password, integral and account entries only navigate.
     */
    @Override
    public void onClick(View v) {
        if(v.getId()== AppResources.ViewIds.setting){
            MobclickAgent.onEvent(getContext(),"personal_seting");
            // aboutHtml comes from the last loaded user info and is null before any load succeeds.
            ARouter.getInstance().build("/user/setting/SettingActivity")
                    .withString("about", aboutHtml)
                    .navigation();
        }else if(v.getId()== AppResources.ViewIds.order_list){
            MobclickAgent.onEvent(getContext(),"person_orderlist");
            // The page parameter string goes to postTrack as the description, and postTrack picks
            // recordStatisticEvent when that string is non-empty.
            presenter.getContract().submitTrack("person_orderlist",new PageNames().buildPageParams("person_orderlist_page"));
            ARouter.getInstance().build("/user/order/all/list/OrderAllListActivity").navigation();
        }else if(v.getId()== AppResources.ViewIds.favorite){
            MobclickAgent.onEvent(getContext(),"person_collect");
            presenter.getContract().submitTrack("person_collect",new PageNames().buildPageParams("person_collect_page"));
            ARouter.getInstance().build("/user/favorite/list/FavoriteListActivity").navigation();
        }else if(v.getId()== AppResources.ViewIds.address){
            MobclickAgent.onEvent(getContext(),"person_address");
            presenter.getContract().submitTrack("person_address",new PageNames().buildPageParams("person_address_page"));
            ARouter.getInstance().build("/user/address/list/AddressListActivity").navigation();
        }else if(v.getId()== AppResources.ViewIds.online_service){
            MobclickAgent.onEvent(getContext(),"person_IM");
            presenter.getContract().submitTrack("person_IM",new PageNames().buildPageParams("person_IM_page"));
            // The host context is cast to AppCompatActivity, so this branch requires a host of that type.
            KfChatManager.getInstance((AppCompatActivity) getContext()).initChat();
        }else if(v.getId()== AppResources.ViewIds.mine_coupon){
                ARouter.getInstance().build("/user/mine/coupon/list/MineCouponListActivity").navigation();
        }else if(v.getId()== AppResources.ViewIds.message){
            MobclickAgent.onEvent(getContext(),"personal_notice");
            ARouter.getInstance().build("/user/message/list/MessageActivity").navigation();
        }else if(v.getId()== AppResources.ViewIds.call_center){
            MobclickAgent.onEvent(getContext(),"person_callcenter");
            // A null description makes the model send this track through recordStatisticKey
            // instead.
            presenter.getContract().submitTrack("person_callcenter",null);
            String telPhone;
            // Falls back to a fixed number when no service number has been loaded or the loaded
            // one is empty.
            if(TextUtils.isEmpty( serviceNumber)){
                telPhone = "400-0000000";
            } else {
                telPhone = serviceNumber;
            }
            // Copied to a final local because telPhone is assigned in two branches and the
            // anonymous listener below can only read a final value.
            final String callNumber = telPhone;
            CommunityAuthDialog dialog = new CommunityAuthDialog(getContext());
            dialog.setTitleText("联系客服").setMessageText(telPhone).setDialogListener(new CommunityAuthDialog.CommunityAuthListener() {
                @Override
                public void onConfirm() {
                    // Dialing happens only on confirm; cancel does nothing.
                    PhoneUtils.dialPhone(getContext(), callNumber);
                }

                @Override
                public void onCancel() {

                }
            }).show();
        }else if(v.getId()== AppResources.ViewIds.user_info||v.getId()== AppResources.ViewIds.account_info){
            ARouter.getInstance().build("/user/account/info/AccountInfoActivity").navigation();
        }else if(v.getId()== AppResources.ViewIds.invoice){
            MobclickAgent.onEvent(getContext(),"person_tiket");
            presenter.getContract().submitTrack("person_tiket",new PageNames().buildPageParams("person_tiket_page"));
            ARouter.getInstance().build("/user/invoice/list/InvoiceActivity").navigation();
        }else if(v.getId()== AppResources.ViewIds.invite){
            MobclickAgent.onEvent(getContext(),"person_invite");
            presenter.getContract().submitTrack("person_invite",new PageNames().buildPageParams("person_invite_page"));
            // shareInfo is null until user info has loaded, and the dialog receives it as is.
            InviteShareDialog dialog = new InviteShareDialog(getContext(),shareInfo);
            dialog.show();
        }else if(v.getId()== AppResources.ViewIds.be_resident){
            MobclickAgent.onEvent(getContext(),"person_be_resident_click");
            presenter.getContract().submitTrack("person_be_resident_click",new PageNames().buildPageParams("person_be_resident_page"));
            ARouter.getInstance().build("/base/auth/AuthActivity").withInt("type",2).navigation();
        }else if(v.getId()== AppResources.ViewIds.my_gift){
                ARouter.getInstance().build("/user/gift/mine/MyGiftActivity").navigation();
        }else if(v.getId()== AppResources.ViewIds.pay_password) {

                    ARouter.getInstance().build("/user/pay/password/PayPassWordActivity").navigation();

        }else if(v.getId()== AppResources.ViewIds.coupon_card){
            MobclickAgent.onEvent(getContext(),"person_card");
            presenter.getContract().submitTrack("person_card",new PageNames().buildPageParams("person_card_page"));
            ARouter.getInstance().build("/user/coupon/list/CouponListActivity").navigation();
        }else if(v.getId() == AppResources.ViewIds.integral){
            ARouter.getInstance().build("/club/integral/home/IntegralHomeActivity").navigation();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because of ThreadMode.MAIN, the subscribed methods receive events on the main thread, so
        // they can touch views directly.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // Any MessageEvent triggers a full user-info reload, which also refreshes the iconImage
        // badge.
        initView();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        initView();
    }

    @Override
    public void initView() {
        // With a null presenter no load starts, and no reply comes back to stop the refresh
        // spinner.
        if (presenter != null) {
            presenter.getContract().loadUserInfo();
        }
    }

    @Override
    public void initData(Bundle bundle) {
        // The fragment itself is passed as the listener for these views, so their clicks reach
        // onClick.
        setClickListeners(this, binding23.closeImage, binding23.linkText, binding23.scoreText,binding23.nameText,binding23.tagText,binding23.levelText,
                binding23.badgeImage,binding23.actionText, binding23.avatarImage,binding23.locationText, binding23.dateText, binding23.statusText,binding23.countText,
            binding23.bioText,binding23.noteText,binding23.rankText,binding23.timeText);
        // iconImage starts hidden; bindUserInfo shows it only when messageCount is above zero.
        binding23.iconImage.setVisibility(View.GONE);
        binding23.refreshLayout.setOnRefreshListener(this);
        int type2 =  AppSettings.getInstance().getType2();
        // Only types 1 and 4 show the top divider and countText; every other value hides both.
        if(type2==1||type2==4){
            binding23.dividerTop.setVisibility(View.VISIBLE);
            binding23.countText.setVisibility(View.VISIBLE);
        }else {
            binding23.dividerTop.setVisibility(View.GONE);
            binding23.countText.setVisibility(View.GONE);
        }
    }

    /**
     * 用户信息加载结果回调
     */
    @Override
    public UserCenterContract.UserInfoCallback createContract() {
        return new UserCenterContract.UserInfoCallback() {
            @Override
            public void onUserInfoLoaded(UserInfoAppDto data) {
                // The spinner is stopped on both success and failure, so a pull-to-refresh ends
                // once a reply reaches this callback.
                binding23.refreshLayout.setRefreshing(false);
                // A null result leaves the page showing its previous data.
                if(data != null ){
                    UserCenterFragment.updateUserInfo(UserCenterFragment.this, data);
                }
            }

            @Override
            public void onFailed(String msg) {
                // The message itself is not shown here; the presenter toasts it.
                binding23.refreshLayout.setRefreshing(false);
            }
        };
    }

    private void bindUserInfo(UserInfoAppDto info) {
        binding23.timeText.setText(String.valueOf(info.getPointsValue()));
        // The online-service flag shows or hides tagText and footerView together.
        if(info.getOnlineServiceBtn()){
            binding23.tagText.setVisibility(View.VISIBLE);
            binding23.footerView.setVisibility(View.VISIBLE);
        }else {
            binding23.tagText.setVisibility(View.GONE);
            binding23.footerView.setVisibility(View.GONE);
        }
        // A negative points value hides timeText and also drops the " |" separator from followText
        // below. With points -1 the line shows only the club or project name; with points 20 it
        // shows the name followed by " |".
        if(info.getPointsValue()<0){
            binding23.timeText.setVisibility(View.GONE);
        }else {
            binding23.timeText.setVisibility(View.VISIBLE);
        }
        shareInfo = info.getInvite();
        // The share info gets the QR URL from the same response, and the invite dialog then
        // receives it.
        if(shareInfo!=null) shareInfo.setQrUrl(info.getQrUrl());
        serviceNumber = info.getServiceContactNumber();
        aboutHtml = info.getAboutHtmlText();
        if(info.getMessageCount()>0){
            binding23.iconImage.setVisibility(View.VISIBLE);
        }else {
            binding23.iconImage.setVisibility(View.GONE);
        }
        // An empty or null nickname is replaced by the default nickname string.
        if(TextUtils.isEmpty(info.getNickname())){
            nickname = this.getString(AppResources.StringIds.default_nickname);
        } else {
            nickname = info.getNickname();
        }
        binding23.locationText.setText(nickname);
        int enumType = AppSettings.getInstance().getType2();
        // Types below 2 label the line with the club name; other types use the current project's
        // name from AppSettings.
        if(enumType < 2){
            binding23.followText.setText(info.getClubName()+(info.getPointsValue() >= 0?" |":""));
        } else {
            ProjectAppDto project = AppSettings.getInstance().getCurrentProject();
            binding23.followText.setText(project.getName() + (info.getPointsValue() >= 0?" |":""));
        }
        // The default avatar is shown while loading and also if the logo fails to load.
        Glide.with(this).load(info.getLogo()).placeholder(AppResources.DrawableIds.default_avatar).error(AppResources.DrawableIds.default_avatar).into(this.binding23.avatarImage);
    }

    public static ProfileBinding getBinding(UserCenterFragment f){return f.binding23;}

    /**
     * 将用户信息绑定到页面。
     */
    public static void updateUserInfo(UserCenterFragment f, UserInfoAppDto entity) {
        // Delegates to the private bindUserInfo; the result callback reaches it this way when data
        // is non-null.
        f.bindUserInfo(entity);
    }

    /**
     * 创建对应的Presenter实例，绑定UI层与逻辑层
     */
    @Override
    public UserCenterPresenter createPresenter() {
        return new UserCenterPresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HeaderEvent event) {
        // Only the avatar changes; the rest of the header keeps its loaded values.
        if (event != null && this.binding23.avatarImage != null) {
            Glide.with(this).load(event.getImageUrl()).placeholder(AppResources.DrawableIds.default_avatar).error(AppResources.DrawableIds.default_avatar).into(this.binding23.avatarImage);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NicknameEvent event) {
        if (event != null && this.binding23.locationText != null) {
            // Uses the same empty-name fallback as bindUserInfo and, unlike it, also saves the
            // resulting name to AppSettings.
            if (TextUtils.isEmpty(event.getNickname())) {
                nickname = this.getString(AppResources.StringIds.default_nickname);
            } else {
                nickname = event.getNickname();
            }
            this.binding23.locationText.setText(nickname);
            AppSettings.getInstance().setNickname(nickname);
        }
    }

    /**
     * 点数变更事件（Fragment 侧直接更新 UI）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PointsValueEvent event) {
        if (event != null && binding23.timeText != null) {
            // Only the text changes. The visibility set by the last load stays, so a hidden
            // timeText stays hidden even for a non-negative value.
            binding23.timeText.setText(String.valueOf(event.getPointsValue()));
        }
    }
}
