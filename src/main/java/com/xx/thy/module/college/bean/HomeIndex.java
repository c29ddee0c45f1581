package com.xx.thy.module.college.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A section of the college home: a category (type 0 courses, 1 activities) and its items; header is its title when set.
 */
public class HomeIndex implements Serializable {

    private int categoryId;
    private String categoryName;
    private int type;
    private List<CourseActivesBean> courseActives;

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getType() {
        return type;
    }

    public List<CourseActivesBean> getCourseActives() {
        return courseActives;
    }

    public String header;
}
