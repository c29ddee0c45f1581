/*
 * Holds one club food item and parcels all eleven of its fields: id, name, ename, tag and tagText,
 * a list image, two image URL lists, a price string, an int carCount and a ShareEntity.
 * writeToParcel and the Parcel constructor must list them in the same order, with the ints id and
 * carCount at positions one and ten. Swapping a pair of strings such as tag and tagText on one
 * side would silently exchange their values instead of failing. CREATOR builds instances from a
 * parcel, and the empty constructor serves code that fills the object through setters.
 */
package com.xx.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ClubFoodAppDto implements Parcelable {

    private int id;
    private String name;
    private String ename;
    /**
     * tagText and tag are separate strings, and nothing here links one to the other.
     */
    private String tagText;
    private String tag;
    private String listImage;
    private List<String> topImages;
    private List<String> infoImages;
    private String price;
    /**
     * This is a primitive int, so an unset count reads as 0 and is parceled as a plain int.
     */
    private int carCount;
    private ShareEntity share;

    public int getCarCount() {
        return carCount;
    }

    public String getEname() {
        return ename;
    }

    public int getId() {
        return id;
    }

    public List<String> getInfoImages() {
        return infoImages;
    }

    public String getListImage() {
        return listImage;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public ShareEntity getShare() {
        return share;
    }

    public String getTag() {
        return tag;
    }

    public String getTagText() {
        return tagText;
    }

    public List<String> getTopImages() {
        return topImages;
    }

    public void setCarCount(int carCount) {
        this.carCount = carCount;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInfoImages(List<String> infoImages) {
        this.infoImages = infoImages;
    }

    public void setListImage(String listImage) {
        this.listImage = listImage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setShare(ShareEntity share) {
        this.share = share;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTagText(String tagText) {
        this.tagText = tagText;
    }

    public void setTopImages(List<String> topImages) {
        this.topImages = topImages;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.ename);
        dest.writeString(this.tagText);
        dest.writeString(this.tag);
        dest.writeString(this.listImage);
        dest.writeStringList(this.topImages);
        dest.writeStringList(this.infoImages);
        dest.writeString(this.price);
        // carCount is written between price and share, and the constructor must read it at the
        // same step.
        dest.writeInt(this.carCount);
        dest.writeParcelable(this.share, flags);
    }

    public ClubFoodAppDto() {
    }

    public ClubFoodAppDto(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.ename = in.readString();
        this.tagText = in.readString();
        this.tag = in.readString();
        this.listImage = in.readString();
        // Both image lists come back as null, not as empty lists, if they were null when written.
        this.topImages = in.createStringArrayList();
        this.infoImages = in.createStringArrayList();
        this.price = in.readString();
        this.carCount = in.readInt();
        // ShareEntity's class loader is needed to locate the nested type while unparceling.
        this.share = in.readParcelable(ShareEntity.class.getClassLoader());
    }

    public static final Parcelable.Creator<ClubFoodAppDto> CREATOR = new Parcelable.Creator<ClubFoodAppDto>() {
        @Override
        public ClubFoodAppDto createFromParcel(Parcel source) {
            return new ClubFoodAppDto(source);
        }

        @Override
        public ClubFoodAppDto[] newArray(int size) {
            // Allocates an empty array of the given size for the Parcelable machinery.
            return new ClubFoodAppDto[size];
        }
    };
}
