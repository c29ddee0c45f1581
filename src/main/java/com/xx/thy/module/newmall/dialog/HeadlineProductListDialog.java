/*
 * Shows a bottom sheet listing products, where each row shows an image, name, price, a
 * struck-through original price and a button that fetches that product's SKU list. show(list)
 * refills mMallInfos, updates the count text and refreshes the adapter before displaying the
 * sheet. Tapping a row opens the product detail screen for the item at that position. Tapping a
 * row's button requests that product's SKUs and, on success, opens a ProductDialog in CART_SHOP
 * mode with them. getView creates the list, adapter and holder that show uses, so it must run
 * before show.
 */
package com.xx.thy.module.newmall.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.mcxtzhang.commonadapter.lvgv.CommonAdapter;
import com.xx.thy.R;
import com.xx.thy.module.newmall.activity.ProductDetailActivity;
import com.xx.thy.module.newmall.base.BaseDialog;
import com.xx.thy.module.newmall.base.rx.RxUtil;
import com.xx.thy.module.newmall.base.util.UIUtils;
import com.xx.thy.module.newmall.bean.DataInfo;
import com.xx.thy.module.newmall.bean.MallInfo;
import com.xx.thy.module.newmall.bean.SKuInfo;
import com.xx.thy.module.newmall.bean.request.SKuRequest;
import com.xx.thy.module.newmall.http.RetrofitHelper;
import com.xx.thy.module.newmall.http.subscriber.CommonSubscriber;

import java.util.ArrayList;
import java.util.List;

public class HeadlineProductListDialog extends BaseDialog {
    ViewHolder mViewHolder;
    CommonAdapter<MallInfo> mAdapter;
    List<MallInfo> mMallInfos;

    public HeadlineProductListDialog(Context context) {
        super(context);
    }

    @Override
    public int getWidth() {
        return UIUtils.getScreenWidth();
    }

    @Override
    protected View getView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_headline_product_list, null);
        // The list is created once here and afterwards only refilled. This way the item-click
        // handler indexes the same list object the adapter was constructed with.
        mMallInfos = new ArrayList<>();
        mViewHolder = new ViewHolder(view);
        mViewHolder.mIvClose.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                }
        );
        mAdapter = new CommonAdapter<MallInfo>(context, mMallInfos, R.layout.item_product_headline) {

            @Override
            public void convert(com.mcxtzhang.commonadapter.lvgv.ViewHolder holder, final MallInfo mallInfo, int position) {
                ImageView productImage = holder.getView(R.id.iv_product);
                // Each image is centre-cropped first, and then its corners are rounded with a
                // radius of dip2px(3).
                RequestOptions options = new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(UIUtils.dip2px(3)));

                Glide.with(context)
                        .load(mallInfo.getPic())
                        .apply(options)
                        .into(productImage);
                holder.setText(R.id.tv_product_name, mallInfo.name);
                holder.setText(R.id.tv_price, mallInfo.price);
                TextView view = holder.getView(R.id.tv_origin_price);
                // ORing in STRIKE_THRU_TEXT_FLAG keeps the paint's other flags. Setting the flag
                // again on a recycled row changes nothing, so every row stays struck through.
                view.getPaint().setFlags(view.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                view.setText("原价¥" + mallInfo.originalPrice);
                holder.setOnClickListener(R.id.iv_join_shop, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses this bind's mallInfo. A recycled row view gets a new listener for
                        // its new item on its next bind.
                        getSkuList(mallInfo);
                    }
                });
            }
        };
        mViewHolder.mListview.setAdapter(mAdapter);
        mViewHolder.mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ProductDetailActivity.toActivity(context, mMallInfos.get(position));
            }
        });

        return view;
    }

    void getSkuList(final MallInfo mMallInfo) {
        // Shows the loading dialog before the request, and onNext closes it. The SKU request is
        // keyed by the product's id.
        showLoadingDialog();
        RetrofitHelper.getInstance().getApiService().getSkuList(new SKuRequest(mMallInfo.id))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<List<SKuInfo>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismiss();
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo<List<SKuInfo>> listDataInfo) {
                        super.onNext(listDataInfo);
                        dismissLoadDialog();
                        // A successful response opens a new ProductDialog with the product and its
                        // SKU data. A response without success calls doFailed instead.
                        if (listDataInfo.success()) {
                            ProductDialog dialog = new ProductDialog(context, ProductDialog.Type.CART_SHOP);
                            dialog.show(mMallInfo, listDataInfo.data());
                        } else {
                            doFailed();
                        }
                    }
                });
    }

    public void show(List<MallInfo> list) {
        mMallInfos.clear();
        mMallInfos.addAll(list);
        // The count reflects the new list's size: an empty list gives (共0件) and no rows, and three
        // items give (共3件).
        mViewHolder.mTvCount.setText(String.format("(共%d件)", list.size()));
        mAdapter.notifyDataSetChanged();
        show();
    }


    @Override
    protected int getDialogStyleId() {
        // Uses the bottom variant of the dialog style, which goes together with getGravity
        // returning Gravity.BOTTOM below.
        return R.style.common_dialog_style_bottom;
    }

    static class ViewHolder {
        @BindView(R.id.iv_close)
        ImageView mIvClose;
        @BindView(R.id.tv_count)
        TextView mTvCount;
        @BindView(R.id.listview)
        ListView mListview;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }
}
