package com.xx.thy.module.newmall.http.subscriber;

import android.util.Log;

import rx.Subscriber;

/**
 * Subscriber of the mall's requests: the screens override onNext and onError and call these first.
 */
public class CommonSubscriber<T> extends Subscriber<T> {

    private static final String TAG = "CommonSubscriber";

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "request failed", e);
    }

    @Override
    public void onNext(T t) {
    }
}
