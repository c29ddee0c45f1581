/*
 * Shows one return or refund application passed as the "return_info" extra. It displays the
 * status, the returned items and the refund details. Once the merchant has agreed, it also offers
 * a form for the buyer's courier company and tracking number. init exits with a toast if the extra
 * is missing, then binds status visibility, the product list and the text fields, in that order.
 * Submitting the form through tv_sure sends an UpdateReturnApplyRequest and closes the screen on
 * success.
 */
package com.xx.thy.module.newmall.order.return_product;

import android.content.Context;
import android.content.Intent;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.xx.thy.R;
import com.xx.thy.module.newmall.activity.ProductDetailActivity;
import com.xx.thy.module.newmall.base.BaseNewActivity;
import com.xx.thy.module.newmall.base.rx.RxUtil;
import com.xx.thy.module.newmall.base.util.UIUtils;
import com.xx.thy.module.newmall.bean.DataInfo;
import com.xx.thy.module.newmall.bean.OrderInfo;
import com.xx.thy.module.newmall.bean.ReturnApplyInfo;
import com.xx.thy.module.newmall.bean.request.UpdateReturnApplyRequest;
import com.xx.thy.module.newmall.http.RetrofitHelper;
import com.xx.thy.module.newmall.http.subscriber.CommonSubscriber;

import java.util.ArrayList;
import java.util.List;

public class ReturnApplyDetailActivity extends BaseNewActivity {
    TextView mTvReturnStatus;
    RecyclerView mRecyclerView;
    TextView mTvReturnDescripe;
    //快递信息
    CardView mCardviewAddress;
    TextView mTvDeliveryNum;
    TextView mTvDeliveryCompany;
    EditText mEditDeliveryCompany;
    EditText mEditDeliveryNum;
    TextView mTvSure;
    //退款信息
    TextView mTvReturnReason;
    TextView mTvReturnMoney;
    LinearLayout mRelaOrderOtherStatus;
    RelativeLayout mRelaPayType;
    View mViewLinePayType;
    TextView mTvReturnPayType;
    RelativeLayout mRelaAddressChoice;
    TextView mTvReturnPayNum;
    TextView mTvApplyReturnTime;
    TextView mTvApplyReturnCreateTime;
    //申请信息
    List<OrderInfo.OrderItemsInfo> mProductInfos = new ArrayList<>();
    ReturnApplyInfo mReturnApplyInfo;
    CommonAdapter<OrderInfo.OrderItemsInfo> mAdapter;

    public static void toActivity(Context mContext, ReturnApplyInfo returnApplyInfo) {
        Intent intent = new Intent(mContext, ReturnApplyDetailActivity.class);
        intent.putExtra("return_info", returnApplyInfo);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_return_apply_detail;
    }

    @Override
    public void init() {
        setTitleText("退款详情");
        mReturnApplyInfo = getIntent().getParcelableExtra("return_info");
        // Every bind method reads mReturnApplyInfo, so the screen closes before reaching them. The
        // return is needed because finish() does not stop init from continuing.
        if (null == mReturnApplyInfo) {
            showToast("数据有误，请稍后重试");
            finish();
            return;
        }
        //根据状态
        bindStatus();
        bindProduct();
        bindContent();
    }

    /**
     * Chooses visibility by status. Status 0 (pending) hides the courier card, the pay type row
     * and submit. Status 1 (agreed) shows the editable courier form unless courier data already
     * exists or returnType is 0. Status 2 (refunded) hides the courier card and submit. Any other
     * status hides every optional part. Views not mentioned keep their layout visibility.
     */
    void bindStatus() {
        int status = mReturnApplyInfo.status;
        mTvReturnStatus.setText(mReturnApplyInfo.getStatusText());
        switch (status) {
            case 0://申请中
                mCardviewAddress.setVisibility(View.GONE);
                mRelaPayType.setVisibility(View.GONE);
                mViewLinePayType.setVisibility(View.GONE);
                mTvSure.setVisibility(View.GONE);
                mTvReturnDescripe.setText("退货信息正在积极处理中");
                break;
            case 1://已同意
                mRelaPayType.setVisibility(View.GONE);
                mViewLinePayType.setVisibility(View.GONE);
                mTvReturnDescripe.setVisibility(View.GONE);
                mTvSure.setVisibility(View.VISIBLE);
                mEditDeliveryCompany.setText(mReturnApplyInfo.deliveryCompany);
                mEditDeliveryNum.setText(mReturnApplyInfo.deliverySn);
                // If either courier field already has a value, both edits are locked and submit is
                // hidden, so the logistics can be sent only once. For example, a company that is
                // set with an empty number still locks both fields.
                if (!(TextUtils.isEmpty(mReturnApplyInfo.deliveryCompany)) || !(TextUtils.isEmpty(mReturnApplyInfo.deliverySn))) {
                    mEditDeliveryCompany.setEnabled(false);
                    mEditDeliveryNum.setEnabled(false);
                    mTvSure.setVisibility(View.GONE);
                }
                // Checked after the courier test, so a refund-only application hides the card and
                // submit whatever that test decided.
                if (mReturnApplyInfo.returnType == 0) {//仅退款
                    mCardviewAddress.setVisibility(View.GONE);
                    mTvSure.setVisibility(View.GONE);
                }
                break;
            case 2://已退款
                mCardviewAddress.setVisibility(View.GONE);
                mTvSure.setVisibility(View.GONE);
                mTvReturnDescripe.setText("商家已退款，请注意查收！");
                break;
            default:
                mCardviewAddress.setVisibility(View.GONE);
                mRelaPayType.setVisibility(View.GONE);
                mViewLinePayType.setVisibility(View.GONE);
                mTvReturnDescripe.setVisibility(View.GONE);
                mTvSure.setVisibility(View.GONE);
                break;
        }
    }

    //绑定商品信息
    void bindProduct() {
        // orderItems must be non-null here. init runs this once, so the list is not filled twice.
        mProductInfos.addAll(mReturnApplyInfo.orderItems);
        mAdapter = new CommonAdapter<OrderInfo.OrderItemsInfo>(this, mProductInfos, R.layout.item_return_apply_product_detail) {
            @Override
            public void convert(ViewHolder holder, OrderInfo.OrderItemsInfo orderItemsInfo) {
                holder.setText(R.id.tv_shop_name, orderItemsInfo.productBrand);
                orderItemsInfo.loadRoundPic(mActivity, (ImageView) holder.getView(R.id.iv_product));
                holder.setText(R.id.tv_product_name, orderItemsInfo.productName);
                holder.setText(R.id.tv_product_content, String.format("%s %s x%d", orderItemsInfo.sp1, orderItemsInfo.sp2, orderItemsInfo.productQuantity));
                holder.setText(R.id.tv_single_price, String.format("￥%s", String.valueOf(orderItemsInfo.productPrice)));
                holder.setText(R.id.tv_product_count, String.format("X%d", orderItemsInfo.productQuantity));
            }
        };
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }

            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // position indexes mProductInfos, the list the adapter shows, so the tapped row's
                // productId opens its product page.
                ProductDetailActivity.toActivity(mActivity, mProductInfos.get(position).productId);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    //绑定内容
    void bindContent() {
        mTvReturnReason.setText(mReturnApplyInfo.reason);
        // The amount is appended as its string form; for example, 30.0 shows as ¥30.0.
        mTvReturnMoney.setText("¥" + mReturnApplyInfo.returnAmount);
        // Pay type and transaction number are set only for status 2; other statuses keep the
        // layout's text. bindStatus hides the pay type row for every status except 2.
        if (mReturnApplyInfo.status == 2) {//已退款
            mTvReturnPayType.setText("原路返回");
            mTvReturnPayNum.setText(mReturnApplyInfo.return_tranc_number);
        }
        mTvApplyReturnTime.setText(mReturnApplyInfo.getReturnMoneyTime());
        mTvApplyReturnCreateTime.setText(mReturnApplyInfo.createTime);
    }

    /**
     * 商户同意后更新物流信息
     */
    void updateDeliveryMsg() {
        // Stops when UIUtils.showHint returns true for the two courier fields, before the loading
        // dialog appears or any request is sent.
        if (UIUtils.showHint(mEditDeliveryCompany, mEditDeliveryNum)) return;
        showLoadingDialog();
        // The request carries the application id, the typed company and number, and the order id.
        addSubscrebe(RetrofitHelper.getInstance().getApiService()
                .updateReturnApply(new UpdateReturnApplyRequest(mReturnApplyInfo.id, mEditDeliveryCompany.getText().toString(), mEditDeliveryNum.getText().toString(), mReturnApplyInfo.orderId))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo>() {
                    @Override
                    public void onNext(DataInfo dataInfo) {
                        super.onNext(dataInfo);
                        // The dialog is dismissed before either toast. Only a success result
                        // closes the screen; otherwise the server message is shown and the form
                        // stays open for another try.
                        dismiss();
                        if (dataInfo.success()) {
                            showToast("更新成功");
                            finish();
                        } else {
                            showToast(dataInfo.msg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismiss();
                        // Request errors dismiss the dialog first and then hand off to doFailed.
                        doFailed();
                    }
                }));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_online_customer:
                UIUtils.go7mService(this);
                break;
            case R.id.tv_online_customer_phone:
                UIUtils.callPhone();
                break;
            // Reachable only while tv_sure is visible: status 1, no courier data yet and
            // returnType other than 0.
            case R.id.tv_sure://发布物流
                updateDeliveryMsg();
                break;
        }
    }
}
