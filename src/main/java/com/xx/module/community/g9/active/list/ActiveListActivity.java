/*
 * Shows a pull-to-refresh list of club activities for one id. onCreate inflates the layout,
 * injects the launch extras and builds the views. initViews then starts a refresh, and its
 * listener asks the presenter to load by id. The contract callback replaces the shared list,
 * styles the header from the returned params and shows or hides the empty text.
 */
package com.xx.module.community.g9.active.list;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xx.common.entity.ClubActivityAppDto;
import com.xx.common.entity.ClubActivityHomeAppDto;
import com.xx.common.entity.ClubParams;

import app.base.BaseMvpActivity;
import app.widget.SpaceItemDecoration;
import g.x.e.c.f.a.activelist.ActiveListAdapter;
import g.x.e.c.f.a.activelist.ActiveListContract;
import g.x.e.c.f.a.activelist.ActiveListPresenter;
import com.xx.module.community.R;
import app.ui.binding3.CommunityRefreshListBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/community/g9/active/list/ActiveListActivity")
public class ActiveListActivity extends BaseMvpActivity<ActiveListPresenter, ActiveListContract.OnListLoadListener> implements OnRefreshListener, View.OnClickListener {

    @Autowired(name = "title")
    public String title;
    @Autowired(name = "id")
    public int id = 0;

    private CommunityRefreshListBinding binding;

    private ActiveListAdapter adapter;
    /**
     * Backing list shared with the adapter. It is cleared and refilled in place, so the adapter
     * keeps the same reference.
     */
    private List<ClubActivityAppDto> list;

    /**
     * Called on every refresh. It does nothing until a presenter exists.
     */
    private void loadData() {
        if (presenter != null) {
            presenter.getContract().onItemClick(id);
        }
    }

    private void initViews() {
        if (!TextUtils.isEmpty(title)) {
            binding.toolbar.setTitle(title);
        } else {
            // Fallback title, used when no "title" extra was passed or it is empty.
            binding.toolbar.setTitle("庄园生活");
        }

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setOnRefreshListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(14, 0, 14, 20));

        list = new ArrayList<>();

        // The adapter is created before the first refresh, so bindParams and the load callback
        // never find it null.
        adapter = new ActiveListAdapter(this, list);
        binding.recyclerView.setAdapter(adapter);

        // Starts the first load: this activity is the refresh listener, so onRefresh calls
        // loadData.
        binding.refreshLayout.autoRefresh();
    }

    private void bindParams(ClubParams params) {
        if (params == null) {
            return;
        }
        try {
            Glide.with(this)
                    .load(params.getTopBgImage())
                    .placeholder(R.drawable.bg_default)
                    .error(R.drawable.bg_default)
                    .into(binding.imageView);

            // Only strings starting with "#" reach Color.parseColor, e.g. "#F5F5F5". A malformed
            // one such as "#12" still throws and lands in the catch below.
            if (!TextUtils.isEmpty(params.getBackgroundColor()) && params.getBackgroundColor().startsWith("#")) {
                binding.listContainer.setBackgroundColor(Color.parseColor(params.getBackgroundColor()));
            }

            adapter.setParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ActiveListContract.OnListLoadListener createContract() {
        return new ActiveListContract.OnListLoadListener() {
            @Override
            public void onListLoaded(ClubActivityHomeAppDto response) {
                // The refresh is finished first so the header stops spinning even when the
                // response is null.
                binding.refreshLayout.finishRefresh();

                if (response != null) {
                    ClubParams params = response.getParams();
                    bindParams(params);

                    List<ClubActivityAppDto> pList = response.getList();
                    // A null list keeps the previous items, while an empty one clears them.
                    if (pList != null) {
                        list.clear();
                        list.addAll(pList);
                        adapter.notifyDataSetChanged();
                    }
                }

                // The empty text is set from the list after the update, so a first load that
                // brings no items shows it.
                if (list.size() > 0) {
                    binding.emptyText.setVisibility(View.GONE);
                } else {
                    binding.emptyText.setVisibility(View.VISIBLE);
                }
            }
        };
    }

    @Override
    public ActiveListPresenter createPresenter() {
        return new ActiveListPresenter();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        loadData();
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

        binding = CommunityRefreshListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.getBackView().setOnClickListener(this);

        // Must run before initViews, which reads title and starts the load with id.
        ARouter.getInstance()
                .inject(this);

        initViews();
    }
}
