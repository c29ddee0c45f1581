/*
 * Event object that holds a single ReturnReasonInfo reference, assigned directly from the
 * constructor argument.
 */
package com.xx.thy.module.newmall.bean.event;

import com.xx.thy.module.newmall.bean.ReturnReasonInfo;

public class ReturnStatusEvent {

    public ReturnReasonInfo mReturnReasonInfo;

    public ReturnStatusEvent(ReturnReasonInfo returnReasonInfo) {
        mReturnReasonInfo = returnReasonInfo;
    }
}
