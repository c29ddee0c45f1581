/*
 * Drives the news list screen: it pages news through the repository, sends results or an end
 * signal to the view, and loads banners. The paging state lives in three fields shared across
 * calls: the page last requested, a page size fixed at 10, and the total pages from the last
 * successful response. Each callback checks getView() for null, because the view may be gone when
 * a response arrives.
 */
package app.news.list;

import com.xx.common.entity.BannerAppDto;
import com.xx.common.entity.NewsAppDto;
import com.xx.common.entity.Paginable;
import com.xx.module.club365.news.NewsListActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

import java.util.List;

public class NewsPresenter extends BasePresenter<NewsListActivity, NewsRepository, NewsContract.NewsPresenterActions> {

    /**
     * Holds the 1-based number of the last requested page. Zero means no page has been requested
     * yet.
     */
    private int currentPage;
    private int pageSize;
    /**
     * Starts at 1 so the first call is allowed before the server has reported a total.
     */
    private int totalPages;

    public NewsPresenter() {
        this.currentPage = 0;
        this.pageSize = 10;
        this.totalPages = 1;
    }

    @Override
    public NewsContract.NewsPresenterActions getContract() {
        return new NewsContract.NewsPresenterActions() {

            @Override
            public void loadNews(boolean newRequest) {
                if (model == null) {
                    return;
                }

                // After this reset, the increment below makes the request ask for page 1.
                if (newRequest) {
                    currentPage = 0;
                    totalPages = 1;
                }
                // For example, after a success with totalPage 3 at page 1, two more calls request
                // pages 2 and 3. A fourth call finds 3 < 3 false and calls finished instead of
                // sending a request.
                if (currentPage < totalPages) {
                    currentPage++;
                } else {
                    if (getView() != null) {
                        getView().createContract().finished();
                    }
                    return;
                }

                if (getView() != null) {
                    getView().showLoading();
                }

                // Captured so that an error rolls the page back only if no later request has moved
                // currentPage on in the meantime.
                final int requestedPage = currentPage;
                model.getContract().fetchNews(currentPage, pageSize, new SimpleCallback<Paginable<NewsAppDto>>() {
                    @Override
                    public void onError(int code, String message) {
                        // Rolling back lets the next loadNews call retry the same page.
                        if (currentPage == requestedPage) {
                            currentPage--;
                        }
                        if (getView() != null) {
                            ToastUtils.show(message);
                            // A null list tells the view that this load failed.
                            getView().createContract().showNews(null);
                        }
                    }

                    @Override
                    public void onSuccess(Paginable<NewsAppDto> data) {
                        if (getView() == null) {
                            return;
                        }
                        // A null result leaves totalPages and the view unchanged.
                        if (data != null) {
                            totalPages = data.getTotalPage();
                            getView().createContract().showNews(data.getList());
                        }
                    }
                });
            }

            @Override
            public void loadBanners() {
                if (model == null) {
                    return;
                }

                // 获取NEWS类型的banner
                model.getContract().fetchBanners(new SimpleCallback<List<BannerAppDto>>() {
                    // Banner failures are ignored, and the view is not told about them.
                    @Override
                    public void onError(int code, String message) {
                    }

                    @Override
                    public void onSuccess(List<BannerAppDto> result) {
                        if (getView() != null) {
                            getView().createContract().showBanners(result);
                        }
                    }
                });
            }
        };
    }

    @Override
    public NewsRepository createModel() {
        return new NewsRepository(this);
    }
}
