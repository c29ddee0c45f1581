/*
 * Binds topic comments showing the name, content, like count, club name and avatar, plus a like
 * star, and registers the star area for child clicks. Besides full binds through convert, a bind
 * with payloads redraws only the star and count. updateLikeInfo redraws them directly on a bound
 * holder.
 */
package com.xx.thy.module.college.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.lib.utils.PicassoImageLoader;
import com.xx.thy.R;
import com.xx.thy.module.college.bean.TopicCommentBean;

import java.util.List;

public class TopicCommentAdapter extends BaseQuickAdapter<TopicCommentBean, BaseViewHolder> {

    private int mUserID;

    public TopicCommentAdapter(int userId, List<TopicCommentBean> data) {
        super(R.layout.item_home_topic_comment, data);
        this.mUserID = userId;
    }

    /**
     * Updates the holder bound at position in place and leaves the bean as it is; with no holder
     * on screen nothing changes. Here a count of 0 shows as 0, whereas convert and the payload
     * bind show 赞.
     */
    public void updateLikeInfo(RecyclerView recyclerView, int position, boolean like, int likeCount) {
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder instanceof BaseViewHolder) {
            BaseViewHolder helper = (BaseViewHolder) viewHolder;
            if (like) {
                helper.setImageResource(R.id.comment_iv_star, R.mipmap.comment_fav_selected);
            } else {
                helper.setImageResource(R.id.comment_iv_star, R.mipmap.comment_fav_normal);
            }
            helper.setText(R.id.comment_tv_count, likeCount + "");
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full bind through the base class. Any payload takes the
        // short path that touches only the star and count, so position 3, for example, reads data
        // item 2.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // data index is one behind the adapter position
            TopicCommentBean item = getData().get(position - 1);
            if (item.like) {
                holder.setImageResource(R.id.comment_iv_star, R.mipmap.comment_fav_selected);
            } else {
                holder.setImageResource(R.id.comment_iv_star, R.mipmap.comment_fav_normal);
            }
            // A zero count shows 赞 instead of a number.
            holder.setText(R.id.comment_tv_count, item.likeCount == 0 ? "赞" : item.likeCount + "");
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicCommentBean item) {
        helper.setText(R.id.comment_tv_name, item.userName);
        helper.setText(R.id.comment_tv_content, item.postContent + "");
        if (item.likeCount == 0) {
            helper.setText(R.id.comment_tv_count, "赞");
        } else {
            helper.setText(R.id.comment_tv_count, item.likeCount + "");
        }
        helper.setText(R.id.comment_tv_vip, item.clubName);
        // A null head image is replaced with an empty string on the bean itself before it reaches
        // the loader.
        if (item.headImage == null){
            item.headImage = "";
        }
        PicassoImageLoader.loadImage(item.headImage, (ImageView) helper.getView(R.id.comment_iv_avatar));

        if (item.like) {
            helper.setImageResource(R.id.comment_iv_star, R.mipmap.comment_fav_selected);
        } else {
            helper.setImageResource(R.id.comment_iv_star, R.mipmap.comment_fav_normal);
        }
        // Clicks on the star area reach the adapter's child-click listener.
        helper.addOnClickListener(R.id.comment_lyt_star);
    }
}
