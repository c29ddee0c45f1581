/*
 * A product entry that OrmLite stores in the lesson_info table and that can be passed between
 * Android components as a Parcelable. The stored columns hold id, name, picture, spec and color
 * ids and names, quantity and unit price. Two UI flags are not stored in the table but do travel
 * through the parcel. The getters turn the fields into display text, and writeToParcel and the
 * Parcel constructor must keep one field order.
 */
package com.xx.thy.module.newmall.db;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.xx.thy.module.newmall.shopbiz.utils.DecimalUtil;

@DatabaseTable(tableName = "lesson_info")
public class ProductInfo implements Parcelable {

    /**
     * id = true makes this field the table's primary key.
     */
    @DatabaseField(columnDefinition = "id", id = true)
    public String id;
    //商品名
    @DatabaseField(columnName = "name")
    public String name;
    //图片地址
    @DatabaseField(columnName = "pic")
    public String pic;
    //产品规格类型
    @DatabaseField(columnName = "institution_name")
    public String institution_name;
    //产品规格type2
    @DatabaseField(columnName = "institution_id")
    public String institution_id;
    //颜色
    @DatabaseField(columnName = "color_id")
    public String color_id;
    //颜色type2
    @DatabaseField(columnName = "color_name")
    public String color_name;
    //购买数量
    @DatabaseField(columnName = "num")
    public int num;
    //商家对价
    @DatabaseField(columnName = "price")
    public double price;

    public boolean isChildSelected;
    public boolean isEditing;

    //规格为空 说明是知识课
    public boolean isVideo() {
        // True when color_name is null or empty.
        return TextUtils.isEmpty(color_name);
    }

    public ProductInfo() {
    }

    public String getNum() {
        // Quantity 3 is shown as "x3".
        return "x" + num;
    }

    public String getPrice() {
        // Plain double concatenation, so 12.5 gives "¥ 12.5" and 12 gives "¥ 12.0".
        return "¥ " + price;
    }

    public String getProductType() {
        // With color_name "Red" and institution_name "L" the label is "Red/L"; an empty color
        // leaves only the spec name.
        if (TextUtils.isEmpty(color_name)) {
            return institution_name;
        } else {
            return String.format("%s/%s", color_name, institution_name);
        }
    }

    public String getTotalPrice() {
        // Both values go in as strings, so DecimalUtil does the multiplication, e.g. price 12.5
        // and num 2 are passed as "12.5" and "2".
        return DecimalUtil.multiply(String.valueOf(price), String.valueOf(num));
    }

    public static final Creator<ProductInfo> CREATOR = new Creator<ProductInfo>() {
        @Override
        public ProductInfo createFromParcel(Parcel source) {
            return new ProductInfo(source);
        }

        @Override
        public ProductInfo[] newArray(int size) {
            return new ProductInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel reads values back by position, so this order must match the Parcel constructor
        // exactly.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.pic);
        dest.writeString(this.institution_name);
        dest.writeString(this.institution_id);
        dest.writeString(this.color_id);
        dest.writeString(this.color_name);
        dest.writeInt(this.num);
        dest.writeDouble(this.price);
        // Each boolean takes one byte, 1 for true; the constructor treats any nonzero byte as true
        // and reads isEditing before isChildSelected, as written here.
        dest.writeByte(this.isEditing ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isChildSelected ? (byte) 1 : (byte) 0);
    }

    protected ProductInfo(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.pic = in.readString();
        this.institution_name = in.readString();
        this.institution_id = in.readString();
        this.color_id = in.readString();
        this.color_name = in.readString();
        this.num = in.readInt();
        this.price = in.readDouble();
        this.isEditing = in.readByte() != 0;
        this.isChildSelected = in.readByte() != 0;
    }
}
