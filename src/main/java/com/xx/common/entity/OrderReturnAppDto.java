/*
 * Holds one return request for goods: the goods' id and name, its attr text, how many items are
 * returned, a list of images and a status.
 */
package com.xx.common.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A goods return request and its state.
 */
public class OrderReturnAppDto implements Serializable {
    private int id;
    private String name;
    private String attr;
    /**
     * count is a plain int with no check, so zero or negative values pass through.
     */
    private int count;
    /**
     * Stays null until set.
     */
    private List<String> listImages;
    /**
     * The status is text as given; no set of allowed values is enforced here.
     */
    private String status;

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

    public String getAttr() {
        return attr;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<String> getListImages() {
        return listImages;
    }

    public void setListImages(List<String> listImages) {
        this.listImages = listImages;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
