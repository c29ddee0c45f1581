package com.xx.common.entity;

import java.util.List;

/**
 * A goods category with its sub-categories.
 */
public class GoodsCategoryAppDto {
    private long id;
    private String name;
    private String image;
    private List<GoodsCategoryAppDto> childs;

    public long getId() {
        return id;
    }

    public void setId(long id) {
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

    public List<GoodsCategoryAppDto> getChilds() {
        return childs;
    }

    public void setChilds(List<GoodsCategoryAppDto> childs) {
        this.childs = childs;
    }
}
