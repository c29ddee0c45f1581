/*
 * Gathers the data for a maintenance service screen: lists of image strings and tags, the room,
 * three lists of KeyValueJavaDto choices for areas, packages and months, and a Packages object
 * grouping price lists under three areas. The first six fields have setters, while the choice
 * lists and packages have getters only, so nothing in this class replaces them once the object is
 * built. Every getter returns the stored list itself, so changes made through it show in this
 * object.
 */
package com.xx.common.bean;

import java.util.List;

/**
 * As the server sends it.
 */
public class MaintainDto {
    private List<String> buyImages;
    private List<String> costImages;
    private Room room;
    private List<String> serviceImages;
    private List<String> tags;
    private List<String> topImages;
    /**
     * Area choices; by KeyValueJavaDto's own description, each one's val carries an image.
     */
    private List<KeyValueJavaDto> areaTypes;
    private List<KeyValueJavaDto> packageTypes;
    /**
     * Period choices; each KeyValueJavaDto here carries its month count in its int value.
     */
    private List<KeyValueJavaDto> months;
    private Packages packages;

    public List<String> getBuyImages() {
        return buyImages;
    }

    public void setBuyImages(List<String> buyImages) {
        this.buyImages = buyImages;
    }

    public List<String> getCostImages() {
        return costImages;
    }

    public void setCostImages(List<String> costImages) {
        this.costImages = costImages;
    }

    public Room getRoom() {
        return room;
    }

    public void setRoom(Room room) {
        this.room = room;
    }

    public List<String> getServiceImages() {
        return serviceImages;
    }

    public void setServiceImages(List<String> serviceImages) {
        this.serviceImages = serviceImages;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public List<String> getTopImages() {
        return topImages;
    }

    public void setTopImages(List<String> topImages) {
        this.topImages = topImages;
    }

    public List<KeyValueJavaDto> getAreaTypes() {
        return areaTypes;
    }

    public List<KeyValueJavaDto> getPackageTypes() {
        return packageTypes;
    }

    public List<KeyValueJavaDto> getMonths() {
        return months;
    }

    public Packages getPackages() {
        return packages;
    }

    /** Each area's unit prices by package, as the server sends them. */
    public static class Packages {
        /**
         * The fields are upper case and are read through getGARDENS, getSWIMMING and getINDOOR;
         * each list is null when absent.
         */
        private List<KeyValueJavaDto> GARDENS;
        private List<KeyValueJavaDto> SWIMMING;
        private List<KeyValueJavaDto> INDOOR;

        public List<KeyValueJavaDto> getGARDENS() {
            return GARDENS;
        }

        public List<KeyValueJavaDto> getSWIMMING() {
            return SWIMMING;
        }

        public List<KeyValueJavaDto> getINDOOR() {
            return INDOOR;
        }
    }
}
