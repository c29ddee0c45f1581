/*
 * Hosts the pull-to-refresh list of coupon exchanges. The initial autoRefresh and each pull down
 * call loadPage(true), and scrolling to the end calls loadPage(false). Each request also sends a
 * tracking event. The presenter answers through the view object from createContract: showItems
 * fills the list shared with CouponAdapter, and finished turns off loading until the next refresh.
 */
package user.points.coupon;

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
import app.binding.PageNames;
import app.club.R;
import app.ui.binding2.RefreshListBinding;
import app.widget.SpaceItemDecoration;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponFragment extends BindingFragment<RefreshListBinding, CouponPresenter, CouponContract.CouponListView>
        implements OnRefreshListener, OnLoadMoreListener {

    /**
     * This is the same list object the adapter reads. It must be changed in place, because
     * assigning a new list here would leave the adapter showing the old one.
     */
    private List<PointsGoodsUserAppDto> items;
    private CouponAdapter adapter;

    /**
     * Serves both pull directions. The page number itself is worked out in the presenter.
     */
    private void requestPage(boolean refresh) {
        if (presenter != null) {
            presenter.getContract().loadPage(refresh);
        }
        presenter.getContract().trackEvent("credit mall_record_click",
                new PageNames().buildPageParams("credit mall_record_page"));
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

    @Override public CouponPresenter createPresenter() { return new CouponPresenter(); }

    @Override public CouponContract.CouponListView createContract() {
        // A new view object is built on each call. It only touches the fragment's fields, so every
        // instance the presenter creates drives the same list and layout.
        return new CouponContract.CouponListView() {
            @Override public void showItems(List<PointsGoodsUserAppDto> items, boolean refresh) {
                // A refresh ends the header animation and drops the old rows before the new page
                // is added. A load-more ends the footer animation and keeps them. On an error
                // items is null, so a failed refresh leaves the list empty and shows the empty
                // text.
                if (refresh) {
                    binding.refreshLayout.finishRefresh();
                    CouponFragment.this.items.clear();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                if (items != null && items.size() > 0) {
                    CouponFragment.this.items.addAll(items);
                }
                if (CouponFragment.this.items.size() >0 ){
                    binding.emptyText.setVisibility(View.GONE);
                }else{
                    binding.emptyText.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }

            @Override public void finished() {
                ToastUtils.show(getString(R.string.no_more_data));
                binding.refreshLayout.finishLoadMore();
                // Stops the footer from calling onLoadMore again. onRefresh turns it back on.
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
                        14
                )
        );
        items = new ArrayList<>();
        adapter = new CouponAdapter(getContext(), items);
        binding.recyclerView.setAdapter(adapter);
        // Comes last because the refresh it triggers ends in showItems, which needs items and
        // adapter to exist.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        requestPage(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestPage(true);
        refreshLayout.setEnableLoadMore(true);
    }
}
