/*
 * Renders news items in a RecyclerView and alternates between two layouts by row parity: even rows
 * use the avatar layout and odd rows use the compact card. Both layouts show the item's name, date
 * and image, and Glide uses a default drawable as both placeholder and error image. Tapping a row
 * passes the item's URL and the API client's base token to BannerNavigator.withToken, then opens
 * the result in the web view route.
 */
package app.news.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.BannerNavigator;
import app.binding.AppResources;
import app.net.client.ApiClient;
import app.ui.binding2.CompactCardItemBinding;
import app.ui.binding2.SupportAvatarBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.xx.common.entity.NewsAppDto;

import java.util.List;

//    资讯列表适配器
public class NewsAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * May be null, which gives zero rows. It is read by index both when binding and when handling
     * a click.
     */
    private List<NewsAppDto> newsList;

    public NewsAdapter(Context context, List<NewsAppDto> newsList) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.newsList = newsList;
    }

    private void onItemClick(RecyclerView.ViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        // NO_POSITION is returned when the holder was removed or the data changed before the next
        // layout. Returning here keeps a stale index out of newsList.get.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        NewsAppDto news = newsList.get(position);
        String url = BannerNavigator.withToken(news.getUrl(), ApiClient.getInstance().getBaseToken());
        ARouter.getInstance().build("/base/webview/WebViewActivity")
                .withString("url", url)
                .navigation();
    }

    @Override
    public int getItemCount() {
        return newsList == null ? 0 : newsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, position 0 gives 0 and position 3 gives 1. onCreateViewHolder maps 0 to the
        // avatar layout and any other value to the compact card.
        return position % 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NewsAppDto item = newsList.get(position);
        // The instanceof checks pick the binding that onCreateViewHolder created for this row's
        // view type.
        if (holder instanceof NewsItemHolder) {
            NewsItemHolder h = (NewsItemHolder) holder;
            h.binding.countLabel.setText(item.getName());
            h.binding.nameLabel.setText(item.getDate());
            // Glide.with(view) ties the image load to that view's lifecycle.
            Glide.with(h.binding.avatar)
                    .load(item.getImage())
                    .placeholder(AppResources.DrawableRes.DEFAULT_IMAGE)
                    .error(AppResources.DrawableRes.DEFAULT_IMAGE)
                    .into(h.binding.avatar);
        } else if (holder instanceof NewsCompactHolder) {
            NewsCompactHolder h = (NewsCompactHolder) holder;
            h.binding.titleText.setText(item.getName());
            h.binding.subtitleText.setText(item.getDate());
            Glide.with(h.binding.image)
                    .load(item.getImage())
                    .placeholder(AppResources.DrawableRes.DEFAULT_IMAGE)
                    .error(AppResources.DrawableRes.DEFAULT_IMAGE)
                    .into(h.binding.image);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == 0) {
            SupportAvatarBinding binding = SupportAvatarBinding.inflate(inflater, parent, false);
            holder = new NewsItemHolder(binding);
        } else {
            CompactCardItemBinding binding = CompactCardItemBinding.inflate(inflater, parent, false);
            holder = new NewsCompactHolder(binding);
        }

        // The lambda needs an effectively final variable, and holder is assigned in two branches,
        // so it is copied first.
        RecyclerView.ViewHolder finalHolder = holder;
        holder.itemView.setOnClickListener(v -> onItemClick(finalHolder, v));
        return holder;
    }

    public static class NewsItemHolder extends RecyclerView.ViewHolder {

        public SupportAvatarBinding binding;

        public NewsItemHolder(@NonNull SupportAvatarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class NewsCompactHolder extends RecyclerView.ViewHolder {

        public CompactCardItemBinding binding;

        public NewsCompactHolder(@NonNull CompactCardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
