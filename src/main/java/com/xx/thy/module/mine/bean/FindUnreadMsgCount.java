/*
 * Carries unread message counts as three plain int fields with getters and setters: a total,
 * unread notices and unread system messages.
 */
package com.xx.thy.module.mine.bean;

public class FindUnreadMsgCount {

    /**
     * Set on its own; nothing here keeps it equal to the other two counts.
     */
    private int sumCount;        //总数
    private int noticeCount;           //未读公告数
    private int sysCount;         //未读系统消息数

    public int getSumCount() {
        return sumCount;
    }

    public void setSumCount(int sumCount) {
        this.sumCount = sumCount;
    }

    public int getNoticeCount() {
        return noticeCount;
    }

    public void setNoticeCount(int noticeCount) {
        this.noticeCount = noticeCount;
    }

    public int getSysCount() {
        return sysCount;
    }

    public void setSysCount(int sysCount) {
        this.sysCount = sysCount;
    }
}
