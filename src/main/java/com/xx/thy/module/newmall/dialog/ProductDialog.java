/*
 * Bottom dialog where the user picks a product variant (SKU) from up to two rows of tags, sets a
 * quantity and then either adds it to the cart through an API call or jumps to order confirmation,
 * depending on the Type given to the constructor. getView builds the views, adapter and empty
 * collections, and show(MallInfo, list) relies on them, so getView must have run first. show
 * stores the SKUs, processData groups them by sp1 into mMap and builds the rows in mLists, and the
 * tag rows read mLists when bound. Tag clicks and the quantity buttons update mSKuInfo and
 * mCurrentSize, and refreshProductDescripe redraws price, selection text and picture from them.
 */
package com.xx.thy.module.newmall.dialog;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.xx.thy.R;
import com.xx.thy.module.newmall.activity.ConfirmProductActivity;
import com.xx.thy.module.newmall.base.BaseDialog;
import com.xx.thy.module.newmall.base.rx.RxBus;
import com.xx.thy.module.newmall.base.rx.RxUtil;
import com.xx.thy.module.newmall.base.util.UIUtils;
import com.xx.thy.module.newmall.bean.CartInfo;
import com.xx.thy.module.newmall.bean.DataInfo;
import com.xx.thy.module.newmall.bean.MallInfo;
import com.xx.thy.module.newmall.bean.SKuInfo;
import com.xx.thy.module.newmall.bean.request.CartRequest;
import com.xx.thy.module.newmall.db.UserUtil;
import com.xx.thy.module.newmall.event.RefreshCartCountEvent;
import com.xx.thy.module.newmall.http.RetrofitHelper;
import com.xx.thy.module.newmall.http.subscriber.CommonSubscriber;
import com.xx.thy.module.newmall.shopbiz.biz.ShoppingCartBiz;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ProductDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Decides what the buy button does in onClick: CART_SHOP calls addToShopCart, BUY_SHOP opens
     * ConfirmProductActivity with one item.
     */
    public enum Type {
        CART_SHOP,//添加到购物车
        BUY_SHOP//直接购买
    }

    public static final String TAG = ProductDialog.class.getSimpleName();
    ViewHolder mViewHolder;

    /**
     * Chosen quantity; reset to 1 in getView, changed by one per add or reduce click and mirrored
     * into mTvNum2.
     */
    private int mCurrentSize = 1;
    //产品
    private MallInfo mMallInfo;
    /**
     * Replaced by the constructor argument, so the default only matters before construction
     * finishes.
     */
    Type mType = Type.CART_SHOP;
    /**
     * Currently selected SKU; starts empty and is replaced by processData, tag clicks and
     * clickRefreshData. refreshProductDescripe uses isValid to decide whether SKU details can be
     * shown.
     */
    SKuInfo mSKuInfo = new SKuInfo();
    /**
     * When true, every displayed price is mMallInfo.newcomerPrice instead of the product or SKU
     * price, and the flag is passed on to ConfirmProductActivity.
     */
    public boolean mIsFromH5;

    CommonAdapter<List<SKuInfo>> mListCommonAdapter;
    //item数据
    List<List<SKuInfo>> mLists;
    /**
     * Maps each sp1 value to all SKUs with it, in input order; filled by putSubSku.
     */
    Map<String, List<SKuInfo>> mMap;//第2层数据
    /**
     * show appends to this list rather than replacing it.
     */
    List<SKuInfo> mSKuInfos;//第一次请求的item


    public ProductDialog(Context context, Type type) {
        super(context);
        mType = type;
    }

    @Override
    public int getWidth() {
        return UIUtils.getScreenWidth();
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getDialogStyleId() {
        return R.style.common_dialog_style_bottom;
    }

    @Override
    protected View getView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_product, null);
        mViewHolder = new ViewHolder(view);

        // Quantity restarts at 1 each time the view is built, and the reduce button state is
        // derived from it via ShoppingCartBiz.isCanReduce.
        mCurrentSize = 1;
        mViewHolder.mIvReduce.setEnabled(ShoppingCartBiz.isCanReduce(mCurrentSize));

        mMap = new HashMap<>();
        mSKuInfos = new ArrayList<>();
        mLists = new ArrayList<>();
        // One RecyclerView item per attribute row; convert is left empty because all binding
        // happens in onBindViewHolder.
        mListCommonAdapter = new CommonAdapter<List<SKuInfo>>(context,
                mLists, R.layout.item_product_dialog_tag) {

            @Override
            public void convert(com.mcxtzhang.commonadapter.rv.ViewHolder holder, final List<SKuInfo> t) {
            }

            @Override
            public void onBindViewHolder(com.mcxtzhang.commonadapter.rv.ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);

                // The row title is the attrs entry at this row's index, taken from the row's first
                // SKU; if attrs is shorter, the title keeps its layout text.
                List<SKuInfo> list = mLists.get(position);
                TextView textView = (TextView) holder.getView(R.id.tv_title);
                String[] attrs = list.get(0).getAttrs();
                if (attrs.length > position) {
                    textView.setText(attrs[position]);
                }

                TagFlowLayout mFlowLayout = (TagFlowLayout) holder.getView(R.id.tag_flow_layout);
                // Only one tag per row can be selected.
                mFlowLayout.setMaxSelectCount(1);
                // Row 0 gets its adapter and click listener only while it has no adapter, so a
                // rebind after notifyDataSetChanged leaves its tags and selection alone. Other
                // rows get a new TagAdapter on every bind so they show the current contents of
                // their list.
                if (position == 0) {
                    if (mFlowLayout.getAdapter() == null) {
                        TagAdapter adapter = new TagAdapter<SKuInfo>(list) {
                            @Override
                            public View getView(FlowLayout parent, int tagIndex, SKuInfo s) {
                                TextView tv = (TextView) LayoutInflater.from(context)
                                        .inflate(R.layout.item_checkbox_label, parent, false);
                                // Row 0 labels tags with sp1; other rows label them with sp2.
                                if (position == 0) {
                                    tv.setText(s.sp1);
                                } else {
                                    tv.setText(s.sp2);
                                }
                                return tv;
                            }
                        };
                        mFlowLayout.setAdapter(adapter);

                        //默认选中第一个
                        if (mFlowLayout.getSelectedList().isEmpty()) {
                            // Preselects the first tag, matching processData and clickRefreshData,
                            // which choose the first SKU of a row.
                            adapter.setSelectedList(0);
                        }

                        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                            @Override
                            public boolean onTagClick(View view, int position1, FlowLayout parent) {
                                // The clicked tag becomes the selection. When this is not the last
                                // row, that is row 0 while a second row exists, clickRefreshData
                                // reloads row 1 and replaces mSKuInfo with its first SKU.
                                SKuInfo info = list.get(position1);
                                mSKuInfo = info;
                                if (position != mLists.size() - 1) {
                                    clickRefreshData(position1);
                                }

                                //刷新信息
                                refreshProductDescripe();
                                return false;
                            }
                        });
                    }
                } else {
                    if (mFlowLayout.getAdapter() == null) {
                        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                            @Override
                            public boolean onTagClick(View view, int position1, FlowLayout parent) {
                                SKuInfo info = list.get(position1);
                                mSKuInfo = info;
                                if (position != mLists.size() - 1) {
                                    clickRefreshData(position1);
                                }

                                //刷新信息
                                refreshProductDescripe();
                                return false;
                            }
                        });
                    }
                    TagAdapter adapter = new TagAdapter<SKuInfo>(list) {
                        @Override
                        public View getView(FlowLayout parent, int tagIndex, SKuInfo s) {
                            TextView tv = (TextView) LayoutInflater.from(context)
                                    .inflate(R.layout.item_checkbox_label, parent, false);
                            if (position == 0) {
                                tv.setText(s.sp1);
                            } else {
                                tv.setText(s.sp2);
                            }
                            return tv;
                        }
                    };
                    mFlowLayout.setAdapter(adapter);

                    //默认选中第一个
                    if (mFlowLayout.getSelectedList().isEmpty()) {
                        adapter.setSelectedList(0);
                    }
                }
            }

        };
        mViewHolder.mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mViewHolder.mRecyclerView.setAdapter(mListCommonAdapter);

        mViewHolder.mIvAdd.setOnClickListener(this);
        mViewHolder.mIvReduce.setOnClickListener(this);
        mViewHolder.mTvBuy.setOnClickListener(this);
        return view;
    }

    /**
     * Callers only reach this when two rows exist, because mLists.get(1) is read without a check.
     * Row 1 is cleared and refilled in place with the SKUs for the clicked sp1. Example: with SKUs
     * (Red,S), (Red,M) and (Blue,L), clicking Blue in row 0 leaves row 1 holding [(Blue,L)] and
     * sets mSKuInfo to (Blue,L).
     */
    void clickRefreshData(int index1) {
        //刷新数据
        List<SKuInfo> list = mLists.get(1);
        list.clear();
        String sp1 = mLists.get(0).get(index1).sp1;
        List<SKuInfo> infos = getSkuInfosFromMap(sp1);
        if (infos != null && infos.size() > 0) {
            mSKuInfo = infos.get(0);
            list.addAll(infos);
        }

        //移除空的 重新刷新数据
        Iterator<List<SKuInfo>> iterator = mLists.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isEmpty()) {
                iterator.remove();
            }
        }

        // Rebinding all rows makes row 1 build a fresh TagAdapter over the refilled list.
        mListCommonAdapter.notifyDataSetChanged();
    }


    //产品基本信息
    void bindMall() {
        // Sets the base price from the product; refreshProductDescripe overwrites it with the SKU
        // price once a valid SKU is selected.
        mViewHolder.mTvTitle.setText(mMallInfo.name);
        mViewHolder.mTvPrice.setText("¥" + (mIsFromH5 ? mMallInfo.newcomerPrice : String.valueOf(mMallInfo.price)));
    }

    /**
     * Order matters: the SKUs are stored before processData reads them, and the dialog is shown
     * only after its text and rows are filled.
     */
    public void show(MallInfo mallInfo, List<SKuInfo> list) {
        mMallInfo = mallInfo;
        mSKuInfos.addAll(list);
        bindMall();
        processData();
        super.show();
    }

    //转换数据
    void processData() {
        // Row count is the attrs length of the first SKU, capped at 2 (three attrs still give two
        // rows). With no SKUs or empty attrs, mLists stays empty and mSKuInfo becomes an empty
        // SKuInfo.
        mLists.clear();
        if (mSKuInfos.size() > 0 && mSKuInfos.get(0).getAttrs().length > 0) {
            int size = mSKuInfos.get(0).getAttrs().length;
            size = Math.min(size, 2);
            for (int i = 0; i < size; i++) {
                mLists.add(new ArrayList<SKuInfo>());
            }
            List<SKuInfo> root = mLists.get(0);//在这里初始化第一层数据
            // Every SKU goes into its sp1 bucket, but row 0 keeps only the first SKU seen for each
            // sp1. Example: (Red,S), (Red,M), (Blue,L) give row 0 = [(Red,S), (Blue,L)] and mMap =
            // {Red: [(Red,S), (Red,M)], Blue: [(Blue,L)]}.
            for (SKuInfo sKuInfo : mSKuInfos) {
                putSubSku(sKuInfo);//将第二次数据加入集合
                if (isListContains(root, sKuInfo) == null) {
                    root.add(sKuInfo);
                }
            }

            //默认加载第一个节点下面的数据
            //添加下级数据
            if (size > 1) {
                String sp1 = root.get(0).sp1;
                List<SKuInfo> infos = getSkuInfosFromMap(sp1);
                if (infos != null) {
                    mLists.get(1).addAll(infos);
                }
            }
        }

        //移除空的 重新刷新数据
        Iterator<List<SKuInfo>> iterator = mLists.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isEmpty()) {
                iterator.remove();
            }
        }
        mListCommonAdapter.notifyDataSetChanged();
        // Selects the first SKU of the deepest row, (Red,S) in the example, before the description
        // is drawn.
        mSKuInfo = getLastSkuInfo();//刷新产品信息
        //刷新信息
        refreshProductDescripe();
    }

    //刷新产品描述
    void refreshProductDescripe() {
        // Without a valid SKU, only the quantity and the product picture are shown, and the price
        // from bindMall stays.
        if (!mSKuInfo.isValid()) {
            mViewHolder.mTvChoiced.setText(String.format("已选:x%d", mCurrentSize));
            mMallInfo.loadPic(context, mViewHolder.mIvTop);
            return;
        }
        mViewHolder.mTvPrice.setText("¥" + (mIsFromH5 ? mMallInfo.newcomerPrice : String.valueOf(mSKuInfo.price)));

        // Shows one or both attribute values, depending on whether the SKU has an sp2, followed by
        // the quantity.
        if (TextUtils.isEmpty(mSKuInfo.sp2)) {
            mViewHolder.mTvChoiced.setText(String.format("已选:%s x%d", mSKuInfo.sp1, mCurrentSize));
        } else {
            mViewHolder.mTvChoiced.setText(String.format("已选:%s %s x%d", mSKuInfo.sp1, mSKuInfo.sp2, mCurrentSize));
        }
        mSKuInfo.loadRoundPic(context, mViewHolder.mIvTop);
    }

    /**
     * Appends the SKU to its sp1 bucket, creating the bucket the first time that sp1 appears.
     */
    void putSubSku(SKuInfo sKuInfo) {
        List<SKuInfo> list = mMap.get(sKuInfo.sp1);
        if (list == null) {
            list = new ArrayList<>();
            mMap.put(sKuInfo.sp1, list);
        }
        list.add(sKuInfo);
    }

    /**
     * Returns null when no SKU has the given sp1.
     */
    List<SKuInfo> getSkuInfosFromMap(String sp1) {
        return mMap.get(sp1);
    }

    //获取最后一次sku信息
    SKuInfo getLastSkuInfo() {
        SKuInfo skuInfo = new SKuInfo();
        if (mLists.size() == 0) {
            return skuInfo;
        }
        List<SKuInfo> list = mLists.get(0);
        if (list.size() > 0) {
            skuInfo = list.get(0);
        }
        if (mLists.size() >= 2) {
            list = mLists.get(1);
            if (list.size() > 0) {
                skuInfo = list.get(0);
            }
        }
        return skuInfo;
    }

    /**
     * Returns the first element whose sp1 equals the given SKU's sp1, or null; equals is called on
     * the given SKU's sp1, so that value must not be null.
     */
    SKuInfo isListContains(List<SKuInfo> list, SKuInfo sKuInfo) {
        for (SKuInfo s : list) {
            if (sKuInfo.sp1.equals(s.sp1)) {
                return s;
            }
        }
        return null;
    }


    /**
     * The quantity is parsed from the mTvNum2 text, not taken from mCurrentSize, so that text must
     * hold an integer. The loading dialog is dismissed on both the error and the response path.
     */
    public void addToShopCart() {
        showLoadingDialog();
        CartRequest cartRequest = new CartRequest();
        cartRequest.productId = mMallInfo.id;
        cartRequest.skuId = mSKuInfo.id;
        cartRequest.quantity = Integer.parseInt(mViewHolder.mTvNum2.getText().toString());
        cartRequest.userId = UserUtil.getUserId();
        RetrofitHelper.getInstance().getApiService()
                .addToCart(cartRequest)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadDialog();
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo dataInfo) {
                        super.onNext(dataInfo);
                        dismissLoadDialog();
                        // On a successful response only CART_SHOP does anything: it shows a toast,
                        // posts RefreshCartCountEvent for cart counters and closes the dialog. A
                        // failed response shows the server message and keeps the dialog open.
                        if (dataInfo.success()) {
                            switch (mType) {
                                case CART_SHOP:
                                    showToast("添加成功");
                                    RxBus.getDefault().post(new RefreshCartCountEvent());
                                    dismiss();
                                    break;
                            }
                        } else {
                            showToast(dataInfo.msg());
                        }
                    }
                });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivReduce:
                mCurrentSize--;
                mViewHolder.mIvReduce.setEnabled(ShoppingCartBiz.isCanReduce(mCurrentSize));
                mViewHolder.mTvNum2.setText(String.valueOf(mCurrentSize));
                refreshProductDescripe();
                break;
            case R.id.ivAdd:
                mCurrentSize++;
                mViewHolder.mIvReduce.setEnabled(ShoppingCartBiz.isCanReduce(mCurrentSize));
                mViewHolder.mTvNum2.setText(String.valueOf(mCurrentSize));
                refreshProductDescripe();
                break;
            case R.id.tv_buy:
                switch (mType) {
                    case CART_SHOP://加入购物车
                        addToShopCart();
                        break;
                    case BUY_SHOP://立即购买
                        // Buy now passes a single CartInfo built from the product, the typed
                        // quantity and the selected SKU, using an empty SKuInfo when mSKuInfo is
                        // null.
                        ArrayList<CartInfo> infoList = new ArrayList<>();
                        if (mSKuInfo != null) {
                            infoList.add(mMallInfo.toCartInfo(Integer.parseInt(mViewHolder.mTvNum2.getText().toString()), mSKuInfo));
                        } else {
                            infoList.add(mMallInfo.toCartInfo(Integer.parseInt(mViewHolder.mTvNum2.getText().toString()), new SKuInfo()));
                        }
                        ConfirmProductActivity.toActivityFromProduct(context, infoList, mIsFromH5);
                        dismiss();
                        break;
                }
                break;
        }
    }

    /**
     * Fields are filled by ButterKnife.bind from the dialog_product layout, through the matching
     * ViewBinding class.
     */
    static class ViewHolder {
        @BindView(R.id.ivReduce)
        ImageView mIvReduce;
        @BindView(R.id.tvNum2)
        TextView mTvNum2;
        @BindView(R.id.ivAdd)
        ImageView mIvAdd;
        @BindView(R.id.tv_buy)
        TextView mTvBuy;
        @BindView(R.id.iv_top)
        ImageView mIvTop;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_choiced)
        TextView mTvChoiced;
        @BindView(R.id.recycler_view)
        RecyclerView mRecyclerView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
