/*
 * Carries the display settings for one input: a title, a tip, the input type and maximum length of
 * its content, and three int flags for whether the close control, the content and the sex choice
 * are visible. Every field is a plain int or String with a matching getter and setter and no
 * checks.
 */
package com.xx.common.entity;

public class AccountTypeBean {
    /**
     * Int fields default to 0 when they are never set, so an unset visibility flag or maximum
     * length reads as 0.
     */
    private int contentInputType;
    private int contentMaxLength;
    private String tip;
    private String title;
    private int visibleClose;
    private int visibleContent;
    private int visibleSex;

    public int getContentInputType() {
        return contentInputType;
    }

    public int getContentMaxLength() {
        return contentMaxLength;
    }

    public String getTip() {
        return tip;
    }

    public String getTitle() {
        return title;
    }

    public int getVisibleClose() {
        return visibleClose;
    }

    public int getVisibleContent() {
        return visibleContent;
    }

    public int getVisibleSex() {
        return visibleSex;
    }

    public void setContentInputType(int contentInputType) {
        this.contentInputType = contentInputType;
    }

    public void setContentMaxLength(int contentMaxLength) {
        this.contentMaxLength = contentMaxLength;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVisibleClose(int visibleClose) {
        this.visibleClose = visibleClose;
    }

    public void setVisibleContent(int visibleContent) {
        this.visibleContent = visibleContent;
    }

    public void setVisibleSex(int visibleSex) {
        this.visibleSex = visibleSex;
    }
}
