package com.xx.thy.module.start.bean;

import java.io.Serializable;

/**
 * An entry of a home banner or list (setId): its picture, title, text and where a tap leads (jumpType, jumpId, url).
 */
public class IndexSetList implements Serializable {

    private int setId;
    private String title;
    private String image;
    private String content;
    private int jumpType;
    private String jumpId;
    private String url;

    public int getSetId() {
        return setId;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getContent() {
        return content;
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
