/*
 * Describes one product SKU: its price, stock, spec values and pictures. From these it derives a
 * cart label and a rounded thumbnail. The spec label pairs names from attachAttr with the values
 * sp1 and sp2 and appends the quantity the caller passes in.
 */
package com.xx.thy.module.newmall.bean;

import android.content.Context;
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
 * 商品sku信息
 */
public class SKuInfo {

    /**
     * 0 marks an unset SKU; isValid relies on this default.
     */
    public int id=0;
    public int productId;
    public String skuCode;
    /**
     * Price is kept as a string, not a number.
     */
    public String price;
    public int stock;
    public String pic;
    public String attachAttr;
    public int isDelete;
    public String sp1;
    public String sp2;
    public String sp3;

    public boolean isValid() {
        return id != 0;
    }

    public String[] getAttrs(){
        if( TextUtils.isEmpty(attachAttr)){
            return new String[]{};
        }
        return attachAttr.split(",");
    }

    /**
     * attachAttr 颜色,尺码 with sp1 红, sp2 L and quantity 3 gives 颜色：红;尺码：L x3; with sp1 and sp2 both
     * empty it is just x3. Only the first two names are used and sp3 never appears.
     */
    public String getCartInfoContent(int quantity) {
        if (TextUtils.isEmpty(sp1) && TextUtils.isEmpty(sp2)) {
            return String.format("x%d", quantity);
        }

        String[] attrs = getAttrs();
        if (attrs.length == 0) {
            return String.format("x%d", quantity);
        } else if (attrs.length == 1) {
            return String.format("%s：%s x%d", attrs[0], sp1, quantity);
        } else {
            return String.format("%s：%s;%s：%s x%d", attrs[0], sp1, attrs[1], sp2, quantity);
        }
    }

    /**
     * Returns a new mutable list split on commas, empty when pic is null or empty.
     */
    public List<String> getPics() {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(pic)) {
            return list;
        }
        list.addAll(Arrays.asList(pic.split(",")));
        return list;
    }

    /**
     * Loads only the first picture with center crop and then rounded corners; no picture leaves
     * the view unchanged.
     */
    public void loadRoundPic(Context context, ImageView view) {
        List<String> pics = getPics();
        if (pics.isEmpty()) {
            return;
        }

        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(UIUtils.dip2px(3)));
        Glide.with(context).load(pics.get(0))
                .apply(options)
                .into(view);

    }
}
