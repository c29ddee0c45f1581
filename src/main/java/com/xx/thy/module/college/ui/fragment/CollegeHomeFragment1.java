/*
 * Drives a home screen made of a banner, two course lists and four category tabs, all filled from
 * presenter callbacks. On view creation it reads the cached user and requests the banner list.
 * indexResult then requests the home index, and collegeResult fills the lists and tab labels.
 * Every request signs its parameters plus a timestamp through EncryptUtils.getSign. Tab and filter
 * clicks arrive through onViewClicked, update the shared index and per-tab price state, and fetch
 * a category list that initSeries shows. EventBus events trigger favorite toggles and reloads.
 */
package com.xx.thy.module.college.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lc.lib.ui.fragment.BaseMVPFragment;
import com.lc.lib.utils.ACache;
import com.lc.lib.utils.EncryptUtils;
import com.lc.lib.utils.PicassoImageLoader;
import com.lc.lib.utils.StringUtils;
import com.lc.lib.widget.IToast;
import com.xx.thy.R;
import com.xx.thy.eventbus.CollectionEvent;
import com.xx.thy.eventbus.ConnOptionEvent;
import com.xx.thy.module.college.bean.CourseActivesBean;
import com.xx.thy.module.college.bean.HomeIndex;
import com.xx.thy.module.college.presenter.CollegePrestener;
import com.xx.thy.module.college.presenter.view.CollegeView;
import com.xx.thy.module.college.ui.activity.ActivMoreActivity;
import com.xx.thy.module.college.ui.activity.ChoiceInfoActivity;
import com.xx.thy.module.college.ui.adapter.ActivAdapter;
import com.xx.thy.module.college.ui.adapter.HomeSeriesAdapter;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CollegeHomeFragment1 extends BaseMVPFragment<CollegePrestener> implements CollegeView {

    Unbinder unbinder;
    List<HomeIndex> homeIndices = new ArrayList<>();
    List<String> banners = new ArrayList<>();
    /**
     * Selected tab: 0 for the recommended panel, 1 to 3 for the three category tabs.
     * selectedMxStyle reads it to know which price filter to change.
     */
    private int index = 0;
    /**
     * Price filter per category tab, 0 or 1. It is remembered so that returning to a tab
     * re-requests with, and recolors, the filter that tab last used.
     */
    private int csPrice = 0;
    private int shPrice = 0;
    private int smPrice = 0;
    /**
     * The same list the banner images are built from, so a banner click position indexes straight
     * into it.
     */
    List<IndexSetList> indexSetLists = new ArrayList<>();
    /**
     * Copied from the last CollectionEvent so the favorite callback picks the matching toast.
     */
    private int favoriteType;
    TextView tvCourseMore;
    TextView tvActivityMore;
    TextView tvJx;
    TextView tvCs;
    TextView tvSh;
    TextView tvSm;
    Banner banner;
    LinearLayout llTj;
    ImageView ivJx;
    ImageView ivCs;
    ImageView ivSh;
    ImageView ivSm;
    TextView tvHomeFeel;
    TextView tvHomePay;
    LinearLayout llMx;

    /**
     * Category ids as strings, set in collegeResult from entries with categoryId 4, 3 and 8
     * respectively, and sent by getActivsMore.
     */
    private String csId;
    private String shId;
    private String smId;

    User user;
    RecyclerView recyHd;
    RecyclerView recyKc;
    RecyclerView recyHome;
    String userId;
    String token;
    ACache cache;
    private int pageIndex = 1;
    private int pageSize = 100;
    HomeSeriesAdapter homeSeriesAdapter;
    /**
     * Shared by initActivity and initCourse, so it holds whichever adapter was built last.
     */
    ActivAdapter activAdapter;//优选,课程

    /**
     * Results such as indexResult and collegeResult reach this fragment through mPresenter.mView.
     */
    @Override
    public void injectComponent() {
        mPresenter.mView = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View chatView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_college_home, container, false);
        // ButterKnife.bind builds CollegeHomeFragment1_ViewBinding, which fills the view fields
        // and click listeners; it has to run before recyHome is touched below.
        unbinder = ButterKnife.bind(this, chatView);
        // Guarded because the view can be recreated while the fragment lives on, and unregistering
        // happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        cache = ACache.get(getActivity());
        // With no cached user, both userId and token become "0", and every later request sends
        // those.
        user = (User) cache.getAsObject("user");
        userId = user == null ? "0" : user.getUserId() + "";
        token = user == null ? "0" : user.getToken() + "";
        recyHome.setLayoutManager(new LinearLayoutManager(getActivity()));
        getIndexData();
        return chatView;
    }

    /**
     * Sends a favorite toggle for the event's item. favoriteType is stored first so the reply
     * toast matches the action.
     */
    @Subscribe
    public void onEvent(CollectionEvent even) {
        favoriteType = even.getFavoriteType();
        String stamp = getTimeStamp();
        String sign = null;
        try {
            sign = EncryptUtils.getSign("pkIds=" + even.getPkIds() + "&type=" + 0
                    + "&favoriteType=" + even.getFavoriteType() + "&timestamp=" + stamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        mPresenter.favorite(getVersion(), getPhoneType(), userId, token, even.getPkIds() + "", even.getType() + "", even.getFavoriteType() + "", stamp, sign);
    }

    /**
     * Only a successful reply shows a toast: favoriteType 0 gives the collected message, any other
     * value the removed message. Failures show nothing.
     */
    @Override
    public void favorite(boolean success, String s) {
        if (success) {
            if (favoriteType == 0) {
                IToast.success("已收藏");
            } else {
                IToast.success("已取消收藏");
            }
        }
    }

    /**
     * Requests the banner entries with type 3; the signed string carries the same type and
     * timestamp that are sent.
     */
    private void getIndexData() {
        String stamp = getTimeStamp();
        String sign = null;
        try {
            sign = EncryptUtils.getSign("type=" + 3
                    + "&timestamp=" + stamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        mPresenter.indexSetList(getVersion(), getPhoneType(), userId, token, "" + 3, stamp, sign);
    }

    /**
     * 项目的首页数据
     */
    @Subscribe
    public void onEvent(ConnOptionEvent even) {
        // EventBus stays registered until onDestroy, so events can arrive after onDestroyView.
        // Without a view the bound widgets are gone, and the reload is skipped.
        if (getView() == null) {
            return;
        }
        getCollegeData();
    }

    private void getCollegeData() {
        String stamp = getTimeStamp();
        String sign = null;
        try {
            sign = EncryptUtils.getSign("timestamp=" + stamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        mPresenter.index(getVersion(), getPhoneType(), userId, token, stamp, sign);
    }

    /**
     * indexSetLists is replaced even on failure, but banners are rebuilt only on success with a
     * non-empty list. getCollegeData runs in every case, so the home index loads whether or not
     * the banner call worked.
     */
    @Override
    public void indexResult(boolean success, String result, List<IndexSetList> datas) {
        indexSetLists = datas;
        if (success) {
            banners.clear();
            if (datas.size() > 0) {
                for (int i = 0; i < datas.size(); i++) {
                    banners.add(datas.get(i).getImage());
                }
                initBinner();
            }
        }
        getCollegeData();
    }

    @Override
    public void collegeResult(boolean success, String result, List<HomeIndex> datas) {
        if (!success) {
            IToast.error("服务器异常，请检查网络或稍后再试");
            return;
        }
        homeIndices = datas;
        // Three passes over the same list: type 2 fills recyHd, type 1 fills recyKc, and any other
        // entry may label a category tab. If two entries share a type, the later one wins because
        // each call rebuilds the adapter.
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getType() == 2) {//优选好课活动
                initActivity(datas.get(i).getCourseActives());
            }
        }
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getType() == 1) {//热门课程
                initCourse(datas.get(i).getCourseActives());
            }
        }
        for (int i = 0; i < datas.size(); i++) {//不是活动和课程
            if (datas.get(i).getType() != 2 && datas.get(i).getType() != 1) {
                // Example: an entry whose type is neither 1 nor 2, with categoryId 3 and name X,
                // sets shId to "3" and tvSh's text to X. Category ids other than 4, 3 and 8 are
                // ignored.
                if (datas.get(i).getCategoryId() == 4) {
                    csId = datas.get(i).getCategoryId() + "";
                    tvCs.setText(datas.get(i).getCategoryName());
                }
                if (datas.get(i).getCategoryId() == 3) {
                    shId = datas.get(i).getCategoryId() + "";
                    tvSh.setText(datas.get(i).getCategoryName());
                }
                if (datas.get(i).getCategoryId() == 8) {
                    smId = datas.get(i).getCategoryId() + "";
                    tvSm.setText(datas.get(i).getCategoryName());
                }
            }
        }
    }

    /**
     * Reply to getActivsMore. Success shows the list in recyHome and failure toasts the server
     * message. hideLoading runs in both cases, closing the dialog getActivsMore opened.
     */
    @Override
    public void collegeListResult(boolean success, String result, HomeIndex datas) {
        if (success) {
            initSeries(datas.getCourseActives());
        } else {
            IToast.error(result);
        }
        hideLoading();
    }

    private void initBinner() {
        banner.isAutoLoop(true);
        banner.setLoopTime(3000);
        banner.setAdapter(new PicassoImageLoader().adapter(banners));
        banner.setIndicatorGravity(6);
        banner.start();
        // Position i indexes indexSetLists, which matches banners in order. With a jumpId, jump
        // types 0 and 1 open ChoiceInfoActivity, 6 HotelInfoActivity and 5 PrivilegeInfoActivity,
        // each with the id parsed to int. Type 7 opens RetaurantInfoActivity with the id kept as a
        // string. Without a jumpId, 4 and 3 open the VIP lists, and 2 opens PrivilegeInfoActivity
        // with content, title and type 1. Example: type 6 with jumpId "15" sends hotelId 15. Other
        // combinations do nothing.
        banner.setOnBannerListener((data, i) -> {
            if (!StringUtils.isEmpty(indexSetLists.get(i).getJumpId())) {
                if (indexSetLists.get(i).getJumpType() == 0) {
                    startActivity(new Intent(getActivity(), ChoiceInfoActivity.class).putExtra("courseId", Integer.parseInt(indexSetLists.get(i).getJumpId())));
                } else if (indexSetLists.get(i).getJumpType() == 1) {
                    startActivity(new Intent(getActivity(), ChoiceInfoActivity.class).putExtra("courseId", Integer.parseInt(indexSetLists.get(i).getJumpId())));
                } else if (indexSetLists.get(i).getJumpType() == 6) {
                    startActivity(new Intent(getActivity(), HotelInfoActivity.class).putExtra("hotelId", Integer.parseInt(indexSetLists.get(i).getJumpId())));
                } else if (indexSetLists.get(i).getJumpType() == 7) {
                    startActivity(new Intent(getActivity(), RetaurantInfoActivity.class).putExtra("id", indexSetLists.get(i).getJumpId()));
                } else if (indexSetLists.get(i).getJumpType() == 5) {
                    startActivity(new Intent(getActivity(), PrivilegeInfoActivity.class).putExtra("productId", Integer.parseInt(indexSetLists.get(i).getJumpId())));
                }
            } else {
                if (indexSetLists.get(i).getJumpType() == 4) {
                    startActivity(new Intent(getActivity(), VipRetaurantActivity.class));
                } else if (indexSetLists.get(i).getJumpType() == 3) {
                    startActivity(new Intent(getActivity(), VipHotelActivity.class));
                } else if (indexSetLists.get(i).getJumpType() == 2) {
                    startActivity(new Intent(getActivity(), PrivilegeInfoActivity.class).putExtra("content", indexSetLists.get(i).getContent()).putExtra("type", 1).putExtra("title", indexSetLists.get(i).getTitle()));
                }
            }
        });
    }

    /**
     * initActivity and initCourse each set a fresh layout manager and adapter on every run, so a
     * reload replaces the previous list rather than appending to it.
     */
    private void initActivity(List<CourseActivesBean> data) {
        recyHd.setLayoutManager(new LinearLayoutManager(getActivity()));
        activAdapter = new ActivAdapter(getActivity(), getActivity(), data);
        recyHd.setAdapter(activAdapter);
        activAdapter.openLoadAnimation(2);
    }

    private void initCourse(List<CourseActivesBean> data) {
        recyKc.setLayoutManager(new LinearLayoutManager(getActivity()));
        activAdapter = new ActivAdapter(getActivity(), getActivity(), data);
        recyKc.setAdapter(activAdapter);
        activAdapter.openLoadAnimation(2);
    }

    /**
     * The signed string must list exactly the categoryId, price, pageIndex, pageSize and timestamp
     * that are sent. Like the other requests, this one uses the "0" fallbacks when no user is
     * cached.
     */
    private void getActivsMore(String id, int priceType) {
        String stamp = getTimeStamp();
        String sign = null;
        try {
            sign = EncryptUtils.getSign("categoryId=" + id
                    + "&price=" + priceType + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize + "&timestamp=" + stamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        showLoading("请稍后...");
        mPresenter.categoryActive(getVersion(), getPhoneType(), userId, token, id + "", priceType + "", pageIndex, pageSize, stamp, sign);
    }

    /**
     * An empty list still gets a new adapter, so its empty view replaces stale items; the toast
     * only warns. A click opens ChoiceInfoActivity with the courseId at that position in the list
     * captured here.
     */
    private void initSeries(List<CourseActivesBean> courseActives) {
        if (courseActives.size() == 0) {
            IToast.waring("当前暂无相关内容");
        }
        recyHome.setHasFixedSize(true);
        recyHome.setNestedScrollingEnabled(false);
        homeSeriesAdapter = new HomeSeriesAdapter(courseActives);
        homeSeriesAdapter.setEmptyView(emptyView());
        homeSeriesAdapter.addFooterView(emptyView());
        recyHome.setAdapter(homeSeriesAdapter);
        homeSeriesAdapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(new Intent(getActivity(), ChoiceInfoActivity.class).putExtra("courseId", courseActives.get(position).getCourseId()));
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the fields ButterKnife set in onCreateView; the EventBus subscription outlives
        // this until onDestroy.
        unbinder.unbind();
    }

    /**
     * The binding calls this for all eight clickable views, and it dispatches on view id. The two
     * "more" links open ActivMoreActivity with categoryId 1 or 2, the two filter texts go to
     * selectedMxStyle, and the four tabs go to selectedStyle.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_course_more://更多课程
                startActivity(new Intent(getActivity(), ActivMoreActivity.class).putExtra("categoryId", 1));
                break;
            case R.id.tv_activity_more://更多活动
                startActivity(new Intent(getActivity(), ActivMoreActivity.class).putExtra("categoryId", 2));
                break;
            case R.id.tv_home_feel://感受
                selectedMxStyle(0);
                break;
            case R.id.tv_home_pay://付费
                selectedMxStyle(1);
                break;
            case R.id.ll_jx://精选推荐
                selectedStyle(0);
                break;
            // Each category tab fetches its list with the price filter it last used, then
            // highlights the tab and recolors the filter texts from that remembered value.
            // Example: with shPrice 1, tapping ll_sh requests price 1 and highlights tvHomePay.
            case R.id.ll_cs:
                getActivsMore(csId, csPrice);//无付费（全部），0-无付费，1-有付费
                selectedStyle(1);
                tvHomeFeel.setTextColor(getActivity().getResources().getColor(csPrice == 0 ? R.color.text_light_dark : R.color.text_dark));
                tvHomePay.setTextColor(getActivity().getResources().getColor(csPrice == 1 ? R.color.text_light_dark : R.color.text_dark));
                break;
            case R.id.ll_sh:
                getActivsMore(shId, shPrice);
                selectedStyle(2);
                tvHomeFeel.setTextColor(getActivity().getResources().getColor(shPrice == 0 ? R.color.text_light_dark : R.color.text_dark));
                tvHomePay.setTextColor(getActivity().getResources().getColor(shPrice == 1 ? R.color.text_light_dark : R.color.text_dark));
                break;
            case R.id.ll_sm:
                getActivsMore(smId, smPrice);
                selectedStyle(3);
                tvHomeFeel.setTextColor(getActivity().getResources().getColor(smPrice == 0 ? R.color.text_light_dark : R.color.text_dark));
                tvHomePay.setTextColor(getActivity().getResources().getColor(smPrice == 1 ? R.color.text_light_dark : R.color.text_dark));
                break;
        }
    }

    /**
     * Only tab 0 shows llTj; tabs 1 to 3 show llMx instead. The selected tab gets the _s icon and
     * text_light_dark, the others the plain icon and text_dark. For example, i = 2 highlights only
     * ivSh and tvSh.
     */
    private void selectedStyle(int i) {
        index = i;
        llTj.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
        llMx.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
        ivJx.setImageResource(i == 0 ? R.mipmap.home_jxtj_s : R.mipmap.home_jxtj);
        ivCs.setImageResource(i == 1 ? R.mipmap.home_csmx_s : R.mipmap.home_csmx);
        ivSh.setImageResource(i == 2 ? R.mipmap.home_shmx_s : R.mipmap.home_shmx);
        ivSm.setImageResource(i == 3 ? R.mipmap.home_smmx_s : R.mipmap.home_smmx);
        tvJx.setTextColor(getActivity().getResources().getColor(i == 0 ? R.color.text_light_dark : R.color.text_dark));
        tvCs.setTextColor(getActivity().getResources().getColor(i == 1 ? R.color.text_light_dark : R.color.text_dark));
        tvSh.setTextColor(getActivity().getResources().getColor(i == 2 ? R.color.text_light_dark : R.color.text_dark));
        tvSm.setTextColor(getActivity().getResources().getColor(i == 3 ? R.color.text_light_dark : R.color.text_dark));
    }

    /**
     * Stores the filter for the selected category tab and refetches its list. On tab 0 nothing is
     * fetched, and only the two filter texts are recolored. Example: index 3 and type 0 set
     * smPrice to 0 and request smId with price 0.
     */
    private void selectedMxStyle(int type) {
        if (index == 1) {
            csPrice = type;
            getActivsMore(csId, csPrice);
        } else if (index == 2) {
            shPrice = type;
            getActivsMore(shId, shPrice);
        } else if (index == 3) {
            smPrice = type;
            getActivsMore(smId, smPrice);
        }
        tvHomeFeel.setTextColor(getActivity().getResources().getColor(type == 0 ? R.color.text_light_dark : R.color.text_dark));
        tvHomePay.setTextColor(getActivity().getResources().getColor(type == 1 ? R.color.text_light_dark : R.color.text_dark));
    }

    @Override
    public void onDestroy() {
        // Unregistering happens here rather than in onDestroyView, which is why the
        // ConnOptionEvent handler checks getView() itself.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
