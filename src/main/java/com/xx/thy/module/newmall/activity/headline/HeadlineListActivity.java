/*
 * Shows a pull-to-refresh list of headline entries from the API service and opens the detail
 * screen for a tapped entry. toActivity passes an optional title. init sets the heading, binds the
 * ListView to a CommonAdapter over mHeadLineInfos and starts the first fetch. getHeadlineData
 * replaces the contents of that shared list on each success and notifies the adapter, so the list
 * must stay the same instance the adapter was built with. When no title is passed,
 * getHeadlineNameData asks the server for one and replaces the fallback heading once the response
 * arrives.
 */
package com.xx.thy.module.newmall.activity.headline;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.mcxtzhang.commonadapter.lvgv.CommonAdapter;
import com.mcxtzhang.commonadapter.lvgv.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xx.thy.R;
import com.xx.thy.module.newmall.base.BaseNewActivity;
import com.xx.thy.module.newmall.base.rx.RxUtil;
import com.xx.thy.module.newmall.base.util.UIUtils;
import com.xx.thy.module.newmall.bean.BaseRequest;
import com.xx.thy.module.newmall.bean.DataInfo;
import com.xx.thy.module.newmall.bean.HeadLineInfo;
import com.xx.thy.module.newmall.bean.ListInfo;
import com.xx.thy.module.newmall.bean.TypeInfo;
import com.xx.thy.module.newmall.http.RetrofitHelper;
import com.xx.thy.module.newmall.http.subscriber.CommonSubscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * 头条列表
 *
 */

public class HeadlineListActivity extends BaseNewActivity {
    @BindView(R.id.listview)
    ListView mListview;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Backing list shared with mCommonAdapter and read by the item click listener. It is only
     * changed in place (clear then addAll) and never reassigned, so the adapter always sees the
     * current rows.
     */
    List<HeadLineInfo> mHeadLineInfos = new ArrayList<>();
    CommonAdapter<HeadLineInfo> mCommonAdapter;

    /**
     * Title from the launching intent. It is null or empty when the caller passes none, which
     * makes init show the fallback heading and start the name lookup.
     */
    String mTitle;

    /**
     * Starts the screen with the given title under the "title" extra. Passing null or an empty
     * string makes init show the fallback heading and ask the server for a name.
     */
    public static void toActivity(Context context, String mTitle) {
        Intent intent = new Intent(context, HeadlineListActivity.class);
        intent.putExtra("title", mTitle);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        mTitle = getIntent().getStringExtra("title");
        // The fallback shows at once. If the name request below succeeds with at least one record,
        // its callback overwrites this heading.
        setTitleText(TextUtils.isEmpty(mTitle) ? "示例头条" : mTitle);
        if (TextUtils.isEmpty(mTitle)) {
            getHeadlineNameData();
        }
        // convert runs for every visible row, including recycled ones, so each view in the row is
        // set on every call to avoid stale content.
        mCommonAdapter = new CommonAdapter<HeadLineInfo>(HeadlineListActivity.this, mHeadLineInfos, R.layout.item_new_mall_headline) {
            @Override
            public void convert(ViewHolder holder, HeadLineInfo headLineInfo, int position) {
                ImageView ivIcon = holder.getView(R.id.iv_icon);
                RequestOptions options1 = new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(UIUtils.dip2px(5)));//设置圆角半径
                // The image URL is wrapped in a GlideUrl so the request carries a fixed User-Agent
                // header. The rounded corners use a 5dp radius converted to pixels.
                GlideUrl glideUrl = new GlideUrl(headLineInfo.mainImg, new LazyHeaders.Builder()
                        .addHeader("User-Agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_11_2) AppleWebKit / 537.36(KHTML, like Gecko) Chrome  47.0.2526.106 Safari / 537.36")
                        .build());
                Glide.with(mActivity)
                        .load(glideUrl)
                        .apply(options1)
                        .into(ivIcon);

                holder.setText(R.id.tv_content, headLineInfo.title);
                holder.setText(R.id.tv_sub_title_headline, headLineInfo.subtitle);
                // Visibility is set on every bind, so the time shows even if the row layout hides
                // it by default.
                holder.setVisible(R.id.tv_time, true);
                holder.setText(R.id.tv_time, headLineInfo.createTime);
            }
        };

        mListview.setAdapter(mCommonAdapter);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i maps straight to mHeadLineInfos because this ListView has no header
                // views added.
                HeadlineDetailActivity.toActivity(mActivity, mHeadLineInfos.get(i));
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-down reruns the full fetch, which replaces the list rather than appending
                // to it.
                getHeadlineData();
            }
        });

        // Only pull-to-refresh is used here. The list comes back in a single request, so load-more
        // is turned off.
        mSmartRefreshLayout.setEnableLoadmore(false);
        getHeadlineData();
    }

    /**
     * Requests type records with condition 1 and default paging, and uses the first record's name
     * as the screen title. An empty record list leaves the current heading unchanged, and a failed
     * response shows the server message as a toast.
     */
    void getHeadlineNameData() {
        BaseRequest baseRequest = new BaseRequest(new BaseRequest.TypeConditionInfo(1), new BaseRequest.PageInfo());
        addSubscrebe(RetrofitHelper.getInstance()
                .getApiService()
                .getTypeInfo(baseRequest)
                .compose(RxUtil.<DataInfo<ListInfo<TypeInfo>>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<ListInfo<TypeInfo>>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo<ListInfo<TypeInfo>> listInfoDataInfo) {
                        super.onNext(listInfoDataInfo);
                        if (listInfoDataInfo.success()) {
                            if (listInfoDataInfo.data().records.size() > 0) {
                                mTitle = listInfoDataInfo.data().records.get(0).name;
                                setTitleText(mTitle);
                            }
                        } else {
                            showToast(listInfoDataInfo.msg());
                        }
                    }
                }));
    }

    /**
     * Fetches headline entries with a status condition and PageInfo(100), then swaps them into the
     * shared list.
     */
    void getHeadlineData() {
        BaseRequest baseRequest = new BaseRequest(new BaseRequest.StatusConditionInfo(), new BaseRequest.PageInfo(100));
        addSubscrebe(RetrofitHelper.getInstance()
                .getApiService()
                .getHeadlineInfos(baseRequest)
                .compose(RxUtil.<DataInfo<ListInfo<HeadLineInfo>>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<ListInfo<HeadLineInfo>>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        doFailed();
                        // Both finish calls run on error and on success, so the refresh indicator
                        // stops whatever state it is in.
                        mSmartRefreshLayout.finishLoadmore();
                        mSmartRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onNext(DataInfo<ListInfo<HeadLineInfo>> listInfoDataInfo) {
                        super.onNext(listInfoDataInfo);
                        mSmartRefreshLayout.finishLoadmore();
                        mSmartRefreshLayout.finishRefresh();
                        if (listInfoDataInfo.success()) {
                            // Clearing before addAll makes each successful fetch replace the
                            // previous rows. On a failed response the old rows stay and only a
                            // toast is shown.
                            mHeadLineInfos.clear();
                            mHeadLineInfos.addAll(listInfoDataInfo.data().records);
                            mCommonAdapter.notifyDataSetChanged();
                        } else {
                            showToast(listInfoDataInfo.msg());
                        }
                    }
                }));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_headline_list;
    }


    /**
     * The back arrow closes the screen. The click is routed here by the binding class.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
