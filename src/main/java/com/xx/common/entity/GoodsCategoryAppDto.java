/*
 * Holds a goods category tree that can pass between screens. Each category has an id, name and
 * image, plus child categories of the same type. writeToParcel flattens the whole tree depth first
 * through writeTypedList. The Parcel constructor rebuilds it through CREATOR, which runs again for
 * each child.
 */
package com.xx.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A goods category with its sub-categories.
 */
public class GoodsCategoryAppDto implements Parcelable {
    private long id;
    private String name;
    private String image;
    private List<GoodsCategoryAppDto> childs;

    public GoodsCategoryAppDto() {
    }

    /**
     * Reads a long id, the name, the image and then the child list, in the same order
     * writeToParcel writes them. A change on one side needs the same change on the other.
     */
    protected GoodsCategoryAppDto(Parcel in) {
        id = in.readLong();
        name = in.readString();
        image = in.readString();
        // A child list written as null comes back as null, not as an empty list, so callers still
        // need a null check.
        childs = in.createTypedArrayList(CREATOR);
    }

    public static final Creator<GoodsCategoryAppDto> CREATOR = new Creator<GoodsCategoryAppDto>() {
        @Override
        public GoodsCategoryAppDto createFromParcel(Parcel in) {
            return new GoodsCategoryAppDto(in);
        }

        @Override
        public GoodsCategoryAppDto[] newArray(int size) {
            return new GoodsCategoryAppDto[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(image);
        dest.writeTypedList(childs);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<GoodsCategoryAppDto> getChilds() {
        return childs;
    }

    public void setChilds(List<GoodsCategoryAppDto> childs) {
        this.childs = childs;
    }
}
