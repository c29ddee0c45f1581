/*
 * Supplies the network side of the comment feature. Each CommentApi method starts an asynchronous
 * request through the shared ApiClient service and wraps the caller's SimpleCallback in an
 * ApiCallback, which delivers the outcome. Nothing is stored between calls, so a fresh contract
 * object from each getContract call behaves the same as a shared one.
 */
package app.privilege.comment;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.PrivilegeCommentAppDto;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class CommentPresenter extends ViewProvider<PrivilegeCommentPresenter, CommentContract.CommentApi> {

    public CommentPresenter(PrivilegeCommentPresenter owner) {
        super(owner);
    }

    @Override
    public CommentContract.CommentApi getContract() {
        return new CommentContract.CommentApi() {
            @Override
            public void submitComment(int itemId, Integer score, String text, SimpleCallback<String> callback) {
                ApiClient.getInstance().getService().savePrivilegeComment(itemId, score, text)
                        .enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void loadComments(int itemId, int page, int pageSize, SimpleCallback<Paginable<PrivilegeCommentAppDto>> callback) {
                // page and pageSize are passed through unchanged, and the caller decides the page
                // numbering.
                ApiClient.getInstance().getService().listPrivilegeComments(itemId, page, pageSize)
                        .enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void reportComment(int commentId, String reason, SimpleCallback<String> callback) {
                ApiClient.getInstance().getService().reportPrivilegeComment(commentId, reason)
                        .enqueue(new ApiCallback<>(callback));
            }
        };
    }

}
