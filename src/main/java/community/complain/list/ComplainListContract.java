/*
 * Declares the view, presenter and model roles of the complaint list screen. These cover paged
 * loading of complaint DTOs, approving a complaint and sending a reply, with model results
 * returned asynchronously through SimpleCallback.
 */
package community.complain.list;

import com.xx.common.entity.CommunityComplainAppDto;
import com.xx.common.entity.Paginable;

import app.net.callback.SimpleCallback;

import java.util.List;

public interface ComplainListContract {
    interface View2 {

        void showComplains(boolean refresh, List<CommunityComplainAppDto> data);

        void finished();

        void showMessage(String msg);

        /**
         * i is the list position of the changed item, passed through from approveComplain, so the
         * view can update just that row.
         */
        void updateComplainStatus(int i, boolean agree);
    }

    interface Presenter {
        void loadComplains(boolean refresh);

        void approveComplain(int itemId, boolean agree, int i);
        void sendReply(int id, String content);
    }

    interface Model {

        void queryComplains(int page, int pageSize, SimpleCallback<Paginable<CommunityComplainAppDto>> callback);

        void approve(int itemId, boolean agree, SimpleCallback<String> callback);

        void reply(int itemId, String content, SimpleCallback<String> callback);

    }
}
