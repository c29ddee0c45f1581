package com.xx.common.entity;

/**
 * As the server sends it: a favourite note's id, cover image, title and tag.
 */
public class ThyNoteAppDto {
    private int id;
    private String image;
    private String title;
    private String tag;

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getTag() {
        return tag;
    }
}
