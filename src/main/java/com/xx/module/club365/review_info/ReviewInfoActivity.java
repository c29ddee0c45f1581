/*
 * Shows the detail of one review, chosen by the "id" extra that ARouter injects into reviewId.
 * onCreate sets up the toolbar and a recycler over infoImages, then asks the presenter's model to
 * load that id. The result arrives through showInfo, which refills infoImages and keeps a separate
 * images list. Tapping titleText, which is shown only when that list has entries, opens a photo
 * screen with those images.
 */
package com.xx.module.club365.review_info;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.ActivityReviewInfoAppDto;
import com.xx.common.entity.ImageAppDto;

import app.adapter.StringListAdapter;
import app.base.BaseMvpActivity;
import com.xx.module.club365.R;
import app.ui.binding2.ToolbarRecyclerBinding;
import app.club.review.info.ReviewInfoContract;
import app.club.review.info.ReviewInfoPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/club/review/info/ReviewInfoActivity")
public class ReviewInfoActivity extends BaseMvpActivity<ReviewInfoPresenter, ReviewInfoContract.InfoView> implements View.OnClickListener {

    @Autowired(name = "id")
    public int reviewId;

    private ToolbarRecyclerBinding binding;
    /**
     * The adapter is built on this list, so showInfo refills it in place and then notifies the
     * adapter.
     */
    private ArrayList<String> infoImages;
    private StringListAdapter infoAdapter;
    /**
     * Not shown in this screen; it is only passed to the photo route when titleText is clicked.
     */
    private ArrayList<ImageAppDto> images;

    @Override
    public ReviewInfoContract.InfoView createContract() {
        return new ReviewInfoContract.InfoView() {
            @Override
            public void showInfo(ActivityReviewInfoAppDto info) {
                // A null info changes nothing, so earlier content and the titleText visibility
                // stay as they were.
                if (info != null) {
                    List<String> infos = info.getInfoImages();
                    ReviewInfoActivity.this.infoImages.clear();
                    ReviewInfoActivity.this.infoImages.addAll(infos);
                    ReviewInfoActivity.this.infoAdapter.notifyDataSetChanged();
                    // With null or empty images the old entries are not cleared, but titleText is
                    // hidden, so it can't be tapped.
                    if (info.getImages() != null && info.getImages().size() > 0) {
                        ReviewInfoActivity.this.images.clear();
                        ReviewInfoActivity.this.images.addAll(info.getImages());
                        ReviewInfoActivity.this.binding.titleText.setVisibility(View.VISIBLE);
                    } else {
                        ReviewInfoActivity.this.binding.titleText.setVisibility(View.GONE);
                    }
                }

            }
        };
    }

    @Override
    public ReviewInfoPresenter createPresenter() {
        return new ReviewInfoPresenter();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            this.finish();
        } else if (id == R.id.title_text) {
            // Prevents opening the photo screen with no photos, for example when it is clicked
            // before showInfo has filled images.
            if (this.images.size() > 0) {
                ARouter.getInstance().build("/club/review/photo/PhotoActivity").withParcelableArrayList("images", this.images).navigation();
            }
        }

    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ToolbarRecyclerBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.binding.getRoot());
        // Injection must come before the load below so that reviewId holds the Intent's id instead
        // of 0.
        ARouter.getInstance().inject(this);
        this.binding.toolbar.setTitle("活动详情");
        this.binding.toolbar.getBackView().setOnClickListener(this);
        this.binding.titleText.setOnClickListener(this);
        // Both lists are created before the adapter wraps infoImages and before any showInfo call
        // can reach them.
        this.infoImages = new ArrayList();
        this.images = new ArrayList();
        this.infoAdapter = new StringListAdapter(this, this.infoImages);
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.binding.recyclerView.setAdapter(this.infoAdapter);
        // This is the only load request in the activity; nothing here runs it again.
        if (this.presenter != null) {
            ((ReviewInfoPresenter) this.presenter).getModel().load(this.reviewId);
        }

    }
}
