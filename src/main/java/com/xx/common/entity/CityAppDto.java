/*
 * Holds one node of a city tree with its country, group, id and name. Child entries in childs are
 * of the same type, so the whole tree nests through this one class.
 */
package com.xx.common.entity;

import java.io.Serializable;
import java.util.List;

/**
 * As the server sends it.
 */
public class CityAppDto implements Serializable {
    private String country;
    private String group;
    private int id;
    private String name;
    /**
     * childs stays null until filled from outside, because no setter exists here. Check it for
     * null before looping over it.
     */
    private List<CityAppDto> childs;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityAppDto> getChilds() {
        return childs;
    }
}
