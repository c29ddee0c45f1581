/*
 * Collects a nickname, a real name, a choice between mTvMan and mTvWomen and a birthday, then
 * posts them as an UpdateUserRequest. getView inflates and binds the layout, sizes the background
 * and wires the close, commit, date and choice clicks. Clicking the date field opens a
 * day-precision picker, whose onDateSet callback writes the chosen day back as text. commit
 * validates the input, builds the request from the current view state and shows a loading dialog
 * that onNext or onError closes. The constructor keeps the FragmentActivity because the picker is
 * shown through its support FragmentManager.
 */
package com.xx.thy.module.newmall.dialog;

import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.lc.lib.utils.TimeUtils;
import com.xx.thy.R;
import com.xx.thy.module.newmall.base.BaseDialog;
import com.xx.thy.module.newmall.base.rx.RxUtil;
import com.xx.thy.module.newmall.base.util.UIUtils;
import com.xx.thy.module.newmall.bean.DataInfo;
import com.xx.thy.module.newmall.bean.request.UpdateUserRequest;
import com.xx.thy.module.newmall.http.RetrofitHelper;
import com.xx.thy.module.newmall.http.subscriber.CommonSubscriber;

public class EditInfoDialog extends BaseDialog implements OnDateSetListener {

    ViewHolder mViewHolder;
    private FragmentActivity mActivity;

    public EditInfoDialog(FragmentActivity context) {
        super(context);
        mActivity = context;
    }


    @Override
    public int getWidth() {
        // The whole reduction comes from one dip2px(116) call. For example, a 1080 px screen with
        // dip2px(116) returning 348 gives a width of 732.
        return UIUtils.getScreenWidth() - UIUtils.dip2px(116);
    }

    @Override
    protected View getView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_edit_info, null, false);
        mViewHolder = new ViewHolder(view);
        ViewGroup.LayoutParams layoutParams = mViewHolder.mLinearBg.getLayoutParams();
        // Keeps the background at a 3:4 width-to-height ratio, and integer division truncates the
        // result. A width of 732 gives 2928 / 3 = 976, and a width of 733 gives 2932 / 3 = 977.
        layoutParams.height = getWidth() * 4 / 3;
        mViewHolder.mLinearBg.setLayoutParams(layoutParams);
        mViewHolder.mIvClose.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                }
        );
        mViewHolder.mTvCommit.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commit();
                    }
                }
        );
        mViewHolder.mEditDate.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showTimeDialog();
                    }
                }
        );

        mViewHolder.mTvMan.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicking the choice that is already selected does nothing. Otherwise
                        // that choice becomes selected and the other one is cleared, so exactly
                        // one of the two stays selected.
                        if (v.isSelected()) {
                            return;
                        }
                        v.setSelected(true);
                        mViewHolder.mTvWomen.setSelected(false);

                    }
                }
        );
        mViewHolder.mTvWomen.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.isSelected()) {
                            return;
                        }
                        v.setSelected(true);
                        mViewHolder.mTvMan.setSelected(false);

                    }
                }
        );
        // Preselects mTvMan, so commit always finds one choice selected and sends sex 0 unless
        // mTvWomen was picked.
        mViewHolder.mTvMan.setSelected(true);
        return view;
    }

    void showTimeDialog() {
        // The picker offers whole days from MAX_TIME_MILLSECONDS ago up to now and starts at
        // today, and it does not wrap past either end. That span is 365 × 130 = 47,450 days ×
        // 86,400,000 ms = 4,099,680,000,000 ms, with leap days not counted. The result reaches
        // onDateSet because this dialog is passed as the callback.
        TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setTitleStringId("选择生日")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis() - MAX_TIME_MILLSECONDS)
                .setMaxMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(UIUtils.getResources().getColor(R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(UIUtils.getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(UIUtils.getResources().getColor(R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();


        mDialogAll.show(mActivity.getSupportFragmentManager(), "time");
    }

    void commit() {
        // When showHint reports true for the nickname or date field, no request is built and
        // nothing is sent.
        if (UIUtils.showHint(mViewHolder.mEditNickname, mViewHolder.mEditDate)) {
            return;
        }
        UpdateUserRequest request = new UpdateUserRequest();
        request.name = mViewHolder.mEditNickname.getText().toString();
        request.realName = mViewHolder.mEditRealNickname.getText().toString();
        request.birthday = mViewHolder.mEditDate.getText().toString();
        // Maps the selection to the request value: mTvMan selected gives 0, and anything else
        // gives 1.
        request.sex = (mViewHolder.mTvMan.isSelected() ? 0 : 1);
        showLoadingDialog();
        RetrofitHelper.getInstance().getApiService().userUpdate(request)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo>() {
                    @Override
                    public void onError(Throwable t) {
                        // On failure the loading dialog closes but this dialog stays open, so the
                        // entered values are kept.
                        super.onError(t);
                        doFailed();
                        dismissLoadDialog();
                    }

                    @Override
                    public void onNext(DataInfo modelInfo) {
                        super.onNext(modelInfo);
                        dismissLoadDialog();
                        // Only a successful response calls doSuccess and closes the dialog. Any
                        // other response toasts the server message and leaves the form open for
                        // another commit.
                        if (modelInfo.success()) {
                            doSuccess();
                            dismiss();
                        } else {
                            showToast(modelInfo.msg());
                        }
                    }
                });
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // Formats the picked instant as yyyy-MM-dd, which is the same text commit later reads and
        // sends as the birthday.
        String text = TimeUtils.millis2String(millseconds, "yyyy-MM-dd");
        mViewHolder.mEditDate.setText(text);
    }

    // 130 years in milliseconds
    public static final long MAX_TIME_MILLSECONDS = 1000L * 365 * 130 * 24 * 3600;

    static class ViewHolder {
        @BindView(R.id.edit_nickname)
        EditText mEditNickname;
        @BindView(R.id.edit_real_nickname)
        EditText mEditRealNickname;
        @BindView(R.id.tv_man)
        TextView mTvMan;
        @BindView(R.id.tv_women)
        TextView mTvWomen;
        @BindView(R.id.edit_date)
        TextView mEditDate;
        @BindView(R.id.tv_commit)
        TextView mTvCommit;
        @BindView(R.id.linear_bg)
        LinearLayout mLinearBg;
        @BindView(R.id.iv_close)
        ImageView mIvClose;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected int getDialogStyleId() {
        return R.style.common_dialog_style;
    }
}
