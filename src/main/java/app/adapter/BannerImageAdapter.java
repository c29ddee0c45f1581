/*
 * Banner pages built from banner records: for each page, Glide loads the record's getImage value
 * into the page's image view in the background.
 */
package app.adapter;

import com.bumptech.glide.Glide;
import com.xx.common.entity.BannerAppDto;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Shows each banner's image in a banner view.
 */
public class BannerImageAdapter extends com.youth.banner.adapter.BannerImageAdapter<BannerAppDto> {

    public BannerImageAdapter(List<BannerAppDto> banners) {
        super(banners);
    }

    @Override
    public void onBindView(BannerImageHolder holder, BannerAppDto data, int position, int size) {
        Glide.with(holder.imageView).load(data.getImage()).into(holder.imageView);
    }
}
