/*
 * Label/index pair for picker choices, with static factories that build fixed option arrays;
 * toString returns the label, so anything that renders items through toString shows text.
 */
package com.xx.thy.module.newmall.bean;

public class WheelInfo {

    public String text;
    public int index;

    public WheelInfo(String text, int index) {
        this.text = text;
        this.index = index;
    }

    /**
     * Returns only text, so index never appears in the rendered item.
     */
    @Override
    public String toString() {
        return text;
    }

    /**
     * Builds ten options where text and index are both 1 to 10; i = 0 gives text "1" with index 1.
     */
    public static WheelInfo[] createPeopleCount() {
        WheelInfo[] infos = new WheelInfo[10];
        for (int i = 0; i < infos.length; i++) {
            infos[i] = new WheelInfo(i + 1 + "", i + 1);
        }
        return infos;
    }

    public static WheelInfo[] createAirSeatLevel() {
        return new WheelInfo[]{
                new WheelInfo("商务舱", 1),
                new WheelInfo("头等舱", 2),
                new WheelInfo("都能接受", 3)
        };
    }

    public static WheelInfo[] createTransferType() {
        return new WheelInfo[]{
                new WheelInfo("直飞", 0),
                new WheelInfo("转机", 1),
                new WheelInfo("都能接受", 2)
        };
    }

    /**
     * The indices run 0, 1, 3, 4, 5 and skip 2, so callers must use index as a value code and not
     * as an array position.
     */
    public static WheelInfo[] createRestaurantStar() {
        return new WheelInfo[]{
                new WheelInfo("所有餐厅", 0),
                new WheelInfo("米其林三星", 1),
                new WheelInfo("米其林二星", 3),
                new WheelInfo("米其林一星", 4),
                new WheelInfo("其它餐厅", 5)
        };
    }
}
