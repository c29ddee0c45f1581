/*
 * Declares the presenter actions, API and view for the privilege list: loading a list of key-value
 * privilege entries and posting a statistics report.
 */
package app.privilege.list;

import com.xx.common.entity.KeyValueAppDto;

import app.net.callback.SimpleCallback;

import java.util.List;

//    应用特权的契约接口类
public interface PrivilegeContract {

    interface PrivilegePresenterActions {

        void loadPrivileges();

        /**
         * The presenter's implementation names these parameters entity and id, and passes them on
         * unchanged to postReport.
         */
        void report(String type, String content);
    }

    interface PrivilegeApi {
        void fetchPrivileges(SimpleCallback<List<KeyValueAppDto<Integer, String>>> callback);

        /**
         * A null or empty entityId makes the repository send a key-only record instead of an
         * event.
         */
        void postReport(String entity, String entityId, SimpleCallback<String> callback);
    }

    interface PrivilegeView {
        void showPrivileges(List<KeyValueAppDto<Integer, String>> privileges);
    }
}
