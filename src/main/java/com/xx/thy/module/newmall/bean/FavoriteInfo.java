/*
 * Holds one favorited entry with product name, price and comma-separated picture URLs, plus a
 * selection flag. getPics splits the URLs, and loadRoundPic shows the first one as a rounded
 * thumbnail.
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

public class FavoriteInfo {

    public String createTime;
    public String description;
    public int dr;
    public long favoriteId;
    public long pkId;
    public double price;
    public String productName;
    public String productPic;
    public int rank;
    public int status;
    public int type;
    public String updateTime;
    public long userId;

    public boolean isSelected; //选择状态

    /**
     * Returns a new modifiable list; a null or empty productPic gives an empty list.
     */
    public List<String> getPics() {
        List<String> pics = new ArrayList<>();
        if (TextUtils.isEmpty(productPic))
            return pics;
        pics.addAll(Arrays.asList(productPic.split(",")));
        return pics;
    }

    /**
     * Does nothing when there is no picture. Otherwise it center-crops first and then rounds the
     * corners by UIUtils.dip2px(3), the same as CartInfo.loadRoundPic.
     */
    public void loadRoundPic(Context context, ImageView imageView) {
        List<String> pics = getPics();
        if (pics.isEmpty())
            return;
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(UIUtils.dip2px(3)));
        Glide.with(context).load(pics.get(0)).apply(options).into(imageView);
    }
}
