/*
 * Declares the hotel order screen's view, actions and model. The view shows order tags and the
 * outcome of a submitted order, and the actions are what the screen calls. The model carries the
 * same order fields to the server, together with a callback.
 */
package app.hotel.order;

import app.net.callback.MessageCallback;
import app.net.callback.SimpleCallback;

import java.util.List;

public interface OrderContract {
    interface OrderView {
         /**
          * Receives the server's message together with its Integer data after a submit.
          */
         void showSubmitResult(String msg, Integer data);

         void showTags(List<String> tags);

    }

    interface OrderActions {
        void trackClick(String type, String json);

        void loadTags();

        void submitOrder(int hotelId, int roomId, int id, int day, String firstName, String mobile,
                         long checkInDate, long checkOutDate, String orderDate,
                         String couponId, String ciphertext,
                         Long hotelOrderStatus, String guests);
    }

    interface OrderModel {
        void trackEvent(String type, String params, SimpleCallback<String> callback);

        void loadTags(SimpleCallback<List<String>> callback);

        /**
         * Takes the same fields as OrderActions.submitOrder in the same order, plus a
         * MessageCallback that receives the message along with the data.
         */
        void submitOrder(int hotelId, int roomId, int id, int day, String firstName, String mobile,
                         long checkInDate, long checkOutDate, String orderDate,
                         String couponId, String ciphertext,
                         Long hotelOrderStatus, String guests, MessageCallback<Integer> mr);
    }
}
