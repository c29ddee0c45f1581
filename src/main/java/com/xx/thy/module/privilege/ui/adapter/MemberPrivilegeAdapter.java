/*
 * Binds each IndexSetList entry to a card in item_privilege_more. Its image URL is loaded into the
 * background view by PicassoImageLoader, and its title is set on the title text. The adapter keeps
 * no state beyond the list handed to the base class.
 */
package com.xx.thy.module.privilege.ui.adapter;

import androidx.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.lib.utils.PicassoImageLoader;
import com.xx.thy.R;
import com.xx.thy.module.start.bean.IndexSetList;

import java.util.List;

public class MemberPrivilegeAdapter extends BaseQuickAdapter<IndexSetList, BaseViewHolder> {

    public MemberPrivilegeAdapter(@Nullable List<IndexSetList> data) {
        super(R.layout.item_privilege_more, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexSetList item) {
        ImageView iv = helper.getView(R.id.iv_privilege_bgk);
        PicassoImageLoader.loadImage(item.getImage(), iv);
        helper.setText(R.id.tv_privilege_title, item.getTitle());
    }
}
