/*
 * Binds message rows that slide sideways to reveal a delete button. mMenu holds the one row whose
 * menu is open; row touches and clicks close it. Clicks do not change data here: they post
 * UpdateMessageStatusEvent with code 0 for opening a message or 1 for deleting it, and a
 * subscriber handles the change.
 */
package com.xx.thy.module.mine.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.lib.utils.ScreenUtils;
import com.xx.thy.R;
import com.xx.thy.eventbus.UpdateMessageStatusEvent;
import com.xx.thy.module.mine.bean.Message;
import com.xx.thy.weight.SlidingButtonView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MineMessageAdapter extends BaseQuickAdapter<Message, BaseViewHolder> implements SlidingButtonView.IonSlidingButtonListener {

    private Context context;
    private List<Message> data;
    /**
     * The row whose sliding menu is open, or null when none is; menuIsOpen reports from this field
     * alone.
     */
    private SlidingButtonView mMenu = null;
    int type = 0;

    public MineMessageAdapter(Context context, List<Message> data, int type) {
        super(R.layout.view_message_item, data);
        this.context = context;
        this.data = data;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, Message item) {
        TextView tv_click_info = helper.getView(R.id.tv_click_info);
        // Only list type 0 shows the tv_click_info hint.
        if (type == 0) {
            tv_click_info.setVisibility(View.VISIBLE);
        } else {
            tv_click_info.setVisibility(View.GONE);
        }
        // Status 0 shows the R.id.view marker; any other status hides it.
        boolean status = item.getStatus() == 0 ? true : false;
        helper.setVisible(R.id.view, status);
        helper.setText(R.id.tv_title, item.getContent());
        helper.setText(R.id.tv_time, item.getCreateTime());
        SlidingButtonView sv_message = (SlidingButtonView) helper.itemView;
        sv_message.setSlidingButtonListener(this);
        // Content is stretched to the screen width, which keeps the delete button off-screen until
        // the row is slid.
        helper.getView(R.id.layout_content).getLayoutParams().width = ScreenUtils.getScreenWidth(context);
        helper.getView(R.id.layout_content).setOnClickListener(v -> {
            if (menuIsOpen()) {
                closeMenu();
            }
            // The marker is hidden on the holder right away, before any subscriber handles the
            // posted event.
            helper.setVisible(R.id.view, false);
            EventBus.getDefault().post(new UpdateMessageStatusEvent(0, item));
        });
        helper.getView(R.id.tv_delete).setOnClickListener(v -> {
            if (menuIsOpen() == true) {
                closeMenu();
            }
            EventBus.getDefault().post(new UpdateMessageStatusEvent(1, item));
        });
    }

    @Override
    public void onMenuIsOpen(View view) {
        mMenu = (SlidingButtonView) view;
    }

    /**
     * Touching a different row closes the open menu, so at most one stays open.
     */
    @Override
    public void onDownOrMove(SlidingButtonView slidingButtonView) {
        if (menuIsOpen()) {
            if (mMenu != slidingButtonView) {
                closeMenu();
            }
        }
    }

    /**
     * Requires an open menu: with mMenu null the call fails, so callers check menuIsOpen first.
     */
    public void closeMenu() {
        mMenu.closeMenu();
        mMenu = null;
    }

    public Boolean menuIsOpen() {
        if (mMenu != null) {
            return true;
        }
        Log.i("asd", "mMenu为null");
        return false;
    }

}
