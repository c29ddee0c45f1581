/*
 * Pages a menu through a banner. Each page is a list of entries shown in a five-column grid
 * handled by CommunityMenuAdapter. onCreateHolder builds a bare full-size RecyclerView as the page
 * view. onBindView attaches a new CommunityMenuAdapter for that page's list, passing on this
 * adapter's presenter.
 */
package app.club.activity.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.IdKVAppDto;
import com.youth.banner.adapter.BannerAdapter;

import androidx.annotation.NonNull;

import app.home.HomePresenter;

import java.util.List;

public class MenuBannerAdapter extends BannerAdapter<List<IdKVAppDto<String, String, String>>, MenuBannerAdapter.MenuBannerViewHolder> {

    /**
     * Handed to every per-page CommunityMenuAdapter as its event-tracker source.
     */
    public HomePresenter listener;

    public MenuBannerAdapter(List<List<IdKVAppDto<String, String, String>>> datas, HomePresenter listener) {
        super(datas);
        this.listener = listener;
    }

    @Override
    public void onBindView(MenuBannerViewHolder vh, List<IdKVAppDto<String, String, String>> items, int position, int size) {
        // A fresh adapter is made on every bind, so each rebind reads the current project's
        // community id again.
        CommunityMenuAdapter adapter = new CommunityMenuAdapter(items, this.listener);
        vh.recyclerView.setAdapter(adapter);
    }

    @Override
    public MenuBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The page has no inflated layout; the RecyclerView itself is the holder's item view.
        RecyclerView recyclerView = new RecyclerView(parent.getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        );
        // 关闭过度滚动效果
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // 配置网格布局
        recyclerView.setLayoutManager(
                new GridLayoutManager(
                        parent.getContext(),
                        5
                )
        );
        // The holder relies on this view being a RecyclerView.
        return new MenuBannerViewHolder(recyclerView);
    }

    public static class MenuBannerViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;

        public MenuBannerViewHolder(@NonNull View itemView) {
            super(itemView);
            // The cast only holds because onCreateHolder passes a RecyclerView; any other view
            // type would throw ClassCastException here.
            this.recyclerView = (RecyclerView) itemView;
        }
    }
}
