/*
 * payV2 blocks while Alipay runs, so it is called on an io thread and its result is handled on the
 * main thread. Exactly one event is posted: ALiEvent for a paid result, and PayFailedEvent for any
 * other result or for an exception from the call.
 */
package com.xx.thy.module.newmall.pay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.xx.thy.module.newmall.base.rx.RxBus;

import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Pays an order string with Alipay; the outcome is posted on the RxBus: ALiEvent when paid
 * (resultStatus 9000), PayFailedEvent otherwise.
 */
public class AliPayUtil {

    public static final String PAID = "9000";

    private AliPayUtil() {
    }

    public void toALiPay(final Activity activity, final String orderInfo) {
        Observable.fromCallable(() -> new PayTask(activity).payV2(orderInfo, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> RxBus.getDefault().post(isPaid(result) ? new ALiEvent() : new PayFailedEvent()),
                        error -> RxBus.getDefault().post(new PayFailedEvent()));
    }

    static boolean isPaid(Map<String, String> result) {
        // A null map counts as unpaid instead of throwing.
        return result != null && PAID.equals(result.get("resultStatus"));
    }

    public static class ALiPayBuilder {
        public AliPayUtil build() {
            return new AliPayUtil();
        }
    }
}
