/*
 * Lets the user pay an order from the intent with Alipay or WeChat, then confirms the result with
 * the server. init shows the total, fills the channel list and subscribes to bus events. A success
 * event from either channel posts RefreshOrderListEvent and starts getPayResult, while
 * PayFailedEvent opens the failure screen and finishes. The confirm button asks the server for
 * payment parameters for the chosen channel and passes them to that channel's helper. mIndex is
 * shared by the adapter, the row click handler and onViewClicked, and it picks the channel.
 */
package com.xx.thy.module.newmall.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.mcxtzhang.commonadapter.lvgv.CommonAdapter;
import com.mcxtzhang.commonadapter.lvgv.ViewHolder;
import com.xx.thy.R;
import com.xx.thy.module.newmall.base.BaseNewActivity;
import com.xx.thy.module.newmall.base.rx.RxBus;
import com.xx.thy.module.newmall.base.rx.RxUtil;
import com.xx.thy.module.newmall.bean.DataInfo;
import com.xx.thy.module.newmall.bean.OrderInfo;
import com.xx.thy.module.newmall.bean.PayTypeInfo;
import com.xx.thy.module.newmall.bean.request.OrderDetailRequest;
import com.xx.thy.module.newmall.bean.request.PayRequest;
import com.xx.thy.module.newmall.event.RefreshOrderListEvent;
import com.xx.thy.module.newmall.http.RetrofitHelper;
import com.xx.thy.module.newmall.http.subscriber.CommonSubscriber;
import com.xx.thy.module.newmall.order.payresult.PayFailedResultActivity;
import com.xx.thy.module.newmall.order.payresult.PaySuccessResultActivity;
import com.xx.thy.module.newmall.pay.ALiEvent;
import com.xx.thy.module.newmall.pay.AliPayUtil;
import com.xx.thy.module.newmall.pay.PayFailedEvent;
import com.xx.thy.module.newmall.pay.WXPayUtils;
import com.xx.thy.module.newmall.pay.WechatEvent;
import com.xx.thy.module.newmall.pay.WechatPayInfo;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class ChoicePayTypeActivity extends BaseNewActivity {

  TextView mTvTotalMoney;
  ListView mListview;

  /**
   * The order goes in as a parcelable extra under "order_info", the same key that init reads back.
   */
  public static void toActivity(Context context, OrderInfo data) {
    Intent intent = new Intent(context, ChoicePayTypeActivity.class);
    intent.putExtra("order_info", data);
    context.startActivity(intent);
  }

  /**
   * The order of the list matters: position 0 is Alipay and 1 is WeChat, which is what
   * onViewClicked checks mIndex against.
   */
  List<PayTypeInfo> mInfos = new ArrayList<>();
  /**
   * Starts at 1, so WeChat is preselected and shows the checkmark on the first draw.
   */
  private int mIndex = 1;

  @Override public void init() {
    setTitleText("选择付款方式");
    // When the extra is absent, mOrderInfo stays null and the total text is left untouched.
    mOrderInfo = getIntent().getParcelableExtra("order_info");
    if (mOrderInfo != null) {
      // For example, a totalAmount that prints as 99.5 is shown as ¥99.5.
      mTvTotalMoney.setText(String.format("¥%s", String.valueOf(mOrderInfo.totalAmount)));
    }
    mInfos.add(new PayTypeInfo("支付宝", R.mipmap.ic_ali_pay));
    mInfos.add(new PayTypeInfo("微信", R.mipmap.ic_wechat_pay));
    CommonAdapter<PayTypeInfo> adapter =
        new CommonAdapter<PayTypeInfo>(this, mInfos, R.layout.item_pay_type) {
          @Override public void convert(ViewHolder holder, PayTypeInfo info, int position) {
            // Only the row whose position equals mIndex shows the checkmark.
            holder.setVisible(R.id.iv_checked, position == mIndex);
            holder.setText(R.id.tv_title, info.title);
            ((TextView) holder.getView(R.id.tv_title)).setCompoundDrawablesWithIntrinsicBounds(info.drawableId, 0, 0, 0);
          }
        };
    mListview.setAdapter(adapter);
    mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Selecting a row only moves the checkmark; no request is sent until the confirm button is
        // pressed.
        mIndex = position;
        adapter.notifyDataSetChanged();
      }
    });

    // The Alipay and WeChat success events are handled the same way: the order list is told to
    // refresh, then server confirmation begins.
    addRxBusSubscribe(ALiEvent.class, new Action1<ALiEvent>() {
      @Override public void call(ALiEvent aLiEvent) {
        RxBus.getDefault().post(new RefreshOrderListEvent());
        getPayResult();
      }
    });
    addRxBusSubscribe(WechatEvent.class, new Action1<WechatEvent>() {
      @Override public void call(WechatEvent wechatEvent) {
        RxBus.getDefault().post(new RefreshOrderListEvent());
        getPayResult();
      }
    });
    addRxBusSubscribe(PayFailedEvent.class, new Action1<PayFailedEvent>() {
      @Override public void call(PayFailedEvent payFailedEvent) {
        PayFailedResultActivity.toActivity(mActivity, mOrderInfo);
        finish();
      }
    });
  }

  void delayGetPayResult(){
    // Posting on a view runs the retry on the main thread one second (1000 ms) later.
    mTvTotalMoney.postDelayed(new Runnable() {
      @Override public void run() {
        getPayResult();
      }
    }, 1000);
  }

  // Polls the server until the order is reported as paid
  void getPayResult(){
    // Each polling round shows the dialog again, and it is dismissed only on confirmed success.
    showLoadingDialog("支付结果校验中,请稍候...");
    addSubscrebe(RetrofitHelper.getInstance().getApiService()
        .getPayResult(new OrderDetailRequest(String.valueOf(mOrderInfo.id)))
        .compose(RxUtil.<DataInfo<Boolean>>rxSchedulerHelper())
        .subscribe(new CommonSubscriber<DataInfo<Boolean>>() {
          // A network or parse error does not stop polling; it schedules another round one second
          // later.
          @Override public void onError(Throwable e) {
            super.onError(e);
            delayGetPayResult();
          }

          @Override public void onNext(DataInfo<Boolean> data) {
            super.onNext(data);
            // Success needs both the response's success flag and a true payload; a successful
            // response reporting false means the order is not yet paid, so polling continues.
            if(data.success() && data.data()){
              dismiss();
              PaySuccessResultActivity.toActivity(mActivity, mOrderInfo);
            }else{
              delayGetPayResult();
            }
          }
        }));
  }

  void aliPay() {
    showLoadingDialog();
    PayRequest request = new PayRequest(mOrderInfo.id, 1);
    addSubscrebe(RetrofitHelper.getInstance().getApiService().orderPayAli(request)
        .compose(RxUtil.<DataInfo<String>>rxSchedulerHelper())
        .subscribe(new CommonSubscriber<DataInfo<String>>() {
          @Override public void onError(Throwable e) {
            super.onError(e);
            dismiss();
          }

          @Override public void onNext(DataInfo<String> data) {
            super.onNext(data);
            dismiss();
            // This method ends once the Alipay helper is started with the returned string;
            // confirmation starts only when an ALiEvent arrives on the bus.
            if (data.success()) {
              new AliPayUtil.ALiPayBuilder().build().toALiPay(mActivity, data.data());
            } else {
              showToast(data.msg());
            }
          }
        }));
  }

  void wechatPay() {
    showLoadingDialog();
    PayRequest request = new PayRequest(mOrderInfo.id, 0);
    addSubscrebe(RetrofitHelper.getInstance().getApiService().orderPayWechat(request)
        .compose(RxUtil.<DataInfo<WechatPayInfo>>rxSchedulerHelper())
        .subscribe(new CommonSubscriber<DataInfo<WechatPayInfo>>() {
          @Override public void onError(Throwable e) {
            super.onError(e);
            dismiss();
            // Unlike aliPay, a failed WeChat request also shows the exception message to the user.
            showToast(e.getMessage());
          }

          @Override public void onNext(DataInfo<WechatPayInfo> data) {
            super.onNext(data);
            dismiss();
            if (data.success()) {
              if (data.success()) {
                WXPayUtils.wechat(mActivity, data.data());
              } else {
                showToast(data.msg());
              }
            } else {
              showToast(data.msg());
            }
          }
        }));
  }

  private OrderInfo mOrderInfo;

  /**
   * Called by the binding class for the back icon and the confirm button.
   */
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.tv_sure:
        // Any other mIndex value does nothing, so the confirm button has no effect in that case.
        if (mIndex == 0) {
          aliPay();
        } else if (mIndex == 1) {
          wechatPay();
        }
        break;
    }
  }

  @Override public int getLayoutId() {
    return R.layout.activity_pay_result;
  }
}
