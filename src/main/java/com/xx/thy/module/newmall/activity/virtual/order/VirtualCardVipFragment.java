/*
 * Lists the user's member cards in a pull-to-refresh list; each card can expand to show a QR code
 * of its ticket code, and a footer row links to the invalid cards. onCreateView binds the views
 * and then calls init, which builds the adapter, wires the refresh listener and makes the first
 * getData call. getData replaces the contents of mOrderInfos, which the adapter reads directly.
 * mCurrent is shared between the click handler and convert and marks the one expanded row.
 * onDestroyView releases the bindings.
 */
package com.xx.thy.module.newmall.activity.virtual.order;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lc.lib.widget.IToast;
import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xx.thy.R;
import com.xx.thy.module.newmall.base.BaseNewFragment;
import com.xx.thy.module.newmall.base.rx.RxUtil;
import com.xx.thy.module.newmall.bean.DataInfo;
import com.xx.thy.module.newmall.bean.VirtualOrderInfo;
import com.xx.thy.module.newmall.bean.VirtualProductInfo;
import com.xx.thy.module.newmall.bean.request.AllTicketRequest;
import com.xx.thy.module.newmall.http.RetrofitHelper;
import com.xx.thy.util.QRCodeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observer;

/**
 * Views come from fragment_virtual_card_ma; the bound fields are only usable between onCreateView
 * and onDestroyView.
 */
public class VirtualCardVipFragment extends BaseNewFragment {
    Unbinder unbinder;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.linear_empty)
    LinearLayout mLineaerEmpty;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;
    @BindView(R.id.tv_invalid)
    TextView mTvBottom;
    /**
     * The adapter holds this same list object, so getData clears and refills it in place instead
     * of replacing it, and a notify call is enough to show new data.
     */
    List<VirtualOrderInfo> mOrderInfos = new ArrayList<>();
    CommonAdapter<VirtualOrderInfo> mCommonAdapter;


    Gson mGson = new Gson();

    public VirtualCardVipFragment() {
        // Required empty public constructor
    }

    public static VirtualCardVipFragment newInstance() {
        Bundle args = new Bundle();
        VirtualCardVipFragment fragment = new VirtualCardVipFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_virtual_card_ma, container, false);
        // Binding must happen before init, because init reads mTvEmpty, mTvBottom, mRecyclerview
        // and mSmartRefreshLayout at once; the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    @Override
    public void init() {
        super.init();
        mTvEmpty.setText("您还没有领取会员卡哦");
        mTvBottom.setText("查看已失效的会员卡>");
        mTvBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InvalidVipCardActivity.toActivity(mActivity);
            }
        });
        // A single adapter serves both card rows and one trailing footer row; the overrides below
        // add the footer on top of the library's normal binding.
        mCommonAdapter = new CommonAdapter<VirtualOrderInfo>(getActivity(), mOrderInfos, R.layout.item_virtual_card_vip) {
            @Override
            public void convert(final ViewHolder holder, VirtualOrderInfo virtualProductInfo) {
                // Product details come as a JSON string in productJson and are parsed again on
                // every bind of the row.
                VirtualProductInfo virtualVipCardInfo = mGson.fromJson(virtualProductInfo.productJson, VirtualProductInfo.class);
                //详情
                ImageView imageView = holder.getView(R.id.iv_vip);
                Glide.with((Activity) mActivity)
                        .load(virtualVipCardInfo.getDetailImage())
                        .apply(RequestOptions.circleCropTransform())
                        .into(imageView);
                holder.setText(R.id.tv_title, virtualVipCardInfo.name);

                holder.setText(R.id.tv_descripe, String.format("有效期至：%s", virtualProductInfo.getEndTime()));
                // A row is expanded only when its adapter position equals mCurrent; with mCurrent
                // at -1 no row matches.
                boolean unfold = mCurrent == holder.getAdapterPosition();
                holder.setVisible(R.id.linear_erweima, unfold);
                if (unfold) {
                    // The QR image is rebuilt on every bind of the expanded row, and each build
                    // writes a new file.
                    createCode(holder.getView(R.id.iv_erweima), virtualProductInfo);
                }
                holder.setSelected(R.id.tv_use, unfold);

                holder.setOnClickListener(R.id.frame_user, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the expanded card collapses it, and tapping any other card moves
                        // the expansion there. For example, with mCurrent 2, tapping row 0 sets it
                        // to 0, and tapping row 0 again sets it to -1. notifyDataSetChanged
                        // rebinds every row, so the old row collapses as well.
                        if (mCurrent == holder.getAdapterPosition()) {
                            mCurrent = -1;
                        } else {
                            mCurrent = holder.getAdapterPosition();
                        }
                        notifyDataSetChanged();
                    }
                });
            }

            private void createCode(ImageView ivCode, VirtualOrderInfo virtualProductInfo) {
                // File name is the storage root, then qr_ plus the current time in milliseconds,
                // then .jpg, so successive builds do not overwrite each other.
                String path = getFileRoot(getActivity()) + File.separator
                        + "qr_" + System.currentTimeMillis() + ".jpg";
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), 0);
                // Renders a 300 by 300 QR image of the ticket code into the file at path. On
                // success that file is decoded back into the ImageView; otherwise an error toast
                // is shown and the image is left as it was.
                boolean success = QRCodeUtil.createQRImage(virtualProductInfo.getTicketCode(), 300, 300, bitmap, path);
                if (success) {
                    ivCode.setImageBitmap(BitmapFactory.decodeFile(path));
                } else {
                    IToast.error("异常");
                }
            }

            private String getFileRoot(Context context) {
                // Uses the app's external files directory when storage is mounted and that
                // directory is available; otherwise it falls back to internal app storage.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    File external = context.getExternalFilesDir(null);
                    if (external != null) {
                        return external.getAbsolutePath();
                    }
                }
                return context.getFilesDir().getAbsolutePath();
            }

            @Override
            public void onBindViewHolder(final ViewHolder holder, int position) {
                // Positions below the list size are cards and get the normal binding. The single
                // extra position is the footer, which only gets its text and click handler.
                if (position < mOrderInfos.size()) {
                    super.onBindViewHolder(holder, position);
                } else {
                    holder.setText(R.id.tv_bottom, "查看已失效的会员卡>");
                    holder.setOnClickListener(R.id.tv_bottom, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Log.e(TAG, "onClick: 失效");
                            InvalidVipCardActivity.toActivity(mActivity);
                        }
                    });
                }
            }


            @Override
            public int getItemCount() {
                // The footer is added only when there are cards. For example, 3 cards give 4
                // items, and 0 cards give 0 items, so the empty view stands alone.
                return mOrderInfos.isEmpty() ? 0 : mOrderInfos.size() + 1;
            }

            @Override
            public int getItemViewType(int position) {
                // The position just past the last card gets view type 100. onCreateViewHolder
                // checks for the same constant to inflate the footer layout, so the two values
                // must stay equal.
                if (position == mOrderInfos.size()) {
                    return 100;
                }
                return super.getItemViewType(position);
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                if (viewType == 100) {
                    return ViewHolder.get(mContext, parent, R.layout.item_virtual_card_bottom);
                } else {
                    return super.onCreateViewHolder(parent, viewType);
                }
            }
        };

        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));

        mRecyclerview.setAdapter(mCommonAdapter);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                getData();
            }
        });
        mSmartRefreshLayout.setEnableLoadmore(false);
        getData();
    }

    /**
     * Adapter position of the expanded card, or -1 when none is expanded.
     */
    private int mCurrent = -1;

    /**
     * Fetches the order list with AllTicketRequest(0, 1). Threading is set by
     * RxUtil.rxSchedulerHelper, and the subscription is registered through addSubscrebe. Both the
     * first load and every pull-to-refresh come here.
     */
    void getData() {
        addSubscrebe(RetrofitHelper.getInstance().getApiService()
                .getVirtualOrderList(new AllTicketRequest(0, 1))
                .compose(RxUtil.rxSchedulerHelper())

                .subscribe(new Observer<DataInfo<List<VirtualOrderInfo>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the current list is kept, and the empty view is shown only
                        // when it holds no cards.
                        doFailed();
                        mSmartRefreshLayout.finishRefresh();
                        mLineaerEmpty.setVisibility(mOrderInfos.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onNext(DataInfo<List<VirtualOrderInfo>> listDataInfo) {
                        // The refresh indicator is stopped before the result is checked, so it
                        // stops on both success and failure responses.
                        mSmartRefreshLayout.finishRefresh();
                        // Only a successful response replaces the list. A failed one keeps the
                        // current cards and shows the server message.
                        if (listDataInfo.success()) {
                            mOrderInfos.clear();
                            mOrderInfos.addAll(listDataInfo.data());
                            mCommonAdapter.notifyDataSetChanged();
                        } else {
                            showToast(listDataInfo.msg());
                        }

                        // The empty view's visibility is recomputed after either branch, from
                        // whatever the list now holds.
                        mLineaerEmpty.setVisibility(mOrderInfos.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                }));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound view fields are null, so nothing should touch them after this
        // point.
        unbinder.unbind();
    }
}
