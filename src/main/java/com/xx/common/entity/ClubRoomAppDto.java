/*
 * Describes one club room with id, name, size, tags, image lists, a price string, a soldOut flag
 * and a ShareEntity, and parcels it for transfer between Android components. writeToParcel fixes
 * an eleven-field order that the Parcel constructor repeats step for step, and CREATOR sends every
 * unparceling through that constructor. The soldOut boolean travels as a single byte, so its
 * encoding must agree on the write and read sides.
 */
package com.xx.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ClubRoomAppDto implements Parcelable {

    private int id;
    private String name;
    private String size;
    private String tagText;
    private String tag;
    private String listImage;
    private List<String> topImages;
    private List<String> infoImages;
    private String price;
    /**
     * This is a primitive, so it stays false unless the source sets it.
     */
    private boolean soldOut;
    private ShareEntity share;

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

    public String getSize() {
        return size;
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

    public boolean isSoldOut() {
        return soldOut;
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

    public void setSize(String size) {
        this.size = size;
    }

    public void setSoldOut(boolean soldOut) {
        this.soldOut = soldOut;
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
        // Returning zero declares no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.size);
        dest.writeString(this.tagText);
        dest.writeString(this.tag);
        dest.writeString(this.listImage);
        // Null lists are written with a null marker and come back from createStringArrayList as
        // null rather than empty.
        dest.writeStringList(this.topImages);
        dest.writeStringList(this.infoImages);
        dest.writeString(this.price);
        // True is encoded as 1 and false as 0, so for example soldOut true writes the byte 1.
        dest.writeByte(this.soldOut ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.share, flags);
    }

    public ClubRoomAppDto(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.size = in.readString();
        this.tagText = in.readString();
        this.tag = in.readString();
        this.listImage = in.readString();
        this.topImages = in.createStringArrayList();
        this.infoImages = in.createStringArrayList();
        this.price = in.readString();
        // Any nonzero byte reads as true, so 1 gives true and 0 gives false, the exact inverse of
        // the write.
        this.soldOut = in.readByte() != 0;
        // share is read last to match the write order, and the ShareEntity class loader resolves
        // its CREATOR.
        this.share = in.readParcelable(ShareEntity.class.getClassLoader());
    }

    public static final Parcelable.Creator<ClubRoomAppDto> CREATOR = new Parcelable.Creator<ClubRoomAppDto>() {
        @Override
        public ClubRoomAppDto createFromParcel(Parcel source) {
            return new ClubRoomAppDto(source);
        }

        @Override
        public ClubRoomAppDto[] newArray(int size) {
            return new ClubRoomAppDto[size];
        }
    };
}
