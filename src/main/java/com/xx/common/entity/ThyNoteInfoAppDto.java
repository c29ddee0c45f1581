/*
 * Holds a note's details as parsed from the server: its image list, tag, title, top image, the
 * author's logo and name, and whether the user has favourited and liked it. Every field except tag
 * has a setter, so a screen can change the rest in place. Unset references stay null and both
 * flags start as false.
 */
package com.xx.common.entity;

import java.util.List;

/**
 * As the server sends it.
 */
public class ThyNoteInfoAppDto {
    /**
     * Null until it is filled from the server or passed to setImages, so check it before
     * iterating.
     */
    private List<String> images;
    private String tag;
    private String title;
    private String topImage;
    private String userLogo;
    private String userName;
    private boolean favorite;
    private boolean like;

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTopImage() {
        return topImage;
    }

    public void setTopImage(String topImage) {
        this.topImage = topImage;
    }

    public String getUserLogo() {
        return userLogo;
    }

    public void setUserLogo(String userLogo) {
        this.userLogo = userLogo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }
}
