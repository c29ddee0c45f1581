/*
 * Contracts for the user's gift card list. The view asks the presenter to load pages or a card's
 * usage detail. The presenter pushes pages, detail or an end-of-list signal back, and the remote
 * model fetches both from the server.
 */
package app.user.gift.mine.mvp;

import app.net.callback.SimpleCallback;
import com.xx.common.entity.GiftCardUseAppDto;
import com.xx.common.entity.GiftCardUserAppDto;
import com.xx.common.entity.IdKVAppDto;
import com.xx.common.entity.Paginable;

import java.util.List;

public interface GiftCardContract {

    interface LoadStateListener {

        /**
         * 刷新
         */
        void onRefresh(boolean init);

        /**
         * 获取卡号详情
         */
        void onDetailRequested(int id);
    }

    /**
     * finished() is called in place of showPage when the presenter has no page left to request.
     */
    interface DataListener {

        /**
         * 显示详情
         */
        void showDetail(IdKVAppDto<Integer, String, List<GiftCardUseAppDto>> info);

        /**
         * 填充页数据
         */
        void showPage(boolean init, List<GiftCardUserAppDto> items);

        /**
         * 刷新完成
         */
        void finished();


    }

    interface GiftCardRemoteApi {
        /**
         * page is sent as MyGiftPresenter counts it, starting at 1; the reply supplies the list
         * and the total page count.
         */
        void fetchPage(int page, int pageSize, SimpleCallback<Paginable<GiftCardUserAppDto>> callback);

        void fetchDetail(int id, SimpleCallback<IdKVAppDto<Integer, String, List<GiftCardUseAppDto>>> callback);
    }


}
