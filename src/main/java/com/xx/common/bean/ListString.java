/*
 * Wraps a string list in the public images field, reached through getList and setList.
 */
package com.xx.common.bean;

import java.util.List;

public class ListString {

    public List<String> images;

    public List<String> getList() {
        return images;
    }

    public void setList(List<String> list) {
        this.images = list;
    }
}
