package com.xx.thy.module.start.bean;

import java.io.Serializable;

/**
 * An entry of a home banner or list: its picture, title and where a tap leads (jumpType, jumpId, url).
 */
public class IndexSetList implements Serializable {

    private int id;
    private String title;
    private String image;
    private int jumpType;
    private String jumpId;
    private String url;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getJumpId() {
        return jumpId;
    }

    public String getUrl() {
        return url;
    }
}
