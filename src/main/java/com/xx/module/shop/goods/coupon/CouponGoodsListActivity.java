/*
 * Shows the goods for one coupon id in a two-column pull-to-refresh grid with a shopping cart
 * badge. Each refresh or load-more asks the presenter's contract for a page and for the cart
 * count. The CouponGoodsView callbacks fill goodsList, toggle the empty-state view and update the
 * badge. Tapping an item loads its detail, which opens a reused SKU dialog; choosing a SKU there
 * asks the presenter to add it to the cart. A successful answer updates the badge and posts a
 * CarEvent on EventBus.
 */
package com.xx.module.shop.goods.coupon;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.base.BaseMvpActivity;
import app.callback2.GoodsCallback;
import app.callback2.ViewItemCallback;
import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.GoodsSKUAppDto;
import com.xx.common.event.CarEvent;
import com.xx.common.widget.SkuDialog;
import app.util.ToastUtils;
import com.xx.module.shop.R;
import app.ui.binding4.RefreshListBinding;
import app.shop.goods.GoodsAdapter;
import app.shop.coupon.goods.CouponGoodsContract;
import app.shop.coupon.goods.CouponGoodsPresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表页面
 */
@Route(path = "/shop/coupon/goods/CouponGoodsListActivity")
public class CouponGoodsListActivity extends BaseMvpActivity<CouponGoodsPresenter, CouponGoodsContract.CouponGoodsView> implements OnRefreshLoadMoreListener, ViewItemCallback, GoodsCallback {
    /**
     * ARouter injection sets it from the int extra "id"; it is 0 when the extra is missing.
     */
    @Autowired(name = "id")
    public int couponId;
    private RefreshListBinding binding;
    private List<GoodsAppDto> goodsList;
    private GoodsAdapter adapter;
    /**
     * Created on the first detail response and reused afterwards with new goods info.
     */
    private SkuDialog skuDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RefreshListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run before initViews, whose autoRefresh leads to a loadGoods call that passes
        // couponId.
        ARouter.getInstance().inject(this);
        initViews();
        binding.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/shop/shopping/car/ShoppingCarActivity").navigation();
            }
        });
        binding.toolbar.getBackView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Each page request is followed by a cart count request, so the badge is refreshed on every
     * refresh and every load-more.
     */
    private void loadGoods(boolean refresh) {
        if (presenter != null) {
            presenter.getContract().loadPage(refresh, couponId);
        }
        presenter.getContract().countAll();
    }


    private void initViews() {
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        goodsList = new ArrayList<>();
        adapter = new GoodsAdapter(this, goodsList);
        adapter.setListener(this);
        binding.recyclerView.setAdapter(adapter);
        // Starts the first load through the refresh listener, so onRefresh handles the initial
        // page the same way as a manual pull.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public CouponGoodsContract.CouponGoodsView createContract() {
        return new CouponGoodsContract.CouponGoodsView() {
            @Override
            public void showDetail(GoodsInfoAppDto info) {
                // The first detail builds the dialog and registers this activity as its goods
                // callback. Later details only swap in the new goods info.
                if (skuDialog == null) {
                    skuDialog = new SkuDialog(CouponGoodsListActivity.this, info);
                    skuDialog.setCallback(CouponGoodsListActivity.this);
                } else {
                    skuDialog.setGoodsInfo(info);
                }
                skuDialog.show();
            }

            @Override
            public void showGoods(List<GoodsAppDto> list) {
                // Replace-or-append is decided by the layout's refreshing state rather than by a
                // flag. A page that arrives during a refresh clears the list first; any other page
                // is appended.
                if (binding.refreshLayout.isRefreshing()) {
                    goodsList.clear();
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                if (list != null && list.size() > 0) {
                    goodsList.addAll(list);
                }

                // The subtitle view acts as the empty-state message and is visible only when no
                // goods remain after the page is merged.
                if (goodsList.size() > 0) {
                    binding.subtitleView.setVisibility(View.GONE);
                } else {
                    binding.subtitleView.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void showCount(int count) {
                updateCartBadge(count);
            }

            @Override
            public void showCountResult(boolean success, String msg, int count) {
                // On success the badge is updated and other listeners get the new total through
                // CarEvent. On failure the returned message is shown as it is.
                if (success) {
                    updateCartBadge(count);
                    ToastUtils.show(getString(R.string.add_cart_success));
                    EventBus.getDefault().post(new CarEvent(count));
                } else {
                    ToastUtils.show(msg);
                }
            }

            @Override
            public void finished() {
                ToastUtils.show(getString(R.string.load_failed));
                // A failed load stops both animations and disables load-more until onRefresh turns
                // it back on.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableLoadMore(false);
            }
        };
    }

    @Override
    public CouponGoodsPresenter createPresenter() {
        return new CouponGoodsPresenter();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Ignores positions beyond goodsList, such as a stale click after a refresh shrank the
        // list.
        if (position < goodsList.size() && presenter != null) {
            presenter.getContract().loadDetail(goodsList.get(position).getId());
        }
    }

    public void updateCartBadge(int count) {
        // A count of 0 hides the badge. Any other value, negative values included, is shown as
        // text.
        if (count != 0) {
            binding.titleView.setVisibility(View.VISIBLE);
            binding.titleView.setText(String.valueOf(count));
        } else {
            binding.titleView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        binding.refreshLayout.setEnableLoadMore(true);
        loadGoods(true);
    }

    @Override
    public void onGoodsSelected(int count, GoodsSKUAppDto sku) {
        if (presenter != null) {
            // Passes the chosen quantity, the SKU id and the SKU's own count to the presenter.
            presenter.getContract().countGoods(count, sku.getId(), sku.getCount());
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        binding.refreshLayout.setEnableLoadMore(true);
        loadGoods(false);
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }
}
