/*
 * Carries one boolean choice; the only constructor requires it, so every instance starts with a
 * value.
 */
package com.xx.common.event;

public class SexEvent {

    //是否选择男性
    private boolean isBoy;

    public boolean isBoy() {
        return isBoy;
    }


    public void setBoy(boolean boy) {
        isBoy = boy;
    }

    public SexEvent(boolean isBoy) {
        this.isBoy = isBoy;
    }
}
