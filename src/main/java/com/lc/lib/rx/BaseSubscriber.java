package com.lc.lib.rx;

import rx.Subscriber;

/**
 * Subscriber whose callbacks do nothing unless a caller overrides them.
 */
public class BaseSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(T t) {
    }
}
