/*
 * A dialog built from dialog_air_child_descripe, 32dp narrower than the screen on each side, that
 * closes when its iv_close view is clicked.
 */
package com.xx.thy.module.newmall.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.xx.thy.R;
import com.xx.thy.module.newmall.base.BaseDialog;
import com.xx.thy.module.newmall.base.util.UIUtils;

public class AirChildDescripeDialog extends BaseDialog {


    public AirChildDescripeDialog(Context context) {
        super(context);
    }

    @Override
    public int getWidth() {
        // If the screen is 1080 px wide and dip2px(32) is 96, the width is 1080 − 192 = 888 px.
        return UIUtils.getScreenWidth() - UIUtils.dip2px(32) * 2;
    }

    @Override
    protected View getView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_air_child_descripe, null);
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return view;
    }

    @Override
    protected int getDialogStyleId() {
        return R.style.common_dialog_style;
    }
}
