/*
 * A key/value pair for one product attribute parameter, with no behavior.
 */
package com.xx.thy.module.newmall.bean;

/**
 * 商品属性参数信息
 */
public class ParamInfo {

    public String key;
    public String val;

}
