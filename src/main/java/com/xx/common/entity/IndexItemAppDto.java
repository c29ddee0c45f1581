/*
 * Holds one item of a home page list with its id, name and image, a list of tags and an operate
 * tag.
 */
package com.xx.common.entity;

import java.util.List;

/**
 * An item of the home page lists: what an activity and a privilege service share.
 */
public class IndexItemAppDto {
    private int id;
    private String name;
    private String image;
    /**
     * Each tag is a KeyValueAppDto of two strings, so a tag keeps both its key and its value. The
     * list stays null until set, so check it before looping.
     */
    private List<KeyValueAppDto<String, String>> tags;
    private String operateTag;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<KeyValueAppDto<String, String>> getTags() {
        return tags;
    }

    public void setTags(List<KeyValueAppDto<String, String>> tags) {
        this.tags = tags;
    }

    public String getOperateTag() {
        return operateTag;
    }

    public void setOperateTag(String operateTag) {
        this.operateTag = operateTag;
    }
}
