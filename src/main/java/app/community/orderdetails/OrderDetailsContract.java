/*
 * Declares the order-details screen's three layers: the API issues requests with callbacks, the
 * actions take only an order id, and the view receives the loaded order.
 */
package app.community.orderdetails;

import com.xx.common.bean.CommunityOrderInfoDto;

import app.net.callback.SimpleCallback;

public interface OrderDetailsContract {
    interface   OrderDetailsApi {
        void buyAgain(int id, SimpleCallback<String> callBack);
        void loadOrderDetail(  int id, SimpleCallback<CommunityOrderInfoDto>callBack );

    }
    interface OrderDetailsView {
        void showOrderDetail(CommunityOrderInfoDto communityOrderInfoDto);
    }
    interface OrderDetailsActions {
      void  buyAgain( int id);
      void  loadOrderDetail( int id);
    }
}
