/*
 * Holds a hotel's id, name, image and tags. It is also nested in HotelOrderInfoDto.
 */
package com.xx.common.bean;

import java.util.List;

/**
 * A hotel of the home page.
 */
public class HotelDto {
    private int id;
    private String name;
    private String image;
    /**
     * Null until set; check it before iterating.
     */
    private List<String> tags;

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

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
