/*
 * Bottom dialog, as wide as the screen, for picking a purchase quantity for a virtual product.
 * getView inflates the layout, binds the holder and wires the add, reduce and buy views to
 * onClick. onClick steps mCurrentSize by one and shows it, and re-enables or disables reduce
 * through ShoppingCartBiz.isCanReduce after every change. Buy posts a VirtualQuantityEvent holding
 * the count on the default RxBus and closes the dialog. The count lives in the instance, so it is
 * not reset between clicks.
 */
package com.xx.thy.module.newmall.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xx.thy.R;
import com.xx.thy.module.newmall.base.BaseDialog;
import com.xx.thy.module.newmall.base.rx.RxBus;
import com.xx.thy.module.newmall.base.util.UIUtils;
import com.xx.thy.module.newmall.bean.event.VirtualQuantityEvent;
import com.xx.thy.module.newmall.shopbiz.biz.ShoppingCartBiz;

public class VirtualProductDialog extends BaseDialog implements View.OnClickListener{

    public static final String TAG = "ProductDialog";

    /**
     * Null until getView runs, and onClick dereferences it, so clicks can only work after the view
     * is built.
     */
    ViewHolder mViewHolder;

    //购买数量
    private int mCurrentSize = 1;


    public VirtualProductDialog(Context context) {
        super(context);
    }

    @Override
    public int getWidth() {
        return UIUtils.getScreenWidth();
    }

    @Override
    protected View getView() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_product_virtual,null);
        mViewHolder = new ViewHolder(rootView);

        //初始化
        mViewHolder.mIvReduce.setEnabled(ShoppingCartBiz.isCanReduce(mCurrentSize));

        //设置点击事件
        mViewHolder.mIvAdd.setOnClickListener(this);
        mViewHolder.mIvReduce.setOnClickListener(this);
        mViewHolder.mTvBuy.setOnClickListener(this);

        return rootView;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onClick(View v) {
        // Views other than these three fall through without effect.
        switch (v.getId()){
            case R.id.ivAdd:
                // The reduce state is recomputed after each step, e.g. going from 1 to 2 asks
                // isCanReduce(2).
                mCurrentSize += 1;
                mViewHolder.mIvReduce.setEnabled(ShoppingCartBiz.isCanReduce(mCurrentSize));
                mViewHolder.mTvNum2.setText(String.valueOf(mCurrentSize));
                break;
            case R.id.ivReduce:
                // No bound check here; the count only drops below a value while isCanReduce had
                // left the reduce view enabled, since disabled views get no clicks.
                mCurrentSize-=1;
                mViewHolder.mIvReduce.setEnabled(ShoppingCartBiz.isCanReduce(mCurrentSize));
                mViewHolder.mTvNum2.setText(String.valueOf(mCurrentSize));
                break;
            case R.id.tv_buy:
                // Posting happens before dismiss, with the count as it stands at that moment.
                RxBus.getDefault().post(new VirtualQuantityEvent(mCurrentSize));
                dismiss();
                break;
        }
    }

    @Override
    protected int getDialogStyleId() {
        return R.style.common_dialog_style_bottom;
    }

    static class ViewHolder {
        @BindView(R.id.ivReduce)
        ImageView mIvReduce;
        @BindView(R.id.tvNum2)
        TextView mTvNum2;
        @BindView(R.id.ivAdd)
        ImageView mIvAdd;
        @BindView(R.id.tv_buy)
        TextView mTvBuy;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
