/*
 * Describes one ordered goods line and passes it between Android components as a Parcel: its id,
 * name, list image, attribute text, money as a string, count, delivery details and classify text.
 * writeToParcel and the Parcel constructor move all ten fields in one shared order, and CREATOR
 * ties unparcelling to that constructor.
 */
package com.xx.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsOrderItemAppDto implements Parcelable {

    private String attr;

    private String classify;

    private int    count;

    private String deliveryCompany;

    private String deliveryInfo;

    private String deliverySN;

    private int    id;

    private String listImage;

    private String money;

    private String name;

    /**
     * Kept because declaring the Parcel constructor removes Java's implicit no-argument
     * constructor.
     */
    public GoodsOrderItemAppDto(){

    }

    public String getAttr() {
        return attr;
    }

    public String getClassify() {
        return classify;
    }

    public int getCount() {
        return count;
    }

    public String getDeliveryCompany() {
        return deliveryCompany;
    }

    public String getDeliveryInfo() {
        return deliveryInfo;
    }

    public String getDeliverySN() {
        return deliverySN;
    }

    public int getId() {
        return id;
    }

    public String getListImage() {
        return listImage;
    }

    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDeliveryCompany(String deliveryCompany) {
        this.deliveryCompany = deliveryCompany;
    }

    public void setDeliveryInfo(String deliveryInfo) {
        this.deliveryInfo = deliveryInfo;
    }

    public void setDeliverySN(String deliverySN) {
        this.deliverySN = deliverySN;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setListImage(String listImage) {
        this.listImage = listImage;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the order id, name, listImage, attr, money, count, deliveryCompany, deliverySN,
     * deliveryInfo, classify. This differs from declaration order and must match the reads below.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(listImage);
        dest.writeString(attr);
        dest.writeString(money);
        dest.writeInt(count);
        dest.writeString(deliveryCompany);
        dest.writeString(deliverySN);
        dest.writeString(deliveryInfo);
        dest.writeString(classify);

    }

    // 从 Parcel 中读取数据
    public GoodsOrderItemAppDto(Parcel in){
         // Reads mirror writeToParcel one for one; a Parcel has no field tags, so swapping
         // deliverySN and deliveryInfo here would silently exchange their values.
         id = in.readInt();
         name = in.readString();
         listImage = in.readString();
         attr = in.readString();
         money = in.readString();
         count = in.readInt();
         deliveryCompany = in.readString();
         deliverySN = in.readString();
         deliveryInfo = in.readString();
         classify = in.readString();
    }

    /**
     * Android looks up this public static field by name; createFromParcel calls the Parcel
     * constructor, and newArray returns a typed array of the given size filled with nulls.
     */
    public static final Parcelable.Creator<GoodsOrderItemAppDto> CREATOR = new Parcelable.Creator<GoodsOrderItemAppDto>() {
        @Override
        public GoodsOrderItemAppDto createFromParcel(Parcel in) {
            return new GoodsOrderItemAppDto(in);
        }

        @Override
        public GoodsOrderItemAppDto[] newArray(int size) {
            return new GoodsOrderItemAppDto[size];
        }
    };

}
