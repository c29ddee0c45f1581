/*
 * Shows a bottom-anchored dialog, screen-wide and 461dp tall, that lists product parameters as
 * key/value rows with a confirm button that dismisses it. getView inflates the layout, binds the
 * views and creates one list and one adapter. show(List) refills that same list and refreshes the
 * adapter before showing. show(List) relies on getView having already run, because mParamInfos and
 * mAdapter are created there.
 */
package com.xx.thy.module.newmall.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mcxtzhang.commonadapter.lvgv.CommonAdapter;
import com.xx.thy.R;
import com.xx.thy.module.newmall.base.BaseDialog;
import com.xx.thy.module.newmall.base.util.UIUtils;
import com.xx.thy.module.newmall.bean.ParamInfo;

import java.util.ArrayList;
import java.util.List;

public class ParamDialog extends BaseDialog {
    public ParamDialog(Context context) {

        super(context);

    }

    @Override
    public int getWidth() {
        return UIUtils.getScreenWidth();
    }

    @Override
    public int getHeight() {
        return UIUtils.dip2px(461);
    }

    ViewHolder mViewHolder;
    List<ParamInfo> mParamInfos;
    CommonAdapter mAdapter;

    @Override
    protected View getView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_param_list, null);
        mViewHolder = new ViewHolder(view);
        mParamInfos = new ArrayList<>();
        // The adapter keeps a reference to mParamInfos, so later changes to that list appear after
        // notifyDataSetChanged without building a new adapter.
        mAdapter = new CommonAdapter<ParamInfo>(context, mParamInfos, R.layout.item_product_param) {
            @Override
            public void convert(com.mcxtzhang.commonadapter.lvgv.ViewHolder holder, ParamInfo paramInfo, int i) {
                // Each row shows the parameter's key as its title and val as its content.
                holder.setText(R.id.tv_title, paramInfo.key);
                holder.setText(R.id.tv_content, paramInfo.val);
            }
        };
        mViewHolder.mListview.setAdapter(mAdapter);
        mViewHolder.mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ParamDialog.this.dismiss();
            }
        });
        return view;
    }

    public void show(List<ParamInfo> paramInfos) {
        // Copies into the existing list rather than reassigning the field; a new list object would
        // not be seen by the adapter. A null argument throws at addAll.
        mParamInfos.clear();
        mParamInfos.addAll(paramInfos);
        mAdapter.notifyDataSetChanged();
        super.show();
    }

    @Override
    protected int getDialogStyleId() {
        return R.style.common_dialog_style_bottom;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    static class ViewHolder {

        TextView mTvTitle;
        ListView mListview;
        TextView mTvSure;

        ViewHolder(View v) {
            // Fills the three fields through the generated ParamDialog$ViewHolder_ViewBinding.
            ButterKnife.bind(this, v);
        }
    }
}
