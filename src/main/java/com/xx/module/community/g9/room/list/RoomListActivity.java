/*
 * Shows a paged list of club rooms for the id passed by route, titled by the passed title or a
 * default. Pull-to-refresh and load-more both ask the presenter's contract for a page with a
 * refresh flag. The view callback uses that flag to clear or append to the shared rooms list,
 * toggles an empty-state view and redraws the adapter. The finished callback marks the end of data
 * and disables load-more until the next refresh turns it back on.
 */
package com.xx.module.community.g9.room.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.xx.common.entity.ClubRoomAppDto;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.BaseMvpActivity;
import app.widget.SpaceItemDecoration;
import app.util.ToastUtils;
import app.core.module.community.R;
import app.ui.binding3.RefreshListBinding;
import club.dorraro.list.RoomListAdapter;
import club.dorraro.list.RoomListContract;
import club.dorraro.list.RoomListPresenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/community/g9/room/list/RoomListActivity")
public class RoomListActivity extends BaseMvpActivity<RoomListPresenter, RoomListContract.RoomListView> implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener {
    @Autowired(name = "title")
    public String title;
    @Autowired(name = "id")
    public int roomId;
    private RefreshListBinding binding;
    private RoomListAdapter adapter;
    /**
     * The adapter holds this same list, so it is only changed in place.
     */
    private List<ClubRoomAppDto> rooms;

    private void loadRooms(boolean isRefresh) {
        if (null != presenter) {
            // The room id and refresh flag are passed straight to the contract; nothing is sent
            // while the presenter is null.
            presenter.getContract().requestPage(this.roomId, isRefresh);
        }
    }

    private void initViews() {
        // A null or empty title falls back to the default room booking title.
        if (!TextUtils.isEmpty(title)) {
            binding.toolbar.setTitle(title);
        } else {
            binding.toolbar.setTitle("房间预约");
        }
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.addItemDecoration(new SpaceItemDecoration(18, 20, 0, 20, 16));

        rooms = new ArrayList<>();
        adapter = new RoomListAdapter(this, rooms);
        binding.recycler.setAdapter(adapter);

        // autoRefresh fires onRefresh, so the first page loads through the same path as a manual
        // pull.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public RoomListContract.RoomListView createContract() {
        return new RoomListContract.RoomListView() {
            @Override
            public void showRooms(boolean isRefresh, List<ClubRoomAppDto> rooms) {
                // A refresh ends the header animation and clears old rooms before adding; a
                // load-more ends the footer animation and keeps them. For example, 10 shown rooms
                // plus a load-more page of 10 gives 20, while a refresh page of 10 gives 10.
                if (isRefresh) {
                    binding.refreshLayout.finishRefresh();
                    RoomListActivity.this.rooms.clear();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                // A null or empty page adds nothing, but the animation above has still been ended.
                if (null != rooms && rooms.size() > 0) {
                    RoomListActivity.this.rooms.addAll(rooms);
                }
                // The title view appears only when the list is empty, acting as the empty-state
                // text.
                if (RoomListActivity.this.rooms.size() > 0) {
                    binding.title.setVisibility(View.GONE);
                } else {
                    binding.title.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void finished() {
                // End of data: shows the no-more-data toast, closes the footer and turns load-more
                // off.
                ToastUtils.show(getString(R.string.no_more_data));
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableLoadMore(false);
            }
        };
    }

    @Override
    public RoomListPresenter createPresenter() {
        return new RoomListPresenter();
    }

    // 刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Load-more is re-enabled here because finished turns it off once paging reaches the end.
        binding.refreshLayout.setEnableLoadMore(true);
        loadRooms(true);
    }

    // 加载更多
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadRooms(false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RefreshListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.getBackView().setOnClickListener(this);
        // Injection must run before initViews, which reads title and starts the refresh that uses
        // roomId.
        ARouter.getInstance().inject(this);
        initViews();
    }
}
