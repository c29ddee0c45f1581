/*
 * Carries a list of cities. text() joins their names with no separator, so "A" then "B" gives
 * "AB"; a null list throws.
 */
package com.xx.thy.module.newmall.event;

import com.xx.thy.module.newmall.bean.CityInfo;

import java.util.List;

public class ChoiceCityEvent {

    public List<CityInfo> mCityInfos;

    public ChoiceCityEvent(List<CityInfo> cityInfos) {
        this.mCityInfos = cityInfos;
    }

    public String text(){
        StringBuilder builder = new StringBuilder();
        for (CityInfo cityInfo:mCityInfos) {
            builder.append(cityInfo.name);
        }
        return builder.toString();
    }
}
