package app.order.returnlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.xx.common.entity.OrderReturnAppDto;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.base.BaseFragment;
import app.widget.SpaceItemDecoration;
import app.util.ToastUtils;
import app.ui.binding5.OrderListBinding;
import app.usercenter.config.AppResources;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the paged return list. The refresh layout's two callbacks request either a reload from
 * page 1 or the next page.
 */
public class ReturnListFragment extends BaseFragment<ReturnListPresenter, ReturnListContract.ReturnListView> implements OnRefreshListener, OnLoadMoreListener {

    private OrderListBinding binding;

    private List<OrderReturnAppDto> returnList; // 【退货单】列表
    private ReturnListAdapter adapter;

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return binding = OrderListBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        // The adapter holds this same list instance, so it must be changed in place with clear and
        // addAll, not replaced.
        returnList = new ArrayList<>();
        adapter = new ReturnListAdapter(getContext(), returnList);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(10, 10, 0, 10, 10));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public ReturnListPresenter createPresenter() {
        return new ReturnListPresenter();
    }

    @Override
    public ReturnListContract.ReturnListView createContract() {
        return new ReturnListContract.ReturnListView() {

            /**
             * 返回【退货单】列表
             *
             * @param needClear 是否需要清除上一次的数据
             * @param items     【退货单】数据列表
             */
            @Override
            public void onListLoaded(boolean needClear, List<OrderReturnAppDto> items) {
                // A reload drops the previous items; otherwise the new items are appended after
                // them.
                if (needClear) {
                    binding.refreshLayout.finishRefresh();
                    returnList.clear();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                // A null or empty page adds nothing.
                if (null != items && items.size() > 0) returnList.addAll(items);
                // The empty view follows the accumulated list, so an empty later page keeps it
                // hidden.
                if (returnList.size() > 0) {
                    binding.emptyView.setVisibility(View.GONE);
                } else {
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
                // Full rebind, because items may have been cleared as well as added.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void finished() {
                ToastUtils.show(getString(AppResources.StringIds.no_more_data));
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableLoadMore(false);
            }
        };
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        binding.refreshLayout.setEnableLoadMore(true);
        this.requestRefresh(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        this.requestRefresh(false);
    }

    @Override
    public void loadData() {
        // The first load starts from page 1.
        this.requestRefresh(true);
    }

    private void requestRefresh(boolean refresh) {
        if (null != presenter) {
            presenter.getContract().loadPage(refresh);
        }
    }
}
