/*
 * Shows a paged, pull-to-refresh list of virtual products and lets the user toggle each product's
 * favourite state. init builds the adapter, wires refresh, load-more and item clicks, then loads
 * the first page. getNewData shares mPageInfo and mProductInfos across every page request. Tapping
 * the favourite icon adds the favourite in one request, or for an item already marked, first looks
 * up its favourite entry with getFavStatus and then deletes it through delFavRequest. A successful
 * change flips the item's local favorite flag and redraws, while a RefreshVirtualFavEvent reloads
 * the list from the first page.
 */
package com.xx.thy.module.newmall.activity.virtual;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lc.lib.utils.UIUtil;
import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xx.thy.R;
import com.xx.thy.module.newmall.base.BaseNewActivity;
import com.xx.thy.module.newmall.base.rx.RxUtil;
import com.xx.thy.module.newmall.bean.BaseRequest;
import com.xx.thy.module.newmall.bean.DataInfo;
import com.xx.thy.module.newmall.bean.FavItemInfo;
import com.xx.thy.module.newmall.bean.ListInfo;
import com.xx.thy.module.newmall.bean.VirtualProductInfo;
import com.xx.thy.module.newmall.bean.event.RefreshVirtualFavEvent;
import com.xx.thy.module.newmall.bean.request.FavRequest;
import com.xx.thy.module.newmall.bean.request.VirtualFavRequest;
import com.xx.thy.module.newmall.http.RetrofitHelper;
import com.xx.thy.module.newmall.http.subscriber.CommonSubscriber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Observer;
import rx.functions.Action1;

/**
 * 虚拟商品
 */
public class VirtualProductListActivity extends BaseNewActivity {


    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Backing list shown by the adapter. getNewData clears it on refresh and appends each page, so
     * a row position indexes straight into it.
     */
    List<VirtualProductInfo> mProductInfos = new ArrayList<>();
    CommonAdapter<VirtualProductInfo> mCommonAdapter;
    Gson mGson = new Gson();
    /**
     * Paging cursor sent with every list request. It is reset on refresh and advanced only after a
     * successful reply reports that more pages remain.
     */
    BaseRequest.PageInfo mPageInfo = new BaseRequest.PageInfo();

    @Override
    public int getLayoutId() {
        return R.layout.activity_virtual_product_list;
    }

    /**
     * Opens this screen from any Context; no extras are passed.
     */
    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, VirtualProductListActivity.class));
    }

    @Override
    public void init() {
        setTitleText("热销优选");
        // Bolds the title through its Paint instead of switching typeface.
        mTvTitle.getPaint().setFakeBoldText(true);

        // Binds one row per product, and every entry uses the same item layout.
        mCommonAdapter = new CommonAdapter<VirtualProductInfo>(mActivity, mProductInfos,
                R.layout.item_virtual_product_full) {
            @Override
            public void convert(ViewHolder holder, VirtualProductInfo info) {
                ImageView ivDetail = holder.getView(R.id.iv_detail);
                Glide.with(mActivity)
                        .load(info.getDetailImage())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners((int) UIUtil.dp2px(5))))
                        .into(ivDetail);
                holder.setText(R.id.tv_title, info.name);
                holder.setText(R.id.tv_content, info.introduction);
                // salePrice is shown in its String.valueOf form, with no currency sign or rounding
                // added.
                holder.setText(R.id.tv_price, String.format("%s", String.valueOf(info.salePrice)));
                holder.setVisible(R.id.tv_hot,info.isHot());
                holder.setText(R.id.tv_address, info.shortAddress);
                holder.setText(R.id.tv_type, info.getType());

                // discountInformation is wrapped in a font tag and parsed as HTML, so any markup
                // it holds is rendered rather than shown as text.
                holder.setText(R.id.tv_discount_info, Html.fromHtml(String.format("<font color=\"#414141\">%s</font>",
                        info.discountInformation)));

                TextView tvFav = holder.getView(R.id.tv_fav);
                // The icon follows the local favorite flag, which the add and delete callbacks
                // flip after the server accepts the change.
                tvFav.setCompoundDrawablesWithIntrinsicBounds(info.favorite ? R.mipmap.ic_product_fav_sel : R.mipmap
                        .ic_product_fav, 0, 0, 0);
                // The listener is set again on each bind, so it always refers to the item now in
                // the row and not one from a recycled view.
                tvFav.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addFav(info);
                    }
                });
            }
        };
        mRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerview.setAdapter(mCommonAdapter);

        mCommonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object item, int position) {
                // position indexes mProductInfos directly, because the adapter shows that same
                // list in the same order.
                VirtualProductDetailActivity.toActivity(mActivity, mProductInfos.get(position).id);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object item, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down restarts from the first page and replaces the rows.
                getNewData(true);
            }
        });
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more appends the page that mPageInfo currently points at.
                getNewData(false);
            }
        });
        getNewData(true);

        // Any posted RefreshVirtualFavEvent reloads from the first page, so the favourite icons
        // match the server again.
        addRxBusSubscribe(RefreshVirtualFavEvent.class, new Action1<RefreshVirtualFavEvent>() {
            @Override
            public void call(RefreshVirtualFavEvent event) {
                getNewData(true);
            }
        });
    }


    /**
     * For an item not yet marked, sends one add request. On success it flips info.favorite and
     * redraws. On a refusal it shows the server message and leaves the flag alone.
     */
    void addFav(VirtualProductInfo info) {
        // already a favourite: look up the favourite entry and remove it
        if (info.favorite) {
            getFavStatus(info);
            return;
        }
        showLoadingDialog();
        addSubscrebe(RetrofitHelper.getInstance().getApiService().addOrUpdateFav(new VirtualFavRequest(info
                .id))
                .compose(RxUtil.<DataInfo>rxSchedulerHelper())
                .subscribe(new Observer<DataInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Closes the loading dialog before reporting failure, so it does not stay
                        // up after a network error.
                        dismiss();
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo dataInfo) {
                        dismiss();
                        if (dataInfo.success()) {
                            // Only the not-yet-favourite path reaches this point, so the flip
                            // always sets the flag to true.
                            info.favorite = !info.favorite;
                            mCommonAdapter.notifyDataSetChanged();
                        } else {
                            showToast(dataInfo.msg());
                        }
                    }
                }));
    }

    /**
     * First step of removing a favourite: asks the server for this product's favourite entry, so
     * that entry's own id can be passed to delFavRequest. On success the dialog stays up, because
     * delFavRequest shows it again and dismisses it in its own callbacks.
     */
    void getFavStatus(final VirtualProductInfo productInfo) {
        showLoadingDialog();
        addSubscrebe(RetrofitHelper.getInstance().getApiService().isFavorite(new FavRequest(productInfo
                .id)).compose(RxUtil.<DataInfo<FavItemInfo>>rxSchedulerHelper())
                .subscribe(new Observer<DataInfo<FavItemInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismiss();
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo<FavItemInfo> dataInfo) {
                        if (dataInfo.success()) {
                            delFavRequest(productInfo, dataInfo.data());
                        } else {
                            dismiss();
                            showToast(dataInfo.msg());
                        }
                    }
                }));
    }

    /**
     * Deletes one favourite entry by its id, wrapped in a one-element list. On success it flips
     * productInfo.favorite back to false and redraws. favItemInfo must be non-null, because its id
     * is read while the request is built.
     */
    private void delFavRequest(final VirtualProductInfo productInfo, FavItemInfo favItemInfo) {
        showLoadingDialog();
        addSubscrebe(RetrofitHelper.getInstance().getApiService().delFavorite(Arrays.asList(favItemInfo.id))
                .compose(RxUtil.<DataInfo>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismiss();
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo info) {
                        super.onNext(info);
                        dismiss();
                        if (info.success()) {
                            productInfo.favorite = !productInfo.favorite;
                            mCommonAdapter.notifyDataSetChanged();
                        } else {
                            showToast(info.msg());
                        }
                    }
                }));
    }


    /**
     * Requests one page of products. With true, it resets mPageInfo and, once the reply arrives,
     * clears the list. With false, it appends the next page. Both indicators are finished on every
     * reply or error, because either one may have started the call.
     */
    void getNewData(boolean isRefresh) {
        if (isRefresh) {
            // The reset happens before the request is built, so this call asks for the first page.
            mPageInfo.reset();
        }
        addSubscrebe(RetrofitHelper.getInstance().getApiService()
                .getVirtualProduct(new BaseRequest(new BaseRequest.UserConditionInfo(), mPageInfo))
                .compose(RxUtil.<DataInfo<ListInfo<VirtualProductInfo>>>rxSchedulerHelper())
                .subscribe(new Observer<DataInfo<ListInfo<VirtualProductInfo>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismiss();
                        doFailed();
                        mSmartRefreshLayout.finishRefresh();
                        mSmartRefreshLayout.finishLoadmore();
                    }

                    @Override
                    public void onNext(DataInfo<ListInfo<VirtualProductInfo>> listInfoDataInfo) {
                        dismiss();
                        mSmartRefreshLayout.finishRefresh();
                        mSmartRefreshLayout.finishLoadmore();
                        if (listInfoDataInfo.success()) {
                            // The list is cleared only once the new page has arrived, so a failed
                            // refresh keeps the old rows on screen.
                            if (isRefresh) {
                                mProductInfos.clear();
                            }
                            // Example with pages = 3: a reply while current is 2 enables load-more
                            // and advances current to 3. The next reply, at 3, disables load-more
                            // and leaves current unchanged.
                            if (mPageInfo.current >= listInfoDataInfo.data().pages) {
                                mSmartRefreshLayout.setEnableLoadmore(false);
                            } else {
                                mSmartRefreshLayout.setEnableLoadmore(true);
                                // Because the cursor advances only here, the next load-more asks
                                // for the page after the one just received.
                                mPageInfo.increment();
                            }
                            mProductInfos.addAll(listInfoDataInfo.data().records);
                            mCommonAdapter.notifyDataSetChanged();
                        } else {
                            showToast(listInfoDataInfo.msg());
                        }

                    }
                }));
    }


    /**
     * The back arrow just finishes the screen; no result goes back to the caller.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
