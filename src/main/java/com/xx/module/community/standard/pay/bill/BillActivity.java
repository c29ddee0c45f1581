/*
 * Displays bill images in a banner. The images JSON string arrives through ARouter injection and
 * is parsed with Gson into a list of URLs that feeds the banner. Tapping a page opens a
 * full-screen photo viewer with the same string. The page has no presenter or contract.
 */
package com.xx.module.community.standard.pay.bill;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import app.adapter.BannerUrlAdapter;
import app.base.BaseMvpActivity;
import app.base.BasePresenter;
import com.xx.common.bean.ListString;
import com.xx.common.widget.NumberIndicator;
import app.ui.binding3.BannerToolbarBinding;
import com.youth.banner.listener.OnBannerListener;

import java.util.Collections;
import java.util.List;

/**
 * 查看账单
 */
@Route(path = "/community/standard/pay/property/BillActivity")
public class BillActivity extends BaseMvpActivity {
    @Autowired(name = "images")
    public String images="";
    private BannerToolbarBinding binding;
    private List<String> imageList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BannerToolbarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection has to run before the parse below, or images still holds its default.
        ARouter.getInstance().inject(this);
        Gson gson = new Gson();
        // images is read as a JSON object matching ListString, and its list becomes the banner
        // data.
        ListString imageModel = gson.fromJson(images, ListString.class);
        imageList = imageModel.getList();
        // initView gives the banner an empty adapter first; setDatas then supplies the real
        // images.
        initView();
        binding.banner.setDatas(imageList);
    }

    private void initView() {
        binding.toolbar.setTitle("查看账单");
        binding.toolbar.getBackView().setOnClickListener(this::onBackClick);
        binding.banner.setAdapter(new BannerUrlAdapter(Collections.emptyList()))
                .setIndicator(new NumberIndicator(this))
                .addBannerLifecycleObserver(this);
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The viewer receives the original JSON string rather than the parsed list, plus
                // the index of the tapped page.
                ARouter.getInstance().build("/cleaning/BigPhotoActivity")
                        .withInt("position", position)
                        .withString("images", images)
                        .navigation();
            }
        });
    }


    private void onBackClick(View view){
        finish();
    }

    /**
     * Both factories return null because this page uses no presenter or contract.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public Object createContract() {
        return null;
    }
}
