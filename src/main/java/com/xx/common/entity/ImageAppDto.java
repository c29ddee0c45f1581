/*
 * Image entry holding a display url and a source url, parcelable so it can be passed between
 * Android components; the check flag is local selection state that is neither parcelled nor
 * serialized.
 */
package com.xx.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class ImageAppDto implements Parcelable{
    private String url;
    private String sourceUrl;
    /**
     * Expose with both flags false keeps check out of JSON for a Gson instance that honours Expose
     * annotations; it is also left out of the parcel, so it resets to false after unparcelling.
     */
    @Expose(serialize = false, deserialize = false)
    private boolean check;

    /**
     * Reads url then sourceUrl, the same order writeToParcel writes them.
     */
    public ImageAppDto(Parcel in) {
        url = in.readString();
        sourceUrl = in.readString();
    }

    public static final Creator<ImageAppDto> CREATOR = new Creator<ImageAppDto>() {
        @Override
        public ImageAppDto createFromParcel(Parcel in) {
            return new ImageAppDto(in);
        }

        @Override
        public ImageAppDto[] newArray(int size) {
            return new ImageAppDto[size];
        }
    };

    public String getSourceUrl() {
        return sourceUrl;
    }

    public String getUrl() {
        return url;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setSourceUrl(String source_Url) {
        this.sourceUrl = source_Url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(sourceUrl);
    }
}
