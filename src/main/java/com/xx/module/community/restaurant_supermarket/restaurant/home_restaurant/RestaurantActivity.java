/*
 * Runs the canteen home screen: a banner above two tabs that switch between a CartFragment and a
 * RoomFragment placed in one container. onCreate registers with EventBus, inflates the layout and
 * calls initView, which adds both fragments, sets up the banner and tab listener, creates the
 * tabs, requests canteen banners and, if a "CANTEEN_ROOM" event has set pendingCanteenRoom,
 * selects the second tab. Sticky String events and onNewIntent also switch tabs. The type field,
 * taken from a new intent, decides whether the back button opens the takeout orders page or closes
 * the activity.
 */
package com.xx.module.community.restaurant_supermarket.restaurant.home_restaurant;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.xx.common.entity.BannerAppDto;
import com.xx.common.entity.ProjectAppDto;
import com.youth.banner.indicator.RectangleIndicator;

import app.adapter.BannerImageAdapter;
import app.util.AppSettings;
import app.base.BaseMvpActivity;
import com.app.module.community.R;
import app.ui.binding3.CommunityTabBinding;
import app.room.booking.RoomFragment;
import app.foodlist.CartFragment;
import app.banner.BannerContract;
import app.banner.HomeRestaurantPresenter;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 餐饮首页
 * 
 * 顶部 Banner，下方为菜品、订座两个标签页
 */
@Route(path = "/community/xsw/restaurant/RestaurantActivity")
public class RestaurantActivity extends BaseMvpActivity<HomeRestaurantPresenter, BannerContract.BannerView> implements View.OnClickListener {
    
    /**
     * Created in onCreate before initView; every view access here goes through it.
     */
    private CommunityTabBinding binding;
    
    /**
     * 顶部标签
     */
    private String[] mTabTitles = {"菜品", "订座"};
    
    /**
     * Fragment
     */
    private FragmentManager fragmentManager;
    /**
     * Replaced by a fresh transaction on every tab change, because a committed FragmentTransaction
     * cannot be committed again.
     */
    private FragmentTransaction transaction;
    /**
     * 订座/桌位
     */
    private RoomFragment menuFragment;
    /**
     * 菜品/美食
     */
    private CartFragment seatFragment;

    /**
     * 为 "1" 时，返回键跳转外卖订单页面
     */
    public String type = "";

    /** 是否有待定的包房预定跳转 */
    private boolean pendingCanteenRoom = false;

    /**
     * 获取绑定对象
     */
    public static CommunityTabBinding getBinding(RestaurantActivity activity) {
        return activity.binding;
    }

    /**
     * 获取事务对象
     */
    public static FragmentTransaction getTransaction(RestaurantActivity activity) {
        return activity.transaction;
    }

    /**
     * 设置事务对象
     */
    public static FragmentTransaction setTransaction(RestaurantActivity activity, FragmentTransaction transaction) {
        // Returns the transaction it stored so the caller can keep using it.
        activity.transaction = transaction;
        return transaction;
    }

    /**
     * 获取Fragment管理对象
     */
    public static FragmentManager getFragmentManager(RestaurantActivity activity) {
        return activity.fragmentManager;
    }

    /**
     * 获取订座Fragment
     */
    public static RoomFragment getMenuFragment(RestaurantActivity activity) {
        return activity.menuFragment;
    }

    /**
     * 获取菜品Fragment
     */
    public static CartFragment getSeatFragment(RestaurantActivity activity) {
        return activity.seatFragment;
    }

    /**
     * 初始化标签
     */
    private void initTab() {
        // getTabAt(i) assumes the TabLayout starts empty, so the i-th added tab sits at index i:
        // "菜品" at 0 and "订座" at 1.
        for (int i = 0; i < mTabTitles.length; i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab());

            // Adding the first tab to an empty TabLayout selects it, which already fires the tab
            // listener set earlier in initView.
            binding.tabLayout.getTabAt(i).setText(mTabTitles[i]);
        }
    }

    /**
     * 初始化 View
     */
    private void initView() {
        // 设置标题
        binding.toolbar.setTitle("餐饮");

        // 返回按钮监听
        binding.toolbar.getBackView().setOnClickListener(this);

        // 创建Fragment
        seatFragment = new CartFragment();
        // Both fragments are created here, so each exists before any tab selection refers to them.
        menuFragment = new RoomFragment();

        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        // Both fragments go into the same container; which one is seen depends only on the show
        // and hide calls in the tab listener.
        transaction.add(R.id.frame_container, seatFragment);
        transaction.add(R.id.frame_container, menuFragment);
        // This first transaction is committed once and is later replaced through setTransaction.
        transaction.commit();

        // 设置Banner
        binding.banner.setAdapter(new BannerImageAdapter(Collections.emptyList()))
            .setIndicator(new RectangleIndicator(this))
            .setOnBannerListener((data, position) -> {
                // 占位
                if (data instanceof BannerAppDto) {
                }
            })
            .addBannerLifecycleObserver(this);

        // 标签切换时显示对应的 Fragment
        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 is the first tab; any other position is treated as the second.
                int position = tab.getPosition();

                // A new transaction is begun for each selection, since the one from initView was
                // already committed.
                setTransaction(RestaurantActivity.this,getFragmentManager(RestaurantActivity.this).beginTransaction());

                // 根据标签位置显示不同内容
                if (position == 0) {
                    // Tab 0 shows seatFragment (the CartFragment) and hides menuFragment (the
                    // RoomFragment).
                    getTransaction(RestaurantActivity.this).show(getSeatFragment(RestaurantActivity.this))
                            .hide(getMenuFragment(RestaurantActivity.this)).commit();
                } else {
                    // Any other tab shows menuFragment (the RoomFragment) and hides seatFragment.
                    getTransaction(RestaurantActivity.this).show(getMenuFragment(RestaurantActivity.this))
                            .hide(getSeatFragment(RestaurantActivity.this)).commit();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // 初始化标签
        initTab();

        // 加载数据
        if (presenter != null) {
            // The current project must be non-null, since its id is read on the next line.
            ProjectAppDto tempOrg = AppSettings.getInstance().getCurrentProject();

            // Sends "CANTEEN" and the project id to the presenter; banner data is applied to the
            // view in showBanners.
            presenter.getContract().onBannerClick("CANTEEN",tempOrg.getId());
        }

        // Checked only after initTab has run, so tab index 1 exists; selecting it shows the
        // RoomFragment through the tab listener.
        if(pendingCanteenRoom) {
            // 选择标签位置
            binding.tabLayout.getTabAt(1).select();
        }
    }

    /**
     * 创建Presenter
     */
    @Override
    public HomeRestaurantPresenter createPresenter() {
        return new HomeRestaurantPresenter();
    }
    /**
     * 创建 Contract
     */
    @Override
    public BannerContract.BannerView createContract() {
        // Each call replaces the banner's data with the given list.
        return new BannerContract.BannerView() {
            @Override
            public void showBanners(List<BannerAppDto> banners) {
                // 设置Banner数据
                RestaurantActivity.getBinding(RestaurantActivity.this).banner.setDatas(banners);
            }
        };
    }
    /**
     * 点击事件处理
     */
    @Override
    public void onClick(View view) {
        // Only the back button is handled; type "1" opens the takeout orders page with int extra
        // type 1 and keeps this activity open, and any other value, null included, closes it.
        if(view.getId() == R.id.back_button) {
            // 判断类型,如果是订单
            if("1".equals(type)) {
                // 使用 ARouter 跳转到外卖订单页面
                ARouter.getInstance().build("/community/xsw/restaurant/TakeoutOrdersActivity").withInt("type", 1).navigation();
                // Clearing type means the next back press closes the activity instead of
                // navigating again.
                type = "";
            } else {
                // 关闭 Activity
                finish();
            }
        }
    }

    /**
     * 创建时调用
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registration comes before initView because EventBus delivers pending sticky events at
        // register time; onShowFragment only records a flag then, and initView acts on it once the
        // tabs exist.
        super.onCreate(savedInstanceState);

        // 使用 EventBus 注册
        EventBus.getDefault().register(this);

        binding = CommunityTabBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no more events reach this activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    /**
     * 获取粘性事件
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(String message) {

        // Both subscribers take String, so each sticky String event reaches both; here
        // "SeatFragment" selects tab 0 and every other string, "CANTEEN_ROOM" included, selects
        // tab 1.
        if(message.equals("SeatFragment")) {
            // 选择标签位置
            binding.tabLayout.getTabAt(0).select();
        } else {
            // 选择标签位置
            binding.tabLayout.getTabAt(1).select();
        }
    }
    /**
     * 新意图调用
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // type is overwritten on every new intent and becomes null when the extra is missing;
        // onClick compares it with "1".equals, so null is handled there.
        type = intent.getStringExtra("type");

        if(type == null) return;

        // Value "1" selects the second tab and also makes the back button go to the takeout orders
        // page.
        if(type.equals("1")) {
            // 选择标签位置
            binding.tabLayout.getTabAt(1).select();
        }
    }
    /**
     * 显示 Fragment
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onShowFragment(String message) {
        // Only records the request; initView selects the tab later. No code here sets the flag
        // back to false.
        if (message.equals("CANTEEN_ROOM")) {
            // 记录待选中标签，待界面初始化完成后执行
            pendingCanteenRoom = true;
        }
    }
}
