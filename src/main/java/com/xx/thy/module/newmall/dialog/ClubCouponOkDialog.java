/*
 * A full-screen, top-aligned dialog showing only the coupon success layout: its left view closes
 * it, and its right view opens VirtualOrderListActivity and then closes it.
 */
package com.xx.thy.module.newmall.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.xx.thy.R;
import com.xx.thy.module.newmall.activity.virtual.VirtualOrderListActivity;
import com.xx.thy.module.newmall.base.BaseDialog;
import com.xx.thy.module.newmall.base.util.UIUtils;

public class ClubCouponOkDialog extends BaseDialog {

    public ClubCouponOkDialog(Context context) {
        super(context);
    }

    @Override
    public int getWidth() {
        // Width and height both take the full screen size, so the layout fills the window.
        return UIUtils.getScreenWidth();
    }

    @Override
    public int getHeight() {
        return UIUtils.getScreenHeight();
    }

    @Override
    protected View getView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_main_coupon_ok, null);
        view.findViewById(R.id.coupon_ok_tv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.coupon_ok_tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the order list before dismissing.
                VirtualOrderListActivity.toActivity(context);
                dismiss();
            }
        });
        return view;
    }

    @Override
    protected int getDialogStyleId() {
        return R.style.common_dialog_style;
    }

    @Override
    public int getGravity() {
        return Gravity.TOP;
    }
}
