package app.adapter;

import com.bumptech.glide.Glide;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Banner pages from plain image URLs, each loaded into its page's image view.
 */
public class BannerUrlAdapter extends com.youth.banner.adapter.BannerImageAdapter<String> {

    public BannerUrlAdapter(List<String> urls) {
        super(urls);
    }

    @Override
    public void onBindView(BannerImageHolder holder, String url, int position, int size) {
        Glide.with(holder.imageView).load(url).into(holder.imageView);
    }
}
