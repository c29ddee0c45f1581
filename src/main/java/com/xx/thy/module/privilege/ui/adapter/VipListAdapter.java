/*
 * Binds each VipProduct to an item_vip_list_new card. The images value is passed whole to
 * PicassoImageLoader as the picture source, and the title and description fill the two text views.
 * No state is kept outside the list given to the base class.
 */
package com.xx.thy.module.privilege.ui.adapter;

import androidx.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.lib.utils.PicassoImageLoader;
import com.xx.thy.R;
import com.xx.thy.module.privilege.bean.VipProduct;

import java.util.List;

public class VipListAdapter extends BaseQuickAdapter<VipProduct, BaseViewHolder> {

    public VipListAdapter(@Nullable List<VipProduct> data) {
        super(R.layout.item_vip_list_new, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipProduct item) {
        String images = item.getImages();
        PicassoImageLoader.loadImage(images, (ImageView) helper.getView(R.id.iv));
        helper.setText(R.id.tv_vip_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getDescription());
    }
}
