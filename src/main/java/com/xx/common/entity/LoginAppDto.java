/*
 * Holds a login result: the user's id, nickname, logo and token, the ll-prefixed id, key list and
 * product id, and the user's community data, including its id, name, review status, logo, failure
 * message, space and room names, the user's relationship type and the contact phone. It is plain
 * mutable data with getters and setters only, and no checks on any field.
 */
package com.xx.common.entity;

import java.util.List;

public class LoginAppDto {
    /**
     * Primitive long, so an absent id reads as 0 rather than null; the same holds for communityId.
     */
    private long id;
    private String nickname;
    private String logo;
    private String token;
    private String linglingId;
    /**
     * The getter hands back this same list, not a copy, so a caller's changes to it show up here.
     */
    private List<String> llSdkKeys;
    private String llProductId;

    private long communityId;
    private String communityName;
    //1 未审核，2 审核通过，3 审核不通过
    private String communityStatus;
    private String communityLogo;
    private String communityFailMsg;
    private String communitySpaceName;
    private String communityRoomName;
    //当前登录用户与物业的关系
    private int userType;
    //物业联系方式
    private String communityTelphone;

    public String getCommunityFailMsg() {
        return communityFailMsg;
    }

    public long getCommunityId() {
        return communityId;
    }

    public String getCommunityLogo() {
        return communityLogo;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getCommunityRoomName() {
        return communityRoomName;
    }

    public String getCommunitySpaceName() {
        return communitySpaceName;
    }

    public String getCommunityStatus() {
        return communityStatus;
    }

    public String getCommunityTelphone() {
        return communityTelphone;
    }

    public long getId() {
        return id;
    }

    public String getLinglingId() {
        return linglingId;
    }

    public String getLlProductId() {
        return llProductId;
    }

    public List<String> getLlSdkKeys() {
        return llSdkKeys;
    }

    public String getLogo() {
        return logo;
    }

    public String getNickname() {
        return nickname;
    }

    public String getToken() {
        return token;
    }

    public int getUserType() {
        return userType;
    }

    public void setCommunityFailMsg(String communityFailMsg) {
        this.communityFailMsg = communityFailMsg;
    }

    public void setCommunityId(long communityId) {
        this.communityId = communityId;
    }

    public void setCommunityLogo(String communityLogo) {
        this.communityLogo = communityLogo;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setCommunityRoomName(String communityRoomName) {
        this.communityRoomName = communityRoomName;
    }

    public void setCommunitySpaceName(String communitySpaceName) {
        this.communitySpaceName = communitySpaceName;
    }

    public void setCommunityStatus(String communityStatus) {
        this.communityStatus = communityStatus;
    }

    public void setCommunityTelphone(String communityTelphone) {
        this.communityTelphone = communityTelphone;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLinglingId(String linglingId) {
        this.linglingId = linglingId;
    }

    public void setLlProductId(String llProductId) {
        this.llProductId = llProductId;
    }

    public void setLlSdkKeys(List<String> llSdkKeys) {
        this.llSdkKeys = llSdkKeys;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
