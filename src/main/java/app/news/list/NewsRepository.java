/*
 * Implements the news model over the shared API client. Both calls enqueue an asynchronous request
 * and wrap the caller's SimpleCallback in an ApiCallback. The banner lookup depends on the current
 * project from AppSettings.
 */
package app.news.list;

import com.xx.common.entity.BannerAppDto;
import com.xx.common.entity.NewsAppDto;
import com.xx.common.entity.Paginable;
import com.xx.common.entity.ProjectAppDto;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.net.client.ApiClient;
import app.util.AppSettings;

import java.util.List;

public class NewsRepository extends ViewProvider<NewsPresenter, NewsContract.NewsModel> {

    public NewsRepository(NewsPresenter p) {
        super(p);
    }

    @Override
    public NewsContract.NewsModel getContract() {
        return new NewsContract.NewsModel() {

            @Override
            public void fetchNews(int page, int size, SimpleCallback<Paginable<NewsAppDto>> callback) {
                ApiClient.getInstance()
                        .getService()
                        .listNews(page, size)
                        .enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void fetchBanners(SimpleCallback<List<BannerAppDto>> callback) {
                ProjectAppDto project = AppSettings.getInstance().getCurrentProject();
                // A project whose type equals "COMMUNITY" gets COMMUNITY_NEWS banners, and any
                // other type, null included, gets CLUB_NEWS. Calling equals on the literal keeps a
                // null type from throwing.
                String bannerType = "COMMUNITY".equals(project.getType()) ? "COMMUNITY_NEWS" : "CLUB_NEWS";
                ApiClient.getInstance()
                        .getService()
                        .listBanners(bannerType, String.valueOf(project.getId()))
                        .enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
