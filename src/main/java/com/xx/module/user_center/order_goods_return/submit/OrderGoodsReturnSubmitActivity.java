/*
 * Collects a goods-return request for an order and submits it, optionally with up to three photos.
 * Route extras (goods list, signed flag, price, order id) are injected in onCreate before
 * initViews builds the goods list, price and received-goods row from them. Reasons load lazily:
 * the first tap on the reason row asks the presenter, and showReasons stores the result and
 * repeats the tap to open the picker. Submitting checks the reason and description, then either
 * uploads the images first, with showImages joining the returned URLs and sending the request, or
 * sends the request directly with no image paths.
 */
package com.xx.module.user_center.order_goods_return.submit;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.matisse.Matisse;
import com.matisse.MimeTypeManager;
import com.matisse.entity.CaptureStrategy;
import com.xx.common.entity.GoodsOrderItemAppDto;
import com.xx.common.entity.ImageAppDto;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.OrderReturnReasonAppDto;
import com.xx.common.entity.UploadImageDto;

import app.adapter.OrderReturnReasonAdapter;
import app.adapter.UploadImageAdapter;
import app.base.BaseMvpActivity;
import app.util.UriUtils;
import app.core.common.util.MatisseImageEngine;
import app.widget.ReasonPickerDialog;
import app.util.ToastUtils;
import com.xx.feature.usercenter.R;
import app.order.goods.GoodsAdapter;
import com.xx.feature.usercenter.databinding.ReturnSubmitBinding;
import app.orderreturn.OrderReturnContract;
import app.orderreturn.OrderReturnPresenter;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@Route(path = "/user/order/goods/return/submit/OrderGoodsReturnSubmitActivity")
public class OrderGoodsReturnSubmitActivity extends BaseMvpActivity<OrderReturnPresenter, OrderReturnContract.ReturnView>
        implements UploadImageAdapter.ItemClickListener, View.OnClickListener {

    /**
     * Matched in onActivityResult to pick out the image picker's result.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 101;
    /**
     * Caps both the picker's selection count and the visibility of the add-image button.
     */
    public static final int MAX_PICTURES = 3; //最大能上传3张图片

    private ReturnSubmitBinding binding;

    /**
     * Injected by field name; it may be absent, in which case initViews replaces it with an empty
     * list.
     */
    @Autowired
    public ArrayList<GoodsOrderItemAppDto> list;

    /**
     * Starts from the route value, which also decides whether the received-goods row is shown;
     * choosing in that row overwrites it.
     */
    @Autowired(name = "signed")
    public boolean isSigned;

    /**
     * Defaults to an empty string so the price format still gets a non-null argument when the
     * extra is missing.
     */
    @Autowired(name = "price")
    public String price = "";

    @Autowired(name = "id")
    public int orderId;


    private GoodsAdapter goodsAdapter;
    /**
     * Fixed two options whose position, not text, sets isSigned: position 0 gives false, any other
     * gives true.
     */
    private List<OrderReturnReasonAppDto> statusOptions; //退货状态的原因列表
    private List<OrderReturnReasonAppDto> reasonList; //退货原因列表
    /**
     * -1 marks "no reason chosen"; submit is blocked until the picker stores a real id.
     */
    private long selectedReasonId = -1;
    private List<UploadImageDto> images; //上传的图片列表
    private UploadImageAdapter imageAdapter; //上传图片的适配器
    private int pendingUploads = 0;

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ReturnSubmitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.getBackView().setOnClickListener(this);
        binding.llReason.setOnClickListener(this);
        binding.llStatus.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
        binding.ivAddImage.setOnClickListener(this);
        // Must run before initViews, which reads list, price and isSigned.
        ARouter.getInstance().inject(this);
        initViews();
    }

    private void initViews() {
        binding.titleBar.setTitle("申请退款");

        if (list == null) {
            list = new ArrayList<>();
        }
        binding.rvGoods.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new GoodsAdapter(this, list);
        binding.rvGoods.setAdapter(goodsAdapter);

        binding.tvPrice.setText(String.format(getString(R.string.price_format), price));
        if (isSigned) {
            binding.llStatus.setVisibility(View.VISIBLE);
        } else {
            binding.llStatus.setVisibility(View.GONE);
        }
        statusOptions = new ArrayList<>();
        statusOptions.add(new OrderReturnReasonAppDto("未收到货", false));
        statusOptions.add(new OrderReturnReasonAppDto("已收到货", false));

        reasonList = new ArrayList<>(); //退款原因
        // Horizontal strip of selected image thumbnails; tapping one removes it through
        // onItemClick.
        binding.rvImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        images = new ArrayList<>();
        imageAdapter = new UploadImageAdapter(this, images);
        imageAdapter.setItemClickListener(this);
        binding.rvImages.setAdapter(imageAdapter);
    }

    private void requestPermissions() {
        // Camera is requested along with storage because the picker below allows capturing a
        // photo.
        String[] permissionList = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        XXPermissions.with(this).permission(permissionList).request(new OnPermissionCallback() {
            @Override
            public void onDenied(List<String> deniedList, boolean isNeverAsk) {
                // No picker is opened; the denied permissions are handed to the library's
                // permission settings page.
                XXPermissions.startPermissionActivity(OrderGoodsReturnSubmitActivity.this, deniedList);
            }

            @Override
            public void onGranted(List<String> succeedList, boolean isAllGranted) {
                if (isAllGranted) {
                    openImagePicker();
                } else {
                    // On a partial grant, the missing ones are the requested ones not in
                    // succeedList; for example, storage granted but camera refused gives a list
                    // with CAMERA only.
                    List<String> missingList = new ArrayList<>();
                    for (String permission : permissionList) {
                        if (!succeedList.contains(permission)) {
                            missingList.add(permission);
                        }
                    }
                    XXPermissions.startPermissionActivity(OrderGoodsReturnSubmitActivity.this, missingList);
                }
            }
        });

    }

    /**
     * Only the remaining slots can be selected: with 1 image already chosen and a cap of 3, up to
     * 2 more can be picked. Captured photos go through the given FileProvider authority.
     */
    private void openImagePicker() {
        Matisse.Companion.from(OrderGoodsReturnSubmitActivity.this)
                .choose(MimeTypeManager.Companion.ofImage())
                .capture(true)
                .countable(true)
                .captureStrategy(new CaptureStrategy(true, "com.xx.thy.fileprovider", "image"))
                .maxSelectable(MAX_PICTURES - images.size())
                .imageEngine(new MatisseImageEngine())
                .forResult(REQUEST_CODE_PICK_IMAGE);
    }


    @Override
    public OrderReturnContract.ReturnView createContract() {
        return new OrderReturnContract.ReturnView() {
            @Override
            public void showReasons(List<OrderReturnReasonAppDto> data) {
                // Replaces rather than appends, so loading again does not duplicate reasons.
                reasonList.clear();
                reasonList.addAll(data);
                // Repeats the reason-row click so the picker opens right after loading; with a
                // non-empty list it now takes the dialog branch.
                onClick(findViewById(R.id.ll_reason));
            }

            @Override
            public void showSubmitResult(String message) {
                ToastUtils.show("提交成功");
                finish();
            }

            @Override
            public void showImages(List<KeyValueAppDto<String, ImageAppDto>> list) {
                // Joins each returned source URL with commas, for example two uploads give
                // "url1,url2"; without any URLs it stays null.
                String paths = null;
                // A null or empty upload result counts as failure, and the return request is not
                // sent.
                if (list != null && list.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < list.size(); i++) {
                        sb.append(list.get(i).getValue().getSourceUrl());
                        if (i < list.size() - 1) {
                            sb.append(",");
                        }
                    }
                    if (sb.length() > 0) {
                        paths = sb.toString();
                    }
                    if (presenter != null) {
                        presenter.getContract().submitReturn(orderId, isSigned, selectedReasonId, binding.etDescription.getText().toString(), paths);
                    }
                } else {
                    ToastUtils.show("图片上传失败");
                }
            }
        };
    }

    @Override
    public OrderReturnPresenter createPresenter() {
        return new OrderReturnPresenter();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the image picker is handled; a cancelled pick changes
        // nothing.
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == RESULT_OK) {
            List<Uri> list = Matisse.Companion.obtainResult(data);

            if (list != null && list.size() > 0) {
                for (Uri uri : list) {
                    try {
                        // A URI that can't be wrapped is skipped and the rest are still added.
                        images.add(new UploadImageDto(uri));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                imageAdapter.notifyDataSetChanged();
                // Hides the add button when the cap is reached, for example 2 existing images plus
                // 1 new one makes 3.
                if (images.size() >= MAX_PICTURES) {
                    binding.ivAddImage.setVisibility(View.GONE);
                }
            }

        }
    }

    @Override
    public void onItemClick(int position) {
        // Ignores positions outside the list; after a removal there is room again, so the add
        // button is shown.
        if (images != null && position < images.size()) {
            images.remove(position);
            imageAdapter.notifyDataSetChanged();
            if (images.size() < MAX_PICTURES) {
                binding.ivAddImage.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.ll_reason) {

            // An empty list means the reasons are not loaded yet; the load result reopens this
            // branch through showReasons.
            if (reasonList.size() <= 0) {
                if (presenter != null) {
                    presenter.getContract().loadReasons();
                }
            } else {
                new ReasonPickerDialog(this).setListener(new OrderReturnReasonAdapter.OnReasonSelectedListener() {
                    @Override
                    public void onReasonSelected(int position, OrderReturnReasonAppDto reason) {
                        // Stores the id that submit checks and switches the label from its hint
                        // style to normal text.
                        selectedReasonId = reason.getId();
                        binding.tvReason.setTextColor(ContextCompat.getColor(OrderGoodsReturnSubmitActivity.this, R.color.text_primary));
                        binding.tvReason.setTextSize(16);
                        binding.tvReason.setText(reason.getName());
                    }
                }).setTitle("退货原因").setReasons(reasonList).show();
            }

        } else if (v.getId() == R.id.ll_status) {
            new ReasonPickerDialog(this).setListener(new OrderReturnReasonAdapter.OnReasonSelectedListener() {
                @Override
                public void onReasonSelected(int position, OrderReturnReasonAppDto reason) {
                    // Maps the picked row to the signed flag sent with the request.
                    if (position == 0) {
                        isSigned = false;
                    } else {
                        isSigned = true;
                    }
                    binding.tvStatus.setTextSize(16);
                    binding.tvStatus.setTextColor(ContextCompat.getColor(OrderGoodsReturnSubmitActivity.this, R.color.text_primary));
                    binding.tvStatus.setText(reason.getName());
                }
            }).setTitle("退货状态").setReasons(statusOptions).show();
        } else if (v.getId() == R.id.tv_submit) {
            // Checks run in order, reason first and then description, and stop at the first
            // missing one.
            if (selectedReasonId == -1) {
                ToastUtils.show("请选择退款原因");
                return;
            }
            if (TextUtils.isEmpty(binding.etDescription.getText())) {
                ToastUtils.show("请填写退款说明");
                binding.etDescription.requestFocus();
                return;
            }
            submitReturn();

        } else if (v.getId() == R.id.iv_add_image) {
            requestPermissions();
        }
    }

    /**
     * 提交退货消息
     */
    private void submitReturn() {
        // Builds one multipart part for each selected image whose file exists on disk; images
        // whose file can't be found are left out without notice.
        List<MultipartBody.Part> uploadFileParts = new ArrayList<>();
        for (UploadImageDto item : images) {
            Uri uri = item.getLocalUrl();
            String imagePath = UriUtils.getFilePath(uri);
            File imageFile = new File(imagePath);
            if (imageFile.exists()) {
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);
                // The upload name is the current time in milliseconds plus the original extension,
                // for example "photo.jpeg" at 12345 ms becomes "12345.jpeg", and a name without a
                // dot becomes "12345.png".
                String[] segments = imageFile.getName().split("\\.");
                String suffix = String.valueOf(System.currentTimeMillis());
                if (segments.length > 1) {
                    suffix = suffix + "." + segments[segments.length - 1];
                } else {
                    suffix = suffix + ".png";
                }
                // Each part is sent under the form field "files".
                MultipartBody.Part part = MultipartBody.Part.createFormData("files", suffix, requestBody);
                uploadFileParts.add(part);
            }
        }
        // With at least one file, submitting continues in showImages after the upload; with none,
        // the request goes out at once with null image paths.
        if (uploadFileParts.size() > 0 && presenter != null) {
            presenter.getContract().uploadImages(uploadFileParts);
        } else if (presenter != null) {
            presenter.getContract().submitReturn(orderId, isSigned, selectedReasonId, binding.etDescription.getText().toString(), null);
        }

    }


}
