/*
 * Key/value pair whose constructor sets only key, leaving val null.
 */
package com.xx.thy.module.newmall.bean;

public class TagInfo {

    public String key;
    public String val;

    public TagInfo(String key) {
        this.key = key;
    }
}
