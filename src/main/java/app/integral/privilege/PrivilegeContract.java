/*
 * Declares the privilege list's view, which receives a page or a null list after an error and a
 * finished signal at the end, together with its paging action and the paged fetch call.
 */
package app.integral.privilege;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.V1PrivilegeServiceAppDto;

import app.net.callback.SimpleCallback;

import java.util.List;

public interface PrivilegeContract {

    interface PrivilegeView {
        void showPrivileges(List<V1PrivilegeServiceAppDto> privileges, boolean refresh);
        void finished();

    }

    interface PrivilegeActions {
        void loadPrivileges(boolean refresh);
    }

    interface PrivilegeApi {
        void fetchPrivileges(int page, int size, SimpleCallback<Paginable<V1PrivilegeServiceAppDto>> callback);
    }
}
