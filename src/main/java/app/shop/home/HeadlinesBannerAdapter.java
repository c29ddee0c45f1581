/*
 * Fills a banner with headline entries: each page inflates an image-and-label layout, loads the
 * entry's list image with Glide, and sets the entry's name as the label. The data list is passed
 * to the BannerAdapter superclass, which calls onCreateHolder and onBindView for each page.
 */
package app.shop.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.FamilyHeadlinesAppDto;
import com.youth.banner.adapter.BannerAdapter;

import app.shop.config.Resource;
import app.ui.binding4.ImageTextItemBinding;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import java.util.List;

public class HeadlinesBannerAdapter extends BannerAdapter<FamilyHeadlinesAppDto, HeadlinesBannerAdapter.HeadlinesViewHolder> {

    public HeadlinesBannerAdapter(List<FamilyHeadlinesAppDto> datas) {
        super(datas);
    }

    //更新数据
    @Override
    public void onBindView(HeadlinesViewHolder holder, FamilyHeadlinesAppDto data, int position, int size) {
        // Glide.with(itemView) ties the request to the host that contains the view. The headline
        // placeholder is shown both while the image loads and when the load fails.
        Glide.with(holder.itemView).load(data.getListImage())
                .placeholder(Resource.Drawable.headlinesPlaceholder).error(Resource.Drawable.headlinesPlaceholder)
                .into(HeadlinesViewHolder.getBinding(holder).iconImage);
        HeadlinesViewHolder.getBinding(holder).labelText.setText(data.getName());
    }

    @Override
    public HeadlinesViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The view is inflated with attachToParent false because the banner's RecyclerView
        // attaches item views itself.
        return new HeadlinesViewHolder(ImageTextItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

    }

    public static class HeadlinesViewHolder extends RecyclerView.ViewHolder {
        private ImageTextItemBinding binding;

        public HeadlinesViewHolder(@NonNull ImageTextItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ImageTextItemBinding getBinding(HeadlinesViewHolder holder) {
            return holder.binding;
        }
    }
}
