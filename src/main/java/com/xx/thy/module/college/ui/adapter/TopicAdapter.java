/*
 * Binds topic rows showing the author, like count, title, tags, thumbnail and avatar, plus a star
 * that reflects whether the topic is liked. Taps on the star area go to the adapter's child-click
 * listener. updateLikeInfo lets the caller redraw the star and count of a bound row after a like
 * changes.
 */
package com.xx.thy.module.college.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.lib.utils.PicassoImageLoader;
import com.xx.thy.R;
import com.xx.thy.module.college.bean.HomeTopicBean;

import java.util.List;

public class TopicAdapter extends BaseQuickAdapter<HomeTopicBean, BaseViewHolder> {

    private int mUserId;
    /**
     * A format string taking two integers, in the order of its uid and aid parts.
     */
    public static final String LIKE_ART_FORMAT = "like_art_uid%d_aid%d";

    public TopicAdapter(int userId, List<HomeTopicBean> data) {
        super(R.layout.item_home_topic, data);
        this.mUserId = userId;
    }

    /**
     * Changes only the views of the holder bound at position, without touching the bean or
     * rebinding. If that row is not on screen there is no holder and nothing happens, and the next
     * bind shows whatever the bean holds.
     */
    public void updateLikeInfo(RecyclerView mRecyclerView, int position, boolean like, int likeCount) {
        RecyclerView.ViewHolder viewHolder = mRecyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder instanceof BaseViewHolder) {
            BaseViewHolder h = (BaseViewHolder) viewHolder;
            if (like) {
                h.setImageResource(R.id.topic_iv_star, R.mipmap.comment_fav_selected);
            } else {
                h.setImageResource(R.id.topic_iv_star, R.mipmap.comment_fav_normal);
            }
            h.setText(R.id.topic_tv_num, likeCount + "");
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTopicBean item) {
        helper.setText(R.id.topic_tv_name, item.author);
        helper.setText(R.id.topic_tv_num, item.likeCount + "");
        helper.setText(R.id.topic_tv_title, item.title);
        helper.setText(R.id.topic_tv_tags, item.getTagStr());
        PicassoImageLoader.loadImage(item.thumbnail, (ImageView) helper.getView(R.id.topic_iv));
        PicassoImageLoader.loadImage(item.avatar, (ImageView) helper.getView(R.id.topic_iv_avatar));
        if (item.like) {
            helper.setImageResource(R.id.topic_iv_star, R.mipmap.comment_fav_selected);
        } else {
            helper.setImageResource(R.id.topic_iv_star, R.mipmap.comment_fav_normal);
        }

        // Registers the star area for the library's item-child click callback, where the caller
        // handles the like.
        helper.addOnClickListener(R.id.topic_lyt_star_right);
    }
}
