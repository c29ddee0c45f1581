/*
 * Parcelable product record with display helpers built on its raw fields. productType chooses the
 * label returned by getType and the result of isManJian. getPics and getDetailPics split
 * comma-separated image strings into lists. getEndTime reduces endTime to a date. The Parcel
 * constructor reads fields in the same order writeToParcel writes them, and favorite is carried as
 * a single byte.
 */
package com.xx.thy.module.newmall.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lc.lib.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VirtualProductInfo implements Parcelable {
    public String carouselImg;
    public String createTime;
    public String detailImg;
    public String discountInformation;
    public String endTime;
    public int hot;
    public int id;
    public String introduction;
    public String name;
    public String originPrice;
    public String packageType;
    public int productType;
    public String salePrice;
    public int shopId;
    public int sort;
    public int status;
    public int stockCount;
    public String updateTime;
    public int virtualSaleCount;


    /**
     * Stored only as a string here; nothing in this class parses it.
     */
    public String shopJson;

    public String mainImg;

    public String shortAddress;

    public boolean favorite;

    public String fullReductionAmount;
    public String usageRules;

    /**
     * Maps productType 0, 1 and 2 to three fixed labels; every other value, including negative
     * ones, falls through to the default label.
     */
    public String getType() {

        switch (productType) {
            case 0:
                return "套餐券";
            case 1:
                return "满减券";
            case 2:
                return "会员卡";
            default:
                return "其它";

        }
    }

    /**
     * Returns fullReductionAmount unchanged, with no formatting and no check that it is set.
     */
    public String getTicketPrice() {
        return fullReductionAmount;
    }

    /**
     * True only for productType 1, the same value that getType maps to its second label.
     */
    public boolean isManJian() {
        return productType == 1;
    }

    /**
     * Same conversion as the order date, but with the pattern yyyy/MM/dd, so products and orders
     * show different separators.
     */
    public String getEndTime() {
        return TimeUtils.millis2String(TimeUtils.string2Millis(endTime), "yyyy/MM/dd");
    }

    /**
     * Returns a fresh list each call; null or "" gives an empty list, and "a.jpg,b.jpg" gives
     * [a.jpg, b.jpg].
     */
    public List<String> getPics() {
        List<String> codes = new ArrayList<>();

        if (TextUtils.isEmpty(carouselImg)) {
            return codes;
        }
        codes.addAll(Arrays.asList(carouselImg.split(",")));
        return codes;
    }

    /**
     * Same splitting rule as getPics, applied to detailImg.
     */
    public List<String> getDetailPics() {
        List<String> codes = new ArrayList<>();

        if (TextUtils.isEmpty(detailImg)) {
            return codes;
        }
        codes.addAll(Arrays.asList(detailImg.split(",")));
        return codes;
    }

    /**
     * Returns mainImg, not the list produced by getDetailPics.
     */
    public String getDetailImage() {
        return mainImg;
    }

    /**
     * Only the value 1 counts as hot; 2 or any other non-zero value returns false.
     */
    public boolean isHot() {
        return hot == 1;
    }

    public VirtualProductInfo() {
    }

    /**
     * Returns 0 because no fields hold file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the Parcel constructor field for field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.carouselImg);
        dest.writeString(this.createTime);
        dest.writeString(this.detailImg);
        dest.writeString(this.discountInformation);
        dest.writeString(this.endTime);
        dest.writeInt(this.hot);
        dest.writeInt(this.id);
        dest.writeString(this.introduction);
        dest.writeString(this.name);
        dest.writeString(this.originPrice);
        dest.writeString(this.packageType);
        dest.writeInt(this.productType);
        dest.writeString(this.salePrice);
        dest.writeInt(this.shopId);
        dest.writeInt(this.sort);
        dest.writeInt(this.status);
        dest.writeInt(this.stockCount);
        dest.writeString(this.updateTime);
        dest.writeInt(this.virtualSaleCount);
        dest.writeString(this.shopJson);
        dest.writeString(this.mainImg);
        dest.writeString(this.shortAddress);
        // A Parcel has no boolean write here, so true becomes 1 and false becomes 0.
        dest.writeByte(this.favorite ? (byte) 1 : (byte) 0);
        dest.writeString(this.fullReductionAmount);
        dest.writeString(this.usageRules);
    }

    /**
     * Reads in writeToParcel order; moving a field in either method shifts every value read after
     * it.
     */
    protected VirtualProductInfo(Parcel in) {
        this.carouselImg = in.readString();
        this.createTime = in.readString();
        this.detailImg = in.readString();
        this.discountInformation = in.readString();
        this.endTime = in.readString();
        this.hot = in.readInt();
        this.id = in.readInt();
        this.introduction = in.readString();
        this.name = in.readString();
        this.originPrice = in.readString();
        this.packageType = in.readString();
        this.productType = in.readInt();
        this.salePrice = in.readString();
        this.shopId = in.readInt();
        this.sort = in.readInt();
        this.status = in.readInt();
        this.stockCount = in.readInt();
        this.updateTime = in.readString();
        this.virtualSaleCount = in.readInt();
        this.shopJson = in.readString();
        this.mainImg = in.readString();
        this.shortAddress = in.readString();
        // Any non-zero byte is read as true, which matches the 1/0 written above.
        this.favorite = in.readByte() != 0;
        this.fullReductionAmount = in.readString();
        this.usageRules = in.readString();
    }

    /**
     * Required by the Parcelable contract to rebuild objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<VirtualProductInfo> CREATOR = new Parcelable.Creator<VirtualProductInfo>() {
        @Override
        public VirtualProductInfo createFromParcel(Parcel source) {
            return new VirtualProductInfo(source);
        }

        @Override
        public VirtualProductInfo[] newArray(int size) {
            return new VirtualProductInfo[size];
        }
    };
}
