package com.xx.thy.module.newmall.pay;

/**
 * 微信事件
 */

public class WechatEvent {
}
