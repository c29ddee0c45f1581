/*
 * Loads a single page of up to 100 headline records from the wonderful-review list and shows each
 * as a rounded image with its title; tapping a row opens the headline detail screen. init
 * subscribes to StartRefreshEvent so that every event reloads the list, then loads it once itself.
 * Each successful load builds a new CommonAdapter over the returned records and sets it on the
 * RecyclerView, replacing the previous adapter. The loading dialog is dismissed on both success
 * and error.
 */
package com.xx.thy.module.college.ui.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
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
import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.xx.thy.R;
import com.xx.thy.module.newmall.activity.headline.HeadlineDetailActivity;
import com.xx.thy.module.newmall.base.BaseNewFragment;
import com.xx.thy.module.newmall.base.rx.RxUtil;
import com.xx.thy.module.newmall.base.util.UIUtils;
import com.xx.thy.module.newmall.bean.BaseRequest;
import com.xx.thy.module.newmall.bean.DataInfo;
import com.xx.thy.module.newmall.bean.HeadLineInfo;
import com.xx.thy.module.newmall.bean.ListInfo;
import com.xx.thy.module.newmall.bean.event.StartRefreshEvent;
import com.xx.thy.module.newmall.http.RetrofitHelper;
import com.xx.thy.module.newmall.http.subscriber.CommonSubscriber;

import java.util.List;

import rx.functions.Action1;

public class HomeWonderfulFragment extends BaseNewFragment {
    Unbinder unbinder;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    /**
     * Sent as the page size in BaseRequest.PageInfo; only one page is ever requested, so records
     * past this size are not shown.
     */
    private int pageSize=100;
    public static HomeWonderfulFragment newInstance() {

        Bundle args = new Bundle();

        HomeWonderfulFragment fragment = new HomeWonderfulFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View hView = inflater.inflate(R.layout.fragment_home_recommand, container, false);
        unbinder = ButterKnife.bind(this, hView);
        init();
        return hView;
    }

    @Override
    public void init() {
        super.init();

        // Each StartRefreshEvent repeats the whole load, including the dialog and the new adapter.
        addRxBusSubscribe(StartRefreshEvent.class, new Action1<StartRefreshEvent>() {
            @Override
            public void call(StartRefreshEvent startRefreshEvent) {
                getWonderfulData();
            }
        });

        getWonderfulData();
    }


    void getWonderfulData(){
        // The dialog opened here is closed in both onNext and onError of the subscriber below.
        showLoadingDialog();
        addSubscrebe(RetrofitHelper.getInstance().getApiService()
                .getWonderfulReviewList(new BaseRequest(new BaseRequest.StatusConditionInfo(), new BaseRequest.PageInfo(pageSize)))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<ListInfo<HeadLineInfo>>>(){
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        dismiss();
                        // The dialog is dismissed before doFailed runs.
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo<ListInfo<HeadLineInfo>> dataInfo) {
                        super.onNext(dataInfo);
                        dismiss();
                        if (dataInfo.success()){
                            List<HeadLineInfo> records = dataInfo.data().records;
                            // Each success replaces the adapter with one built over the new
                            // records instead of updating the old one.
                            initWonderfulAdapter(records);
                        }else{
                            // When the response reports failure, its message is shown as a toast
                            // and the current adapter stays in place.
                            showToast( dataInfo.msg());
                        }
                    }
                }));
    }

    /**
     * data is final because the click listener reads records from it by index.
     */
    void initWonderfulAdapter(final List<HeadLineInfo> data) {
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        CommonAdapter<HeadLineInfo> headLineInfoCommonAdapter = new CommonAdapter<HeadLineInfo>(getActivity(), data, R.layout.item_home_wonderful) {
            @Override
            public void convert(ViewHolder holder, HeadLineInfo info) {
                ImageView iv_bg = (ImageView)holder.getView(R.id.iv_bg);

                // The image is center-cropped first and then given 6dp rounded corners, so the
                // corners are cut from the cropped image.
                RequestOptions requestOptions = new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(UIUtils.dip2px(6)));
                Glide.with(getActivity())
                        .load(info.mainImg)
                        .apply(requestOptions)
                        .into(iv_bg);
                holder.setText(R.id.tv_content, info.title);
            }
        };
        headLineInfoCommonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, Object o, int i) {
                HeadLineInfo headLineInfo = data.get(i);
                // The flag is set on the shared record object before it is handed to the detail
                // activity.
                headLineInfo.isFromHome=true;
                HeadlineDetailActivity.toActivity(getActivity(), headLineInfo);
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int i) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });

        mRecyclerview.setAdapter(headLineInfoCommonAdapter);
    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
