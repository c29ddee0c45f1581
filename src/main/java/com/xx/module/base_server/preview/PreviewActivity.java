/*
 * Full-screen image pager. It receives a list of images and a start index as ARouter extras, shows
 * them in a pager under an "index/total" title, and closes when the icon_image view is clicked. A
 * null list shows a total of 0.
 */
package com.xx.module.base_server.preview;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.ImageAppDto;

import app.base.BaseMvpActivity;
import app.base.BasePresenter;
import app.core.module.server.R;
import app.gallery.ImageAdapter;
import app.databinding2.BannerPagerBinding;

import java.util.ArrayList;

@Route(path = "/base/preview/PreviewActivity")
public class PreviewActivity extends BaseMvpActivity implements View.OnClickListener
{
    private BannerPagerBinding binding;

    @Autowired(name = "images")
    public ArrayList<ImageAppDto> images;

    @Autowired(name = "position")
    public int position;

    private ImageAdapter adapter;

    @Override
    public void onClick(View v)
    {
        // Any id other than icon_image is ignored.
        int id = v.getId();
        if (id == R.id.icon_image) {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BannerPagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Injection must come before the title and the adapter read images and position, since
        // both hold their default values until it runs.
        ARouter.getInstance().inject(this);
        binding.icon.setOnClickListener(this);
        // The title shows a 1-based index over the count: position 2 with 5 images gives "3/5",
        // and a null list counts as 0.
        binding.titleText.setText((position + 1) + "/" + (images == null ? 0 : images.size()));
        adapter = new ImageAdapter(this, images);
        binding.pager.setAdapter(adapter);
        // The range check keeps a negative or too-large position away from the pager, which then
        // stays on its default page; false makes the jump without a scroll animation.
        if (images != null && position >= 0 && position < images.size()) {
            binding.pager.setCurrentItem(position, false);
        }
    }

    @Override
    public Object createContract()
    {
        return null;
    }

    @Override
    public BasePresenter createPresenter()
    {
        return null;
    }

}
