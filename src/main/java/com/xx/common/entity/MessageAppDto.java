/*
 * Message list entry with an id, title, time text, read flag and a jump target described by goType
 * together with goUrl or a numeric go.
 */
package com.xx.common.entity;

public class MessageAppDto {

    private int id;
    private String title;
    private String goUrl;           // 跳转地址
    private String goType;          // 跳转类型
    /**
     * An Integer rather than int, so it can be null when no numeric target is set; unboxing null
     * into an int throws NullPointerException.
     */
    private Integer go;
    private String dateTime;
    /**
     * Primitive boolean, so an unset value reads as unread.
     */
    private boolean read;

    public String getDateTime() {
        return dateTime;
    }

    public Integer getGo() {
        return go;
    }

    public String getGoType() {
        return goType;
    }

    public String getGoUrl() {
        return goUrl;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isRead() {
        return read;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setGo(Integer go) {
        this.go = go;
    }

    public void setGoType(String goType) {
        this.goType = goType;
    }

    public void setGoUrl(String goUrl) {
        this.goUrl = goUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
