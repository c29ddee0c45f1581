/*
 * Declares the three roles of the repair list screen: remote calls for paging, rating and payment;
 * the view updates the presenter pushes; and the actions the screen invokes on the presenter.
 */
package app.community.repair.list;

import com.xx.common.entity.CommunityReportRepairAppDto;
import com.xx.common.entity.Paginable;

import app.net.callback.SimpleCallback;

import java.util.List;

public interface RepairListContract {


    /**
     * model 远程接口
     */
    interface RepairListRemoteApi {

        void fetchRepairList(int pageIndex, int pageSize, SimpleCallback<Paginable<CommunityReportRepairAppDto>> callback);

        void submitRating(int id, String evaluate, SimpleCallback<String> callback);

        void payRepairRequest(int repairId, String payType, int money, SimpleCallback<String> callback);

    }

    /**
     * 回调显示列表数据
     */
    interface RepairListView {
        /**
         * A null list arrives when a page fails or its body is null; isRefresh repeats the flag of
         * the loadList call that produced it.
         */
        void showRepairs(boolean isRefresh, List<CommunityReportRepairAppDto> data);

        void showMessage(String message);

        void showPaymentResult(int orderId, String payType, int money, String result);

        void finished();
    }

    /**
     * presenter action 事件
     */
    interface RepairListPresenterActions {
        void loadList(boolean isRefresh);

        void submitRepair(int id, String evaluate);

        /**
         * Only orderId is sent to the remote call, while repairId is what the view later receives
         * as the result's id.
         */
        void payRepair(int repairId, int orderId, String payType, int money);

    }
}
