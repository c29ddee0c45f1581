/*
 * Shows a three-column grid of photos for one photoId and photoTime, filtered by a room type
 * chosen from five tabs. onCreate inflates the layout and has ARouter inject the id and time
 * extras, then builds the grid and tabs. Selecting a tab maps its position to a room type and asks
 * the presenter's model to load photos. The result arrives through the callback from
 * createContract, which fills the adapter and shows titleText only when the list is empty.
 */
package com.xx.cleaning.ui.photo;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;

import app.databinding.TabListBinding;
import app.module.cleaning.ui.photo.PhotoAdapter;
import app.photo.PhotoContract;
import app.photo.PhotoPresenter;
import app.base.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/cleaning/PhotoActivity")
public class PhotoActivity extends BaseMvpActivity<PhotoPresenter, PhotoContract.PhotoUrlsCallback> implements TabLayout.BaseOnTabSelectedListener {
    private TabListBinding binding;
    private PhotoAdapter adapter;
    public String roomType = null;
    @Autowired(name = "id")
    public int photoId;
    @Autowired(name = "time")
    public long photoTime;
    /**
     * Titles are index-aligned with the branches of onTabSelected: position 0 means no room
     * filter, and positions 1 to 4 map to room types.
     */
    public String[] tabTitles = {"全部", "卧室", "客厅", "园林", "泳池"};
    public List<String> photoPaths = new ArrayList<>();

    private void onBackClick(View view) {
        finish();
    }

    private void initView() {
        adapter = new PhotoAdapter(this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(adapter);
        // The listener is attached before initTabs. Adding the first tab makes TabLayout select it
        // automatically, which triggers onTabSelected and the first photo load with roomType null.
        binding.tabLayout.addOnTabSelectedListener(this);
        initTabs();
    }


    private void initTabs() {
        for (int i = 0; i < tabTitles.length; i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab());
            binding.tabLayout.getTabAt(i).setText(tabTitles[i]);
        }
    }


    @Override
    public PhotoContract.PhotoUrlsCallback createContract() {
        return new PhotoContract.PhotoUrlsCallback(){

            @Override
            public void onUrlsLoaded(List<String> urls) {
                if (urls.size() == 0){
                    binding.titleText.setVisibility(View.VISIBLE);
                }else{
                    binding.titleText.setVisibility(View.GONE);
                }
                photoPaths = urls;
                adapter.setData(urls);
            }
        };
    }

    @Override
    public PhotoPresenter createPresenter() {
        return new PhotoPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TabListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection must come before initView, because the first tab selection during initView
        // already reads photoId and photoTime.
        ARouter.getInstance().inject(this);
        binding.toolbar.setTitle("查看图片");
        binding.toolbar.getBackView().setOnClickListener(v -> onBackClick(v));
        initView();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int index = tab.getPosition();
        if (index == 0) {
            roomType = null;
        } else if (index == 1) {
            roomType = "BEDROOM";
        } else if (index == 2) {
            roomType = "PARLOUR";
        } else if (index == 3) {
            roomType = "GARDENS";
        } else if (index == 4) {
            roomType = "SWIMMING";
        }
        // 重新加载数据
        presenter.getModel().loadPhotos(photoId,photoTime,roomType);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
