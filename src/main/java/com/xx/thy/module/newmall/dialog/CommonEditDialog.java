/*
 * A single-field edit dialog. show fills the EditText with the given text, hint and input type,
 * puts the cursor at the end and asks for the soft keyboard. The confirm view hides the keyboard,
 * dismisses the dialog, then passes the typed text to the OnSureListener. Touching outside does
 * not close it. showDialog builds and shows one in a single call.
 */
package com.xx.thy.module.newmall.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xx.thy.R;
import com.xx.thy.module.newmall.base.BaseDialog;
import com.xx.thy.module.newmall.base.util.UIUtils;

/**
 * 通用编辑框
 */

public class CommonEditDialog extends BaseDialog {
    ViewHolder mViewHolder;
    private OnSureListener mOnSureListener;

    public CommonEditDialog(Context context) {
        super(context);
    }

    /**
     * type is passed straight to setInputType, e.g. InputType.TYPE_CLASS_NUMBER for digits only.
     */
    public static void showDialog(Context context, OnSureListener onSureListener, String content, String hint, int type) {
        CommonEditDialog commonEditDialog = new CommonEditDialog(context);
        commonEditDialog.show(onSureListener, content, hint, type);
    }

    @Override
    public int getWidth() {
        return UIUtils.getScreenWidth() - UIUtils.dip2px(55) * 2;
    }

    @Override
    protected View getView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common_edit, null);
        mViewHolder = new ViewHolder(view);
        mViewHolder.mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden before dismiss, while the edit text still has a window
                // token.
                imm.hideSoftInputFromWindow(mViewHolder.mEdittext.getWindowToken(), 0);
                dismiss();
                // The listener gets the text as typed, which may be empty; with no listener the
                // dialog just closes.
                if (null != mOnSureListener)
                    mOnSureListener.onSure(mViewHolder.mEdittext.getText().toString());
            }
        });
        getDialog().setCanceledOnTouchOutside(false);

        return view;

    }

    public void show(OnSureListener onSureListener, String content, String hint, int type) {
        mOnSureListener = onSureListener;
        mViewHolder.mEdittext.setInputType(type);
        mViewHolder.mEdittext.setText(content);
        mViewHolder.mEdittext.setHint(hint);
        // Puts the cursor after the text; content must not be null, since its length is read.
        mViewHolder.mEdittext.setSelection(content.length());
        // STATE_VISIBLE asks for the keyboard when the window gets focus, and ADJUST_PAN moves the
        // window rather than resizing it so the field stays in view.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.show();
    }


    @Override
    protected int getDialogStyleId() {
        return R.style.common_dialog_style;
    }

    /**
     * Called after the dialog has been dismissed, with the field's text.
     */
    public interface OnSureListener {
        void onSure(String content);
    }

    static class ViewHolder {
        @BindView(R.id.edittext)
        EditText mEdittext;
        @BindView(R.id.tv_sure)
        TextView mTvSure;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }
}
