/*
 * Declares the three roles of the news list screen. A model fetches a page of news and the news
 * banners asynchronously, a view receives the lists and an end-of-data signal, and presenter
 * actions are the calls the screen makes.
 */
package app.news.list;

import com.xx.common.entity.BannerAppDto;
import com.xx.common.entity.NewsAppDto;
import com.xx.common.entity.Paginable;

import app.net.callback.SimpleCallback;

import java.util.List;

//    资讯的契约接口类
public interface NewsContract {

    interface NewsModel {
        void fetchNews(int page, int size, SimpleCallback<Paginable<NewsAppDto>> callback);

        void fetchBanners(SimpleCallback<List<BannerAppDto>> callback);
    }

    interface NewsView {
        void showNews(List<NewsAppDto> newsList);

        void showBanners(List<BannerAppDto> bannerList);

        void finished();
    }

    interface NewsPresenterActions {
        /**
         * Passing true restarts paging from the first page, and passing false asks for the next
         * page.
         */
        void loadNews(boolean newRequest);

        void loadBanners();
    }
}
