/*
 * Drives a home screen that shows a banner, course and activity lists, and a per-category item
 * list, all loaded through the injected presenter. On view creation it requests the banner set;
 * indexResult fills the banner and then requests the home index, whose collegeResult fills the
 * course and activity lists and the category tab labels. Tapping a category tab, or the two price
 * options under it, requests that category's items, which come back through collegeListResult into
 * the bottom list. EventBus events trigger a favorite request or a reload of the home index. Each
 * request is signed over a text made of its own parameters plus a timestamp.
 */
package com.xx.thy.module.college.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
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
import com.xx.thy.module.college.injection.component.DaggerCollegeComponent;
import com.xx.thy.module.college.injection.module.CollegeModule;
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

public class CollegeHomeFragment extends BaseMVPFragment<CollegePrestener> implements CollegeView {


    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_course_more)
    TextView tvCourseMore;
    @BindView(R.id.recy_kc)
    RecyclerView recyKc;
    @BindView(R.id.recy_hd)
    RecyclerView recyHd;
    @BindView(R.id.tv_activity_more)
    TextView tvActivityMore;
    @BindView(R.id.tv_home_feel)
    TextView tvHomeFeel;
    @BindView(R.id.tv_home_pay)
    TextView tvHomePay;
    @BindView(R.id.recy_home)
    RecyclerView recyHome;
    @BindView(R.id.ll_tj)
    LinearLayout llTj;
    @BindView(R.id.ll_mx)
    LinearLayout llMx;
    @BindView(R.id.tv_jx)
    TextView tvJx;
    @BindView(R.id.tv_cs)
    TextView tvCs;
    @BindView(R.id.tv_sh)
    TextView tvSh;
    @BindView(R.id.tv_sm)
    TextView tvSm;
    @BindView(R.id.iv_jx)
    ImageView ivJx;
    @BindView(R.id.iv_cs)
    ImageView ivCs;
    @BindView(R.id.iv_sh)
    ImageView ivSh;
    @BindView(R.id.iv_sm)
    ImageView ivSm;

    /**
     * Read once in onCreateView to load the cached user; not used after that.
     */
    ACache cache;
    ActivAdapter activAdapter;
    Unbinder unbinder;
    User user;
    /**
     * Token and user id are sent with every request; both are "0" when no user is cached.
     */
    String token;
    String userId;
    /**
     * Copied from the last CollectionEvent so that the later favorite callback knows which message
     * to show: 0 means an add, anything else a removal.
     */
    private int favoriteType;
    /**
     * Holds the last successful home index list; the tabs read only the ids taken from it.
     */
    List<HomeIndex> homeIndices = new ArrayList<>();
    /**
     * Image list for the banner, kept in the same order as indexSetLists so that a banner position
     * also indexes the matching entry there.
     */
    List<String> banners = new ArrayList<>();
    /**
     * Selected tab: 0 for the recommended tab, and 1, 2 and 3 for the tabs built from categories
     * 4, 3 and 8.
     */
    private int index = 0;
    /**
     * Category ids for the three category tabs; each stays null until collegeResult gets an entry
     * with that category id.
     */
    private String csId, shId, smId;
    /**
     * Price option (0 or 1) remembered per tab, so that a tab shows the same option again when the
     * user comes back to it.
     */
    private int csPrice = 0, shPrice = 0, smPrice = 0;
    List<IndexSetList> indexSetLists = new ArrayList<>();
    HomeSeriesAdapter homeSeriesAdapter;
    private int pageIndex = 1, pageSize = 100;


    @Override
    public void injectComponent() {
        DaggerCollegeComponent.builder().activityComponent(activityComponent)
                .collegeModule(new CollegeModule()).build().inject(this);
        // The presenter reports results through the view it holds, so it must point at this
        // fragment before any request is made.
        mPresenter.mView = this;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_college_home1, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The guard avoids registering twice when the view is created again while the fragment
        // still lives, because registering is only undone in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        cache = ACache.get(getActivity());
        user = (User) cache.getAsObject("user");
        // The id and token become text here, so the requests below can always pass strings even
        // with no cached user.
        userId = user != null ? user.getUserId() + "" : "0";
        token = user != null ? user.getToken() + "" : "0";
        // The bottom list gets its layout manager now, while its adapter is set only when category
        // items arrive.
        recyHome.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts the chain: banner set first, then, from indexResult, the home index.
        getIndexData();
        return view;
    }

    @Subscribe
    public void onEvent(CollectionEvent event) {
        // Saved before the request because the favorite callback does not carry the type with it.
        favoriteType = event.getFavoriteType();
        String timeStamp = getTimeStamp();
        String sign = null;
        try {
            // The signed text has the form "pkIds=12&type=1&favoriteType=0&timestamp=<ts>", with
            // the same values as the request; if signing throws, sign stays null and the request
            // is still sent.
            sign = EncryptUtils.getSign("pkIds="+event.getPkIds()+"&type="+event.getType()+"&favoriteType="+event.getFavoriteType()+"&timestamp=" + timeStamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        mPresenter.favorite(getVersion(), getPhoneType(), userId, token, event.getPkIds()+"", "" + event.getType(), event.getFavoriteType() + "", timeStamp, sign);
    }

    @Override
    public void favorite(boolean result, String msg) {
        if (result) {
            // With favoriteType 0 the message confirms an add; any other value confirms a removal.
            // A failed result shows nothing.
            if (favoriteType == 0) {
                IToast.success("已收藏");
            } else {
                IToast.success("已取消收藏");
            }

        }
    }



    private void getIndexData() {
        String timeStamp = getTimeStamp();
        String sign = null;
        try {
            // type=3 is signed here and also passed as the type argument below, so the two stay in
            // step.
            sign = EncryptUtils.getSign("type=3&timestamp=" + timeStamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        mPresenter.indexSetList(getVersion(), getPhoneType(), userId, token, "3", timeStamp, sign);
    }

    @Subscribe
    public void onEvent(ConnOptionEvent event) {
        // Reloads only the home index, not the banner set.
        getCollegeData();
    }

    private void getCollegeData() {
        String timeStamp = getTimeStamp();
        String sign = null;
        try {
            // Only the timestamp is signed, as index takes no other query values.
            sign = EncryptUtils.getSign("timestamp=" + timeStamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        mPresenter.index(getVersion(), getPhoneType(), userId, token, timeStamp, sign);
    }

    @Override
    public void collegeResult(boolean result, String msg, List<HomeIndex> homeIndex) {
        // After onDestroyView the bound views are cleared, so a response that comes in later stops
        // here instead of touching them.
        if (recyHd == null) {
            return;
        }
        if (result) {
            homeIndices = homeIndex;
            // Entries of type 2 fill the activity list, type 1 the course list; if several entries
            // share a type, the last one wins, since each call builds a new adapter.
            for (int i = 0; i < homeIndex.size(); i++) {
                if (homeIndex.get(i).getType() == 2) {
                    initActivity(homeIndex.get(i).getCourseActives());
                }
            }
            for (int i = 0; i < homeIndex.size(); i++) {
                if (homeIndex.get(i).getType() == 1) {
                    initCourse(homeIndex.get(i).getCourseActives());
                }
            }

            // Entries of any other type are category tabs: category ids 4, 3 and 8 give the ids
            // and labels of the second, third and fourth tabs, and other ids are ignored.
            for (int i = 0; i < homeIndex.size(); i++) {
                if (homeIndex.get(i).getType() == 2 || homeIndex.get(i).getType() == 1) {
                } else {
                    if (homeIndex.get(i).getCategoryId() == 4) {
                        csId = homeIndex.get(i).getCategoryId() + "";
                        tvCs.setText(homeIndex.get(i).getCategoryName());
                    }
                    if (homeIndex.get(i).getCategoryId() == 3) {
                        shId = homeIndex.get(i).getCategoryId() + "";
                        tvSh.setText(homeIndex.get(i).getCategoryName());
                    }
                    if (homeIndex.get(i).getCategoryId() == 8) {
                        smId = homeIndex.get(i).getCategoryId() + "";
                        tvSm.setText(homeIndex.get(i).getCategoryName());
                    }

                }
            }
        } else {
            // A failed result leaves the lists and tab labels as they were.
            IToast.error("服务器异常，请检查网络或稍后再试");
        }
    }

    @Override
    public void indexResult(boolean result, String msg, List<IndexSetList> indexSetList) {
        // Stored even on failure, and the banner list is cleared first, so a failed or empty
        // response leaves no images to show.
        indexSetLists = indexSetList;
        banners.clear();
        if (result && indexSetList.size() > 0) {
            for (int i = 0; i < indexSetList.size(); i++) {
                banners.add(indexSetList.get(i).getImage());
            }
            // The banner is only set up when there is at least one image.
            initBinner();
        }
        // The home index is requested whatever the banner result was, so a banner failure does not
        // block the rest of the screen.
        getCollegeData();
    }

    @Override
    public void collegeListResult(boolean result, String msg, HomeIndex homeIndex) {
        if (result) {
            // The loading view shown by getActivsMore is hidden in both branches, after success or
            // failure.
            initSeries(homeIndex.getCourseActives());
        } else {
            IToast.error(msg);
        }
        hideLoading();
    }

    private void initBinner() {
        banner.isAutoLoop(true);
        // The banner turns to the next image every 3000 ms.
        banner.setLoopTime(3000);
        banner.setAdapter(new PicassoImageLoader().adapter(banners));
        banner.setIndicatorGravity(6);
        banner.start();
        // A tap reads the entry at the same position in indexSetLists, so that list and banners
        // must keep the same order and length.
        banner.setOnBannerListener((data, position) -> {
            // A non-empty jumpId opens a detail screen: jump types 0 and 1 open a course, 6 a
            // hotel, 5 a privilege item (all with the id parsed to an int), and 7 a restaurant
            // with the id kept as text; other types do nothing.
            if (!StringUtils.isEmpty(indexSetLists.get(position).getJumpId())){
                if (indexSetLists.get(position).getJumpType() == 0){
                    startActivity(new Intent(getActivity(), ChoiceInfoActivity.class).putExtra("courseId", Integer.parseInt(indexSetLists.get(position).getJumpId())));
                }else if (indexSetLists.get(position).getJumpType() == 1){
                    startActivity(new Intent(getActivity(), ChoiceInfoActivity.class).putExtra("courseId", Integer.parseInt(indexSetLists.get(position).getJumpId())));
                }else if (indexSetLists.get(position).getJumpType() == 6){
                    startActivity(new Intent(getActivity(), HotelInfoActivity.class).putExtra("hotelId", Integer.parseInt(indexSetLists.get(position).getJumpId())));
                }else if (indexSetLists.get(position).getJumpType() == 7){
                    // This screen gets the id as a string under the key "id", not as an int.
                    startActivity(new Intent(getActivity(), RetaurantInfoActivity.class).putExtra("id", indexSetLists.get(position).getJumpId()));
                }else if (indexSetLists.get(position).getJumpType() == 5) {
                    startActivity(new Intent(getActivity(), PrivilegeInfoActivity.class).putExtra("productId", Integer.parseInt(indexSetLists.get(position).getJumpId())));
                }
            }else {
                // With no jumpId, type 4 opens the restaurant list, type 3 the hotel list, and
                // type 2 a privilege screen showing the entry's content and title with type 1;
                // other types do nothing.
                if (indexSetLists.get(position).getJumpType() == 4){
                    startActivity(new Intent(getActivity(), VipRetaurantActivity.class));
                }else if (indexSetLists.get(position).getJumpType() == 3){
                    startActivity(new Intent(getActivity(), VipHotelActivity.class));
                }else if (indexSetLists.get(position).getJumpType() == 2){
                    startActivity(new Intent(getActivity(), PrivilegeInfoActivity.class).putExtra("content", indexSetLists.get(position).getContent()).putExtra("type", 1).putExtra("title", indexSetLists.get(position).getTitle()));
                }
            }
        });
    }


    private void initActivity(List<CourseActivesBean> courseActivesBeans) {
        recyHd.setLayoutManager(new LinearLayoutManager(getActivity()));
        activAdapter = new ActivAdapter(getActivity(), getActivity(), courseActivesBeans);
        recyHd.setAdapter(activAdapter);
        // initActivity and initCourse share the activAdapter field, so it points only at whichever
        // list was built last.
        activAdapter.openLoadAnimation(2);

    }

    private void initCourse(List<CourseActivesBean> courseActivesBeans) {
        recyKc.setLayoutManager(new LinearLayoutManager(getActivity()));
        activAdapter = new ActivAdapter(getActivity(), getActivity(), courseActivesBeans);
        recyKc.setAdapter(activAdapter);
        activAdapter.openLoadAnimation(2);

    }

    /**
     * The signed text has the form "categoryId=4&price=0&pageIndex=1&pageSize=100&timestamp=<ts>".
     * pageIndex and pageSize never change, so only one page of up to 100 items is fetched.
     */
    private void getActivsMore(String categoryId, int price) {
        String timeStamp = getTimeStamp();
        String sign = null;
        try {
            sign = EncryptUtils.getSign("categoryId=" + categoryId + "&price=" + price + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize + "&timestamp=" + timeStamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        showLoading("请稍后...");
        mPresenter.categoryActive(getVersion(), getPhoneType(), userId, token, "" + categoryId, price + "", pageIndex, pageSize, timeStamp, sign);
    }

    private void initSeries(List<CourseActivesBean> courseActivesBeans) {
        // An empty list shows a warning, but the adapter is still set below, so the empty view
        // replaces the old items.
        if (courseActivesBeans.size() == 0) {
            IToast.waring("当前暂无相关内容");
        }
        // Nested scrolling is off so that the list scrolls with the page around it instead of on
        // its own.
        recyHome.setHasFixedSize(true);
        recyHome.setNestedScrollingEnabled(false);
        homeSeriesAdapter = new HomeSeriesAdapter(courseActivesBeans);
        // Two separate views are made, one used as the empty view and one as the footer.
        homeSeriesAdapter.setEmptyView(emptyView());
        homeSeriesAdapter.addFooterView(emptyView());
        recyHome.setAdapter(homeSeriesAdapter);
        // The click uses the list passed into this call, whose positions match the adapter's
        // items.
        homeSeriesAdapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(new Intent(getActivity(), ChoiceInfoActivity.class).putExtra("courseId", courseActivesBeans.get(position).getCourseId()));
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, which is what collegeResult checks to skip late responses.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_course_more, R.id.tv_activity_more, R.id.tv_home_feel, R.id.tv_home_pay, R.id.ll_jx, R.id.ll_cs, R.id.ll_sh, R.id.ll_sm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_course_more:
                // Course "more" opens the more screen with category 1, activity "more" with
                // category 2.
                startActivity(new Intent(getActivity(), ActivMoreActivity.class).putExtra("categoryId", 1));
                break;
            case R.id.tv_activity_more:
                startActivity(new Intent(getActivity(), ActivMoreActivity.class).putExtra("categoryId", 2));
                break;
            case R.id.tv_home_feel:
                // The two options under the tabs switch price 0 or 1 for the tab now selected.
                selectedMxStyle(0);
                break;
            case R.id.tv_home_pay:
                selectedMxStyle(1);
                break;
            // The recommended tab only changes the look and makes no request.
            case R.id.ll_jx:
                selectedStyle(0);
                break;
            case R.id.ll_cs:
                // Each category tab requests its own id with the price last chosen on it, then
                // marks the two options to match. Example: choosing pay (1) on the category 4 tab
                // sets csPrice to 1; moving to the category 3 tab requests with shPrice 0; back on
                // the category 4 tab it requests with price 1 again and marks pay.
                getActivsMore(csId, csPrice);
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

    private void selectedStyle(int position) {
        // Remembered so that selectedMxStyle knows which tab's price to change.
        index = position;
        // The recommended block and the category block are shown one at a time: position 0 shows
        // the first, 1 to 3 the second.
        llTj.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        llMx.setVisibility(position != 0 ? View.VISIBLE : View.GONE);
        // Each tab gets its selected icon and color only when its position matches; all others get
        // the plain versions.
        ivJx.setImageResource(position == 0 ? R.mipmap.home_jxtj_s : R.mipmap.home_jxtj);
        ivCs.setImageResource(position == 1 ? R.mipmap.home_csmx_s : R.mipmap.home_csmx);
        ivSh.setImageResource(position == 2 ? R.mipmap.home_shmx_s : R.mipmap.home_shmx);
        ivSm.setImageResource(position == 3 ? R.mipmap.home_smmx_s : R.mipmap.home_smmx);
        tvJx.setTextColor(getActivity().getResources().getColor(position == 0 ? R.color.text_light_dark : R.color.text_dark));
        tvCs.setTextColor(getActivity().getResources().getColor(position == 1 ? R.color.text_light_dark : R.color.text_dark));
        tvSh.setTextColor(getActivity().getResources().getColor(position == 2 ? R.color.text_light_dark : R.color.text_dark));
        tvSm.setTextColor(getActivity().getResources().getColor(position == 3 ? R.color.text_light_dark : R.color.text_dark));
    }

    private void selectedMxStyle(int price) {
        // Only tabs 1 to 3 store the price and request again; on tab 0 the options are just
        // recolored.
        if (index == 1) {
            csPrice = price;
            getActivsMore(csId, csPrice);
        } else if (index == 2) {
            shPrice = price;
            getActivsMore(shId, shPrice);
        } else if (index == 3) {
            smPrice = price;
            getActivsMore(smId, smPrice);
        }
        // The chosen option is drawn with text_light_dark and the other with text_dark, the same
        // rule used for the tab labels.
        tvHomeFeel.setTextColor(getActivity().getResources().getColor(price == 0 ? R.color.text_light_dark : R.color.text_dark));
        tvHomePay.setTextColor(getActivity().getResources().getColor(price == 1 ? R.color.text_light_dark : R.color.text_dark));
    }


    @Override
    public void onDestroy() {
       // Unregisters only in onDestroy, pairing with the guarded register in onCreateView, so
       // events can still arrive while the view is gone.
       if (EventBus.getDefault().isRegistered(this)){
           EventBus.getDefault().unregister(this);
       }
        super.onDestroy();
    }
}
