/*
 * Shows a VIP home screen with a rotating image banner, a product list and shortcut buttons. When
 * the view is created, initData reads the cached user to fill userId and token, then sends two
 * signed requests through the presenter. The presenter answers through the VipHomeView callbacks
 * banner and productList, which fill the banner and the list. Pull-to-refresh repeats both
 * requests. The banner's image list and indexSetLists are kept in the same order, so a tap on
 * banner position i opens the screen described by indexSetLists entry i.
 */
package com.xx.thy.module.privilege.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lc.lib.ui.fragment.BaseMVPFragment;
import com.lc.lib.utils.ACache;
import com.lc.lib.utils.EncryptUtils;
import com.lc.lib.utils.PicassoImageLoader;
import com.lc.lib.utils.StringUtils;
import com.lc.lib.widget.IToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xx.thy.R;
import com.xx.thy.module.college.ui.activity.ChoiceInfoActivity;
import com.xx.thy.module.newmall.activity.virtual.VirtualProductHomeActivity;
import com.xx.thy.module.privilege.bean.VipProduct;
import com.xx.thy.module.privilege.presenter.VipHomePrestener;
import com.xx.thy.module.privilege.presenter.view.VipHomeView;
import com.xx.thy.module.privilege.ui.activity.HotelInfoActivity;
import com.xx.thy.module.privilege.ui.activity.PrivilegeInfoActivity;
import com.xx.thy.module.privilege.ui.activity.RetaurantInfoActivity;
import com.xx.thy.module.privilege.ui.activity.VipHotelActivity;
import com.xx.thy.module.privilege.ui.activity.VipRetaurantActivity;
import com.xx.thy.module.privilege.ui.adapter.VipListAdapter;
import com.xx.thy.module.start.bean.IndexSetList;
import com.xx.thy.module.start.bean.User;
import com.xx.thy.module.start.injection.component.DaggerUserComponent;
import com.xx.thy.module.start.injection.module.UserModule;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.List;

public class VipHomeFragment extends BaseMVPFragment<VipHomePrestener> implements VipHomeView{
    public static final String TAG = "VipHomeFragment";

    Banner banner;
    Unbinder unbinder;
    RecyclerView recycler;
    ImageView iv_def;
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * userId and token default to "0" when no user is cached, and they are sent with every
     * request; they are read once in initData, so a refresh reuses the values from view creation.
     */
    ACache aCache;
    User user;
    String userId;
    String token;

    /**
     * banners is refilled from indexSetLists on each successful banner response, in the same
     * order, so banner position i maps to indexSetLists entry i.
     */
    List<String> banners = new ArrayList<>();
    List<IndexSetList> indexSetLists = new ArrayList<>();

    VipListAdapter adapter;

    /**
     * Builds the user component, injects mPresenter, and points the presenter's mView back at this
     * fragment so its replies reach banner and productList here; this has to happen before
     * initData, which calls mPresenter.
     */
    @Override
    public void injectComponent() {
        DaggerUserComponent.builder().activityComponent(activityComponent).userModule(new UserModule())
                .build().inject(this);
        mPresenter.mView=this;
    }
    /**
     * ButterKnife.bind has to run first because the refresh layout and recycler fields stay null
     * until it does.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vip, container, false);
        unbinder = ButterKnife.bind(this, view);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                banner("20");
                getVIPList();
            }
        });
        // Load-more is off because getVIPList asks for a single page of up to 100 items.
        mSmartRefreshLayout.setEnableLoadmore(false);

        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        initData();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Releases the views bound in onCreateView; the binding throws IllegalStateException if unbind
     * runs twice.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Handles clicks from the four shortcut views bound in VipHomeFragment_ViewBinding, choosing
     * by id; air tickets opens the privilege detail page with a fixed product id of 37, and
     * high-speed rail only shows a warning toast.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_hotel://酒店
                startActivity(new Intent(getActivity(), VipHotelActivity.class));
                break;
            case R.id.tv_retaurant://餐厅
                VirtualProductHomeActivity.toActivity(getActivity());
                break;
            case R.id.tv_air_tickets://机票
                startActivity(new Intent(getActivity(), PrivilegeInfoActivity.class)
                        .putExtra("productId",37)
                );
                break;
            case R.id.tv_high_rail://高铁
                IToast.waring("尚未开启");
                break;
        }
    }

    private void initData(){
        aCache = ACache.get(getActivity());
        user = (User) aCache.getAsObject("user");
        userId = user != null ? user.getUserId() + "" : "0";
        token = user != null ? user.getToken() + "" : "0";

        banner("20");
        getVIPList();
    }

    /**
     * Signs "type=<type>&timestamp=<timestamp>": type 20 gives "type=20&timestamp=" followed by
     * the timestamp. If getSign throws IllegalAccessException, the stack trace is printed and the
     * request is still sent with a null sign.
     */
    private void banner(String type){
        String timestamp = getTimeStamp();
        String sign = null;
        try {
            sign = EncryptUtils.getSign("type="+type+"&timestamp=" + timestamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        mPresenter.banner(getVersion(), getPhoneType(), userId, token
                , type, timestamp, sign);
    }

    /**
     * Runs on every successful banner response, replacing the banner's adapter and click listener
     * each time.
     */
    private void initBinner(){
        Log.e(TAG, "initBinner: " );
        //设置是否自动轮播（不设置则默认自动）
        banner.isAutoLoop(true);
        //设置轮播时间
        banner.setLoopTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setAdapter(new PicassoImageLoader().adapter(banners));

        banner.setOnBannerListener((data, position) -> {
            Log.e(TAG, "initBinner: position = " + position );
            // With a jump id, types 0 and 1 open ChoiceInfoActivity with courseId, 6 a hotel and 5
            // a privilege product, each id parsed as an int, while 7 passes the id as a string;
            // other types do nothing. parseInt throws NumberFormatException if the id is not a
            // decimal integer.
            if (!StringUtils.isEmpty(indexSetLists.get(position).getJumpId())) {
                if (indexSetLists.get(position).getJumpType() == 0) {
                    startActivity(new Intent(getActivity(), ChoiceInfoActivity.class)
                            .putExtra("courseId", Integer.parseInt(indexSetLists.get(position).getJumpId())));
                } else if (indexSetLists.get(position).getJumpType() == 1) {
                    startActivity(new Intent(getActivity(), ChoiceInfoActivity.class)
                            .putExtra("courseId", Integer.parseInt(indexSetLists.get(position).getJumpId())));
                } else if (indexSetLists.get(position).getJumpType() == 6) {
                    startActivity(new Intent(getActivity(), HotelInfoActivity.class)
                            .putExtra("hotelId", Integer.parseInt(indexSetLists.get(position).getJumpId())));
                } else if (indexSetLists.get(position).getJumpType() == 7) {
                    startActivity(new Intent(getActivity(), RetaurantInfoActivity.class)
                            .putExtra("id", indexSetLists.get(position).getJumpId()));
                } else if (indexSetLists.get(position).getJumpType() == 5) {
                    startActivity(new Intent(getActivity(), PrivilegeInfoActivity.class)
                            .putExtra("productId", Integer.parseInt(indexSetLists.get(position).getJumpId())));
                }
            }else {
                // Without a jump id, types 4 and 3 open the restaurant and hotel lists, and type 2
                // opens the privilege page with the entry's content and title plus type 1 instead
                // of a product id.
                if (indexSetLists.get(position).getJumpType() == 4) {
                    startActivity(new Intent(getActivity(), VipRetaurantActivity.class));
                } else if (indexSetLists.get(position).getJumpType() == 3) {
                    startActivity(new Intent(getActivity(), VipHotelActivity.class));
                } else if (indexSetLists.get(position).getJumpType() == 2) {
                    startActivity(new Intent(getActivity(), PrivilegeInfoActivity.class)
                            .putExtra("content", indexSetLists.get(position).getContent())
                            .putExtra("type", 1)
                            .putExtra("title", indexSetLists.get(position).getTitle())
                    );
                }
            }
        });
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * Page 1 and size 100 are both sent as arguments and written into the signed string, so
     * changing one means changing both.
     */
    private void getVIPList(){
        String timestamp = getTimeStamp();
        String sign = null;
        try {
            sign = EncryptUtils.getSign("pageIndex=1&pageSize=100&timestamp=" + timestamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        mPresenter.productList(getVersion(), getPhoneType(), userId, token
                , "1", "100", timestamp, sign);
    }

    /**
     * Stores the response list even on failure, then shows the banner only if r is true and the
     * list is non-empty; otherwise placeholder iv_def is shown, so an empty refresh hides the
     * previous banner.
     */
    @Override
    public void banner(boolean r, String msg, List<IndexSetList> indexSetLists) {
        this.indexSetLists = indexSetLists;
        Log.e(TAG, "banner: result = " + r );
        Log.e(TAG, "banner: size = " + indexSetLists.size());
        if (r && indexSetLists.size()>0){
            iv_def.setVisibility(View.GONE);
            banner.setVisibility(View.VISIBLE);
            banners.clear();
            for (int i = 0; i < indexSetLists.size(); i++) {
                banners.add(indexSetLists.get(i).getImage());
            }
            initBinner();
        }else {
            iv_def.setVisibility(View.VISIBLE);
            banner.setVisibility(View.GONE);
        }
    }

    /**
     * Ends the refresh spinner and rebuilds the adapter whatever r is; the empty view covers an
     * empty list, and an item tap opens the privilege page with that item's product id.
     */
    @Override
    public void productList(boolean r, String msg, List<VipProduct> vipProducts) {
        mSmartRefreshLayout.finishRefresh();

        adapter = new VipListAdapter(vipProducts);
        recycler.setAdapter(adapter);
        adapter.setEmptyView(emptyView());

        adapter.setOnItemClickListener((adapter, view, i) -> {
            startActivity(new Intent(getActivity(), PrivilegeInfoActivity.class).putExtra("productId",vipProducts.get(i).getProductId()));
        });

        hideLoading();
    }
}
