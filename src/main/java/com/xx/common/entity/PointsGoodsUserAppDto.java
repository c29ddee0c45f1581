/*
 * Plain data holder for one points redemption record: item id, list image, name, linked order id,
 * time text, type and type id, and the points change. It has only getters and setters, and time is
 * kept as the raw string it was given.
 */
package com.xx.common.entity;

/**
 * 文件名：PointsGoodsUserAppDto
 * 文件描述：积分兑换记录
 */
public class PointsGoodsUserAppDto {

    private int id;
    private String listImage;
    private String name;
    private int orderId;//订单id
    private String time;
    private String type;
    private int typeId;
    /**
     * An int, so it reads 0 until set rather than null. It can be negative or positive as given.
     */
    private int value;//积分变动
    public int getId() {
        return id;
    }

    public String getListImage() {
        return listImage;
    }

    public String getName() {
        return name;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public int getTypeId() {
        return typeId;
    }

    public int getValue() {
        return value;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setListImage(String listImage) {
        this.listImage = listImage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
