/*
 * Shows the comments of one item in a bottom sheet dialog that opens at three fifths of the screen
 * height. The user can add a comment from a button with a star rating or from the keyboard, load
 * further pages and report a comment. Actions go to the presenter's contract, and the presenter
 * answers through the CommentView from createContract. That view updates the comments list the
 * adapter shows, then notifies the adapter, sets the empty view and refreshes the count. The first
 * page loads in onStart when the list is empty.
 */
package app.privilege.comment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.common.entity.PrivilegeCommentAppDto;

import androidx.recyclerview.widget.SimpleItemAnimator;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import app.base.MvpView;
import app.userprivilege.AppResources;
import app.util.DimenUtils;
import app.widget.ConfirmDialog;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentSheetFragment extends BottomSheetDialogFragment implements MvpView<PrivilegeCommentPresenter, CommentContract.CommentView>, OnLoadMoreListener, CommentAdapter.ReportListener, View.OnClickListener, RatingBar.OnRatingBarChangeListener {

    /**
     * Leaves targetId at -1. The other constructor sets the item whose comments are shown.
     */
    public CommentSheetFragment() {}

    /**
     * Callbacks to the host. Both are made only when a listener is set.
     */
    public interface SheetListener {
        void onInputVisibilityChanged(boolean isVisible);
        void onCommentCountChanged(int count);
    }

    private FrameLayout sheetLayout;
    private RecyclerView recyclerView;
    private TextView countView, emptyView;
    private TextView submitView;
    private EditText inputField;
    private ProgressBar progressBar;
    private LinearLayout inputLayout;
    private RatingBar ratingBar;
    private SmartRefreshLayout refreshLayout;

    private SheetListener listener;

    private int peekHeight;
    private BottomSheetBehavior<FrameLayout> behavior;

    private PrivilegeCommentPresenter presenter;
    private CommentAdapter adapter;

    private List<PrivilegeCommentAppDto> comments;

    /**
     * Chooses between a visible input row, where the keyboard action is DONE, and a hidden input
     * row, where it is SEND (see updateInputMode). Set it before the sheet starts.
     */
    private boolean inputVisible;

    private int targetId = -1;
    /**
     * Last star value from the rating bar, clamped to 1..5 at submit time. It stays 5 until the
     * user moves the bar.
     */
    private int rating = 5;

    /**
     * Total from the last page response, not the number of rows loaded. A successful report lowers
     * it by one.
     */
    private int commentCount = 0;

    private void refreshCount() {
        countView.setText(commentCount + "条");
        if (listener != null)
            listener.onCommentCountChanged(commentCount);
    }

    private void loadComments(boolean refresh) {
        // Load more is switched back on here because showComments and finished turn it off when a
        // list runs out.
        if (refreshLayout != null)
            refreshLayout.setEnableLoadMore(true);
        if (presenter != null)
            presenter.getContract().loadComments(refresh, targetId);
    }

    /**
     * Keyboard submit path. Only IME_ACTION_SEND is handled, and updateInputMode sets that action
     * only while inputVisible is false. Returning true on empty text consumes the action; after a
     * submit it returns false so the default handling still runs. It sends a score of 0, unlike
     * the button path, so these comments show no stars.
     */
    private boolean onInputSubmit(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            String content = inputField.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show(getString(AppResources.StringIds.comment_empty));
                return true;
            }
            if (presenter != null)
                presenter.getContract().submitComment(targetId, 0, content);
            return false;
        }
        return false;
    }

    /**
     * setInputVisible only changes the flag. The views follow it only when this runs, which
     * happens in onStart and after a submit.
     */
    private void updateInputMode() {
        if (inputVisible) {
            inputLayout.setVisibility(View.VISIBLE);
            inputField.setImeOptions(EditorInfo.IME_ACTION_DONE);
        } else {
            inputLayout.setVisibility(View.GONE);
            inputField.setImeOptions(EditorInfo.IME_ACTION_SEND);
        }
    }

    public void setInputVisible(boolean isVisible) {
        inputVisible = isVisible;
    }

    @Override
    public CommentContract.CommentView createContract() {
        return new CommentContract.CommentView() {
            @Override
            public void showComments(boolean refresh, List<PrivilegeCommentAppDto> bodyData, int totalCount) {
                // Called first so the footer stops spinning even when the response carries no
                // data.
                if (refreshLayout != null)
                    refreshLayout.finishLoadMore();
                if (bodyData == null) {
                    return;
                }
                if (comments == null)
                    comments = new ArrayList<>();
                // A refresh replaces the list and a later page appends to it. Example: a refresh
                // with 10 rows leaves 10, and the next page of 10 makes 20.
                if (refresh) {
                    comments.clear();
                }
                comments.addAll(bodyData);
                adapter.notifyDataSetChanged();
                if (comments.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                    // With nothing shown there is no next page to ask for.
                    refreshLayout.setEnableLoadMore(false);
                }
                // totalCount comes from the server, so the shown count can exceed the rows loaded.
                commentCount = totalCount;
                refreshCount();
            }

            @Override
            public void onSubmitSuccess() {
                ToastUtils.show(getString(AppResources.StringIds.comment_success));
                inputField.setText("");
                // Reloads from the first page so the new comment appears in the order the server
                // returns.
                loadComments(true);
                // The input row is hidden after a successful submit only when a host listener is
                // set. The host is told first, then the views follow the flag.
                if (inputVisible && listener != null) {
                    inputVisible = false;
                    listener.onInputVisibilityChanged(inputVisible);
                    updateInputMode();
                }
            }

            @Override
            public void onReportSuccess(int position, String message) {
                ToastUtils.show("已举报成功！");
                // A position at or past the list end leaves the list untouched, but the count
                // still drops.
                if (comments != null && position < comments.size()) {
                    if (adapter != null) {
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
                // The count never goes below zero.
                if (commentCount > 0) {
                    --commentCount;
                }
                refreshCount();
            }

            @Override
            public void finished() {
                // Called when no more pages exist. It stops the footer, turns off further
                // load-more requests and tells the user.
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.setEnableLoadMore(false);
                    ToastUtils.show(AppResources.StringIds.no_more_data);
                }
            }

            @Override
            public void showLoading() {
                // The visibility checks skip view updates that would change nothing.
                if (progressBar != null && progressBar.getVisibility() != View.VISIBLE)
                    progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void hideLoading() {
                if (progressBar != null && progressBar.getVisibility() != View.GONE)
                    progressBar.setVisibility(View.GONE);
            }
        };
    }

    @Override
    public PrivilegeCommentPresenter createPresenter() {
        return new PrivilegeCommentPresenter();
    }

    public void setListener(SheetListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReport(int position, int commentId) {
        // Nothing happens without a presenter. Otherwise the report is sent only after the user
        // confirms, with a null reason.
        if (this.presenter != null)
            new ConfirmDialog(this.getContext())
                    .setMessage("确定举报该评论吗？")
                    .setConfirmListener(new ConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onConfirm() {
                            presenter.getContract().reportComment(commentId, position, null);
                        }

                        @Override
                        public void onCancel() {

                        }
                    }).show();
    }

    @Override
    public int getTheme() {
        return AppResources.StyleRes.comment_sheet_dialog;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (presenter != null) {
            presenter.getContract().loadComments(false, targetId);
        }
    }

    @Override
    public void onClick(View v) {
        // Button path: empty text is rejected, the rating is clamped to 1..5, and the text is sent
        // untrimmed. Example: a rating of 0 becomes 1, so comments sent from the button carry a
        // star value.
        if (v.getId() == AppResources.Id.submit) {
            if (TextUtils.isEmpty(inputField.getText())) {
                ToastUtils.show(getString(AppResources.StringIds.comment_empty));
                return;
            }
            if (rating < 1)
                rating = 1;
            else if (rating > 5)
                rating = 5;
            if (presenter != null)
                presenter.getContract().submitComment(targetId, rating, inputField.getText().toString());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created once and attached with this fragment as its view. onDestroy
        // detaches it.
        if (presenter == null)
            presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        // Integer division happens before the multiply. Example: a screen height of 2401 gives
        // 2401 / 5 = 480, and 480 * 3 = 1440.
        peekHeight = DimenUtils.getScreenHeight() / 5 * 3;
    }

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(AppResources.Layout.sheet_comment, container, false);
        refreshLayout = rootView.findViewById(AppResources.Id.refresh_layout);
        // Pull-to-refresh is off, so paging happens only through load-more at the bottom.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setNestedScrollingEnabled(false);
        countView = rootView.findViewById(AppResources.Id.comment_count);
        inputLayout = rootView.findViewById(AppResources.Id.input_layout);
        ratingBar = rootView.findViewById(AppResources.Id.rating_bar);
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        recyclerView = rootView.findViewById(AppResources.Id.recycler_view);
        submitView = rootView.findViewById(AppResources.Id.submit);
        ratingBar.setOnRatingBarChangeListener(this);
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        // Change animations are off so rows redraw in place when they update.
        if (itemAnimator != null)
            itemAnimator.setSupportsChangeAnimations(false);
        progressBar = rootView.findViewById(AppResources.Id.progress_bar);
        emptyView = rootView.findViewById(AppResources.Id.empty_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        inputField = rootView.findViewById(AppResources.Id.input);
        inputField.setOnEditorActionListener(this::onInputSubmit);
        inputField.setHorizontallyScrolling(false);
        inputField.setMaxLines(3);
        // The adapter receives this same list object, which showComments and onReportSuccess
        // change.
        comments = new ArrayList<>();
        adapter = new CommentAdapter(getContext(), comments);
        // The listener is set before setAdapter so every view holder gets its report click
        // handler.
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        submitView.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            // Detaching before super.onDestroy leaves the presenter no longer holding this
            // fragment.
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The float rating is truncated, so a half step such as 3.5 becomes 3.
        this.rating = (int) rating;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog's sheet container can be reached only once the dialog exists, which is why
        // this runs in onStart.
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        sheetLayout = dialog.getDelegate().findViewById(AppResources.Id.design_bottom_sheet);
        if (sheetLayout != null) {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) sheetLayout.getLayoutParams();
            // The container height and the peek height both use peekHeight, and the sheet starts
            // collapsed at that height.
            params.height = peekHeight;
            sheetLayout.setLayoutParams(params);
            behavior = BottomSheetBehavior.from(sheetLayout);
            behavior.setPeekHeight(peekHeight);
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        updateInputMode();
        // Loads only when nothing is shown, so returning to the sheet keeps the pages already
        // loaded.
        if (comments == null || comments.size() == 0)
            loadComments(true);
    }

    /**
     * Sets the item whose comments the sheet loads and submits to.
     */
    public CommentSheetFragment(int itemId) {
        this.targetId = itemId;
    }

}
