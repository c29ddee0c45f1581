/*
 * Notification jump data: a goType and a go target, both plain strings, with getters and setters
 * only.
 */
package com.xx.common.entity;

public class NotificationDto {
    
    private String goType;
    private String go;
    
    public String getGo() {
        return go;
    }
    
    public String getGoType() {
        return goType;
    }
    
    public void setGo(String go) {
        this.go = go;
    }
    
    public void setGoType(String goType) {
        this.goType = goType;
    }
}
