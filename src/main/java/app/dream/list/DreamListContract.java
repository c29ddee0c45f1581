/*
 * Groups the three interfaces of the wish list screen. The view callbacks are what the presenter
 * calls once a request finishes, the actions are what the screen calls on the presenter, and the
 * API methods are the asynchronous calls the model makes, each reporting back through a
 * SimpleCallback.
 */
package app.dream.list;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.WishAppDto;

import app.net.callback.SimpleCallback;

import java.util.List;

/**
 * Nested interfaces are implicitly public and static, so implementers name them as
 * DreamListContract.DreamListView and so on.
 */
public interface DreamListContract {

    // View内部接口
    interface DreamListView {
        // 没有更多数据
        void finished();

        // 当数据加载完成
        void onListLoaded(List<WishAppDto> data);

        // 当详情加载完成
        void onDetailLoaded(WishAppDto dto, int position);

        // 支持成功
        void onSupported(int msg, int position);

        // 取消支持结果
        void onSupportResult(String s, int position);
    }

    // Presenter操作接口
    interface DreamListActions {
        // 加载下一页，reset 时从第一页开始
        void refreshDreams(boolean reset);

        // 取消支持
        void cancelSupport(int dreamId, int position);

        // 支持愿望
        void supportDream(int dreamId, int position);

        // 加载愿望详情
        void loadDreamDetail(int dreamId, int position);
    }

    // Model接口
    interface DreamListApi {
        // 请求支持
        void requestSupport(int dreamId, SimpleCallback<String> callback);

        // 请求详情
        void requestDetail(int dreamId, SimpleCallback<WishAppDto> callback);

        // 请求取消支持
        void requestCancelSupport(int dreamId, SimpleCallback<String> callback);

        // 分页获取
        void requestPage(int startPage, int pageSize, SimpleCallback<Paginable<WishAppDto>> callback);
    }
}
