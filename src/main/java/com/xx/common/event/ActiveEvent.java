/*
 * Carries an activity id, an index and the new favourite state. All three are set once by the
 * constructor and only read afterwards, so a posted event cannot change.
 */
package com.xx.common.event;

/**
 * Posted when an activity was favourited or unfavourited.
 */
public class ActiveEvent {

    private int activeId;
    private int index;
    private boolean favorite;

    public ActiveEvent(int activeId, int index, boolean favorite) {
        this.activeId = activeId;
        this.index = index;
        this.favorite = favorite;
    }

    public int getActiveId() {
        return activeId;
    }

    public int getIndex() {
        return index;
    }

    public boolean isFavorite() {
        return favorite;
    }
}
