/*
 * Shows a confirm-style message dialog whose width is the screen width less a margin on each side.
 * getView inflates the layout, binds the three text views into mViewHolder and makes the left view
 * dismiss. The show overloads attach the right view's handler, which dismisses the dialog first
 * and then forwards the click to the caller's listener. The show overloads read mViewHolder, which
 * is only assigned in getView, so getView must have run first.
 */
package com.xx.thy.module.newmall.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xx.thy.R;
import com.xx.thy.module.newmall.base.BaseDialog;
import com.xx.thy.module.newmall.base.util.UIUtils;

public class CommonMsgDialog extends BaseDialog {
    ViewHolder mViewHolder;

    public CommonMsgDialog(Context context) {
        super(context);
    }

    @Override
    public int getWidth() {
        // Subtracts the same margin twice, once per side. With a 1080 px screen and dip2px(55)
        // returning 165, the width is 1080 − 330 = 750.
        return UIUtils.getScreenWidth() - UIUtils.dip2px(55) * 2;
    }

    @Override
    protected View getView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common_msg, null);
        mViewHolder = new ViewHolder(view);
        mViewHolder.mTvLeft.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                }
        );
        return view;
    }

    @Override
    protected int getDialogStyleId() {
        return R.style.common_dialog_style;
    }

    static class ViewHolder {
        @BindView(R.id.tv_left)
        TextView mTvLeft;
        @BindView(R.id.tv_right)
        TextView mTvRight;
        @BindView(R.id.tv_msg)
        TextView mTvMsg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void show(final View.OnClickListener rightClickListener) {
        super.show();
        mViewHolder.mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                rightClickListener.onClick(v);
            }
        });
    }

    public void show(String msg, final View.OnClickListener rightClickListener) {
        // The message text is set before the dialog is shown. The right-side listener is replaced
        // on each call, so only the latest rightClickListener receives clicks, and it must not be
        // null because the handler calls it directly.
        mViewHolder.mTvMsg.setText(msg);
        super.show();
        mViewHolder.mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                rightClickListener.onClick(v);
            }
        });
    }

}
