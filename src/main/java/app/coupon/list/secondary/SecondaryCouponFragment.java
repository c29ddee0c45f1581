/*
 * Shows the secondary coupon list with pull-to-refresh and load-more. initData wires up the
 * refresh layout and the adapter, then autoRefresh starts the first load. Gestures reach the
 * presenter through dispatchRefresh. Results return through the ViewCallback from createContract,
 * which updates the shared items list and notifies the adapter. This list takes no EventBus events
 * and uses titleText as its empty indicator.
 */
package app.coupon.list.secondary;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.xx.common.entity.ListAppDto;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.base.BaseFragment;
import app.calendar.decor.SpacingDecoration;
import app.ui.binding5.RefreshRecyclerBinding;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 次要优惠券列表
 */
public class SecondaryCouponFragment extends BaseFragment<SecondaryCouponPresenter, SecondaryCouponContract.ViewCallback>
        implements OnRefreshLoadMoreListener {
    private RefreshRecyclerBinding binding;
    private List<ListAppDto> items;
    private SecondaryCouponAdapter adapter;

    /**
     * Does nothing if no presenter exists. Passing true reloads from the first page, and false
     * asks for the next page.
     */
    private void dispatchRefresh(boolean state) {
        if (presenter != null) {
            presenter.getContract().setRefreshing(state);
        }
    }

    @Override
    public SecondaryCouponPresenter createPresenter() {
        return new SecondaryCouponPresenter();
    }

    // 下拉刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        dispatchRefresh(true);
        // Load-more is enabled again because finished() or an empty result may have turned it off.
        binding.refreshLayout.setEnableLoadMore(true);
    }

    // 上拉加载下一页
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        dispatchRefresh(false);
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        binding = RefreshRecyclerBinding.inflate(inflater, viewGroup, false);
        return binding;
    }

    @Override
    public void initData(Bundle bundle) {
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(requireContext()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(requireContext()));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // The list and adapter must exist before autoRefresh() runs, because onDataLoaded uses both
        // without null checks.
        items = new ArrayList<>();
        adapter = new SecondaryCouponAdapter(getContext(), items);
        binding.list.addItemDecoration(new SpacingDecoration(getContext(),
                8, 0, 0, 0, 12));
        binding.list.setAdapter(adapter);
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initView() {

    }

    @Override
    public SecondaryCouponContract.ViewCallback createContract() {
        // Each call builds a new callback that holds no state; it works on the fragment's binding,
        // items and adapter.
        return new SecondaryCouponContract.ViewCallback() {
            @Override
            public void onDataLoaded(List<ListAppDto> list) {
                // Only a refresh result clears the old items, while a load-more result is
                // appended. A failed refresh arrives as null, so the list ends up empty.
                if (binding.refreshLayout.isRefreshing()) {
                    items.clear();
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                if (list != null) {
                    items.addAll(list);
                }
                // titleText is the empty indicator here, and an empty list also turns off
                // load-more until the next refresh.
                if (items.size() > 0) {
                    binding.titleText.setVisibility(View.GONE);
                } else {
                    binding.titleText.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void finished() {
                // No pages remain, so the footer stops and load-more stays off until the next
                // pull-to-refresh.
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableLoadMore(false);
                ToastUtils.show("全部加载完成");
            }
        };
    }
}
