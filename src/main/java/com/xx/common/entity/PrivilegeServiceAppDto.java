/*
 * Describes a privilege service for display and for passing between screens. It holds names,
 * prices as text, images, share data, like and comment counters, coupon and line-item lists, and
 * favorite and bought flags. Parcelable is implemented by hand: writeToParcel writes all twenty
 * fields in a fixed order, and the Parcel constructor reads them back in exactly that order.
 * Booleans travel as single bytes, and nested objects go through their own CREATORs. Adding or
 * moving a field means editing both methods at the same position; otherwise every later field
 * reads the wrong bytes.
 */
package com.xx.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 文件名：PrivilegeServiceAppDto
 * 文件描述：特权服务实体类
 */

public class PrivilegeServiceAppDto implements Parcelable{
    private int id;
    private String name;
    private String description;
    private String listImage;
    private String price;
    private List<String> images; //	图片列表
    private String logo;
    /**
     * Must be Parcelable, because it is written with writeParcelable and read back with
     * ShareEntity's class loader.
     */
    private ShareEntity share;
    private boolean like;
    private int likeCount;
    private int commentCount;
    private String originalPrice;
    private String subsidy;
    private int typeId;//	类型id
    /**
     * ListAppDto and ActivityCourseInfoAppDto.Item must expose CREATOR fields, which the Parcel
     * constructor uses to rebuild these two lists.
     */
    private List<ListAppDto> coupons;
    private List<ActivityCourseInfoAppDto.Item> items;
    private int lineItemCount;
    private String itemName;
    private boolean favorite; // 收藏
    private boolean buy;// 是否已购买

    public int getCommentCount() {
        return commentCount;
    }

    public List<ListAppDto> getCoupons() {
        return coupons;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public List<String> getImages() {
        return images;
    }

    public String getItemName() {
        return itemName;
    }

    public List<ActivityCourseInfoAppDto.Item> getItems() {
        return items;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getLineItemCount() {
        return lineItemCount;
    }

    public String getListImage() {
        return listImage;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getPrice() {
        return price;
    }

    public ShareEntity getShare() {
        return share;
    }

    public String getSubsidy() {
        return subsidy;
    }

    public int getTypeId() {
        return typeId;
    }

    public boolean isBuy() {
        return buy;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public boolean isLike() {
        return like;
    }

    public void setBuy(boolean buy) {
        this.buy = buy;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setCoupons(List<ListAppDto> coupons) {
        this.coupons = coupons;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItems(List<ActivityCourseInfoAppDto.Item> items) {
        this.items = items;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setLineItemCount(int lineItemCount) {
        this.lineItemCount = lineItemCount;
    }

    public void setListImage(String listImage) {
        this.listImage = listImage;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setShare(ShareEntity share) {
        this.share = share;
    }

    public void setSubsidy(String subsidy) {
        this.subsidy = subsidy;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.listImage);
        // images is written before price, although price is declared first. The constructor
        // mirrors this order, so keep the two in step.
        dest.writeStringList(this.images);
        dest.writeString(this.price);
        dest.writeString(this.logo);
        // writeParcelable records the class name before the object's data, so reading it back
        // needs a class loader that can find ShareEntity.
        dest.writeParcelable(this.share, flags);
        // Each boolean is encoded as one byte, 1 for true and 0 for false. The constructor turns
        // any non-zero byte back into true.
        dest.writeByte(this.like ? (byte) 1 : (byte) 0);
        dest.writeInt(this.likeCount);
        dest.writeInt(this.commentCount);
        dest.writeString(this.originalPrice);
        dest.writeString(this.subsidy);
        dest.writeInt(this.typeId);
        // writeTypedList writes the size and then each element through its own writeToParcel. A
        // null list is written as a marker that createTypedArrayList turns back into null.
        dest.writeTypedList(this.coupons);
        dest.writeTypedList(this.items);
        dest.writeInt(this.lineItemCount);
        dest.writeString(this.itemName);
        dest.writeByte(this.favorite ? (byte) 1 : (byte) 0);
        dest.writeByte(this.buy ? (byte) 1 : (byte) 0);
    }

    /**
     * No-arg constructor for building an instance and filling it through setters.
     */
    public PrivilegeServiceAppDto() {
    }

    public PrivilegeServiceAppDto(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.description = in.readString();
        this.listImage = in.readString();
        this.images = in.createStringArrayList();
        this.price = in.readString();
        this.logo = in.readString();
        // The class loader resolves the class name that writeParcelable stored, and a share
        // written as null comes back null.
        this.share = in.readParcelable(ShareEntity.class.getClassLoader());
        this.like = in.readByte() != 0;
        this.likeCount = in.readInt();
        this.commentCount = in.readInt();
        this.originalPrice = in.readString();
        this.subsidy = in.readString();
        this.typeId = in.readInt();
        // Each element type's CREATOR builds the list items. A list written as null comes back
        // null, not empty.
        this.coupons = in.createTypedArrayList(ListAppDto.CREATOR);
        this.items = in.createTypedArrayList(ActivityCourseInfoAppDto.Item.CREATOR);
        this.lineItemCount = in.readInt();
        this.itemName = in.readString();
        this.favorite = in.readByte() != 0;
        this.buy = in.readByte() != 0;
    }

    public static final Creator<PrivilegeServiceAppDto> CREATOR = new Creator<PrivilegeServiceAppDto>() {
        @Override
        public PrivilegeServiceAppDto createFromParcel(Parcel source) {
            return new PrivilegeServiceAppDto(source);
        }

        @Override
        public PrivilegeServiceAppDto[] newArray(int size) {
            return new PrivilegeServiceAppDto[size];
        }
    };
}
