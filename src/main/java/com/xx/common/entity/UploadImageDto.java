/*
 * Pairs a local android Uri with a String address. There is no no-argument constructor, so each
 * instance starts from a given localUrl, and netUrl stays null unless setNetUrl or the
 * two-argument constructor supplies it.
 */
package com.xx.common.entity;

import android.net.Uri;

public class UploadImageDto {
    private Uri localUrl;
    private String netUrl;

    public UploadImageDto(Uri localUrl) {
        this.localUrl = localUrl;
    }

    public Uri getLocalUrl() {
        return this.localUrl;
    }

    public String getNetUrl() {
        return this.netUrl;
    }

    public void setLocalUrl(Uri localUrl) {
        this.localUrl = localUrl;
    }

    public void setNetUrl(String netUrl) {
        this.netUrl = netUrl;
    }

    public UploadImageDto(Uri localUrl, String netUrl) {
        this.localUrl = localUrl;
        this.netUrl = netUrl;
    }
}
