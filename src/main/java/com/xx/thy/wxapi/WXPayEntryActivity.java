package com.xx.thy.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xx.common.entity.WXPaySuccessEvent;
import com.xx.thy.module.newmall.base.rx.RxBus;
import com.xx.thy.module.newmall.pay.PayFailedEvent;
import com.xx.thy.module.newmall.pay.WechatEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The screen WeChat opens (found by this name) with the outcome of a payment: a paid order is told to the
 * mall's pay choice (WechatEvent) and to the payment screen (WXPaySuccessEvent); any other outcome to the mall as a failure.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() != ConstantsAPI.COMMAND_PAY_BY_WX) return;
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            RxBus.getDefault().post(new WechatEvent());
            EventBus.getDefault().post(new WXPaySuccessEvent());
        } else {
            RxBus.getDefault().post(new PayFailedEvent());
        }
    }
}
