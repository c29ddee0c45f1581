/*
 * Declares the gift-list contracts: the presenter offers loadGifts, the model's service fetches
 * the list, and the page receives it through onGiftsLoaded, which is given null when loading
 * fails.
 */
package app.gift.recharge;

import com.xx.common.entity.GiftCardAppDto;

import app.net.callback.SimpleCallback;

import java.util.List;

/**
 * 独立契约：列表数据获取与页面操作能力
 */
public interface RechargeGiftContract {
    /** 页面操作能力（Presenter 实现）
     *
     */
    interface RechargeGiftView {
        void loadGifts();
    }

    /** 列表回调能力（View 侧实现）
     *
     */
    interface RechargeGiftListView {
        void onGiftsLoaded(List<GiftCardAppDto> list);
    }

    /** 服务访问能力（Model 实现）
     *
     */
    interface RechargeGiftService {
        void fetchGifts(SimpleCallback<List<GiftCardAppDto>> callback);
    }
}
