/*
 * Shows a dialog anchored to the top of the window, with its width and height both taken from the
 * screen size. The close image dismisses it. Tapping the main image opens WebDetailActivity titled
 * 新人专享 for a fixed page and then dismisses the dialog.
 */
package com.xx.thy.module.newmall.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.xx.thy.R;
import com.xx.thy.module.newmall.activity.WebDetailActivity;
import com.xx.thy.module.newmall.base.BaseDialog;
import com.xx.thy.module.newmall.base.util.UIUtils;

/**
 * Desc:新人专享
 */

public class NewUserDialog extends BaseDialog {
    public NewUserDialog(Context context) {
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

    @Override
    protected View getView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_new_user, null);
        // Looks up views by id directly on the inflated view, so this dialog needs no ViewHolder
        // binding.
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.iv_newuser).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap starts WebDetailActivity for the fixed page first and only then closes
                // this dialog.
                WebDetailActivity.toActivity(context, "新人专享", "https://shop.example/h5/new.html");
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
