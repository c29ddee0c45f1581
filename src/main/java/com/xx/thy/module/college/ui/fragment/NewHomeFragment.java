/*
 * Builds the college home screen: a looping image banner whose taps open detail screens chosen by
 * jump type, and a three-tab pager of topic, recommended-activity and course pages filled from the
 * home index. After init reads the cached user, the banner request chains into the home index
 * request, which chains into the type request that finally builds the tabs. Three more requests
 * (new-user info, club coupon check, user interest tags) each report once to a shared counter, and
 * when all three have ended the coupon, new-user and tag dialogs run in a chain where each can
 * follow the previous one's dismissal. EventBus events reload the home data, jump to the
 * recommended tab or toggle favorites. The signed requests send version, phone type, user id,
 * token, a timestamp and a sign computed over the query string.
 */
package com.xx.thy.module.college.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lc.lib.data.net.RetrofitFactory;
import com.lc.lib.data.net.RetrofitFactory8083;
import com.lc.lib.data.protocol.BaseResp;
import com.lc.lib.data.protocol.BaseRespNew;
import com.lc.lib.rx.BaseSubscriber;
import com.lc.lib.utils.ACache;
import com.lc.lib.utils.EncryptUtils;
import com.lc.lib.utils.PicassoImageLoader;
import com.lc.lib.utils.SPUtils;
import com.lc.lib.utils.StringUtils;
import com.lc.lib.utils.TimeUtils;
import com.lc.lib.widget.IToast;
import com.umeng.analytics.MobclickAgent;
import com.xx.thy.R;
import com.xx.thy.data.api.CollegeModuleApi;
import com.xx.thy.data.api.PublicApi;
import com.xx.thy.data.api.UserApi;
import com.xx.thy.eventbus.CollectionEvent;
import com.xx.thy.eventbus.ConnOptionEvent;
import com.xx.thy.eventbus.HomeRecommendEvent;
import com.xx.thy.module.MainActivity;
import com.xx.thy.module.college.bean.CheckClubCouponBean;
import com.xx.thy.module.college.bean.ClubCouponBean;
import com.xx.thy.module.college.bean.CourseActivesBean;
import com.xx.thy.module.college.bean.HomeIndex;
import com.xx.thy.module.college.ui.activity.ChoiceInfoActivity;
import com.xx.thy.module.mine.ui.activity.NewCollectionActivity;
import com.xx.thy.module.newmall.activity.WebDetailActivity;
import com.xx.thy.module.newmall.activity.WebNewSweepstakesActivity;
import com.xx.thy.module.newmall.adapter.BaseTabViewPagerAdapter;
import com.xx.thy.module.newmall.base.BaseNewFragment;
import com.xx.thy.module.newmall.base.rx.RxUtil;
import com.xx.thy.module.newmall.base.util.UIUtils;
import com.xx.thy.module.newmall.bean.BaseRequest;
import com.xx.thy.module.newmall.bean.DataInfo;
import com.xx.thy.module.newmall.bean.ListInfo;
import com.xx.thy.module.newmall.bean.NewUserInfo;
import com.xx.thy.module.newmall.bean.NewUserInfoTag;
import com.xx.thy.module.newmall.bean.TypeInfo;
import com.xx.thy.module.newmall.bean.request.IdRequest;
import com.xx.thy.module.newmall.bean.request.UserIdRequest;
import com.xx.thy.module.newmall.db.UserUtil;
import com.xx.thy.module.newmall.dialog.ClubCouponDialog;
import com.xx.thy.module.newmall.dialog.EditInfoDialog;
import com.xx.thy.module.newmall.dialog.NewUserDialog;
import com.xx.thy.module.newmall.dialog.NewUserTagDialog;
import com.xx.thy.module.newmall.http.RetrofitHelper;
import com.xx.thy.module.newmall.http.subscriber.CommonSubscriber;
import com.xx.thy.module.newmall.indicator.HXLinePagerIndicator;
import com.xx.thy.module.newmall.utils.ScalePagerTitleView;
import com.xx.thy.module.privilege.ui.activity.HotelInfoActivity;
import com.xx.thy.module.privilege.ui.activity.PrivilegeInfoActivity;
import com.xx.thy.module.privilege.ui.activity.RetaurantInfoActivity;
import com.xx.thy.module.privilege.ui.activity.VipHotelActivity;
import com.xx.thy.module.privilege.ui.activity.VipRetaurantActivity;
import com.xx.thy.module.start.bean.IndexSetList;
import com.xx.thy.module.start.bean.User;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewHomeFragment extends BaseNewFragment {
    /**
     * Holds the ButterKnife binding made in onCreateView; it is released in onDestroyView, after
     * which the bound view fields read null.
     */
    Unbinder unbinder;

    @BindView(R.id.magicIndicator)
    MagicIndicator mMagicIndicator;

    @BindView(R.id.vp_college_pager_content)
    ViewPager mViewPager;

    @BindView(R.id.banner)
    Banner banner;

    /**
     * Banner entries from the last successful banner response; entry i matches slide i in banners,
     * so the click listener finds the tapped slide's jump data here by position.
     */
    List<IndexSetList> indexSetLists = new ArrayList<>();

    /**
     * Image URLs taken from indexSetLists in the same order; this is the list handed to the banner
     * adapter.
     */
    List<String> banners = new ArrayList<>();

    List<HomeIndex> homeIndices = new ArrayList<>();

    /**
     * Course activities copied from the type-2 entry of the home index; the list is handed to the
     * recommended-activities tab when the tabs are built.
     */
    ArrayList<CourseActivesBean> mRecommendData =new ArrayList<>();
    private ClubCouponDialog mCouponDialog;
    /**
     * Result of the club coupon check; stays null if that request fails, and then
     * showClubCouponDialog skips the coupon dialog.
     */
    private CheckClubCouponBean mCheckClubCouponBean;

    /**
     * Set in init from the cached user, or "0" for both when none is cached; every request in this
     * class reads them.
     */
    String userId, token;

    /**
     * Category id of the home index entry with category 8, as a string; stays null if no such
     * entry exists, and is passed to the course tab as is.
     */
    private String smId;
    private int index=0;
    /**
     * New-user info from the last successful getNewUser; read by showNewUserDialog222 to decide
     * whether the new-user dialog opens.
     */
    private NewUserInfo mUserInfoNewComer;
    /**
     * Interest-tag info from getUserInfoTag; null after a failure, which suppresses the tag
     * dialog.
     */
    private NewUserInfoTag mUserInfoTag;

    /**
     * Creates the fragment with an empty argument bundle; all data is loaded after the view is
     * created.
     */
    public static NewHomeFragment newInstance() {
        Bundle bundle = new Bundle();
        NewHomeFragment imfHomeFragment = new NewHomeFragment();
        imfHomeFragment.setArguments(bundle);
        return imfHomeFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_college_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The view can be created again while the fragment instance lives, and registration lasts
        // until onDestroy, so register only when not yet registered, since EventBus rejects a
        // second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // init must come first: it sets userId and token, which checkClubCoupon and getUserInfoTag
        // read when they build their requests.
        init();
        isShowUserEditDialog();
        // getNewUser, checkClubCoupon and getUserInfoTag form the first-launch gate: each calls
        // showFirstDialog once when it ends, and the third such call opens the dialogs.
        getNewUser();

        checkClubCoupon();
        getUserInfoTag();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Once the first-launch dialogs have run, each return to the fragment refreshes new-user
        // info; its onNext then calls showNewUserDialog222(true), which never opens the tag
        // dialog.
        if (!mIsFirst) {
            getNewUser();
        }
    }

    /**
     * Asks the server whether to prompt for profile editing and shows EditInfoDialog when the
     * returned flag is true; it is not part of the first-launch gate, so it does not wait for or
     * delay the other dialogs.
     */
    void isShowUserEditDialog() {
        RetrofitHelper.getInstance().getApiService().isShowUserInfoBox(new UserIdRequest())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<Boolean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo<Boolean> booleanDataInfo) {
                        super.onNext(booleanDataInfo);
                        if (booleanDataInfo.success()) {
                            if (booleanDataInfo.data()) {
                                new EditInfoDialog(getActivity()).show();
                            }
                        } else {
                            showToast(booleanDataInfo.msg());
                        }
                    }
                });
    }

    /**
     * Loads the new-user info for the stored user id; in the first round it only stores the result
     * and counts toward the gate, while later calls show the new-user dialog directly.
     */
    void getNewUser() {
        addSubscrebe(RetrofitHelper.getInstance().getApiService().getUserInfo(new IdRequest(UserUtil.getUserId()))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<NewUserInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        doFailed();
                        // On failure mUserInfoNewComer keeps its previous value, yet the gate
                        // still advances so the dialog chain is not blocked.
                        if (mIsFirst) {
                            showFirstDialog();
                        }
                    }

                    @Override
                    public void onNext(DataInfo<NewUserInfo> newUserInfoDataInfo) {
                        super.onNext(newUserInfoDataInfo);
                        if (newUserInfoDataInfo.success()) {
                            mUserInfoNewComer = newUserInfoDataInfo.data();
                            // During the first round the dialog waits for the gate instead;
                            // showClubCouponDialog later reaches showNewUserDialog222(false) with
                            // this stored value.
                            if (!mIsFirst) {
                                showNewUserDialog222(true);
                            }
                        } else {
                            showToast(newUserInfoDataInfo.msg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // In RxJava an error ends the stream without onCompleted, so onError
                        // counts toward the gate as well.
                        if (mIsFirst) {
                            showFirstDialog();
                        }
                    }
                }));
    }

    /**
     * Counts ended first-round requests: calls seen at 0 and 1 increment it, and the call that
     * finds 2 opens the dialogs without incrementing further.
     */
    private int mCompletedRequest = 0;
    /**
     * True until showFirstDialog opens the dialogs; callbacks check it so that requests made
     * afterwards, such as onResume refreshes, no longer touch the counter.
     */
    private boolean mIsFirst = true;

    /**
     * Checks whether a club coupon activity applies to userId; the result is stored and only acted
     * on once the gate opens.
     */
    private void checkClubCoupon() {
        RetrofitFactory8083.getInstence().create(UserApi.class)
                .checkClubCouponInfo(userId)
                .subscribeOn(Schedulers.io())//请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())//请求后的数据显示在主线程
                .subscribe(new BaseSubscriber<BaseRespNew<CheckClubCouponBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // A failure leaves mCheckClubCouponBean null, so the gate still advances
                        // and the chain goes straight to the new-user step.
                        if (mIsFirst) {
                            showFirstDialog();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (mIsFirst) {
                            showFirstDialog();
                        }
                    }

                    @Override
                    public void onNext(BaseRespNew<CheckClubCouponBean> couponBeanBaseResp) {
                        if (couponBeanBaseResp.isSuccess()) {
                            mCheckClubCouponBean = couponBeanBaseResp.getResult();
                        } else {
                            UIUtils.displayToast(couponBeanBaseResp.getMsg());
                        }
                    }
                });
    }

    /**
     * Posts a JSON body of the form {"userId": userId} to load the user's interest tags for the
     * tag dialog.
     */
    private void getUserInfoTag() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("userId",userId);
        }catch (Exception e){

        }
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json"),
                        jsonObject.toString());

        RetrofitFactory8083.getInstence()
                .create(UserApi.class)
                .getUserInfoTagById(requestBody)
                .subscribeOn(Schedulers.io())//请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())//请求后的数据显示在主线程
                .subscribe(new BaseSubscriber<BaseRespNew<NewUserInfoTag>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (mIsFirst) {
                            showFirstDialog();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (mIsFirst) {
                            showFirstDialog();
                        }
                    }

                    @Override
                    public void onNext(BaseRespNew<NewUserInfoTag> tagBaseResp) {
                        if (tagBaseResp.isSuccess()) {
                            // Kept for showUserTagDialog, which opens the tag dialog only while
                            // interestTags is empty.
                            mUserInfoTag = tagBaseResp.getResult();
                        } else {
                            UIUtils.displayToast(tagBaseResp.getMsg());
                        }
                    }
                });
    }

    /**
     * Claims the coupon for a user and club by posting {"userId", "clubId"} as JSON; the outcome
     * is shown through mCouponDialog.
     */
    private void receiveClubCoupon(int id,int clubId) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("userId",id);
            jsonObject.put("clubId",clubId);
        }catch (Exception e){

        }
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json"),
                        jsonObject.toString());

        RetrofitFactory8083.getInstence()
                .create(UserApi.class)
                .receiveClubCoupon(requestBody)
                .subscribeOn(Schedulers.io())//请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())//请求后的数据显示在主线程
                .subscribe(new BaseSubscriber<BaseRespNew<ClubCouponBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Dismissing fires the dismiss listener set in showClubCouponDialog, which
                        // continues to the new-user step, so a failed claim does not stop the
                        // dialog chain.
                        if (mCouponDialog != null) {
                            mCouponDialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(BaseRespNew<ClubCouponBean> clubCouponBeanBaseResp) {
                        if (clubCouponBeanBaseResp.isSuccess()) {
                            if (mCouponDialog != null) {
                                // On success the dialog stays open with its confirmation view; the
                                // chain continues only when that dialog is dismissed.
                                mCouponDialog.showOkView();
                            }
                        } else {
                            UIUtils.displayToast(clubCouponBeanBaseResp.getMsg());
                            if (mCouponDialog != null) {
                                mCouponDialog.dismiss();
                            }
                        }
                    }
                });
    }

    /**
     * Reads the cached user into userId and token, then starts the banner request.
     */
    @Override
    public void init() {
        super.init();

        User users;
        users = (User) ACache.get(getActivity()).getAsObject("user");
        // With no cached user both values become "0"; otherwise getUserId() and getToken() are
        // turned into strings by concatenation.
        userId = users != null ? users.getUserId() + "" : "0";
        token = users != null ? users.getToken() + "" : "0";

        // On success the banner request also loads the home index, which in turn leads to the tab
        // setup.
        getBannerData();
    }

    @Subscribe
    public void onEvent(ConnOptionEvent event) {
        // Reloads the home index, which ends in getNameData and a fresh initMagicTab.
        getCollegeData();
    }

    @Subscribe
    public void onEvent(HomeRecommendEvent event) {
        // The views are nulled by unbind in onDestroyView while EventBus stays registered until
        // onDestroy, so an event arriving in between must stop here.
        if (mMagicIndicator == null || mViewPager == null) {
            return;
        }
        // Index 1 is the recommended-activities page in initMagicTab; the indicator is moved along
        // with the pager, as the tab click handler does.
        mMagicIndicator.onPageSelected(1);
        mViewPager.setCurrentItem(1);
    }

    @Subscribe
    public void onEvent(CollectionEvent event) {
        // Adds or removes a favorite for the items in the event, using a signed request and
        // reporting the outcome in a toast.
        String Timestamp = getTimeStamp();
        String sign = null;
        try {
            // The sign covers pkIds, favoriteType and the timestamp with a fixed type=0; if
            // getSign throws, sign stays null and is sent as null.
            sign = EncryptUtils.getSign("pkIds=" + event.getPkIds() + "&type=0&favoriteType=" + event.getFavoriteType()
                    + "&timestamp=" + Timestamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        RetrofitFactory.getInstence()
                .create(CollegeModuleApi.class)
                .favorite(getVersion(), getPhoneType(), userId, token
                        , event.getPkIds() + "", event.getType() + "", event.getFavoriteType() + "", Timestamp, sign)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseResp<String>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        doFailed();
                    }

                    @Override
                    public void onNext(BaseResp<String> stringBaseResp) {
                        super.onNext(stringBaseResp);
                        if (stringBaseResp.isSuccess()) {
                            // favoriteType 0 shows the added-to-favorites toast; any other value
                            // shows the removed-from-favorites toast.
                            if (event.getFavoriteType() == 0)
                                IToast.success("已收藏");
                            else IToast.success("已取消收藏");
                        } else {
                            showToast(stringBaseResp.getMessage());
                        }
                    }
                });
    }

    /**
     * Requests the banner entries with type "3", signing the same type and timestamp, and on
     * success fills the banner and loads the home index.
     */
    void getBannerData() {
        String Timestamp = getTimeStamp();
        String sign = null;
        try {
            sign = EncryptUtils.getSign("type=3" + "&timestamp=" + Timestamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        RetrofitFactory.getInstence()
                .create(PublicApi.class)
                .indexSetList(getVersion(), getPhoneType(), userId, token, "3", Timestamp, sign)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseResp<List<IndexSetList>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(BaseResp<List<IndexSetList>> listBaseResp) {
                        super.onNext(listBaseResp);
                        // The response can arrive after onDestroyView has unbound the views;
                        // returning here also skips the follow-up home index request.
                        if (banner == null) {
                            return;
                        }
                        if (listBaseResp.isSuccess()) {
                            indexSetLists = listBaseResp.getData();
                            // An empty list keeps the earlier slides and does not reconfigure the
                            // banner, but the home index is still requested below.
                            if (indexSetLists.size() > 0) {
                                // Cleared first so a reload replaces the URLs instead of
                                // appending, which keeps banners aligned with indexSetLists.
                                banners.clear();
                                for (int i = 0; i < indexSetLists.size(); i++) {
                                    banners.add(indexSetLists.get(i).getImage());
                                }
                                initBinner();
                            }
                            getCollegeData();
                        } else {
                            showToast(listBaseResp.getMessage());
                        }
                    }
                });

    }

    /**
     * Configures the banner to loop every 3000 ms over banners and routes taps by the tapped
     * entry's jump type, then starts playback.
     */
    private void initBinner(){
        banner.isAutoLoop(true);
        banner.setLoopTime(3000);
        banner.setAdapter(new PicassoImageLoader().adapter(banners));
        banner.setIndicatorGravity(6);
        banner.setOnBannerListener((data, position) -> {
            Log.e(TAG, "initBinner: position = " + position );

            // Types 14 and 15 open the same web screen with title, URL, jump type and jump id;
            // type 13 opens the web detail screen with a URL passed through
            // UserUtil.getProcessUrl.
            if (indexSetLists.get(position).getJumpType() == 14) {
                IndexSetList indexSetList = indexSetLists.get(position);
                WebNewSweepstakesActivity.toActivity(getActivity(),
                        indexSetList.getTitle(),
                        indexSetList.getUrl(),
                        indexSetList.getJumpType(),
                        indexSetList.getJumpId()
                );

            } else if (indexSetLists.get(position).getJumpType() == 15) {

                IndexSetList indexSetList = indexSetLists.get(position);
                WebNewSweepstakesActivity.toActivity(getActivity(),
                        indexSetList.getTitle(),
                        indexSetList.getUrl(),
                        indexSetList.getJumpType(),
                        indexSetList.getJumpId()
                );
            } else if (indexSetLists.get(position).getJumpType() == 13) {
                String url = UserUtil.getProcessUrl(indexSetLists.get(position).getUrl());
                WebDetailActivity.toActivity(getActivity(), indexSetLists.get(position).getTitle(), url);
            } else if (!StringUtils.isEmpty(indexSetLists.get(position).getJumpId())) {
                // Types 0 and 1 both open ChoiceInfoActivity with the id as courseId.
                if (indexSetLists.get(position).getJumpType() == 0) {
                    startActivity(new Intent(getActivity(), ChoiceInfoActivity.class).
                            putExtra("courseId", Integer.parseInt(indexSetLists.get(position).getJumpId())));
                } else if (indexSetLists.get(position).getJumpType() == 1) {
                    startActivity(new Intent(getActivity(), ChoiceInfoActivity.class).
                            putExtra("courseId", Integer.parseInt(indexSetLists.get(position).getJumpId())));
                } else if (indexSetLists.get(position).getJumpType() == 6) {
                    startActivity(new Intent(getActivity(), HotelInfoActivity.class).
                            putExtra("hotelId", Integer.parseInt(indexSetLists.get(position).getJumpId())));
                } else if (indexSetLists.get(position).getJumpType() == 7) {
                    startActivity(new Intent(getActivity(), RetaurantInfoActivity.class).
                            putExtra("id", indexSetLists.get(position).getJumpId()));
                } else if (indexSetLists.get(position).getJumpType() == 5) {
                    startActivity(new Intent(getActivity(), PrivilegeInfoActivity.class).
                            putExtra("productId", Integer.parseInt(indexSetLists.get(position).getJumpId())));
                }
            } else {
                // Without a jump id, types 4, 3 and 2 open the restaurant list, hotel list and web
                // detail screens; any other type, such as 0 with an empty id, does nothing on tap.
                if (indexSetLists.get(position).getJumpType() == 4) {
                    startActivity(new Intent(getActivity(), VipRetaurantActivity.class));
                } else if (indexSetLists.get(position).getJumpType() == 3) {
                    startActivity(new Intent(getActivity(), VipHotelActivity.class));
                } else if (indexSetLists.get(position).getJumpType() == 2) {
                    WebDetailActivity.toActivity(getActivity(), indexSetLists.get(position).getTitle(), indexSetLists.get(position).getUrl());
                }

            }
        });
        banner.start();
    }

    // The first three requests each report completion here; dialogs are shown once all have finished.
    private synchronized void showFirstDialog() {
        // Example: the coupon check ends (0 to 1), the tag request ends (1 to 2), then new-user
        // info ends and finds 2, so the dialogs open and mIsFirst turns false; synchronized keeps
        // two callers from reading the same count.
        if (mCompletedRequest == 0 || mCompletedRequest == 1) {
            mCompletedRequest++;
        } else  if (mCompletedRequest == 2){
            // The coupon step comes first; its dismissal, or its absence, leads to
            // showNewUserDialog222(false).
            showClubCouponDialog();
            mIsFirst = false;
        }
    }

    /**
     * Shows the coupon dialog when the check reported an activity, wiring its button to
     * receiveClubCoupon and its dismissal to the new-user step; otherwise goes to that step at
     * once.
     */
    private void showClubCouponDialog() {
        if (mCheckClubCouponBean != null && mCheckClubCouponBean.hasActivity) {
            mCouponDialog = new ClubCouponDialog(getActivity());
            // Back press and outside touches cannot close it, so leaving it goes through dismiss,
            // whose listener carries the chain on.
            mCouponDialog.setCancelable(false);
            mCouponDialog.setInfo(mCheckClubCouponBean.activityInfo.clubName,new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // userId is "0" when no user is cached; Integer.valueOf requires it to be a
                    // numeric string.
                    receiveClubCoupon(Integer.valueOf(userId),mCheckClubCouponBean.activityInfo.clubId);
                }
            });
            mCouponDialog.setdismissListeren(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    showNewUserDialog222(false);
                }
            });
            mCouponDialog.show();
        } else {
            showNewUserDialog222(false);
        }
    }


    /**
     * Same test as showClubCouponDialog uses, reused to tell whether the coupon dialog took the
     * new-user slot.
     */
    private boolean needShowClub() {
        return mCheckClubCouponBean != null && mCheckClubCouponBean.hasActivity;
    }

    /**
     * needShowByUserInfo is true for onResume refreshes and false for the first-round chain; only
     * the false case goes on to the tag dialog, in every branch.
     */
    private void showNewUserDialog222(boolean needShowByUserInfo) {
        if (mActivity instanceof MainActivity && !mActivity.isDestroyed()) {
            MainActivity mainActivity = (MainActivity) mActivity;
            // While MainActivity reports isShow, no new-user dialog opens here; the first round
            // still proceeds to the tag dialog.
            if (mainActivity.isShow()) {
                if (!needShowByUserInfo) {
                    showUserTagDialog();
                }
                return;
            }

            // In the first round a coupon activity takes the place of the new-user dialog:
            // hideNewUser is called and the flow moves on to the tag dialog.
            if (!needShowByUserInfo && needShowClub()) {
                mainActivity.hideNewUser();
                showUserTagDialog();
                return;
            }

            if (mUserInfoNewComer != null && mUserInfoNewComer.isNewer()) {
                NewUserDialog newUserDialog = new NewUserDialog(mActivity);
                newUserDialog.show();
                // The listener is attached after show and runs on any dismissal, calling
                // showNewUser and then, in the first round only, the tag dialog.
                newUserDialog.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        mainActivity.showNewUser();
                        if (!needShowByUserInfo) {
                            showUserTagDialog();
                        }
                    }
                });
            } else {
                mainActivity.hideNewUser();
                if (!needShowByUserInfo) {
                    showUserTagDialog();
                }
            }
        } else {
            // When the host is not a live MainActivity, the new-user step is skipped entirely and
            // only the tag step runs.
            if (!needShowByUserInfo){
                showUserTagDialog();
            }
        }
    }

    private void showUserTagDialog() {
        //第一次进入app先存储好
        if (!SPUtils.getBoolean("userTagFirstKey")) {
            // The flag is set only here, so the tag dialog is skipped on the first call ever and
            // can appear on a later first round.
            SPUtils.put("userTagFirstKey", true);
            return;
        }

        //如果拿不到用户信息,或者已经设置，则不弹窗
        if (mUserInfoTag == null || !TextUtils.isEmpty(mUserInfoTag.interestTags)) {
            return;
        }

        //拿到信息显示
        new NewUserTagDialog(getActivity()).show();
    }

    /**
     * Loads the home index, extracts the recommended activities and the course category, then
     * requests the type name that leads to the tab setup.
     */
    private void getCollegeData() {
        //大学home
        String Timestamp = getTimeStamp();
        String sign = null;
        try {
            sign = EncryptUtils.getSign("timestamp=" + Timestamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        RetrofitFactory.getInstence()
                .create(CollegeModuleApi.class)
                .index(getVersion(), getPhoneType(), userId, token
                        , Timestamp, sign)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseResp<List<HomeIndex>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        doFailed();
                    }

                    @Override
                    public void onNext(BaseResp<List<HomeIndex>> listBaseResp) {
                        super.onNext(listBaseResp);
                        if (listBaseResp.isSuccess()) {
                            homeIndices = listBaseResp.getData();
                            //fragment数据
                            for (int i = 0; i < homeIndices.size(); i++) {
                                if (homeIndices.get(i).getType() == 2) {
                                    mRecommendData.clear();
                                    mRecommendData.addAll(homeIndices.get(i).getCourseActives());
                                }
                            }

                            // Default tab name, replaced by the category name when an entry other
                            // than types 1 and 2 has category id 8; that entry also sets smId to
                            // "8".
                            String name="品质课程";
                            for (int i=0;i<homeIndices.size();i++){
                                if (homeIndices.get(i).getType() != 2 &&homeIndices.get(i).getType() !=1)
                                    if (homeIndices.get(i).getCategoryId()==8){
                                        smId=homeIndices.get(i).getCategoryId()+"";
                                        name=homeIndices.get(i).getCategoryName();
                                    }
                            }

                            getNameData(name);

                        } else {
                            showToast(listBaseResp.getMessage());
                        }
                    }
                });
    }


    /**
     * Builds the indicator and the three-page pager; called again on each home index reload,
     * replacing the navigator and adapter.
     */
    private void initMagicTab(String name1,String name3) {
        // Titles and analytics event ids are parallel arrays: tapping tab i selects page i and
        // logs eventsArr[i] to the analytics SDK.
        final String[] strings = {"桃花源记", "推荐活动", "品质课程"};
        final String[] eventsArr = {"thy_btn", "active_btn", "course_btn"};
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the three titles evenly across the indicator's width instead of
        // letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return strings.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScalePagerTitleView colorTransitionPagerTitleView = new ScalePagerTitleView(context);
                colorTransitionPagerTitleView.setText(strings[index]);
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                colorTransitionPagerTitleView.setNormalColor(Color.BLACK);
                colorTransitionPagerTitleView.setSelectedColor(Color.BLACK);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMagicIndicator.onPageSelected(index);
                        mViewPager.setCurrentItem(index);

                        MobclickAgent.onEvent(getActivity(), eventsArr[index]);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                HXLinePagerIndicator indicator = new HXLinePagerIndicator(context);
                indicator.setBitmap(R.mipmap.ic_home_tab);
                indicator.setMar(12);
                indicator.setMode(2);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);

        // Page order must match strings: topic page, recommended activities built from
        // mRecommendData, and courses built from smId, which is null when no category-8 entry was
        // found.
        List<Fragment> list = new ArrayList<>();
        list.add(HomeTopicFragment.newInstance(null));
        list.add(HomeRecommandFragment.newInstance(mRecommendData));
        list.add(HomeCourseFragment.newInstance(smId));

        FragmentManager fm = getChildFragmentManager();
        BaseTabViewPagerAdapter indicatorViewPagerAdapter = new BaseTabViewPagerAdapter(fm, list, strings);
        // A limit equal to the page count keeps every page alive when switching tabs.
        mViewPager.setOffscreenPageLimit(strings.length);
        mViewPager.setAdapter(indicatorViewPagerAdapter);
        // Binding makes swipes move the indicator; tab clicks already move both directly.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Once all three page views exist, a new selection requests a fresh layout pass so
                // the pager measures again for the page now shown.
                if(mViewPager.getChildCount()==3){
                    mViewPager.requestLayout();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Both 0 as the width spec and makeMeasureSpec(0, 0) as the height spec mean UNSPECIFIED, so
     * the result is the view's natural height with no limit.
     */
    public int getHeight(View v) {
        v.measure(0, View.MeasureSpec.makeMeasureSpec(0, 0));
        return v.getMeasuredHeight();
    }

    /**
     * Requests type info with TypeConditionInfo(0) and a default PageInfo, then builds the tabs;
     * only the first record's name is used.
     */
    void getNameData(String name1) {
        addSubscrebe(RetrofitHelper.getInstance().getApiService()
                .getTypeInfo(new BaseRequest(new BaseRequest.TypeConditionInfo(0), new BaseRequest.PageInfo()))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<ListInfo<TypeInfo>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo<ListInfo<TypeInfo>> typeInfoListInfoDataInfo) {
                        super.onNext(typeInfoListInfoDataInfo);
                        if (typeInfoListInfoDataInfo.success()) {
                            if(typeInfoListInfoDataInfo.data().records.size()>0) {
                                initMagicTab(name1,typeInfoListInfoDataInfo.data().records.get(0).name);
                                // The first record's name is also published through the static
                                // NewCollectionActivity.Wonderful_Name.
                                NewCollectionActivity.Wonderful_Name=typeInfoListInfoDataInfo.data().records.get(0).name;
                            }else {
                                // With no records the tabs are still built, with a fixed fallback
                                // name.
                                initMagicTab(name1,"精彩回顾");
                            }
                        } else {
                            showToast(typeInfoListInfoDataInfo.msg());
                        }
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife binding; EventBus stays registered, so the event handlers that
        // touch views check them for null.
        unbinder.unbind();
    }

    @Override
    public String getVersion() {
        String versionName = "1.0.1";
        try {
            // getActivity() is null once detached; the catch then returns the default version
            // string.
            versionName = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    @Override
    public String getTimeStamp() {
        // Fourteen digits from year to second; the same string goes into both the sign and the
        // request so the two agree.
        return TimeUtils.date2String(TimeUtils.getNowTimeDate(), "yyyyMMddHHmmss");
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            // Unregistered here rather than in onDestroyView so events still reach the fragment
            // across view recreation.
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public String getPhoneType() {
        // Sent as the phone-type argument of the favorite, banner and home index requests.
        return "0";
    }
}
