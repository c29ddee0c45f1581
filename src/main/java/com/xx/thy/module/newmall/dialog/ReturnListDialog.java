/*
 * Bottom dialog that lists ReturnReasonInfo entries in ParamDialog's layout and reports the tapped
 * entry through RxBus. The event type depends on the title text shown: "退货原因" posts a
 * ReturnReasonEvent, "货物状态" posts a ReturnStatusEvent, and any other title posts nothing but still
 * closes the dialog. show relies on mViewHolder and mParamInfos created in getView.
 */
package com.xx.thy.module.newmall.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.mcxtzhang.commonadapter.lvgv.CommonAdapter;
import com.mcxtzhang.commonadapter.lvgv.ViewHolder;
import com.xx.thy.R;
import com.xx.thy.module.newmall.base.BaseDialog;
import com.xx.thy.module.newmall.base.rx.RxBus;
import com.xx.thy.module.newmall.base.util.UIUtils;
import com.xx.thy.module.newmall.bean.ReturnReasonInfo;
import com.xx.thy.module.newmall.bean.event.ReturnReasonEvent;
import com.xx.thy.module.newmall.bean.event.ReturnStatusEvent;

import java.util.ArrayList;
import java.util.List;

public class ReturnListDialog extends BaseDialog {

    /**
     * Reuses ParamDialog's holder, so dialog_param_list must contain the views that holder binds.
     */
    ParamDialog.ViewHolder mViewHolder;
    List<ReturnReasonInfo> mParamInfos;
    CommonAdapter mAdapter;

    private int mCurrentIndex = -1;

    public ReturnListDialog(Context context) {
        super(context);
    }

    @Override
    public int getWidth() {
        return UIUtils.getScreenWidth();
    }

    @Override
    protected View getView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_param_list, null);
        mViewHolder = new ParamDialog.ViewHolder(view);

        // The confirm button is relabelled as close and only dismisses the dialog.
        mViewHolder.mTvSure.setText("关闭");

        mParamInfos = new ArrayList<>();
        mAdapter = new CommonAdapter<ReturnReasonInfo>(context, mParamInfos, R.layout.item_return_list) {

            @Override
            public void convert(ViewHolder holder, ReturnReasonInfo param, int position) {
                // The item_return_list root is used directly as the TextView, and its compound
                // drawables are cleared.
                TextView textView = (TextView) holder.getConvertView();
                textView.setText(param.name);
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        };
        mViewHolder.mListview.setAdapter(mAdapter);
        mViewHolder.mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads back the title set in show to decide which event to post.
                String type = mViewHolder.mTvTitle.getText().toString();
                ReturnReasonInfo reasonInfo = mParamInfos.get(position);
                if (type.equals("退货原因")) {
                    RxBus.getDefault().post(new ReturnReasonEvent(reasonInfo));
                } else if (type.equals("货物状态")) {
                    RxBus.getDefault().post(new ReturnStatusEvent(reasonInfo));
                }
                dismiss();
            }
        });
        mViewHolder.mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return view;
    }

    public void show(String title, List<ReturnReasonInfo> params) {

        mViewHolder.mTvTitle.setText(title);
        // Clears and refills the same list the adapter holds, so notifyDataSetChanged sees the new
        // entries.
        mParamInfos.clear();
        mParamInfos.addAll(params);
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
}
