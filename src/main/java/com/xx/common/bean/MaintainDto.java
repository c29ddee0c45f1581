package com.xx.common.bean;

import java.util.List;

/**
 * As the server sends it.
 */
public class MaintainDto {
    private List<String> buyImages;
    private List<String> costImages;
    private String room;
    private List<String> serviceImages;
    private List<String> tags;
    private List<String> topImages;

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

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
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
}
