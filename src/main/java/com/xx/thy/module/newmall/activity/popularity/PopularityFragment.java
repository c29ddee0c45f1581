/*
 * Shows one popularity ranking as a pull-to-refresh product list. The first three rows carry rank
 * badges, a buy button opens a SKU dialog, and tapping a row opens the product details.
 * newInstance stores a PopularityInfo in the arguments. onCreateView binds the views, reads that
 * info back and calls init, which builds the adapter and requests the products listed in its
 * goodsIds. Both requests go through addSubscrebe; their callbacks either update mPopularityInfos
 * in place or show a dialog.
 */
package com.xx.thy.module.newmall.activity.popularity;

import android.graphics.Paint;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.mcxtzhang.commonadapter.lvgv.CommonAdapter;
import com.mcxtzhang.commonadapter.lvgv.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xx.thy.R;
import com.xx.thy.module.newmall.activity.ProductDetailActivity;
import com.xx.thy.module.newmall.base.BaseNewFragment;
import com.xx.thy.module.newmall.base.rx.RxUtil;
import com.xx.thy.module.newmall.base.util.UIUtils;
import com.xx.thy.module.newmall.bean.DataInfo;
import com.xx.thy.module.newmall.bean.MallInfo;
import com.xx.thy.module.newmall.bean.PopularityInfo;
import com.xx.thy.module.newmall.bean.SKuInfo;
import com.xx.thy.module.newmall.bean.request.IDsRequest;
import com.xx.thy.module.newmall.bean.request.SKuRequest;
import com.xx.thy.module.newmall.dialog.ProductDialog;
import com.xx.thy.module.newmall.http.RetrofitHelper;
import com.xx.thy.module.newmall.http.subscriber.CommonSubscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 人气榜列表
 */


public class PopularityFragment extends BaseNewFragment {
    @BindView(R.id.listview)
    ListView mListview;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;

    /**
     * The ranking this fragment displays. It is read from the arguments in onCreateView and must
     * be set before init runs, because the first fetch and every refresh use its goodsIds.
     */
    PopularityInfo mPopularityInfo;

    /**
     * Rows shown by mAdapter and read by the row click listener. The list is only changed in
     * place, so the adapter keeps pointing at the same instance.
     */
    List<MallInfo> mPopularityInfos = new ArrayList<>();
    CommonAdapter<MallInfo> mAdapter;

    Unbinder unbinder;

    /**
     * The ranking goes into the arguments Bundle rather than a constructor parameter, so it is
     * restored when the system recreates the fragment.
     */
    public static PopularityFragment newInstance(PopularityInfo popularityInfo) {
        Bundle bundle = new Bundle();
        PopularityFragment popularityFragment = new PopularityFragment();
        bundle.putParcelable("info", popularityInfo);
        popularityFragment.setArguments(bundle);
        return popularityFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_popularity, container, false);
        // Views must be bound before init, which uses mSmartRefreshLayout and mListview straight
        // away.
        unbinder = ButterKnife.bind(this, view);
        // getArguments returns null when no arguments were set, so this line relies on the
        // fragment being created through newInstance.
        mPopularityInfo = getArguments().getParcelable("info");
        init();
        return view;
    }

    /**
     * Requests the products for the given id string and replaces the rows on success. On a failed
     * response the old rows stay and the server message is shown. Only finishRefresh is needed,
     * because load-more is disabled in init.
     */
    void transformPopData(String mallIds) {
        addSubscrebe(RetrofitHelper.getInstance()
                .getApiService()
                .getProductListByIds(new IDsRequest(mallIds))
                .compose(RxUtil.<DataInfo<List<MallInfo>>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<List<MallInfo>>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mSmartRefreshLayout.finishRefresh();
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo<List<MallInfo>> listDataInfo) {
                        super.onNext(listDataInfo);
                        mSmartRefreshLayout.finishRefresh();
                        if (listDataInfo.success()) {
                            mPopularityInfos.clear();
                            mPopularityInfos.addAll(listDataInfo.data());
                            mAdapter.notifyDataSetChanged();
                        } else {
                            showToast(listDataInfo.msg());
                        }
                    }
                }));
    }

    @Override
    public void init() {
        super.init();
        // Each pull-down reloads the same ranking's products, so refreshing never changes which
        // ranking is shown.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                transformPopData(mPopularityInfo.goodsIds);
            }
        });
        mSmartRefreshLayout.setEnableLoadmore(false);
        // The adapter holds a reference to mPopularityInfos, so later fetches update the rows by
        // changing that list and calling notifyDataSetChanged.
        mAdapter = new CommonAdapter<MallInfo>(getActivity(), mPopularityInfos, R.layout.item_product_popularity) {
            @Override
            public void convert(ViewHolder holder, final MallInfo mallInfo, int position) {
                ImageView ivProduct = holder.getView(R.id.iv_product);

                RequestOptions options = new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(UIUtils.dip2px(3)));//设置圆角半径
                Glide.with(PopularityFragment.this.getActivity())
                        .load(mallInfo.getPic())
                        .apply(options)
                        .into(ivProduct);

                holder.setText(R.id.tv_product_name, mallInfo.name);
                holder.setText(R.id.tv_price, mallInfo.price);
                TextView mTvOriginPrice = holder.getView(R.id.tv_origin_price);
                // OR-ing the flag keeps the paint's existing flags and adds only strike-through.
                // Because this runs on every bind, recycled rows keep the strike-through as well.
                mTvOriginPrice.getPaint().setFlags(mTvOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线
                mTvOriginPrice.setText("原价¥" + mallInfo.originalPrice);
                // Rank badge by position: 0 gets ic_index_1, 1 gets ic_index_2 and 2 gets
                // ic_index_3. From position 3 on, resource 0 is set, so a recycled row that once
                // showed a badge is reset.
                switch (position) {
                    case 0:
                        holder.setImageResource(R.id.iv_sort, R.mipmap.ic_index_1);
                        break;
                    case 1:
                        holder.setImageResource(R.id.iv_sort, R.mipmap.ic_index_2);
                        break;
                    case 2:
                        holder.setImageResource(R.id.iv_sort, R.mipmap.ic_index_3);
                        break;
                    default:
                        holder.setImageResource(R.id.iv_sort, 0);
                        break;
                }
                // mallInfo is final, so the listener keeps this row's item. The buy button opens
                // the SKU flow instead of the detail screen.
                holder.setOnClickListener(R.id.tv_buy, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getSkuList(mallInfo);
                    }
                });
            }
        };

        mListview.setAdapter(mAdapter);

        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Row position indexes mPopularityInfos directly, because the list has no header
                // views.
                ProductDetailActivity.toActivity(mActivity, mPopularityInfos.get(i));
            }
        });
        // The first load runs after the adapter is attached, so the response has a list to fill.
        transformPopData(mPopularityInfo.goodsIds);
    }

    /**
     * Shows a loading dialog and asks for the SKUs of the given product. On success it opens a
     * BUY_SHOP ProductDialog with the product and its SKUs. dismiss runs first on both paths, so
     * the loading dialog closes before error handling or the product dialog appears.
     */
    void getSkuList(final MallInfo mallInfo) {
        showLoadingDialog();
        addSubscrebe(RetrofitHelper.getInstance()
                .getApiService()
                .getSkuList(new SKuRequest(mallInfo.id))
                .compose(RxUtil.<DataInfo<List<SKuInfo>>>rxSchedulerHelper())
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
                        dismiss();
                        if (listDataInfo.success()) {
                            ProductDialog productDialog = new ProductDialog(getActivity(), ProductDialog.Type.BUY_SHOP);
                            productDialog.show(mallInfo, listDataInfo.data());
                        } else {
                            doFailed();
                        }
                    }
                }));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references bound in onCreateView. The fragment can outlive its view,
        // so the fields are cleared here.
        unbinder.unbind();
    }
}
