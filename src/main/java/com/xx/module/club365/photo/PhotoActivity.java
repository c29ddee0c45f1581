/*
 * Shows the injected images in a three-column grid and lets the user switch into a selection mode,
 * tick images and download the ticked ones. The toolbar edit button toggles editMode, swaps its
 * label, shows or hides titleText, and clears every check flag through setEditMode. titleText is
 * the download trigger: it gathers the source URLs of checked images, asks for storage permission,
 * and then hands the list to PhotoService. After the service starts, the activity replays the edit
 * click to leave selection mode.
 */
package com.xx.module.club365.photo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.ImageAppDto;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import app.widget.GridSpacingDecoration;
import app.util.ToastUtils;
import app.base.BaseMvpActivity;
import app.base.BasePresenter;
import app.binding.AppResources;
import app.image.select.ImageSelectAdapter;
import app.ui.binding2.RecyclerToolbarBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览Activity
 */
@Route(path = "/club/review/photo/PhotoActivity")
public class PhotoActivity extends BaseMvpActivity implements View.OnClickListener {

    /**
     * 传入的图片数组
     */
    @Autowired(name = "images")
    public ArrayList<ImageAppDto> images;

    /**
     * Set in onCreate before any listener is attached, so every click handler can use it.
     */
    private RecyclerToolbarBinding binding;
    private ImageSelectAdapter adapter;

    /**
     * Starts false, which matches the label set in onCreate; each edit click flips it.
     */
    private boolean editMode = false;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public Object createContract() {
        return null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.IdResources.back) {
            finish();
        }
        //选择按钮点击
        else if (v.getId() == AppResources.IdResources.edit) {
            // The same button both enters and leaves selection mode, and the label and titleText
            // visibility follow the new value.
            editMode = !editMode;
            binding.toolbar.setEditText(editMode ? "取消" : "选择");
            binding.titleText.setVisibility(editMode ? View.VISIBLE : View.GONE);
            // Check flags are cleared on every toggle, so each new selection starts with nothing
            // ticked.
            setEditMode(editMode);
        }else if (v.getId() == AppResources.IdResources.title_text) {
            // Reads the check flags back from images; for example, five images with two ticked
            // give a list of two URLs.
            ArrayList<String> list = new ArrayList<>();
            for (ImageAppDto dto : images) {
                if(dto.isCheck()) {
                    list.add(dto.getSourceUrl());
                }
            }
            // With nothing ticked, a toast is shown and no permission is requested.
            if(list.size() <= 0) {
                ToastUtils.show("请选择要下载的图片");
            }else {
                downloadImages(list);
            }
        }
    }

    /**
     * 下载图片
     * @param urls 图片URL列表
     */
    private void downloadImages(ArrayList<String> urls) {
        String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
        XXPermissions.with(this)
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> list, boolean all) {
                        // Opens the permission settings page for the permissions that were
                        // refused.
                        XXPermissions.startPermissionActivity(PhotoActivity.this, list);
                    }

                    @Override
                    public void onGranted(List<String> list, boolean all) {
                        // The service is started only when the flag is true; otherwise the same
                        // list is passed back to XXPermissions.startPermissionActivity.
                        if(all) {
                            startService(new Intent(PhotoActivity.this, PhotoService.class).putStringArrayListExtra("list", urls));
                            // Replaying the edit click flips editMode back to false, restores the
                            // label, hides titleText and clears all checks.
                            onClick(binding.toolbar.getEditView());
                        } else {
                            XXPermissions.startPermissionActivity(PhotoActivity.this, list);
                        }
                    }
                });

    }

    private void setEditMode(boolean mode) {
        // With no images it returns before the adapter is told the new mode, so the adapter keeps
        // its previous mode.
        if (images.size() <= 0) {
            return;
        }
        for (ImageAppDto dto : images) {
            dto.setCheck(false);
        }
        adapter.setEditMode(mode);
        // A full refresh is used because every item's check state and mode may have changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RecyclerToolbarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Injection must come before the adapter is built below, because the adapter is given
        // images.
        ARouter.getInstance().inject(this);

        binding.toolbar.setTitle("图册列表");
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.toolbar.setEditText("选择");
        binding.toolbar.setEditViewVisible(true);
        binding.toolbar.getEditView().setOnClickListener(this);
        binding.titleText.setOnClickListener(this);

        // Three columns, with GridSpacingDecoration given a spacing argument of 2.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.addItemDecoration(new GridSpacingDecoration(this, 2));
        binding.recyclerView.setHasFixedSize(true);
        adapter = new ImageSelectAdapter(this, images);
        binding.recyclerView.setAdapter(adapter);
    }
}
