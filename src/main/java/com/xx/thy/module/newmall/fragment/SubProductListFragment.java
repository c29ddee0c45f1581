/*
 * Paged product list for one category, whose id comes from the fragment arguments. getProducts
 * requests a page using mPageInfo. A refresh resets the page state and replaces mMallInfos;
 * load-more appends to it. On each success the code decides whether more pages remain. Item taps
 * open the product detail. The cart icon fetches the product's SKU list and opens a ProductDialog
 * in cart mode. mPageInfo and mMallInfos are shared by every request and by the adapter, and the
 * refresh layout's listeners feed both refresh and load-more through the same method.
 */
package com.xx.thy.module.newmall.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lc.lib.utils.UIUtil;
import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xx.thy.R;
import com.xx.thy.module.newmall.activity.ProductDetailActivity;
import com.xx.thy.module.newmall.base.BaseNewFragment;
import com.xx.thy.module.newmall.base.rx.RxUtil;
import com.xx.thy.module.newmall.bean.BaseRequest;
import com.xx.thy.module.newmall.bean.DataInfo;
import com.xx.thy.module.newmall.bean.ListInfo;
import com.xx.thy.module.newmall.bean.MallInfo;
import com.xx.thy.module.newmall.bean.SKuInfo;
import com.xx.thy.module.newmall.bean.request.SKuRequest;
import com.xx.thy.module.newmall.dialog.ProductDialog;
import com.xx.thy.module.newmall.http.RetrofitHelper;
import com.xx.thy.module.newmall.http.subscriber.CommonSubscriber;
import com.xx.thy.util.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

//二级页面
public class SubProductListFragment extends BaseNewFragment {

    Unbinder unbinder;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refreshlayout)
    SmartRefreshLayout mSmartRefreshLayout;

    CommonAdapter<MallInfo> mAdapter;

    /**
     * Sent with every product request. It is reset on refresh and incremented only after a
     * successful page when more pages remain.
     */
    BaseRequest.PageInfo mPageInfo = new BaseRequest.PageInfo();
    /**
     * Backing list of the adapter, read by index on item click, so it is only changed in place.
     */
    List<MallInfo> mMallInfos = new ArrayList<>();


    public static SubProductListFragment newInstance(int id) {
        Bundle args = new Bundle();
        SubProductListFragment fragment = new SubProductListFragment();
        // Stored under "id" and read back on every getProducts call, so instances must come from
        // this factory.
        args.putInt("id",id);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sub_product_list, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // init runs after bind because it configures the bound RecyclerView and refresh layout.
        init();
        return rootView;
    }

    @Override
    public void init() {
        super.init();

        //适配器
        mAdapter = new CommonAdapter<MallInfo>(getActivity(),mMallInfos,R.layout.item_mall_new) {
            @Override
            public void convert(ViewHolder holder, MallInfo mallInfo) {
                ImageView imageView = holder.getView(R.id.iv_image);
                mallInfo.loadListPic(mActivity, imageView);
                holder.setText(R.id.tv_title,mallInfo.name);
                holder.setText(R.id.tv_content,mallInfo.description);
                holder.setText(R.id.tv_price,String.valueOf(mallInfo.price));

                TextView tv_origin_price = holder.getView(R.id.tv_origin_price);
                // The flag is OR-ed in, so the existing paint flags are kept; recycled holders
                // simply get it set again.
                tv_origin_price.getPaint().setFlags(tv_origin_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tv_origin_price.setText("原价¥"+mallInfo.originalPrice);

                //加入购物车
                holder.setOnClickListener(R.id.iv_join_shop, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getSkuList(mallInfo);
                    }
                });
            }
        };

        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.addItemDecoration(new SpaceItemDecoration((int) UIUtil.dp2px(getActivity(),20f), 2));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, Object o, int i) {
                // Position i indexes mMallInfos directly, which works because the adapter shows
                // that very list.
                ProductDetailActivity.toActivity(mActivity,mMallInfos.get(i));
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int i) {
                return false;
            }
        });

        //刷新
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getProducts(true);
            }
        });

        //加载更多
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                getProducts(false);
            }
        });

        //初次刷新
        getProducts(true);
    }

    /**
     * Shows the loading dialog, then requests SKUs by product id. dismiss() runs first in both
     * callbacks. A successful response opens the cart-mode ProductDialog with the product and its
     * SKUs. An error or a response whose success() is false goes to doFailed.
     */
    void getSkuList(MallInfo mallInfo) {
        //显示加载对话框
        showLoadingDialog();

        addSubscrebe(RetrofitHelper.getInstance().getApiService()
                .getSkuList(new SKuRequest(mallInfo.id))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<List<SKuInfo>>>(){

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismiss();
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo<List<SKuInfo>> listDataInfo) {
                        super.onNext(listDataInfo);
                        dismiss();
                        // The dialog is created only when the response reports success, so data()
                        // is read only in that case.
                        if(listDataInfo.success()){
                            new ProductDialog(mActivity, ProductDialog.Type.CART_SHOP).show(mallInfo,listDataInfo.data());
                        }else{
                            doFailed();
                        }
                    }
                }));
    }

    void getProducts(boolean refresh){
        // The reset happens before the request is built, so a refresh sends the reset page state.
        if(refresh) mPageInfo.reset();

        addSubscrebe(RetrofitHelper.getInstance().getApiService()
            .getCategoryMallInfos(new BaseRequest(
                    new BaseRequest.ProductConditionInfo(getArguments().getInt("id")),
                    mPageInfo))
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(new CommonSubscriber<DataInfo<ListInfo<MallInfo>>>(){
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    doFailed();
                    // Both finish calls run whichever action started the request, so one handler
                    // serves refresh and load-more alike.
                    mSmartRefreshLayout.finishRefresh();
                    mSmartRefreshLayout.finishLoadmore();
                }

                @Override
                public void onNext(DataInfo<ListInfo<MallInfo>> listInfoDataInfo) {
                    super.onNext(listInfoDataInfo);
                    mSmartRefreshLayout.finishRefresh();
                    mSmartRefreshLayout.finishLoadmore();
                    if (listInfoDataInfo.success()) {
                        // Clearing waits for a successful response, so a failed refresh leaves the
                        // old items showing.
                        if (refresh) {
                            mMallInfos.clear();
                        }

                        // The check runs before incrementing, so current is the page just
                        // received. With current 2 and pages 2, load-more is turned off and
                        // current stays; with current 1 and pages 2, load-more stays on and
                        // current advances for the next request.
                        if (mPageInfo.current >= listInfoDataInfo.data().pages) {
                            mSmartRefreshLayout.setEnableLoadmore(false);
                        }else {
                            mSmartRefreshLayout.setEnableLoadmore(true);
                            mPageInfo.increment();
                        }

                        // New records go after any existing items, which is what makes load-more
                        // append.
                        mMallInfos.addAll(listInfoDataInfo.data().records);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        doFailed();
                    }
                }
            }));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Assumes onCreateView ran and set unbinder.
        unbinder.unbind();
    }
}
