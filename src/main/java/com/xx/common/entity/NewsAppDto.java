/*
 * Holds one news item: an id, a title in name, a date, the address of its page and an image.
 */
package com.xx.common.entity;

/**
 * A news item: title, date, page and image.
 */
public class NewsAppDto {
    private int id;
    private String name;
    private String date;
    /**
     * url and image are strings as given; nothing here checks that they are valid addresses.
     */
    private String url;
    private String image;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
