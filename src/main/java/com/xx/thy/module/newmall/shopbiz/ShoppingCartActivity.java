/*
 * Shows the shopping cart: it loads the cart items from the API, groups them by productCategoryId
 * into ShoppingCartBean groups and shows them in an always-expanded ExpandableListView through
 * MyExpandableListAdapter. Pull-to-refresh and three RxBus events (DelCartEvent,
 * RefreshCartCountEvent, CartInfo) trigger reloads, single-item deletes or moves to favourites.
 * Every network call is registered with addSubscrebe and scheduled through
 * RxUtil.rxSchedulerHelper. mCartInfos holds the flat server list and mListGoods the grouped list
 * the adapter shows, so requestShoppingCartList has to run after mCartInfos is refilled. The
 * title's right button switches between normal and editing mode, while delete, move-to-favourites
 * and settle each act on the items whose isChildSelected flag is set.
 */
package com.xx.thy.module.newmall.shopbiz;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.xx.thy.R;
import com.xx.thy.module.newmall.activity.ConfirmProductActivity;
import com.xx.thy.module.newmall.base.BaseNewActivity;
import com.xx.thy.module.newmall.base.rx.RxUtil;
import com.xx.thy.module.newmall.base.util.UIUtils;
import com.xx.thy.module.newmall.bean.BaseRequest;
import com.xx.thy.module.newmall.bean.CartInfo;
import com.xx.thy.module.newmall.bean.DataInfo;
import com.xx.thy.module.newmall.bean.ShoppingCartBean;
import com.xx.thy.module.newmall.bean.event.DelCartEvent;
import com.xx.thy.module.newmall.bean.request.OrderRequest;
import com.xx.thy.module.newmall.event.RefreshCartCountEvent;
import com.xx.thy.module.newmall.http.RetrofitHelper;
import com.xx.thy.module.newmall.http.subscriber.CommonSubscriber;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.functions.Action1;

/**
 * @描述: 购物车
 */
public class ShoppingCartActivity extends BaseNewActivity {

    /**
     * Passes no extras, because the screen always fetches its own cart data from the server.
     */
    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, ShoppingCartActivity.class));
    }

    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    @BindView(R.id.ivSelectAll)
    ImageView ivSelectAll;
    @BindView(R.id.btnSettle)
    TextView btnSettle;
    @BindView(R.id.tv_price)
    TextView tvCountMoney;
    @BindView(R.id.rlShoppingCartEmpty)
    FrameLayout rlShoppingCartEmpty;
    @BindView(R.id.rlBottomBar)
    LinearLayout rlBottomBar;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.linear_normal)
    LinearLayout mLinearNormal;
    @BindView(R.id.linear_editing)
    LinearLayout mLinearEditing;

    /**
     * Flat item list from getCartList, replaced on each successful load.
     */
    private List<CartInfo> mCartInfos = new ArrayList<>();
    /**
     * One group per distinct productCategoryId, in order of first appearance. The adapter receives
     * this same list, so selection and editing flags set on its items are seen here.
     */
    private List<ShoppingCartBean> mListGoods = new ArrayList<>();
    private MyExpandableListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shopping_cart;
    }

    @Override
    public void init() {
        // onViewClicked reads this label to decide the mode, so starting with the shop_edit text
        // means the screen starts in normal mode.
        mTvRight.setText(R.string.shop_edit);
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setTextColor(0xff262626);
        setTitleText(R.string.shop_title);
        // setAdapter has to come before getData, because getData's success callback calls
        // adapter.notifyDataSetChanged.
        setAdapter();
        initView();
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData();
            }
        });
        // Only pull-down refresh is used, since the whole cart comes back in one request.
        mSmartRefreshLayout.setEnableLoadmore(false);
        getData();

        // Deletes the one item addressed by the event's group and child indexes, then reloads
        // through autoRefresh, which fires onRefresh and so getData.
        addRxBusSubscribe(DelCartEvent.class, new Action1<DelCartEvent>() {
            @Override
            public void call(DelCartEvent delCartEvent) {
                // The indexes are resolved against the current mListGoods, so they must match the
                // grouping that is on screen when the event arrives.
                CartInfo cartInfo = mListGoods.get(delCartEvent.groudIndex).getGoods().get(delCartEvent.childIndex);
                List<Long> list = new ArrayList<>();
                list.add(cartInfo.id);
                showLoadingDialog();

                delRequest(list, new CommonSubscriber<DataInfo>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        dismiss();
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo dataInfo) {
                        super.onNext(dataInfo);
                        dismiss();
                        if(dataInfo.success()) {
                            mSmartRefreshLayout.autoRefresh(); //delete success, then refresh data
                        } else {
                            showToast(dataInfo.msg());
                        }
                    }
                });
            }
        });

        // Lets other screens ask for a reload with the refresh animation.
        addRxBusSubscribe(RefreshCartCountEvent.class, new Action1<RefreshCartCountEvent>() {
            @Override
            public void call(RefreshCartCountEvent countEvent) {
                mSmartRefreshLayout.autoRefresh();
            }
        });

        // A CartInfo posted on the bus moves just that item to favourites.
        addRxBusSubscribe(CartInfo.class, new Action1<CartInfo>() {
            @Override
            public void call(CartInfo cartInfo) {
                List<Long> cartList = new ArrayList<>();
                cartList.add(cartInfo.id);
                toFav(cartList);
            }
        });
    }

    /**
     * Sends all ids in one request and dismisses the loading dialog on both outcomes. On success
     * it calls getData directly, which reloads without the refresh header.
     */
    void toFav(List<Long> cartList) {
        showLoadingDialog();
        addSubscrebe(RetrofitHelper.getInstance().getApiService().cartBatchToFavorite(cartList)
                .compose(RxUtil.<DataInfo>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        dismiss();
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo dataInfo) {
                        super.onNext(dataInfo);
                        dismiss();
                        if (dataInfo.success()) {
                            showToast("移入收藏夹成功");
                            getData();
                        } else {
                            showToast(dataInfo.msg());
                        }
                    }
                }));
    }

    /**
     * 请求购物车列表数据
     */
    void getData() {
        BaseRequest.UserConditionInfo conditions = new BaseRequest.UserConditionInfo();
        BaseRequest.PageInfo pageInfo = new BaseRequest.PageInfo(1000);
        BaseRequest request = new BaseRequest(conditions, pageInfo);
        // Both callbacks finish the refresh and load-more indicators, so the header never stays
        // spinning after an error.
        addSubscrebe(RetrofitHelper.getInstance().getApiService().getCartList(new OrderRequest())
                .compose(RxUtil.<DataInfo<List<CartInfo>>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<List<CartInfo>>>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mSmartRefreshLayout.finishLoadmore();
                        mSmartRefreshLayout.finishRefresh();
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo<List<CartInfo>> listDataInfo) {
                        super.onNext(listDataInfo);
                        mSmartRefreshLayout.finishLoadmore();
                        mSmartRefreshLayout.finishRefresh();
                        if (listDataInfo.success()) {
                            // The list is refilled in place rather than reassigned. The title
                            // counts items, not groups: 3 items in 2 categories give "购物车(3)".
                            mCartInfos.clear();
                            mCartInfos.addAll(listDataInfo.data());
                            setTitleText(String.format("购物车(%s)", String.valueOf(mCartInfos.size())));
                            // Regrouping rebuilds mListGoods and hands it to the adapter, which
                            // must happen before the notify below.
                            requestShoppingCartList();
                            adapter.notifyDataSetChanged();
                        } else {
                            showToast(listDataInfo.msg());
                        }
                    }
                }));
    }

    private void setAdapter() {
        adapter = new MyExpandableListAdapter(this);
        expandableListView.setAdapter(adapter);
        // The adapter reports formatted totals through this listener; onDataChange also switches
        // the empty view according to whether any group exists.
        adapter.setOnShoppingCartChangeListener(new OnShoppingCartChangeListener() {
            @Override
            public void onDataChange(String countCartNum, String countCartMoney) {
                if (mListGoods.size() == 0) {
                    showEmpty(true);
                } else {
                    showEmpty(false);
                }
                // countCartNum fills the settle button's format string and countCartMoney fills
                // the price label; both arrive as strings.
                String strBuy = String.format(getResources().getString(R.string.shop_btn_pay), countCartNum);
                tvCountMoney.setText(String.format(getString(R.string.shop_real_money), countCartMoney));
                btnSettle.setText(strBuy);
            }

            @Override
            public void onSelectItem(boolean isSelectedAll) {
                ivSelectAll.setSelected(isSelectedAll);
            }
        });
        // The select-all icon reuses the adapter's own click listener, so select-all logic stays
        // in the adapter; if the adapter has none, the icon gets no click handler.
        if (adapter.getAdapterListener() != null) {
            ivSelectAll.setOnClickListener(adapter.getAdapterListener());
        }
    }

    /**
     * 是否显示空的界面
     */
    public void showEmpty(boolean isEmpty) {
        // In the empty state the bottom bar is hidden together with the list, so settle and the
        // edit controls cannot be reached.
        if (isEmpty) {
            expandableListView.setVisibility(View.GONE);
            rlShoppingCartEmpty.setVisibility(View.VISIBLE);
            rlBottomBar.setVisibility(View.GONE);
        } else {
            expandableListView.setVisibility(View.VISIBLE);
            rlShoppingCartEmpty.setVisibility(View.GONE);
            rlBottomBar.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        // Removes the expand arrow, since every group stays expanded.
        expandableListView.setGroupIndicator(null);
        //Consume group clicks so groups cannot be collapsed
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                return true;
            }

        });
    }


    /**
     * Example: items A (category 5), B (7) and C (5) give groups [5: A, C] and [7: B]. Each item
     * does a linear search over the groups built so far.
     */
    private void requestShoppingCartList() {
        mListGoods.clear();
        for (CartInfo goodsBean : mCartInfos) {
            // Category ids are compared as strings, in the same form that setMerID stores below.
            ShoppingCartBean cartInfo = getCartInfo(String.valueOf(goodsBean.productCategoryId));
            if (cartInfo == null) {
                cartInfo = new ShoppingCartBean();
                cartInfo.setMerchantName(goodsBean.productCategoryName);
                cartInfo.setMerID(String.valueOf(goodsBean.productCategoryId));

                // The new group is added before its goods list is set, so the list has to be
                // attached before the next getCartInfo lookup, which reads getGoods on a match.
                mListGoods.add(cartInfo);

                List<CartInfo> goods = new ArrayList<>();
                goods.add(goodsBean);

                cartInfo.setGoods(goods);
            } else {
                cartInfo.getGoods().add(goodsBean);
            }
        }

        showEmpty(mListGoods.isEmpty());
        updateListView();
    }

    /**
     * Returns the first group whose MerID equals merId, or null when that category has no group
     * yet. Every group's MerID is set when it is created, so equals is never called on null here.
     */
    ShoppingCartBean getCartInfo(String merId) {
        for (ShoppingCartBean cartInfo : mListGoods) {
            if (cartInfo.getMerID().equals(merId)) {
                return cartInfo;
            }
        }
        return null;
    }


    /**
     * 更新列表
     */
    private void updateListView() {
        Log.e(TAG, "updateListView: size = " + mListGoods.size());
        adapter.setList(mListGoods);
        adapter.notifyDataSetChanged();
        // Expanding comes after the notify because newly added groups start collapsed; groups 0 to
        // size-1 are expanded.
        expandAllGroup();
    }

    private void expandAllGroup() {
        for (int i = 0; i < mListGoods.size(); i++) {
            expandableListView.expandGroup(i);
        }
    }

    @OnClick({R.id.btnSettle, R.id.iv_back, R.id.tv_right, R.id.tv_delete, R.id.tv_move_to_fav})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSettle:
                settle();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_delete:
                delProducts();
                break;
            case R.id.tv_move_to_fav:
                // Collects the ids of selected items from every group. With nothing selected it
                // calls no API and only toggles the edit mode back by simulating a tap on the
                // right button.
                List<Long> cartIds = new ArrayList<>();

                for (ShoppingCartBean cartBean : mListGoods) {
                    for (CartInfo cartInfo : cartBean.getGoods()) {
                        if (cartInfo.isChildSelected) {
                            cartIds.add(cartInfo.id);
                        }
                    }
                }
                if (cartIds.isEmpty()) {
                    mTvRight.performClick();
                    return;
                }
                toFav(cartIds);
                break;
            case R.id.tv_right:
                // The current label picks the direction: a shop_edit label means edit mode is
                // being entered and the label becomes common_complete, and the reverse when
                // leaving.
                TextView tvRight = (TextView) view;
                String edit = tvRight.getText().toString();
                boolean isEdit = edit.equals(UIUtils.getString(R.string.shop_edit));
                tvRight.setText(isEdit ? R.string.common_complete : R.string.shop_edit);
                mLinearNormal.setVisibility(isEdit ? View.GONE : View.VISIBLE);
                mLinearEditing.setVisibility(isEdit ? View.VISIBLE : View.GONE);
                for (ShoppingCartBean cartBean : mListGoods) {
                    for (CartInfo cartInfo : cartBean.getGoods()) {
                        // Each item carries the flag, so the adapter's rows can show or hide their
                        // edit controls.
                        cartInfo.isEditing = isEdit;
                    }
                }

                // Keeps the list, placeholder and bottom bar in line with whether any group exists
                // after the mode switch.
                showEmpty(mListGoods.isEmpty());

                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Uses the same selection walk as move-to-favourites. An empty selection toggles the edit mode
     * back instead of sending a request.
     */
    void delProducts() {
        List<Long> cartIds = new ArrayList<>();

        for (ShoppingCartBean cartBean : mListGoods) {
            for (CartInfo cartInfo : cartBean.getGoods()) {
                if (cartInfo.isChildSelected) {
                    cartIds.add(cartInfo.id);
                }
            }
        }
        if (cartIds.isEmpty()) {
            mTvRight.performClick();
            return;
        }
        showLoadingDialog();
        delRequest(cartIds, new CommonSubscriber<DataInfo>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                dismiss();
                doFailed();
            }

            @Override
            public void onNext(DataInfo dataInfo) {
                super.onNext(dataInfo);
                dismiss();
                if(dataInfo.success()) {
                    showToast("删除成功");
                    // Reloads the cart, then toggles the edit mode through the same handler a tap
                    // on the right button uses.
                    mSmartRefreshLayout.autoRefresh();
                    mTvRight.performClick();
                } else {
                    showToast(dataInfo.msg());
                }
            }
        });
    }


    /**
     * Shared by the single-item delete from DelCartEvent and the batch delete; the caller's
     * subscriber handles the dialog and the result.
     */
    void delRequest(List<Long> cartIds, CommonSubscriber<DataInfo> subscriber) {
        addSubscrebe(RetrofitHelper.getInstance().getApiService().removeCartItems(cartIds)
                .compose(RxUtil.<DataInfo>rxSchedulerHelper())
                .subscribe(subscriber));
    }

    private void settle() {
        // Selected items are gathered in group order and passed as an ArrayList to
        // ConfirmProductActivity.
        ArrayList<CartInfo> lisProducts = new ArrayList<>();

        for (ShoppingCartBean cartBean : mListGoods) {
            List<CartInfo> mListGoodsItems = cartBean.getGoods();
            for (int j = 0; j < mListGoodsItems.size(); j++) {
                CartInfo StatisticsCarts = mListGoodsItems.get(j);
                if (StatisticsCarts.isChildSelected) {
                    lisProducts.add(StatisticsCarts);
                }
            }
        }

        // With nothing selected it shows a toast and stays on the cart.
        if (lisProducts.isEmpty()) {
            UIUtils.displayToast("亲，请先选择商品！");
            return;
        }
        // 结算
        ConfirmProductActivity.toActivityFromCart(mActivity, lisProducts);
        // The cart closes once the confirm screen has been started.
        finish();
    }
}
