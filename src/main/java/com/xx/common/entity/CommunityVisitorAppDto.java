/*
 * Mutable holder for one record of ten fields: two boolean flags, an int id, six strings and a
 * nested ShareAppDto. Each field has a plain getter and setter with no validation, defaults or
 * derived values, so callers always read exactly what was last set.
 */
package com.xx.common.entity;

public class CommunityVisitorAppDto {
    /**
     * The primitive fields cancel, sign and id read false, false and 0 until a setter runs, so an
     * unset record cannot be told apart from one set to those values.
     */
    private boolean cancel;
    private String communityName;
    private int id;
    private boolean sign;
    private String status;
    private String time;
    private String typeName;
    private String shareText;
    private String lastOpenTime;
    /**
     * Stored by reference: setShare keeps the caller's object and getShare returns that same
     * object, so later changes to it show through here.
     */
    private ShareAppDto share;

    public String getCommunityName() {
        return communityName;
    }

    public int getId() {
        return id;
    }

    public String getLastOpenTime() {
        return lastOpenTime;
    }

    public ShareAppDto getShare() {
        return share;
    }

    public String getShareText() {
        return shareText;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isCancel() {
        return cancel;
    }

    public boolean isSign() {
        return sign;
    }

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastOpenTime(String lastOpenTime) {
        this.lastOpenTime = lastOpenTime;
    }

    public void setShare(ShareAppDto share) {
        this.share = share;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
