/*
 * Carries one club activity's id, texts, image URL lists, price string and a nested ShareEntity,
 * and can be passed between Android components as a Parcelable. writeToParcel writes the fields in
 * a fixed order, and the Parcel constructor reads them back in that same order. CREATOR sends
 * every unparceling through that constructor. A field that is added or reordered must change both
 * methods together, or every later read picks up the wrong value.
 */
package com.xx.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ClubActivityAppDto implements Parcelable {

    private int id;
    private String name;
    private String description;
    private String listImage;
    private List<String> topImages;
    private List<String> infoImages;
    /**
     * The price is kept as a String, so nothing here does arithmetic on it or formats it.
     */
    private String price;
    private ShareEntity share;

    public String getDescription() {
        return description;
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

    public List<String> getTopImages() {
        return topImages;
    }

    public void setDescription(String description) {
        this.description = description;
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
        dest.writeString(this.description);
        dest.writeString(this.listImage);
        // A null list is written with a null marker, so createStringArrayList on the read side
        // returns null rather than an empty list.
        dest.writeStringList(this.topImages);
        dest.writeStringList(this.infoImages);
        dest.writeString(this.price);
        // writeParcelable records the nested object's class name, so a null share is allowed and
        // reads back as null.
        dest.writeParcelable(this.share, flags);
    }

    public ClubActivityAppDto(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.description = in.readString();
        this.listImage = in.readString();
        this.topImages = in.createStringArrayList();
        this.infoImages = in.createStringArrayList();
        this.price = in.readString();
        // The ShareEntity class loader lets readParcelable find the CREATOR for that nested type.
        this.share = in.readParcelable(ShareEntity.class.getClassLoader());
    }

    public static final Parcelable.Creator<ClubActivityAppDto> CREATOR = new Parcelable.Creator<ClubActivityAppDto>() {
        @Override
        public ClubActivityAppDto createFromParcel(Parcel source) {
            return new ClubActivityAppDto(source);
        }

        @Override
        public ClubActivityAppDto[] newArray(int size) {
            return new ClubActivityAppDto[size];
        }
    };
}
