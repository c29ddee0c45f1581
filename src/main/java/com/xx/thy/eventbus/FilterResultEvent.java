package com.xx.thy.eventbus;

/**
 * The outcome of filtering a city list: type 0 for cities in China, 1 for those abroad, and
 * whether nothing matched.
 */
public class FilterResultEvent {

    private final int type;
    private final boolean isNull;

    public FilterResultEvent(int type, boolean isNull) {
        this.type = type;
        this.isNull = isNull;
    }

    public int getType() {
        return type;
    }

    public boolean isNull() {
        return isNull;
    }
}
