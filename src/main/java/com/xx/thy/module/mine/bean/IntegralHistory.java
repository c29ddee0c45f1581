/*
 * Holds one points-history entry with a title, count, type and creation time. It exposes only
 * getters, with no setters or constructor arguments.
 */
package com.xx.thy.module.mine.bean;

import java.io.Serializable;

/**
 * A change of the user's points.
 */
public class IntegralHistory implements Serializable {

    private String title;
    private int count;
    private int type;
    private String createTime;

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }

    public int getType() {
        return type;
    }

    public String getCreateTime() {
        return createTime;
    }
}
