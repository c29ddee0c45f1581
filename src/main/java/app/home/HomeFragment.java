/*
 * Builds the home tab: a fragment that asks its presenter's model for the index, alerts, new-user
 * offer, cart and door-status data and renders each answer in the sections of one bound layout.
 * The contract callbacks made in createContract receive those answers, showing a section when its
 * list has items and hiding it otherwise. Clicks go through a single onClick that switches on view
 * id and mostly routes by ARouter path. A shared GSYVideoHelper plays videos inside the
 * recommended-activity and privilege lists, shrinks to a floating window when the playing row
 * scrolls out of view, and is released on refresh, hide, stop and playback end. Door-open events
 * from EventBus lead to a status dialog, a QR dialog, or a permission request followed by a
 * Bluetooth lock scan and open.
 */
package app.home;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer;
import com.umeng.analytics.MobclickAgent;
import com.xx.common.bean.GoodsAppBean;
import com.xx.common.bean.GoodsCarAppDto;
import com.xx.common.entity.ActivityReviewAppDto;
import com.xx.common.entity.ActivityUnlockAppDto;
import com.xx.common.entity.AlertAppDto;
import com.xx.common.entity.BannerAppDto;
import com.xx.common.entity.CommunityActivityAppDto;
import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.IdKVAppDto;
import com.xx.common.entity.IndexCardAppDto;
import com.xx.common.entity.NewUserAppDto;
import com.xx.common.entity.NewsAppDto;
import com.xx.common.entity.V1ActivityAppDto;
import com.xx.common.entity.V1PrivilegeServiceAppDto;
import com.xx.common.entity.V1ThyNoteAppDto;
import com.xx.common.entity.V2IndexAppDto;
import com.xx.common.event.OpenDoorEvent;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.indicator.RectangleIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import g.m.a.scan.LockSdk;
import g.m.a.scan.NoopOpenCallback;
import g.m.a.scan.OpenRequest;
import g.m.a.scan.ScanCallback;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.binding.PageNames;
import app.adapter.BannerImageAdapter;
import g.app.common.adapter.OnItemListener;
import app.base.BaseFragment;
import app.net.client.ApiClient;
import app.util.AppSettings;
import app.util.BannerNavigator;
import app.util.DimenUtils;
import app.util.KfChatManager;
import app.util.SpUtils;
import g.app.common.widget.ClubCouponDialog;
import g.app.common.widget.LoadingDialog;
import g.app.common.widget.NoticeDialog;
import app.widget.SpaceItemDecoration;
import app.util.ToastUtils;
import app.coupon.alert.CouponAlertDialog;
import app.binding.AppResources;
import app.ui.binding2.Home2Binding;
import app.club.activity.list.ArticleAdapter;
import app.club.activity.list.CommunityActivityAdapter;
import app.club.activity.list.GoodsAdapter;
import app.club.activity.list.HomeMealAdapter;
import app.club.activity.list.HomeMenuAdapter;
import g.app.module.club.home.adapter.HotelAdapter;
import app.club.activity.list.MenuBannerAdapter;
import app.club.activity.list.NewsBannerAdapter;
import app.club.activity.list.PrivilegeServiceAdapter;
import app.club.activity.list.RecommendActivityAdapter;
import app.club.activity.list.ReviewAdapter;
import g.app.module.club.home.adapter.SupermarketAdapter;
import app.club.activity.list.UnlockActivityAdapter;
import g.app.module.club.home.dialog.LockQrDialog;
import g.app.module.club.home.dialog.SignDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Most methods read views through binding6, which exists only after createBinding has run, so none
 * of them may be called before that.
 */
public class HomeFragment extends BaseFragment<HomePresenter, HomeContracts.HomeViewUpdates>
        implements OnRefreshListener, View.OnClickListener, SignDialog.Listener {

    /**
     * Set by showNewUser when the server sends a product link and read by onClick when the
     * new-user tip is tapped; it stays null until then, so the tap does nothing.
     */
    private String newUserProductUrl;

    /**
     * One helper is shared by both video lists; the tag it returns from getPlayTAG tells which
     * list owns the current video, and every release path uses that tag to choose which adapter to
     * redraw.
     */
    private GSYVideoHelper videoHelper;
    /**
     * Built once in initData and handed to both the helper and the recommended-activity adapter,
     * so playback options set there apply to every video started from that list.
     */
    private GSYVideoHelper.GSYVideoHelperBuilder videoHelperBuilder;
    /**
     * Pixel size of the floating video window, set in initData from 224 by 126 dp, which is a 16:9
     * shape.
     */
    private int smallVideoWidth;
    private int smallVideoHeight;

    /**
     * Set while a lock scan or open is in flight. It is cleared when the keys are missing or when
     * loadCallback reports success or failure, so a second request in the meantime only shows the
     * not-authorised toast.
     */
    private boolean sdkRequested;
    /**
     * Created lazily by loadCallback and then reused for every later outcome; setSuccess switches
     * its state each time.
     */
    private LoadingDialog loadingDialog;
    /**
     * Created on the first LOCK_APP_QR event and reused afterwards.
     */
    private LockQrDialog lockQrDialog;
    /**
     * Created on the first showStatus call with a non-null permit and then reused, so a repeated
     * status answer refreshes the open dialog instead of stacking a new one.
     */
    private SignDialog signDialog;
    /**
     * Three-state flag for the single check-in button: null when both images or neither image came
     * from the server, true when only the sign image came, false when only the badge image came.
     */
    private Boolean checkInMode;
    // 统计参数
    private final Map<String, Object> params = new HashMap<>();

    /**
     * The meal, supermarket and hotel adapters get whole lists through setData; the other list
     * adapters below share a list field that showIndex clears and refills in place.
     */
    private HomeMealAdapter mealAdapter;
    private SupermarketAdapter supermarketAdapter;
    private HotelAdapter hotelAdapter;

    /**
     * Kept so showIndex can change the news section title without building a new banner adapter.
     */
    private NewsBannerAdapter newsAdapter;
    /**
     * Root binding for the whole screen, assigned in createBinding.
     */
    private Home2Binding binding6;

    // 菜单
    private List<IdKVAppDto<String, String, String>> moduleList;
    /**
     * Built in initData over moduleList, but showIndex sends modules to moduleBanner rather than
     * to this adapter.
     */
    private HomeMenuAdapter moduleAdapter;
    // 文章
    private ArticleAdapter thyNoteAdapter;
    /**
     * The same list instance is passed to thyNoteAdapter, so showIndex only has to clear, refill
     * and notify; replacing the field would leave the adapter on the old list.
     */
    private List<V1ThyNoteAppDto> thyNoteList;
    // 活动
    private CommunityActivityAdapter communityActivityAdapter;
    /**
     * Shared with communityActivityAdapter in the same way: refill in place, then notify.
     */
    private List<CommunityActivityAppDto> communityActivityList;
    // 服务
    private PrivilegeServiceAdapter privilegeAdapter;
    /**
     * Shared with privilegeAdapter; the span lookup in initData also reads view types from that
     * adapter.
     */
    private List<V1PrivilegeServiceAppDto> privilegeList;
    // 商品
    private GoodsAdapter goodsAdapter;
    /**
     * Shared with goodsAdapter and refilled in place by showIndex.
     */
    private List<GoodsAppDto> goodsList;
    // 可获得活动
    private UnlockActivityAdapter activityUnlockAdapter;
    /**
     * Shared with activityUnlockAdapter, which draws into the included unlock-activity layout.
     */
    private List<ActivityUnlockAppDto> activityUnlockList;
    // 推荐活动
    private RecommendActivityAdapter activityAdapter;
    /**
     * Shared with activityAdapter, the list whose rows carry videos under the "recommend" tag.
     */
    private List<V1ActivityAppDto> activityList;
    // 最新审核
    private ReviewAdapter activityReviewAdapter;
    /**
     * Shared with activityReviewAdapter and refilled in place by showIndex.
     */
    private List<ActivityReviewAppDto> activityReviewList;


    /**
     * Starts a reload of the index and the alerts. With true, the full-screen loading view covers
     * the page (first load); with false, as on pull-to-refresh, it stays hidden and the refresh
     * header shows progress. The error view is hidden either way.
     */
    private void setContentVisible(boolean visible) {
        binding6.loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding6.errorView.setVisibility(View.GONE);

        // The presenter is checked before use; when it is null, only the view changes happen.
        if (presenter != null) {
            // The same flag is passed to loadIndex; the answer comes back through showIndex, which
            // hides the loading view and finishes the refresh.
            presenter.getModel().loadIndex(visible);
            presenter.getModel().loadAlerts();
        }
    }

    /**
     * Asks the model for the door status of the current project and shows the loading view until
     * showStatus hides it. This runs from onLoadData and from a LOCK_QR event.
     */
    private void loadUserInfo() {
        if (presenter != null) {
            binding6.loadingView.setVisibility(View.VISIBLE);
            int projectId = AppSettings.getInstance().getCurrentProject().getId();
            presenter.getModel().changeStatus(projectId);
        }
    }

    /**
     * 将list分块
     * @param list 数据集合
     * @param partitionSize 块长度
     * @return 分块集合
     */
    private <T> List<List<T>> partitionList(List<T> list, int partitionSize){
        // The result always holds at least one page, even for empty or null input.
        List<List<T>> lists = new ArrayList<>();
        // 超过一页按块长度分页, 不足一页显示在一页
        if (list == null || list.size() <= partitionSize) {
            lists.add(list);
            return lists;
        }

        // For larger lists the loop walks in steps of partitionSize, and only the last step is
        // shortened. Example with 23 items and size 10: subList(0,10), subList(10,20), then at
        // i=20 toIndex becomes 3, giving subList(20,23).
        int size = list.size();
        int toIndex = partitionSize;

        for (int i = 0; i < list.size(); i += partitionSize) {
            if (i + partitionSize > size) {
                toIndex = size - i;
            }
            // Each page is a subList view backed by the input list under the List contract, so
            // later changes to the input show through the pages.
            List<T> newList = list.subList(i, i + toIndex);
            lists.add(newList);
        }
        return lists;
    }

    /** 首页banner事件处理 */
    private void onBannerClick(Object o, int position) {
        // Only BannerAppDto items are handled, and the position is not used. The click is logged
        // with the banner id before navigating, so the event is recorded even if navigation opens
        // another screen.
        if (o instanceof BannerAppDto) {
            presenter.getModel().trackEvent("home_banner", new PageNames().buildPageParams(null, ((BannerAppDto) o).getId()));
            BannerNavigator.navigateBanner(getContext(), 0, (BannerAppDto) o);
        }
    }

    /** 滚动时检查正在播放的视频是否需要切换小窗 */
    private void onScrollVideoCheck(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // A negative play position means no list video is playing, so scrolling needs no video
        // handling.
        int position = videoHelper.getPlayPosition();
        if (position < 0) {
            return;
        }
        // The tag picks which RecyclerView holds the playing row: "recommend" for the activity
        // list and "service" for the privilege list. Any other tag leaves itemView null and the
        // method returns.
        String TAG = videoHelper.getPlayTAG();
        View itemView = null;
        // getChildAt looks the view up by child index through the layout manager. Any exception
        // from a missing manager is printed and treated like a missing row, so scrolling never
        // throws from here.
        try {
            if ("recommend".equals(TAG)) {
                itemView = binding6.activityRecycler.getLayoutManager().getChildAt(position);
            } else if ("service".equals(TAG)) {
                itemView = binding6.privilegeRecycler.getLayoutManager().getChildAt(position);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (itemView == null) {
            return;
        }

        // 在可视区域内就是正常tinyVideo, 否则就是小窗口video
        Rect rect = new Rect();
        // getLocalVisibleRect below overwrites rect with the item's own visible area. The boolean
        // it returns, whether any part of the row is on screen, decides the branch.
        v.getHitRect(rect);

        // Visible again: a floating window is moved back into its row. Off screen: a normal,
        // non-fullscreen video is moved into the floating window of the size set in initData.
        // Fullscreen playback is left alone.
        if (itemView.getLocalVisibleRect(rect)) {
            if (videoHelper.isSmall()) {
                videoHelper.smallVideoToNormal();
            }
        } else {
            if (!videoHelper.isSmall() && !videoHelper.isFull()) {
                videoHelper.showSmallVideo(new Point(smallVideoWidth, smallVideoHeight), true, true);
            }
        }
    }

    /** 调用sdk加载门禁 */
    private void requestSdkAccess() {
        // A request is already running, so a second tap only repeats the not-authorised message
        // and does not start a parallel scan.
        if (sdkRequested) {
            ToastUtils.show("该功能暂未得到授权，请联系管家");
            return;
        }

        // The flag is set before the checks, so the missing-data path below must clear it again or
        // every later tap would be blocked.
        sdkRequested = true;
        String deviceId = AppSettings.getInstance().getDeviceId();
        List<String> lockSdkKeys = AppSettings.getInstance().getCurrentProject().getLlSdkKeys();
        // Both a device id and at least one lock key for the current project are required; if
        // either is missing, no scan starts.
        if (TextUtils.isEmpty(deviceId) || lockSdkKeys == null || lockSdkKeys.size() == 0) {
            sdkRequested = false;
            ToastUtils.show("该功能暂未得到授权，请联系管家");
            return;
        }
        binding6.loadingView.setVisibility(View.VISIBLE);

        // Every lock key is mapped to the same device id. For keys [k1, k2] and device d, the map
        // is {k1: d, k2: d}, which the scan request carries.
        Map<String, String> tokenMap = new HashMap<>();
        for (String sdkKey : lockSdkKeys) {
            tokenMap.put(sdkKey, deviceId);
        }
        startSdkLoad(tokenMap, deviceId);
    }

    /**
     * Best lock found so far in the current scan, by the rank the SDK reports; both fields are
     * reset at the start of each scan.
     */
    private int bestRank = 0;
    private String bestSdkKey = "";

    /**
     * Despite its name, the second parameter receives the device id from requestSdkAccess, and
     * onScanStart uses it as the value in the open map.
     */
    private void startSdkLoad(Map<String, String> tokenMap, String sdkKey) {
        bestRank = 0;
        bestSdkKey = "";
        OpenRequest request = new OpenRequest(10, tokenMap);
        // The scan reports through three callbacks. onDeviceFound updates the best lock,
        // onScanStart opens whichever lock is best at that moment, and onScanFailed sends the
        // error to the same loadCallback that an open uses.
        LockSdk.getInstance(getContext()).scanDevices(200, request, new ScanCallback() {

            @Override
            public void onScanStart(int openMode) {
                // A one-entry map from the best lock id to the device id, such as {lockB: d}, so
                // the open request targets only that lock.
                Map<String, String> tokenMap = new HashMap<>();
                tokenMap.put(bestSdkKey, sdkKey);
                loadPageData(tokenMap);
            }

            @Override
            public void onDeviceFound(String lockId, String openUser, int rank, int openDegree) {
                // The first device found is always taken. After that, a device replaces it only
                // when its id differs and its rank is strictly higher. Example: A rank 3, then B
                // rank 5 gives B; a later C with rank 5 keeps B because ties do not win.
                if (TextUtils.isEmpty(bestSdkKey)) {
                    bestSdkKey = lockId;
                    bestRank = rank;
                } else if (!bestSdkKey.equals(lockId) && rank > bestRank) {
                    bestSdkKey = lockId;
                    bestRank = rank;
                }
            }

            @Override
            public void onScanFailed(int step, int error, String tips, String openUser, String userOrder) {
                // Scan failures go through loadCallback too, so the in-flight flag is cleared and
                // the failure dialog is shown exactly as for a failed open.
                loadCallback.onFailure(step, error, tips, openUser, userOrder);
            }
        });
    }

    /** 对选中的设备开门 */
    private void loadPageData(Map<String, String> tokenMap) {
        // Shows the loading view while the SDK opens the lock; loadCallback hides it again on
        // success or failure.
        OpenRequest request = new OpenRequest(1, tokenMap);
        LockSdk lockSdk = LockSdk.getInstance(getContext());
        binding6.loadingView.setVisibility(View.VISIBLE);
        lockSdk.open(request, loadCallback);
    }

    /** 申请定位和蓝牙权限, 全部授予后调用sdk */
    private void requestLocationPermissions() {
        // Location and Bluetooth permissions are requested together; the SDK is called only when
        // every one of them is granted.
        String[] permissions = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN"};
        XXPermissions.with(getActivity()).permission(permissions).request(new OnPermissionCallback() {
            @Override
            public void onDenied(List<String> denied, boolean never) {
                // Denied permissions are passed to XXPermissions.startPermissionActivity so the
                // user can grant them there; the SDK is not called on this path.
                XXPermissions.startPermissionActivity(getContext(), denied);
            }

            @Override
            public void onGranted(List<String> granted, boolean all) {
                // Any exception from the SDK setup is caught and printed so it does not escape the
                // permission callback.
                if (all) {
                    try {
                        requestSdkAccess();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Partial grant: the missing set is the requested four minus the granted ones.
                    // Example: granting only the two location permissions leaves the two Bluetooth
                    // permissions to pass on.
                    List<String> missing = new ArrayList<>(Arrays.asList(permissions));
                    missing.removeAll(granted);
                    XXPermissions.startPermissionActivity(getContext(), missing);
                }
            }
        });
    }

    /**
     * Shared result handler for lock scans and opens. Both outcomes clear sdkRequested so the next
     * tap can start again. The dialogs are posted with runOnUiThread so they run on the main
     * thread whatever thread the SDK calls from, and they are skipped when the fragment is no
     * longer attached to an activity.
     */
    private NoopOpenCallback loadCallback = new NoopOpenCallback() {

        private void showFailureDialog() {
            binding6.loadingView.setVisibility(View.GONE);
            // The constructor flag only matters the first time; after that, setSuccess decides
            // which state the reused dialog shows.
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(getContext(), false);
            }
            loadingDialog.setSuccess(false);
            loadingDialog.show();
        }

        private void showSuccessDialog() {
            binding6.loadingView.setVisibility(View.GONE);
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(getContext(), true);
            }
            loadingDialog.setSuccess(true);
            loadingDialog.show();
        }

        @Override
        public void onSuccess(String openUser, String userOrder, int tag) {
            super.onSuccess(openUser, userOrder, tag);
            sdkRequested = false;
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> showSuccessDialog());
            }
        }

        @Override
        public void onFailure(int step, int error, String tips, String openUser, String userOrder) {
            super.onFailure(step, error, tips, openUser, userOrder);
            sdkRequested = false;
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> showFailureDialog());
            }
        }
    };

    /**
     * The new-user tip shows only for a non-empty product URL, so an empty string, as passed when
     * there is no new-user data, hides it.
     */
    private void updateTipVisibility(String newUserProductUrl) {
        binding6.newUserTipLayout.setVisibility(TextUtils.isEmpty(newUserProductUrl) ? View.GONE : View.VISIBLE);
    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public HomeContracts.HomeViewUpdates createContract() {
        // Every callback here writes to binding6 and the adapters built in initData, so answers
        // must not arrive before initData has run.
        return new HomeContracts.HomeViewUpdates() {

            @Override
            public void showIndex(boolean stop, V2IndexAppDto dto) {
                // stop hides the loading overlay. The refresh header is finished in every case,
                // including a null index, so pull-to-refresh never stays spinning.
                if (stop) {
                    binding6.loadingView.setVisibility(View.GONE);
                }
                binding6.refreshLayout.finishRefresh();
                // With no index, the content stays invisible and the error view appears; its retry
                // tap hides the error and starts an auto refresh that comes back here.
                if (dto == null) {
                    binding6.contentLayout.setVisibility(View.INVISIBLE);
                    binding6.errorView.setVisibility(View.VISIBLE);
                    return;
                } else {
                    // 保存基础收费url
                    SpUtils.putDataBeanString("repairItemPriceUrl", dto.getRepairItemPriceUrl());
                }
                // 显示index
                binding6.errorView.setVisibility(View.GONE);
                binding6.contentLayout.setVisibility(View.VISIBLE);
                binding6.projectNameText.setVisibility(View.VISIBLE);

                // The project is read as a key-value pair, and its key is the name shown;
                // getProject is assumed to be non-null here.
                String projectName = (String) dto.getProject().getKey();
                binding6.projectNameText.setText(projectName);

                // The default entry starts visible and is swapped for the supermarket entry below
                // when the index says the supermarket is on.
                binding6.defaultEntryView.setVisibility(View.VISIBLE);

                // Banner
                if (dto.getBanners() != null && dto.getBanners().size() > 0) {
                    binding6.bannerLayout.setVisibility(View.VISIBLE);
                    binding6.banner.setDatas(dto.getBanners());
                } else {
                    binding6.bannerLayout.setVisibility(View.GONE);
                }
                // Supermarket mode also starts a cart load so the badge count matches, and it
                // shows the meal and supermarket headers only when their lists have items.
                if (dto.isShowSupermarket()) {
                    presenter.getModel().loadGoodsCar();
                    binding6.supermarketEntryView.setVisibility(View.VISIBLE);
                    binding6.defaultEntryView.setVisibility(View.GONE);
                    if (dto.getMealFoods() != null && dto.getMealFoods().size() > 0) {
                        binding6.mealHeader.setVisibility(View.VISIBLE);
                        binding6.mealSubHeader.setVisibility(View.VISIBLE);
                        binding6.mealRecycler.setVisibility(View.VISIBLE);
                        mealAdapter.setData(dto.getMealFoods());
                    } else {
                        binding6.mealHeader.setVisibility(View.GONE);
                        binding6.mealSubHeader.setVisibility(View.GONE);
                        binding6.mealRecycler.setVisibility(View.GONE);
                    }
                    if (dto.getSupermarket() != null && dto.getSupermarket().size() > 0) {
                        binding6.supermarketHeader.setVisibility(View.VISIBLE);
                        binding6.supermarketSubHeader.setVisibility(View.VISIBLE);
                        supermarketAdapter.setData(dto.getSupermarket());
                    } else {
                        binding6.supermarketHeader.setVisibility(View.GONE);
                        binding6.supermarketSubHeader.setVisibility(View.GONE);
                    }

                } else {
                    binding6.supermarketHeader.setVisibility(View.GONE);
                    binding6.supermarketSubHeader.setVisibility(View.GONE);
                    binding6.defaultEntryView.setVisibility(View.VISIBLE);
                    binding6.supermarketEntryView.setVisibility(View.GONE);
                    binding6.mealHeader.setVisibility(View.GONE);
                    binding6.mealSubHeader.setVisibility(View.GONE);
                    binding6.mealRecycler.setVisibility(View.GONE);
                }
                // modules
                List<IdKVAppDto<String, String, String>> modules = dto.getModules();
                if (modules != null && modules.size() > 0) {
                    binding6.moduleLayout.setVisibility(View.VISIBLE);
                    // Modules are split into pages of 10 for the module banner. Example: 23
                    // modules give pages of 10, 10 and 3; 10 or fewer give one page.
                    List<List<IdKVAppDto<String, String, String>>> moduleL = partitionList(modules, 10);
                    binding6.moduleBanner.setDatas(moduleL);
                } else {
                    binding6.moduleLayout.setVisibility(View.GONE);
                }

                // Both images: the sign and badge pair is shown and checkInMode is null. Neither
                // image: both are hidden. Exactly one image: it goes on the single check-in
                // button, and checkInMode records which one for onClick.
                if (!TextUtils.isEmpty(dto.getSignBtnImage()) && !TextUtils.isEmpty(dto.getBadgeBtnImage())) {
                    // 打卡及其他
                    checkInMode = null;
                    binding6.checkInButton.setVisibility(View.GONE);
                    binding6.signBadgeLayout.setVisibility(View.VISIBLE);
                    com.bumptech.glide.Glide.with(requireContext()).load(dto.getSignBtnImage()).error(AppResources.DrawableRes.image_placeholder).placeholder(AppResources.DrawableRes.image_placeholder).into(binding6.signImage);
                    com.bumptech.glide.Glide.with(requireContext()).load(dto.getBadgeBtnImage()).error(AppResources.DrawableRes.image_placeholder).placeholder(AppResources.DrawableRes.image_placeholder).into(binding6.badgeImage);
                } else if (TextUtils.isEmpty(dto.getSignBtnImage()) && TextUtils.isEmpty(dto.getBadgeBtnImage())) {
                    // 都没有
                    binding6.checkInButton.setVisibility(View.GONE);
                    binding6.signBadgeLayout.setVisibility(View.GONE);
                    checkInMode = null;
                } else if (!TextUtils.isEmpty(dto.getSignBtnImage())) {
                    checkInMode = true;
                    binding6.checkInButton.setVisibility(View.VISIBLE);
                    binding6.signBadgeLayout.setVisibility(View.GONE);
                    com.bumptech.glide.Glide.with(requireContext()).load(dto.getSignBtnImage()).error(AppResources.DrawableRes.image_placeholder).placeholder(AppResources.DrawableRes.image_placeholder).into(binding6.checkInButton);
                } else if (!TextUtils.isEmpty(dto.getBadgeBtnImage())) {
                    checkInMode = false;
                    binding6.checkInButton.setVisibility(View.VISIBLE);
                    binding6.signBadgeLayout.setVisibility(View.GONE);
                    com.bumptech.glide.Glide.with(requireContext()).load(dto.getBadgeBtnImage()).error(AppResources.DrawableRes.image_placeholder).placeholder(AppResources.DrawableRes.image_placeholder).into(binding6.checkInButton);
                }

                // 新闻动态
                if (dto.getNews() != null && dto.getNews().size() > 0) {
                    binding6.newsLayout.setVisibility(View.VISIBLE);
                    // The title changes only when a non-empty name arrives, so an empty name keeps
                    // the last title shown. The same rule holds for the wish, privilege, goods,
                    // unlock, review and activity titles below.
                    if (dto.getNewsName() != null && dto.getNewsName().length() > 0) {
                        newsAdapter.setTitle(dto.getNewsName());
                    }
                    binding6.newsBanner.setDatas(dto.getNews());
                } else {
                    binding6.newsLayout.setVisibility(View.GONE);
                }


                // operateCards
                List<IndexCardAppDto> cards = dto.getOperateCards();
                // Operation cards are shown only when exactly three arrive, since there are three
                // fixed slots; any other count, 0, 2 or 4, hides the whole row.
                if (cards != null && cards.size() == 3) {
                    binding6.operateCardLayout.setVisibility(View.VISIBLE);
                    com.bumptech.glide.Glide.with(requireContext()).load(cards.get(0).getImage()).error(AppResources.DrawableRes.image_placeholder_large).placeholder(AppResources.DrawableRes.image_placeholder_large).into(binding6.operateCardFirst);
                    // Each card's click builds a banner object from the card's goType and go and
                    // navigates like a banner with mode 6. It then logs the same two fields as
                    // JSON.
                    binding6.operateCardFirst.setOnClickListener(view -> {
                        IndexCardAppDto appDto = (IndexCardAppDto) cards.get(0);
                        BannerAppDto bannerDto = new BannerAppDto(appDto.getGoType(), appDto.getGo());
                        BannerNavigator.navigateBanner(getContext(), 6, bannerDto);

                        // params is one map shared by all clicks, so it is cleared first to keep
                        // the logged JSON to just goType and go for the card that was tapped.
                        params.clear();
                        params.put("goType", appDto.getGoType());
                        params.put("go", appDto.getGo());
                        presenter.getModel().trackEvent("operation_card", new Gson().toJson(params));
                    });
                    com.bumptech.glide.Glide.with(requireContext()).load(cards.get(1).getImage()).error(AppResources.DrawableRes.image_placeholder).placeholder(AppResources.DrawableRes.image_placeholder).into(binding6.operateCardSecond);
                    binding6.operateCardSecond.setOnClickListener(view -> {
                        IndexCardAppDto appDto = (IndexCardAppDto) cards.get(1);
                        BannerAppDto bannerDto = new BannerAppDto(appDto.getGoType(), appDto.getGo());
                        BannerNavigator.navigateBanner(getContext(), 6, bannerDto);

                        params.clear();
                        params.put("goType", appDto.getGoType());
                        params.put("go", appDto.getGo());
                        presenter.getModel().trackEvent("operation_card", new Gson().toJson(params));
                    });
                    com.bumptech.glide.Glide.with(requireContext()).load(cards.get(2).getImage()).error(AppResources.DrawableRes.image_placeholder).placeholder(AppResources.DrawableRes.image_placeholder).into(binding6.operateCardThird);
                    binding6.operateCardThird.setOnClickListener(view -> {
                        IndexCardAppDto appDto = (IndexCardAppDto) cards.get(2);
                        BannerAppDto bannerDto = new BannerAppDto(appDto.getGoType(), appDto.getGo());
                        BannerNavigator.navigateBanner(getContext(), 6, bannerDto);

                        params.clear();
                        params.put("goType", appDto.getGoType());
                        params.put("go", appDto.getGo());
                        presenter.getModel().trackEvent("operation_card", new Gson().toJson(params));
                    });
                } else {
                    binding6.operateCardLayout.setVisibility(View.GONE);
                }

                // 星梦
                if (!TextUtils.isEmpty(dto.getWishBtnImage())) {
                    binding6.wishLayout.setVisibility(View.VISIBLE);
                    if (dto.getWishName() != null && dto.getWishName().length() > 0) {
                        binding6.wishNameText.setText(dto.getWishName());
                    }
                    if (dto.getWishDescribe() != null && dto.getWishDescribe().length() > 0) {
                        binding6.wishDescText.setText(dto.getWishDescribe());
                    }

                    com.bumptech.glide.Glide.with(requireContext())
                            .load(dto.getWishBtnImage())
                            .placeholder(AppResources.DrawableRes.image_placeholder)
                            .error(AppResources.DrawableRes.image_placeholder)
                            .into(binding6.wishImage);

                } else {
                    binding6.wishLayout.setVisibility(View.GONE);
                }

                // 文章
                if (dto.getThyNotes() != null && dto.getThyNotes().size() > 0) {
                    binding6.thyNoteLayout.setVisibility(View.VISIBLE);
                    // Clear, add all, then notify in this order. The adapter holds this same list,
                    // so notifying before the refill would redraw old or empty data.
                    thyNoteList.clear();
                    thyNoteList.addAll(dto.getThyNotes());
                    thyNoteAdapter.notifyDataSetChanged();
                } else {
                    binding6.thyNoteLayout.setVisibility(View.GONE);
                }

                // 活动
                if (dto.getCommunityActivitys() != null && dto.getCommunityActivitys().size() > 0) {
                    binding6.communityActivityLayout.setVisibility(View.VISIBLE);
                    communityActivityList.clear();
                    communityActivityList.addAll(dto.getCommunityActivitys());
                    communityActivityAdapter.notifyDataSetChanged();
                } else {
                    binding6.communityActivityLayout.setVisibility(View.GONE);
                }

                // 服务
                if (dto.getPrivileges() != null && dto.getPrivileges().size() > 0) {
                    binding6.privilegeLayout.setVisibility(View.VISIBLE);
                    if (dto.getPrivilegeName() != null && dto.getPrivilegeName().length() > 0) {
                        binding6.privilegeTitleText.setText(dto.getPrivilegeName());
                    }
                    privilegeList.clear();
                    privilegeList.addAll(dto.getPrivileges());
                    privilegeAdapter.notifyDataSetChanged();
                } else {
                    binding6.privilegeLayout.setVisibility(View.GONE);
                }

                // 商品
                if (dto.getGoods() != null && dto.getGoods().size() > 0) {
                    binding6.goodsLayout.setVisibility(View.VISIBLE);
                    if (dto.getGoodsName() != null && dto.getGoodsName().length() > 0) {
                        binding6.goodsTitleText.setText(dto.getGoodsName());
                    }
                    goodsList.clear();
                    goodsList.addAll(dto.getGoods());
                    goodsAdapter.notifyDataSetChanged();
                } else {
                    binding6.goodsLayout.setVisibility(View.GONE);
                }


                if (dto.getActivityUnlocks() != null && dto.getActivityUnlocks().size() > 0) {
                    binding6.unlockActivityBinding.getRoot().setVisibility(View.VISIBLE);
                    if (dto.getActivityUnlockName() != null && dto.getActivityUnlockName().length() > 0) {
                        binding6.unlockActivityBinding.titleView.setText(dto.getActivityUnlockName());
                    }
                    activityUnlockList.clear();
                    activityUnlockList.addAll(dto.getActivityUnlocks());
                    activityUnlockAdapter.notifyDataSetChanged();
                } else {
                    binding6.unlockActivityBinding.getRoot().setVisibility(View.GONE);
                }

                if (dto.getActivityReviews() != null && dto.getActivityReviews().size() > 0) {
                    binding6.activityReviewLayout.setVisibility(View.VISIBLE);
                    if (dto.getActivityReviewName() != null && dto.getActivityReviewName().length() > 0) {
                        binding6.activityReviewTitleText.setText(dto.getActivityReviewName());
                    }
                    activityReviewList.clear();
                    activityReviewList.addAll(dto.getActivityReviews());
                    activityReviewAdapter.notifyDataSetChanged();
                } else {
                    binding6.activityReviewLayout.setVisibility(View.GONE);
                }

                // Hotels use setData rather than a shared list, so the adapter takes the new list
                // directly.
                if (dto.getHotels() != null && dto.getHotels().size() > 0) {
                    binding6.hotelLayout.setVisibility(View.VISIBLE);
                    hotelAdapter.setData(dto.getHotels());
                } else {
                    binding6.hotelLayout.setVisibility(View.GONE);
                }

                // These are the rows that can hold videos under the "recommend" tag, and refresh
                // paths redraw them through activityAdapter.
                if (dto.getActivitys() != null && dto.getActivitys().size() > 0) {
                    binding6.activityLayout.setVisibility(View.VISIBLE);
                    if (dto.getActivityName() != null && dto.getActivityName().length() > 0) {
                        binding6.activityTitleText.setText(dto.getActivityName());
                    }
                    activityList.clear();
                    activityList.addAll(dto.getActivitys());
                    activityAdapter.notifyDataSetChanged();
                } else {
                    binding6.activityLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void showCount(Integer count) {
                // 刷新购物车
                presenter.getModel().loadGoodsCar();
                ToastUtils.show("增加成功");
            }

            @Override
            public void showGoodsCar(GoodsCarAppDto dto) {
                // 商品数量
                if (dto.getItems() != null) {
                    // The loop adds one per entry, so count equals the number of item entries and
                    // not the quantities inside them. Example: three entries give a badge of "3",
                    // and zero hides the badge.
                    int count = 0;
                    for (int i = 0; i < dto.getItems().size(); i++) {
                        count++;
                    }
                    // 更新
                    if (count > 0) {
                        binding6.cartCountText.setVisibility(View.VISIBLE);
                        binding6.cartCountText.setText(String.valueOf(count));
                    } else {
                        binding6.cartCountText.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void showAlerts(List<AlertAppDto> alerts) {
                // Alerts open one coupon dialog holding the whole list; a null or empty list shows
                // nothing.
                if (alerts != null && alerts.size() > 0) {
                    CouponAlertDialog alertDialog = new CouponAlertDialog(getContext(), alerts);
                    alertDialog.show();
                }
            }

            @Override
            public void showNewUser(NewUserAppDto newUser) {
                // Checks run in order and only the first match applies. Null hides the tip; a
                // coupon image with an id shows the coupon dialog and submits status on confirm;
                // otherwise a product URL is stored and shows the tip. If none match, nothing
                // changes.
                if (newUser == null) {
                    updateTipVisibility("");
                } else if (!TextUtils.isEmpty(newUser.getClubCouponImage()) && newUser.getClubCouponId() != null) {
                    ClubCouponDialog couponDialog = new ClubCouponDialog(getContext(), new ClubCouponDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // The confirm can come after the fragment's presenter is gone, so it
                            // is checked again before submitting.
                            if (presenter != null) {
                                presenter.getModel().submitStatus(newUser.getClubCouponId(), newUser.getCouponType());
                            }
                        }
                    });
                    couponDialog.setImage(newUser.getClubCouponImage());
                    couponDialog.show();
                } else if (!TextUtils.isEmpty(newUser.getNewUserProductUrl())) {
                    newUserProductUrl = newUser.getNewUserProductUrl();
                    updateTipVisibility(newUserProductUrl);
                }
            }

            @Override
            public void showStatus(Boolean hasStatusPermit, String lockSecret) {
                // The loading view shown by loadUserInfo is hidden here whatever the answer. A
                // null permit shows no dialog at all.
                binding6.loadingView.setVisibility(View.GONE);
                if (hasStatusPermit != null) {
                    if (signDialog == null) {
                        signDialog = new SignDialog(getContext(), HomeFragment.this);
                    }
                    // An open dialog is refreshed in place with the new permit and secret instead
                    // of being shown a second time.
                    if (signDialog.isShowing()) {
                        signDialog.refresh(hasStatusPermit, lockSecret);
                    } else {
                        signDialog.show(hasStatusPermit, lockSecret);
                    }
                }
            }

            @Override
            public void showNotice(String settingContent) {
                NoticeDialog noticeDialog = new NoticeDialog(getContext());
                noticeDialog.setMessage(settingContent);
                noticeDialog.show();
            }

            @Override
            public void finished() {
                // End of paging: the load-more footer stops and load-more is turned off, so no
                // further page requests are made.
                binding6.refreshLayout.finishLoadMore();
                binding6.refreshLayout.setEnableLoadMore(false);
                ToastUtils.show("全部加载完成");
            }
        };
    }


    /**
     * Returns true when the shared helper left fullscreen, and false when there is no helper.
     */
    public boolean backFromFullScreen() {
        if (videoHelper != null) {
            return videoHelper.backFromFull();
        }
        return false;
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {

        // The current video is put back into its row and released before reloading, and the owning
        // list is redrawn so its rows no longer show the player. Any tag other than "recommend",
        // including none, redraws the privilege list.
        if (videoHelper != null) {
             if (videoHelper.isSmall()) {
                videoHelper.smallVideoToNormal();
            }
            videoHelper.releaseVideoPlayer();
            if ("recommend".equals(videoHelper.getPlayTAG())) {
                activityAdapter.notifyDataSetChanged();
            } else {
                privilegeAdapter.notifyDataSetChanged();
            }
        }
        // Reloads with false, so the full-screen loading view stays hidden while the refresh
        // header shows progress.
        setContentVisible(false);
    }

    @Override
    public void onLoadData() {
        loadUserInfo();
    }

    @Override
    public androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        // Stored before it is returned, because every other method reads views through binding6.
        binding6 = Home2Binding.inflate(inflater, parent, false);
        return binding6;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View view) {
        // Each branch compares the clicked id with a resource id. Only views registered in
        // initData through setClickListeners reach this method.
        if (view.getId() == AppResources.IdResources.thy_more) {
            MobclickAgent.onEvent(getContext(), "v30_home_article_more");
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/club/300/thy/list/ThyListActivity").navigation();
        } else if (view.getId() == AppResources.IdResources.restaurant) {

            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/community/xsw/restaurant/RestaurantActivity").navigation();

        } else if (view.getId() == AppResources.IdResources.shopping_cart) {

            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/community/xsw/supermarket/ShoppingCartActivity").navigation();

        } else if (view.getId() == AppResources.IdResources.order_information) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/community/xsw/OrderInformationActivity").navigation();

        } else if (view.getId() == AppResources.IdResources.community_activity_more) {
            MobclickAgent.onEvent(getContext(), "community_activities_more_click");
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/community/standard/active/list/ActiveListActivity").navigation();

        } else if (view.getId() == AppResources.IdResources.privilege_more) {
            MobclickAgent.onEvent(getContext(), "v30_home_product_more");
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/club/300/privilege/list/PrivilegeListActivity").navigation();
        } else if (view.getId() == AppResources.IdResources.goods_more) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/homepage/MainActivity").withAction("VProductHome").navigation();
        } else if (view.getId() == AppResources.IdResources.service_more) {
            MobclickAgent.onEvent(getContext(), "v30_home_activity_more");
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/club/300/service/list/ServiceListActivity").navigation();
        } else if (view.getId() == AppResources.IdResources.new_user_tip_close) {
            binding6.newUserTipLayout.setVisibility(View.GONE);
        } else if (view.getId() == AppResources.IdResources.new_user_tip) {
            // A tap with no stored product URL does nothing.
            if (!TextUtils.isEmpty(newUserProductUrl)) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/base/webview/WebViewActivity").withString("url", newUserProductUrl).navigation();
            }
        } else if (view.getId() == AppResources.IdResources.integral) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/club/integral/home/IntegralHomeActivity").navigation();
        } else if (view.getId() == AppResources.IdResources.retry) {
            // Retry hides the error and starts a pull-to-refresh in code, which runs onRefresh and
            // then reloads the index.
            binding6.errorView.setVisibility(View.GONE);
            binding6.refreshLayout.autoRefresh();
        } else if (view.getId() == AppResources.IdResources.review_more) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/club/review/list/ReviewListActivity").navigation();
        } else if (view.getId() == AppResources.IdResources.check_in) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/club/check/in/CheckInActivity").withInt("mode", 2).navigation();
        } else if (view.getId() == AppResources.IdResources.clock_in) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/club/clock/in/ClockInActivity").navigation();
        } else if (view.getId() == AppResources.IdResources.steward) {
            presenter.getModel().trackEvent("clubsteward_click", new PageNames().buildPageParams("clubsteward_page"));
            // Casts the context to AppCompatActivity, so the fragment must be hosted by one for
            // this tap to work.
            KfChatManager.getInstance((androidx.appcompat.app.AppCompatActivity) getContext()).initChat();
        } else if (view.getId() == AppResources.IdResources.disabled_entry) {
            // 该入口不响应点击
        } else if (view.getId() == AppResources.IdResources.check_in_button) {
            // A null mode means the single button is not in use for this index, so the tap is
            // ignored.
            if (checkInMode == null) {
                return;
            }
            // true opens the sign page and false opens the clock-in page, matching the image that
            // showIndex put on the button.
            if (checkInMode) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/club/check/in/CheckInActivity2").navigation();
            } else {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/club/clock/in/ClockInActivity").navigation();
            }
        } else if (view.getId() == AppResources.IdResources.wish) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/club/dream/all/DreamListActivity").withString("wishName", binding6.wishNameText.getText().toString()).navigation();
        } else if (view.getId() == AppResources.IdResources.hotel_more) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/hotel/HotelListActivity").navigation();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so door events reach the fragment
        // for its whole lifetime, even while hidden.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the tab stops all playback. The floating window is first moved back so release
        // leaves no window behind; video state is left unchanged when the tab is shown again.
        if (hidden && videoHelper != null) {
            if (videoHelper.isSmall()) {
                videoHelper.smallVideoToNormal();
            }
            videoHelper.releaseVideoPlayer();
            GSYVideoManager.releaseAllVideos();
        }
    }

    /**
     * Runs on the main thread because every branch touches views or dialogs.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenDoorEvent(OpenDoorEvent event) {
        if (event == null) {
            return;
        }
        // LOCK_QR asks for door status, LOCK_APP_QR shows the reused QR dialog, and LOCK_APP
        // starts the permission then scan chain. Other types are ignored.
        switch (event.getType()) {
            case "LOCK_QR":
                loadUserInfo();
                break;
            case "LOCK_APP_QR":
                if (lockQrDialog == null) {
                    lockQrDialog = new LockQrDialog(getContext());
                }
                lockQrDialog.show(0);
                break;
            case "LOCK_APP":
                requestLocationPermissions();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cart is reloaded each time the tab resumes so the badge reflects changes made on
        // other screens.
        presenter.getModel().loadGoodsCar();
    }

    @Override
    public void onStop() {
        // The helper is unwound step by step, first from the floating window and then from
        // fullscreen, before the player is released and all GSY videos are stopped.
        if (videoHelper != null) {
            if (videoHelper.isSmall()) {
                videoHelper.smallVideoToNormal();
            }
            if (videoHelper.isFull()) {
                videoHelper.backFromFull();
            }
            videoHelper.releaseVideoPlayer();
            GSYVideoManager.releaseAllVideos();
        }
        super.onStop();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Content stays invisible until the first successful showIndex makes it visible.
        binding6.contentLayout.setVisibility(View.INVISIBLE);

        // Only the views listed here send clicks to onClick; a new clickable view must be added to
        // this list as well as handled there.
        setClickListeners(this,
                binding6.thyMoreView, binding6.supermarketEntryView, binding6.supermarketSubHeader, binding6.mealHeader,
                binding6.communityActivityMoreView, binding6.privilegeMoreView,
                binding6.goodsMoreView, binding6.serviceMoreView, binding6.newUserTipClose, binding6.newUserTipImage,
                binding6.integralView, binding6.errorView,
                binding6.activityReviewMoreView, binding6.unlockActivityBinding.cardView, binding6.defaultEntryView,
                binding6.checkInButton, binding6.signImage, binding6.badgeImage,
                binding6.wishImage, binding6.projectNameText);

        // init smart refresh
        binding6.refreshLayout.setRefreshHeader(new ClassicsHeader(requireContext()));
        binding6.refreshLayout.setOnRefreshListener(this);
        // Nested scrolling is turned off on the refresh layout, which holds the page's own
        // NestedScrollView.
        binding6.refreshLayout.setNestedScrollingEnabled(false);

        // video view setting
        smallVideoWidth = DimenUtils.dpToPx(224);
        smallVideoHeight = DimenUtils.dpToPx(126);

        // 首页 banner
        binding6.banner.setAdapter(new BannerImageAdapter(Collections.emptyList()))
                .setIndicator(new RectangleIndicator(getContext()))
                .setOnBannerListener((o, i) -> onBannerClick(o, i))
                .addBannerLifecycleObserver(this);

        // 菜单 banner
        binding6.moduleBanner.setAdapter(new MenuBannerAdapter(Collections.emptyList(), presenter))
                .setIndicator(new CircleIndicator(getContext()))
                .addBannerLifecycleObserver(this);

        newsAdapter = new NewsBannerAdapter(Collections.emptyList());
        // User swiping is disabled on the news banner, and taps go to onNewsBannerClick.
        binding6.newsBanner.setAdapter(newsAdapter)
                .addBannerLifecycleObserver(this)
                .setUserInputEnabled(false)
                .setOnBannerListener((o, i) -> onNewsBannerClick(o, i));


        // 所有菜单
        moduleList = new ArrayList<>();
        moduleAdapter = new HomeMenuAdapter(getContext(), moduleList);
        binding6.moduleRecycler.addItemDecoration(new SpaceItemDecoration(3, 0, 3, 0));
        binding6.moduleRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding6.moduleRecycler.setAdapter(moduleAdapter);

        // 文章 获取数据
        binding6.thyNoteRecycler.addItemDecoration(new SpaceItemDecoration(12, 0, 0, 12, 0));
        binding6.thyNoteRecycler.setHasFixedSize(true);
        thyNoteList = new ArrayList<>();
        thyNoteAdapter = new ArticleAdapter(getContext(), thyNoteList);
        binding6.thyNoteRecycler.setAdapter(thyNoteAdapter);

        // 活动 参加活动
        binding6.communityActivityRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        communityActivityList = new ArrayList<>();
        communityActivityAdapter = new CommunityActivityAdapter(getContext(), communityActivityList);
        binding6.communityActivityRecycler.setAdapter(communityActivityAdapter);

        // 服务
        privilegeList = new ArrayList<>();
        privilegeAdapter = new PrivilegeServiceAdapter(getContext(), privilegeList, presenter);

        GridLayoutManager glm = new GridLayoutManager(getContext(), 2);
        // The privilege grid has two columns. View type 0 takes one column and any other type
        // takes the full row. Example: types 0, 0, 1 put two items side by side, then one row
        // across.
        glm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = privilegeAdapter.getItemViewType(position);
                // 类型0占一列, 其余占满一行
                if (type == 0) {
                    return 1;
                }
                return 2;
            }
        });
        binding6.privilegeRecycler.setLayoutManager(glm);
        binding6.privilegeRecycler.setAdapter(privilegeAdapter);

        // 商品
        binding6.goodsRecycler.addItemDecoration(new SpaceItemDecoration(12, 0, 0, 12, 0));
        binding6.goodsRecycler.setHasFixedSize(true);
        goodsList = new ArrayList<>();
        goodsAdapter = new GoodsAdapter(getContext(), goodsList, presenter);
        binding6.goodsRecycler.setAdapter(goodsAdapter);

        // 可获得活动
        activityUnlockList = new ArrayList<>();
        activityUnlockAdapter = new UnlockActivityAdapter(getContext(), activityUnlockList);
        binding6.unlockActivityBinding.recyclerView.addItemDecoration(new SpaceItemDecoration(0, 0, 0, 5));
        binding6.unlockActivityBinding.recyclerView.setAdapter(activityUnlockAdapter);

        // 推荐活动
        binding6.activityRecycler.addItemDecoration(new SpaceItemDecoration(12, 0, 12, 10));
        binding6.activityRecycler.setHasFixedSize(true);
        activityList = new ArrayList<>();
        activityAdapter = new RecommendActivityAdapter(getContext(), activityList);
        binding6.activityRecycler.setAdapter(activityAdapter);

        // 最近审核
        activityReviewList = new ArrayList<>();
        activityReviewAdapter = new ReviewAdapter(getContext(), activityReviewList);
        binding6.activityReviewRecycler.addItemDecoration(new SpaceItemDecoration(12, 0, 0, 12, 0));
        binding6.activityReviewRecycler.setHasFixedSize(true);
        binding6.activityReviewRecycler.setAdapter(activityReviewAdapter);

        //外卖
        binding6.mealRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mealAdapter = new HomeMealAdapter(getActivity());
        binding6.mealRecycler.setAdapter(mealAdapter);
        //点单
        binding6.supermarketRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        supermarketAdapter = new SupermarketAdapter(getActivity());
        binding6.supermarketRecycler.setAdapter(supermarketAdapter);
        //住宿
        binding6.hotelRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        hotelAdapter = new HotelAdapter(getActivity());
        binding6.hotelRecycler.setAdapter(hotelAdapter);
        //商品点击
        supermarketAdapter.setItemListener(new OnItemListener.Callback<GoodsAppBean>() {
            @Override
            public void onItemClick(GoodsAppBean data, int position) {
                presenter.getModel().loadCount(data.getId());
            }
        });

        // 监听滑动事件
        binding6.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrollVideoCheck);

        // 初始化内容
        videoHelper = new GSYVideoHelper(getContext(), new NormalGSYVideoPlayer(getContext(), Boolean.FALSE));
        videoHelperBuilder = new GSYVideoHelper.GSYVideoHelperBuilder();
        // Builder settings apply to videos started through the helper; calls later in the chain
        // replace earlier values for the same option.
        videoHelperBuilder
                .setHideActionBar(true)
                .setHideStatusBar(true)
                .setNeedLockFull(true)
                .setLockLand(true)
                .setCacheWithPlay(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setDismissControlTime(1500)
                .setNeedLockFull(false)
                .setNeedShowWifiTip(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {

                    @Override
                    public void onQuitSmallWidget(String url, Object... objects) {
                        super.onQuitSmallWidget(url, objects);
                        // Expects the player as the second callback argument and ignores calls
                        // that do not provide one.
                        if (objects == null || objects.length < 2 || !(objects[1] instanceof NormalGSYVideoPlayer)) {
                            return;
                        }
                        int state = ((NormalGSYVideoPlayer) objects[1]).getCurrentState();
                        // For the two player states checked here, closing the floating window also
                        // releases playback and redraws the list that owned the video.
                        if (state == 6 || state == 0) {

                            videoHelper.releaseVideoPlayer();
                            GSYVideoManager.releaseAllVideos();
                            String TAG = videoHelper.getPlayTAG();
                            if ("recommend".equals(TAG)) {
                                activityAdapter.notifyDataSetChanged();
                            } else if ("service".equals(TAG)) {
                                privilegeAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onPlayError(String url, Object... objects) {
                        super.onPlayError(url, objects);
                        if (videoHelper != null) {
                            // Outside fullscreen, an error releases the player and moves any
                            // floating window back. In fullscreen, the helper's fullscreen button
                            // logic runs instead.
                            if (!videoHelper.isFull()) {
                                videoHelper.releaseVideoPlayer();
                                GSYVideoManager.releaseAllVideos();
                                if (videoHelper.isSmall()) {
                                    videoHelper.smallVideoToNormal();
                                }
                            } else {
                                videoHelper.doFullBtnLogic();
                            }
                        }
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        // A negative play position after leaving fullscreen means no row owns the
                        // video, so it is released and the owning list redrawn.
                        if (videoHelper.getPlayPosition() < 0) {
                            String TAG = videoHelper.getPlayTAG();
                            videoHelper.releaseVideoPlayer();
                            if ("recommend".equals(TAG)) {
                                activityAdapter.notifyDataSetChanged();
                            } else if ("service".equals(TAG)) {
                                privilegeAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        // When a video finishes, the player is released and the owning list
                        // redrawn so its row shows the normal cover again.
                        super.onAutoComplete(url, objects);
                        if (videoHelper != null) {
                            videoHelper.releaseVideoPlayer();
                            GSYVideoManager.releaseAllVideos();
                            String TAG = videoHelper.getPlayTAG();
                            if ("recommend".equals(TAG)) {
                                activityAdapter.notifyDataSetChanged();
                            } else if ("service".equals(TAG)) {
                                privilegeAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });

        // Applied after the builder is fully set, so the helper and the recommended-activity
        // adapter share the same options.
        videoHelper.setGsyVideoOptionBuilder(videoHelperBuilder);
        activityAdapter.setVideoHelper(videoHelper, videoHelperBuilder);

        // 初始化数据
        if (presenter != null) {
            presenter.getModel().loadNewUser();
        }

        //设置默认显示
        setContentVisible(true);
    }

    private void onNewsBannerClick(Object o, int position) {
        // Only NewsAppDto items are handled. The tap is logged to Umeng with an "newsID:" prefixed
        // id and to the app's own tracker before the page opens.
        if (o instanceof NewsAppDto) {
            NewsAppDto newsAppDto = (NewsAppDto) o;
            Map<String, Object> map = new HashMap<>();
            map.put("ID", "newsID:" + newsAppDto.getId());
            MobclickAgent.onEventObject(getContext(), "community_news_click", map);
            PageNames pageNames = new PageNames();
            presenter.getModel().trackEvent("community_news_click", pageNames.buildPageParams("community_news_page", newsAppDto.getId()));

            // The base token is added to the news URL through BannerNavigator.withToken, and the
            // result opens in the web view.
            String urlStr = BannerNavigator.withToken(newsAppDto.getUrl(), ApiClient.getInstance().getBaseToken());

            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/base/webview/WebViewActivity").withString("url", urlStr).navigation();
        }
    }
}
