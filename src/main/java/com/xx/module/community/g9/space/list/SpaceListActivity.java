/*
 * Loads the groups of bookable fields for one id and picks a layout by how many come back. A
 * single group is shown as a flat field list with spacing decoration, several groups as a grouped
 * list without it, and none as an empty message. Pull-to-refresh drives every load: initView
 * triggers autoRefresh, onRefresh asks the presenter's model, and the ChildListCallback stops the
 * refresh and rebuilds the list. The fields and groups lists and both adapters survive across
 * refreshes and are refilled in place.
 */
package com.xx.module.community.g9.space.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xx.common.entity.ClubFieldAppDto;
import com.xx.common.entity.ClubFieldListAppDto;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.BaseMvpActivity;
import app.community.R;
import app.ui.binding3.ListPageBinding;
import app.widget.SpaceItemDecoration;
import club.elrerel.list.SpaceAdapter;
import club.elrerel.list.SpaceChildAdapter;
import club.elrerel.list.SpaceListContract;
import club.elrerel.list.SpaceListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 分组 场地
 **/
@Route(path = "/community/g9/space/list/SpaceListActivity")
public class SpaceListActivity extends BaseMvpActivity<SpaceListPresenter, SpaceListContract.ChildListCallback> implements OnRefreshListener, View.OnClickListener {
    private ListPageBinding binding;
    @Autowired(name = "id")
    public int spaceId;
    @Autowired(name = "title")
    public String pageTitle;

    /**
     * Backing list for fieldsAdapter, which is created once with this instance, so it is cleared
     * and refilled rather than replaced.
     */
    private List<ClubFieldAppDto> fields;
    /**
     * Kept as one instance so the same object can be added for a single group and removed again
     * when several groups arrive.
     */
    private SpaceItemDecoration itemDecoration;
    private SpaceAdapter fieldsAdapter;
    private List<ClubFieldListAppDto> groups;
    private SpaceChildAdapter groupAdapter;

    /**
     * Does nothing without a presenter. In that case the refresh header keeps spinning, since only
     * onResult finishes it.
     */
    private void requestList() {
        if (presenter != null) {
            presenter.getModel().onSelect(spaceId);
        }
    }

    private void initView() {
        // An empty or missing title falls back to the default text.
        if (!TextUtils.isEmpty(pageTitle)) {
            binding.toolbar.setTitle(pageTitle);
        } else {
            binding.toolbar.setTitle("场地预约");
        }

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setOnRefreshListener(this);

        groups = new ArrayList<>();
        fields = new ArrayList<>();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemDecoration = new SpaceItemDecoration(18, 20,
                0, 20, 16);

        // Shows the refresh header and fires onRefresh, which makes the first request, so no
        // separate initial load is needed.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public SpaceListContract.ChildListCallback createContract() {
        return new SpaceListContract.ChildListCallback() {
            @Override
            public void onResult(List<ClubFieldListAppDto> list) {
                // Refresh is finished before any branch, so every result, including an empty one,
                // stops the header.
                if (binding.refreshLayout != null) {
                    binding.refreshLayout.finishRefresh();
                }

                if (list != null && list.size() > 0) {
                    binding.emptyText.setVisibility(View.GONE);

                    // Counts every decoration on the list, not only itemDecoration, and is read
                    // before this call adds or removes any.
                    int decorationCount = binding.recyclerView.getItemDecorationCount();
                    //只有一组时直接显示场地列表
                    if (list.size() == 1) {
                        ClubFieldListAppDto groupInfo = list.get(0);

                        fields.clear();
                        if (groupInfo.getFields() != null) {
                            fields.addAll(groupInfo.getFields());
                        }

                        // Adding only when no decoration exists keeps repeated single-group
                        // results from stacking the spacing.
                        if (decorationCount == 0) {
                            binding.recyclerView.addItemDecoration(itemDecoration);
                        }

                        // The first single-group result creates the adapter, and later ones only
                        // notify it. setAdapter runs each time so the field adapter replaces the
                        // group adapter if that was showing.
                        if (fieldsAdapter == null) {
                            fieldsAdapter = new SpaceAdapter(SpaceListActivity.this, fields);
                        } else {
                            fieldsAdapter.notifyDataSetChanged();
                        }
                        binding.recyclerView.setAdapter(fieldsAdapter);
                    } else {
                        //场地数据清楚  直接集合分组列表
                        for (ClubFieldListAppDto g : list) {
                            // fields is cleared at the start of every pass, so after the loop it
                            // holds only the last group's fields when that group has exactly one.
                            // Any group with more than one field clears it and ends the loop. For
                            // example, groups with 1 and 1 fields leave the second group's field;
                            // groups with 1 and 3 fields leave it empty.
                            fields.clear();
                            List<ClubFieldAppDto> tempFields = g.getFields();
                            if (tempFields == null) {
                                continue;
                            }
                            if (tempFields.size() > 1) {
                                fields.clear();
                                break;
                            } else {
                                fields.addAll(tempFields);
                            }
                        }
                        //清除height
                        if (decorationCount > 0) {
                            // Removing the shared decoration drops the single-group spacing. This
                            // runs whenever any decoration is present.
                            binding.recyclerView.removeItemDecoration(itemDecoration);
                        }

                        // groups is replaced by the whole result; groupAdapter is created once and
                        // only notified afterwards.
                        groups.clear();
                        groups.addAll(list);
                        if (groupAdapter == null) {
                            groupAdapter = new SpaceChildAdapter(SpaceListActivity.this, groups);
                        } else {
                            groupAdapter.notifyDataSetChanged();
                        }
                        binding.recyclerView.setAdapter(groupAdapter);
                    }
                } else {
                    // For a null or empty result, both lists are cleared and whichever adapter is
                    // attached is notified, so old rows disappear before the empty text shows.
                    groups.clear();
                    fields.clear();
                    RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    binding.emptyText.setVisibility(View.VISIBLE);
                }
            }
        };
    }

    @Override
    public SpaceListPresenter createPresenter() {
        return new SpaceListPresenter();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestList();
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

        binding = ListPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.getBackView().setOnClickListener(this);

        // Injection must come before initView, which reads pageTitle and starts the first request
        // using spaceId.
        ARouter.getInstance().inject(this);

        initView();
    }

}
