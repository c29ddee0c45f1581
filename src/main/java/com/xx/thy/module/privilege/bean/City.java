package com.xx.thy.module.privilege.bean;

import java.io.Serializable;

/**
 * A city of the hotel and restaurant lists; sortLetters is its first letter for the side index.
 */
public class City implements Serializable {

    private int cityId;
    private String ctiyName;
    private String country;
    private String region;
    private String sortLetters;

    public int getCityId() {
        return cityId;
    }

    public String getCtiyName() {
        return ctiyName;
    }

    public String getCountry() {
        return country;
    }

    public String getRegion() {
        return region;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public City() {
    }

    /** A copy of another city. */
    public City(City city) {
        this.cityId = city.cityId;
        this.ctiyName = city.ctiyName;
        this.country = city.country;
        this.region = city.region;
        this.sortLetters = city.sortLetters;
    }
}
