/*
 * Shows the paged activity list for one service id in a refresh layout that supports
 * pull-to-refresh and load-more. Both gestures go through loadData to the presenter, and results
 * come back through ListCallback into the list that the adapter shares. The video helper and its
 * builder come from the host ServiceListActivity. A scroll listener moves the playing video into a
 * small floating window when its row leaves the screen and back when the row returns. The playback
 * callbacks release the player on completion, on error, and when preparation finishes for a row
 * that is off screen.
 */
package app.club.servicelist;

import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer;
import com.xx.common.entity.V1ActivityAppDto;
import com.xx.module.club365.service_list.activity.ServiceListActivity;

import androidx.annotation.NonNull;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import app.binding.PageNames;
import app.base.BaseFragment;
import app.widget.SpaceItemDecoration;
import app.util.ToastUtils;
import app.main.module.club.R;
import app.ui.binding2.ClubRefreshListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * binding8 is assigned in createBinding and used by initData and the list callbacks, so
 * createBinding has to run before either of them.
 */
public class ActivityListFragment extends BaseFragment<ActivityListPresenter, ActivityListContract.ListCallback> implements com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    private ClubRefreshListBinding binding8;
    private List<V1ActivityAppDto> activities;
    private ActivityListAdapter adapter;
    private GSYVideoHelper videoHelper;
    private GSYVideoHelper.GSYVideoHelperBuilder videoHelperBuilder;
    private int serviceId;
    private int topId;
    /**
     * These are updated on every scroll and also read by onPrepared, so that a video whose row has
     * already left the screen can be released.
     */
    private int firstVisible;
    private int lastVisible;

    /**
     * The "id" and "topId" arguments are read back in initData; a fragment created without them
     * uses 0 for both.
     */
    public static ActivityListFragment newInstance(int id, int topId) {
        ActivityListFragment activityListFragment = new ActivityListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("topId", topId);
        activityListFragment.setArguments(bundle);
        return activityListFragment;
    }


    @Override
    public ActivityListContract.ListCallback createContract() {
        return new ActivityListContract.ListCallback() {
            @Override
            public void finished() {
                // After this, load-more stays disabled until the next pull-to-refresh turns it
                // back on.
                ToastUtils.show(getString(R.string.no_more_data));
                binding8.refreshLayout.finishLoadMore();
                binding8.refreshLayout.setEnableLoadMore(false);
            }

            @Override
            public void onListLoaded(boolean refresh, List<V1ActivityAppDto> datas) {
                // A refresh clears the shared list before adding the results, while a load-more
                // appends. Null or empty results leave the list as it is, and the empty text is
                // shown whenever the list ends up empty.
                if (refresh) {
                    binding8.refreshLayout.finishRefresh();
                    activities.clear();
                } else {
                    binding8.refreshLayout.finishLoadMore();
                }

                if (datas != null && datas.size() > 0) {
                    activities.addAll(datas);
                }
                if (activities.size() > 0) {
                    binding8.textEmpty.setVisibility(View.GONE);
                } else {
                    binding8.textEmpty.setVisibility(View.VISIBLE);
                }

                // The adapter holds this same list object, so one full notify is enough for it to
                // show the change.
                adapter.notifyDataSetChanged();
            }
        };
    }


    @Override
    public ActivityListPresenter createPresenter() {
        return new ActivityListPresenter();
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Any playing video is brought out of the small window and released before reloading,
        // because the rows it was attached to are about to be replaced.
        if (videoHelper != null) {

            if (videoHelper.isSmall()) {
                videoHelper.smallVideoToNormal();
            }

            videoHelper.releaseVideoPlayer();
            adapter.notifyDataSetChanged();
        }
        // Turns load-more back on after finished() may have turned it off.
        binding8.refreshLayout.setEnableLoadMore(true);
        loadData(true);
    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        loadData(false);
    }


    /**
     * When there is no presenter the request is dropped and the refresh layout is not finished by
     * any callback.
     */
    private void loadData(boolean refresh) {
        if (presenter != null) {
            presenter.getContract().onRefreshRequested(refresh, serviceId, topId);
        }
    }


    //实现setContentView
    @Override
    public androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        binding8 = ClubRefreshListBinding.inflate(inflater, container, false);
        return binding8;
    }


    @Override
    public void initView() {
        // The first page is requested as a refresh, so the list starts cleared.
        loadData(true);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            serviceId = getArguments().getInt("id");
            topId = getArguments().getInt("topId");
        }

        // Assumes the host is a ServiceListActivity; the helper and builder come from it and may
        // be shared with other tabs.
        videoHelper = ((ServiceListActivity) getActivity()).getVideoHelper();
        videoHelperBuilder = ((ServiceListActivity) getActivity()).getVideoOptionBuilder();

        binding8.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));                 //设置 Header 为 经典 样式
        binding8.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));               //设置 Footer 为 经典 样式
        binding8.refreshLayout.setOnRefreshListener(this);
        binding8.refreshLayout.setOnLoadMoreListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding8.recyclerView.setLayoutManager(layoutManager);
        binding8.recyclerView.addItemDecoration(new SpaceItemDecoration(10, 8, 0, 8, 10));
        activities = new ArrayList<>();
        // The adapter receives this same list object, which onListLoaded later fills.
        adapter = new ActivityListAdapter(getContext(), activities);
        // The service id serves as the tab id, so the video tag becomes "ServiceListFragment"
        // followed by the service id.
        adapter.setTabId(serviceId);
        binding8.recyclerView.setAdapter(adapter);

        adapter.setPageListener(new ActivityListAdapter.PageListener() {
            @Override
            public void onPageRequested(int id) {
                // For service id 5 the first argument is "active_list_5". The second is built from
                // the clicked activity id, and both are passed to the presenter's onFilterChanged
                // in that order.
                String pageName = "active_list_" + serviceId;
                PageNames pageNames = new PageNames();
                String id1 = pageNames.buildPageParams("active_list_page", id);
                presenter.getContract().onFilterChanged(pageName, id1);
            }
        });

        binding8.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                firstVisible = layoutManager.findFirstVisibleItemPosition();
                lastVisible = layoutManager.findLastVisibleItemPosition();

                // Only a video the helper is playing under this adapter's tag is handled, so video
                // started by another list that uses the same helper is left alone.
                if (videoHelper.getPlayPosition() >= 0 && videoHelper.getPlayTAG().equals(adapter.getVideoTag())) {

                    //当前播放的位置
                    int position = videoHelper.getPlayPosition();
                    //大于0说明有播放,//对应的播放列表TAG

                    if (position < firstVisible || position > lastVisible) {
                        if (!videoHelper.isSmall() && !videoHelper.isFull()) {
                            //小屏显示
                            int videoWidth = (int) CommonUtil.dip2px(getContext(), 224);
                            int videoHeight = (int) CommonUtil.dip2px(getContext(), 126);
                            videoHelper.showSmallVideo(new Point(videoWidth, videoHeight), true, true);
                        }
                    } else {
                        // When the playing row is visible again, a small window is turned back
                        // into inline playback.
                        if (videoHelper.isSmall()) {
                            videoHelper.smallVideoToNormal();
                        }
                    }
                }
            }
        });

        videoHelperBuilder.setVideoAllCallBack(new GSYSampleCallBack() {

            @Override
            public void onStartPrepared(String url, Object... objects) {
                super.onStartPrepared(url, objects);

            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                // On completion the player is released and the rows are rebound, so the row goes
                // back to its still state.
                if (videoHelper != null) {
                    videoHelper.releaseVideoPlayer();
                    adapter.notifyDataSetChanged();
                    GSYVideoManager.releaseAllVideos();
                }
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                //大于0说明有播放,//对应的播放列表TAG
                if (videoHelper.getPlayPosition() >= 0 && videoHelper.getPlayTAG().equals(adapter.getVideoTag())) {

                    //当前播放的位置
                    int position = videoHelper.getPlayPosition();

                    // If preparation finishes after the row has scrolled out of view, the video is
                    // released instead of being left to play off screen.
                    if (position < firstVisible || position > lastVisible) {
                        //释放掉视频
                        videoHelper.releaseVideoPlayer();
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                super.onEnterFullscreen(url, objects);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                super.onPlayError(url, objects);
                if (videoHelper != null) {

                    // The player leaves fullscreen or the small window before it is released.
                    if (!videoHelper.isFull()) {
                        if (videoHelper.isSmall()) {
                            videoHelper.smallVideoToNormal();
                        }

                    } else {
                        videoHelper.doFullBtnLogic();
                    }
                    videoHelper.releaseVideoPlayer();
                    GSYVideoManager.releaseAllVideos();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onQuitSmallWidget(String url, Object... objects) {
                super.onQuitSmallWidget(url, objects);

                // The second extra argument is expected to be the player. It is released only when
                // its current state is 0 or 6; in any other state it is left as it is.
                if (objects != null && objects.length >= 2) {
                    if (objects[1] instanceof NormalGSYVideoPlayer) {
                        int currentState = ((NormalGSYVideoPlayer) objects[1]).getCurrentState();
                        if (currentState == 0 || currentState == 6) {
                            videoHelper.releaseVideoPlayer();
                            GSYVideoManager.releaseAllVideos();

                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }

            @Override
            public void onEnterSmallWidget(String url, Object... objects) {
                super.onEnterSmallWidget(url, objects);
            }
        });
        // The adapter gets the helper only after the callbacks are attached to the builder, so any
        // playback it starts uses these callbacks.
        adapter.setVideoHelper(videoHelper, videoHelperBuilder);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // When the tab becomes hidden, the player is released unless the video is in the small
        // window, which is left playing.
        if (!isVisibleToUser) {
            if (videoHelper != null) {
                if (!videoHelper.isSmall()) {
                    videoHelper.releaseVideoPlayer();
                    GSYVideoManager.releaseAllVideos();
                }
            }
        }
    }


}
