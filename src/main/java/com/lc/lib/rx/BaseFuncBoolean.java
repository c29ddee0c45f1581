package com.lc.lib.rx;

import com.lc.lib.data.protocol.BaseResp;

import rx.Observable;
import rx.functions.Func1;

/**
 * Turns a BaseResp into true when its status is SUCCESS, else into an error with the server's message.
 */
public class BaseFuncBoolean implements Func1<BaseResp<?>, Observable<Boolean>> {

    @Override
    public Observable<Boolean> call(BaseResp<?> resp) {
        if (!resp.isSuccess()) {
            return Observable.error(new Throwable(resp.getMessage()));
        }
        return Observable.just(true);
    }
}
