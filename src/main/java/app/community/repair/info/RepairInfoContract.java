/*
 * Defines the repair detail flow's three hooks: a selected id goes in, a remote load reports back
 * through SimpleCallback, and the loaded record is handed to the view.
 */
package app.community.repair.info;

import com.xx.common.entity.CommunityReportRepairInfoAppDto;

import app.net.callback.SimpleCallback;

public interface RepairInfoContract {

    interface RepairInfoCallback {
        void onRepairLoaded(CommunityReportRepairInfoAppDto data);
    }

    interface RepairInfoRequest {
        void loadRepairInfo(int id, SimpleCallback<CommunityReportRepairInfoAppDto> callback);
    }

    interface RepairIdCallback {
        void onRepairSelected(int id);
    }
}
