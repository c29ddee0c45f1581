/*
 * Adds two image lists to ActivityReviewAppDto: infoImages as plain strings and images as
 * ImageAppDto objects, each stored and returned by reference.
 */
package com.xx.common.entity;

import java.util.List;

public class ActivityReviewInfoAppDto extends ActivityReviewAppDto{
   private List<String> infoImages;
   private List<ImageAppDto> images;

    public List<ImageAppDto> getImages() {
        return images;
    }

    public void setImages(List<ImageAppDto> images) {
        this.images = images;
    }

    public List<String> getInfoImages() {
        return infoImages;
    }

    public void setInfoImages(List<String> infoImages) {
        this.infoImages = infoImages;
    }
}
