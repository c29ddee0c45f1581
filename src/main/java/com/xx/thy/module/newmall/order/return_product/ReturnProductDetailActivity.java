/*
 * Lets a user apply for a refund or return on one order, optionally with up to three proof photos.
 * toActivity passes the order and a return type; init reads them, shows the order lines and total,
 * sets up the photo grid, subscribes to bus events that carry the chosen goods status and return
 * reason, and loads the reason list. Pressing confirm runs compressPics, which checks the required
 * choices and then either submits at once or compresses the photos with Luban, uploads them with
 * uploadPics, and submits through addApply with the string the server returns. mPathList, the two
 * chosen events and mReturnType are the state these steps share.
 */
package com.xx.thy.module.newmall.order.return_product;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.xx.thy.R;
import com.xx.thy.module.newmall.adapter.MyGridAdapter;
import com.xx.thy.module.newmall.base.BaseNewActivity;
import com.xx.thy.module.newmall.base.rx.RxUtil;
import com.xx.thy.module.newmall.base.util.UIUtils;
import com.xx.thy.module.newmall.bean.DataInfo;
import com.xx.thy.module.newmall.bean.OrderInfo;
import com.xx.thy.module.newmall.bean.ReturnReasonInfo;
import com.xx.thy.module.newmall.bean.event.ReturnReasonEvent;
import com.xx.thy.module.newmall.bean.event.ReturnStatusEvent;
import com.xx.thy.module.newmall.bean.request.ApplyReturnRequest;
import com.xx.thy.module.newmall.bean.request.NoneRequest;
import com.xx.thy.module.newmall.db.UserUtil;
import com.xx.thy.module.newmall.dialog.ReturnListDialog;
import com.xx.thy.module.newmall.http.RetrofitHelper;
import com.xx.thy.module.newmall.http.subscriber.CommonSubscriber;
import com.xx.thy.module.newmall.utils.MyImageEngine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.functions.Action1;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * <p>申请退货
 */
public class ReturnProductDetailActivity extends BaseNewActivity {
    /**
     * Upper limit on proof photos; it caps the picker's selection count and stops the add tile
     * from opening the picker once reached.
     */
    public static final int MAX_COUNT = 3;
    /**
     * Passed to Matisse's forResult and matched in onActivityResult to recognise the picker's
     * reply.
     */
    private int REQUEST_CODE_CHOOSE =101;
    /**
     * Local paths of chosen photos, in selection order; the grid, its delete button, the picker
     * limit and compression all read this list.
     */
    List<String> mPathList = new ArrayList<>();
    @BindView(R.id.tv_return_reason)
    TextView mTvProductReturnReason;
    @BindView(R.id.tv_product_status)
    TextView mTvProductStatus;
    @BindView(R.id.frame_product_status)
    FrameLayout mFrameProductStatus;
    @BindView(R.id.rv_product)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_return_price)
    TextView mTvReturnPrice;
    @BindView(R.id.edit_return_money_mark)
    EditText mEditReturnMoneyMark;
    @BindView(R.id.gridImg)
    GridView mGridImage;
    @BindView(R.id.tv_upload_pic_tip)
    TextView mTvUploadPicTip;

    CommonAdapter<OrderInfo.OrderItemsInfo> mCommonAdapter;
    OrderInfo mOrderInfo;
    List<ReturnReasonInfo> mReturnReasonInfos = new ArrayList<>();

    RxPermissions mRxPermissions;
    private MyGridAdapter adapter;
    /**
     * Null until a ReturnStatusEvent arrives; compressPics blocks submission while it is null and
     * the return type is 0.
     */
    private ReturnStatusEvent mReturnStatusEvent;
    /**
     * Null until a ReturnReasonEvent arrives; submission is always blocked while it is null.
     */
    private ReturnReasonEvent mReturnReasonEvent;
    /**
     * 0 asks for a goods status and sends it; 1 hides the status row and skips both.
     */
    int mReturnType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_return_product_detail;
    }

    /**
     * The extra keys here must match those read in init.
     */
    public static void toActivity(Context context, OrderInfo orderInfo, int returnType) {
        Intent intent = new Intent(context, ReturnProductDetailActivity.class);
        intent.putExtra("order_info", orderInfo);
        intent.putExtra("return_type", returnType);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        setTitleText("申请退款");
        // Defaults to 0 when no type was passed, so the goods status becomes required.
        mReturnType = getIntent().getIntExtra("return_type", 0);
        mOrderInfo = getIntent().getParcelableExtra("order_info");
        if (mReturnType == 1)
            mFrameProductStatus.setVisibility(View.GONE);
        else mFrameProductStatus.setVisibility(View.VISIBLE);

        // Needs mOrderInfo, so it runs only after the extra has been read.
        bindOrderItem();

        mRxPermissions = new RxPermissions(this);
        initGrid();

        // Each event stores the selection for addApply and shows its name; the later event of each
        // kind replaces the earlier one.
        addRxBusSubscribe(ReturnReasonEvent.class, new Action1<ReturnReasonEvent>() {
            @Override
            public void call(ReturnReasonEvent returnReasonEvent) {
                mReturnReasonEvent = returnReasonEvent;
                mTvProductReturnReason.setText(returnReasonEvent.mReturnReasonInfo.name);
            }
        });
        addRxBusSubscribe(ReturnStatusEvent.class, new Action1<ReturnStatusEvent>() {
            @Override
            public void call(ReturnStatusEvent returnStatusEvent) {
                mReturnStatusEvent = returnStatusEvent;
                mTvProductStatus.setText(returnStatusEvent.mReturnReasonInfo.name);
            }
        });
        // Runs after both subscriptions are set up, so the reason list is ready for the reason
        // dialog once the request returns.
        getData();
    }

    /**
     * With no order nothing is shown; with an order but no items, the total is shown but the list
     * gets no adapter.
     */
    void bindOrderItem() {
        if (mOrderInfo == null) return;
        // Shows the whole order total, which addApply also sends as the refund amount.
        mTvReturnPrice.setText("￥" + mOrderInfo.totalAmount);
        if (mOrderInfo.orderItems == null || mOrderInfo.orderItems.isEmpty()) return;
        mCommonAdapter = new CommonAdapter<OrderInfo.OrderItemsInfo>(this, mOrderInfo.orderItems,
                R.layout.item_product_detail) {
            @Override
            public void convert(ViewHolder holder, OrderInfo.OrderItemsInfo orderItemsInfo) {
                orderItemsInfo.loadRoundPic(mActivity, ((ImageView) holder.getView(R.id.iv_product)));
                holder.setText(R.id.tv_product_name, orderItemsInfo.productName);
                // For example sp1 "Red", sp2 "L" and quantity 2 give "Red L x2".
                holder.setText(R.id.tv_product_content, String.format("%s %s x%d",
                        orderItemsInfo.sp1,
                        orderItemsInfo.sp2,
                        orderItemsInfo.productQuantity));
                holder.setText(R.id.tv_single_price, String.format("￥%s",
                        String.valueOf(orderItemsInfo.productPrice)));
                holder.setText(R.id.tv_product_count, String.format("X%d",
                        orderItemsInfo.productQuantity));
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mCommonAdapter);
    }


    /**
     * The delete callback removes the photo at the tapped position and pushes the shortened list
     * back to the adapter, so mPathList and the grid stay in step.
     */
    void initGrid() {
        adapter = new MyGridAdapter(this);
        adapter.setDeleteListener(new MyGridAdapter.SetDeleteListener() {
            @Override
            public void deleteImage(int position) {
                mPathList.remove(position);
                adapter.setData(mPathList);
            }
        });
        mGridImage.setAdapter(adapter);
        mGridImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 最后一张是添加图片
                if (position == parent.getChildCount() - 1 && mPathList.size() != MAX_COUNT) {
                    // RxPermissions emits a single true only when all three permissions are
                    // granted, otherwise false.
                    mRxPermissions.request(Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Action1<Boolean>() {
                                @Override
                                public void call(Boolean granted) {
                                    if (granted) {
                                        selectPhoto();
                                    } else {
                                        doFailed();
                                    }
                                }
                            });
                }

            }
        });
    }


    /**
     * On success the reason list is replaced, not appended, so a repeat call leaves no duplicates;
     * on failure it keeps its old contents.
     */
    void getData() {
        addSubscrebe(RetrofitHelper.getInstance()
                .getApiService()
                .getReturnReasonList(new NoneRequest())
                .compose(RxUtil.<DataInfo<List<ReturnReasonInfo>>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<List<ReturnReasonInfo>>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo<List<ReturnReasonInfo>> listDataInfo) {
                        super.onNext(listDataInfo);
                        if (listDataInfo.success()) {
                            mReturnReasonInfos.clear();
                            mReturnReasonInfos.addAll(listDataInfo.data());
                        } else
                            showToast(listDataInfo.msg());
                    }

                }));
    }


    /*    相册    */
    private void selectPhoto() {
        // Lets the user pick or capture JPEG or PNG images.
        Matisse.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .showSingleMediaType(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, getPackageName() + ".fileprovider", "thy"))//拍照的路径
                .countable(true)
                .maxSelectable(MAX_COUNT - mPathList.size())
                .gridExpectedSize(UIUtils.dip2px(130))
                .restrictOrientation(SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new MyImageEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }


    /**
     * Checks run in order: goods status only when the type is 0, then the return reason, then the
     * remark field, where a true result from UIUtils.showHint stops the submit. Without photos,
     * the application is sent at once with an empty proof string and no upload.
     */
    void compressPics() {
        if (mReturnType == 0 && mReturnStatusEvent == null) {
            showToast("请选择货物状态");
            return;
        }
        if (mReturnReasonEvent == null) {
            showToast("请选择退款原因");
            return;
        }
        if (UIUtils.showHint(mEditReturnMoneyMark)) return;
        if (mPathList.isEmpty()) {
            addApply("");
            return;
        }
        final List<MultipartBody.Part> parts = new ArrayList<>();
        // Captured before compression starts; the upload waits until this many compressed parts
        // exist.
        final int size = mPathList.size();
        /*压缩图片*/
        showLoadingDialog();
        Luban.with(this)
                .load(mPathList)
                .ignoreBy(200)
                .setTargetDir(getCacheDir().getAbsolutePath())
                .setFocusAlpha(true)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !TextUtils.isEmpty(path);
                    }
                })
                .setCompressListener(new OnCompressListener() { // Listen to complete, error events
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.e(TAG, "onSuccess: " + file.getAbsolutePath());
                        // Integer division, so the size is logged in whole kilobytes.
                        Log.e(TAG, "compressPics: after compress file length = " + (file.length() / 1024));
                        RequestBody photoRequestBody = RequestBody
                                .create(MediaType.parse("multipart/form-data"), file);
                        // Each compressed file becomes a multipart part under the form name
                        // "file".
                        MultipartBody.Part formData = MultipartBody.Part
                                .createFormData("file", file.getName(), photoRequestBody);
                        parts.add(formData);
                        // Luban reports each file separately, so with 3 photos the upload fires on
                        // the third onSuccess, with all parts in the list.
                        if (parts.size() == size)
                            uploadPics(parts); // 上传到服务器
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Hides the loading dialog opened before compression, since no upload will
                        // follow.
                        dismiss();
                        showToast("图片压缩失败");
                    }
                }).launch();
    }

    /**
     * The data string from a successful upload is passed to addApply as the proof pictures value;
     * on failure the dialog is closed and nothing is submitted.
     */
    void uploadPics(List<MultipartBody.Part> parts) {
        showLoadingDialog();
        addSubscrebe(RetrofitHelper.getInstance()
                .getApiService()
                .uploadImages(parts)
                .compose(RxUtil.<DataInfo<String>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<String>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismiss();
                        showToast("图片上传失败" + e.getMessage());
                    }

                    @Override
                    public void onNext(DataInfo<String> response) {
                        super.onNext(response);
                        if (response.success()) {
                            addApply(response.data());
                        } else {
                            dismiss();
                            showToast(response.msg());
                        }
                    }
                }));
    }

    /**
     * Relies on compressPics having checked the reason and, for type 0, the status; otherwise the
     * reads of the chosen events would hit null.
     */
    void addApply(String proofPics) {
        ApplyReturnRequest applyReturnRequest = new ApplyReturnRequest();
        applyReturnRequest.orderId = mOrderInfo.id;
        applyReturnRequest.returnType = mReturnType;
        // The description and the remark both take the same text from the one remark field.
        applyReturnRequest.description = mEditReturnMoneyMark.getText().toString();
        applyReturnRequest.returnRemark = mEditReturnMoneyMark.getText().toString();
        // For type 1 no status was ever chosen, so goodsStatus is left at its default.
        if (mReturnType == 0) {
            applyReturnRequest.goodsStatus = mReturnStatusEvent.mReturnReasonInfo.id;
        }
        applyReturnRequest.reason = mReturnReasonEvent.mReturnReasonInfo.name;
        applyReturnRequest.reasonId = mReturnReasonEvent.mReturnReasonInfo.id;
        // The refund requested is always the full order total, never a partial amount.
        applyReturnRequest.returnAmount = mOrderInfo.totalAmount;
        applyReturnRequest.returnName = UserUtil.getUserName();
        applyReturnRequest.returnPhone = UserUtil.getUserPhone();
        applyReturnRequest.proofPics = proofPics;
        addSubscrebe(RetrofitHelper.getInstance()
                .getApiService()
                .addApplyReturnOrder(applyReturnRequest)
                .compose(RxUtil.<DataInfo>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo>() {


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        doFailed();
                        dismiss();
                    }

                    @Override
                    public void onNext(DataInfo retutnReasonInfoDataInfo) {
                        super.onNext(retutnReasonInfoDataInfo);
                        // The loading dialog is closed for either result; the screen closes only
                        // when the server reports success.
                        dismiss();
                        if (retutnReasonInfoDataInfo.success()) {
                            showToast("提交成功");
                            finish();
                        } else
                            showToast(retutnReasonInfoDataInfo.msg());
                    }
                }));
    }


    /**
     * The status choices are built here with ids 0 and 1, and that id is what addApply sends as
     * goodsStatus; the reason dialog shows the list loaded by getData.
     */
    @OnClick({R.id.iv_back, R.id.frame_product_status, R.id.frame_product_return_reason, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.frame_product_status:
                List<ReturnReasonInfo> statusList = new ArrayList<>();
                statusList.add(new ReturnReasonInfo(0, "未收到货"));
                statusList.add(new ReturnReasonInfo(1, "已收到货"));
                new ReturnListDialog(ReturnProductDetailActivity.this)
                        .show("货物状态", statusList);
                break;
            case R.id.frame_product_return_reason:
                new ReturnListDialog(ReturnProductDetailActivity.this)
                        .show("退货原因", mReturnReasonInfos);
                break;
            case R.id.tv_sure:
                compressPics();
                break;
        }
    }

    /**
     * Shows the grid once there is at least one photo, then gives the adapter the current list.
     */
    public void showGridPhoto(List<String> mPathList) {
        if (mPathList.size() > 0) mGridImage.setVisibility(View.VISIBLE);
        adapter.setData(mPathList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the list as it was; chosen paths are appended, so earlier
        // picks stay.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            mPathList.addAll(Matisse.obtainPathResult(data));
            showGridPhoto(mPathList);
        }
    }
}
