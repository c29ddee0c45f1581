/*
 * Shows one bookable field. Its id comes from router injection or from a deep-link "id" query
 * parameter, which wins when present. The presenter's model is asked for that field, and the
 * callback stores a non-null result in fieldInfo and fills the banner and image list. fieldInfo is
 * the shared state that bindData, sharing and the booking route all read, and sharing does nothing
 * until it has loaded. Back actions go through navigateBack, which opens the main page first when
 * the activity stack is nearly empty.
 */
package com.xx.module.community.g9.space.info;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.ClubFieldAppDto;
import com.youth.banner.indicator.RectangleIndicator;

import androidx.annotation.Nullable;

import app.adapter.BannerUrlAdapter;
import app.adapter.StringListAdapter;
import app.base.BaseMvpActivity;
import app.community.R;
import app.ui.binding3.BannerListFieldBinding;
import app.util.ActivityStack;
import app.util.AppSettings;
import app.util.PhoneUtils;
import app.util.ShareHelper;
import com.xx.common.widget.dialog.CommunityAuthDialog;
import club.elrerel.info.SpaceInfoContract;
import club.elrerel.info.SpaceInfoPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/community/g9/space/info/SpaceInfoActivity")
public class SpaceInfoActivity extends BaseMvpActivity<SpaceInfoPresenter, SpaceInfoContract.SpaceInfoCallback> implements View.OnClickListener {
    //自动注入
    @Autowired(name = "id")
    public int spaceId = -1;
    private BannerListFieldBinding binding;
    /**
     * Null until onFieldLoaded receives a non-null result; each later result replaces it.
     */
    public ClubFieldAppDto fieldInfo;
    /**
     * This same list instance is handed to imageAdapter, so bindData refills it in place and
     * notifies the adapter rather than building a new one.
     */
    private List<String> imageUrls;
    private StringListAdapter imageAdapter;

    /**
     * When ActivityStack counts fewer than two activities, the main page route is started before
     * finishing; otherwise this only finishes.
     */
    private void navigateBack() {
        int count = ActivityStack.getInstance().getCount();
        if (count < 2) {
            ARouter.getInstance().build("/app/homepage/MainActivity").navigation();
        }
        finish();
    }

    /**
     * Does nothing without a presenter. The id sent is whatever spaceId holds at call time, so
     * injection and deep-link parsing must run first.
     */
    private void requestSpace() {
        if (presenter != null) {
            presenter.getModel().execute(spaceId);
        }
    }


    private void initView() {
        binding.toolbar.setShareViewVisible(true);
        binding.toolbar.setTitle("场地详情");

        imageUrls = new ArrayList<>();
        // The banner starts with an empty adapter; bindData later either supplies its images or
        // hides it.
        binding.banner.setAdapter(new BannerUrlAdapter(new ArrayList<>()))
                .setIndicator(new RectangleIndicator(this))
                .addBannerLifecycleObserver(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        imageAdapter = new StringListAdapter(this, imageUrls);
        binding.recyclerView.setAdapter(imageAdapter);

        requestSpace();
    }

    private void bindData() {
        // Ignores calls before a field has loaded. The banner shows only for a non-empty top image
        // list, and the info images replace the previous contents of imageUrls.
        if (fieldInfo == null)
            return;

        List<String> topImages = fieldInfo.getTopImages();
        if (topImages != null && topImages.size() > 0) {
            binding.banner.setVisibility(View.VISIBLE);
            binding.banner.setDatas(topImages);
        } else {
            binding.banner.setVisibility(View.GONE);
        }

        imageUrls.clear();
        imageUrls.addAll(fieldInfo.getInfoImages());
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public SpaceInfoContract.SpaceInfoCallback createContract() {
        return new SpaceInfoContract.SpaceInfoCallback() {
            @Override
            public void onFieldLoaded(ClubFieldAppDto info) {
                if (info != null) {
                    fieldInfo = info;
                    bindData();
                }
            }
        };
    }

    @Override
    public SpaceInfoPresenter createPresenter() {
        return new SpaceInfoPresenter();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        navigateBack();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            navigateBack();
        } else if (v.getId() == R.id.iv_share) {
            // Sharing needs both a loaded field and its share data; otherwise the tap is ignored.
            if (fieldInfo == null || fieldInfo.getShare() == null)
                return;
            //分享
            ShareHelper.shareWebPage(this, fieldInfo.getShare().getLinkUrl(),
                    fieldInfo.getShare().getTitle(), fieldInfo.getShare().getContent(),
                    fieldInfo.getShare().getImgUrl(), null);
        } else if (v.getId() == R.id.gl) {
            // The number comes from the current project in AppSettings. The dialog dials it only
            // on confirm, and cancel does nothing.
            final String phone = AppSettings.getInstance().getCurrentProject().getTelphone();
            new CommunityAuthDialog(this)
                    .setTitleText("联系管家")
                    .setMessageText(phone)
                    .setDialogListener(new CommunityAuthDialog.CommunityAuthListener() {
                        @Override
                        public void onConfirm() {
                            PhoneUtils.dialPhone(SpaceInfoActivity.this, phone);
                        }

                        @Override
                        public void onCancel() {

                        }
                    })
                    .show();
        } else if (v.getId() == R.id.Wk) {
            //预订
            ARouter.getInstance().build("/community/g9/space/submit/SpaceSubmitActivity")
                    .withParcelable("info", fieldInfo)
                    .navigation();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = BannerListFieldBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.toolbar.getShareView().setOnClickListener(this);
        binding.subtitleView.setOnClickListener(this);
        binding.titleView.setOnClickListener(this);

        // Injection fills spaceId from the intent extra first. A non-empty "id" query parameter on
        // the intent's data URI then overrides it.
        ARouter.getInstance().inject(this);
        // A non-numeric parameter throws NumberFormatException, which is printed and leaves the
        // injected id in place. The finally block builds the views and requests data in either
        // case.
        try {
            Uri data = getIntent().getData();
            if (data != null) {
                String tempId = data.getQueryParameter("id");
                if (!TextUtils.isEmpty(tempId)) {
                    spaceId = Integer.parseInt(tempId);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            initView();
            requestSpace();
        }
    }

}
