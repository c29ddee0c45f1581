package com.xx.thy.module.newmall.pay;

/**
 * 支付失败事件
 */

public class PayFailedEvent {
}
