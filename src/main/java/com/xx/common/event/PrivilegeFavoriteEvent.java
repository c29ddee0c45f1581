/*
 * Carries a privilege service's id, an index and its new favourite state. The constructor sets all
 * three once and nothing changes them afterwards, so a posted event stays as it was built.
 */
package com.xx.common.event;

/**
 * Posted when a privilege service was favourited or unfavourited.
 */
public class PrivilegeFavoriteEvent {

    private int privilegeId;
    private int index;
    private boolean favorite;

    public PrivilegeFavoriteEvent(int privilegeId, int index, boolean favorite) {
        this.privilegeId = privilegeId;
        this.index = index;
        this.favorite = favorite;
    }

    public int getPrivilegeId() {
        return privilegeId;
    }

    public int getIndex() {
        return index;
    }

    public boolean isFavorite() {
        return favorite;
    }
}
