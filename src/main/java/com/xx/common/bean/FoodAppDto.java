package com.xx.common.bean;

/**
 * As the server sends it.
 */
public class FoodAppDto {
    private String selectFoodIndex;
    private String selectTypeIndex;

    public String getSelectFoodIndex() {
        return selectFoodIndex;
    }

    public void setSelectFoodIndex(String selectFoodIndex) {
        this.selectFoodIndex = selectFoodIndex;
    }

    public String getSelectTypeIndex() {
        return selectTypeIndex;
    }

    public void setSelectTypeIndex(String selectTypeIndex) {
        this.selectTypeIndex = selectTypeIndex;
    }
}
