/*
 * Presents a house-maintenance purchase page. It has a banner of top images, a first tab row that
 * switches the image list between service, cost and purchase images, a second tab row of tags, and
 * a click that opens an order dialog. onCreate sets up the views with empty data, then asks the
 * presenter's model to load a MaintainDto. The callback from createContract stores it in
 * maintainData and fills the banner, the list and the tags. maintainData is shared by tab
 * switching, the dialog and the confirm-order navigation, and tab switching skips image updates
 * until it is set.
 */
package com.xx.cleaning.ui.purchase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.xx.common.bean.KeyValueJavaDto;
import com.xx.common.bean.MaintainDto;
import com.xx.common.widget.BarIndicatorView;
import com.xx.common.widget.NumberIndicator;

import app.config.AppResource;
import app.databinding.BannerHomeBinding;
import app.purchase.PurchaseContract;
import app.purchase.PurchasePresenter;
import app.adapter.BannerUrlAdapter;
import app.adapter.StringListAdapter;
import app.base.BaseMvpActivity;
import app.module.common.dialog.OrderDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Route(path = "/cleaning/purchaseActivity")
public class PurchaseActivity extends BaseMvpActivity<PurchasePresenter, PurchaseContract.MaintainCallback> implements TabLayout.BaseOnTabSelectedListener, View.OnClickListener {
    private BannerHomeBinding binding;
    public MaintainDto maintainData;
    public String[] tabTitles = {"服务内容", "费用说明", "购买须知"};
    private StringListAdapter imageAdapter;
    private List<String> displayImages = new ArrayList<>();

    /**
     * Passes maintainData to the dialog. On selection it navigates to the confirm-order route,
     * carrying the room, the three chosen options as parcelables, and the whole MaintainDto
     * serialized to JSON by Gson.
     */
    private void showOrderDialog() {
        OrderDialog orderDialog = new OrderDialog(this);
        orderDialog.setMaintainData(maintainData);
        orderDialog.show();
        orderDialog.setOnSelectListener(new OrderDialog.OnSelectListener() {
            @Override
            public void onSelected(KeyValueJavaDto areaType, KeyValueJavaDto packAgeType, KeyValueJavaDto month) {
                ARouter.getInstance().build("/cleaning/ConfirmOrderActivity")
                        .withParcelable("room", maintainData.getRoom())
                        .withParcelable("areaType", areaType)
                        .withParcelable("packAgeType", packAgeType)
                        .withParcelable("month", month)
                        .withString("json", new Gson().toJson(maintainData))
                        .navigation();
            }
        });
    }

    private void loadMaintainData() {
        presenter.getModel().loadMaintain();
    }

    /**
     * Clears existing tabs first, so repeated calls don't duplicate them. Each tab wraps a
     * BarIndicatorView, which onTabSelected and onTabUnselected cast back to restyle it.
     */
    private void initTabs() {
        binding.tabLayoutFirst.removeAllTabs();
        for (int i = 0; i < tabTitles.length; i++) {
            BarIndicatorView tabView = new BarIndicatorView(this);
            tabView.setTabText(tabTitles[i]);
            tabView.setIndicatorColor(AppResource.Color.tabIndicator);
            binding.tabLayoutFirst.addTab(binding.tabLayoutFirst.newTab().setCustomView(tabView));
        }
    }

    /**
     * Builds a tag chip for tabLayoutSecond from the tagItem layout, inflated without a parent.
     */
    private View createTabView(String text) {
        View tabView = LayoutInflater.from(this).inflate(AppResource.Layout.tagItem, null);
        TextView textView = tabView.findViewById(AppResource.Id.tagText);
        textView.setText(text);
        return tabView;
    }

    private void initView() {
        binding.toolbar.setTitle("房屋维护");
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.textView.setOnClickListener(this);
        binding.tabLayoutFirst.addOnTabSelectedListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // displayImages is the list handed to the adapter; the code changes it in place and then
        // calls notifyDataSetChanged.
        imageAdapter = new StringListAdapter(this, displayImages);
        binding.recyclerView.setAdapter(imageAdapter);
        // The listener is already attached, so the first tab's automatic selection reaches
        // onTabSelected. At that point maintainData is still null, so only the tab styling
        // changes.
        initTabs();
        // The banner starts with an empty list and receives the real top images in
        // onMaintainLoaded.
        binding.banner.setAdapter(new BannerUrlAdapter(Collections.emptyList()))
                .setIndicator(new NumberIndicator(this))
                .addBannerLifecycleObserver(this);
    }

    @Override
    public PurchaseContract.MaintainCallback createContract() {
        return new PurchaseContract.MaintainCallback() {
            @Override
            public void onMaintainLoaded(MaintainDto maintain) {
                maintainData = maintain;
                binding.banner.setDatas(maintain.getTopImages());
                // Appends the service images, matching the first tab, which was selected during
                // initView before any data arrived.
                displayImages.addAll(maintainData.getServiceImages());
                imageAdapter.notifyDataSetChanged();
                // Each tag becomes a custom tab on tabLayoutSecond, which has no selection
                // listener here.
                if (!maintain.getTags().isEmpty()) {
                    for (int i = 0; i < maintain.getTags().size(); i++) {
                        View tabView = createTabView(maintain.getTags().get(i));
                        binding.tabLayoutSecond.addTab(binding.tabLayoutSecond.newTab().setCustomView(tabView));
                    }
                }
            }
        };
    }

    @Override
    public PurchasePresenter createPresenter() {
        return new PurchasePresenter();
    }

    @Override
    public void onClick(View v) {
        // Both the toolbar back view and binding.textView route here. The view id decides the
        // action, and any other id is ignored.
        if (v.getId() == AppResource.Id.backView) {
            finish();
        } else if (v.getId() == AppResource.Id.purchaseView) {
            showOrderDialog();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BannerHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        loadMaintainData();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        if (customView != null) {
            // Only tabLayoutFirst has this listener, and its custom views are always
            // BarIndicatorView from initTabs.
            BarIndicatorView tabView = (BarIndicatorView) customView;
            tabView.setTextScale(1.1f).setActive(true);
        }

        // 根据选中的标签更新图片
        if (maintainData != null) {
            displayImages.clear();
            // Position 0 shows service images, 1 shows cost images, and any other position shows
            // purchase images.
            if (tab.getPosition() == 0) {
                displayImages.addAll(maintainData.getServiceImages());
            } else if (tab.getPosition() == 1) {
                displayImages.addAll(maintainData.getCostImages());
            } else {
                displayImages.addAll(maintainData.getBuyImages());
            }
            binding.recyclerView.setAdapter(imageAdapter);
            imageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        if (customView != null) {
            BarIndicatorView tabView = (BarIndicatorView) customView;
            tabView.setTextScale(1.0f).setActive(false);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
