/*
 * Defines the inspection flow: the view requests inspections for a type and item id, the model
 * fetches them asynchronously, and the list is returned to the view.
 */
package app.ui.inspection;

import com.xx.common.bean.InspectionDto;

import app.net.callback.SimpleCallback;

import java.util.List;

public interface InspectionContract {

    // 契约：Model接口（数据获取的实现者）
    public interface InspectionApi {
        void fetchInspections(int type, long itemId, SimpleCallback<List<InspectionDto>> callback);
    }

    // 契约：Presenter回调给View的接口
    public interface InspectionCallback {
        void onInspectionsLoaded(List<InspectionDto> inspections);
    }

    interface InspectionRequestListener {
        void requestInspections(int type, long itemId);
    }


}
