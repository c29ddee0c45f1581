/*
 * Holds hotel detail data such as address, images, phone, room and bed text, price strings and
 * share data, on top of the fields inherited from HotelAppDto, and carries it between Android
 * components in a Parcel. The Parcel constructor lets the superclass read its part first, then
 * reads each field in the same order writeToParcel writes them, so the two must always change
 * together. latitude, longitude, moneys and appointPolicy's neighbours are set only through
 * setters, and latitude, longitude and moneys are never parcelled, so after a round trip they come
 * back null. CREATOR is how Android rebuilds single instances and arrays from a Parcel.
 */
package com.xx.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class HotelInfoAppDto extends HotelAppDto implements Parcelable {
    
    /**
     * latitude and longitude are not written to or read from the parcel, so an unparcelled copy
     * has them null even if the sender set them.
     */
    private BigDecimal latitude;
    private BigDecimal longitude;
    private String address;             //酒店详细地址
    private List<String> images;        //酒店图片
    private String info;
    private String reservePhone;
    private String bedCount;
    /**
     * moneys is not parcelled either; it survives only within the same object, not across a Parcel
     * round trip.
     */
    private Map<Long, String> moneys;
    private String roomSize;
    private String roomName;
    private String bedInfo;
    private ShareEntity share;
    /**
     * Parcelled as a single byte, 1 for true and 0 for false; any nonzero byte reads back as true.
     */
    private boolean updateMoney;

    public String getRoomDescription() {
        return roomDescription;
    }

    public void setRoomDescription(String roomDescription) {
        this.roomDescription = roomDescription;
    }

    /**
     * Declared after its accessors but still parcelled, between updateMoney and sumPrice.
     */
    private String roomDescription;

    private String sumPrice;    //总价(例如：￥638.0)

    private String appointPolicy;

    public String getAppointPolicy() {
        return appointPolicy;
    }

    public void setAppointPolicy(String appointPolicy) {
        this.appointPolicy = appointPolicy;
    }

    public HotelInfoAppDto() {
        super();
    }

    /**
     * super(parcel) must run first because the superclass wrote its fields at the start of the
     * stream. Each read below must sit at the same position as its write: swapping roomSize and
     * roomName here but not in writeToParcel would put each value into the other field.
     */
    public HotelInfoAppDto(Parcel parcel) {
        super(parcel);
        address = parcel.readString();
        info = parcel.readString();
        // createStringArrayList gives back null when a null list was written, otherwise a new
        // ArrayList.
        images = parcel.createStringArrayList();
        reservePhone = parcel.readString();
        bedCount = parcel.readString();
        roomSize = parcel.readString();
        roomName = parcel.readString();
        bedInfo = parcel.readString();
        // ShareEntity's class loader is used to find its CREATOR; a null share written by
        // writeParcelable reads back as null.
        share = parcel.readParcelable(ShareEntity.class.getClassLoader());
        updateMoney = parcel.readByte() != 0;
        roomDescription = parcel.readString();
        sumPrice = parcel.readString();//总价
        appointPolicy = parcel.readString();
    }

    /**
     * Required by Parcelable: createFromParcel delegates to the Parcel constructor, and newArray
     * returns an array of the given size filled with nulls.
     */
    public static final Creator<HotelInfoAppDto> CREATOR = new Creator<HotelInfoAppDto>() {
        @Override
        public HotelInfoAppDto createFromParcel(Parcel in) {
            return new HotelInfoAppDto(in);
        }

        @Override
        public HotelInfoAppDto[] newArray(int size) {
            return new HotelInfoAppDto[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public String getBedCount() {
        return bedCount;
    }

    public String getBedInfo() {
        return bedInfo;
    }

    public List<String> getImages() {
        return images;
    }

    public String getInfo() {
        return info;
    }

    public BigDecimal getLatitude() {
        return latitude;
    }

    public BigDecimal getLongitude() {
        return longitude;
    }

    public Map<Long, String> getMoneys() {
        return moneys;
    }

    public String getReservePhone() {
        return reservePhone;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomSize() {
        return roomSize;
    }

    public ShareEntity getShare() {
        return share;
    }

    public boolean isUpdateMoney() {
        return updateMoney;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBedCount(String bedCount) {
        this.bedCount = bedCount;
    }

    public void setBedInfo(String bedInfo) {
        this.bedInfo = bedInfo;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setLatitude(BigDecimal latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(BigDecimal longitude) {
        this.longitude = longitude;
    }

    public void setMoneys(Map<Long, String> moneys) {
        this.moneys = moneys;
    }

    public void setReservePhone(String reservePhone) {
        this.reservePhone = reservePhone;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRoomSize(String roomSize) {
        this.roomSize = roomSize;
    }

    public void setShare(ShareEntity share) {
        this.share = share;
    }

    public void setUpdateMoney(boolean updateMoney) {
        this.updateMoney = updateMoney;
    }

    public String getSumPrice() {
        return sumPrice;
    }

    public void setSumPrice(String sumPrice) {
        this.sumPrice = sumPrice;
    }


    @Override
    public int describeContents() {
        // 0 means the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes first so that super(parcel) in the Parcel constructor reads the
        // same prefix back.
        super.writeToParcel(dest, flags);
        dest.writeString(address);
        dest.writeString(info);
        dest.writeStringList(images);
        dest.writeString(reservePhone);
        dest.writeString(bedCount);
        dest.writeString(roomSize);
        dest.writeString(roomName);
        dest.writeString(bedInfo);
        dest.writeParcelable(share, flags);
        dest.writeByte((byte) (updateMoney ? 1 : 0));
        dest.writeString(roomDescription);
        dest.writeString(sumPrice);
        dest.writeString(appointPolicy);
    }


}
