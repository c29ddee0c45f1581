/*
 * Collects a repair request: the user picks a repair item from a grid loaded for the current
 * project, may attach up to three images, and submits. Submission takes one or two steps. If any
 * attached image resolves to an existing local file, the files are uploaded first, and the
 * showImages callback joins the returned source URLs with commas and then calls submitRepair on
 * the model. Otherwise submitRepair is called at once with null images. The activity and
 * imageAdapter share the uploadImages list, and the add-image view is hidden at the cap and shown
 * again after a removal; a successful submit opens the repair list.
 */
package com.xx.module.community.standard.repair;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.matisse.Matisse;
import com.matisse.MimeTypeManager;
import com.matisse.entity.CaptureStrategy;
import com.xx.common.entity.ImageAppDto;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.ProjectAppDto;
import com.xx.common.entity.ProjectDto;
import com.xx.common.entity.UploadImageDto;

import androidx.annotation.Nullable;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import app.binding.PageNames;
import app.adapter.UploadImageAdapter;
import app.base.BaseMvpActivity;
import app.core.common.util.MatisseImageEngine;
import app.util.ToastUtils;
import app.util.AppSettings;
import app.util.UriUtils;
import app.core.module.community.R;
import app.ui.binding3.CommunityTopicBinding;
import app.community.repair.ProjectAdapter;
import app.community.repair.RepairContract;
import app.community.repair.RepairPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 报修提交页面
 */
@Route(path = "/community/standard/repair/submit/RepairSubmitActivity")
public class RepairSubmitActivity extends BaseMvpActivity<RepairPresenter, RepairContract.RepairView>
        implements View.OnClickListener, ProjectAdapter.ItemSelectListener, UploadImageAdapter.ItemClickListener {

    /**
     * Caps the total number of attached images; the picker is limited to the remainder, so with 1
     * image already attached at most 2 more can be chosen.
     */
    public static final int MAX_IMAGE_COUNT = 3;
    /**
     * Matched in onActivityResult so that only picker results are read there.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 101;
    private CommunityTopicBinding binding;

    /**
     * Same instance as projectAdapter's data; showProjects clears and refills it in place so the
     * adapter sees the new items.
     */
    private List<ProjectDto> projects;
    private ProjectAdapter projectAdapter;
    private UploadImageAdapter imageAdapter;
    /**
     * Same instance as imageAdapter's data; it is changed in place when images are added or
     * removed, followed by notifyDataSetChanged.
     */
    private List<UploadImageDto> uploadImages;

    /**
     * -1 means no item is chosen yet, and the submit click stops while it is negative;
     * onItemSelected stores the chosen item's id here, not its position.
     */
    private int selectedItemId = -1;
    /**
     * Set in initViews from AppSettings and read by initTracking to load the repair items.
     */
    private int currentProjectId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CommunityTopicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.content.contentLayout.setOnClickListener(this);
        binding.toolbar.getEditView().setOnClickListener(this);
        binding.tvSubtitle.setOnClickListener(this);
        binding.content.valueFive.setOnClickListener(this);
        // initViews must run first, because it sets currentProjectId and creates the lists and
        // adapters that the project load later fills.
        initViews();
        initTracking();
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public RepairPresenter createPresenter() {
        return new RepairPresenter();
    }

    @Override
    public RepairContract.RepairView createContract() {
        return new RepairContract.RepairView() {
            @Override
            public void showProjects(List<ProjectDto> result) {
                // A null result keeps the current list as it is.
                if (result != null) {
                    projects.clear();
                    projects.addAll(result);
                    projectAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void showImages(List<KeyValueAppDto<String, ImageAppDto>> result) {
                // This is the second step of a submit with images; a null or empty upload result
                // counts as a failure, shows a toast and does not submit.
                if (result != null && result.size() > 0) {
                    String images = null;
                    StringBuilder sb = new StringBuilder();
                    // Joins the source URLs with commas and no trailing separator, so URLs a and b
                    // give "a,b".
                    for (int i = 0; i < result.size(); i++) {
                        sb.append(result.get(i).getValue().getSourceUrl());
                        if (i < result.size() - 1) {
                            sb.append(",");
                        }
                    }
                    // images stays null only if nothing was appended, as with a single result
                    // whose URL is empty.
                    if (sb.length() > 0) {
                        images = sb.toString();
                    }
                    if (presenter != null) {
                        // Sends the same three field values that the direct path in submitRepair
                        // reads, so the two paths differ only in the images argument.
                        presenter.getModel().submitRepair(selectedItemId,
                                binding.content.dividerFour.getText().toString(), images,
                                binding.content.dividerTwo.getText().toString(),
                                binding.content.dividerThree.getText().toString());
                    }
                } else {
                    ToastUtils.show("图片上传失败");
                }

            }

            @Override
            public void showResult(String result) {
                // Opens the repair list after a successful submit; this activity is not finished
                // here.
                ARouter.getInstance().build("/community/standard/repair/list/RepairListActivity").navigation();
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or unrelated results are ignored.
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == RESULT_OK) {
            List<Uri> uris = Matisse.Companion.obtainResult(data);
            if (uris != null && uris.size() > 0) {
                for (Uri uri : uris) {
                    try {
                        // A Uri that throws while being wrapped is logged and skipped, and the
                        // remaining Uris are still added.
                        uploadImages.add(new UploadImageDto(uri));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                imageAdapter.notifyDataSetChanged();
                // Hides the add-image view once the count reaches the cap; onItemClick shows it
                // again.
                if (uploadImages.size() >= MAX_IMAGE_COUNT) {
                    binding.content.contentLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id.
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.add_image) {
            requestPermissions();
        } else if (v.getId() == R.id.tv_edit) {
            ARouter.getInstance().build("/community/standard/repair/list/RepairListActivity").navigation();
            presenter.getModel().trackEvent("community_fix_list_click", new PageNames().buildPageParams("community_fix_list_page"));
        } else if (v.getId() == R.id.submit) {
            // Checks run in order (item, then reporter name, then phone), and the first failure
            // shows a toast and stops; name and phone are prefilled in initViews.
            if (selectedItemId < 0) {
                ToastUtils.show("请选择报修项目");
                return;
            }
            if (TextUtils.isEmpty(binding.content.dividerTwo.getText())) {
                ToastUtils.show("请填写报修人");
                return;
            }
            if (TextUtils.isEmpty(binding.content.dividerThree.getText())) {
                ToastUtils.show("请填写联系电话");
                return;
            }
            presenter.getModel().trackEvent("community_fix_booking_click", null);
            submitRepair();
        } else if (v.getId() == R.id.tv_subtitle) {
            presenter.getModel().trackEvent("community_fix_menu_click", new PageNames().buildPageParams("community_fix_menu_page"));
            ARouter.getInstance().build("/community/standard/repair/pay/list/RepairPayListActivity").navigation();
        }
    }

    @Override
    public void onItemClick(int position) {
        if (uploadImages != null) {
            // Positions past the end are ignored; once the count falls below the cap, the
            // add-image view is shown again.
            if (position < uploadImages.size()) {
                uploadImages.remove(position);
                imageAdapter.notifyDataSetChanged();
                if (uploadImages.size() < MAX_IMAGE_COUNT) {
                    binding.content.contentLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onItemSelected(int position) {
        if (projects != null) {
            // Only the upper bound is checked; the item's price is shown as the estimate, a long
            // printed after the ¥ prefix.
            if (position < projects.size()) {
                selectedItemId = projects.get(position).getId();
                long text = projects.get(position).getPrice();
                binding.tvTitle.setText("预估价：¥" + text);
            }
        }
    }

    private void initTracking() {
        if (presenter != null) {
            // Loads the repair items for the current project; the result arrives in showProjects.
            presenter.getModel().getProjects(currentProjectId);
        }
        presenter.getModel().trackEvent("community_fix_click", new PageNames().buildPageParams("community_fix_page"));
    }

    private void initViews() {
        binding.toolbar.setTitle("物业报修");
        binding.toolbar.setEditViewVisible(true);
        binding.toolbar.setEditText("报修列表");
        binding.content.dividerOne.setVisibility(View.GONE);
        // The address line joins the project name, space name and room name with no separator.
        ProjectAppDto projectDto = AppSettings.getInstance().getCurrentProject();
        currentProjectId = projectDto.getId();
        binding.content.valueOne.setText(projectDto.getName() + projectDto.getCommunitySpaceName() + projectDto.getCommunityRoomName());
        // Prefills reporter and phone from stored settings; these are the fields the submit click
        // requires.
        binding.content.dividerTwo.setText(AppSettings.getInstance().getNickname());
        binding.content.dividerThree.setText(AppSettings.getInstance().getPhone());
        // The repair items are shown in a four-column grid.
        binding.content.subtitleLabel.setLayoutManager(new GridLayoutManager(this, 4));
        projects = new ArrayList<>();
        projectAdapter = new ProjectAdapter(this, projects);
        projectAdapter.setListener(this);
        binding.content.subtitleLabel.setAdapter(projectAdapter);
        uploadImages = new ArrayList<>();
        imageAdapter = new UploadImageAdapter(this, uploadImages);
        binding.content.titleLabel.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imageAdapter.setItemClickListener(this);
        binding.content.titleLabel.setAdapter(imageAdapter);
    }

    private void openImagePicker() {
        // Opens an image-only picker with camera capture through a file provider and countable
        // selection; the result comes back to onActivityResult under REQUEST_CODE_PICK_IMAGE.
        Matisse.Companion.from(this)
                .choose(MimeTypeManager.Companion.ofImage())
                .capture(true)
                .countable(true)
                .captureStrategy(new CaptureStrategy(true,
                        "com.xx.thy.fileprovider", "image"))
                .maxSelectable(MAX_IMAGE_COUNT - uploadImages.size())
                .imageEngine(new MatisseImageEngine())
                .forResult(REQUEST_CODE_PICK_IMAGE);
    }

    private void requestPermissions() {
        // Storage and camera permissions are requested together, and the picker needs all of them.
        String[] permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA};
        XXPermissions.with(this).permission(permissions).request(new OnPermissionCallback() {
            @Override

            public void onDenied(List<String> permissions, boolean never) {
                // On denial, the denied permissions are sent to the permission settings screen.
                XXPermissions.startPermissionActivity(RepairSubmitActivity.this, permissions);
            }

            @Override
            public void onGranted(List<String> granted, boolean all) {
                // The picker opens only when every requested permission is granted. Otherwise the
                // missing ones go to the permission settings, as on denial.
                if (all) {
                    openImagePicker();
                } else {
                    // Requested minus granted; for example, if both storage permissions are
                    // granted but camera is not, missing holds only CAMERA.
                    List<String> missing = new ArrayList<>(Arrays.asList(permissions));
                    missing.removeAll(granted);
                    XXPermissions.startPermissionActivity(RepairSubmitActivity.this, missing);
                }
            }
        });
    }

    private void submitRepair() {
        // Builds one part per image whose Uri resolves to an existing file; images whose file does
        // not exist are skipped without notice.
        List<MultipartBody.Part> files = new ArrayList<>();
        for (UploadImageDto dto : uploadImages) {
            Uri uri = dto.getLocalUrl();
            File file = new File(UriUtils.getFilePath(uri));
            if (file.exists()) {
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // The upload name is the current time in milliseconds plus the original extension,
                // so "photo.jpg" becomes "<millis>.jpg"; a name without a dot gets ".png".
                String[] temp = file.getName().split("\\.");
                String fileName = System.currentTimeMillis() + "";
                if (temp.length > 1) {
                    fileName += "." + temp[temp.length - 1];
                } else {
                    fileName += ".png";
                }
                // Every part goes under the form field "files".
                MultipartBody.Part body = MultipartBody.Part.createFormData("files", fileName, requestFile);
                files.add(body);
            }
        }

        // With at least one part, the upload runs first and submission continues in showImages;
        // with none, it submits directly with null images.
        if (files.size() > 0 && presenter != null) {
            presenter.getModel().uploadImages(files);
        } else if (presenter != null) {
            presenter.getModel().submitRepair(selectedItemId, binding.content.dividerFour.getText().toString(),
                    null, binding.content.dividerTwo.getText().toString(), binding.content.dividerThree.getText().toString());
        }
    }
}
