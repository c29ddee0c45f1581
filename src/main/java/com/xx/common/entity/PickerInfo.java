/*
 * Holds one option for a selection picker: display text, a value code and an integer index. Static
 * factories build fixed option arrays for cabin, count, identity type, transfer, restaurant star
 * level and meal choice. Each factory allocates a new array and new items on every call, so a
 * caller can change its copy without affecting others. Index numbering differs between the lists:
 * the cabin, count and type lists start at 1, the others at 0.
 */
package com.xx.common.entity;

/**
 * 文件名：PickerInfo
 * 文件描述：选择器数据
 */
public class PickerInfo {

    private String text;
    private String value;
    private int index;

    public PickerInfo(String text, String value, int index) {
        this.text = text;
        this.value = value;
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Pickers that render items through toString show only the display text. Value and index
        // are not part of it.
        return text;
    }

    /**
     * 舱位
     */
    public static PickerInfo[] createCabin() {
        // Indexes run from 1 to 3 here, one above each array position.
        PickerInfo[] datas = new PickerInfo[3];
        PickerInfo pickerInfo = new PickerInfo("商务舱", "BUSINESS", 1);
        datas[0] = pickerInfo;

        PickerInfo pickerInfo2 = new PickerInfo("头等舱", "FIRST", 2);
        datas[1] = pickerInfo2;

        PickerInfo pickerInfo3 = new PickerInfo("都能接受", "ALL", 3);
        datas[2] = pickerInfo3;
        return datas;
    }

    /**
     * 数量
     */
    public static PickerInfo[] createCount() {
        // Holds fifteen entries whose text and value are both the decimal count and whose index
        // equals that count. For example, datas[4] has text "5", value "5" and index 5.
        PickerInfo[] datas = new PickerInfo[15];

        PickerInfo pickerInfo1 = new PickerInfo("1", "1", 1);
        datas[0] = pickerInfo1;

        PickerInfo pickerInfo2 = new PickerInfo("2", "2", 2);
        datas[1] = pickerInfo2;

        PickerInfo pickerInfo3 = new PickerInfo("3", "3", 3);
        datas[2] = pickerInfo3;

        PickerInfo pickerInfo4 = new PickerInfo("4", "4", 4);
        datas[3] = pickerInfo4;

        PickerInfo pickerInfo5 = new PickerInfo("5", "5", 5);
        datas[4] = pickerInfo5;

        PickerInfo pickerInfo6 = new PickerInfo("6", "6", 6);
        datas[5] = pickerInfo6;

        PickerInfo pickerInfo7 = new PickerInfo("7", "7", 7);
        datas[6] = pickerInfo7;

        PickerInfo pickerInfo8 = new PickerInfo("8", "8", 8);
        datas[7] = pickerInfo8;

        PickerInfo pickerInfo9 = new PickerInfo("9", "9", 9);
        datas[8] = pickerInfo9;

        PickerInfo pickerInfo10 = new PickerInfo("10", "10", 10);
        datas[9] = pickerInfo10;

        PickerInfo pickerInfo11 = new PickerInfo("11", "11", 11);
        datas[10] = pickerInfo11;

        PickerInfo pickerInfo12 = new PickerInfo("12", "12", 12);
        datas[11] = pickerInfo12;

        PickerInfo pickerInfo13 = new PickerInfo("13", "13", 13);
        datas[12] = pickerInfo13;

        PickerInfo pickerInfo14 = new PickerInfo("14", "14", 14);
        datas[13] = pickerInfo14;

        PickerInfo pickerInfo15 = new PickerInfo("15", "15", 15);
        datas[14] = pickerInfo15;

        return datas;
    }

    /**
     * 身份
     */
    public static PickerInfo[] createType() {
        // Indexes 1 and 2 pair with the values OWNER and TENANT, one above each array position.
        PickerInfo[] datas = new PickerInfo[2];
        PickerInfo pickerInfo = new PickerInfo("业主", "OWNER", 1);
        datas[0] = pickerInfo;

        PickerInfo pickerInfo2 = new PickerInfo("租户", "TENANT", 2);
        datas[1] = pickerInfo2;
        return datas;
    }

    /**
     * 带中转
     */
    public static PickerInfo[] createTransfer() {
        // Unlike the cabin list, indexes here start at 0 and equal the array position.
        PickerInfo[] datas = new PickerInfo[3];
        PickerInfo pickerInfo = new PickerInfo("直\u2edc", "DIRECT", 0);
        datas[0] = pickerInfo;

        PickerInfo pickerInfo2 = new PickerInfo("转机", "TRANSFER", 1);
        datas[1] = pickerInfo2;

        PickerInfo pickerInfo3 = new PickerInfo("都能接受", "ALL", 2);
        datas[2] = pickerInfo3;
        return datas;
    }

    /**
     * 餐厅星级 米其林 0:所有 1:米其林三星 2:米其林二星 3:米其林一星 4:其它餐厅
     */
    public static PickerInfo[] createRestaurantStar() {
        // Index equals array position here. The first entry carries an empty value, while the
        // other four carry codes.
        PickerInfo[] datas = new PickerInfo[5];

        PickerInfo pickerInfo = new PickerInfo("所有餐厅", "", 0);
        datas[0] = pickerInfo;

        PickerInfo pickerInfo1 = new PickerInfo("米其林三星", "MICHELIN_3", 1);
        datas[1] = pickerInfo1;

        PickerInfo pickerInfo2 = new PickerInfo("米其林二星", "MICHELIN_2", 2);
        datas[2] = pickerInfo2;

        PickerInfo pickerInfo3 = new PickerInfo("米其林一星", "MICHELIN_1", 3);
        datas[3] = pickerInfo3;

        PickerInfo pickerInfo4 = new PickerInfo("其它餐厅", "OTHER", 4);
        datas[4] = pickerInfo4;

        return datas;
    }

    /**
     * 午餐、晚餐
     */
    public static PickerInfo[] createLunch() {
        // Both entries have an empty value, so only text and index (0 or 1) tell them apart.
        PickerInfo[] datas = new PickerInfo[2];
        PickerInfo pickerInfo = new PickerInfo("午餐", "", 0);
        datas[0] = pickerInfo;

        PickerInfo pickerInfo1 = new PickerInfo("晚餐", "", 1);
        datas[1] = pickerInfo1;
        return datas;
    }
}
