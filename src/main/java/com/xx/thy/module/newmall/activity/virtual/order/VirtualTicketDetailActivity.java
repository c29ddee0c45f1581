/*
 * Shows every ticket code of one virtual order as a row with the product name, discount text, code
 * text and a QR image of that code. init reads the order from the "info" extra and finishes at
 * once if it is missing. It picks the title from "isFromBuy", copies the codes into mCodeStrs and
 * parses productJson once for all rows. The nested helpers write each QR image to a timestamped
 * file and load it back into the row.
 */
package com.xx.thy.module.newmall.activity.virtual.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lc.lib.widget.IToast;
import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.xx.thy.R;
import com.xx.thy.module.newmall.base.BaseNewActivity;
import com.xx.thy.module.newmall.bean.VirtualOrderInfo;
import com.xx.thy.module.newmall.bean.VirtualProductInfo;
import com.xx.thy.util.QRCodeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VirtualTicketDetailActivity extends BaseNewActivity {


    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    VirtualOrderInfo mVirtualOrderInfo;
    List<String> mCodeStrs = new ArrayList<>();

    CommonAdapter<String> mCommonAdapter;
    Gson mGson = new Gson();

    /**
     * Opens the screen with isFromBuy set to false, which gives the plain code-view title.
     */
    public static void toActivity(Context context, VirtualOrderInfo productInfo) {
        Intent intent = new Intent(context, VirtualTicketDetailActivity.class);
        intent.putExtra("info", productInfo);
        intent.putExtra("isFromBuy", false);
        context.startActivity(intent);
    }

    /**
     * Passing true switches the title to the after-purchase text.
     */
    public static void toActivity(Context context, VirtualOrderInfo productInfo, boolean isFromBuy) {
        Intent intent = new Intent(context, VirtualTicketDetailActivity.class);
        intent.putExtra("info", productInfo);
        intent.putExtra("isFromBuy", isFromBuy);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        mVirtualOrderInfo = getIntent().getParcelableExtra("info");
        // Returns right after finish so the lines below never read a null order.
        if (mVirtualOrderInfo == null) {
            showToast("数据有误，即将结束此页面，请稍后重试");
            finish();
            return;
        }
        if (!getIntent().getBooleanExtra("isFromBuy", false)) {
            setTitleText("券码");
        } else {
            setTitleText("购买成功");
        }
        // Codes are copied into the list before the adapter is built, so the adapter sees them on
        // its first layout.
        mCodeStrs.addAll(mVirtualOrderInfo.getTicketCodes());
        // Parsed once and captured as final, so every row shows the same name and discount text.
        final VirtualProductInfo productInfo = mGson.fromJson(mVirtualOrderInfo.productJson, VirtualProductInfo.class);
        mCommonAdapter = new CommonAdapter<String>(this, mCodeStrs, R.layout.item_ticket_detail) {
            @Override
            public void convert(ViewHolder holder, String code) {
                holder.setText(R.id.tv_discount_info, productInfo.discountInformation);
                holder.setText(R.id.tv_title, productInfo.name);
                holder.setText(R.id.tv_code, code);
                // The QR image is rebuilt on every bind, including rebinds while scrolling, and
                // each build writes a new file.
                createCode(holder.getView(R.id.iv_erweima), code);
            }

            private void createCode(ImageView ivCode, String code) {
                // File name is the storage root, then qr_ plus the current time in milliseconds,
                // then .jpg.
                String path = getFileRoot(mActivity) + File.separator
                        + "qr_" + System.currentTimeMillis() + ".jpg";
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), 0);
                // On success the written file is decoded into the ImageView; otherwise an error
                // toast is shown.
                boolean success = QRCodeUtil.createQRImage(code, 300, 300, bitmap, path);
                if (success) {
                    ivCode.setImageBitmap(BitmapFactory.decodeFile(path));
                } else {
                    IToast.error("异常");
                }
            }

            private String getFileRoot(Context context) {
                // Prefers the app's external files directory when storage is mounted and the
                // directory is available; otherwise it uses internal app storage.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    File external = context.getExternalFilesDir(null);
                    if (external != null) {
                        return external.getAbsolutePath();
                    }
                }
                return context.getFilesDir().getAbsolutePath();
            }
        };
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mCommonAdapter);

    }

    /**
     * The back icon closes the screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_virtual_ticket_detail;
    }


}
