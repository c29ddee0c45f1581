/*
 * Shows one activity's details: a banner of top images, a vertical list of info images, and
 * toolbar actions. onCreate wires the click handlers, lets ARouter inject activityId from the
 * intent extra, replaces it with a numeric "id" query parameter from the launch URI when present,
 * then builds the views and asks the presenter to load by id. The contract callback stores the
 * returned ClubActivityAppDto in activityInfo and redraws the views. The click handlers read that
 * same field to share it or pass it to the submit route, and the header label shows the project's
 * phone in a dialog before dialing.
 */
package com.xx.module.community.g9.active.info;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.ClubActivityAppDto;
import com.youth.banner.indicator.RectangleIndicator;

import app.adapter.BannerUrlAdapter;
import app.adapter.StringListAdapter;
import app.base.BaseMvpActivity;
import app.util.ActivityStack;
import app.util.AppSettings;
import app.util.PhoneUtils;
import app.util.ShareHelper;
import com.xx.common.widget.dialog.CommunityAuthDialog;
import app.core.module.community.R;
import app.ui.binding3.BannerListActiveBinding;
import g.x.e.c.f.a.activeinfo.ActiveInfoContract;
import g.x.e.c.f.a.activeinfo.ActiveInfoPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/community/g9/active/info/ActiveInfoActivity")
public class ActiveInfoActivity extends BaseMvpActivity<ActiveInfoPresenter, ActiveInfoContract.OnActivityLoadListener>
             implements View.OnClickListener {

    /**
     * Starts at -1 and is overwritten by the "id" extra during injection, then by the URI query
     * parameter.
     */
    @Autowired(name = "id")
    public int activityId = -1;
    public ClubActivityAppDto activityInfo;

    private BannerListActiveBinding binding;
    private StringListAdapter imageAdapter;
    private List<String> imageUrls;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BannerListActiveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.getBackView().setOnClickListener(this);
        binding.toolbar.getShareView().setOnClickListener(this);
        binding.footerLabel.setOnClickListener(this);
        binding.headerLabel.setOnClickListener(this);

        // Injection runs before the URI is parsed, so a URI id wins over the extra.
        ARouter.getInstance().inject(this);
        // For ?id=12, activityId becomes 12; for ?id=abc, parseInt throws, the exception is caught
        // and the injected value (or -1) stays. Either way finally still builds the views and
        // starts loading.
        try {
            Uri uri = getIntent().getData();
            if (uri != null) {
                String id = uri.getQueryParameter("id");
                if(!TextUtils.isEmpty(id)) { // id from the launch URI
                    activityId = Integer.parseInt(id);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            initViews();
            loadActivityInfo();
        }
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    // Opens the home page when this is the last activity on the stack
    private void exitToHome() {
        if(ActivityStack.getInstance().getCount() < 2) {
            ARouter.getInstance().build("/app/homepage/MainActivity").navigation();
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        exitToHome();
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.iv_back) {
            exitToHome();
        }else if(v.getId() == R.id.iv_share) {
            // Sharing does nothing until loaded info with share data is present.
            if(activityInfo != null && activityInfo.getShare() != null){
                ShareHelper.shareWebPage(this,activityInfo.getShare().getLinkUrl(), activityInfo.getShare().getTitle(),
                        activityInfo.getShare().getContent(), activityInfo.getShare().getImgUrl(), null);
            }
        }else if(v.getId() == R.id.header_label){
            // The number comes from the current project's settings; dialing happens only when the
            // dialog is confirmed, and cancel does nothing.
            String phone = AppSettings.getInstance().getCurrentProject().getTelphone();
            new CommunityAuthDialog(this)
                    .setTitleText("联系管家")
                    .setMessageText(phone)
                    .setDialogListener(new CommunityAuthDialog.CommunityAuthListener() {
                        @Override
                        public void onConfirm() {
                            PhoneUtils.dialPhone(ActiveInfoActivity.this, phone);
                        }

                        @Override
                        public void onCancel() {

                        }
                    }).show();
        }else if(v.getId() == R.id.bottom_label){
            // Passes the current activityInfo as the Parcelable "info", which is still null if
            // loading has not completed.
            ARouter.getInstance().build("/community/g9/active/submit/ActiveSubmitActivity")
                    .withParcelable("info", this.activityInfo)
                    .navigation();
        }
    }

    @Override
    public ActiveInfoContract.OnActivityLoadListener createContract() {
        return new ActiveInfoContract.OnActivityLoadListener(){
            @Override
            public void onActivityLoaded(ClubActivityAppDto clubActivityAppDto) {
                // A null result is ignored and the previously loaded info stays on screen.
                if(clubActivityAppDto != null){
                    activityInfo = clubActivityAppDto;
                    updateInfoView();
                }
            }
        };
    }

    @Override
    public ActiveInfoPresenter createPresenter() {
        return new ActiveInfoPresenter();
    }

    private void initViews(){
        imageUrls = new ArrayList<>();

        binding.toolbar.setShareViewVisible(true);
        binding.toolbar.setTitle("活动详情");

        // The banner starts with an empty adapter and a rectangle indicator, and is tied to this
        // activity's lifecycle; updateInfoView later supplies the real images.
        binding.bannerView.setAdapter(new BannerUrlAdapter(new ArrayList()))
                .setIndicator(new RectangleIndicator(this))
                .addBannerLifecycleObserver(this);

        binding.itemList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds the imageUrls list itself, which updateInfoView clears and refills in
        // place before notifying.
        imageAdapter = new StringListAdapter(this, imageUrls);
        binding.itemList.setAdapter(imageAdapter);
        loadActivityInfo();
    }

    private void updateInfoView(){
        if(activityInfo == null) return;
        List<String> topImages = activityInfo.getTopImages();
        // A null or empty top-image list hides the banner entirely rather than showing an empty
        // one.
        if(topImages != null && topImages.size() > 0){
            binding.bannerView.setVisibility(View.VISIBLE);
            binding.bannerView.setDatas(topImages);
        }else {
            binding.bannerView.setVisibility(View.GONE);
        }

        imageUrls.clear();
        imageUrls.addAll(activityInfo.getInfoImages());
        imageAdapter.notifyDataSetChanged();
    }


    private void loadActivityInfo(){
        if(presenter != null) {
            // The presenter contract's onPositionClick with activityId is the load request; its
            // result arrives through onActivityLoaded. With no presenter nothing is requested.
            presenter.getContract().onPositionClick(activityId);
        }
    }

}
