package com.xx.common.event;

/**
 * Posted when the favourites screen enters or leaves edit mode.
 */
public class FavoriteEvent {

    private boolean edit;

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public FavoriteEvent(boolean edit) {
        this.edit = edit;
    }
}
