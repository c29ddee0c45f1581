package com.xx.common.event;

/**
 * A place picked on the map for the screen named by className: its name, address and location
 * ("longitude,latitude").
 */
public class LocationEvent {

    private final String className;
    private final String name;
    private final String address;
    private final String location;

    public LocationEvent(String className, String name, String address, String location) {
        this.className = className;
        this.name = name;
        this.address = address;
        this.location = location;
    }

    public String getClassName() {
        return className;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getLocation() {
        return location;
    }
}
