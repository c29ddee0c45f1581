/*
 * Wraps one ReturnReasonInfo in an event object, storing the reference exactly as it was passed
 * in.
 */
package com.xx.thy.module.newmall.bean.event;

import com.xx.thy.module.newmall.bean.ReturnReasonInfo;

public class ReturnReasonEvent {

    public ReturnReasonInfo mReturnReasonInfo;

    public ReturnReasonEvent(ReturnReasonInfo returnReasonInfo) {
        mReturnReasonInfo = returnReasonInfo;
    }
}
