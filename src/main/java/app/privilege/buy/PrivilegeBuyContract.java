/*
 * Declares the view, actions and model for buying a privilege card. The view shows a card list,
 * card price data and the Integer result of a purchase. Each action has a model counterpart that
 * takes the same arguments plus a SimpleCallback.
 */
package app.privilege.buy;

import com.xx.common.entity.CardMoneyAppDto;
import com.xx.common.entity.ListAppDto;

import app.net.callback.SimpleCallback;

import java.util.List;

public interface PrivilegeBuyContract {

    interface PrivilegeBuyView {
        void showCardList(List<ListAppDto> tagId);

        void showCardMoney(CardMoneyAppDto libraryList);

        void showBuyResult(Integer libraryList);
    }

    interface PrivilegeBuyActions {
        /**
         * couponId is boxed, so callers may pass null.
         */
        void loadCardList(int type,Integer couponId);

        void loadCardMoney();

        /**
         * Eleven values pass straight through to the model, including the booleans outTradeNo and
         * settlement.
         */
        void buyCard(int payType,String appId,String payChannel,int type,boolean outTradeNo,
                     String phone,boolean settlement,String url,Integer benefitId,Integer userBenefitId,Integer money);
    }

    interface PrivilegeBuyModel {
        void queryCardList(int type,Integer couponId, SimpleCallback<List<ListAppDto>> callback);

        void queryCardMoney(SimpleCallback<CardMoneyAppDto> callback);

        void buyCard(int payType,String appId,String payChannel,int type,boolean outTradeNo,
                     String phone,boolean settlement,String url,Integer benefitId,Integer userBenefitId,Integer money,
                     SimpleCallback<Integer> callback);
    }
}
