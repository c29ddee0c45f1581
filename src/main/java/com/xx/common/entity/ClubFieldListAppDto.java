/*
 * Groups several ClubFieldAppDto entries under a name and a list image, and parcels them as a
 * typed list. The write order of name, listImage and fields must match the read order in the
 * Parcel constructor.
 */
package com.xx.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ClubFieldListAppDto implements Parcelable {

    private String name;
    private String listImage;
    private List<ClubFieldAppDto> fields;

    public ClubFieldListAppDto() {
    }

    public List<ClubFieldAppDto> getFields() {
        return fields;
    }

    public String getListImage() {
        return listImage;
    }

    public String getName() {
        return name;
    }

    public void setFields(List<ClubFieldAppDto> fields) {
        this.fields = fields;
    }

    public void setListImage(String listImage) {
        this.listImage = listImage;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.listImage);
        // writeTypedList stores each element's fields but not its class name, so reading needs the
        // element CREATOR passed in the constructor. A null list is marked so that it reads back
        // as null.
        dest.writeTypedList(this.fields);
    }

    public ClubFieldListAppDto(Parcel in) {
        this.name = in.readString();
        this.listImage = in.readString();
        // Passing ClubFieldAppDto.CREATOR rebuilds every element as exactly that class.
        this.fields = in.createTypedArrayList(ClubFieldAppDto.CREATOR);
    }

    public static final Parcelable.Creator<ClubFieldListAppDto> CREATOR = new Parcelable.Creator<ClubFieldListAppDto>() {
        @Override
        public ClubFieldListAppDto createFromParcel(Parcel source) {
            return new ClubFieldListAppDto(source);
        }

        @Override
        public ClubFieldListAppDto[] newArray(int size) {
            return new ClubFieldListAppDto[size];
        }
    };
}
