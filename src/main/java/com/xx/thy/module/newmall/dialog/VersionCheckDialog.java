/*
 * Centred dialog showing an update title and description taken from a UIData object. getView
 * inflates dialog_version_check, binds its views and resizes mLinearLine. setData writes to those
 * views, so it needs getView to have run first.
 */
package com.xx.thy.module.newmall.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allenliu.versionchecklib.v2.builder.UIData;
import com.xx.thy.R;
import com.xx.thy.module.newmall.base.BaseDialog;
import com.xx.thy.module.newmall.base.util.UIUtils;

public class VersionCheckDialog extends BaseDialog {

    ViewHolder mViewHolder;

    public VersionCheckDialog(Context context) {
        super(context);
    }

    @Override
    public int getWidth() {
        // Screen width minus 150 dp; for example, if dip2px(150) returns 450, a 1080-pixel screen
        // gives 630.
        return UIUtils.getScreenWidth() - UIUtils.dip2px(150);
    }

    @Override
    protected int getDialogStyleId() {
        return R.style.common_dialog_style;
    }

    @Override
    protected View getView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_version_check, null);
        mViewHolder = new ViewHolder(view);
        ViewGroup.LayoutParams params = mViewHolder.mLinearLine.getLayoutParams();
        // Height follows the layout width with integer division, so 710 gives 685 and 600 gives
        // 578; params.width is used as a pixel size from the layout.
        params.height = params.width * 685 / 710;//keep the 710:685 aspect ratio
        mViewHolder.mLinearLine.setLayoutParams(params);
        return view;
    }

    public void setData(UIData data) {
        mViewHolder.mTvTitle.setText(data.getTitle());
        mViewHolder.mTvContent.setText(data.getContent());
    }


    /**
     * Fields are filled by ButterKnife.bind from the dialog_version_check layout through the
     * matching ViewBinding class.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.versionchecklib_version_dialog_commit)
        ImageView mVersionchecklibVersionDialogCommit;
        @BindView(R.id.frame_bg)
        FrameLayout mFrameBg;
        @BindView(R.id.iv_rocket)
        ImageView mIvRocket;
        @BindView(R.id.versionchecklib_version_dialog_cancel)
        ImageView mVersionchecklibVersionDialogCancel;
        @BindView(R.id.linear_line)
        LinearLayout mLinearLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
