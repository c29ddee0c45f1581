/*
 * Turns the dialog's actions into model requests and sends each result back to the dialog's view
 * contract, checking getView() before every call so that a result with no view is dropped. It
 * holds the only paging state, pageIndex and totalPages, which every action object from
 * getContract shares. Liking shows the progress bar and hides it on either outcome, posting
 * reloads the list, and reporting removes the row. Errors from these three show a toast; paging
 * errors do not.
 */
package app.comment.dialog;

import com.xx.common.entity.CommentAppDto;
import com.xx.common.entity.Paginable;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

import java.util.List;

public class CommentPresenter extends BasePresenter<CommentDialog, CommentModel, CommentContract.CommentActions> {

  /**
   * pageIndex is the last page requested, counted from 1, and is 0 before any request; totalPages
   * starts at 1 so the first request is allowed.
   */
  private int pageIndex = 0;
  private int pageSize = 10;
  private int totalPages = 1;

  public CommentPresenter() {
  }

  @Override
  public CommentContract.CommentActions getContract() {
    return new CommentContract.CommentActions() {

      @Override
      public void likeComment(final int position, final int commentId) {
        // Each action does nothing while model is null.
        if (null == model) {
          return;
        }
        if (getView() != null) {
          getView().createContract().showLoading();
        }
        model.getContract().fetchLikeCount(commentId, new SimpleCallback<Integer>() {
          @Override
          public void onError(int code, String msg) {
            if (getView() != null) {
              getView().createContract().showEmpty();
              ToastUtils.show(msg);
            }
          }

          @Override
          public void onSuccess(Integer data) {
            if (getView() != null) {
              getView().createContract().showEmpty();
              getView().createContract().showLikeResult(position, data.intValue());
            }
          }
        });
      }

      @Override
      public void replyComment(int commentId, final int position, final String reason) {
        if (null == model) {
          return;
        }
        // The comment id and the reason go to postComment; the dialog passes null as the reason.
        model.getContract().postComment(commentId, reason, new SimpleCallback<String>() {
          @Override
          public void onError(int code, String msg) {
            if (getView() != null) {
              ToastUtils.show(msg);
            }
          }

          @Override
          public void onSuccess(String data) {
            if (getView() != null) {
              getView().createContract().showReplyResult(position, data);
            }
          }
        });
      }

      @Override
      public void deleteComment(int commentId, String content) {
        if (null == model) {
          return;
        }
        // Posts the content under the given id; on success hideLoading clears the input and
        // reloads page one.
        model.getContract().postReply(commentId, content, new SimpleCallback<String>() {
          @Override
          public void onError(int code, String msg) {
            if (getView() != null) {
              ToastUtils.show(msg);
            }
          }

          @Override
          public void onSuccess(String data) {
            if (getView() != null) {
              getView().createContract().hideLoading();
            }
          }
        });
      }

      @Override
      public void setCommentLiked(final boolean isRefresh, int targetId) {
        if (null == model) {
          return;
        }
        // A refresh restarts paging. Trace: 0 < 1, so page 1 is fetched; if it reports 3 pages,
        // load-mores fetch pages 2 and 3, and the next call finds 3 < 3 false and calls finished
        // instead.
        if (isRefresh) {
          pageIndex = 0;
          totalPages = 1;
        }
        if (pageIndex < totalPages) {
          pageIndex++;
        } else {
          if (getView() != null) {
            getView().createContract().finished();
          }
          return;
        }
        // Only a refresh shows the progress bar, because a load-more already shows the footer.
        if (isRefresh && getView() != null) {
          getView().createContract().showLoading();
        }
        model.getContract().fetchComments(targetId, pageIndex, pageSize, new SimpleCallback<Paginable<CommentAppDto>>() {
          @Override
          public void onError(int code, String msg) {
            pageIndex--;
            if (getView() != null) {
              // A failed refresh only hides the progress bar; a failed load-more passes null so
              // the dialog stops the footer and leaves the list unchanged.
              if (isRefresh) {
                getView().createContract().showEmpty();
              } else {
                getView().createContract().showComments(false, null);
              }
            }
          }

          @Override
          public void onSuccess(Paginable<CommentAppDto> data) {
            // Hides the refresh progress bar before the null checks, so it also closes when the
            // data is null.
            if (isRefresh && getView() != null) {
              getView().createContract().showEmpty();
            }
            if (getView() == null || data == null) {
              return;
            }
            // totalPages is replaced on every successful page. pageIndex was advanced before the
            // request and is stepped back on error, so the next load-more retries a failed page.
            totalPages = data.getTotalPage();
            List<CommentAppDto> content = data.getList();
            getView().createContract().showComments(isRefresh, content);
          }
        });
      }
    };
  }

  @Override
  public CommentModel createModel() {
    // Each model is bound to the presenter that creates it.
    return new CommentModel(this);
  }
}
