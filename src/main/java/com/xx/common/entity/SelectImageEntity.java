/*
 * Pairs a locally selected image path with the address sent to the backend. The one-argument
 * constructor leaves imageUrl null until setImageUrl is called.
 */
package com.xx.common.entity;

/**
 * 文件名：SelectImageEntity
 */
public class SelectImageEntity {
    private String imageUrl; // 塞给后台的地址。
    private String localUrl;// 本地地址。

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public SelectImageEntity() {
    }

    public SelectImageEntity(String localUrl) {
        this.localUrl = localUrl;
    }

    /**
     * Takes the local path first and the remote address second, the reverse of the field order.
     */
    public SelectImageEntity(String localUrl, String imageUrl) {
        this.localUrl = localUrl;
        this.imageUrl = imageUrl;
    }
}
