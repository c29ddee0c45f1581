/*
 * Describes one mall product and turns its raw server strings into usable values. The
 * comma-separated pic, detailPic and tag fields become lists, and the JSON param becomes ParamInfo
 * objects. The product, plus an optional SKU, can also become a CartInfo for the cart. The image
 * helpers pass Glide either the first entry of pic or mainPic, depending on the method.
 * writeToParcel and the Parcel constructor share one field order that leaves out mGson, so a
 * rebuilt instance gets a fresh Gson from its initializer.
 */
package com.xx.thy.module.newmall.bean;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xx.thy.module.newmall.base.util.UIUtils;
import com.xx.thy.module.newmall.db.UserUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class MallInfo implements Parcelable {
    public long id;
    public String brandName;
    //产品分类ID
    public int productCategoryId;
    //产品分类名字
    public String productCategoryName;
    public int productAttributeCategoryId;
    //产品名
    public String name;
    //产品图片（逗号分隔）
    public String pic;
    //删除状态
    public int deleteStatus;
    //上下架状态
    public int publishStatus;
    //新品状态
    public int recommandStatus;
    //秒杀状态
    public int rushStatus;
    //排序
    public int sort;
    //销量
    public int sale;
    //价格
    public String price;
    //划线价
    public String originalPrice;
    //描述
    public String description;
    //库存
    public int stock;
    //虚拟销售量
    public int virtualSale;
    //单位
    public String unit;
    //重量
    public int weight;
    //运费
    public double freightPrice;
    //备注
    public String note;
    //卖点标签
    public String tag;
    //详情图（多张）
    public String detailPic;
    //参数json
    public String param;
    //主图
    public String mainPic;
    //是否用于新人专享(0、不专享 1、专享)
    public int isForNewcomer;
    //新人专享价格
    public String newcomerPrice;

    /**
     * Used here only by getParamInfos to parse param; it is not written to the Parcel.
     */
    Gson mGson = new Gson();

    /**
     * Only the exact value 1 counts as newcomer-only; 0 or any other value returns false.
     */
    public boolean isForNew() {
        return isForNewcomer == 1;
    }

    /**
     * Picks a display label by priority: category name, then brand name, then the fixed "其他".
     * TextUtils.isEmpty treats null and "" alike, so a category name of "" falls through to the
     * brand.
     */
    public String getTag() {
        if (!TextUtils.isEmpty(productCategoryName)) {
            return productCategoryName;
        }

        if (!TextUtils.isEmpty(brandName)) {
            return brandName;
        }

        return "其他";
    }

    /**
     * Builds a cart entry for the given quantity. SKU data is used only when the SKU is non-null
     * and isValid() returns true; in that case price, sp1, sp2, the SKU id and attachAttr all come
     * from the SKU. Otherwise the product's own price is used and those SKU fields stay unset. The
     * remaining fields are always copied from the product, and description becomes
     * productSubTitle.
     */
    public CartInfo toCartInfo(int quantity, SKuInfo sKuInfo) {
        CartInfo cartInfo = new CartInfo();
        cartInfo.quantity = quantity;
        cartInfo.productId = id;
        // The user id is read from UserUtil at call time; the product does not store one.
        cartInfo.userId = UserUtil.getUserId();
        if (sKuInfo != null && sKuInfo.isValid()) {
            cartInfo.price = sKuInfo.price;
            cartInfo.sp1 = sKuInfo.sp1;
            cartInfo.sp2 = sKuInfo.sp2;
            cartInfo.skuId = sKuInfo.id;
            cartInfo.attachAttr = sKuInfo.attachAttr;
        } else {
            cartInfo.price = price;
        }

        cartInfo.freightPrice = freightPrice;
        cartInfo.productPic = pic;
        cartInfo.productName = name;
        cartInfo.productCategoryName = productCategoryName;
        cartInfo.productCategoryId = productCategoryId;
        cartInfo.productSubTitle = description;
        cartInfo.newcomerPrice = newcomerPrice;

        return cartInfo;
    }

    public MallInfo() {
    }

    /**
     * Splits pic on commas without trimming. "a.jpg, b.jpg" gives "a.jpg" and " b.jpg", and
     * "a.jpg,,b.jpg" gives three entries, the middle one empty. A null or empty pic gives an empty
     * list, and each call returns a new mutable list.
     */
    public List<String> getPics() {
        List<String> result = new ArrayList<>();
        if (TextUtils.isEmpty(pic)) {
            return result;
        }
        String[] strings = pic.split(",");
        result.addAll(Arrays.asList(strings));
        return result;
    }

    /**
     * Returns the first comma-separated entry of pic, so "a.jpg,b.jpg" gives "a.jpg". It falls
     * back to mainPic only when the split yields nothing, for example when pic is null, empty or
     * ",".
     */
    public String getPic() {
        List<String> pics = getPics();
        if (!pics.isEmpty()) {
          return pics.get(0);
        }
        return this.mainPic;
    }

    /**
     * Loads mainPic, not the pic list, center-cropped, with a corner radius of 3 passed through
     * UIUtils.dip2px.
     */
    public void loadRoundPic(Context context, ImageView view) {
        RequestOptions options = new RequestOptions().transform(new CenterCrop(),
                new RoundedCorners(UIUtils.dip2px(3)));
        Glide.with(context).load(mainPic).apply(options).into(view);
    }

    /**
     * Same as the overload above, except that the caller's i replaces 3 as the value passed to
     * UIUtils.dip2px.
     */
    public void loadRoundPic(Context context, ImageView view,int i) {
        RequestOptions options = new RequestOptions().transform(new CenterCrop(),
                new RoundedCorners(UIUtils.dip2px(i)));
        Glide.with(context).load(mainPic).apply(options).into(view);
    }

    /**
     * Applies the same comma-splitting rules as getPics, but to detailPic.
     */
    public List<String> getDetailPics() {
        List<String> result = new ArrayList<>();
        if (TextUtils.isEmpty(detailPic)) {
            return result;
        }
        String[] strings = detailPic.split(",");
        result.addAll(Arrays.asList(strings));

        return result;
    }

    /**
     * Wraps each comma-separated entry of tag in its own TagInfo, keeping their order; a null or
     * empty tag gives an empty list.
     */
    public List<TagInfo> getTags() {
        List<TagInfo> result = new ArrayList<>();
        if (TextUtils.isEmpty(tag)) {
            return result;
        }

        String[] strings = tag.split(",");
        for (String it : strings) {
            result.add(new TagInfo(it));
        }


        return result;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; freightPrice is the only
     * double, read between weight and note.
     */
    protected MallInfo(Parcel in) {
        this.id = in.readLong();
        this.brandName = in.readString();
        this.productCategoryId = in.readInt();
        this.productCategoryName = in.readString();
        this.productAttributeCategoryId = in.readInt();
        this.name = in.readString();
        this.pic = in.readString();
        this.deleteStatus = in.readInt();
        this.publishStatus = in.readInt();
        this.recommandStatus = in.readInt();
        this.rushStatus = in.readInt();
        this.sort = in.readInt();
        this.sale = in.readInt();
        this.price = in.readString();
        this.originalPrice = in.readString();
        this.description = in.readString();
        this.stock = in.readInt();
        this.virtualSale = in.readInt();
        this.unit = in.readString();
        this.weight = in.readInt();
        this.freightPrice = in.readDouble();
        this.note = in.readString();
        this.tag = in.readString();
        this.detailPic = in.readString();
        this.param = in.readString();
        this.mainPic = in.readString();
        this.isForNewcomer = in.readInt();
        this.newcomerPrice = in.readString();
    }


    public static final Creator<MallInfo> CREATOR = new Creator<MallInfo>() {
        @Override
        public MallInfo createFromParcel(Parcel source) {
            return new MallInfo(source);
        }

        @Override
        public MallInfo[] newArray(int size) {
            return new MallInfo[size];
        }
    };

    /**
     * Parses param as a JSON array of ParamInfo. A null or empty param returns an empty list
     * without parsing, and malformed JSON makes Gson throw.
     */
    public List<ParamInfo> getParamInfos() {
        List<ParamInfo> result = new ArrayList<>();
        if (TextUtils.isEmpty(param)) {
            return result;
        }

        result.addAll((Collection<ParamInfo>) mGson.fromJson(param, new TypeToken<List<ParamInfo>>() {
        }.getType()));

        return result;
    }

    /**
     * Joins the keys of at most the first four params, each followed by three spaces. Keys a, b,
     * c, d and e give "a   b   c   d   ", with a trailing separator, and no params gives "".
     */
    public String getParamStr() {
        StringBuilder result = new StringBuilder();
        List<ParamInfo> paramInfos = getParamInfos();
        // Math.min caps the loop, so when there are fewer than four params all of them are used
        // without indexing past the end.
        for (int i = 0; i < Math.min(4, paramInfos.size()); i++) {
            result.append(paramInfos.get(i).key);
            result.append("   ");
        }

        return result.toString();
    }


    /**
     * Unlike loadRoundPic, this uses the first pic entry. When pic is empty it returns without
     * loading, leaving the view unchanged, and it does not fall back to mainPic.
     */
    public void loadPic(Context context, ImageView view) {
        List<String> pics = getPics();
        if (pics.isEmpty()) {
            return;
        }

        RequestOptions options = new RequestOptions().transform(new CenterCrop(),
                new RoundedCorners(UIUtils.dip2px(3)));
        Glide.with(context).load(pics.get(0)).apply(options).into(view);
    }

    public static final String TAG = "MALLINFO";
    /**
     * Loads mainPic with no transform and logs the URL at error level first.
     */
    public void loadListPic(Context context, ImageView view) {

        Log.e(TAG, "loadListPic: mainPic = " +  mainPic);
        Glide.with(context).load(mainPic).into(view);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.brandName);
        dest.writeInt(this.productCategoryId);
        dest.writeString(this.productCategoryName);
        dest.writeInt(this.productAttributeCategoryId);
        dest.writeString(this.name);
        dest.writeString(this.pic);
        dest.writeInt(this.deleteStatus);
        dest.writeInt(this.publishStatus);
        dest.writeInt(this.recommandStatus);
        dest.writeInt(this.rushStatus);
        dest.writeInt(this.sort);
        dest.writeInt(this.sale);
        dest.writeString(this.price);
        dest.writeString(this.originalPrice);
        dest.writeString(this.description);
        dest.writeInt(this.stock);
        dest.writeInt(this.virtualSale);
        dest.writeString(this.unit);
        dest.writeInt(this.weight);
        dest.writeDouble(this.freightPrice);
        dest.writeString(this.note);
        dest.writeString(this.tag);
        dest.writeString(this.detailPic);
        dest.writeString(this.param);
        dest.writeString(this.mainPic);
        dest.writeInt(this.isForNewcomer);
        dest.writeString(this.newcomerPrice);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }
}
