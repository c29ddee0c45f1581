/*
 * Extends the activity summary with detail-page data: location and coordinates, begin and end time
 * text, organizer and club names, required and optional booking lists, info tags, coupons, images,
 * a notice, share data and a list of selectable items. Two nested classes model the parts: Item is
 * a priced, checkable option that can travel through an Android Parcel, and InfoTag is a logo,
 * name and text triple. Java serialization succeeds only if each non-null field is Serializable at
 * run time; Item and InfoTag meet this.
 */
package com.xx.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ActivityCourseInfoAppDto extends ActivityCourseAppDto implements Serializable {

    private String type;

    private List<Item> items;

    private String address;

    private List<String> topImages;

    /**
     * Coordinates are BigDecimal, so they keep the exact decimal digits they receive instead of a
     * binary double approximation.
     */
    private BigDecimal latitude;

    private BigDecimal longitude;

    private String beginTimeStr;

    private String clubName;

    private String endTimeStr;

    private List<String> bookRequired;

    private String itemName;

    private List<String> bookOptional;

    private List<InfoTag> infoTags;

    private int lineItemCount;

    public int getLineItemCount() {
        return lineItemCount;
    }

    public void setLineItemCount(int lineItemCount) {
        this.lineItemCount = lineItemCount;
    }

    public String getOrganizers() {
        return organizers;
    }

    public void setOrganizers(String organizers) {
        this.organizers = organizers;
    }

    private String organizers;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public List<InfoTag> getInfoTags() {
        return infoTags;
    }

    public void setInfoTags(List<InfoTag> infoTags) {
        this.infoTags = infoTags;
    }

    public List<String> getBookOptional() {
        return bookOptional;
    }

    public void setBookOptional(List<String> bookOptional) {
        this.bookOptional = bookOptional;
    }

    public List<String> getBookRequired() {
        return bookRequired;
    }

    public void setBookRequired(List<String> bookRequired) {
        this.bookRequired = bookRequired;
    }

    public String getClubName() {
        return clubName;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public String getBeginTimeStr() {
        return beginTimeStr;
    }

    public BigDecimal getLatitude() {
        return latitude;
    }

    public BigDecimal getLongitude() {
        return longitude;
    }

    public void setBeginTimeStr(String beginTimeStr) {
        this.beginTimeStr = beginTimeStr;
    }

    public List<String> getTopImages() {
        return topImages;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public void setLatitude(BigDecimal latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(BigDecimal longitude) {
        this.longitude = longitude;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    public void setTopImages(List<String> topImages) {
        this.topImages = topImages;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private List<String> images;

    private List<ListAppDto> coupons;

    public void setNotice(String notice) {
        this.notice = notice;
    }

    private String notice;

    public List<ListAppDto> getCoupons() {
        return coupons;
    }

    public List<String> getImages() {
        return images;
    }

    public void setCoupons(List<ListAppDto> coupons) {
        this.coupons = coupons;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getNotice() {
        return notice;
    }

    public ShareAppDto getShare() {
        return share;
    }

    public void setShare(ShareAppDto share) {
        this.share = share;
    }

    private ShareAppDto share;


    /**
     * Item is both Serializable and Parcelable. Java serialization covers all four fields, while
     * the Parcel path writes and reads them by hand in a fixed order.
     */
    public static class Item implements Serializable, Parcelable {
        private int id;

        private String name;

        private String money;

        /**
         * isChecked holds the selection state of each item, so it travels with the item in both
         * serialization forms.
         */
        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        private boolean isChecked;

        public int getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isChecked() {
            return isChecked;
        }

        /**
         * Returns 0 because the parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes id, then name, then money, then isChecked as one byte (1 for true, 0 for false).
         * Item(Parcel) must read in exactly this order, because a Parcel has no field names and a
         * reordered write would shift every later read.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeString(this.money);
            dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        }

        /**
         * The no-arg constructor leaves id at 0, the strings null and isChecked false.
         */
        public Item() {
        }

        /**
         * Mirrors writeToParcel: it reads an int, two strings, then a byte, and any nonzero byte
         * counts as checked. For example, a written true becomes byte 1 and reads back as true.
         */
        public Item(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.money = in.readString();
            this.isChecked = in.readByte() != 0;
        }

        /**
         * Android looks up this public static CREATOR field by name to rebuild Item objects from a
         * Parcel. newArray supplies typed arrays for parceled lists.
         */
        public static final Parcelable.Creator<Item> CREATOR = new Parcelable.Creator<Item>() {
            @Override
            public Item createFromParcel(Parcel source) {
                return new Item(source);
            }

            @Override
            public Item[] newArray(int size) {
                return new Item[size];
            }
        };
    }

    /**
     * InfoTag holds three strings with no checks. Unlike Item, it is only Serializable and has no
     * Parcel support of its own.
     */
    public static class InfoTag implements Serializable{
        private String logo;
        private String name;

        private String text;

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getText() {
            return text;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
