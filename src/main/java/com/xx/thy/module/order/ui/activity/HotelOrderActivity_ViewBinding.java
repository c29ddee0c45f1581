/*
 * Fills a HotelOrderActivity's view fields from a layout root and routes clicks on three views to
 * the activity's onViewClicked. The constructor looks up each view by id and casts it to the
 * expected type, while unbind reverses that work. After construction, target and the three
 * listener views stay set until unbind runs. Unbind must be called at most once: it clears the
 * activity's fields, detaches the listeners, then nulls target so a repeat call fails.
 */
package com.xx.thy.module.order.ui.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;
import com.xx.thy.weight.ScrollTextView;

/**
 * The type parameter lets the same binding serve HotelOrderActivity or a subclass, since every
 * field is assigned through target.
 */
public class HotelOrderActivity_ViewBinding<T extends HotelOrderActivity> implements Unbinder {
    /**
     * Stays non-null from the constructor until unbind, and unbind's guard relies on that to
     * detect a second call.
     */
    protected T target;

    /**
     * These views are kept here, not on the activity, only so unbind can remove their click
     * listeners.
     */
    private View ivBackView;

    private View llHotelInfoView;

    private View btnCommitAgainView;

    /**
     * Lookups run in order against source, and a missing id throws from the Utils call. Any fields
     * assigned before that failure stay set, and no later listener is attached.
     */
    public HotelOrderActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'tvHotelName'", TextView.class);
        target.tvHotelType = Utils.findRequiredViewAsType(source, R.id.tv_hotel_type, "field 'tvHotelType'", TextView.class);
        target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
        target.tvHotelTime = Utils.findRequiredViewAsType(source, R.id.tv_hotel_time, "field 'tvHotelTime'", TextView.class);
        target.tvHotelInfo = Utils.findRequiredViewAsType(source, R.id.tv_hotel_info, "field 'tvHotelInfo'", TextView.class);
        target.tvHotelRoomNum = Utils.findRequiredViewAsType(source, R.id.tv_hotel_room_num, "field 'tvHotelRoomNum'", TextView.class);
        target.tvHotelUserName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_user_name, "field 'tvHotelUserName'", TextView.class);
        target.tvHotelUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_hotel_user_phone, "field 'tvHotelUserPhone'", TextView.class);
        target.tvHotelUserCard = Utils.findRequiredViewAsType(source, R.id.tv_hotel_user_card, "field 'tvHotelUserCard'", TextView.class);
        // The view is bound as an EditText despite its tv prefix, so the layout's view must be an
        // EditText or the cast inside the call fails.
        target.tvHotelNote = Utils.findRequiredViewAsType(source, R.id.tv_hotel_note, "field 'tvHotelNote'", EditText.class);
        target.recycler_hotel_label = Utils.findRequiredViewAsType(source, R.id.recycler_hotel_label, "field 'recycler_hotel_label'", RecyclerView.class);
        target.tv_hotel_detail = Utils.findRequiredViewAsType(source, R.id.tv_hotel_detail, "field 'tv_hotel_detail'", ScrollTextView.class);
        target.tvOrderEnrollMsg = Utils.findRequiredViewAsType(source, R.id.tv_order_enroll_msg, "field 'tvOrderEnrollMsg'", TextView.class);
        target.llOrderEnrollMsg = Utils.findRequiredViewAsType(source, R.id.ll_order_enroll_msg, "field 'llOrderEnrollMsg'", LinearLayout.class);
        target.ll_label = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'll_label'", LinearLayout.class);
        target.tv_hotel_num = Utils.findRequiredViewAsType(source, R.id.tv_hotel_num, "field 'tv_hotel_num'", TextView.class);
        // No cast is needed here because the view only serves as a click source and is never
        // stored on the activity.
        ivBackView = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // iv_back, ll_hotel_info and btn_commit_again all reach the same onViewClicked,
                // which must tell them apart by the clicked view.
                target.onViewClicked(v);
            }
        });
        llHotelInfoView = Utils.findRequiredView(source, R.id.ll_hotel_info, "method 'onViewClicked'");
        llHotelInfoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        btnCommitAgainView = Utils.findRequiredView(source, R.id.btn_commit_again, "method 'onViewClicked'");
        btnCommitAgainView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Because target is nulled at the end of unbind, a second call to unbind stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // These assignments must match the fields bound in the constructor, or the activity would
        // keep holding views after unbind.
        target.tvTitle = null;
        target.tvHotelName = null;
        target.tvHotelType = null;
        target.ivOrder = null;
        target.tvHotelTime = null;
        target.tvHotelInfo = null;
        target.tvHotelRoomNum = null;
        target.tvHotelUserName = null;
        target.tvHotelUserPhone = null;
        target.tvHotelUserCard = null;
        target.tvHotelNote = null;
        target.recycler_hotel_label = null;
        target.tv_hotel_detail = null;
        target.tvOrderEnrollMsg = null;
        target.llOrderEnrollMsg = null;
        target.ll_label = null;
        target.tv_hotel_num = null;

        // Each listener captures target, so it is removed before the view reference is dropped.
        // Otherwise the view would still reach the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        llHotelInfoView.setOnClickListener(null);
        llHotelInfoView = null;
        btnCommitAgainView.setOnClickListener(null);
        btnCommitAgainView = null;

        // This is done last, so a null target means that every step above has finished.
        this.target = null;
    }
}
