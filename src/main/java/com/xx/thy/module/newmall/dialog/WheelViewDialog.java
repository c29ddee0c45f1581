/*
 * Bottom dialog, as wide as the screen, that lets the user pick one WheelInfo from a non-cyclic
 * wheel. It is built through create. getView inflates the layout and wires cancel to dismiss and
 * sure to dismiss followed by the listener. show stores the listener and the entries, sets the
 * title, and gives the wheel a black, 16-size array adapter before showing. The sure handler reads
 * the entry at the wheel's current index from the array that show stored, so the wheel and
 * mWheelInfos must come from the same call.
 */
package com.xx.thy.module.newmall.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jzxiang.pickerview.adapters.ArrayWheelAdapter;
import com.jzxiang.pickerview.config.PickerConfig;
import com.jzxiang.pickerview.wheel.WheelView;
import com.xx.thy.R;
import com.xx.thy.module.newmall.base.BaseDialog;
import com.xx.thy.module.newmall.base.util.UIUtils;
import com.xx.thy.module.newmall.bean.WheelInfo;

public class WheelViewDialog extends BaseDialog {

    private ViewHolder mViewHolder;

    /**
     * Indexed directly by the wheel position, so it must match the adapter's contents item for
     * item.
     */
    private WheelInfo[] mWheelInfos;

    /**
     * May be null. The sure handler checks for that and then only dismisses.
     */
    private Listener mListener;

    public static WheelViewDialog create(Context context){
        return new WheelViewDialog(context);
    }

    private WheelViewDialog(Context context) {
        super(context);
    }

    @Override
    public int getWidth() {
        return UIUtils.getScreenWidth();
    }

    @Override
    protected View getView() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_wheel_view,null);
        mViewHolder = new ViewHolder(rootView);

        mViewHolder.mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mViewHolder.mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The dialog closes before the callback. With the wheel on item 2, the listener
                // receives mWheelInfos[2].
                if(mListener!=null) mListener.onSure(mWheelInfos[mViewHolder.mWheelview.getCurrentItem()]);
            }
        });
        return rootView;
    }

    @Override
    protected int getDialogStyleId() {
        return R.style.common_dialog_style_bottom;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }


    /**
     * The holder is dereferenced before super.show(), so the view must already be built by then.
     * Calling it with no entries gives an empty array.
     */
    public void show(String title, Listener listener, WheelInfo... wheelInfos) {
        mListener = listener;
        mWheelInfos = wheelInfos;
        mViewHolder.mTvTitle.setText(title);

        ArrayWheelAdapter<WheelInfo> arrayWheelAdapter = new ArrayWheelAdapter<>(context, wheelInfos);
        PickerConfig config = new PickerConfig();
        config.mThemeColor = Color.BLACK;
        // Styling goes into a PickerConfig that is attached to the adapter, not set on the wheel.
        config.mWheelTVSize = 16;
        arrayWheelAdapter.setConfig(config);
        // Without cycling, scrolling stops at the first and last entry instead of wrapping around.
        mViewHolder.mWheelview.setCyclic(false);
        mViewHolder.mWheelview.setViewAdapter(arrayWheelAdapter);

        // Showing happens last, so title and entries are in place before the dialog appears.
        super.show();
    }

    public interface Listener {
        void onSure(WheelInfo info);
    }



    static class ViewHolder {
        @BindView(R.id.tv_cancel)
        TextView mTvCancel;
        @BindView(R.id.tv_sure)
        TextView mTvSure;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.wheelview)
        WheelView mWheelview;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
