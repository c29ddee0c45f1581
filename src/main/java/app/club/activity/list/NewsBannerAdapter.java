/*
 * Rotates news items through a banner. Each page shows the item's name and date plus a tag text
 * shared by all pages. Every page's "more" view opens the news list, whichever item it shows.
 * setTitle changes the shared tag text, and the new text appears as pages are bound after the
 * change.
 */
package app.club.activity.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.NewsAppDto;
import com.youth.banner.adapter.BannerAdapter;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import app.main.feature.club.databinding.NewsItemBinding;

import java.util.List;

public class NewsBannerAdapter extends BannerAdapter<NewsAppDto, NewsBannerAdapter.NewsViewHolder> {

    /**
     * Default tag text shown on every page until setTitle replaces it.
     */
    public String title = "\u8D44\u8BAF";

    public NewsBannerAdapter(List<NewsAppDto> datas) {
        super(datas);
    }

    @Override
    public void onBindView(NewsBannerAdapter.NewsViewHolder vh, NewsAppDto newsAppDto, int position, int size) {
        vh.getBinding().title.setText(newsAppDto.getName());
        vh.getBinding().date.setText(newsAppDto.getDate());
        // The tag comes from the adapter, not from the news item, so all pages show the same text.
        vh.getBinding().tag.setText(this.title);
    }

    @Override
    public NewsBannerAdapter.NewsViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        NewsBannerAdapter.NewsViewHolder viewHolder = new NewsBannerAdapter.NewsViewHolder(
                NewsItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                )
        );
        // Only the "more" view is clickable, and it is wired once per holder with a destination
        // that does not depend on the item.
        viewHolder.getBinding().moreView.setOnClickListener((view) ->
                ARouter.getInstance().build("/club/news/list/NewsListActivity").navigation()
        );

        return viewHolder;
    }

    public static class NewsViewHolder extends RecyclerView.ViewHolder {
        private NewsItemBinding binding;

        public NewsItemBinding getBinding() {
            return this.binding;
        }

        public NewsViewHolder(@NonNull NewsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Does not notify the banner, so pages already bound keep the old text until they are bound
     * again.
     */
    public void setTitle(String title) {
        this.title = title;
    }
}
