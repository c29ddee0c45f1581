/*
 * Shows one activity course: it takes the activity id from ARouter extras or a link's query, asks
 * the presenter to load details, and fills a banner, a price label, a collect button and a
 * recycler list once onActivityLoaded delivers them. Clicks on the controls report analytics, then
 * contact service, book, toggle the favorite, share or open the service list. courseInfo and
 * shareInfo stay null and favorite stays false until details arrive, so the click handlers check
 * them first. Selections made in the purchase sheet come back through onItem, which either changes
 * the shown price or goes to the order page.
 */
package com.xx.module.club365.active_info;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.ActivityCourseInfoAppDto;
import com.xx.common.entity.RecycleType;
import com.xx.common.entity.ShareAppDto;
import com.xx.common.event.ActiveEvent;
import com.xx.common.widget.NumberIndicator;

import androidx.annotation.Nullable;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;

import app.adapter.BannerUrlAdapter;
import app.callback2.ItemCallback;
import app.base.BaseMvpActivity;
import app.util.ActivityStack;
import app.util.KfChatManager;
import app.util.LogUtils;
import app.util.ShareHelper;
import app.util.ToastUtils;
import core.app.common.ui.buy.PrivilegeBuySheet;

import app.binding.AppResources;
import app.club.activity.ActivityContract;
import app.club.activity.ActivityCourseAdapter;
import app.club.activity.ActivityPresenter;
import app.ui.binding2.BannerCoordinatorBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/club/active_course/info/ActiveInfoActivity")
public class ActiveInfoActivity extends BaseMvpActivity<ActivityPresenter, ActivityContract.ActivityResultHandler>
        implements View.OnClickListener, ItemCallback<ActivityCourseInfoAppDto.Item> {
    /**
     *  id	        活动id
     */
    @Autowired(name = "id")
    public int activeId = 0;

    /**
     * Position passed back in ActiveEvent and to toggleFavorite; -1 when no "index" extra is
     * given.
     */
    @Autowired(name = "index")
    public int index = -1;

    /**
     *  tabId	tab序号
     */
    @Autowired(name = "tabId")
    public Long tabId = 0L;

    private BannerCoordinatorBinding binding;
    private ActivityCourseAdapter adapter;
    private List<RecycleType> recycleItems;
    /**
     * Collect state from the last load or toggle, passed to toggleFavorite as the current state.
     */
    private boolean favorite;
    /**
     * Null until onActivityLoaded receives non-null details; booking, the service list and onItem
     * all check it.
     */
    private ActivityCourseInfoAppDto courseInfo;
    private ShareAppDto shareInfo;
    private Drawable uncollectedIcon;
    private Drawable collectedIcon;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before the fields are read, so that the log and the link parsing
        // below see the extra values.
        ARouter.getInstance().inject(this);

        LogUtils.debug("id="+activeId+"  "+tabId);

        binding = BannerCoordinatorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.imageFirst.setOnClickListener(this);
        binding.imageSecond.setOnClickListener(this);
        binding.detailText.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.imageThird.setOnClickListener(this);
        binding.subtitleText.setOnClickListener(this);
        // A link's activeId query overrides the extra: "12" sets activeId to 12, while a
        // non-numeric value throws, is caught and leaves the extra's value. The finally block
        // builds the views and starts the load in either case.
        try{
            Uri uri = getIntent().getData();
            if (uri!=null){
                String id = uri.getQueryParameter("activeId");
                if (!TextUtils.isEmpty(id)){
                    this.activeId = Integer.parseInt(id);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            initViews();
            loadActiveDetail();
        }
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    /**
     * 返回到首页
     */
    private void goHomeAndFinish(){
        // When the stack count is 0 or 1, the home page is started before this activity finishes;
        // with two or more it just finishes.
        if(ActivityStack.getInstance().getCount() < 2) {
            ARouter.getInstance().build("/app/homepage/MainActivity").navigation();
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        goHomeAndFinish();
    }

    /**
     * 加载活动详情
     */
    private void loadActiveDetail() {
        // The details are delivered to onActivityLoaded in createContract; with no presenter
        // nothing is requested and the screen stays empty.
        if(presenter!=null) presenter.getContract().loadActiveInfo(activeId);
    }

    private void initViews() {
        uncollectedIcon = ContextCompat.getDrawable(this, AppResources.DrawableRes.ic_collect_normal);
        if (uncollectedIcon != null) {
            // setCompoundDrawables draws nothing for a drawable without bounds, so each icon is
            // sized to its minimum width and height here.
            uncollectedIcon.setBounds(0, 0, uncollectedIcon.getMinimumWidth(), uncollectedIcon.getMinimumHeight());
        }
        collectedIcon = ContextCompat.getDrawable(this, AppResources.DrawableRes.ic_collect_checked);
        if (collectedIcon != null) {
            collectedIcon.setBounds(0, 0, collectedIcon.getMinimumWidth(), collectedIcon.getMinimumHeight());
        }
        // Booking stays disabled until bindInfo knows whether the activity has ended.
        binding.detailText.setEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recycleItems = new ArrayList<>();
        // The adapter holds this same list object, so bindInfo adds rows to it and then calls
        // notifyDataSetChanged.
        adapter = new ActivityCourseAdapter(this, recycleItems);
        binding.recyclerView.setAdapter(adapter);
        //初始化Banner

        binding.banner.setAdapter(new BannerUrlAdapter(new ArrayList<>()))
                .setIndicator(new NumberIndicator(this)).addBannerLifecycleObserver(this);
    }

    private void bindInfo(ActivityCourseInfoAppDto info) {
        courseInfo = info;
        showPrice(courseInfo.getPrice());
        binding.footerText.setText(String.format("市场价：¥%s", courseInfo.getOriginalPrice()));
        // The strike-through flag is ORed into the existing paint flags, so the market price is
        // crossed out without losing the other flags.
        binding.footerText.getPaint().setFlags(binding.footerText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.detailText.setEnabled(!courseInfo.isEnd());
        binding.detailText.setText(courseInfo.isEnd() ? AppResources.StringRes.active_ended : AppResources.StringRes.book_now);
        if (info.getTopImages() != null) {
            binding.banner.setDatas(info.getTopImages());
        }
        favorite = info.isFavorite();
        updateCollectButton(favorite);
        // Rows are appended in order: one type 0 header holding the whole info, one type 1 row per
        // image, then one type 2 row for the tags, added even when the tag list is null. With two
        // images the list holds four rows.
        recycleItems.add(new RecycleType<>(0, info));
        List<String> images = info.getImages();
        if (images != null && images.size() > 0) {
            for (String image : images) {
                RecycleType<String> type = new RecycleType<>(1, image);
                recycleItems.add(type);
            }
        }
        List<?> tags = info.getInfoTags();
        recycleItems.add(new RecycleType<>(2, tags));
        adapter.notifyDataSetChanged();
        // Stays null if the details carry no share data, which makes the share click stop after
        // reporting.
        shareInfo = info.getShare();
    }

    private void updateCollectButton(boolean follow) {
        // Label and top icon both follow the state, using the icons sized in initViews.
        binding.titleText.setText(follow ? "已收藏" : "收藏");
        binding.titleText.setCompoundDrawables(null, follow ? collectedIcon : uncollectedIcon, null, null);
    }

    /**
     * Builds the price line as a 13dp label followed by the price at 23dp; for "199" the text
     * reads 会员价：¥199 with only 199 enlarged.
     */
    private void showPrice(String price) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        SpannableString ss = new SpannableString("会员价：¥");
        ss.setSpan(new AbsoluteSizeSpan(13, true), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append(ss);
        ss = new SpannableString(price);
        ss.setSpan(new AbsoluteSizeSpan(23, true), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append(ss);
        binding.actionText.setText(sb);
    }

    @Override
    public void onItem(int code, ActivityCourseInfoAppDto.Item entity) {
        // -100 opens the order page with the whole courseInfo under "data". For any other code, a
        // checked item shows its own money, and an unchecked one reverts to the course price.
        if (code == -100) {
            ARouter.getInstance().build("/club/active_course/order/ActiveOrderActivity")
                    .withSerializable("data", courseInfo).navigation();
        } else if (entity != null && courseInfo != null) {
            if (entity.isChecked()) {
                showPrice(entity.getMoney());
            } else {
                showPrice(courseInfo.getPrice());
            }
        }
    }

    @Override
    public ActivityContract.ActivityResultHandler createContract() {
        return new ActivityContract.ActivityResultHandler() {
            @Override
            public void onFollowChanged(boolean result) {
                // Posting ActiveEvent with activeId, index and the new state lets subscribers
                // elsewhere update the same item.
                favorite = result;
                updateCollectButton(favorite);
                EventBus.getDefault().post(new ActiveEvent(activeId, index, favorite));
            }

            @Override
            public void onActivityLoaded(ActivityCourseInfoAppDto detail) {
                // Null details leave the screen unfilled and the booking button disabled.
                if (detail != null) bindInfo(detail);
            }
        };
    }

    @Override
    public ActivityPresenter createPresenter() {
        return new ActivityPresenter();
    }

    @Override
    public void onClick(View v) {
        // Each tracked branch sends the analytics event with a single flag set to 1, then clears
        // the map and reuses it to report the id and action as JSON through the presenter; the
        // service-list branch reports nothing.
        if (v.getId() == AppResources.IdResources.back){//返回
            goHomeAndFinish();
        }else if (v.getId() == AppResources.IdResources.service){//联系客服
            Map<String,Object> umValue = new HashMap<>();
            umValue.put("service",1);
            MobclickAgent.onEventObject(this,"v30_activity_detail",umValue);

            umValue.clear();
            umValue.put("id",activeId);
            umValue.put("action","service");
            presenter.getContract().reportEvent("active_detail_click",new Gson().toJson(umValue));

            KfChatManager.getInstance(this).initChat();
        }else if (v.getId() == AppResources.IdResources.booking){//立即预约
            Map<String,Object> umValue = new HashMap<>();
            umValue.put("booking",1);
            MobclickAgent.onEventObject(this,"v30_activity_detail",umValue);
            umValue.clear();
            umValue.put("id",activeId);
            umValue.put("action","booking");
            presenter.getContract().reportEvent("active_detail_click",new Gson().toJson(umValue));
            if(courseInfo!=null){
                // A non-empty item list opens the purchase sheet with this activity as its
                // callback, so choices reach onItem; with no items the order page opens directly.
                if (courseInfo.getItems() != null && courseInfo.getItems().size() > 0) {
                    new PrivilegeBuySheet(this, courseInfo.getItems(), this,courseInfo.getLineItemCount(),courseInfo.getItemName(), courseInfo.getTitle(), courseInfo.getAddress()).show();
                } else {
                    ARouter.getInstance().build("/club/active_course/order/ActiveOrderActivity").withSerializable("data", courseInfo).navigation();
                }
            }else {
                // Booking before the details have loaded shows a toast and closes the screen.
                ToastUtils.show("数据加载失败");
                finish();
            }

        }else if (v.getId() == AppResources.IdResources.collect){//收藏
            Map<String,Object> umValue = new HashMap<>();
            umValue.put("collect",1);
            MobclickAgent.onEventObject(this,"v30_activity_detail",umValue);
            umValue.clear();
            umValue.put("id",activeId);
            umValue.put("action","collect");
            presenter.getContract().reportEvent("active_detail_click",new Gson().toJson(umValue));
            // The current state is passed in, and the new state comes back through
            // onFollowChanged.
            if(presenter!=null) presenter.getContract().toggleFavorite(favorite, String.valueOf(activeId), index);
        }else if (v.getId() == AppResources.IdResources.share){//分享
            Map<String,Object> umValue = new HashMap<>();
            umValue.put("share",1);
            MobclickAgent.onEventObject(this,"v30_activity_detail",umValue);
            umValue.clear();
            umValue.put("id",activeId);
            umValue.put("action","share");
            presenter.getContract().reportEvent("active_detail_click",new Gson().toJson(umValue));
            // Share data is set only in bindInfo, so a click before loading does nothing beyond
            // the reports.
            if (shareInfo == null) return;
            ShareHelper.shareWebPage(this, shareInfo.getLinkUrl(), shareInfo.getTitle(), shareInfo.getContent(), shareInfo.getImgUrl(),null);
        } else if (v.getId() == AppResources.IdResources.service_list){//服务说明
            // typeId falls back to -1 when the details have not loaded; topId is the activity id.
            ARouter.getInstance().build("/club/300/service/list/ServiceListActivity")
                    .withInt("typeId", courseInfo == null ? - 1 : courseInfo.getTypeId())
                    .withInt("topId", activeId)
                    .navigation();
        }
    }
}
