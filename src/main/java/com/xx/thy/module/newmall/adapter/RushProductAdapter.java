/*
 * Each page view is created in instantiateItem, added to the pager's container and returned as its
 * own key, then removed in destroyItem. The item list is held as given and read by position.
 */
package com.xx.thy.module.newmall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.xx.thy.R;
import com.xx.thy.module.newmall.activity.ProductDetailActivity;
import com.xx.thy.module.newmall.base.rx.RxBus;
import com.xx.thy.module.newmall.bean.MallInfo;

import java.util.List;

/**
 * The rush-sale goods as pages: picture, name and price; a tap opens the product, and its 加入购物车 posts
 * it on the RxBus (the screen opens the buy dialog).
 */
public class RushProductAdapter extends PagerAdapter {

    private final Context mContext;
    private final List<MallInfo> mMallInfos;

    public RushProductAdapter(Context context, List<MallInfo> mallInfos) {
        mContext = context;
        mMallInfos = mallInfos;
    }

    @Override
    public int getCount() {
        return mMallInfos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view is its own key object, as returned from instantiateItem.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Captured by both tap handlers, so each page keeps the item it was built for.
        final MallInfo info = mMallInfos.get(position);
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rush_product, container, false);
        Glide.with(mContext).load(info.pic).into((ImageView) view.findViewById(R.id.iv_product));
        ((TextView) view.findViewById(R.id.tv_product_name)).setText(info.name);
        ((TextView) view.findViewById(R.id.tv_price)).setText(String.format("￥%s", info.price));
        view.setOnClickListener(v -> ProductDetailActivity.toActivity(mContext, info));
        view.findViewById(R.id.iv_join_shop).setOnClickListener(v -> RxBus.getDefault().post(info));
        // Inflated without attaching, so the view must be added here before the pager can show it.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Detaches the view that instantiateItem handed back for this position.
        container.removeView((View) object);
    }
}
