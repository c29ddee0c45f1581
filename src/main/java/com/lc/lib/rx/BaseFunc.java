package com.lc.lib.rx;

import com.lc.lib.data.protocol.BaseResp;

import rx.Observable;
import rx.functions.Func1;

/**
 * Unwraps a BaseResp: its data when the status is SUCCESS, else an error carrying the server's
 * message (for an expired login that message is "loginError").
 */
public class BaseFunc<T> implements Func1<BaseResp<T>, Observable<T>> {

    @Override
    public Observable<T> call(BaseResp<T> resp) {
        if (!resp.isSuccess()) {
            return Observable.error(new Throwable(resp.getMessage()));
        }
        return Observable.just(resp.getData());
    }
}
