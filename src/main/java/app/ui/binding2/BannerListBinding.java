/*
 * Wraps an inflated banner list layout. The inflate methods build the view tree from the
 * banner_list layout, bind looks up each required child by id, and the private constructor stores
 * the root and the seven children as fields. Both inflate overloads end in bind, so every binding
 * obtained from them has passed the same lookups. When a child is missing, bind throws at the
 * first one it cannot find and returns no binding at all.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import app.binding.AppResources;

/**
 * Binding for the banner list layout, built by id lookups. The root stays private and is reachable
 * only through getRoot().
 */
public final class BannerListBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final Banner bannerView;

    @androidx.annotation.NonNull
    public final ImageView firstImage;

    @androidx.annotation.NonNull
    public final ImageView secondImage;

    @androidx.annotation.NonNull
    public final ProgressBar progressBar;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerList;

    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;

    @androidx.annotation.NonNull
    private final FrameLayout rootLayout;

    @androidx.annotation.NonNull
    public final LinearLayout contentLayout;

    /**
     * Only bind calls this, and only after all seven lookups succeed, so every field holds a found
     * view once construction finishes.
     */
    private BannerListBinding(@androidx.annotation.NonNull FrameLayout rootLayout, @androidx.annotation.NonNull Banner bannerView, @androidx.annotation.NonNull ImageView firstImage, @androidx.annotation.NonNull ImageView secondImage, @androidx.annotation.NonNull LinearLayout contentLayout, @androidx.annotation.NonNull ProgressBar progressBar, @androidx.annotation.NonNull RecyclerView recyclerList, @androidx.annotation.NonNull SmartRefreshLayout refreshLayout) {
        this.rootLayout = rootLayout;
        this.bannerView = bannerView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.recyclerList = recyclerList;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Looks up views in a fixed order: banner, the two images, content layout, progress bar,
     * recycler and refresh layout. Each lookup runs only if the one before found its view, so the
     * first miss skips all later lookups. The view passed in is not looked up; it becomes the root
     * and is cast to FrameLayout.
     */
    @androidx.annotation.NonNull
    public static BannerListBinding bind(@androidx.annotation.NonNull View view) {
        // id holds the view looked up last, so the error names the missing one
        int id = AppResources.IdResources.banner_list_banner;
        Banner banner = (Banner) view.findViewById(id);
        if (banner != null) {
            id = AppResources.IdResources.banner_list_first_image;
            ImageView firstImage = (ImageView) view.findViewById(id);
            if (firstImage != null) {
                id = AppResources.IdResources.banner_list_second_image;
                ImageView secondImage = (ImageView) view.findViewById(id);
                if (secondImage != null) {
                    id = AppResources.IdResources.banner_list_content;
                    LinearLayout linearLayout = (LinearLayout) view.findViewById(id);
                    if (linearLayout != null) {
                        id = AppResources.IdResources.banner_list_progress;
                        ProgressBar progressBar = (ProgressBar) view.findViewById(id);
                        if (progressBar != null) {
                            id = AppResources.IdResources.banner_list_recycler;
                            RecyclerView recyclerView = (RecyclerView) view.findViewById(id);
                            if (recyclerView != null) {
                                id = AppResources.IdResources.refresh_layout;
                                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) view.findViewById(id);
                                if (smartRefreshLayout != null) {
                                    // Reached only when all seven lookups returned non-null. The
                                    // root argument is the view given to bind, not one of the
                                    // looked-up children.
                                    return new BannerListBinding((FrameLayout) view, banner, firstImage, secondImage, linearLayout, progressBar, recyclerView, smartRefreshLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the progress bar is absent, id was last set to banner_list_progress, so
        // getResourceName turns it into the full package:id/name form that ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @androidx.annotation.NonNull
    public static BannerListBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attach, so the root's layout parameters are not resolved
        // against any container.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        return this.rootLayout;
    }

    @androidx.annotation.NonNull
    public static BannerListBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Always passes false for attachToRoot, so inflate returns the layout's own root rather
        // than the parent, and bind then gets that root. A non-null viewGroup still supplies
        // layout parameters for the root even when attachToParent is false.
        View root = layoutInflater.inflate(AppResources.LayoutResources.banner_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after any attach, so a missing child throws after the root has already been
        // added to viewGroup.
        return bind(root);
    }
}
