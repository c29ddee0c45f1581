package com.xx.thy.eventbus;

/**
 * A tap on an item's favourite mark: the item's position and id (pkIds), the type of item, and
 * favoriteType 0 to add it to the favourites or 1 to take it out.
 */
public class CollectionEvent {

    private final int position;
    private final int pkIds;
    private final int type;
    private final int favoriteType;

    public CollectionEvent(int position, int pkIds, int type, int favoriteType) {
        this.position = position;
        this.pkIds = pkIds;
        this.type = type;
        this.favoriteType = favoriteType;
    }

    public int getPosition() {
        return position;
    }

    public int getPkIds() {
        return pkIds;
    }

    public int getType() {
        return type;
    }

    public int getFavoriteType() {
        return favoriteType;
    }
}
