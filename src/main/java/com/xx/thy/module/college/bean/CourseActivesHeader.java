/*
 * Section entry for a course-activity list: one constructor builds a header row from a title and
 * the other wraps a single activity item; a header can also carry a more flag, which stays false
 * until setMore is called.
 */
package com.xx.thy.module.college.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class CourseActivesHeader extends SectionEntity<CourseActivesBean> {
    private boolean isMore;

    public CourseActivesHeader(boolean isHeader, String header) {
        super(isHeader, header);

    }

    public CourseActivesHeader(CourseActivesBean t) {
        super(t);
    }

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }
}
