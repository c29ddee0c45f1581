/*
 * Holds a list item with amounts as strings, a date string, a type, an info list and several
 * status flags, plus view-only fields such as a styled text, colour and drawables. It is
 * Parcelable for passing between Android components and Serializable as well. Only the fields from
 * id through productType travel in the parcel: the Parcel constructor reads them in exactly the
 * order writeToParcel writes them, so both must be edited together. The Expose-marked fields are
 * built on the client and are lost in a Parcel round trip, returning as null, 0 or false.
 */
package com.xx.common.entity;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class ListAppDto implements Parcelable, Serializable {

    /**
     * id through productType are the parcelled fields, read and written in this declaration order.
     */
    private int id;
    private String name;
    private boolean whole;
    private String effectiveDate;
    private String fullMoney;
    private String minusMoney;
    private String type;
    private boolean receive;
    private List<String> info;
    private boolean used;
    private boolean overdue;
    private boolean selected;
    private boolean superimposition;
    private String deductionAmount;//当前选择的优惠券抵减的金额
    /**
     * Last field in the parcel order; a new parcelled field must be added after it on both sides.
     */
    private String productType;

    /**
     * Expose with both flags false marks these view-state fields as excluded by a Gson instance
     * that honours Expose annotations; none of them is parcelled.
     */
    @Expose(serialize = false, deserialize = false)
    private String tag;
    @Expose(serialize = false, deserialize = false)
    private SpannableStringBuilder builder;
    @Expose(serialize = false, deserialize = false)
    private int textColor;
    @Expose(serialize = false, deserialize = false)
    private Drawable iconBg;
    @Expose(serialize = false, deserialize = false)
    private Drawable flag;
    /**
     * Separate from selected: selected is parcelled, while isChecked is not and resets to false
     * after unparcelling.
     */
    @Expose(serialize = false, deserialize = false)
    private boolean isChecked;
    @Expose(serialize = false, deserialize = false)
    private StringBuilder infoStr;

    /**
     * Reads an int, then strings, byte-encoded booleans and a string list, in the same order as
     * writeToParcel; reading one field out of step shifts every field after it.
     */
    public ListAppDto(Parcel in) {
        id = in.readInt();
        name = in.readString();
        // Any nonzero byte reads back as true.
        whole = in.readByte() != 0;
        effectiveDate = in.readString();
        fullMoney = in.readString();
        minusMoney = in.readString();
        type = in.readString();
        receive = in.readByte() != 0;
        // createStringArrayList yields null if a null list was written.
        info = in.createStringArrayList();
        used = in.readByte() != 0;
        overdue = in.readByte() != 0;
        selected = in.readByte() != 0;
        superimposition = in.readByte() != 0;
        deductionAmount = in.readString();
        productType = in.readString();
    }

    /**
     * Required by Parcelable: createFromParcel uses the Parcel constructor, and newArray returns a
     * null-filled array of the given size.
     */
    public static final Creator<ListAppDto> CREATOR = new Creator<ListAppDto>() {
        @Override
        public ListAppDto createFromParcel(Parcel in) {
            return new ListAppDto(in);
        }

        @Override
        public ListAppDto[] newArray(int size) {
            return new ListAppDto[size];
        }
    };

    public SpannableStringBuilder getBuilder() {
        return builder;
    }

    public String getDeductionAmount() {
        return deductionAmount;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public Drawable getFlag() {
        return flag;
    }

    public String getFullMoney() {
        return fullMoney;
    }

    public Drawable getIconBg() {
        return iconBg;
    }

    public int getId() {
        return id;
    }

    public List<String> getInfo() {
        return info;
    }

    public StringBuilder getInfoStr() {
        return infoStr;
    }

    public String getMinusMoney() {
        return minusMoney;
    }

    public String getName() {
        return name;
    }

    public String getProductType() {
        return productType;
    }

    public String getTag() {
        return tag;
    }

    public int getTextColor() {
        return textColor;
    }

    public String getType() {
        return type;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isOverdue() {
        return overdue;
    }

    public boolean isReceive() {
        return receive;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isSuperimposition() {
        return superimposition;
    }

    public boolean isUsed() {
        return used;
    }

    public boolean isWhole() {
        return whole;
    }

    public void setBuilder(SpannableStringBuilder builder) {
        this.builder = builder;
    }

    /**
     * Writes the isChecked field; the setter name drops the is prefix.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setDeductionAmount(String deductionAmount) {
        this.deductionAmount = deductionAmount;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setFlag(Drawable flag) {
        this.flag = flag;
    }

    public void setFullMoney(String fullMoney) {
        this.fullMoney = fullMoney;
    }

    public void setIconBg(Drawable iconBg) {
        this.iconBg = iconBg;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInfo(List<String> info) {
        this.info = info;
    }

    public void setInfoStr(StringBuilder infoStr) {
        this.infoStr = infoStr;
    }

    public void setMinusMoney(String minusMoney) {
        this.minusMoney = minusMoney;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOverdue(boolean overdue) {
        this.overdue = overdue;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setReceive(boolean receive) {
        this.receive = receive;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSuperimposition(boolean superimposition) {
        this.superimposition = superimposition;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }

    public void setWhole(boolean whole) {
        this.whole = whole;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are carried.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is id, name, whole, effectiveDate, fullMoney, minusMoney, type, receive,
        // info, used, overdue, selected, superimposition, deductionAmount, productType; the Parcel
        // constructor depends on it.
        dest.writeInt(id);
        dest.writeString(name);
        // Booleans go out as one byte each, 1 for true and 0 for false.
        dest.writeByte((byte) (whole ? 1 : 0));
        dest.writeString(effectiveDate);
        dest.writeString(fullMoney);
        dest.writeString(minusMoney);
        dest.writeString(type);
        dest.writeByte((byte) (receive ? 1 : 0));
        dest.writeStringList(info);
        dest.writeByte((byte) (used ? 1 : 0));
        dest.writeByte((byte) (overdue ? 1 : 0));
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (superimposition ? 1 : 0));
        dest.writeString(deductionAmount);
        dest.writeString(productType);
    }
}
