/*
 * Holds one badge's description, distinctive text, image and name as four strings, each with a
 * plain getter and setter.
 */
package com.xx.common.entity;

/**
 * As the server sends it.
 */
public class BadgeInfoAppDto {
    /**
     * All four fields start null and are stored exactly as given, with no trimming or check.
     */
    private String description;
    private String distinctive;
    private String image;
    private String name;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDistinctive() {
        return distinctive;
    }

    public void setDistinctive(String distinctive) {
        this.distinctive = distinctive;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
