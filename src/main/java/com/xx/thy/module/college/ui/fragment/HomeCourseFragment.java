/*
 * Shows the courses of one category, passed in as smid, in a list that updates once a second.
 * Loading chains two requests. The price-0 result is collected into a list, and only if it
 * succeeds is the price-1 request made with that same list, after which the adapter is built from
 * both. A StartRefreshEvent on the bus reruns the chain from an empty list. Every end of the
 * chain, success or failure, posts FinishRefreshEvent so a listener can stop its refresh
 * indicator. A Timer thread posts to a Handler each second, and the handler asks the adapter to
 * update only the visible rows.
 */
package com.xx.thy.module.college.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lc.lib.data.net.RetrofitFactory;
import com.lc.lib.data.protocol.BaseResp;
import com.lc.lib.utils.ACache;
import com.lc.lib.utils.EncryptUtils;
import com.lc.lib.widget.IToast;
import com.umeng.analytics.MobclickAgent;
import com.xx.thy.R;
import com.xx.thy.data.api.CollegeModuleApi;
import com.xx.thy.module.college.bean.CourseActivesBean;
import com.xx.thy.module.college.bean.HomeIndex;
import com.xx.thy.module.college.ui.activity.ChoiceInfoActivity;
import com.xx.thy.module.college.ui.adapter.HomeCoursesNewAdapter;
import com.xx.thy.module.newmall.base.BaseNewFragment;
import com.xx.thy.module.newmall.base.rx.RxBus;
import com.xx.thy.module.newmall.base.rx.RxUtil;
import com.xx.thy.module.newmall.bean.event.FinishRefreshEvent;
import com.xx.thy.module.newmall.bean.event.StartRefreshEvent;
import com.xx.thy.module.newmall.http.subscriber.CommonSubscriber;
import com.xx.thy.module.start.bean.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import rx.functions.Action1;

public class HomeCourseFragment extends BaseNewFragment {

    Unbinder unbinder;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;

    private LinearLayoutManager mLineManager;
    private HomeCoursesNewAdapter homeSeriesAdapter;

    List<CourseActivesBean> mRecommendData = new ArrayList<>();

    private String mSmid;

    String userId;
    String token;

    /**
     * Neither value changes anywhere, so each price level loads one page of at most 100 courses.
     */
    private int pageIndex=1;
    private int pageSize=100;
    private int index=0;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment, so the
     * adapter is touched there and not on the Timer thread.
     */
    private Handler mTimeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (homeSeriesAdapter != null) {
                int first = mLineManager.findFirstVisibleItemPosition();
                int last = mLineManager.findLastVisibleItemPosition();
                homeSeriesAdapter.updateUpdateTime(first, last);
            }
        }
    };

    Timer timer = new Timer();
    /**
     * Only forwards a tick to mTimeHandler and does no view work itself.
     */
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            mTimeHandler.sendEmptyMessage(0);
        }
    };
    /**
     * Guards timer.schedule, because scheduling the same TimerTask twice throws
     * IllegalStateException.
     */
    private boolean timerScheduled = false;


    /**
     * smid goes through the arguments Bundle, so it survives the system recreating the fragment.
     */
    public static HomeCourseFragment newInstance(String smid) {
        Bundle bundle = new Bundle();
        bundle.putString("smid", smid);
        HomeCourseFragment fragment = new HomeCourseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_home_recommand, container, false);
        unbinder = ButterKnife.bind(this, contentView);
        init();
        return contentView;
    }

    @Override
    public void init() {
        super.init();
        // With no cached user, both userId and token become "0". With a user, the + "" turns a
        // null id or token into the text "null".
        User user = (User) ACache.get(getActivity()).getAsObject("user");
        userId = user != null ? user.getUserId() + "" : "0";
        token = user != null ? user.getToken() + "" : "0";
        mSmid = getArguments().getString("smid");
        // 获取网络数据

        addRxBusSubscribe(StartRefreshEvent.class, new Action1<StartRefreshEvent>() {
            @Override
            public void call(StartRefreshEvent startRefreshEvent) {
                // Each refresh starts again at price 0 with a fresh list, so earlier results do
                // not pile up.
                getActivsMore(mSmid,0,new ArrayList<>());
            }
        });
        getActivsMore(mSmid,0,new ArrayList<>());
    }


    private void initSeries(List<CourseActivesBean> mRecommendData) {
        // An empty result still builds the adapter after the warning toast, so the screen shows an
        // empty list.
        if(mRecommendData.size()==0){
            IToast.waring("当前暂无相关内容");
        }
        // A new adapter and layout manager are made on every load, and mLineManager is replaced
        // with them, so the handler reads positions from the manager in use.
        homeSeriesAdapter = new HomeCoursesNewAdapter(getActivity(), mRecyclerview,mRecommendData);
        mLineManager = new LinearLayoutManager(getActivity());
        mRecyclerview.setLayoutManager(mLineManager);
        mRecyclerview.setAdapter(homeSeriesAdapter);
        // the task may only be scheduled once; a refresh reuses the running timer
        if (!timerScheduled) {
            timerScheduled = true;
            timer.schedule(task, 0, 1000);
        }
        // The click reads from the list passed to this call, the same one the adapter holds, so
        // position maps to the clicked course.
        homeSeriesAdapter.setOnItemClickListener((adapter, view, position) ->{
            startActivity(new Intent(getActivity(), ChoiceInfoActivity.class)
                    .putExtra("courseId", mRecommendData.get(position).getCourseId()));
            MobclickAgent.onEvent(getActivity(), "course_list_click");
        } );
    }


    // loads the free courses (price 0) first, then the paid ones (price 1), and shows both together
    private void getActivsMore(String smid, int price,List<CourseActivesBean> mDataList){
        String currentTimeStamp = getTimeStamp();
        String api_sign = null;
        try {
            // The sign covers categoryId, price, pageIndex, pageSize and timestamp in this order,
            // and the same timestamp is sent with the request, so request and sign must change
            // together. If getSign throws, api_sign stays null and the request still goes out.
            String paramsStr = "categoryId=" + smid + "&price=" + price + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize
                    + "&timestamp=" + currentTimeStamp;
            api_sign = EncryptUtils.getSign(paramsStr, "YOUR_API_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Shown for each of the two requests; only the branches that end the chain call dismiss.
        showLoadingDialog();
        addSubscrebe(RetrofitFactory.getInstence()
                .create(CollegeModuleApi.class)
                .categoryActive(getVersion(), getPhoneType(), userId + "", token, smid + "", price + "", pageIndex, pageSize, currentTimeStamp, api_sign)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseResp<HomeIndex>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismiss();
                        doFailed();
                        RxBus.getDefault().post(new FinishRefreshEvent());
                    }

                    @Override
                    public void onNext(BaseResp<HomeIndex> unsealedProductsFindResp) {
                        super.onNext(unsealedProductsFindResp);
                        if (unsealedProductsFindResp.isSuccess()) {
                            mDataList.addAll(unsealedProductsFindResp.getData().getCourseActives());
                            // Price 1 is the last step; e.g. 3 free and 5 paid courses give an
                            // 8-item list with the free ones first.
                            if (price == 1){

                                dismiss();
                                initSeries(mDataList);
                                RxBus.getDefault().post(new FinishRefreshEvent());
                            }else{
                                getActivsMore(smid,1,mDataList);
                            }
                        } else {
                            RxBus.getDefault().post(new FinishRefreshEvent());
                            dismiss();
                            showToast(unsealedProductsFindResp.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // cancel stops the Timer thread, and removing callbacks drops ticks already queued, so
        // none reach the adapter after the view is gone.
        timer.cancel();
        mTimeHandler.removeCallbacksAndMessages(null);
        unbinder.unbind();
    }
}
