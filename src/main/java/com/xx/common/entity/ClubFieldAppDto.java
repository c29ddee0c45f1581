/*
 * Describes a club field with id, name, size, capacity, price, image lists, a purposes list and a
 * ShareEntity. It is Parcelable, so it can be sent between Android components or nested inside
 * ClubFieldListAppDto. writeToParcel and the Parcel constructor walk the same ten fields in the
 * same order, starting with id and ending with share, and CREATOR hands each parcel to that
 * constructor. The no-argument constructor leaves every reference null and id at zero, for code
 * that fills the object through setters.
 */
package com.xx.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ClubFieldAppDto implements Parcelable {

    private int id;
    private String listImage;
    private List<String> topImages;
    private List<String> infoImages;
    private String price;
    private String name;
    /**
     * size and capacity are free-form strings, and nothing here parses them into numbers.
     */
    private String size;
    private String capacity;
    /**
     * Purposes are parceled as a String list like the image lists, so a null purposes list is
     * still null after a round trip.
     */
    private List<String> purposes;
    private ShareEntity share;

    public String getCapacity() {
        return capacity;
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

    public List<String> getPurposes() {
        return purposes;
    }

    public ShareEntity getShare() {
        return share;
    }

    public String getSize() {
        return size;
    }

    public List<String> getTopImages() {
        return topImages;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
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

    public void setPurposes(List<String> purposes) {
        this.purposes = purposes;
    }

    public void setShare(ShareEntity share) {
        this.share = share;
    }

    public void setSize(String size) {
        this.size = size;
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
        // The order here is the wire format. The constructor reads the ten fields in exactly this
        // sequence, and any mismatch shifts every later field.
        dest.writeInt(this.id);
        dest.writeString(this.listImage);
        dest.writeStringList(this.topImages);
        dest.writeStringList(this.infoImages);
        dest.writeString(this.price);
        dest.writeString(this.name);
        dest.writeString(this.size);
        dest.writeString(this.capacity);
        dest.writeStringList(this.purposes);
        dest.writeParcelable(this.share, flags);
    }

    public ClubFieldAppDto() {
    }

    public ClubFieldAppDto(Parcel in) {
        this.id = in.readInt();
        this.listImage = in.readString();
        this.topImages = in.createStringArrayList();
        this.infoImages = in.createStringArrayList();
        this.price = in.readString();
        this.name = in.readString();
        this.size = in.readString();
        this.capacity = in.readString();
        this.purposes = in.createStringArrayList();
        // This is read last to match the last write, and the ShareEntity class loader is needed to
        // resolve its CREATOR.
        this.share = in.readParcelable(ShareEntity.class.getClassLoader());
    }

    public static final Parcelable.Creator<ClubFieldAppDto> CREATOR = new Parcelable.Creator<ClubFieldAppDto>() {
        @Override
        public ClubFieldAppDto createFromParcel(Parcel source) {
            return new ClubFieldAppDto(source);
        }

        @Override
        public ClubFieldAppDto[] newArray(int size) {
            // This only allocates the array, and its slots stay null.
            return new ClubFieldAppDto[size];
        }
    };
}
