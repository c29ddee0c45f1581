/*
 * Holds one child place of a map search result: its name, sname, address and location.
 */
package com.xx.common.entity;

import com.google.gson.JsonElement;

/**
 * A place inside a point of interest of a map search.
 */
public class PoisChild {
    private String name;
    private String sname;
    /**
     * Stored as a Gson JsonElement, so any JSON shape, such as a string, an array or an object,
     * parses without error. Callers must check which kind it is before reading it.
     */
    private JsonElement address;
    private String location;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public JsonElement getAddress() {
        return address;
    }

    public void setAddress(JsonElement address) {
        this.address = address;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
