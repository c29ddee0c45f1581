/*
 * Bundles the parts of one goods index response: lists of categories, family headlines and popular
 * goods, plus one string key/value pair named h5Activity. Fields have no defaults, so anything
 * absent from the source stays null.
 */
package com.xx.common.entity;

import java.util.List;

public class GoodsIndexAppDto {

    private List<GoodsCategoryAppDto>    categorys;

    private List<FamilyHeadlinesAppDto> familyHeadlines;

    private KeyValueAppDto<String, String> h5Activity;

    /**
     * Holds GoodsAppDto items directly rather than the named GoodsPopularityAppDto groups.
     */
    private List<GoodsAppDto>             popularitys;

    public List<GoodsCategoryAppDto> getCategorys() {
        return categorys;
    }

    public List<FamilyHeadlinesAppDto> getFamilyHeadlines() {
        return familyHeadlines;
    }

    public KeyValueAppDto<String, String> getH5Activity() {
        return h5Activity;
    }

    public List<GoodsAppDto> getPopularitys() {
        return popularitys;
    }

    public void setCategorys(List<GoodsCategoryAppDto> categorys) {
        this.categorys = categorys;
    }

    public void setFamilyHeadlines(List<FamilyHeadlinesAppDto> familyHeadlines) {
        this.familyHeadlines = familyHeadlines;
    }

    public void setH5Activity(KeyValueAppDto<String, String> h5Activity) {
        this.h5Activity = h5Activity;
    }

    public void setPopularitys(List<GoodsAppDto> popularitys) {
        this.popularitys = popularitys;
    }


}
