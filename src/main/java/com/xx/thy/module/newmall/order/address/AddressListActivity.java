/*
 * Lists the user's saved shipping addresses in a pull-to-refresh list and lets the user pick,
 * delete or edit one. Behaviour depends on the "record_id" extra: when it is empty, tapping a row
 * posts that AddressInfo on RxBus and closes the screen; when it is set, tapping confirms that
 * record with the chosen address id and opens OrderDetailActivity with the returned data. mInfos
 * is the single list shared by the adapter and getData. getData refills it on every onResume and
 * after each successful delete. init reads the bound view fields, so they must be assigned before
 * it runs.
 */
package com.xx.thy.module.newmall.order.address;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mcxtzhang.commonadapter.lvgv.CommonAdapter;
import com.mcxtzhang.commonadapter.lvgv.ViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xx.thy.R;
import com.xx.thy.module.newmall.base.BaseNewActivity;
import com.xx.thy.module.newmall.base.rx.RxBus;
import com.xx.thy.module.newmall.base.rx.RxUtil;
import com.xx.thy.module.newmall.bean.AddressInfo;
import com.xx.thy.module.newmall.bean.BaseRequest;
import com.xx.thy.module.newmall.bean.DataInfo;
import com.xx.thy.module.newmall.bean.request.LotteryRrecordRequest;
import com.xx.thy.module.newmall.http.RetrofitHelper;
import com.xx.thy.module.newmall.http.subscriber.CommonSubscriber;
import com.xx.thy.module.newmall.order.AddAddressActivity;
import com.xx.thy.module.newmall.order.OrderDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class AddressListActivity extends BaseNewActivity {
    ListView mListview;
    SmartRefreshLayout mSmartRefreshLayout;
    TextView mTvAddAddress;
    TextView mTvEmpty;
    CommonAdapter<AddressInfo> mAdapter;
    /**
     * Backing list handed to the adapter once in init; it is refilled in place, never replaced, so
     * the adapter keeps seeing the same reference.
     */
    List<AddressInfo> mInfos = new ArrayList<>();
    /**
     * Null or empty means pick-and-return mode; any other value means confirm-record mode.
     */
    String mRecordId;

    public static void toActivity(Context context) {
        // Passes "" so the screen opens in pick-and-return mode.
        toActivity(context, "");
    }

    public static void toActivity(Context context, String recordId) {
        Intent intent = new Intent(context, AddressListActivity.class);
        intent.putExtra("record_id", recordId);
        context.startActivity(intent);
    }


    @Override
    public void init() {
        setTitleText("收货地址");
        // Null when the extra is absent; TextUtils.isEmpty treats null and "" alike, so both
        // select pick-and-return mode.
        mRecordId = getIntent().getStringExtra("record_id");
        if (!TextUtils.isEmpty(mRecordId)) {
            findViewById(R.id.iv_back).setVisibility(View.VISIBLE);
        }
        mAdapter = new CommonAdapter<AddressInfo>(this, mInfos, R.layout.item_address_list) {
            @Override
            public void convert(ViewHolder holder, final AddressInfo addressInfo, final int position) {
                // Only the first row gets the default marker, so whichever address the server
                // returns first is shown as the default.
                holder.setVisible(R.id.iv_default, position == 0);
                holder.setText(R.id.tv_name, addressInfo.name);
                holder.setText(R.id.tv_phone, addressInfo.phone);
                holder.setText(R.id.tv_full_address, addressInfo.fullAddress());
                final SwipeMenuLayout swipemenulayout = (SwipeMenuLayout) holder.getView(R.id.swipemenulayout);
                holder.setOnClickListener(R.id.linear_item, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (TextUtils.isEmpty(mRecordId)) {
                            // Posts the row's AddressInfo for whoever subscribes on RxBus, then
                            // finishes; for the row being bound this is the same object as
                            // addressInfo.
                            RxBus.getDefault().post(mInfos.get(position));
                            finish();
                        } else {
                            confirmLotteryRecord(addressInfo.id);
                        }
                    }
                });
                holder.setOnClickListener(R.id.tv_del, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closes the swiped-open menu before the request, because the row is
                        // redrawn only after getData refreshes the list.
                        swipemenulayout.smoothClose();
                        List<Integer> ids = new ArrayList<Integer>();
                        // The remove call takes a list of ids, so the single id is wrapped; for id
                        // 7 the request carries [7].
                        ids.add(addressInfo.id);
                        delRequest(ids);
                    }
                });
                holder.setOnClickListener(R.id.iv_edit, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AddAddressActivity.toActivity(mActivity, addressInfo);
                    }
                });
            }
        };
        mListview.setAdapter(mAdapter);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData();
            }
        });
        // Load-more is switched off because getData fetches the whole list in one request.
        mSmartRefreshLayout.setEnableLoadmore(false);
    }

    /**
     * Shows the loading dialog, sends mRecordId with the chosen address id, and dismisses the
     * dialog on both success and error. On success response.data() is handed to
     * OrderDetailActivity and this screen finishes; otherwise the server message is toasted and
     * the list stays open.
     */
    void confirmLotteryRecord(int addressId) {
        showLoadingDialog();
        LotteryRrecordRequest request = new LotteryRrecordRequest(mRecordId, addressId);
        RetrofitHelper.getInstance().getApiService()
                .lotteryRecordConfirm(request)
                .compose(RxUtil.<DataInfo<String>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<String>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismiss();
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo<String> response) {
                        super.onNext(response);
                        dismiss();
                        if (response.success()) {
                            OrderDetailActivity.toActivity(mActivity, response.data());
                            finish();
                        } else {
                            showToast(response.msg());
                        }
                    }
                });
    }

    /**
     * Deletes the given address ids. On success it toasts and calls getData, so the list reflects
     * the server rather than local removal; a failed response leaves mInfos untouched.
     */
    void delRequest(List<Integer> ids) {
        showLoadingDialog();
        addSubscrebe(RetrofitHelper.getInstance().getApiService()
                .removeAddressItems(ids)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismiss();
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo response) {
                        super.onNext(response);
                        dismiss();
                        if (response.success()) {
                            showToast("删除成功");
                            getData();
                        } else {
                            showToast(response.msg());
                        }
                    }
                }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here picks up addresses added or edited in AddAddressActivity when the user
        // comes back.
        getData();
    }

    /**
     * Shows no loading dialog; feedback is the refresh header, which is finished on both success
     * and error so the spinner never stays running.
     */
    void getData() {
        BaseRequest.UserConditionInfo request = new BaseRequest.UserConditionInfo();
        addSubscrebe(RetrofitHelper.getInstance().getApiService()
                .getAddressInfos(request)
                .compose(RxUtil.<DataInfo<List<AddressInfo>>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<List<AddressInfo>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mSmartRefreshLayout.finishRefresh();
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo<List<AddressInfo>> response) {
                        super.onNext(response);
                        mSmartRefreshLayout.finishRefresh();
                        if (response.success()) {
                            // Clear then addAll keeps the adapter's list reference; a response
                            // with no addresses leaves mInfos empty and shows tv_empty.
                            mInfos.clear();
                            mInfos.addAll(response.data());
                            mAdapter.notifyDataSetChanged();
                            mTvEmpty.setVisibility(mInfos.isEmpty() ? View.VISIBLE : View.GONE);
                        } else {
                            showToast(response.msg());
                        }
                    }
                }));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_list;
    }

    /**
     * Reached through the binding's click listeners for tv_add_address and iv_back; any other id
     * is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add_address:
                AddAddressActivity.toActivity(this);
                break;
        }
    }
}
