/*
 * Runs the points mall screen: a HomePresenter's contract loads the points summary and a paged
 * list of records, and the anonymous HomeView from createContract pushes results back into lists
 * that the task, record and prize views share by reference. A lottery spin starts the slot machine
 * and asks for a result through loadStatus; showStatus stores it in lotteryResult, and
 * onScrollStop reads it when the reel stops. Points are reloaded on create, after each non-null
 * lottery result and on every restart, and each non-null summary is also posted on the EventBus.
 */
package com.xx.module.club365.integral.home;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.binding.PageNames;
import app.callback2.CancelableCallback;
import app.base.BaseMvpActivity;
import app.widget.SpaceItemDecoration;
import app.widget.SpaceItemDecoration;
import app.util.ToastUtils;
import app.binding.AppResources;
import app.ui.binding2.LotteryBinding;
import integral.ui.ConfirmDialog;
import integral.ui.CouponAdapter;
import integral.ui.HomeContract;
import integral.ui.HomePresenter;
import integral.ui.KeyValueDialog;
import integral.ui.PointsTaskAdapter;
import integral.ui.TextBannerAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.xx.common.entity.Bean;
import com.xx.common.entity.IdKVAppDto;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.PointsAppDto;
import com.xx.common.entity.PointsTaskAppDto;
import com.xx.common.event.PointsValueEvent;
import com.xx.common.widget.lottery.SlotMachineView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 积分商城
 */
@Route(path = "/club/integral/home/IntegralHomeActivity")
public class IntegralHomeActivity extends BaseMvpActivity<HomePresenter, HomeContract.HomeView>
                implements View.OnClickListener, CancelableCallback, SlotMachineView.ScrollListener, OnLoadMoreListener {
    /**
     * Current points total; applyPoints sets it, and it gates the lottery, feeds recordAdapter and
     * is sent to the history screen.
     */
    private int points = 0;
    private LotteryBinding binding;

    private List<PointsTaskAppDto> noviceTasks;
    private PointsTaskAdapter noviceAdapter;
    private List<PointsTaskAppDto> dailyTasks;
    private PointsTaskAdapter dailyAdapter;
    /**
     * Backing list for recordAdapter; showList appends each page to it, clearing it first when
     * reset is true.
     */
    private List<Bean.ListBean> records;
    private CouponAdapter recordAdapter;
    /**
     * Prize entries shown by KeyValueDialog; applyPoints refills this list in place, so the dialog
     * sees the latest entries.
     */
    private List<KeyValueAppDto<String, String>> prizes;
    /**
     * Name of the last lottery win; it is emptied when a spin starts and when showStatus gets
     * null, and an empty value makes onScrollStop show the error message.
     */
    private String lotteryResult;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutResources.activity_integral_home);
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.toolbar.getEditView().setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.fourthIcon.setOnClickListener(this);
        binding.slotMachine.setOnScrollListener(this);
        binding.textOne.setOnClickListener(this);
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.titleText.setText(String.valueOf(points));
        binding.scrollContainer.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int x, int y, int oldX, int oldY) {
                // Fades the toolbar from transparent to white over the first 200 pixels of scroll:
                // at y = 100 the alpha is (100 / 200.0) * 255 = 127.5, cast to 127.
                if (y <= 0) {
                    binding.toolbar.setToolbarColor(0);
                } else if (y <= 200) {
                    binding.toolbar.setToolbarColor(Color.argb((int) ((y / 200.0f) * 255), 0xff, 0xff, 0xff));
                } else {
                    // -1 is 0xFFFFFFFF, opaque white, matching the end of the fade.
                    binding.toolbar.setToolbarColor(-1);
                }
            }
        });

        // The banner starts empty; applyPoints later fills it with the lottery result strings.
        binding.banner.setAdapter(new TextBannerAdapter(Collections.emptyList()))
                .addBannerLifecycleObserver(this)
                .setUserInputEnabled(false);

        noviceTasks = new ArrayList<>();
        noviceAdapter = new PointsTaskAdapter(this, noviceTasks, presenter);
        noviceAdapter.setLimited(false);
        binding.listC.addItemDecoration(new SpaceItemDecoration(7, 0, 0, 0, 15));
        binding.listC.setAdapter(noviceAdapter);

        dailyTasks = new ArrayList<>();
        dailyAdapter = new PointsTaskAdapter(this, dailyTasks, presenter);
        dailyAdapter.setLimited(true);
        binding.listA.addItemDecoration(new SpaceItemDecoration(7, 0, 0, 0, 15));
        binding.listA.setAdapter(dailyAdapter);

        prizes = new ArrayList<>();

        records = new ArrayList<>();
        recordAdapter = new CouponAdapter(this, records, presenter);
        binding.listB.setLayoutManager(new GridLayoutManager(this, 2));
        binding.listB.addItemDecoration(new SpaceItemDecoration(6, 0, 6, 20));
        binding.listB.setAdapter(recordAdapter);

        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                // Expanding affects only the daily list, and the tracking event is sent only on
                // expand, not on collapse.
                dailyAdapter.setExpanded(checked);
                binding.checkBox.setText(checked ? "收起全部任务" : "查看全部任务");
                if (checked) {
                    presenter.getContract().track("credit mall_all_click", null);
                }
            }
        });

        // The points summary and the first page of records are requested separately; only this
        // first page load shows a loading indicator.
        loadMallData();
        loadPointsData(true);
    }

    /**
     * Requests the next page of records; the answer comes back through showList or finished on the
     * contract view.
     */
    private void loadPointsData(boolean showLoading) {
        if (null != presenter) {
            presenter.getContract().loadList(showLoading);
        }
    }

    /**
     * Sends a page-view tracking event, then requests the points summary, which returns through
     * showPoints into applyPoints.
     */
    private void loadMallData() {
        if (null != presenter) {
            presenter.getContract().track("credit mall_click", new PageNames().buildPageParams("credit mall_page"));
        }
        presenter.getContract().loadPoints();
    }

    private void applyPoints(PointsAppDto dto) {
        // A null summary leaves the screen unchanged.
        if (null == dto) {
            return;
        }

        points = dto.getValue();
        recordAdapter.setValue(points);
        binding.titleText.setText(String.valueOf(points));
        org.greenrobot.eventbus.EventBus.getDefault().post(new PointsValueEvent(points));

        List<PointsTaskAppDto> novices = dto.getNovice();
        // An empty or missing novice list hides its group but leaves noviceTasks holding the
        // previous entries.
        if (null == novices || novices.size() <= 0) {
            binding.groupLayout.setVisibility(View.GONE);
        } else {
            binding.groupLayout.setVisibility(View.VISIBLE);
            noviceTasks.clear();
            noviceTasks.addAll(novices);
            noviceAdapter.notifyDataSetChanged();
        }

        List<PointsTaskAppDto> dailies = dto.getDaily();
        // Daily tasks, and the prizes below, are replaced only when the summary carries a list; a
        // null list keeps the old contents.
        if (null != dailies) {
            dailyTasks.clear();
            dailyTasks.addAll(dailies);
            dailyAdapter.notifyDataSetChanged();
        }

        List<KeyValueAppDto<String, String>> prizeList = dto.getPrizes();
        if (null != prizeList) {
            prizes.clear();
            prizes.addAll(prizeList);
        }

        List<String> results = dto.getLotteryResults();
        // Unlike the lists above, the banner is given the results even when they are null.
        binding.banner.setDatas(results);
    }

    @Override
    public HomeContract.HomeView createContract() {
        return new HomeContract.HomeView() {
            @Override
            public void showList(List<Bean.ListBean> list, boolean reset) {
                // The footer spinner stops first, whether or not rows arrived; with reset true and
                // a null list the grid ends up empty.
                binding.refreshLayout.finishLoadMore();
                if (reset) {
                    records.clear();
                }
                if (null != list) {
                    records.addAll(list);
                }
                recordAdapter.notifyDataSetChanged();
            }

            @Override
            public void showPoints(PointsAppDto dto) {
                applyPoints(dto);
            }

            @Override
            public void showStatus(IdKVAppDto<String, Boolean, String> result) {
                // A non-null result stores its value as the prize name and reloads the points
                // summary so the title reflects the draw.
                if (null != result) {
                    lotteryResult = result.getVal();
                    loadMallData();
                } else {
                    lotteryResult = "";
                }
            }

            @Override
            public void finished() {
                // Disabling load-more stops onLoadMore from firing again, so no further pages are
                // requested on this screen.
                ToastUtils.show(getString(AppResources.StringResources.no_more_data));
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableLoadMore(false);
            }
        };
    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public void onComplete() {
        // Runs onClick with fourthIcon, so it takes whichever branch matches that view's id,
        // including all of that branch's checks.
        onClick(binding.fourthIcon);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Later pages load without the loading indicator.
        loadPointsData(false);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == AppResources.IdResources.btn_back) { // 返回
            finish();
        } else if (viewId == AppResources.IdResources.btn_exchange) { // 积分兑换
            ARouter.getInstance().build("/club/integral/exchange/IntegralExchangeActivity").navigation();
        } else if (viewId == AppResources.IdResources.btn_history) { // 积分记录
            presenter.getContract().track("credit mall_list_click", new PageNames().buildPageParams("credit mall_list_page"));
            // The points total is sent under the key "value", which the history screen injects
            // into its initialTab field.
            ARouter.getInstance().build("/club/integral/history/IntegralHistoryActivity").withInt("value", points).navigation();
        } else if (viewId == AppResources.IdResources.btn_lottery) { // 抽奖
            // Checks run in order: too few points, for example 4, shows a toast, then a spin
            // already running is ignored, and neither path calls loadStatus.
            if (points < 5) {
                ToastUtils.show("积分不足");
                return;
            }
            if (binding.slotMachine.isSpinning()) { // 旋转中不再响应
                return;
            }
            if (null != presenter) {
                // The reel starts before the result is requested, and the old prize name is
                // cleared so a request that yields nothing cannot show the previous win.
                binding.slotMachine.startSpin();
                lotteryResult = ""; // 清空上次的结果中奖名称
                presenter.getContract().track("credit mall_lottery draw_click", null);
                presenter.getContract().loadStatus(); // 获取中奖结果
            }
        } else if (viewId == AppResources.IdResources.btn_prizes) { // 奖励
            presenter.getContract().track("credit mall_prize_click", null);
            // The dialog receives the shared prizes list filled by applyPoints, which is empty
            // until the first summary with prizes arrives.
            new KeyValueDialog(this, prizes).show();
        }
    }

    @Override
    public boolean isLoadingEnabled() { return true; }

    @Override
    public void onRestart() {
        // Reloads the points summary each time the screen comes back into view, such as after
        // returning from the exchange or history screens.
        super.onRestart();
        loadMallData();
    }

    @Override
    public void onScrollStop(int value) {
        // The stop value is not used; the message depends only on whether showStatus stored a
        // prize name before the reel stopped.
        String message = "请求发生错误";
        if (!TextUtils.isEmpty(lotteryResult)) {
            message = "恭喜您获得\n" + lotteryResult;
        }
        new ConfirmDialog(this, this, message).show();
    }

    @Override
    public void onCancel() {
    }
}
