/*
 * Main screen with four bottom tabs, each a fragment created on first use and then shown or
 * hidden. The launch intent, or a later one through onNewIntent, picks the starting tab. It may
 * also carry a time and ID that start a countdown TimerView over that tab once the tab is shown.
 * When the main thread is first idle, the screen shows a DifferenceDialog if AppSettings holds
 * one, or otherwise checks whether the project's package is installed; onDestroy launches that
 * package when the recorded state is not 1.
 */
package com.xx.thy.homepage;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.m7.imkfsdk.chat.listener.InformUpateListenerManager;
import com.m7.imkfsdk.chat.listener.InformUpdateListener;
import com.xx.common.entity.DifferenceAppDto;
import com.xx.common.entity.ProjectAppDto;
import com.xx.common.widget.nps.AssistantDto;
import com.xx.common.widget.timer.TimerView;
import com.xx.thy.R;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

import app.widget.NavHelper;
import app.util.ToastUtils;
import com.xx.common.widget.dialog.DifferenceDialog;

import app.banner2.BannerFragment;
import app.base.BaseMvpActivity;
import app.callback2.ItemCallback;
import app.home.HomeFragment;
import app.main.assistant.AssistantContract;
import app.main.assistant.MainPresenter;
import app.main.binding.ActivityMain2Binding;
import app.shop.category.CategoryFragment;
import app.user.center.UserCenterFragment;
import app.util.ActivityStack;
import app.util.AppSettings;
import app.util.DimenUtils;
import app.util.PackageUtils;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/homepage/MainActivity")
public class MainActivity2 extends BaseMvpActivity<MainPresenter, AssistantContract.AssistantView>
        implements BottomNavigationView.OnNavigationItemSelectedListener,
        NavHelper.OnNavListener, ItemCallback<String> {

    /**
     * Number of bottom tabs; parseLaunchIntent resets any index outside 0 to TAB_COUNT - 1 back to
     * 0.
     */
    private static final int TAB_COUNT = 4;

    private ActivityMain2Binding binding;
    private NavHelper navHelper;
    private MenuItem titleMenuItem;

    //防重复
    private long lastBackPressTime;
    //项目
    private ProjectAppDto project;
    /**
     * Title of the first menu item while tab 0 is showing.
     */
    private String indexName;

    //各Fragment
    private HomeFragment homeFragment;
    private BannerFragment privilegeFragment;
    private CategoryFragment shopFragment;
    private UserCenterFragment mineFragment;

    //当前Fragment管理
    private FragmentManager fragmentManager;

    //当前选中tab
    private int currentTab = 0;
    //当前选中特权
    private int privilegeType = 0;

    //推入页面字段
    private int pendingTime = 0;
    private int pendingId = 0;
    /**
     * -1 when no countdown is waiting; otherwise the tab whose showing starts the countdown.
     */
    private int pendingTab = -1;

    private TimerView timerView;
    public AssistantDto assistant;

    public String packageName;
    /**
     * 1 means nothing is launched on destroy; queryInstallState overwrites it with PackageUtils'
     * result.
     */
    public int installState = 1;

    /**
     * Registered with InformUpateListenerManager in onCreate; each update notice makes the
     * presenter's model fetch data again, and the activity is held only through a weak reference.
     */
    public static class InformListener implements InformUpdateListener {

        private WeakReference<Activity> activityRef;
        private MainPresenter fragment;

        public InformListener(Activity activity, MainPresenter fragment) {
            activityRef = new WeakReference<>(activity);
            this.fragment = fragment;
        }

        @Override
        public void updateData() {
            fragment.getModel().fetchData();
        }
    }

    /**
     * Static entry used by the view contract's showMessage to rerun the install-state query.
     */
    public static void showHomeTab(MainActivity2 activity) {
        activity.queryInstallState();
    }

    /**
     * Runs once from the idle handler. A stored DifferenceAppDto opens the dialog, with this
     * activity as its item callback; without one, the install state is queried directly.
     */
    private void showUpdateDialogOrQuery() {
        DifferenceAppDto difference = AppSettings.getInstance().getDifference();
        if (difference != null) {
            DifferenceDialog dialog = new DifferenceDialog(this, difference, this);
            dialog.show();
        }
        else {
            queryInstallState();
        }
    }

    private void parseLaunchIntent() {
        // Pending values are reset first, so an intent without them clears any countdown left from
        // an earlier one.
        String action = null;
        Uri data = getIntent().getData();
        pendingTime = 0;
        pendingId = 0;
        pendingTab = -1;
        // A URI supplies its path as the action and no time or ID, so links opened by URI never
        // start a countdown.
        if (data != null) {
            action = data.getPath();
        }
        else {
            action = getIntent().getAction();
            pendingTime = getIntent().getIntExtra("time", 0);
            pendingId = getIntent().getIntExtra("id", 0);
        }
        if (!TextUtils.isEmpty(action)) {
            switch (action) {
                case "activeHome":
                    currentTab = 0;
                    // A countdown is queued only for these three actions and only when both time
                    // and ID are positive; for example "VProductHome" with time 30 and id 5 gives
                    // currentTab 2 and pendingTab 2.
                    if (pendingTime > 0 && pendingId > 0) {
                        pendingTab = currentTab;
                    }
                    break;
                case "privilegeHome":
                    currentTab = 1;
                    // -1 is passed to BannerFragment.setPrivilegeType as is; the suffixed actions
                    // below choose types 0, 1 and 2.
                    privilegeType = -1;
                    if (pendingTime > 0 && pendingId > 0) {
                        pendingTab = currentTab;
                    }
                    break;
                case "privilegeHome_hotel":
                    currentTab = 1;
                    privilegeType = 0;
                    break;
                case "privilegeHome_airport":
                    currentTab = 1;
                    privilegeType = 1;
                    break;
                case "privilegeHome_restaurant":
                    currentTab = 1;
                    privilegeType = 2;
                    break;
                case "VProductHome":
                    currentTab = 2;
                    if (pendingTime > 0 && pendingId > 0) {
                        pendingTab = currentTab;
                    }
                    break;
                case "userCenterHome":
                    currentTab = 3;
                    break;
            }

            // An unrecognised action leaves currentTab as it was, and this bound keeps it within
            // the four tabs.
            if (currentTab >= TAB_COUNT || currentTab < 0) {
                currentTab = 0;
            }
        }
    }

    private void queryInstallState() {
        Application application = getApplication();
        PackageManager manager = application.getPackageManager();
        // The project's name is used as the package name to look up.
        packageName = project.getName();
        installState = PackageUtils.getInstallState(manager, packageName);
    }

    /**
     * 初始化控件
     **/
    private void initViews() {
        fragmentManager = getSupportFragmentManager();
        binding.navigation.setOnNavigationItemSelectedListener(this);

        binding.navigation.enableAnimation(false);
        binding.navigation.enableShiftingMode(false);
        binding.navigation.enableItemShiftingMode(false);
        binding.navigation.setTextSize(10.0F);

        // showFragment later swaps this first item's title and icon depending on the tab shown.
        titleMenuItem = binding.navigation.getMenu().getItem(0);
        parseLaunchIntent();
        selectMenuItem();

        loadLogo();

        // An IdleHandler that returns false is removed after it runs, so checkUpdate fires just
        // once, when the main thread first has no pending messages.
        Looper.myQueue().addIdleHandler(() -> checkUpdate());
    }

    private boolean checkUpdate() {
        showUpdateDialogOrQuery();
        return false;
    }

    /**
     * Takes a tab index, not a menu ID. Each fragment is created on first use and reused after
     * that, and presenter must be non-null here because every case calls its model.
     */
    private void switchTab(int itemId) {
        switch (itemId) {
            case 1:
                if (privilegeFragment == null) {
                    privilegeFragment = new BannerFragment();
                }
                // The current privilegeType is pushed every time this tab is shown, so a type from
                // a later intent also reaches an existing fragment.
                privilegeFragment.setPrivilegeType(privilegeType);
                showFragment(privilegeFragment, 1);

                presenter.getModel().trackClick("privilegeHome_page");
                break;
            case 0:
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                }
                showFragment(homeFragment, 0);

                presenter.getModel().trackClick("home_page");
                break;
            case 2:
                if (shopFragment == null) {
                    shopFragment = new CategoryFragment();
                }
                showFragment(shopFragment, 2);
                presenter.getModel().trackClick("shopHome_page");
                break;
            case 3:
                if (mineFragment == null) {
                    mineFragment = new UserCenterFragment();
                }
                showFragment(mineFragment, 3);

                presenter.getModel().trackClick("mineHome_page");
                break;
        }
    }

    /**
     * 加载Logo
     **/
    private void loadLogo() {
        String logo = project.getLogo();
        Glide.with(this).load(logo).placeholder(R.drawable.bg_default_icon).error(R.drawable.bg_default_icon).into(binding.ivCommunity);
    }

    private void updateTimer() {
        // A countdown starts only when the tab now shown is the one the intent named, and its
        // values are then cleared so revisiting the tab does not start it again. Any other switch
        // removes a running timer.
        if (pendingTab >= 0 && currentTab == pendingTab && pendingTime > 0 && pendingId > 0) {
            if (timerView != null) {
                timerView.dismiss();
            }
            timerView = new TimerView(this, null);
            // -2 is WRAP_CONTENT; the timer is pinned to the bottom-end corner of content, 100 dp
            // up from the bottom.
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(-2, -2);
            params.bottomToBottom = binding.content.getId();
            params.endToEnd = binding.content.getId();
            params.bottomMargin = DimenUtils.dpToPx(100);
            binding.content.addView(timerView, params);
            timerView.startCountdown(pendingTime, pendingId);
            pendingTime = 0;
            pendingId = 0;
            pendingTab = -1;
        }
        else if (timerView != null) {
            timerView.dismiss();
            timerView = null;
            pendingTime = 0;
            pendingId = 0;
            pendingTab = -1;
        }
    }

    /**
     * 显示切换Fragment
     **/
    private void showFragment(Fragment fragment, int tab) {
        // currentTab is set before the transaction so updateTimer below compares against the new
        // tab.
        this.currentTab = tab;
        if (fragment != null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();

            // Every fragment in the manager is hidden first, so only the requested one is visible
            // after the commit.
            for (Fragment fragmentChild : fragmentManager.getFragments()) {
                ft.hide(fragmentChild);
            }

            //已添加，否则添加
            if (fragment.isAdded()) {
                ft.show(fragment).commit();
            }
            else {
                ft.add(R.id.frame_layout, fragment).show(fragment).commit();
            }
        }

        //是否显示Logo
        binding.ivCommunity.setVisibility(tab > 0 ? View.GONE : View.VISIBLE);
        binding.ivBackground.setVisibility(tab > 0 ? View.GONE : View.VISIBLE);

        //是否显示标题
        titleMenuItem.setTitle(tab > 0 ? "\u9996\u9875" : indexName);
        // Icon 0 clears the icon, so tab 0 shows the project's index name with no icon.
        titleMenuItem.setIcon(tab > 0 ? R.drawable.nav_club365 : 0);

        //更新Timer
        updateTimer();
    }

    /**
     * 选中当前Tab
     */
    private void selectMenuItem() {
        // getItem throws for an index beyond the menu's size; the exception is printed and no tab
        // is switched.
        try {
            MenuItem selectedItem = binding.navigation.getMenu().getItem(currentTab);
            if (selectedItem != null) {
                selectedItem.setChecked(true);
                switchTab(currentTab);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLaunchPackage(String packageName) {
        // Any failure, including in launching the package, is printed and swallowed.
        try {
            AppSettings.getInstance().cycleLauncherIcon(3);
            Application application = getApplication();
            PackageManager manager = application.getPackageManager();
            PackageUtils.launchApp(manager, packageName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNavChanged() {
        AppSettings.getInstance().cycleLauncherIcon(1);
    }

    @Override
    public void onBackPressed() {
        // A home fragment that is able to leave full screen consumes the press.
        if (currentTab == 0 && homeFragment != null && homeFragment.backFromFullScreen()) {
            return;
        }

        // Two presses within 2000 ms exit: a press at 10000 shows the toast, and one at 11500
        // finishes because 1500 does not exceed 2000. As lastBackPressTime starts at 0, the first
        // press always shows the toast.
        if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
            ToastUtils.show("\u518d\u6b21\u8fd4\u56de\u9000\u51fa");
            lastBackPressTime = System.currentTimeMillis();
        }
        else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        //设置布局Layout
        binding = ActivityMain2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ActivityStack.getInstance().setLoggingOut(false);

        ARouter.getInstance().inject(this);     // 依赖注入

        // project and indexName must be set before initViews, because loadLogo reads the logo and
        // the first showFragment reads indexName.
        project = AppSettings.getInstance().getCurrentProject();
        indexName = project.getIndexName();

        //初始化View
        initViews();

        presenter.getModel().fetchData();

        new InformUpateListenerManager(this);
        InformUpateListenerManager.getInstance(this).setInformUpdateListener(new InformListener(this,presenter));
    }

    @Override
    public void onDestroy() {
        // Only a query that recorded a state other than 1 leads to launching packageName when the
        // screen is destroyed.
        if (installState != 1) {
            onLaunchPackage(packageName);
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onGetStickyEven(Boolean isGetSticky) {
        // A sticky Boolean, including one posted before registration, sets the presenter model's
        // switch mode to that value.
        if (isGetSticky){
            presenter.getModel().switchMode(true);
        }else {
            presenter.getModel().switchMode(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onGetStickyEvent(Boolean isGetSticky) {
        if (isGetSticky){
            presenter.getModel().switchMode(true);
        }else {
            presenter.getModel().switchMode(false);
        }
    }


    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        // Maps menu IDs to tab indexes; returning true marks the item selected, while an unknown
        // item returns false and stays unselected.
        switch (menuItem.getItemId()) {
            case R.id.navigation_club365:
                switchTab(0);
                return true;
            case R.id.navigation_mine:
                switchTab(3);
                return true;
            case R.id.navigation_privilege:
                switchTab(1);
                return true;
            case R.id.navigation_shop:
                switchTab(2);
                return true;
        }
        return false;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes before parseLaunchIntent so the new intent's action and extras are the
        // ones read.
        setIntent(intent);
        if (getIntent() == null) {
            return;
        }

        parseLaunchIntent();

        //设置选中
        MenuItem menuItem = binding.navigation.getMenu().getItem(currentTab);

        if (menuItem != null) {
            switchTab(currentTab);
            menuItem.setChecked(true);
        }
    }

    @Override
    public void onStop() {
        // Leaving the screen removes the countdown and drops the pending values, so it is not
        // resumed on return.
        if (timerView != null) {
            timerView.dismiss();
            pendingTab = -1;
            pendingTime = 0;
            pendingId = 0;
        }
        super.onStop();
    }

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public AssistantContract.AssistantView createContract() {
        return new AssistantContract.AssistantView() {
            @Override
            public void showMessage(String message) {
                // Every message from the presenter reruns the install-state query through
                // showHomeTab.
                MainActivity2.showHomeTab(MainActivity2.this);
            }

            @Override
            public void showAssistant(AssistantDto data) {
                assistant = data;
                // The assistant is stored even when null; the questionnaire opens only when it has
                // at least one question, passed as the parcelable "data".
                if (data != null && data.getQuestions().size() > 0) {
                    ARouter.getInstance().build("/app/questionnaire/QuestionnaireActivity")
                            .withParcelable("data", data)
                            .navigation();
                }
            }
        };
    }

    @Override
    public void onItem(int position, String item) {
        if(presenter != null) {
            presenter.getModel().loadAssistantInfo();
        }
    }
}
