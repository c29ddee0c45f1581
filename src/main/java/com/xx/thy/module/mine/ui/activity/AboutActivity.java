/*
 * Screen with a title and four clickable views: the back icon closes it, one row opens
 * MineAboutActivity, and two rows open ProtolTipActivity. AboutActivity_ViewBinding sets the view
 * fields and routes clicks to onViewClicked.
 */
package com.xx.thy.module.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xx.thy.R;
import com.xx.thy.module.newmall.activity.ProtolTipActivity;
import com.xx.thy.module.newmall.base.BaseNewActivity;

/**
 * 关于桃花源
 */
public class AboutActivity extends BaseNewActivity {

    /**
     * Set by AboutActivity_ViewBinding and reset to null by its unbind.
     */
    ImageView mIvBack;
    ImageView mIvRight;
    RelativeLayout mRelaAbout;
    RelativeLayout mRelaProtol;
    RelativeLayout mRelaProtolRegister;
    RelativeLayout mRlTitle;
    TextView mTvPhone;
    TextView mTvRight;
    TextView mTvTitle;

    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about2;
    }

    @Override
    public void init() {
        setTitleText("关于桃花源");
    }

    /**
     * Ids not listed here are ignored. The two agreement rows differ only in the boolean passed to
     * ProtolTipActivity.toActivity: false for rela_protol, true for rela_protol_register.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rela_about:
                startActivity(new Intent(this, MineAboutActivity.class));
                break;
            case R.id.rela_protol:
                ProtolTipActivity.toActivity(this, false);
                break;
            case R.id.rela_protol_register:
                ProtolTipActivity.toActivity(this, true);
                break;
        }
    }
}
