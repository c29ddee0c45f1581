/*
 * A plain data holder for a cuisine category: an integer id, a name, and a creation time kept as a
 * string. The setters and getters only store and return fields, with no checks or conversion.
 */
package com.xx.thy.module.privilege.bean;

/**
*
* description:菜系
*------------------------------------------------------------------------------*/

public class Cuisine {

    private String createTime;
    private int cuisineId;
    private String name;

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCuisineId(int cuisineId) {
        this.cuisineId = cuisineId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCuisineId() {
        return cuisineId;
    }

    public String getName() {
        return name;
    }
}
