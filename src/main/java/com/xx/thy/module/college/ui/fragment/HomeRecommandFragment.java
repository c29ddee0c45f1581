/*
 * Shows a fixed list of course activities handed in through the arguments, with no network
 * loading. The list is copied into mRecommendData and given to an ActivAdapter. A Timer posts to a
 * Handler once a second, and the handler asks the adapter to update only the visible rows.
 * onDestroyView stops both before unbinding the views.
 */
package com.xx.thy.module.college.ui.fragment;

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

import com.xx.thy.R;
import com.xx.thy.module.college.bean.CourseActivesBean;
import com.xx.thy.module.college.ui.adapter.ActivAdapter;
import com.xx.thy.module.newmall.base.BaseNewFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HomeRecommandFragment extends BaseNewFragment {

    Unbinder unbinder;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;

    private LinearLayoutManager mLineManager;
    private ActivAdapter homeSeriesAdapter;

    List<CourseActivesBean> mRecommendData = new ArrayList<>();

    /**
     * Bound to the looper of the thread that builds the fragment, so the adapter is updated there
     * rather than on the Timer thread.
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

    Timer timer;
    TimerTask task;


    /**
     * Stored as Serializable under "data", which init reads back, so the items must be
     * serializable for the Bundle to be saved.
     */
    public static HomeRecommandFragment newInstance(ArrayList<CourseActivesBean> recommendData) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", recommendData);
        HomeRecommandFragment fragment = new HomeRecommandFragment();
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
        ArrayList<CourseActivesBean> recommandData = (ArrayList<CourseActivesBean>) getArguments().getSerializable("data");
        // Missing data leaves mRecommendData as it was (empty on a new fragment), and the adapter
        // is still built.
        if (recommandData != null) {
            // The field outlives the view, so clearing first keeps a rebuilt view from showing
            // each item twice.
            mRecommendData.clear();
            mRecommendData.addAll(recommandData);
        }
        initActivity(mRecommendData);

    }


    private void initActivity(List<CourseActivesBean> activities) {
        mLineManager = new LinearLayoutManager(getActivity());
        mRecyclerview.setLayoutManager(mLineManager);
        homeSeriesAdapter = new ActivAdapter(getActivity(), getActivity(), mRecyclerview, activities);
        mRecyclerview.setAdapter(homeSeriesAdapter);
        // Starts at once and repeats every 1000 ms. Each tick goes through mTimeHandler, so the
        // adapter is only touched on that handler's thread. A cancelled Timer takes no new task,
        // and the pager can build this page's view again, so each view gets its own.
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                mTimeHandler.sendEmptyMessage(0);
            }
        };
        timer.schedule(task, 0, 1000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the Timer made for this view in initActivity.
        timer.cancel();
        // Drops ticks already queued so the adapter is not updated after the views are unbound.
        mTimeHandler.removeCallbacksAndMessages(null);
        unbinder.unbind();
    }
}
