/*
 * Holds a chosen city entry together with a class name. They are set together by the two-argument
 * constructor or separately by setters. Nothing checks either value, so both may be null.
 */
package com.xx.common.event;

import com.xx.common.entity.CityItemAppDto;

/**
 * 机场列表页选择机场后将选中的机场信息通知给调用页面
 */
public class AirPortEvent {

    /**
     *跳转的类
     */
    private  String className;

    /**
     * Stays null after the no-argument constructor until setCity is called.
     */
    private CityItemAppDto city;



    public CityItemAppDto getCity() {
        return city;
    }

    public String getClassName() {
        return className;
    }

    public void setCity(CityItemAppDto city) {
        this.city = city;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public AirPortEvent() {
    }

    public AirPortEvent(String className, CityItemAppDto city) {
        this.className = className;
        this.city = city;
    }
}
