/*
 * Parcelable holder for a title, a description, a listImage string, an int id and a list of image
 * strings. A no-arg constructor plus setters build it in code. The Parcel constructor and
 * writeToParcel move all five fields through a Parcel, and CREATOR lets Android rebuild single
 * instances or arrays from it.
 */
package com.xx.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FlightRecommendAppDto implements Parcelable {
    private String title;
    private String description;
    private String listImage;
    private int id;
    /**
     * images may be null: writeStringList records a null list, and createStringArrayList then
     * returns null, so a null list stays null after the round trip.
     */
    private List<String> images;

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public List<String> getImages() {
        return images;
    }

    public String getListImage() {
        return listImage;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setListImage(String listImage) {
        this.listImage = listImage;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public FlightRecommendAppDto() {
    }

    /**
     * Reads title, description, listImage, id and then images, the same order writeToParcel writes
     * them. Changing one side without the other misreads every later field.
     */
    public FlightRecommendAppDto(Parcel in) {
        title = in.readString();
        description = in.readString();
        listImage = in.readString();
        id = in.readInt();
        // createStringArrayList builds a new list, so the rebuilt object does not share its list
        // with the object that was written.
        images = in.createStringArrayList();
    }

    public static final Creator<FlightRecommendAppDto> CREATOR = new Creator<FlightRecommendAppDto>() {
        @Override
        public FlightRecommendAppDto createFromParcel(Parcel in) {
            return new FlightRecommendAppDto(in);
        }

        @Override
        public FlightRecommendAppDto[] newArray(int size) {
            // Only allocates an array of the requested size with every slot null; no elements are
            // created here.
            return new FlightRecommendAppDto[size];
        }
    };

    @Override
    public int describeContents() {
        // Only strings, an int and a string list are written, with no file descriptors, so 0 is returned.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(description);
        parcel.writeString(listImage);
        parcel.writeInt(id);
        parcel.writeStringList(images);
    }
}
