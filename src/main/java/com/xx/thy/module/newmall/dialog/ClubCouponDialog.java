/*
 * A full-screen, top-aligned dialog with two panels in one layout: a coupon panel whose submit
 * view runs the listener given to setInfo, and a success panel that showOkView brings up. On the
 * success panel the left view closes the dialog and the right view opens VirtualOrderListActivity
 * and then closes it. setInfo and showOkView use views found in getView, so getView must have run
 * before them.
 */
package com.xx.thy.module.newmall.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.xx.thy.R;
import com.xx.thy.module.newmall.activity.virtual.VirtualOrderListActivity;
import com.xx.thy.module.newmall.base.BaseDialog;
import com.xx.thy.module.newmall.base.util.UIUtils;

public class ClubCouponDialog extends BaseDialog {
    /**
     * Found in getView; setInfo writes the club name into it.
     */
    private TextView mClubNameTv;
    /**
     * May be null, in which case clicking submit does nothing.
     */
    private View.OnClickListener mOkListener;
    private View mCouponView;
    private View mOkView;

    public ClubCouponDialog(Context context) {
        super(context);
    }

    @Override
    public int getWidth() {
        return UIUtils.getScreenWidth();
    }

    @Override
    public int getHeight() {
        return UIUtils.getScreenHeight();
    }

    public void setInfo(String clubName, View.OnClickListener okClickListener) {
        // A club name "X" is shown as "X专属".
        mClubNameTv.setText(clubName + "专属");
        mOkListener = okClickListener;
    }

    /**
     * 设置展示优惠券领取成功信息
     */
    public void showOkView() {
        // Swaps the panels inside the same dialog without dismissing it, which makes the success
        // buttons set up in getView visible.
        mCouponView.setVisibility(View.GONE);
        mOkView.setVisibility(View.VISIBLE);
    }

    @Override
    protected View getView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_main_coupon, null);
        mClubNameTv = view.findViewById(R.id.coupon_tv_name);
        view.findViewById(R.id.tag_tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the click happens, so a setInfo call after getView
                // still takes effect.
                if (mOkListener != null) {
                    mOkListener.onClick(v);
                }
            }
        });

        view.findViewById(R.id.coupon_ok_tv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.coupon_ok_tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the order list first, then dismisses.
                VirtualOrderListActivity.toActivity(context);
                dismiss();
            }
        });
        mCouponView = view.findViewById(R.id.dialog_layout_coupon);
        mOkView = view.findViewById(R.id.dialog_layout_coupon_ok);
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
