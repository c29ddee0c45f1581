package com.xx.common.event;

/**
 * Posted when the user's avatar was changed.
 */
public class HeaderEvent {

    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public HeaderEvent(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
