/*
 * Holds one headline entry: an id, a title in name, a date and the image shown in the list.
 */
package com.xx.common.entity;

/**
 * A headline of the family news list.
 */
public class FamilyHeadlinesAppDto {
    private int id;
    private String name;
    /**
     * The date is text as given; nothing here parses or formats it.
     */
    private String date;
    private String listImage;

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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getListImage() {
        return listImage;
    }

    public void setListImage(String listImage) {
        this.listImage = listImage;
    }
}
