/*
 * Declares the three roles of the comment feature: the view that shows pages of comments and the
 * results of submit and report, the actions the view asks for, and the network API. Results reach
 * the view by callbacks, and API methods report through SimpleCallback instead of returning
 * values.
 */
package app.privilege.comment;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.PrivilegeCommentAppDto;

import app.net.callback.SimpleCallback;

import java.util.List;

public interface CommentContract {

    interface CommentView {

        void showComments(boolean refresh, List<PrivilegeCommentAppDto> comments, int totalCount);

        void onSubmitSuccess();

        void onReportSuccess(int position, String message);

        void finished();

        void showLoading();
        void hideLoading();
    }

    interface CommentActions {
        void submitComment(int itemId, Integer score, String comment);
        void loadComments(boolean refresh, int itemId);
        void reportComment(int commentId, int position, String reason);
    }

    interface CommentApi {
        void submitComment(int itemId, Integer score, String text, SimpleCallback<String> callback);
        void loadComments(int itemId, int page, int pageSize, SimpleCallback<Paginable<PrivilegeCommentAppDto>> callback);
        void reportComment(int commentId, String reason, SimpleCallback<String> callback);
    }

}
