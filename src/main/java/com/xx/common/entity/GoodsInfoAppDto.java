/*
 * Extends the basic goods record with detail data: image lists, tags, freight price, category,
 * unit, share info, flags, SKUs, coupons and recommended goods. Parcelling is layered: the Parcel
 * constructor and writeToParcel first hand the inherited fields to GoodsAppDto, then move this
 * class's own fields in one shared order. Of these fields, only sale, favorite, images, topImages,
 * tags, freightPrice, categoryName, unit, share, down, club and recommends are parcelled. As a
 * result, attributes, coupons, params and skus are null in an instance rebuilt from a Parcel.
 */
package com.xx.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

public class GoodsInfoAppDto extends GoodsAppDto implements Parcelable {

    private List<GoodsAttributeAppDto> attributes;

    private String                     categoryName;

    private boolean                    club;

    private List<ListAppDto>          coupons;

    private boolean                    down;

    private boolean                    favorite;

    private String                     freightPrice;

    private List<String>                 images;

    private List<KeyValueAppDto<String, String>> params;

    private List<GoodsAppDto>          recommends;

    private int                        sale;

    private ShareEntity                share;

    /**
     * Keyed by String; the map and its values come only from setters or JSON, never from a Parcel.
     */
    private Map<String, GoodsSKUAppDto> skus;

    private List<String>                 tags;

    private List<String>                 topImages;

    private String                     unit;

    public GoodsInfoAppDto(Parcel in){
        // super(in) must run first so the parent consumes its own fields before this class reads
        // sale and the rest.
        super(in);
        sale = in.readInt();
        favorite = in.readByte() != 0;
        // createStringArrayList pairs with writeStringList and returns null when a null list was
        // written.
        images = in.createStringArrayList();
        topImages = in.createStringArrayList();
        tags = in.createStringArrayList();
        freightPrice = in.readString();
        categoryName = in.readString();
        unit = in.readString();
        // Passes ShareEntity's class loader so readParcelable can resolve the class name that
        // writeParcelable recorded.
        share = in.readParcelable(ShareEntity.class.getClassLoader());
        down = in.readByte() != 0;
        club = in.readByte() != 0;
        // Each entry is rebuilt through GoodsAppDto.CREATOR, so recommends comes back as
        // GoodsAppDto objects.
        recommends = in.createTypedArrayList(GoodsAppDto.CREATOR);
    }

    /**
     * Needed for plain construction because the Parcel constructor suppresses Java's implicit
     * default one.
     */
    public GoodsInfoAppDto(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields go first, mirroring super(in) in the Parcel constructor; the two sequences
        // must stay in step field for field.
        super.writeToParcel(dest,flags);
        dest.writeInt(sale);
        dest.writeByte((byte) (favorite ? 1 : 0));
        dest.writeStringList(images);
        dest.writeStringList(topImages);
        dest.writeStringList(tags);
        dest.writeString(freightPrice);
        dest.writeString(categoryName);
        dest.writeString(unit);
        // Records the share object's class name before its contents; a null share reads back as
        // null.
        dest.writeParcelable(share, flags);
        dest.writeByte((byte) (down ? 1 : 0));
        dest.writeByte((byte) (club ? 1 : 0));
        dest.writeTypedList(recommends);
    }

    /**
     * This CREATOR hides GoodsAppDto.CREATOR, so a Parcel asked for a GoodsInfoAppDto builds the
     * subclass through the constructor above.
     */
    public static final Parcelable.Creator<GoodsInfoAppDto> CREATOR = new Parcelable.Creator<GoodsInfoAppDto>() {
        @Override
        public GoodsInfoAppDto createFromParcel(Parcel in) {
            return new GoodsInfoAppDto(in);
        }

        @Override
        public GoodsInfoAppDto[] newArray(int size) {
            return new GoodsInfoAppDto[size];
        }
    };



    public List<GoodsAttributeAppDto> getAttributes() {
        return attributes;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<ListAppDto> getCoupons() {
        return coupons;
    }

    public String getFreightPrice() {
        return freightPrice;
    }

    public List<String> getImages() {
        return images;
    }

    public List<KeyValueAppDto<String, String>> getParams() {
        return params;
    }

    public List<GoodsAppDto> getRecommends() {
        return recommends;
    }

    public int getSale() {
        return sale;
    }

    public ShareEntity getShare() {
        return share;
    }

    public Map<String, GoodsSKUAppDto> getSkus() {
        return skus;
    }

    public List<String> getTags() {
        return tags;
    }

    public List<String> getTopImages() {
        return topImages;
    }

    public String getUnit() {
        return unit;
    }

    public boolean isClub() {
        return club;
    }

    public boolean isDown() {
        return down;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setAttributes(List<GoodsAttributeAppDto> attributes) {
        this.attributes = attributes;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setClub(boolean club) {
        this.club = club;
    }

    public void setCoupons(List<ListAppDto> coupons) {
        this.coupons = coupons;
    }

    public void setDown(boolean down) {
        this.down = down;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setFreightPrice(String freightPrice) {
        this.freightPrice = freightPrice;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setParams(List<KeyValueAppDto<String, String>> params) {
        this.params = params;
    }

    public void setRecommends(List<GoodsAppDto> recommends) {
        this.recommends = recommends;
    }

    public void setSale(int sale) {
        this.sale = sale;
    }

    public void setShare(ShareEntity share) {
        this.share = share;
    }

    public void setSkus(Map<String, GoodsSKUAppDto> skus) {
        this.skus = skus;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setTopImages(List<String> topImages) {
        this.topImages = topImages;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }



}
