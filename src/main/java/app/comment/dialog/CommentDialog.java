/*
 * Shows a bottom sheet that lists the comments for one target id and loads them a page at a time.
 * The user can post a comment, like a comment or report one. User actions go to the presenter's
 * action contract, which calls the model and answers through the view contract built by
 * createContract. That contract's callbacks update the shared comments list, the adapter, the
 * empty view, the progress bar and the load-more footer. The presenter is created and attached in
 * onCreate and detached in onDestroy, and onStart requests the first page whenever the list is
 * empty.
 */
package app.comment.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.xx.common.entity.CommentAppDto;

import app.base.MvpView;
import app.binding.AppResources;
import app.util.DimenUtils;
import app.widget.ConfirmDialog;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentDialog extends BottomSheetDialogFragment implements MvpView<CommentPresenter, CommentContract.CommentView>, OnLoadMoreListener, CommentAdapter.CommentListener {
  private FrameLayout sheetLayout;
  private BottomSheetBehavior<FrameLayout> sheetBehavior;
  /**
   * Set once in onCreate, then used in onStart as both the sheet's height and its peek height.
   */
  private int peekHeight;
  private TextView emptyView;
  private ProgressBar progressBar;
  private RecyclerView recyclerView;
  private EditText inputEdit;
  private SmartRefreshLayout refreshLayout;
  private CommentAdapter adapter;
  /**
   * Backing list handed to the adapter; the view-contract callbacks clear, append or remove
   * entries here and then notify the adapter.
   */
  private List<CommentAppDto> comments;
  private CommentPresenter presenter;
  /**
   * Kept in the arguments bundle, from which a recreated dialog takes it back in onCreate.
   */
  private int targetId = -1;

  /**
   * Opens the sheet for a given target; the no-argument constructor leaves targetId at -1 until
   * onCreate reads it back from the arguments.
   */
  public CommentDialog(int targetId) {
    this.targetId = targetId;
    Bundle args = new Bundle();
    args.putInt("targetId", targetId);
    setArguments(args);
  }

  /**
   * The framework recreates fragments through this constructor, then hands back the arguments.
   */
  public CommentDialog() {
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      // A missing key falls back to -1, the same value the field starts with.
      targetId = getArguments().getInt("targetId", -1);
    }

    // createPresenter builds a new presenter on each call, so the null check keeps one presenter
    // per fragment instance.
    if (presenter == null) {
      presenter = createPresenter();
    }
    if (presenter != null) {
      presenter.attachView(this);
    }
    // the sheet takes three fifths of the screen height
    peekHeight = DimenUtils.getScreenHeight() / 5 * 3;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(AppResources.LayoutResources.dialog_comment, container, false);
    refreshLayout = (SmartRefreshLayout) view.findViewById(AppResources.IdResources.refresh_layout);
    recyclerView = (RecyclerView) view.findViewById(AppResources.IdResources.recycler_view);
    progressBar = (ProgressBar) view.findViewById(AppResources.IdResources.progress_bar);
    emptyView = (TextView) view.findViewById(AppResources.IdResources.empty_view);
    inputEdit = (EditText) view.findViewById(AppResources.IdResources.input_edit);
    // Only the footer is used: pull-down refresh is off, and reaching the bottom calls onLoadMore
    // for the next page.
    refreshLayout.setEnableRefresh(false);
    refreshLayout.setEnableLoadMore(true);
    refreshLayout.setOnLoadMoreListener(this);
    refreshLayout.setNestedScrollingEnabled(false);
    ClassicsFooter footer = new ClassicsFooter(getContext());
    refreshLayout.setRefreshFooter(footer);
    // Change animations are off, so the notifyItemChanged call after a like redraws the row in
    // place instead of cross-fading it.
    SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
    if (itemAnimator != null) {
      itemAnimator.setSupportsChangeAnimations(false);
    }
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    inputEdit.setOnEditorActionListener((textView, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_SEND) {
        String content = inputEdit.getText().toString().trim();
        // Blank or whitespace-only input is refused with a toast, and returning true consumes the
        // send action.
        if (TextUtils.isEmpty(content)) {
          ToastUtils.show(getString(AppResources.StringResources.comment_empty));
          return true;
        }
        if (null != presenter) {
          // Posts the trimmed text under targetId; on success the view contract's hideLoading
          // clears the field and reloads page one.
          presenter.getContract().deleteComment(targetId, content);
        }
      }
      // Returning false leaves the action to the editor's default handling, both after a send and
      // for any other action id.
      return false;
    });
    // Text wraps instead of scrolling sideways, and the field grows to at most three lines.
    inputEdit.setHorizontallyScrolling(false);
    inputEdit.setMaxLines(3);
    // A fresh list is made each time the view is inflated, so onStart finds it empty and requests
    // page one.
    comments = new ArrayList<>();
    adapter = new CommentAdapter(getContext(), comments);
    adapter.setListener(this);
    recyclerView.setAdapter(adapter);
    return view;
  }

  @Override
  public void onDestroy() {
    if (presenter != null) {
      presenter.detachView();
    }
    super.onDestroy();
  }

  @Override
  public void onStart() {
    super.onStart();
    // The height and the peek height are both set to peekHeight, so the collapsed state already
    // shows the whole sheet.
    sheetLayout = (FrameLayout) ((BottomSheetDialog) getDialog()).getDelegate().findViewById(AppResources.IdResources.design_bottom_sheet);
    if (sheetLayout != null) {
      CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) sheetLayout.getLayoutParams();
      lp.height = peekHeight;
      sheetLayout.setLayoutParams(lp);

      sheetBehavior = BottomSheetBehavior.from(sheetLayout);
      sheetBehavior.setPeekHeight(peekHeight);
      sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }
    // onStart runs each time the fragment starts, so the first page is requested only while the
    // list is empty, not on every return.
    if (comments == null || comments.size() == 0) {
      requestComments(true);
    }
  }

  @Override
  public CommentPresenter createPresenter() {
    return new CommentPresenter();
  }

  @Override
  public int getTheme() {
    return AppResources.StyleResources.BottomSheetDialogTheme;
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    // Asks for the next page; the presenter either fetches it or, once the last page is reached,
    // calls finished to stop the footer.
    if (presenter != null) {
      presenter.getContract().setCommentLiked(false, targetId);
    }
  }

  @Override
  public void onLike(int position, int commentId) {
    if (presenter != null) {
      // The like result comes back through showLikeResult with the same position.
      presenter.getContract().likeComment(position, commentId);
    }
  }

  @Override
  public void onReply(final int position, final int commentId) {
    // Asks for confirmation first; on confirm it reports the comment with a null reason.
    // replyComment takes commentId before position, which is the reverse of this method's
    // parameters.
    if (presenter != null) {
      ConfirmDialog confirm = new ConfirmDialog(getContext()).setMessage("确定举报该评论吗？")
          .setConfirmListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
              presenter.getContract().replyComment(commentId, position, null);
            }

            @Override
            public void onCancel() {

            }
          });
      confirm.show();
    }
  }

  /**
   * Load-more is turned back on before each request because an empty list or finished() turns it
   * off; isRefresh true restarts paging from page one.
   */
  private void requestComments(boolean isRefresh) {
    if (refreshLayout != null) {
      refreshLayout.setEnableLoadMore(true);
    }
    if (presenter != null) {
      presenter.getContract().setCommentLiked(isRefresh, targetId);
    }
  }

  @Override
  public CommentContract.CommentView createContract() {
    // Returns a new callback object on every call, and the presenter calls this method each time
    // it reports; every instance acts on this dialog's fields and holds no state of its own.
    return new CommentContract.CommentView() {
      @Override
      public void showComments(boolean isRefresh, List<CommentAppDto> data) {
        // The footer is stopped before the null check, so a failed load-more, which arrives as
        // null data, still ends the footer's loading state.
        if (refreshLayout != null) {
          refreshLayout.finishLoadMore();
        }
        if (null == data) {
          return;
        }
        if (comments == null) {
          comments = new ArrayList<>();
        }
        // A refresh replaces the list, and anything else appends to it: a refresh with 10 items
        // followed by a load-more with 4 leaves 14.
        if (isRefresh) {
          comments.clear();
        }
        comments.addAll(data);
        adapter.notifyDataSetChanged();
        if (comments.size() > 0) {
          emptyView.setVisibility(View.GONE);
        } else {
          // An empty list also disables load-more until requestComments turns it back on.
          emptyView.setVisibility(View.VISIBLE);
          refreshLayout.setEnableLoadMore(false);
        }
      }

      @Override
      public void showLikeResult(int position, int likeCount) {
        // Positions at or beyond the list size are ignored. The liked flag is flipped locally,
        // while the count is taken from the server's result.
        if (comments != null && position < comments.size() && adapter != null) {
          CommentAppDto data = comments.get(position);
          data.setLike(!data.isLike());
          data.setLikeCount(likeCount);
          adapter.notifyItemChanged(position);
        }
      }

      @Override
      public void showLoading() {
        if (progressBar != null && progressBar.getVisibility() != View.VISIBLE) {
          progressBar.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void hideLoading() {
        // Runs after a comment is posted: it shows a success toast, empties the input and reloads
        // page one from the server.
        ToastUtils.show(getString(AppResources.StringResources.comment_success));
        inputEdit.setText("");
        requestComments(true);
      }

      @Override
      public void showEmpty() {
        // Only hides the progress bar; the presenter calls it to end a loading state after a like
        // or a refresh.
        if (progressBar != null && progressBar.getVisibility() != View.GONE) {
          progressBar.setVisibility(View.GONE);
        }
      }

      @Override
      public void showReplyResult(int position, String result) {
        ToastUtils.show("已举报成功！");
        // Removes the reported row; the empty view and load-more follow the same rule as in
        // showComments.
        if (comments != null && position < comments.size() && adapter != null) {
          adapter.notifyItemRemoved(position);
          comments.remove(position);
          if (comments.size() > 0) {
            emptyView.setVisibility(View.GONE);
          } else {
            emptyView.setVisibility(View.VISIBLE);
            refreshLayout.setEnableLoadMore(false);
          }
        }
      }

      @Override
      public void finished() {
        // Reached when the last page has already been fetched: load-more is disabled and a
        // no-more-data toast is shown.
        if (refreshLayout != null) {
          refreshLayout.finishLoadMore();
          refreshLayout.setEnableLoadMore(false);
          ToastUtils.show(AppResources.StringResources.no_more_data);
        }
      }
    };
  }
}
