/*
 * Plain data holder for an entry with an id, name, numeric type and string timestamps.
 */
package com.xx.thy.module.newmall.bean;

public class TypeInfo {

    public int id;
    public String name;
    public int type;
    public String createTime;
    public String updateTime;
}
