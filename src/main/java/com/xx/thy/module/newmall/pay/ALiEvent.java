package com.xx.thy.module.newmall.pay;

/**
 * 支付宝事件
 */

public class ALiEvent {
}
