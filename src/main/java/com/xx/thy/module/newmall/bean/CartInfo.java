/*
 * Represents one cart line: a product SKU with quantity, prices kept as strings, spec values sp1
 * to sp3, freight, and two UI flags for selection and edit mode. getAttrs and getPics split the
 * comma-joined attachAttr and productPic. getCartInfoContent pairs the first two attribute names
 * with sp1 and sp2 for display, and the load methods show the first picture in an ImageView
 * through Glide. Every field, including the UI flags and singlePrice, is parceled in an order
 * shared by writeToParcel and the Parcel constructor.
 */
package com.xx.thy.module.newmall.bean;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.xx.thy.module.newmall.base.util.UIUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 购物车
 */
public class CartInfo implements Parcelable {
    public long id;
    public long productId;
    public int skuId;
    public int userId;
    public int quantity;
    public String price;//购物车单品所有价格 由于后台接收不支持BigDecimal
    private String singlePrice;//单价不变
    public String productPic;
    public String productName;
    public String sp1;
    public String sp2;
    public String sp3;
    public String productSubTitle;
    public String attachAttr;
    public int productCategoryId;
    public String productCategoryName;
    public String createTime;
    public String updateTime;
    public String userNickname;
    public String originPrice; //会员原价
    public String newcomerPrice; //新用户或新品券
    public int isForNewcomer; //0 否 1.表示该商品可用作满减券
    public double freightPrice; //运费金额
    /**
     * 自定义选择标识
     */
    public boolean isChildSelected;
    /**
     * 自定义是否在编辑状态
     */
    public boolean isEditing;

    /**
     * True only when isForNewcomer is 1; any other value, including an unset 0, gives false.
     */
    public boolean isForNew() {
        return isForNewcomer == 1;
    }

    /**
     * Uses an exact double comparison, so an unset freightPrice (0.0) counts as free while 0.01
     * does not.
     */
    public boolean isFreeFreight() {
        return freightPrice == 0;
    }

    /**
     * Returns the stored price text; String.valueOf turns a null price into "null".
     */
    public String getTotalPrice() {
        return String.valueOf(price);
    }

    /**
     * Shows only the quantity, for example "x3", when sp1 and sp2 are both empty or when there are
     * no attribute names. With one name, e.g. "Color" and sp1 "Red", the result is "Color：Red ".
     * With two or more names, only the first two are used: attachAttr "Color,Size", sp1 "Red" and
     * sp2 "L" give "Color：Red;Size：L ".
     */
    public String getCartInfoContent() {
        if (TextUtils.isEmpty(sp1) && TextUtils.isEmpty(sp2)) {
            return String.format("x%d", quantity);
        }
        String[] attrs = getAttrs();
        if (attrs.length == 0) {
            return String.format("x%d", quantity);
        } else if (attrs.length == 1) {
            return String.format("%s：%s ", attrs[0], sp1);
        }
        return String.format("%s：%s;%s：%s ", attrs[0], sp1, attrs[1], sp2);

    }

    /**
     * Splits attachAttr on commas, and a null or empty value yields an empty array. String.split
     * drops trailing empty pieces, so "A,B," gives two names.
     */
    public String[] getAttrs() {
        if (TextUtils.isEmpty(attachAttr))
            return new String[]{};
        return attachAttr.split(",");
    }

    /**
     * Returns a new modifiable list on every call, e.g. "a.jpg,b.jpg" gives two URLs. A null or
     * empty productPic gives an empty list.
     */
    public List<String> getPics() {
        List<String> pics = new ArrayList<>();
        if (TextUtils.isEmpty(productPic))
            return pics;
        pics.addAll(Arrays.asList(productPic.split(",")));
        return pics;
    }

    /**
     * Loads only the first picture; with no pictures the ImageView is left untouched.
     */
    public void loadPic(Context context, ImageView imageView) {
        List<String> pics = getPics();
        if (pics.isEmpty())
            return;
        Glide.with(context).load(pics.get(0)).into(imageView);
    }

    /**
     * Like loadPic, but center-crops to fill the view first and then rounds the corners by
     * UIUtils.dip2px(3), so the rounding applies to the cropped image.
     */
    public void loadRoundPic(Context context, ImageView imageView) {
        List<String> pics = getPics();
        if (pics.isEmpty())
            return;
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(UIUtils.dip2px(3)));
        Glide.with(context).load(pics.get(0)).apply(options).into(imageView);
    }


    public CartInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.productId);
        dest.writeInt(this.skuId);
        dest.writeInt(this.userId);
        dest.writeInt(this.quantity);
        dest.writeString(this.price);
        dest.writeString(this.originPrice);
        dest.writeString(this.sp1);
        dest.writeString(this.sp2);
        dest.writeString(this.sp3);
        dest.writeString(this.productPic);
        dest.writeString(this.productName);
        dest.writeString(this.productSubTitle);
        dest.writeString(this.userNickname);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
        dest.writeDouble(this.freightPrice);
        dest.writeInt(this.productCategoryId);
        dest.writeString(this.productCategoryName);
        dest.writeString(this.singlePrice);
        dest.writeByte(this.isChildSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isEditing ? (byte) 1 : (byte) 0);
        dest.writeString(this.attachAttr);
        dest.writeString(this.newcomerPrice);
        dest.writeInt(this.isForNewcomer);


    }

    /**
     * Mirrors writeToParcel; any nonzero byte reads back as true.
     */
    protected CartInfo(Parcel in) {
        this.id = in.readLong();
        this.productId = in.readLong();
        this.skuId = in.readInt();
        this.userId = in.readInt();
        this.quantity = in.readInt();
        this.price = in.readString();
        this.originPrice = in.readString();
        this.sp1 = in.readString();
        this.sp2 = in.readString();
        this.sp3 = in.readString();
        this.productPic = in.readString();
        this.productName = in.readString();
        this.productSubTitle = in.readString();
        this.userNickname = in.readString();
        this.createTime = in.readString();
        this.updateTime = in.readString();
        this.freightPrice = in.readDouble();
        this.productCategoryId = in.readInt();
        this.productCategoryName = in.readString();
        this.singlePrice = in.readString();
        this.isChildSelected = in.readByte() != 0;
        this.isEditing = in.readByte() != 0;
        this.attachAttr = in.readString();
        this.newcomerPrice = in.readString();
        this.isForNewcomer = in.readInt();


    }

    public static final Creator<CartInfo> CREATOR = new Creator<CartInfo>() {
        @Override
        public CartInfo createFromParcel(Parcel source) {
            return new CartInfo(source);
        }

        @Override
        public CartInfo[] newArray(int size) {
            return new CartInfo[size];
        }
    };
}
