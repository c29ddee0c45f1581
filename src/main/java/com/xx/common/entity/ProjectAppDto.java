/*
 * Describes one project the user is linked to: its relation type, community review status and
 * messages, logo, platform category and a list of SDK keys. Most getters return the stored field.
 * getIndexName, getName and getType substitute defaults, so callers never receive null from those
 * three.
 */
package com.xx.common.entity;

import android.text.TextUtils;

import java.util.List;

public class ProjectAppDto {

    private String indexName;
    private String name;
    private int id;
    /**
     * Stored as set. getType turns null into an empty string, so comparisons on its result cannot
     * throw a NullPointerException.
     */
    private String type;//	关联状态 owner:业主 tenant:租户 lock:锁住
    private String telphone;//	业主个人认证的收货人电话，在type为owner时不为空
    private String communityStatus;//	社区审核状态 NEW:新建 CHECKING:审核中 SUCCESS:成功 FAIL:失败
    private String communityFailMsg;//	接入社区审核失败的信息，在communityStatus为FAIL时显示
    private String communityRoomName;//	社区的房间号，在communityStatus为SUCCESS、FAIL时显示
    private String communitySpaceName;//	社区的空间名，在communityStatus为SUCCESS、FAIL时显示
    private String logo;
    private int categoryId;// 所属平台的类型 4:楼盘 5商家
    private List<String> llSdkKeys;

    public int getCategoryId() {
        return categoryId;
    }

    public String getCommunityFailMsg() {
        return communityFailMsg;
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

    public int getId() {
        return id;
    }

    public String getIndexName() {
        // TextUtils.isEmpty treats both null and "" as empty, so either returns the fixed default
        // label. Any other text, including whitespace, is returned as is.
        return TextUtils.isEmpty(indexName) ? "首页" : indexName;
    }

    public List<String> getLlSdkKeys() {
        return llSdkKeys;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        // A null name becomes "". An empty name set explicitly is returned unchanged.
        if (name == null)
            return "";
        return name;
    }

    public String getTelphone() {
        return telphone;
    }

    public String getType() {
        if (type == null)
            return "";
        return type;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCommunityFailMsg(String communityFailMsg) {
        this.communityFailMsg = communityFailMsg;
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

    public void setId(int id) {
        this.id = id;
    }

    public void setIndexName(String indexName) {
        this.indexName = indexName;
    }

    public void setLlSdkKeys(List<String> llSdkKeys) {
        this.llSdkKeys = llSdkKeys;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public void setType(String type) {
        this.type = type;
    }
}
