/*
 * Shows a paged, pull-to-refresh list of points records filtered by the type argument. newInstance
 * stores the filter string. initData maps it to a Boolean, builds the shared users list and
 * adapter, then triggers a refresh. Refresh and load-more both go through loadData to the
 * presenter, which answers through the contract that createContract returns. The adapter reads the
 * users list directly, so results are written into that list in place before the adapter is
 * notified.
 */
package app.points.users;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.BindingFragment;
import app.binding.AppResources;
import app.ui.binding2.RefreshListBinding;
import app.util.ToastUtils;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.xx.common.entity.PointsUserAppDto;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PointsFragment extends BindingFragment<RefreshListBinding, PointsPresenter, PointsContract.PointsListView> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * This is the same instance handed to PointsUserAdapter. It is filled and cleared in place, so
     * the adapter keeps seeing it.
     */
    private List<PointsUserAppDto> users;
    private PointsUserAdapter adapter;
    /**
     * Set to null, true or false in initData, and passed unchanged to the presenter and then on to
     * listPointsDetails.
     */
    private Boolean filterType;

    public static PointsFragment newInstance(String filter) {
        PointsFragment fragment = new PointsFragment();
        Bundle b = new Bundle();
        b.putString("type", filter);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public RefreshListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DataBindingUtil.inflate(inflater, AppResources.LayoutResources.fragmentList, container, false);
    }

    @Override
    public PointsPresenter createPresenter() {
        return new PointsPresenter();
    }

    @Override
    public PointsContract.PointsListView createContract() {
        return new PointsContract.PointsListView() {
            @Override
            public void showPoints(List<PointsUserAppDto> userInfoList, boolean clearRefresh) {
                // A refresh result replaces the list contents, while a load-more result is
                // appended to them.
                if (clearRefresh) {
                    binding.refreshLayout.finishRefresh();
                    users.clear();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                if (null != userInfoList && userInfoList.size() > 0) {
                    users.addAll(userInfoList);
                }
                // This checks the whole list, not just the new page, so an empty later page keeps
                // earlier rows visible and the empty text hidden.
                if (users.size() > 0) {
                    binding.emptyText.setVisibility(View.GONE);
                } else {
                    binding.emptyText.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void finished() {
                ToastUtils.show(getString(AppResources.StringResources.loadFailed));
                binding.refreshLayout.finishLoadMore();
                // Load-more stays off until the next pull-to-refresh turns it back on in
                // onRefresh.
                binding.refreshLayout.setEnableLoadMore(false);
            }
        };
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            String filter = getArguments().getString("type");
            // For example, type in gives true, out gives false, and any other string gives null.
            switch (filter) {
                case "out":
                    filterType = false;
                    break;
                case "in":
                    filterType = true;
                    break;
                default:
                    filterType = null;
                    break;
            }
        }
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        // The list and adapter are built before autoRefresh, because the refresh calls back into
        // showPoints, which uses both.
        this.users = new ArrayList<>();
        this.adapter = new PointsUserAdapter(getContext(), this.users);
        binding.recyclerView.setAdapter(this.adapter);
        this.binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Turned back on here because finished may have switched it off on an earlier pass.
        binding.refreshLayout.setEnableLoadMore(true);
        this.loadData(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        this.loadData(false);
    }

    private void loadData(boolean clearRefresh) {
        if (this.presenter != null) {
            this.presenter.getContract().loadPoints(this.filterType, clearRefresh);
        }
    }
}
