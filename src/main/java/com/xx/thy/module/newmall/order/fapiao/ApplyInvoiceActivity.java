/*
 * Collects invoice details for one order and submits them as a BillRequest. The user toggles
 * between two invoice types. mTvSingleInvoice's selected state is the only record of the choice:
 * bindInvoiceItems sets it, and addBill reads it to decide which fields to validate and which
 * header type to send. init starts in single mode by simulating a click, which runs through the
 * bound listener.
 */
package com.xx.thy.module.newmall.order.fapiao;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xx.thy.R;
import com.xx.thy.module.newmall.base.BaseNewActivity;
import com.xx.thy.module.newmall.base.rx.RxUtil;
import com.xx.thy.module.newmall.base.util.UIUtils;
import com.xx.thy.module.newmall.bean.DataInfo;
import com.xx.thy.module.newmall.bean.OrderInfo;
import com.xx.thy.module.newmall.bean.request.BillRequest;
import com.xx.thy.module.newmall.http.RetrofitHelper;
import com.xx.thy.module.newmall.http.subscriber.CommonSubscriber;

public class ApplyInvoiceActivity extends BaseNewActivity {
    TextView mTvRight;
    TextView mTvSingleInvoice;
    TextView mTvCompanyInvoice;
    EditText mEditTaiTou;
    EditText mEditShuihao;
    EditText mEditBankName;
    EditText mEditBankNum;
    EditText mEditCompanyAddress;
    EditText mEditCompanyPhone;
    LinearLayout mLinearCompanyItems;
    EditText mEditMyAddress;
    EditText mEditMyPhone;
    TextView mTvProductDes;
    TextView mTvServiceTime;
    TextView mTvOnlineCustomer;
    TextView mTvOnlineCustomerPhone;
    TextView mTvSure;

    OrderInfo mOrderInfo;

    public static void toActivity(Context context, OrderInfo orderInfo) {
        Intent intent = new Intent(context, ApplyInvoiceActivity.class);
        intent.putExtra("order_info", orderInfo);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        setTitleText("发票信息");
        // Null if the activity was started without "order_info"; addBill would then fail when it
        // reads mOrderInfo.id.
        mOrderInfo = getIntent().getParcelableExtra("order_info");
        // Goes through the bound listener to onViewClicked and then bindInvoiceItems(true), so
        // company fields start hidden.
        mTvSingleInvoice.performClick();
    }

    /**
     * Keeps the two type buttons mutually exclusive and shows the company fields only for the
     * company type.
     */
    void bindInvoiceItems(boolean isSingle) {
        mTvSingleInvoice.setSelected(isSingle);
        mTvCompanyInvoice.setSelected(!isSingle);
        mLinearCompanyItems.setVisibility(isSingle ? View.GONE : View.VISIBLE);
    }

    void addBill() {
        // Stops when UIUtils.showHint returns true for any of the header, receiver address or
        // receiver phone fields.
        if (UIUtils.showHint(mEditTaiTou, mEditMyAddress, mEditMyPhone)) return;
        // The tax number is checked only when the company type is selected.
        if (!mTvSingleInvoice.isSelected() && UIUtils.showHint(mEditShuihao)) return;
        BillRequest request = new BillRequest();
        request.id = mOrderInfo.id;
        // Single type sends 1 and company type sends 0; for example, tapping tv_company_invoice
        // then tv_sure sends 0.
        request.billHeaderType = mTvSingleInvoice.isSelected() ? 1 : 0;
        request.billHeader = mEditTaiTou.getText().toString();
        // Sent in both modes, so in single mode it carries whatever text the hidden field holds.
        request.billTaxNo = mEditShuihao.getText().toString();
        request.billReceiverAddress = mEditMyAddress.getText().toString();
        request.billReceiverPhone = mEditMyPhone.getText().toString();
        request.billContent = "商品明细";
        showLoadingDialog();
        addSubscrebe(RetrofitHelper.getInstance().getApiService()
                .addOrderBill(request)
                .compose(RxUtil.<DataInfo>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismiss();
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo response) {
                        super.onNext(response);
                        dismiss();
                        // On success the screen closes; otherwise the form stays filled so the
                        // user can retry.
                        if (response.success()) {
                            showToast("申请成功");
                            finish();
                        } else {
                            showToast(response.msg());
                        }
                    }
                }));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_invoice;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_single_invoice:
                bindInvoiceItems(true);
                break;
            case R.id.tv_company_invoice:
                bindInvoiceItems(false);
                break;
            // Bound to a listener, but this case takes no action.
            case R.id.tv_service_time:
                break;
            case R.id.tv_online_customer:
                UIUtils.go7mService(this);
                break;
            case R.id.tv_online_customer_phone:
                UIUtils.callPhone();
                break;
            case R.id.tv_sure:
                addBill();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
