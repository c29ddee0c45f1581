/*
 * Shows an order confirmation screen for the CartInfo items passed in the launching Intent, lets
 * the user change quantities and choose a delivery address, then places the order and opens
 * payment. toActivity packs the items, an entry type and a newcomer-H5 flag, and init reads them
 * back, builds the list adapter and subscribes to AddressInfo events. Quantity changes trigger
 * refreshMoneyAndCount, which recomputes the totals from mCartInfos. Confirming runs confirmOrder,
 * then getOrderInfo turns the returned order code into an OrderInfo, starts ChoicePayTypeActivity
 * and finishes this screen.
 */
package com.xx.thy.module.newmall.activity;

import android.content.Context;
import android.content.Intent;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.xx.thy.R;
import com.xx.thy.module.newmall.base.BaseNewActivity;
import com.xx.thy.module.newmall.base.rx.RxBus;
import com.xx.thy.module.newmall.base.rx.RxUtil;
import com.xx.thy.module.newmall.base.util.UIUtils;
import com.xx.thy.module.newmall.bean.AddressInfo;
import com.xx.thy.module.newmall.bean.BaseRequest;
import com.xx.thy.module.newmall.bean.CartInfo;
import com.xx.thy.module.newmall.bean.DataInfo;
import com.xx.thy.module.newmall.bean.OrderInfo;
import com.xx.thy.module.newmall.bean.request.ConfirmOrderRequest;
import com.xx.thy.module.newmall.bean.request.OrderDetailRequest;
import com.xx.thy.module.newmall.bean.request.UpdateCartRequest;
import com.xx.thy.module.newmall.db.UserUtil;
import com.xx.thy.module.newmall.event.RefreshCartCountEvent;
import com.xx.thy.module.newmall.http.RetrofitHelper;
import com.xx.thy.module.newmall.http.subscriber.CommonSubscriber;
import com.xx.thy.module.newmall.order.AddAddressActivity;
import com.xx.thy.module.newmall.order.ChoicePayTypeActivity;
import com.xx.thy.module.newmall.order.address.AddressListActivity;
import com.xx.thy.module.newmall.shopbiz.biz.ShoppingCartBiz;
import com.xx.thy.module.newmall.shopbiz.utils.DecimalUtil;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class ConfirmProductActivity extends BaseNewActivity {


    /**
     * Filled by ConfirmProductActivity_ViewBinding, which requires each of these ids to exist in
     * the layout.
     */
    RelativeLayout mRlTitle;
    RecyclerView mRecyclerView;
    TextView mTvTotalDescripe;
    TextView mTvTotalMoney;
    TextView mTvConfirmProduct;
    LinearLayout mLinearAddAddress;
    TextView mTvAddressNickname;
    TextView mTvAddressPhone;
    TextView mTvAddressDetail;
    CardView mCardviewAddress;
    EditText mEditMark;

    /**
     * Cart entry: type 0 writes quantity changes back to the server cart and orders by cart row
     * ids. The newcomer flag is always false here.
     */
    public static void toActivityFromCart(Context context, ArrayList<CartInfo> cartInfos) {
        toActivity(context, cartInfos, 0, false);
    }

    /**
     * Direct-purchase entry: type 1 keeps quantity changes local and orders by product, sku and
     * quantity. mIsFromH5 chooses newcomer pricing.
     */
    public static void toActivityFromProduct(Context context, ArrayList<CartInfo> cartInfos, boolean mIsFromH5) {
        toActivity(context, cartInfos, 1, mIsFromH5);
    }


    /**
     * These extra keys must match the ones read in init. The items travel as a Parcelable list, so
     * CartInfo has to be Parcelable.
     */
    private static void toActivity(Context context, ArrayList<CartInfo> cartInfos, int type, boolean mIsFromH5) {
        Intent intent = new Intent(context, ConfirmProductActivity.class);
        intent.putParcelableArrayListExtra("cart_infos", cartInfos);
        intent.putExtra("type", type);
        intent.putExtra("from_h5", mIsFromH5);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_product;
    }

    /**
     * Items shown and ordered. Quantity changes mutate these objects in place, so the adapter and
     * the totals read the current quantities.
     */
    List<CartInfo> mCartInfos = new ArrayList<>();
    CommonAdapter<CartInfo> mAdapter;
    /**
     * 0 when opened from the cart, 1 for direct purchase. It decides both the quantity update path
     * and the shape of the order request.
     */
    int mType;
    /**
     * Chosen delivery address. Once it is set, getAddressData stops refetching and confirmOrder
     * can proceed.
     */
    private AddressInfo mAddressInfo;
    /**
     * 代表是哪里收到下单成功的 h5/之前的
     */
    private boolean mIsFromH5;

    @Override
    public void init() {
        setTitleText("确认订单");
        mIsFromH5 = getIntent().getBooleanExtra("from_h5", false);
        mType = getIntent().getIntExtra("type", 0);
        // Reads the extras put by toActivity. When they are absent, type defaults to 0 and the H5
        // flag to false.
        mCartInfos.addAll(getIntent().getParcelableArrayListExtra("cart_infos"));
        mAdapter = new CommonAdapter<CartInfo>(this, mCartInfos, R.layout.item_product_pre_confirm) {

            @Override
            public void convert(ViewHolder holder, final CartInfo cartInfo) {
                holder.setText(R.id.tv_shop_name, cartInfo.productCategoryName);
                cartInfo.loadRoundPic(mActivity, (ImageView) holder.getView(R.id.iv_product));
                holder.setText(R.id.tv_product_name, cartInfo.productName);
                holder.setText(R.id.tv_product_content, cartInfo.getCartInfoContent());
                holder.setText(R.id.tv_transport_type,
                        cartInfo.isFreeFreight() ? "快递 免邮" : String.format("快递 ¥ %s", String.valueOf(cartInfo.freightPrice))
                );
                // The unit price follows the same flag that refreshMoneyAndCount passes to
                // ShoppingCartBiz, so newcomer orders show newcomerPrice.
                if (mIsFromH5) {
                    holder.setText(R.id.tv_single_price, String.format("￥%s", String.valueOf(cartInfo.newcomerPrice)));
                } else {
                    holder.setText(R.id.tv_single_price, String.format("￥%s", String.valueOf(cartInfo.price)));
                }
                holder.setText(R.id.tv_product_count, String.format("X%d", cartInfo.quantity));

                holder.setText(R.id.tvNum2, String.valueOf(cartInfo.quantity));
                // The reduce button's enabled state comes from ShoppingCartBiz.isCanReduce for
                // this item and is recomputed on every rebind.
                holder.getView(R.id.ivReduce).setEnabled(ShoppingCartBiz.isCanReduce(cartInfo));
                holder.setOnClickListener(R.id.ivAdd, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final CartInfo temp = cartInfo;
                        // In cart mode the new quantity goes to the server and is applied locally
                        // only after the server confirms. In buy mode it is applied at once and
                        // the totals are redrawn.
                        if (mType == 0) {
                            updateQuantity(temp, temp.quantity + 1);
                        } else {
                            cartInfo.quantity++;
                            refreshMoneyAndCount();
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
                holder.setOnClickListener(R.id.ivReduce, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final CartInfo temp = cartInfo;
                        if (mType == 0) {
                            updateQuantity(temp, temp.quantity - 1);
                        } else {
                            cartInfo.quantity--;
                            refreshMoneyAndCount();
                            mAdapter.notifyDataSetChanged();
                        }

                    }
                });

            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_divider_ver));
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        mRecyclerView.setAdapter(mAdapter);

        // Any AddressInfo posted on the RxBus replaces the displayed address and enables ordering.
        addRxBusSubscribe(AddressInfo.class, new Action1<AddressInfo>() {
            @Override
            public void call(AddressInfo addressInfo) {
                bindAddressData(addressInfo);
            }
        });
        // Draws the totals once for the initial quantities, before any address arrives.
        refreshMoneyAndCount();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches the address list on every resume until an address is bound. After that,
        // getAddressData returns at once.
        getAddressData();
    }

    /**
     * Sends the full target quantity, not a delta. Tapping add on an item with quantity 2 sends 3,
     * and cartInfo.quantity becomes 3 only in onNext when the response reports success. On error
     * or failure the displayed count stays 2.
     */
    void updateQuantity(final CartInfo cartInfo, final int quantity) {
        UpdateCartRequest updateCartRequest = new UpdateCartRequest();
        updateCartRequest.id = cartInfo.id;
        updateCartRequest.productId = cartInfo.productId;
        updateCartRequest.skuId = cartInfo.skuId;
        updateCartRequest.quantity = quantity;
        updateCartRequest.userId = UserUtil.getUserId();
        RetrofitHelper.getInstance().getApiService()
                .updateCartInfo(updateCartRequest)
                .compose(RxUtil.<DataInfo>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        UIUtils.displayToast("更改数量失败");
                    }

                    @Override
                    public void onNext(DataInfo dataInfo) {
                        super.onNext(dataInfo);
                        if (dataInfo.success()) {
                            cartInfo.quantity = quantity;
                            mAdapter.notifyDataSetChanged();
                            refreshMoneyAndCount();
                        } else {
                            UIUtils.displayToast("更改数量失败" + dataInfo.msg());
                        }
                    }
                });
    }

    /**
     * 获取地址信息
     */
    void getAddressData() {
        if (mAddressInfo != null) {
            return;
        }
        // Both address views are hidden while loading, so neither shows until the response decides
        // which one to reveal.
        mLinearAddAddress.setVisibility(View.GONE);
        mCardviewAddress.setVisibility(View.GONE);
        addSubscrebe(RetrofitHelper.getInstance().getApiService()
                .getAddressInfos(new BaseRequest.UserConditionInfo())
                .compose(RxUtil.<DataInfo<List<AddressInfo>>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<List<AddressInfo>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo<List<AddressInfo>> listDataInfo) {
                        super.onNext(listDataInfo);

                        // On success the list goes to the list overload, which shows the
                        // add-address row for a null or empty list and binds the first address
                        // otherwise.
                        if (listDataInfo.success()) {
                            bindAddressData(listDataInfo.data());


                        } else {
                            showToast(listDataInfo.msg());
                        }
                    }
                })

        );

    }

    /**
     * Product ids already charged freight. The list is cleared and rebuilt on every
     * refreshMoneyAndCount call.
     */
    private List<String> mProductIds = new ArrayList<>();

    /**
     * Takes the item count and base amount from ShoppingCartBiz.getCartCount, then adds
     * freightPrice once per distinct productId. Example: two lines of product 5 with freight 10
     * and one line of product 7 with freight 0 add 10 and then 0 to counts[1]; the second line of
     * product 5 adds nothing.
     */
    public void refreshMoneyAndCount() {
        String[] counts = ShoppingCartBiz.getCartCount(mCartInfos, mIsFromH5);
        mProductIds.clear();
        // counts[0] is shown as the piece count in orange, and Html.fromHtml renders the font
        // color.
        mTvTotalDescripe.setText(Html.fromHtml(String.format("共<font color=\"#FF6900\">%s</font>件,实付金额:", counts[0])));
        String finalTotalMoney = counts[1];
        for (CartInfo cartInfo : mCartInfos) {
            if (!mProductIds.contains(String.valueOf(cartInfo.productId))) {
                mProductIds.add(String.valueOf(cartInfo.productId));
                finalTotalMoney = DecimalUtil.add(finalTotalMoney, String.valueOf(cartInfo.freightPrice));
            }

        }
        mTvTotalMoney.setText(String.format("￥%s", finalTotalMoney));
    }

    /**
     * 绑定地址数据
     */
    void bindAddressData(List<AddressInfo> addressInfos) {
        // Null and empty lists are handled the same way: the add-address row becomes visible and
        // the card stays hidden.
        if (addressInfos == null || addressInfos.isEmpty()) {
            mLinearAddAddress.setVisibility(View.VISIBLE);

        } else {
            bindAddressData( addressInfos .get(0));
        }
    }

    /**
     * 绑定地址数据
     */
    void bindAddressData(AddressInfo info) {
        // Storing the address unblocks confirmOrder and stops further fetches in getAddressData.
        this.mAddressInfo = info;
        mCardviewAddress.setVisibility(View.VISIBLE);
        mTvAddressDetail.setText(this.mAddressInfo.fullAddress());
        mTvAddressNickname.setText(String.format("收货人:%s", this.mAddressInfo.name));
        mTvAddressPhone.setText(mAddressInfo.phone);
    }

    /**
     * Handles the clicks that the view binding routes here with a view. The address card uses the
     * no-argument overload instead.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm_product:
                confirmOrder();
                break;
            case R.id.linear_add_address:
                AddAddressActivity.toActivity(this);
                break;
        }
    }

    /**
     * Both request kinds carry the address id. Cart mode sends the cart row ids, and buy mode
     * sends product, sku and quantity for each item.
     */
    void confirmOrder() {

        if (mAddressInfo == null) {
            showToast("请选择收货地址");
            return;
        }
        // The loading dialog stays up across the order call and the detail lookup. It is dismissed
        // on every error or failure path and after the detail response arrives.
        showLoadingDialog();
        List<Long> cartInfoList = new ArrayList<>();
        List<ConfirmOrderRequest.ConfirmItemsInfo> confirmItemsInfos = new ArrayList<>();
        for (CartInfo cartInfo : mCartInfos) {
            cartInfoList.add(cartInfo.id);
            confirmItemsInfos.add(new ConfirmOrderRequest.ConfirmItemsInfo(cartInfo.productId, cartInfo.skuId, cartInfo.quantity));
        }
        ConfirmOrderRequest confirmOrderRequest = null;
        if (mType == 0) {
            confirmOrderRequest = ConfirmOrderRequest.createCartRequest(mAddressInfo.id, cartInfoList);
        } else {
            confirmOrderRequest = ConfirmOrderRequest.createBuyRequest(mAddressInfo.id, confirmItemsInfos);
        }
        // Remark and newcomer flag are set after the factory call, so both request kinds carry
        // them.
        confirmOrderRequest.remark = mEditMark.getText().toString();
        confirmOrderRequest.isFromNewComerH5 = mIsFromH5;
        addSubscrebe(RetrofitHelper.getInstance().getApiService()
                .confirmOrder(confirmOrderRequest)
                .compose(RxUtil.<DataInfo<String>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<String>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismiss();
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo<String> orderCode) {
                        super.onNext(orderCode);
                        if (orderCode.success()) {
                            showToast("下单成功");
                            // The cart-count event is posted as soon as the order succeeds, before
                            // the detail lookup, so the count refreshes even if that lookup fails.
                            RxBus.getDefault().post(new RefreshCartCountEvent());
                            getOrderInfo(orderCode.data());

                        } else {
                            dismiss();
                            showToast(orderCode.msg());
                        }
                    }
                }));

    }

    /**
     * 订单编号转orderId
     */
    void getOrderInfo(String orderId) {
        // Looks up the full OrderInfo for the order code returned by confirmOrder. Only on success
        // does it open ChoicePayTypeActivity and finish this screen; otherwise the user stays here
        // and sees a toast.
        showLoadingDialog();
        addSubscrebe(RetrofitHelper.getInstance().getApiService().getOrderDetail(new OrderDetailRequest(orderId))
                .compose(RxUtil.<DataInfo<OrderInfo>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<OrderInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismiss();
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo<OrderInfo> orderInfoDataInfo) {
                        super.onNext(orderInfoDataInfo);
                        dismiss();
                        if (orderInfoDataInfo.success()) {
                            ChoicePayTypeActivity.toActivity(mActivity, orderInfoDataInfo.data());
                            finish();
                        } else {
                            showToast(orderInfoDataInfo.msg());
                        }
                    }
                }));

    }

    /**
     * No-argument overload, bound to the address card, that opens the address list so a different
     * address can be chosen.
     */
    public void onViewClicked() {
        AddressListActivity.toActivity(this);
    }
}
