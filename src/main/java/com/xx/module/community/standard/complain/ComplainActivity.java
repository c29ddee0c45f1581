/*
 * Lets the user file a complaint about a chosen project, with optional anonymity and up to
 * maxImageCount images. initView fills the form from app settings and wires the project grid, the
 * anonymity box, the text watchers and the image strip; onCreate then asks the presenter for
 * projects. Submitting needs a selected projectKey. If any picked image resolves to an existing
 * file, the files are uploaded first and showImages sends the complaint with the returned URLs;
 * otherwise the complaint goes out at once without images. When the presenter calls
 * showSubmitResult, the complaint list screen opens.
 */
package com.xx.module.community.standard.complain;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.matisse.Matisse;
import com.matisse.MimeTypeManager;
import com.matisse.entity.CaptureStrategy;
import com.xx.common.entity.ImageAppDto;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.ProjectAppDto;
import com.xx.common.entity.ProjectDto;
import com.xx.common.entity.UploadImageDto;

import app.binding.PageNames;
import app.adapter.UploadImageAdapter;
import app.base.BaseMvpActivity;
import app.core.common.util.MatisseImageEngine;
import app.util.ToastUtils;
import app.util.AppSettings;
import app.util.UriUtils;
import app.core.module.community.R;
import app.ui.binding3.ComplainLayoutBinding;
import community.complain.ComplainContract;
import community.complain.ComplainPresenter;
import app.community.repair.ProjectAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@Route(path = "/community/standard/complain/ComplainActivity")
public class ComplainActivity extends BaseMvpActivity<ComplainPresenter, ComplainContract.ComplainView> implements ProjectAdapter.ItemSelectListener, UploadImageAdapter.ItemClickListener, View.OnClickListener {
    /**
     * When true, the name and phone are sent as null and both fields are cleared and disabled.
     */
    private boolean anonymous;
    private ComplainLayoutBinding binding;
    private List<ProjectDto> projects;
    private ProjectAdapter projectAdapter;
    /**
     * Set only by onItemSelected; the submit click stops with a toast while it is empty.
     */
    private String projectKey;
    /**
     * Starts from settings and is updated by the text watchers only while not anonymous, so
     * turning anonymity off again restores the last typed name and phone.
     */
    private String complainantName;
    private String contactPhone;

    /**
     * Matches the picker's result in onActivityResult.
     */
    private static final int REQUEST_CODE_IMAGE = 101;
    /**
     * Cap on attached images; it limits the picker count and controls whether the add button is
     * shown.
     */
    public static final int maxImageCount = 3;
    /**
     * Shared with imageAdapter and changed in place; onActivityResult adds to it and onItemClick
     * removes from it.
     */
    private List<UploadImageDto> images;
    private UploadImageAdapter imageAdapter;

    @Override
    public ComplainContract.ComplainView createContract() {
        return new ComplainContract.ComplainView() {
            @Override
            public void showProjects(List<ProjectDto> projects) {
                // A null reply is ignored and the previous projects stay listed.
                if (projects != null) {
                    ComplainActivity.this.projects.clear();
                    ComplainActivity.this.projects.addAll(projects);
                    projectAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void showImages(List<KeyValueAppDto<String, ImageAppDto>> values) {
                if (values != null && values.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < values.size(); i++) {
                        KeyValueAppDto<String, ImageAppDto> kv = values.get(i);
                        sb.append(kv.getValue().getSourceUrl());
                        if (i < values.size() - 1) {
                            sb.append(",");
                        }
                    }
                    // Stays null instead of an empty string if the appends added no characters.
                    String images = null;
                    if (sb.length() > 0) {
                        images = sb.toString();
                    }
                    if (presenter != null) {
                        ((ComplainPresenter) presenter).getContract().submitComplaint(projectKey, binding.content.contentEdit.getText().toString(), images, anonymous ? null : complainantName, anonymous ? null : contactPhone);
                    }
                } else {
                    ToastUtils.show("图片上传失败");
                }
            }

            @Override
            public void showSubmitResult(String result) {
                // The result text is not used; the reply only leads to the complaint list.
                ARouter.getInstance().build("/community/standard/complain/list/ComplainListActivity").navigation();
            }
        };
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ComplainLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.content.addImageButton.setOnClickListener(this);
        binding.toolbar.getEditView().setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
        initView();
        // Runs after initView because showProjects writes into the list and adapter that initView
        // creates. Besides the tracking event, this call also requests the projects.
        trackCommentClick();
    }

    private void trackCommentClick() {
        if (presenter != null) {
            ((ComplainPresenter) presenter).getContract().loadProjects();
        }
        PageNames pageNames = new PageNames();
        presenter.getContract().trackEvent("community_comment_click", pageNames.buildPageParams("community_comment_page"));
    }

    private void initView() {
        binding.toolbar.setTitle("投诉");
        binding.toolbar.setEditViewVisible(true);
        binding.toolbar.setEditText("投诉列表");

        binding.content.anonymousCheckBox.setVisibility(View.VISIBLE);
        ProjectAppDto project = AppSettings.getInstance().getCurrentProject();
        // Summarises the current project from settings by joining its name, space name and room
        // name.
        binding.content.projectInfo.setText(project.getName() + project.getCommunitySpaceName() + project.getCommunityRoomName());
        binding.content.projectLabel.setText("投诉项目");
        binding.content.projectLayout.setVisibility(View.GONE);
        binding.content.contentEdit.setHint("请输入投诉的具体事项");
        binding.content.complainantLabel.setText("投诉人");
        complainantName = AppSettings.getInstance().getNickname();
        contactPhone = AppSettings.getInstance().getPhone();
        // Runs after the name and phone are loaded so the enabled fields show them; anonymous
        // starts false.
        applyAnonymousState();

        projects = new ArrayList<>();
        projectAdapter = new ProjectAdapter(this, projects);
        projectAdapter.setListener(this);
        binding.content.projectRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        binding.content.projectRecycler.setAdapter(projectAdapter);
        binding.content.anonymousCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The flag is set before applyAnonymousState, which reads it to choose cleared or
                // filled fields.
                anonymous = isChecked;
                applyAnonymousState();
            }
        });
        binding.content.complainantEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // applyAnonymousState clears this field when anonymous, and that fires the
                // watcher; without this check the stored name would be erased and could not be
                // restored.
                if (!anonymous) {
                    complainantName = s.toString();
                }
            }
        });

        binding.content.phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!anonymous) {
                    contactPhone = s.toString();
                }
            }
        });

        images = new ArrayList<>();
        imageAdapter = new UploadImageAdapter(this, images);
        binding.content.imageRecycler.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false));
        imageAdapter.setItemClickListener(this);
        binding.content.imageRecycler.setAdapter(imageAdapter);
    }

    @Override
    public void onItemSelected(int position) {
        // Positions outside the current projects list are ignored and leave projectKey unchanged.
        if (projects != null && position < projects.size()) {
            ProjectDto project = projects.get(position);
            projectKey = project.getKey();
        }
    }

    @Override
    public ComplainPresenter createPresenter() {
        return new ComplainPresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.add_image) {
            requestStoragePermissions();
        } else if (v.getId() == R.id.tv_edit) {
            PageNames pageNames = new PageNames();
            presenter.getContract().trackEvent("community_comment_list_click", pageNames.buildPageParams("community_comment_list_page"));
            ARouter.getInstance().build("/community/standard/complain/list/ComplainListActivity").navigation();
        } else if (v.getId() == R.id.cancel) {
            PageNames pageNames = new PageNames();
            presenter.getContract().trackEvent("community_comment_list_cancel_click", pageNames.buildPageParams("shop_recommend_care_page"));
            finish();
        } else if (v.getId() == R.id.submit) {
            // Only the project is checked; empty content is still submitted.
            if (TextUtils.isEmpty(projectKey)) {
                ToastUtils.show("请选择投诉项目");
                return;
            }
            presenter.getContract().trackEvent("community_comment_list_submit_click", null);
            submitComplaint();
        }
    }

    /**
     * Switches both fields between disabled and blank and enabled with the stored values and
     * hints. Calling setText here fires the watchers, which store the values shown while not
     * anonymous.
     */
    private void applyAnonymousState() {
        if (anonymous) {
            binding.content.complainantEdit.setText("");
            binding.content.complainantEdit.setHint("");
            binding.content.complainantEdit.setEnabled(false);
            binding.content.phoneEdit.setText("");
            binding.content.phoneEdit.setHint("");
            binding.content.phoneEdit.setEnabled(false);
        } else {
            binding.content.complainantEdit.setText(complainantName);
            binding.content.complainantEdit.setHint("请输入投诉人");
            binding.content.complainantEdit.setEnabled(true);
            binding.content.phoneEdit.setText(contactPhone);
            binding.content.phoneEdit.setHint("请输入联系电话");
            binding.content.phoneEdit.setEnabled(true);
        }
    }

    /**
     * Opens the picker only when every requested permission is granted; otherwise it sends the
     * user to the permission settings page.
     */
    private void requestStoragePermissions() {//请求权限
        String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CAMERA"};
        XXPermissions.with(this)
                .permission(permissions)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> granted, boolean all) {
                        if (all) {
                            openImagePicker();
                        } else {
                            // The requested permissions minus those granted, so only the missing
                            // ones are passed on.
                            List<String> missing = new ArrayList<>(Arrays.asList(permissions));
                            missing.removeAll(granted);
                            XXPermissions.startPermissionActivity(ComplainActivity.this, missing);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        XXPermissions.startPermissionActivity(ComplainActivity.this, permissions);
                    }
                });
    }

    private void openImagePicker() {
        // The selectable count is what is left under the cap: with one image already attached, up
        // to two more can be picked.
        Matisse.Companion.from(this).choose(MimeTypeManager.Companion.ofImage()).capture(true).countable(true)
                .captureStrategy(new CaptureStrategy(true, "com.xx.thy.fileprovider", "image"))
                .maxSelectable(maxImageCount - images.size()).imageEngine(new MatisseImageEngine()).forResult(REQUEST_CODE_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks leave the list unchanged.
        if (requestCode == REQUEST_CODE_IMAGE && resultCode == RESULT_OK) {
            List<Uri> list = Matisse.Companion.obtainResult(data);
            if (list != null && list.size() > 0) {
                for (Uri uri : list) {
                    try {
                        // A URI whose DTO cannot be built is skipped and the rest are still added.
                        images.add(new UploadImageDto(uri));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                imageAdapter.notifyDataSetChanged();
                // The add button is hidden once the cap is reached and shown again by onItemClick.
                if (images.size() >= maxImageCount) {
                    binding.content.addImageButton.setVisibility(View.GONE);
                }
            }
        }
    }

    // Images are uploaded first; the complaint itself is sent once their URLs come back.
    private void submitComplaint() {
        // Each image is resolved to a file path, and files that do not exist are skipped. The
        // upload name is the current time in milliseconds plus the original extension, so
        // photo.jpg becomes <millis>.jpg and a name without a dot gets .png. Each part goes under
        // the form field "files".
        List<MultipartBody.Part> ourImgs = new ArrayList<>();
        for (UploadImageDto image : images) {
            Uri imgUri = image.getLocalUrl();
            String path = UriUtils.getFilePath(imgUri);
            File file = new File(path);
            if (file.exists()) {
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                String[] paths = file.getName().split("\\.");
                String fileName = String.valueOf(System.currentTimeMillis());
                if (paths.length > 1) {
                    fileName = fileName + "." + paths[paths.length - 1];
                } else {
                    fileName = fileName + ".png";
                }
                MultipartBody.Part part = MultipartBody.Part.createFormData("files", fileName, requestBody);
                ourImgs.add(part);
            }
        }

        // If no file survived, the complaint is sent right away without images instead of waiting
        // for an upload.
        if (ourImgs.size() > 0 && presenter != null) {
            ((ComplainPresenter) presenter).getContract().submitImages(ourImgs);
        } else {
            if (presenter != null) {
                ((ComplainPresenter) presenter).getContract().submitComplaint(projectKey, binding.content.contentEdit.getText().toString(), null, anonymous ? null : complainantName, anonymous ? null : contactPhone);
            }
        }
    }

    @Override
    public void onItemClick(int position) {
        if (images != null && position < images.size()) {
            images.remove(position);
            imageAdapter.notifyDataSetChanged();
            if (images.size() < maxImageCount) {
                binding.content.addImageButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }
}
