/*
 * Carries an app upgrade description: download address, checksum string, a forced-upgrade flag,
 * notes, time and version, all stored and returned unchanged.
 */
package com.xx.common.entity;

public class UpgradeAppDto {
    private String downloadUrl;
    /**
     * Kept as a plain String; nothing in this class computes the checksum or compares it against
     * any bytes.
     */
    private String md5;
    private boolean must;
    private String remark;
    private String updateTime;
    /**
     * Stored as a raw String; a plain string comparison would put "10" before "9", so ordering two
     * versions needs parsing first.
     */
    private String version;

    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    public String getMd5() {
        return this.md5;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public String getVersion() {
        return this.version;
    }

    public boolean isMust() {
        return this.must;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setMust(boolean must) {
        this.must = must;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
