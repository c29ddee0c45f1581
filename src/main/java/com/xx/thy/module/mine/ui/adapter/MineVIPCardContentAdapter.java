package com.xx.thy.module.mine.ui.adapter;

import androidx.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.lib.utils.PicassoImageLoader;
import com.xx.thy.R;
import com.xx.thy.module.start.bean.IndexSetList;

import java.util.List;

/**
 * Shows VIP card content items as an image and a title.
 */
public class MineVIPCardContentAdapter extends BaseQuickAdapter<IndexSetList, BaseViewHolder> {

    public MineVIPCardContentAdapter(@Nullable List<IndexSetList> data) {
        super(R.layout.item_vip_card_content, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexSetList item) {
        ImageView imageView = helper.getView(R.id.iv_content);
        // The image field is comma-separated; only the first entry loads, e.g. "a.jpg,b.jpg" gives
        // "a.jpg", and a value without commas is used whole.
        PicassoImageLoader.loadImage(item.getImage().split(",")[0], imageView);
        helper.setText(R.id.tv_content, item.getTitle());
    }
}
