/*
 * Holds one mall order as decoded data, with the display text derived from it, and passes it
 * between Android components as a Parcelable. Small switch methods turn the numeric codes in
 * status, payType, billStatus and offlineDelivery into Chinese labels or flags. Each order owns a
 * list of OrderItemsInfo lines. Each line formats its spec text and loads its first product
 * picture with Glide. Both classes serialize by writing fields in a fixed order and reading them
 * back in the same order in the Parcel constructor, so the two sequences must change together.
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

public class OrderInfo implements Parcelable {

    public long id;
    public int userId;
    public String username;
    public double totalAmount;
    public double payAmount;
    public double freightAmount;
    public int payType;
    public int sourceType;
    public int status;
    public int orderType;
    public int autoConfirmDay;
    public String billNo;
    public String billType;
    public String billHeader;
    public String billHeaderType;
    public String billTaxNo;
    public String billContent;
    public String billRemark;
    public String billReceiverPhone;
    public String billReceiverEmail;
    public String billReceiverAddress;
    public String receiverName;
    public String receiverPhone;
    public String receiverProvince;
    public String receiverCity;
    public String receiverDistrict;
    public String receiverStreet;
    public String cancelReason;
    //退货原因
    public String returnNote;
    public String receiverDetailAddress;
    public String remark;
    public int confirmStatus;
    public int deleteStatus;
    public String paymentTime;
    public String payTrancNumber;
    public String deliveryTime;
    public String receiveTime;
    public String commentTime;
    public String createTime;
    public String updateTime;
    public int flyTicketId;
    public int remainCancelSeconds;
    /**
     * Only the value 1 counts as offline in isOffline; any other value, including 0, reads as not
     * offline.
     */
    public int offlineDelivery;
    /**
     * Although declared here, it is parceled right after billReceiverAddress, not in declaration
     * order.
     */
    public int billStatus;
    /**
     * Parceled with writeParcelable, so it may be null; it is read back through AirOrderInfo's
     * class loader.
     */
    public AirOrderInfo flyTicketData;
    /**
     * Parceled as a typed list; writeTypedList and createTypedArrayList carry a null list through
     * as null.
     */
    public List<OrderItemsInfo> orderItems;

    public boolean isOffline() {
        return offlineDelivery == 1;
    }

    /**
     * Maps status to a label; codes 1 and 2 share the same label and -1 has its own. Any other
     * code falls through with the raw number appended, so status 7 gives 未知状态7.
     */
    public String getStatusText() {
        switch (status) {
            case 0:
                return "等待付款";
            case 1:
            case 2:
                return "待收货";
            case 3:
                return "已完成";
            case 4:
                return "已关闭";
            case 5:
                return "待出行";
            case -1:
                return "查询中";
            default:
                return "未知状态" + status;
        }
    }

    /**
     * Returns a payment-method label rather than the int field; -1 means not paid. Unlisted codes
     * append the number, so 3 yields 其他支付3.
     */
    public String getPayType() {
        switch (payType) {
            case -1:
                return "未支付";
            case 0:
                return "微信支付";
            case 1:
                return "支付宝支付";
            case 2:
                return "银联支付";
            default:
                return "其他支付" + payType;
        }
    }

    /**
     * True in exactly the case where getStatusText returns the awaiting-payment label, status 0.
     */
    public boolean isUnPay() {
        return status == 0;
    }

    /**
     * Only 0, 1 and 2 get distinct labels; -1 and every other value return the same
     * apply-for-invoice label.
     */
    public String getBillStatus() {
        switch (billStatus) {
            case 0:
                return "申请中";
            case 1:
                return "已处理";
            case 2:
                return "已取消";
            case -1:
                return "申请发票";
            default:
                return "申请发票";
        }
    }

    /**
     * Prefixes the receiver label; string concatenation renders a null receiverName as the text
     * null.
     */
    public String getReceiverName() {
        return "收货人：" + receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    /**
     * Joins the five address parts after the address label in province, city, district, street,
     * detail order, with no separators between them.
     */
    public String getReceiverFullAddress() {
        return "收货地址：" + receiverProvince + receiverCity + receiverDistrict + receiverStreet + receiverDetailAddress;
    }


    /**
     * One product line of an order, also reused by ReturnApplyInfo for its items.
     */
    public static class OrderItemsInfo implements Parcelable {

        public long id;
        public long orderId;
        public long productId;
        public String productPic;
        public String productName;
        public String productBrand;
        public double productPrice;
        public int productQuantity;
        public int productSkuId;
        public String productSkuCode;
        public int productCategoryId;
        public String productCategoryName;
        public String sp1;
        public String sp2;
        public String sp3;
        public String deliveryCompany;
        public String deliverySn;
        public String attachAttr;

        /**
         * Not written by writeToParcel, so an item rebuilt from a Parcel always has this field
         * null; it must be set again after crossing components.
         */
        public ExpressInfo.ExpressStatusInfo mExpressStatusInfo;


        /**
         * Picks the first non-empty value of category name and brand, else the fixed 其他 label;
         * TextUtils.isEmpty treats null and empty the same.
         */
        public String getTag() {
            if (!TextUtils.isEmpty(productCategoryName)) {
                return productCategoryName;
            }
            if (!TextUtils.isEmpty(productBrand)) {
                return productBrand;
            }
            return "其他";
        }

        /**
         * Shows only the quantity when no spec applies, so quantity 2 gives x2. Once sp1 or sp2 is
         * set and attachAttr names attributes, the result lists specs without the quantity:
         * attachAttr 颜色,尺码 with sp1 红 and sp2 L gives 颜色：红;尺码：L followed by a space.
         */
        public String getCartInfoContent() {
            if (TextUtils.isEmpty(sp1) && TextUtils.isEmpty(sp2)) {
                return String.format("x%d", productQuantity);
            }

            // Attribute names come from attachAttr and are paired by position with sp1 and sp2.
            String[] attrs = getAttrs();
            // Specs are set but no attribute names exist, so it falls back to the quantity form.
            if (attrs.length == 0) {
                return String.format("x%d", productQuantity);
            } else if (attrs.length == 1) {
                return String.format("%s：%s ", attrs[0], sp1);
            } else {
                return String.format("%s：%s;%s：%s ", attrs[0], sp1, attrs[1], sp2);
            }
        }

        /**
         * A null or empty attachAttr yields an empty array rather than one empty element.
         * String.split also drops trailing empty pieces, so a,b, gives two names.
         */
        public String[] getAttrs() {
            if( TextUtils.isEmpty(attachAttr)){
                return new String[]{};
            }
            return attachAttr.split(",");
        }

        /**
         * Builds a fresh mutable list of comma-separated picture URLs, empty when productPic is
         * null or empty, so callers may change it freely.
         */
        public List<String> getPics() {
            List<String> list = new ArrayList<>();
            if (TextUtils.isEmpty(productPic)) {
                return list;
            }
            list.addAll(Arrays.asList(productPic.split(",")));
            return list;
        }

        /**
         * Loads only the first picture, so productPic u1,u2 loads u1. With no picture the view is
         * left untouched and keeps whatever it showed before.
         */
        public void loadPic(Context context, ImageView view) {
            List<String> pics = getPics();
            if (pics.isEmpty()) {
                return;
            }
            Glide.with(context).load(pics.get(0))
                    .into(view);
        }

        public void loadRoundPic(Context context, ImageView view) {
            List<String> pics = getPics();
            if (pics.isEmpty()) {
                return;
            }

            // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image
            // that fills the view; the radius comes from UIUtils.dip2px(3).
            RequestOptions options = new RequestOptions()
                    .transform(new CenterCrop(), new RoundedCorners(UIUtils.dip2px(3)));
            Glide.with(context).load(pics.get(0))
                    .apply(options)
                    .into(view);

        }

        public OrderItemsInfo() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Field order here must match the Parcel constructor exactly; mExpressStatusInfo is
            // left out.
            dest.writeLong(this.id);
            dest.writeLong(this.orderId);
            dest.writeLong(this.productId);
            dest.writeString(this.productPic);
            dest.writeString(this.productName);
            dest.writeString(this.productBrand);
            dest.writeDouble(this.productPrice);
            dest.writeInt(this.productQuantity);
            dest.writeInt(this.productSkuId);
            dest.writeString(this.productSkuCode);
            dest.writeInt(this.productCategoryId);
            dest.writeString(this.productCategoryName);
            dest.writeString(this.sp1);
            dest.writeString(this.sp2);
            dest.writeString(this.sp3);
            dest.writeString(this.deliveryCompany);
            dest.writeString(this.deliverySn);
            dest.writeString(this.attachAttr);
        }

        /**
         * Reads in the same order writeToParcel writes; a new field must go at the same position
         * in both.
         */
        protected OrderItemsInfo(Parcel in) {
            this.id = in.readLong();
            this.orderId = in.readLong();
            this.productId = in.readLong();
            this.productPic = in.readString();
            this.productName = in.readString();
            this.productBrand = in.readString();
            this.productPrice = in.readDouble();
            this.productQuantity = in.readInt();
            this.productSkuId = in.readInt();
            this.productSkuCode = in.readString();
            this.productCategoryId = in.readInt();
            this.productCategoryName = in.readString();
            this.sp1 = in.readString();
            this.sp2 = in.readString();
            this.sp3 = in.readString();
            this.deliveryCompany = in.readString();
            this.deliverySn = in.readString();
            this.attachAttr = in.readString();
        }

        /**
         * Used by createTypedArrayList in OrderInfo and ReturnApplyInfo to rebuild item lists.
         */
        public static final Parcelable.Creator<OrderItemsInfo> CREATOR = new Parcelable.Creator<OrderItemsInfo>() {
            @Override
            public OrderItemsInfo createFromParcel(Parcel source) {
                return new OrderItemsInfo(source);
            }

            @Override
            public OrderItemsInfo[] newArray(int size) {
                return new OrderItemsInfo[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order runs through the scalars, then the invoice fields ending with billStatus, then
        // the receiver and time strings, then orderItems, flyTicketData and three trailing ints.
        // The constructor below reads in this exact sequence.
        dest.writeLong(this.id);
        dest.writeInt(this.userId);
        dest.writeString(this.username);
        dest.writeDouble(this.totalAmount);
        dest.writeDouble(this.payAmount);
        dest.writeDouble(this.freightAmount);
        dest.writeInt(this.payType);
        dest.writeInt(this.sourceType);
        dest.writeInt(this.status);
        dest.writeInt(this.orderType);
        dest.writeInt(this.autoConfirmDay);
        dest.writeString(this.billNo);
        dest.writeString(this.billType);
        dest.writeString(this.billHeader);
        dest.writeString(this.billHeaderType);
        dest.writeString(this.billTaxNo);
        dest.writeString(this.billContent);
        dest.writeString(this.billRemark);
        dest.writeString(this.billReceiverPhone);
        dest.writeString(this.billReceiverEmail);
        dest.writeString(this.billReceiverAddress);
        dest.writeInt(this.billStatus);
        dest.writeString(this.receiverName);
        dest.writeString(this.receiverPhone);
        dest.writeString(this.receiverProvince);
        dest.writeString(this.receiverCity);
        dest.writeString(this.receiverDistrict);
        dest.writeString(this.receiverStreet);
        dest.writeString(this.cancelReason);
        dest.writeString(this.returnNote);
        dest.writeString(this.receiverDetailAddress);
        dest.writeString(this.remark);
        dest.writeInt(this.confirmStatus);
        dest.writeInt(this.deleteStatus);
        dest.writeString(this.paymentTime);
        dest.writeString(this.payTrancNumber);
        dest.writeString(this.deliveryTime);
        dest.writeString(this.receiveTime);
        dest.writeString(this.commentTime);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
        // writeTypedList writes each item through OrderItemsInfo.writeToParcel, so item express
        // status is dropped.
        dest.writeTypedList(this.orderItems);
        // The flags are passed on to the nested parcelable.
        dest.writeParcelable(this.flyTicketData, flags);
        dest.writeInt(this.flyTicketId);
        dest.writeInt(this.remainCancelSeconds);
        dest.writeInt(this.offlineDelivery);
    }

    public OrderInfo() {
    }

    /**
     * Unlike the no-arg constructor, this one restores every parceled field. An order mismatch
     * with writeToParcel would shift values into the wrong fields.
     */
    protected OrderInfo(Parcel in) {
        this.id = in.readLong();
        this.userId = in.readInt();
        this.username = in.readString();
        this.totalAmount = in.readDouble();
        this.payAmount = in.readDouble();
        this.freightAmount = in.readDouble();
        this.payType = in.readInt();
        this.sourceType = in.readInt();
        this.status = in.readInt();
        this.orderType = in.readInt();
        this.autoConfirmDay = in.readInt();
        this.billNo = in.readString();
        this.billType = in.readString();
        this.billHeader = in.readString();
        this.billHeaderType = in.readString();
        this.billTaxNo = in.readString();
        this.billContent = in.readString();
        this.billRemark = in.readString();
        this.billReceiverPhone = in.readString();
        this.billReceiverEmail = in.readString();
        this.billReceiverAddress = in.readString();
        this.billStatus = in.readInt();
        this.receiverName = in.readString();
        this.receiverPhone = in.readString();
        this.receiverProvince = in.readString();
        this.receiverCity = in.readString();
        this.receiverDistrict = in.readString();
        this.receiverStreet = in.readString();
        this.cancelReason = in.readString();
        this.returnNote = in.readString();
        this.receiverDetailAddress = in.readString();
        this.remark = in.readString();
        this.confirmStatus = in.readInt();
        this.deleteStatus = in.readInt();
        this.paymentTime = in.readString();
        this.payTrancNumber = in.readString();
        this.deliveryTime = in.readString();
        this.receiveTime = in.readString();
        this.commentTime = in.readString();
        this.createTime = in.readString();
        this.updateTime = in.readString();
        // Uses the item CREATOR directly, so no class loader is needed for the list.
        this.orderItems = in.createTypedArrayList(OrderInfo.OrderItemsInfo.CREATOR);
        // The AirOrderInfo class loader lets readParcelable find its CREATOR; a null written value
        // reads back as null.
        this.flyTicketData = in.readParcelable(AirOrderInfo.class.getClassLoader());
        this.flyTicketId = in.readInt();
        this.remainCancelSeconds = in.readInt();
        this.offlineDelivery = in.readInt();
    }

    public static final Parcelable.Creator<OrderInfo> CREATOR = new Parcelable.Creator<OrderInfo>() {
        @Override
        public OrderInfo createFromParcel(Parcel source) {
            return new OrderInfo(source);
        }

        @Override
        public OrderInfo[] newArray(int size) {
            return new OrderInfo[size];
        }
    };
}
