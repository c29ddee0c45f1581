/*
 * Connects a HotelConfigCommitActivity to its inflated layout. The constructor looks up eighteen
 * views by resource id and stores them in the activity's fields. It then gives six clickable views
 * debounced listeners, and all six forward to the activity's single onViewClicked(View), which
 * tells them apart by the clicked view. unbind reverses both steps and may run only once per
 * binding; the private View fields exist so that unbind can reach the clickable views again to
 * detach their listeners.
 */
package com.xx.thy.module.privilege.ui.activity;

import com.google.android.material.textfield.TextInputEditText;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;
import com.xx.thy.weight.ScrollTextView;

public class HotelConfigCommitActivity_ViewBinding<T extends HotelConfigCommitActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind, which sets it to null and then treats null as the
     * already-unbound marker.
     */
    protected T target;

    /**
     * Only these six views carry listeners, and the target has no fields for them; holding them
     * here lets unbind clear those listeners.
     */
    private View ivBack;
    private View btnCommit;
    private View rlSelectRoom;
    private View llSelectDate;
    private View rlCreditCardType;
    private View rlCreditCardTime;

    /**
     * Each required lookup throws IllegalStateException naming the quoted field when its id is
     * absent from source or the view has another type. A layout change that drops one of these ids
     * therefore fails here at bind time, not later on a null field.
     */
    public HotelConfigCommitActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'tvHotelName'", TextView.class);
        target.tvStartEndTime = Utils.findRequiredViewAsType(source, R.id.tv_start_end_time, "field 'tvStartEndTime'", TextView.class);
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
        target.tvHotelParams = Utils.findRequiredViewAsType(source, R.id.tv_hotel_params, "field 'tvHotelParams'", TextView.class);
        target.tvRoomNum = Utils.findRequiredViewAsType(source, R.id.tv_room_num, "field 'tvRoomNum'", TextView.class);
        target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", TextInputEditText.class);
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", TextInputEditText.class);
        target.editCreditCard = Utils.findRequiredViewAsType(source, R.id.edit_creditCard, "field 'editCreditCard'", TextInputEditText.class);
        target.rl_hotem_config = Utils.findRequiredViewAsType(source, R.id.rl_hotem_config, "field 'rl_hotem_config'", RelativeLayout.class);
        target.recycler_hotel_label = Utils.findRequiredViewAsType(source, R.id.recycler_hotel_label, "field 'recycler_hotel_label'", RecyclerView.class);
        target.edit_hotel_note = Utils.findRequiredViewAsType(source, R.id.edit_hotel_note, "field 'edit_hotel_note'", EditText.class);
        target.tv_hotel_detail = Utils.findRequiredViewAsType(source, R.id.tv_hotel_detail, "field 'tv_hotel_detail'", ScrollTextView.class);
        target.ll_label = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'll_label'", LinearLayout.class);
        target.tvCreditCardType = Utils.findRequiredViewAsType(source, R.id.tv_creditCard_type, "field 'tvCreditCardType'", TextView.class);
        target.tvCreditCardTime = Utils.findRequiredViewAsType(source, R.id.tv_creditCard_time, "field 'tvCreditCardTime'", TextView.class);
        target.edit_email = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'edit_email'", TextInputEditText.class);
        target.edit_num = Utils.findRequiredViewAsType(source, R.id.edit_num, "field 'edit_num'", TextInputEditText.class);
        target.ll_vip_list = Utils.findRequiredViewAsType(source, R.id.ll_vip_list, "field 'll_vip_list'", LinearLayout.class);
        // One local is reused for each clickable view. It is looked up without a type check, since
        // only View.setOnClickListener is needed, and then kept in its private field.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBack = view;
        // The listener captures the final target parameter, not this.target, so it would still
        // reach the activity after unbind; that is why unbind must remove each listener.
        // DebouncingOnClickListener ignores further clicks until its re-enable step, posted to the
        // main thread, has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The rest of the clickable views follow the same pattern, so adding one means a lookup, a
        // private field, a listener and a matching clean-up in unbind.
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
        btnCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_select_room, "method 'onViewClicked'");
        rlSelectRoom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_select_date, "method 'onViewClicked'");
        llSelectDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_creditCard_type, "method 'onViewClicked'");
        rlCreditCardType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_creditCard_time, "method 'onViewClicked'");
        rlCreditCardTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Valid once, after the constructor; a second call finds target null and throws rather than
     * silently doing nothing.
     */
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the resets so a repeat call hits the guard at once; the local copy keeps
        // the reference the resets below need.
        this.target = null;

        // Drops the activity's references to the old view tree; activity code that reads these
        // fields after unbind will see null.
        target.tvHotelName = null;
        target.tvStartEndTime = null;
        target.tvDay = null;
        target.tvHotelParams = null;
        target.tvRoomNum = null;
        target.editName = null;
        target.editPhone = null;
        target.editCreditCard = null;
        target.rl_hotem_config = null;
        target.recycler_hotel_label = null;
        target.edit_hotel_note = null;
        target.tv_hotel_detail = null;
        target.ll_label = null;
        target.tvCreditCardType = null;
        target.tvCreditCardTime = null;
        target.edit_email = null;
        target.edit_num = null;
        target.ll_vip_list = null;

        // Listeners are removed before the references are dropped, because each one holds the
        // activity and would otherwise forward clicks to it after its fields are nulled.
        ivBack.setOnClickListener(null);
        ivBack = null;
        btnCommit.setOnClickListener(null);
        btnCommit = null;
        rlSelectRoom.setOnClickListener(null);
        rlSelectRoom = null;
        llSelectDate.setOnClickListener(null);
        llSelectDate = null;
        rlCreditCardType.setOnClickListener(null);
        rlCreditCardType = null;
        rlCreditCardTime.setOnClickListener(null);
        rlCreditCardTime = null;
    }
}
