/*
 * Lets the user pick a return type for the order passed as "order_info". It lists that order's
 * items in a RecyclerView. The refund-only row opens ReturnProductDetailActivity with mode 0, and
 * the return-and-refund row opens it with mode 1. Either choice closes this screen. init sets the
 * title, reads the order and binds the list; a missing order or an empty item list leaves the list
 * without an adapter.
 */
package com.xx.thy.module.newmall.order.return_product;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.xx.thy.R;
import com.xx.thy.module.newmall.base.BaseNewActivity;
import com.xx.thy.module.newmall.bean.OrderInfo;

public class ChoiceReturnTypeActivity extends BaseNewActivity {
    RecyclerView mRecyclerView;
    OrderInfo mOrderInfo;
    CommonAdapter<OrderInfo.OrderItemsInfo> mCommonAdapter;

    public static void toActivity(Context mContext, OrderInfo orderInfo) {
        Intent intent = new Intent(mContext, ChoiceReturnTypeActivity.class);
        intent.putExtra("order_info", orderInfo);
        mContext.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_choice_return_type;
    }

    @Override
    public void init() {
        setTitleText("选择服务类型");
        mOrderInfo = getIntent().getParcelableExtra("order_info");
        bindOrderItem();
    }

    /**
     * Returns early when the order is null or its items are null or empty. Neither the layout
     * manager nor the adapter is set then, so the list stays blank while the type rows still work.
     */
    void bindOrderItem() {
        if (null == mOrderInfo) return;
        if (null == mOrderInfo.orderItems || mOrderInfo.orderItems.isEmpty()) return;
        mCommonAdapter = new CommonAdapter<OrderInfo.OrderItemsInfo>(this, mOrderInfo.orderItems, R.layout.item_product_detail) {
            @Override
            public void convert(ViewHolder holder, OrderInfo.OrderItemsInfo orderItemsInfo) {
                orderItemsInfo.loadRoundPic(mActivity, (ImageView) holder.getView(R.id.iv_product));
                holder.setText(R.id.tv_product_name, orderItemsInfo.productName);
                // For example, sp1 "Red", sp2 "XL" and quantity 2 give "Red XL x2". A null sp
                // value prints as "null" through %s.
                holder.setText(R.id.tv_product_content, String.format("%s %s x%d", orderItemsInfo.sp1, orderItemsInfo.sp2, orderItemsInfo.productQuantity));
                holder.setText(R.id.tv_single_price, String.format("￥%s", String.valueOf(orderItemsInfo.productPrice)));
                // The quantity appears twice per row: at the end of the content line and here as
                // its own "X2" count.
                holder.setText(R.id.tv_product_count, String.format("X%d", orderItemsInfo.productQuantity));
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mCommonAdapter);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Both return paths finish this screen after starting the detail screen, so going back
            // from there skips the type choice.
            case R.id.rela_return_money://仅退款
                ReturnProductDetailActivity.toActivity(this, mOrderInfo, 0);
                finish();
                break;
            case R.id.rela_return_product://退货退款
                ReturnProductDetailActivity.toActivity(this, mOrderInfo, 1);
                finish();
                break;
        }
    }
}
