package com.xx.thy.module.newmall.bean.event;

/**
 * 停止刷新控件
 */
public class FinishRefreshEvent {
}
