/*
 * Declares the three roles of the order return flow. ReturnView receives the reasons, the uploaded
 * images and the submit result. ReturnActions is what the screen calls. ReturnApi does the
 * matching requests and answers through SimpleCallback.
 */
package app.orderreturn;

import com.xx.common.entity.ImageAppDto;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.OrderReturnReasonAppDto;

import app.net.callback.SimpleCallback;

import java.util.List;

import okhttp3.MultipartBody;

public interface OrderReturnContract {

    interface ReturnView {
        void showReasons(List<OrderReturnReasonAppDto> reasons);

        void showImages(List<KeyValueAppDto<String, ImageAppDto>> images);

        void showSubmitResult(String message);
    }

    interface ReturnActions {
        void loadReasons();

        void uploadImages(List<MultipartBody.Part> parts);

        /**
         * Takes the same arguments as ReturnApi.submitReturn, without the callback. The outcome
         * reaches the screen through ReturnView.showSubmitResult.
         */
        void submitReturn(int reason_id, boolean is_signed, long sale_id, String remark, String picture);
    }

    interface ReturnApi {
        void fetchReasons(SimpleCallback<List<OrderReturnReasonAppDto>> callback);

        void uploadImages(List<MultipartBody.Part> parts, SimpleCallback<List<KeyValueAppDto<String, ImageAppDto>>> callback);

        void submitReturn(int reason_id, boolean is_signed, long sale_id, String remark, String picture, SimpleCallback<String> callback);
    }
}
