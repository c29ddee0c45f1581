/*
 * Carries one type string, set by the constructor or the setter.
 */
package com.xx.common.event;

public class OpenDoorEvent {

    private String type;

    public String getType() {
        // Returns an empty string instead of null, so callers can compare or switch on it without
        // a null check.
        return type==null?"":type;
    }



    public void setType(String type) {
        this.type = type;
    }

    public OpenDoorEvent() {
    }

    public OpenDoorEvent(String type) {
        this.type = type;
    }
}
