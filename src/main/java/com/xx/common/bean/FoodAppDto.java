/*
 * Carries a menu: type tabs in types, lists of dishes in foods, and two selected indexes.
 */
package com.xx.common.bean;

import java.util.List;

/**
 * As the server sends it.
 */
public class FoodAppDto {
    /**
     * The selected indexes are plain ints with no range check against types or foods.
     */
    private int selectFoodIndex;
    private int selectTypeIndex;
    private List<KeyValueDto> types;
    /**
     * A list of dish lists; nothing here ties its length to that of types.
     */
    private List<List<FoodDto>> foods;

    public int getSelectFoodIndex() {
        return selectFoodIndex;
    }

    public void setSelectFoodIndex(int selectFoodIndex) {
        this.selectFoodIndex = selectFoodIndex;
    }

    public int getSelectTypeIndex() {
        return selectTypeIndex;
    }

    public void setSelectTypeIndex(int selectTypeIndex) {
        this.selectTypeIndex = selectTypeIndex;
    }

    public List<KeyValueDto> getTypes() {
        return types;
    }

    public void setTypes(List<KeyValueDto> types) {
        this.types = types;
    }

    public List<List<FoodDto>> getFoods() {
        return foods;
    }

    public void setFoods(List<List<FoodDto>> foods) {
        this.foods = foods;
    }
}
