package com.xx.thy.module.newmall.bean.event;

/**
 * 开始刷新控件
 */
public class StartRefreshEvent {
}
