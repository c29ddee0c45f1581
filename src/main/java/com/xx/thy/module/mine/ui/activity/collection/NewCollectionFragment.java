/*
 * Lists the user's favorites, leaving out type 6 entries, in a swipeable list that can be pulled
 * to refresh, switched into an edit mode with per-row selection, and deleted one row at a time or
 * in bulk. getData fetches the records, refills mFavoriteInfos in place and notifies
 * mCommonAdapter, which binds its rows from that same list. Each successful delete calls getData
 * again, so the rows shown always come from the server. The host drives editing through setEdit,
 * selectedAll, isSelectedAll and del. Adding to the cart chains getProductDetail into getSkuList,
 * which opens a ProductDialog.
 */
package com.xx.thy.module.mine.ui.activity.collection;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xx.thy.R;
import com.xx.thy.module.newmall.activity.ProductDetailActivity;
import com.xx.thy.module.newmall.activity.virtual.VirtualProductDetailActivity;
import com.xx.thy.module.newmall.base.BaseNewFragment;
import com.xx.thy.module.newmall.base.rx.RxBus;
import com.xx.thy.module.newmall.base.rx.RxUtil;
import com.xx.thy.module.newmall.base.util.UIUtils;
import com.xx.thy.module.newmall.bean.BaseRequest;
import com.xx.thy.module.newmall.bean.DataInfo;
import com.xx.thy.module.newmall.bean.FavoriteInfo;
import com.xx.thy.module.newmall.bean.ListInfo;
import com.xx.thy.module.newmall.bean.MallInfo;
import com.xx.thy.module.newmall.bean.SKuInfo;
import com.xx.thy.module.newmall.bean.request.IdRequest;
import com.xx.thy.module.newmall.bean.request.SKuRequest;
import com.xx.thy.module.newmall.dialog.ProductDialog;
import com.xx.thy.module.newmall.http.RetrofitHelper;
import com.xx.thy.module.newmall.http.subscriber.CommonSubscriber;

import java.util.ArrayList;
import java.util.List;

public class NewCollectionFragment extends BaseNewFragment {


    /**
     * Bound by ButterKnife in onCreateView, so it is only usable between that bind and the unbind
     * in onDestroyView.
     */
    @BindView(R.id.recycler_collection)
    RecyclerView mRecyclerCollection;
    /**
     * Holds the binding made in onCreateView and is released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Attaches an empty argument Bundle; nothing in this class reads arguments.
     */
    public static NewCollectionFragment newInstance() {

        Bundle args = new Bundle();

        NewCollectionFragment fragment = new NewCollectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_collection, container, false);
        // Binding must run before init, because init uses mRecyclerCollection and
        // mSmartRefreshLayout straight away.
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    /**
     * Created in init over mFavoriteInfos and redrawn with notifyDataSetChanged after every list
     * or flag change.
     */
    CommonAdapter<FavoriteInfo> mCommonAdapter;

    /**
     * The adapter keeps this exact list instance, so getData clears and refills it instead of
     * assigning a new list.
     */
    List<FavoriteInfo> mFavoriteInfos = new ArrayList<>();


    /**
     * When true, convert shows the selection toggle on every row; it is only changed through
     * setEdit.
     */
    boolean mIsEditIng = false;

    @Override
    public void init() {
        super.init();
        mCommonAdapter = new CommonAdapter<FavoriteInfo>(getActivity(), mFavoriteInfos, R.layout.item_mall_favorite) {
            @Override
            public void convert(ViewHolder holder, FavoriteInfo info) {
                // Reused holders are fully rebound on each call, and selection is read from
                // info.isSelected, so selection state lives in the model rather than in the views.
                holder.setSelected(R.id.iv_selected_all,info.isSelected);
                holder.setVisible(R.id.iv_selected_all,mIsEditIng);
                info.loadRoundPic(mActivity, (ImageView) holder.getView(R.id.iv_product));
                holder.setText(R.id.tv_product_name, info.productName);
                // For example, a price of 12.5 renders as ￥12.5.
                holder.setText(R.id.tv_single_price, String.format("￥%s", String.valueOf(info.price)));
                SwipeMenuLayout swipemenulayout = (SwipeMenuLayout) holder.getView(R.id.swipemenulayout);
                // type 5 is a virtual product, which cannot be added to the cart
                holder.setVisible(R.id.iv_join_shop,info.type!=5);

                holder.setOnClickListener(R.id.tv_del, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the swipe menu, then deletes this one row through the same
                        // request path that bulk delete uses, with a one-id list.
                        swipemenulayout.smoothClose();
                        List<Long> list = new ArrayList();
                        list.add((long) info.favoriteId);
                        delFavRequest(list);
                    }
                });

                //点击条目事件
                holder.setOnClickListener(R.id.linear_item, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both detail screens are opened by pkId; only the type decides which one.
                        if(info.type==5){
                            VirtualProductDetailActivity.toActivity(getActivity(),info.pkId);
                        }else{
                            ProductDetailActivity.toActivity(getActivity(),info.pkId);
                        }

                    }
                });

                // add to cart
                holder.setOnClickListener(R.id.iv_join_shop, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                      // First step of the two-request add-to-cart flow.
                      getProductDetail(info.pkId);
                    }
                });

                holder.setOnClickListener(R.id.iv_selected_all, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       // Flips the model flag and redraws the whole list, then posts a
                       // RefreshStatusEvent on RxBus after each toggle.
                       info.isSelected=!info.isSelected;
                       notifyDataSetChanged();
                        RxBus.getDefault().post(new RefreshStatusEvent());
                    }
                });


            }
        };
        mRecyclerCollection.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerCollection.setAdapter(mCommonAdapter);
        // Load-more is off because getData asks for a single page with no further paging, and
        // pull-to-refresh simply reruns it.
        mSmartRefreshLayout.setEnableLoadmore(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
        // Initial load once the views and the adapter are ready.
        getData();
    }

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;


    void getData() {
        // Asks for one page built from PageInfo(100), so a single load never requests more than
        // that page.
        addSubscrebe(RetrofitHelper.getInstance().getApiService().getFavorite(new BaseRequest(new BaseRequest.UserConditionInfo(), new BaseRequest.PageInfo(100)))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<ListInfo<FavoriteInfo>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Called on both error and success so the refresh spinner stops however
                        // the request ends.
                        mSmartRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onNext(DataInfo<ListInfo<FavoriteInfo>> info) {
                        super.onNext(info);
                        mSmartRefreshLayout.finishRefresh();
                        if (info.success()) {
                            // The list is cleared only on success, so a failed response leaves the
                            // previous rows on screen.
                            mFavoriteInfos.clear();
                            for (FavoriteInfo favoriteInfo : info.data().records) {
                                // type 6 entries belong to the wonderful collection tab
                                if(favoriteInfo.type==6){
                                    continue;
                                }
                                mFavoriteInfos.add(favoriteInfo);
                            }
                            mCommonAdapter.notifyDataSetChanged();
                        } else {
                            showToast(info.msg());
                        }
                    }
                }));
    }

    /**
     * Shows or hides the toggles on every row without clearing any isSelected flags.
     */
    public void setEdit(boolean isEdit){
        mIsEditIng=isEdit;
        mCommonAdapter.notifyDataSetChanged();
    }

    /**
     * Sets every flag first and redraws once afterward.
     */
    public void selectedAll(boolean isAll){
        for(int i=0;i<mFavoriteInfos.size();i++){
            mFavoriteInfos.get(i).isSelected=isAll;
        }
        mCommonAdapter.notifyDataSetChanged();
    }

    /**
     * Returns true for an empty list, since there is no unselected item.
     */
    public boolean isSelectedAll(){
        for (FavoriteInfo favoriteInfo:mFavoriteInfos ) {
            if(!favoriteInfo.isSelected){
                return false;
            }
        }
        return true;
    }


    /**
     * With nothing selected it shows a toast and sends no request.
     */
    public void del(){
        List<Long> list=getDelIds();
        if(list.isEmpty()){
            UIUtils.displayToast("未选中任何商品");
            return;
        }
        delFavRequest(list);
    }

    /**
     * Shows a loading dialog for the request and dismisses it on every outcome. On success the
     * list is reloaded so deleted rows disappear; on failure the list is left as it was.
     */
    private void delFavRequest(List<Long> list){
        showLoadingDialog();
        addSubscrebe(RetrofitHelper.getInstance().getApiService().delFavorite(list)
                .compose(RxUtil.rxSchedulerHelper())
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
                            getData();
                        } else {
                            showToast(info.msg());
                        }
                    }
                }));
    }

    /**
     * Collects favoriteId values of selected rows in list order, widened from their field type to
     * long for the delete request.
     */
    public List<Long> getDelIds(){
        List<Long> list=new ArrayList<>();
        for(int i=0;i<mFavoriteInfos.size();i++){
            if(mFavoriteInfos.get(i).isSelected){
                list.add((long)mFavoriteInfos.get(i).favoriteId);
            }
        }
        return list;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView.
        unbinder.unbind();
    }


    /**
     * Opens the loading dialog, which stays open through getSkuList on success and is dismissed
     * here only on failure.
     */
    void getProductDetail(long pkId){
        showLoadingDialog();
        addSubscrebe(RetrofitHelper.getInstance().getApiService().getMallInfo(new IdRequest(pkId))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<MallInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismiss();
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo<MallInfo> info) {
                        super.onNext(info);
                        if (info.success()) {
                            // Passes the product straight on without dismissing the dialog, so one
                            // loading state covers both requests.
                            getSkuList(info.data());
                        } else {
                            dismiss();
                            showToast(info.msg());
                        }
                    }
                }));
    }

        /**
         * Requests SKUs by mallInfo.id from the detail response rather than by the favorite's
         * pkId. On success it opens a ProductDialog in CART_SHOP mode with the product and its SKU
         * list.
         */
        void getSkuList(MallInfo mallInfo){
            showLoadingDialog();
            addSubscrebe(RetrofitHelper.getInstance().getApiService().getSkuList(new SKuRequest(mallInfo.id))
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribe(new CommonSubscriber<DataInfo<List<SKuInfo>>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dismiss();
                            doFailed();
                        }

                        @Override
                        public void onNext(DataInfo<List<SKuInfo>> info) {
                            super.onNext(info);
                            dismiss();
                            if (info.success()) {
                                new ProductDialog(getActivity(), ProductDialog.Type.CART_SHOP).show(mallInfo,info.data());
                            } else {
                               doFailed();
                            }
                        }
                    }));
    }
}
