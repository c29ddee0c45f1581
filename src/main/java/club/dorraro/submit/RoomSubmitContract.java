/*
 * Contracts for submitting a room order: the view's submit with title, content, order type, start
 * and end times and goProve, then the fetch, then the returned Integer id.
 */
package club.dorraro.submit;

import app.net.callback.SimpleCallback;

public interface RoomSubmitContract {
    interface RoomSubmitAction {
        void submitRoom(String title,String content,int orderType,long timeStart,long timeEnd,String goProve);
    }

    interface RoomSubmitFetcher {
        void requestSubmit(String title,String content,int orderType,long timeStart, long timeEnd,String goProve, SimpleCallback<Integer> callBack);
    }

    interface RoomSubmitCallback {
        void onSubmitted(Integer id);
    }
}
