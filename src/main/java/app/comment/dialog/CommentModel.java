/*
 * Sends the comment screen's four network requests. Each one is built from the shared ApiClient
 * service and enqueued with the caller's SimpleCallback wrapped in an ApiCallback, so its result
 * arrives later through that callback. getContract returns a new object with no state on each
 * call. fetchLikeCount calls likeComment, postComment calls reportComment, postReply calls
 * saveComment and fetchComments calls listComments.
 */
package app.comment.dialog;

import com.xx.common.entity.CommentAppDto;
import com.xx.common.entity.Paginable;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class CommentModel extends ViewProvider<CommentPresenter, CommentContract.CommentApi> {

  public CommentModel(CommentPresenter presenter) {
    super(presenter);
  }

  @Override
  public CommentContract.CommentApi getContract() {
    return new CommentContract.CommentApi() {
      @Override
      public void fetchLikeCount(int targetId, SimpleCallback<Integer> callback) {
        ApiClient.getInstance().getService().likeComment(targetId).enqueue(new ApiCallback<>(callback));
      }

      @Override
      public void postComment(int targetId, String content, SimpleCallback<String> callback) {
        ApiClient.getInstance().getService().reportComment(targetId, content).enqueue(new ApiCallback<>(callback));
      }

      @Override
      public void postReply(int commentId, String content, SimpleCallback<String> callback) {
        ApiClient.getInstance().getService().saveComment(commentId, content).enqueue(new ApiCallback<>(callback));
      }

      @Override
      public void fetchComments(int targetId, int pageIndex, int pageSize, SimpleCallback<Paginable<CommentAppDto>> callback) {
        // pageIndex is passed on as given; the presenter sends 1 for the first page.
        ApiClient.getInstance().getService().listComments(targetId, pageIndex, pageSize).enqueue(new ApiCallback<>(callback));
      }
    };
  }
}
