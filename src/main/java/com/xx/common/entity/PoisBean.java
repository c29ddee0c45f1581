/*
 * Holds one map point of interest as a flat set of fields plus a list of child entries. Every
 * field except address and children is a String, so values such as discount_num, groupbuy_num or
 * timestamp are kept as text, and callers must parse them. address is a Gson JsonElement because
 * its shape varies, so callers must check its kind before reading it. There is no logic beyond
 * getters and setters, and each getter returns the stored reference.
 */
package com.xx.common.entity;

import com.google.gson.JsonElement;

import java.util.List;

/**
 * 文件名：PoisBean
 * 文件描述：地图POI实体类
 */

public class PoisBean {
    private String id;
    private String match;
    private String gridcode;
    private String name;
    private String citycode;
    private String type;
    private String recommend;
    /**
     * Check isJsonPrimitive before getAsString and isJsonArray before iterating. Gson's
     * JsonArray.getAsString throws unless the array holds exactly one element, and the field may
     * also be null or JsonNull.
     */
    private JsonElement address;//类型不固定，可能为字符串或数组
    private String shopinfo;
    private String location;
    private String pcode;
    private String pname;
    private String adcode;
    private String adname;
    private String cityname;
    private String discount_num;
    private String groupbuy_num;
    private String indoor_map;
    private String typecode;
    private String timestamp;
    /**
     * Null until set, so check it before iterating.
     */
    private List<PoisChild> children;//	门址信息集合


    public String getAdcode() {
        return adcode;
    }

    /**
     * Returns the stored JsonElement itself, so changes made to a returned array show in this
     * bean.
     */
    public JsonElement getAddress() {
        return address;
    }

    public String getAdname() {
        return adname;
    }

    public List<PoisChild> getChildren() {
        return children;
    }

    public String getCitycode() {
        return citycode;
    }

    public String getCityname() {
        return cityname;
    }

    public String getDiscount_num() {
        return discount_num;
    }

    public String getGridcode() {
        return gridcode;
    }

    public String getGroupbuy_num() {
        return groupbuy_num;
    }

    public String getId() {
        return id;
    }

    public String getIndoor_map() {
        return indoor_map;
    }

    public String getLocation() {
        return location;
    }

    public String getMatch() {
        return match;
    }

    public String getName() {
        return name;
    }

    public String getPcode() {
        return pcode;
    }

    public String getPname() {
        return pname;
    }

    public String getRecommend() {
        return recommend;
    }

    public String getShopinfo() {
        return shopinfo;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getType() {
        return type;
    }

    public String getTypecode() {
        return typecode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public void setAddress(JsonElement address) {
        this.address = address;
    }

    public void setAdname(String adname) {
        this.adname = adname;
    }

    public void setChildren(List<PoisChild> children) {
        this.children = children;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public void setDiscount_num(String discount_num) {
        this.discount_num = discount_num;
    }

    public void setGridcode(String gridcode) {
        this.gridcode = gridcode;
    }

    public void setGroupbuy_num(String groupbuy_num) {
        this.groupbuy_num = groupbuy_num;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndoor_map(String indoor_map) {
        this.indoor_map = indoor_map;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMatch(String match) {
        this.match = match;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public void setShopinfo(String shopinfo) {
        this.shopinfo = shopinfo;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypecode(String typecode) {
        this.typecode = typecode;
    }
}
