/*
 * Shows one category's goods for a shop in a two-column grid with pull-to-refresh and load-more,
 * driving a GoodsPresenter and receiving its results through the GoodsView built in
 * createContract. The goods list is shared with the adapter, so results are merged into it and the
 * adapter is told to redraw. A cart-button tap loads the item's detail, which opens a reused SKU
 * dialog. A choice there comes back through onGoodsSelected and is sent as an add-to-cart request,
 * whose result is shown as a toast and posted as a CarEvent.
 */
package app.shop.goods;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.GoodsSKUAppDto;
import com.xx.common.event.CarEvent;

import org.greenrobot.eventbus.EventBus;

import app.base.BaseFragment;
import app.callback2.GoodsCallback;
import app.callback2.ViewItemCallback;
import com.xx.common.widget.SkuDialog;
import app.util.ToastUtils;
import app.mall.shop.goods.R;
import app.mall.shop.goods.databinding.GoodsListBinding;

import java.util.ArrayList;
import java.util.List;

public class GoodsListFragment extends BaseFragment<GoodsPresenter, GoodsContract.GoodsView>
        implements OnRefreshListener, OnLoadMoreListener, ViewItemCallback, GoodsCallback {

    private GoodsListBinding binding;
    private GoodsAdapter adapter;
    private List<GoodsAppDto> goods;
    private SkuDialog skuPopup;
    private long categoryId;
    private long shopId;

    private void loadData(boolean init) {
        if (presenter != null) {
            presenter.getContract().loadGoods(init, categoryId, shopId);
        }
    }

    public static GoodsListFragment newInstance(long id1, long id2) {
        GoodsListFragment fragment = new GoodsListFragment();
        Bundle bundle = new Bundle();
        // initData reads both values back under these keys as categoryId and shopId, which every
        // page request sends.
        bundle.putLong("id1", id1);
        bundle.putLong("id2", id2);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public GoodsContract.GoodsView createContract() {
        return new GoodsContract.GoodsView() {
            @Override
            public void onGoodsLoaded(boolean init, List<GoodsAppDto> newGoods) {
                // On a refresh the list is cleared only once the first page arrives, so old rows
                // stay visible until then.
                if (init) {
                    binding.refreshLayout.finishRefresh();
                    goods.clear();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                // A null or empty page adds nothing but still ends the refresh or load-more
                // indicator above.
                if (newGoods != null && newGoods.size() > 0) {
                    goods.addAll(newGoods);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void finished() {
                ToastUtils.show(getString(R.string.no_more_data));
                binding.refreshLayout.finishLoadMore();
                // Load-more stays off until onRefresh turns it on again.
                binding.refreshLayout.setEnableLoadMore(false);
            }

            @Override
            public void showDetail(GoodsInfoAppDto dto) {
                // One dialog is built on first use and then refilled with each new detail, keeping
                // the fragment as its callback.
                if (skuPopup == null) {
                    skuPopup = new SkuDialog(getContext(), dto);
                    skuPopup.setCallback(GoodsListFragment.this);
                } else {
                    skuPopup.setGoodsInfo(dto);
                }
                skuPopup.show();
            }

            @Override
            public void onCartResult(boolean success, String msg, int carCount) {
                if (success) {
                    ToastUtils.show(getString(R.string.add_cart_success));
                    // The presenter passes a carCount of 0 when the server sent no count.
                    EventBus.getDefault().post(new CarEvent(carCount));
                } else {
                    ToastUtils.show(msg);
                }
            }
        };
    }

    @Override
    public GoodsPresenter createPresenter() {
        return new GoodsPresenter();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Guards against the -1 or stale positions the adapter may pass from a cart-button tap.
        if (position >= 0 && position < goods.size() && presenter != null)
            presenter.getContract().loadDetail(goods.get(position).getId());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.setEnableLoadMore(true);
        loadData(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadData(false);
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        binding = GoodsListBinding.inflate(inflater, parent, false);
        return binding;
    }

    @Override
    public void initView() {
        // onGoodsLoaded uses goods, adapter and binding, so initData must have run before any
        // result arrives.
        loadData(true);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        categoryId = getArguments().getLong("id1");
        shopId = getArguments().getLong("id2");
        // A fresh list and adapter are made on each call, and the adapter keeps this reference, so
        // later code must change the list's contents rather than reassign goods.
        goods = new ArrayList<>();
        adapter = new GoodsAdapter(getContext(), goods);
        binding.recyclerView.setAdapter(adapter);
        adapter.setListener(this);
    }

    @Override
    public void onGoodsSelected(int goodsId, GoodsSKUAppDto dto) {
        if (presenter != null)
            presenter.getContract().addToCart(goodsId, dto.getId(), dto.getCount());
    }

}
