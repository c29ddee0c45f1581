/*
 * Declares the interfaces of the order-confirmation flow: the view submits order fields, the model
 * creates the order through a callback, and the resulting order id goes back to the view.
 */
package app.ui.confirmorder;

import app.net.callback.SimpleCallback;

public interface ConfirmOrderContract {

    /**
     * ModelApi
     */
    interface OrderApi {

        void createOrder(String name, String number, int areaIndex, int spaceIndex, long time, String orderItems, SimpleCallback<String> callback);
    }


    interface OrderSubmitListener {
        void submitOrder(String name, String number, int areaIndex, int spaceIndex, long time, String orderItems);
    }


    interface OrderCreatedListener{
        void onOrderCreated(String orderId);
    }

}
