/*
 * Lists only the type 6 favorites as image cards with a title, supporting pull-to-refresh,
 * edit-mode selection and deletion through the same flow as the other favorites tab. getData sends
 * the same favorites request as that tab but keeps only the type 6 records, refilling
 * mFavoriteInfos in place for mCommonAdapter. Tapping a card opens a headline detail screen; there
 * is no cart flow, and selection toggles post no event. Deletes reload the list through getData on
 * success.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xx.thy.R;
import com.xx.thy.module.newmall.activity.headline.HeadlineDetailActivity;
import com.xx.thy.module.newmall.base.BaseNewFragment;
import com.xx.thy.module.newmall.base.rx.RxUtil;
import com.xx.thy.module.newmall.base.util.UIUtils;
import com.xx.thy.module.newmall.bean.BaseRequest;
import com.xx.thy.module.newmall.bean.DataInfo;
import com.xx.thy.module.newmall.bean.FavoriteInfo;
import com.xx.thy.module.newmall.bean.HeadLineInfo;
import com.xx.thy.module.newmall.bean.ListInfo;
import com.xx.thy.module.newmall.http.RetrofitHelper;
import com.xx.thy.module.newmall.http.subscriber.CommonSubscriber;

import java.util.ArrayList;
import java.util.List;

public class NewWonderfulCollectionFragment extends BaseNewFragment {


    @BindView(R.id.recycler_collection)
    RecyclerView mRecyclerCollection;
    Unbinder unbinder;

    public static NewWonderfulCollectionFragment newInstance() {

        Bundle args = new Bundle();

        NewWonderfulCollectionFragment fragment = new NewWonderfulCollectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the favorites layout, so the recycler and refresh view ids match the other tab.
        View view = inflater.inflate(R.layout.fragment_new_collection, container, false);
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    CommonAdapter<FavoriteInfo> mCommonAdapter;

    /**
     * Filled only with type 6 records and never reassigned, since the adapter holds this instance.
     */
    List<FavoriteInfo> mFavoriteInfos = new ArrayList<>();


    /**
     * Read by convert to show or hide the selection toggle; set through setEdit.
     */
    boolean mIsEditIng = false;

    @Override
    public void init() {
        super.init();
        mCommonAdapter = new CommonAdapter<FavoriteInfo>(getActivity(), mFavoriteInfos, R.layout.item_home_wonderful_fav) {
            @Override
            public void convert(ViewHolder holder, FavoriteInfo info) {
                // Selection is drawn from the model flag each time a reused holder is rebound.
                holder.setSelected(R.id.iv_selected_all,info.isSelected);
                holder.setVisible(R.id.iv_selected_all,mIsEditIng);

                SwipeMenuLayout swipemenulayout = (SwipeMenuLayout) holder.getView(R.id.swipemenulayout);

                holder.setOnClickListener(R.id.tv_del, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the swipe menu and deletes just this row with a one-id list.
                        swipemenulayout.smoothClose();
                        List<Long> list = new ArrayList();
                        list.add((long) info.favoriteId);
                        delFavRequest(list);
                    }
                });

                ImageView imageView=(ImageView)holder.getView(R.id.iv_bg);
                // Centre-crops first, then rounds the corners by 6dp converted to pixels, so the
                // corners are cut on the final cropped image.
                RequestOptions options = new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(UIUtils.dip2px(6)));

                Glide.with(getActivity()).load(info.productPic).apply(options).into(imageView);
                // The favorite's productName is shown as the card text.
                holder.setText(R.id.tv_content, info.productName);

                //点击事件
                holder.setOnClickListener(R.id.iv_bg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The detail screen takes a HeadLineInfo, so one is built carrying only
                        // the id from pkId and isFromHome set to true.
                        HeadLineInfo headLineInfo=new HeadLineInfo();
                        headLineInfo.id=info.pkId;
                        headLineInfo.isFromHome=true;
                        HeadlineDetailActivity.toActivity(getActivity(),headLineInfo);
                    }
                });

            }
        };
        mRecyclerCollection.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerCollection.setAdapter(mCommonAdapter);
        // Single-page load, so only pull-to-refresh is enabled.
        mSmartRefreshLayout.setEnableLoadmore(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
        // First load after the adapter is attached.
        getData();
    }

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;


    void getData() {
        // Same request and page as the other tab; only the filtering in onNext differs.
        addSubscrebe(RetrofitHelper.getInstance().getApiService().getFavorite(new BaseRequest(new BaseRequest.UserConditionInfo(), new BaseRequest.PageInfo(100)))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<ListInfo<FavoriteInfo>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Stops the refresh spinner on both error and success paths.
                        mSmartRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onNext(DataInfo<ListInfo<FavoriteInfo>> info) {
                        super.onNext(info);
                        mSmartRefreshLayout.finishRefresh();
                        if (info.success()) {
                            // Cleared only on success, so a failed response keeps the current
                            // cards.
                            mFavoriteInfos.clear();
                            for (FavoriteInfo favoriteInfo : info.data().records) {
                                // only type 6 entries belong to this tab
                                if(favoriteInfo.type==6){
                                    mFavoriteInfos.add(favoriteInfo);
                                }

                            }
                            mCommonAdapter.notifyDataSetChanged();
                        } else {
                            showToast(info.msg());
                        }
                    }
                }));
    }

    /**
     * Redraws all cards so the toggles appear or hide, keeping existing selections.
     */
    public void setEdit(boolean isEdit){
        mIsEditIng=isEdit;
        mCommonAdapter.notifyDataSetChanged();
    }

    /**
     * Sets every flag and then redraws once.
     */
    public void selectedAll(boolean isAll){
        for(int i=0;i<mFavoriteInfos.size();i++){
            mFavoriteInfos.get(i).isSelected=isAll;
        }
        mCommonAdapter.notifyDataSetChanged();
    }

    /**
     * An empty list counts as all selected.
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
     * Shows a toast and sends nothing when no card is selected.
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
     * On success the list is fetched again so deleted cards disappear; on failure the current list
     * stays.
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
     * Ids of the selected cards in list order, as long values for the delete request.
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

}
