package com.xx.thy.module.newmall.bean;

public class CityInfo {
    public String id;
    public String name;
    public String parentId;

    /**
     * Only id is set; name and parentId stay null until assigned.
     */
    public CityInfo(String id) {
        this.id = id;
    }

}
