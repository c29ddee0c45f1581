/*
 * Shows a full-screen photo pager. It reads a JSON list of image paths and a starting index from
 * the launching intent, then shows the images in a ViewPager with a "current/total" counter.
 * Tapping the title sends the current image's path to a photo service in another module, once
 * storage write permission is granted. In onCreate, inject must run before parsing, because
 * imagesJson is set only by ARouter's inject.
 */
package com.xx.cleaning.ui.big_photo;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import app.databinding.BigPhotoBinding;
import app.ui.preview.PhotoPagerAdapter;
import app.base.BaseMvpActivity;
import app.base.BasePresenter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.xx.common.bean.ListString;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/cleaning/BigPhotoActivity")
public class BigPhotoActivity extends BaseMvpActivity{
    /**
     * If the extra is missing, inject sets this to null. Gson returns null for null or empty
     * input, so images stays empty.
     */
    @Autowired(name = "images")
    public String imagesJson = "";
    /**
     * The zero-based index of the shown page. onPageSelected keeps it in step, and onShareClicked
     * reads it.
     */
    @Autowired(name = "position")
    public int position = 0;

    private List<String> images = new ArrayList<>();

    private BigPhotoBinding binding;

    private ArrayList<String> selectedImages;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public Object createContract() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BigPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ARouter.getInstance().inject(this);
        Gson gson = new Gson();
        // A null result leaves images empty instead of failing.
        ListString l = gson.fromJson(imagesJson,ListString.class);
        if (l != null) {
            images.addAll(l.getList());
        }
        setupViewPager();
        binding.titleText.setOnClickListener(this::onShareClicked);
    }

    private void setupViewPager() {
        binding.imageView.setOnClickListener(this::onCloseClicked);
        // The adapter gets the images list itself, so it must be filled before this call.
        binding.photoViewPager.setAdapter(new PhotoPagerAdapter(images, this));
        // Integer addition runs first: with position 2 and five images, this shows "3/5".
        binding.subtitleText.setText(position + 1 + "/" + images.size());
        // This is called after the adapter is set, so the starting index refers to pages that
        // exist.
        binding.photoViewPager.setCurrentItem(position);
        binding.photoViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Writes the activity field; the onPageScrolled parameter named position hides it
                // only inside that method.
                position = i;
                binding.subtitleText.setText(position + 1 + "/" + images.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

   private void onCloseClicked(View v){
        finish();
   }
    private void onShareClicked(View v){
        // The list is allocated on the first tap and cleared on later taps, so it holds one path
        // at a time.
        if (selectedImages == null) {
            selectedImages = new ArrayList<>();
        } else {
            selectedImages.clear();
        }
        // Requires a non-empty images list, since position must index into it.
        selectedImages.add(images.get(position));
        startPhotoService(selectedImages);
    }

    // Starts the photo service only once the storage permission has been granted.
    private void startPhotoService(ArrayList<String> photoPaths) {
        String writeExternalStorage = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        String[] permissions = {writeExternalStorage};
        XXPermissions.with(this)
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> list, boolean allGranted) {
                        // A partial grant opens the library's permission settings screen for the
                        // listed permissions instead of starting the service.
                        if (allGranted) {
                            Intent photoService = new Intent();
                            // The service is addressed by an explicit class-name string in this
                            // app's package, so there is no compile-time reference to its module.
                            photoService.setComponent(new ComponentName(getPackageName(), "com.xx" +
                                    ".module.club365.photo.PhotoService"));
                            // The service receives the paths under the extra key "list".
                            photoService.putStringArrayListExtra("list", photoPaths);
                            startService(photoService);
                        } else {
                            XXPermissions.startPermissionActivity(BigPhotoActivity.this, list);
                        }
                    }

                    @Override
                    public void onDenied(List<String> list, boolean forever) {
                        // The same settings screen opens whether or not the denial is permanent,
                        // since forever is not read.
                        XXPermissions.startPermissionActivity(BigPhotoActivity.this, list);
                    }
                });
    }



}
