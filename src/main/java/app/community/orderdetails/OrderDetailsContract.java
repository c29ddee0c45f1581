package app.community.orderdetails;

import com.xx.common.bean.CommunityOrderInfoDto;

import app.net.callback.SimpleCallback;

/**
 * Api is implemented by OrderDetailsModel and Actions by OrderDetailsPresenter; View receives the
 * results the presenter forwards
 */
public interface OrderDetailsContract {
    interface   OrderDetailsApi {
        void confirmReceipt(int id, SimpleCallback<String> callBack);
        void loadOrderDetail(  int id, SimpleCallback<CommunityOrderInfoDto>callBack );

    }
    interface OrderDetailsView {
        void showOrderDetail(CommunityOrderInfoDto communityOrderInfoDto);
    }
    interface OrderDetailsActions {
      void  confirmReceipt( int id);
      void  loadOrderDetail( int id);
    }
}
