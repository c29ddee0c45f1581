/*
 * Shows the user's virtual card orders in a pull-to-refresh list, with an optional club coupon row
 * at the top and a footer row that links to invalid tickets. onCreateView binds the views, loads
 * the cached user and calls init, which builds the adapter and starts getData. getData merges the
 * order-list and coupon-list requests into one stream and edits the shared mOrderInfos list as
 * each response arrives. The adapter reads that list to choose each row's type. Redeeming a coupon
 * through useClubCoupon ends in another getData.
 */
package com.xx.thy.module.newmall.activity.virtual.order;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lc.lib.data.net.RetrofitFactory8083;
import com.lc.lib.data.protocol.BaseRespNew;
import com.lc.lib.rx.BaseSubscriber;
import com.lc.lib.utils.ACache;
import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xx.thy.R;
import com.xx.thy.data.api.UserApi;
import com.xx.thy.module.college.bean.ClubCouponBean;
import com.xx.thy.module.college.bean.NoneBean;
import com.xx.thy.module.newmall.base.BaseNewFragment;
import com.xx.thy.module.newmall.base.rx.RxUtil;
import com.xx.thy.module.newmall.base.util.UIUtils;
import com.xx.thy.module.newmall.bean.DataInfo;
import com.xx.thy.module.newmall.bean.VirtualOrderInfo;
import com.xx.thy.module.newmall.bean.VirtualProductInfo;
import com.xx.thy.module.newmall.bean.request.AllTicketRequest;
import com.xx.thy.module.newmall.http.RetrofitHelper;
import com.xx.thy.module.start.bean.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VirtualCardMaFragment extends BaseNewFragment {

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which nulls the
     * view fields below.
     */
    Unbinder unbinder;

    /**
     * These view fields are filled by the binding class from the inflated layout, and are null
     * before binding and after unbind.
     */
    RecyclerView mRecyclerview;
    SmartRefreshLayout mSmartRefreshLayout;
    LinearLayout mLineaerEmpty;
    TextView mTvBottom;

    CommonAdapter<VirtualOrderInfo> mCommonAdapter;
    /**
     * Backing list shared by the adapter and getData. It holds the ordinary orders and, when the
     * coupon is unused, one placeholder entry at index 0 with itemIsCoupon set to 1 and no other
     * data. The adapter shows one row more than this list holds.
     */
    List<VirtualOrderInfo> mOrderInfos = new ArrayList<>();
    //    优惠券相关：根据userId 获取该用户的优惠券
    private ClubCouponBean mClubCouponBean;
    /**
     * Read from the cache under the key "user". getData and the coupon row both use its user id,
     * so it must be set before init runs.
     */
    private User mUser;
    Gson mGson = new Gson();

    private static int TYPE_NORMAL = 1;
    private static int TYPE_COUPON = 2;

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static VirtualCardMaFragment newInstance() {
        Bundle args = new Bundle();
        VirtualCardMaFragment fragment = new VirtualCardMaFragment();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_virtual_card_ma, container,false);

        // Binding must come before init, because init dereferences mTvBottom, mRecyclerview and
        // the other bound views.
        unbinder = ButterKnife.bind(this, view);
        mUser =(User)ACache.get(getActivity()).getAsObject("user");
        init();

        return view;
    }

    @Override
    public void init() {
        super.init();
        mTvBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InvalidTicketActivity.toActivity(mActivity);
            }
        });

        mCommonAdapter = new CommonAdapter<VirtualOrderInfo>(getActivity(), mOrderInfos, R.layout.item_virtual_card_ma) {
            @Override
            public void convert(ViewHolder holder, VirtualOrderInfo item) {
                // productJson is parsed again on every bind. Type, title, price and rules come
                // from the parsed product, while the end date comes from the order itself.
                VirtualProductInfo productInfo = mGson.fromJson(item.productJson, VirtualProductInfo.class);

                holder.setText(R.id.tv_card_type, productInfo.getType());
                holder.setText(R.id.tv_title, productInfo.name);
                holder.setText(R.id.tv_end_time, String.format("有效期至：%s", item.getEndTime()));
                holder.setText(R.id.tv_price, String.format("%s", productInfo.getTicketPrice()));
                holder.setText(R.id.tv_rules, String.format("使用规则：%s", productInfo.usageRules));
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                // A position equal to the list size is the extra footer row added by getItemCount.
                // It must be checked before indexing mOrderInfos, because no entry exists at that
                // position.
                if(position == (mOrderInfos.size()) ){
                    holder.setOnClickListener(R.id.tv_bottom, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.e(TAG, "onClick: 失效");
                            InvalidTicketActivity.toActivity(mActivity);
                        }
                    });
                }else if (mOrderInfos.get(position).itemIsCoupon == 1) {
                    // Coupon rows carry no data of their own; every field comes from
                    // mClubCouponBean, which getData sets before it inserts the placeholder.
                    holder.setText(R.id.coupon_item_tv_name,mClubCouponBean.clubActivity);
                    holder.setOnClickListener(R.id.coupon_item_tv_use, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            useClubCoupon(mClubCouponBean.id, mUser.getUserId());
                        }
                    });
                    // An expired coupon hides the use button and shows the icon instead. Both
                    // visibilities are set on each bind because holders are recycled.
                    if(mClubCouponBean.couponIsExpire()){
                        holder.setVisible(R.id.coupon_item_tv_use,false);
                        holder.setVisible(R.id.iv_icon,true);
                    }else{
                        holder.setVisible(R.id.coupon_item_tv_use,true);
                        holder.setVisible(R.id.iv_icon,false);
                    }
                    holder.setText(R.id.coupon_item_tv_rule,"使用规则：有效期至"+mClubCouponBean.expireTime+"，不与其他优惠同享");

                }else{
                    // Ordinary order rows fall through to the base binding, which ends in convert
                    // above.
                    super.onBindViewHolder(holder, position);
                }
            }

            @Override
            public int getItemCount() {
                // Adds one footer row only when the list has entries. For example, 3 entries give
                // 4 rows with the footer at position 3, while an empty list gives 0 rows so only
                // the empty view shows. A list holding only the coupon placeholder still gives 2
                // rows.
                return mOrderInfos.isEmpty() ? 0 : mOrderInfos.size()+1;
            }

            @Override
            public int getItemViewType(int position) {
                // View type 100 marks the footer and TYPE_COUPON marks the placeholder.
                // onCreateViewHolder maps the same values to their layouts, so the two methods
                // must change together.
                if(position == mOrderInfos.size()){
                    return 100;
                }else if(mOrderInfos.get(position).itemIsCoupon == 1){
                    return TYPE_COUPON;
                }
                return super.getItemViewType(position);
            }
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                if(viewType == 100){
                    return ViewHolder.get(mContext,parent,R.layout.item_virtual_card_bottom);
                }else if(viewType == TYPE_COUPON){
                    return ViewHolder.get(mContext,parent,R.layout.item_virtual_card_coupon);
                }
                return super.onCreateViewHolder(parent, viewType);
            }
        };

        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerview.setAdapter(mCommonAdapter);

        mCommonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {

                // Taps on the footer position are ignored; any other position opens the detail
                // screen with the entry at that index.
                if(position != mOrderInfos.size()){
                    VirtualTicketDetailActivity.toActivity(mActivity, mOrderInfos.get(position));
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
//                请求
                getData();
            }
        });

        // Load-more is off because getData replaces the whole order list with a single request.
        mSmartRefreshLayout.setEnableLoadmore(false);

        getData();
    }

    /**
     * Fires the order request and the coupon request together and merges their results into one
     * stream on the schedulers that RxUtil supplies. onNext updates mOrderInfos piece by piece,
     * and the adapter is only told to redraw when the stream ends.
     */
    void getData() {
        addSubscrebe(Observable.merge(RetrofitHelper.getInstance().getApiService().getVirtualOrderList(new AllTicketRequest(0, 0)),
                RetrofitFactory8083.getInstence().create(UserApi.class).getClubCouponList(mUser.getUserId() + ""))//优惠券列表
                .compose(RxUtil.<Object>rxSchedulerHelper())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {
                        // Runs only after both merged requests have completed, so one notify here
                        // shows every edit that onNext made to mOrderInfos.
                        mSmartRefreshLayout.finishRefresh();
                        mCommonAdapter.notifyDataSetChanged();

                        // The empty view appears only when the list holds neither orders nor the
                        // coupon placeholder.
                        mLineaerEmpty.setVisibility(mOrderInfos.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // With merge, an error from either request ends the whole stream, so the
                        // other response may never arrive. Edits already made in onNext are still
                        // drawn.
                        throwable.printStackTrace();
                        doFailed();
                        mSmartRefreshLayout.finishRefresh();
                        mCommonAdapter.notifyDataSetChanged();
                        mLineaerEmpty.setVisibility(mOrderInfos.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onNext(Object objectJsonObject) {
                        // Responses can arrive in either order, so each one is identified by its
                        // type and changes only its own kind of entry.
                        if (objectJsonObject instanceof DataInfo){
                            DataInfo dataInfo = (DataInfo) objectJsonObject;
                            if(dataInfo.success()){
                                if (dataInfo.data() != null) {

                                    // drop the previous orders, keeping only the coupon item
                                    if(mOrderInfos.size()>0){
                                        // Walks backwards so that removals don't shift the indexes
                                        // still to be visited. For example, [coupon, A, B] removes
                                        // B and then A, leaving [coupon], so the new orders are
                                        // appended after the coupon.
                                        for(int i=mOrderInfos.size()-1;i>=0;i--){
                                            if(mOrderInfos.get(i).itemIsCoupon != 1){
                                                mOrderInfos.remove(i);
                                            }
                                        }
                                    }
                                    mOrderInfos.addAll((Collection<VirtualOrderInfo>) dataInfo.data());
                                }
                            }else{
                                showToast(dataInfo.msg());
                            }
                        }else if (objectJsonObject instanceof BaseRespNew){
                            BaseRespNew baseRespNew = (BaseRespNew) objectJsonObject;
                            if(baseRespNew.isSuccess()){
                                // Drops the old placeholder before deciding again, so repeated
                                // refreshes don't stack coupon rows.
                                if (mOrderInfos.size() > 0 && mOrderInfos.get(0).itemIsCoupon == 1){
                                    mOrderInfos.remove(0);
                                }
                                mClubCouponBean = (ClubCouponBean) baseRespNew.getResult();

                                // Only a coupon with hasUsed equal to 0 gets a row. Otherwise
                                // mClubCouponBean is still updated but no placeholder is inserted.
                                if (mClubCouponBean.hasUsed == 0) {

                                    VirtualOrderInfo orderInfo = new VirtualOrderInfo();
                                    orderInfo.itemIsCoupon = 1;

                                    // Inserting at index 0 keeps the coupon above the orders,
                                    // whichever response arrives first.
                                    mOrderInfos.add(0, orderInfo);
                                }
                            }else{
                                showToast(baseRespNew.getMsg());
                            }
                        }
                    }
                }));


    }

    /**
     * Posts the coupon id and user id as a JSON body to redeem the coupon, then reloads both lists
     * through getData so the row reflects the result.
     */
    private void useClubCoupon(int couponId, int userId) {
        JSONObject jsonObject = new JSONObject();
        // An exception while building the JSON is swallowed, so the request goes out with whatever
        // fields were already put.
        try {
            jsonObject.put("userId", userId);
            jsonObject.put("id", couponId);
        } catch (Exception e) {
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());


        RetrofitFactory8083.getInstence().create(UserApi.class).useClubCoupon(
                body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber<BaseRespNew<NoneBean>>() {
                            @Override
                            public void onNext(BaseRespNew<NoneBean> noneBeanBaseRespNew) {

                                // On success, reloading removes the placeholder once the server
                                // reports the coupon as used; on failure, only a toast is shown.
                                if (noneBeanBaseRespNew.isSuccess()){
                                    getData();
                                }else{
                                    UIUtils.displayToast(noneBeanBaseRespNew.getMsg());
                                }

                            }
                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                doFailed();
                                // Reloads even after an error so the list matches the server's
                                // current state.
                                getData();
                            }
                        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Nulls the bound view fields; nothing may touch them after this call.
        unbinder.unbind();
    }
}
