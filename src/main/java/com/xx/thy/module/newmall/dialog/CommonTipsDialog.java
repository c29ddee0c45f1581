/*
 * Shows a non-cancellable consent dialog whose message mixes plain notice text with two clickable
 * agreement titles that open ProtolTipActivity. getView inflates and binds the layout, appends
 * text and spans in reading order, then wires both buttons: close stores a preference and
 * dismisses, exit dismisses and finishes the hosting Activity.
 */
package com.xx.thy.module.newmall.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xx.thy.R;
import com.xx.thy.module.newmall.activity.ProtolTipActivity;
import com.xx.thy.module.newmall.base.BaseDialog;
import com.xx.thy.module.newmall.base.util.UIUtils;
import com.xx.thy.module.newmall.utils.CacheUtils;

public class CommonTipsDialog extends BaseDialog {

    public CommonTipsDialog(Context context) {
        super(context);
    }

    @Override
    public int getWidth() {
        // Leaves a 68 dp margin on each side; if dip2px(68) returns 204, a 1080 px screen gives
        // 1080 - 408 = 672 px.
        return UIUtils.getScreenWidth() - UIUtils.dip2px(68) * 2;
    }

    @Override
    protected View getView() {
        // Outside touches and the back key are both blocked, so the dialog only closes through one
        // of the two buttons.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);//禁用返回键
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common_tip, null);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.mTvMsg.append("欢迎使用云帆社区App！在你使用网络时，需要连接数据网络或者WLAN网络，产生的流量费用请咨询当地运营商。云帆社区非常重视你的隐私保护和个人信息保护。在你使用云帆社区App服务前，请认真阅读");

        // 协议使用配置
        SpannableString spannableString = new SpannableString("《云帆社区服务使用协议》");
        // The span covers the whole title, from 0 to its length; this link passes true, the second
        // passes false.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ProtolTipActivity.toActivity(context, true);
            }

            // Skipping super drops the default link styling, so only this color applies and no
            // underline is drawn.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(0xffd4943a);
            }
        }, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        viewHolder.mTvMsg.append(spannableString);
        viewHolder.mTvMsg.append("和");

        // 隐私协议
        SpannableString spannableString2 = new SpannableString("《云帆社区隐私保护政策》");
        spannableString2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ProtolTipActivity.toActivity(context, false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(0xffd4943a);

            }
        }, 0, spannableString2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.mTvMsg.append(spannableString2);

        viewHolder.mTvMsg.append("全部条款。如你同意，请点击“同意”开始接受我们的服务。");
        // Without a LinkMovementMethod, taps are not dispatched to the ClickableSpans and the
        // titles would not respond.
        viewHolder.mTvMsg.setMovementMethod(LinkMovementMethod.getInstance());

        // 设置关闭按钮点击事件
        view.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this button writes the key; the exit button leaves it untouched.
                CacheUtils.saveBooleanShareData("isShowProtolTip", false);
                dismiss();
            }
        });
        // 设置退出按钮点击事件
        view.findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // With a non-Activity context the dialog is only dismissed.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
        return view;
    }

    @Override
    protected int getDialogStyleId() {
        return R.style.common_dialog_style;
    }

    static
    class ViewHolder {
        @BindView(R.id.tv_msg)
        TextView mTvMsg;
        @BindView(R.id.tv_close)
        TextView mTvClose;

        ViewHolder(View view) {
            // Must run before mTvMsg is used, since ButterKnife fills the annotated fields from
            // the view by id.
            ButterKnife.bind(this, view);
        }
    }
}
