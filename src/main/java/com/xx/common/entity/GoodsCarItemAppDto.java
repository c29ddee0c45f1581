/*
 * Describes one cart line item and lets it cross Android component boundaries as a Parcel: ids,
 * name, image, attribute text, prices kept as strings, count, stock and two flags. The Parcel
 * constructor reads the same fifteen fields that writeToParcel writes, in the same order, and
 * CREATOR sends unparcelling back to that constructor. classifyName, groupPosition, childPosition
 * and isCheck are left out of Gson's JSON under @Expose but still travel through the Parcel.
 */
package com.xx.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class GoodsCarItemAppDto implements Parcelable {

    private String  attr;

    private int     carId;

    @Expose(serialize = false, deserialize = false)
    private int     childPosition;

    @Expose(serialize = false, deserialize = false)
    private String  classifyName;

    private int     count;

    private String  freightPrice;

    private long    goodsId;

    @Expose(serialize = false, deserialize = false)
    private int     groupPosition;

    private String  image;

    @Expose(serialize = false, deserialize = false)
    private boolean isCheck;

    private boolean down;

    private String  name;

    private String  originalPrice;

    private String  price;

    private int     stock;

    // 从 Parcel 中读取数据
    public GoodsCarItemAppDto(Parcel in){
        // Reads fields in exactly the order writeToParcel writes them; a Parcel stores no field
        // names, so reordering or adding a field on one side alone shifts every later value.
        classifyName = in.readString();
        goodsId = in.readLong();
        carId = in.readInt();
        name = in.readString();
        image = in.readString();
        attr = in.readString();
        price = in.readString();
        freightPrice = in.readString();
        count = in.readInt();
        groupPosition = in.readInt();
        childPosition = in.readInt();
        stock = in.readInt();
        // Booleans come back from one byte, true for any nonzero value, matching the 1 or 0 that
        // writeToParcel writes.
        down = in.readByte() != 0;
        originalPrice = in.readString();
        isCheck = in.readByte() != 0;
    }

    /**
     * Declaring the Parcel constructor removes Java's implicit default one, so this no-argument
     * form is needed for plain construction.
     */
    public GoodsCarItemAppDto(){

    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fifteen fields in a fixed order; string fields may be null, since
     * Parcel.writeString accepts null and readString returns it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(classifyName);
        dest.writeLong(goodsId);
        dest.writeInt(carId);
        dest.writeString(name);
        dest.writeString(image);
        dest.writeString(attr);
        dest.writeString(price);
        dest.writeString(freightPrice);
        dest.writeInt(count);
        dest.writeInt(groupPosition);
        dest.writeInt(childPosition);
        dest.writeInt(stock);
        dest.writeByte((byte) (down ? 1 : 0));
        dest.writeString(originalPrice);
        dest.writeByte((byte) (isCheck ? 1 : 0));
    }

    /**
     * Android finds this public static field by name to rebuild instances; createFromParcel
     * delegates to the Parcel constructor, and newArray returns a typed array of nulls.
     */
    public static final Parcelable.Creator<GoodsCarItemAppDto> CREATOR = new Parcelable.Creator<GoodsCarItemAppDto>() {
        @Override
        public GoodsCarItemAppDto createFromParcel(Parcel in) {
            return new GoodsCarItemAppDto(in);
        }

        @Override
        public GoodsCarItemAppDto[] newArray(int size) {
            return new GoodsCarItemAppDto[size];
        }
    };


    public String getAttr() {
        return attr;
    }

    public int getCarId() {
        return carId;
    }

    public int getChildPosition() {
        return childPosition;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public int getCount() {
        return count;
    }

    public String getFreightPrice() {
        return freightPrice;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public int getGroupPosition() {
        return groupPosition;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getPrice() {
        return price;
    }

    public int getStock() {
        return stock;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public boolean isDown() {
        return down;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public void setChildPosition(int childPosition) {
        this.childPosition = childPosition;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDown(boolean down) {
        this.down = down;
    }

    public void setFreightPrice(String freightPrice) {
        this.freightPrice = freightPrice;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public void setGroupPosition(int groupPosition) {
        this.groupPosition = groupPosition;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

}
