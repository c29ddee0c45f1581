/*
 * Hosts the pull-to-refresh list of exchangeable goods. The initial autoRefresh and each pull down
 * call loadPage(true), and reaching the bottom calls loadPage(false). The presenter answers
 * through the view from createContract. showItems edits the list shared with GoodsAdapter, and
 * finished disables load-more until the next refresh turns it back on.
 */
package user.points.goods;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.xx.common.entity.PointsGoodsUserAppDto;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.base.BindingFragment;
import app.club.R;
import app.ui.binding2.RefreshListBinding;
import app.widget.SpaceItemDecoration;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsFragment extends BindingFragment<RefreshListBinding, GoodsPresenter, GoodsContract.GoodsListView>
        implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Shared by reference with the adapter, so it must be cleared and appended to in place rather
     * than replaced.
     */
    private List<PointsGoodsUserAppDto> items;
    private GoodsAdapter adapter;

    private void requestPage(boolean refresh) {
        if (presenter != null) {
            presenter.getContract().loadPage(refresh);
        }
    }

    @Override
    public RefreshListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DataBindingUtil.inflate(
                inflater,
                R.layout.club_fragment_integral_exchange,
                container,
                false
        );
    }

    @Override public GoodsPresenter createPresenter() { return new GoodsPresenter(); }

    @Override public GoodsContract.GoodsListView createContract() {
        // Each call builds a new view object. It acts only on the fragment's fields, so every
        // instance updates the same list.
        return new GoodsContract.GoodsListView() {
            @Override public void showItems(List<PointsGoodsUserAppDto> items, boolean refresh) {
                // On refresh the header stops and old rows are dropped. On load-more the footer
                // stops and rows are kept. A null items from a failure adds nothing, so a failed
                // refresh shows the empty text.
                if (refresh) {
                    binding.refreshLayout.finishRefresh();
                    GoodsFragment.this.items.clear();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                if (items != null && items.size() > 0) {
                    GoodsFragment.this.items.addAll(items);
                }
                if (GoodsFragment.this.items.size() >0 ){
                    binding.emptyText.setVisibility(View.GONE);
                }else{
                    binding.emptyText.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }

            @Override public void finished() {
                ToastUtils.show(getString(R.string.no_more_data));
                binding.refreshLayout.finishLoadMore();
                // Without this, the footer would keep firing onLoadMore, and each call would end
                // in finished again.
                binding.refreshLayout.setEnableLoadMore(false);
            }
        };
    }

    @Override public void initView() { }

    @Override public void initData(Bundle savedInstanceState) {
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.recyclerView.addItemDecoration(
                new SpaceItemDecoration(
                        8,
                        13,
                        0,
                        10,
                        15
                )
        );
        items = new ArrayList<>();
        adapter = new GoodsAdapter(getContext(), items);
        binding.recyclerView.setAdapter(adapter);
        // Must follow the adapter setup, because the refresh ends in showItems, which uses items
        // and adapter.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        requestPage(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestPage(true);
        // Re-enables load-more that finished may have turned off, since a refresh starts paging
        // over.
        refreshLayout.setEnableLoadMore(true);
    }
}
