/*
 * Shows a note's detail page with its like, favorite and comment actions. onCreate injects noteId
 * and position, then loadDetail asks the presenter for the note. showInfo binds the header, lists
 * the images and then requests related products, which showProducts appends after a heading. The
 * loading indicator is shown once and hidden at whichever step ends that chain. Like and favorite
 * taps send the current state to the presenter, and a like result is posted on EventBus with its
 * list position.
 */
package com.xx.module.club365.thy_info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.RecycleType;
import com.xx.common.entity.ThyNoteInfoAppDto;
import com.xx.common.entity.ThyNoteProductAppDto;
import com.xx.common.event.ThyListEvent;

import app.util.ActivityStack;
import app.base.BaseMvpActivity;
import app.util.ToastUtils;
import app.binding.AppResources;
import app.ui.binding2.NoteBinding;
import thy.note.ui.NoteContract;
import thy.note.ui.NoteDetailAdapter;
import thy.note.ui.NotePresenter;
import app.comment.dialog.CommentDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/club/renribex/info/THYInfoActivity")
public class THYInfoActivity extends BaseMvpActivity<NotePresenter, NoteContract.NoteView> implements View.OnClickListener {


    /**
     * The key for the note, product, like, favorite and comment requests.
     */
    @Autowired(name = "id")
    public int noteId;

    /**
     * Defaults to -1 when no position extra arrives. It is handed to toggleLike, and
     * showLikeResult only posts an event when the position it receives is 0 or more.
     */
    @Autowired(name = "position")
    public int position = -1;

    private NoteBinding binding;
    /**
     * These mirror the icons' current state and are sent to the presenter so it knows which way to
     * toggle. Only updateLike and updateFavorite write them.
     */
    private boolean liked;
    private boolean favorited;

    /**
     * Mixed rows for the adapter: view type 0 holds an image URL, 1 the heading text and 2 a
     * product.
     */
    private List<RecycleType> items;
    private NoteDetailAdapter adapter;

    private RequestOptions requestOptions;

    private CommentDialog commentDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NoteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(this);
        binding.ivLike.setOnClickListener(this);
        binding.ivCollect.setOnClickListener(this);
        binding.ivComment.setOnClickListener(this);

        // Must run before loadDetail, which reads noteId.
        ARouter.getInstance().inject(this);
        initViews();

        loadDetail();
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    private void loadDetail() {
        if (presenter != null) {
            // The loading indicator stays up until showProducts runs or showInfo ends the chain
            // early.
            showLoading();
            presenter.getContract().loadNoteInfo(noteId);
        }
    }

    private void initViews() {
        items = new ArrayList<>();
        requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
        binding.etComment.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                String input = binding.etComment.getText().toString().trim();
                // Blank or whitespace-only input shows a toast and consumes the action.
                if (TextUtils.isEmpty(input)) {
                    ToastUtils.show(getString(AppResources.StringResources.comment_empty));
                    return true;
                }
                if (presenter != null) {
                    // The trimmed text goes to the presenter's deleteComment; onDeleted then
                    // confirms and clears the field.
                    presenter.getContract().deleteComment(input);
                }
            }
            // Returning false lets the editor's default action handling still run.
            return false;
        });


        // Lets the text wrap in a box of at most 3 lines instead of one scrolling line.
        binding.etComment.setHorizontallyScrolling(false);
        binding.etComment.setMaxLines(3);
        binding.etComment.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                MobclickAgent.onEvent(THYInfoActivity.this, "thy_detail_comments");
            }
        });
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NoteDetailAdapter(this, items);
        binding.rvContent.setAdapter(adapter);
    }

    private void bindNote(ThyNoteInfoAppDto note) {
        Glide.with(this).load(note.getTopImage()).error(AppResources.DrawableRes.ic_default_image).placeholder(AppResources.DrawableRes.ic_default_image).into(binding.layoutHeader.ivTop);
        binding.layoutHeader.tvTitle.setText(note.getTitle());
        Glide.with(this).load(note.getUserLogo()).error(AppResources.DrawableRes.ic_default_avatar).placeholder(AppResources.DrawableRes.ic_default_avatar).apply(requestOptions).into(binding.layoutHeader.ivAvatar);
        binding.layoutHeader.tvUserName.setText(note.getUserName());
        binding.layoutHeader.tvTag.setText(note.getTag());

        updateLike(note.isLike());
        updateFavorite(note.isFavorite());
    }

    private void updateFavorite(boolean favorite) {
        this.favorited = favorite;
        if (favorite) {
            binding.ivCollect.setImageResource(AppResources.DrawableRes.ic_collect_selected);
        } else {
            binding.ivCollect.setImageResource(AppResources.DrawableRes.ic_collect_normal);
        }
    }

    private void updateLike(boolean like) {
        this.liked = like;
        if (like) {
            binding.ivLike.setImageResource(AppResources.DrawableRes.ic_like_selected);
        } else {
            binding.ivLike.setImageResource(AppResources.DrawableRes.ic_like_normal);
        }
    }

    @Override
    public NoteContract.NoteView createContract() {
        return new NoteContract.NoteView() {


            @Override
            public void showInfo(ThyNoteInfoAppDto note) {
                if (note != null) {
                    if (items == null) {
                        items = new ArrayList<>();
                    }
                    // Clearing first keeps a reload from duplicating rows; products are appended
                    // only afterwards.
                    items.clear();
                    bindNote(note);
                    if (note.getImages() != null && note.getImages().size() > 0) {
                        for (String image : note.getImages()
                        ) {
                            RecycleType<String> type = new RecycleType<>(0, image);
                            items.add(type);
                        }
                    }
                    adapter.notifyDataSetChanged();

                    // Products are requested only after the note is shown, which keeps the image
                    // rows ahead of them. Without a presenter the chain ends here.
                    if (presenter != null) {
                        presenter.getContract().loadProducts(noteId);
                    } else {
                        hideLoading();
                    }
                } else {
                    hideLoading();
                }
            }

            @Override
            public void showProducts(List<ThyNoteProductAppDto> products) {
                hideLoading();
                if (products != null && products.size() > 0) {
                    // For example, 4 image rows give startPosition 4. Adding the heading and 3
                    // products makes 8 rows, so rows 4 to 7 are reported as inserted.
                    int startPosition = items.size();
                    RecycleType<String> cate = new RecycleType<>(1, "相关推荐");
                    items.add(cate);

                    for (ThyNoteProductAppDto dto : products
                    ) {
                        RecycleType<ThyNoteProductAppDto> item = new RecycleType<>(2, dto);
                        items.add(item);
                    }
                    adapter.notifyItemRangeInserted(startPosition, items.size() - startPosition);
                }
            }

            @Override
            public void showLikeResult(boolean like, int position, int likeCount) {
                updateLike(like);
                if (position >= 0) {
                    // Carries noteId, the list position, the new like count and the like state, so
                    // a subscriber can update the item at that position.
                    EventBus.getDefault().post(new ThyListEvent(noteId, position, likeCount, like));
                }
            }

            @Override
            public void showLikeState(boolean favorite) {
                updateFavorite(favorite);
                ToastUtils.show(favorite ? getString(AppResources.StringResources.collect_success) : getString(AppResources.StringResources.collect_cancel));
            }

            @Override
            public void onDeleted() {
                ToastUtils.show(getString(AppResources.StringResources.comment_success));
                binding.etComment.setText("");
            }
        };
    }

    @Override
    public NotePresenter createPresenter() {
        return new NotePresenter();
    }

    //页面栈中只剩当前页时回到首页
    private void exitPage() {
        // A count below 2 means no page sits under this one, so the home page is opened before
        // finishing to leave the user somewhere.
        if (ActivityStack.getInstance().getCount() < 2) {
            ARouter.getInstance().build("/app/homepage/MainActivity").navigation();
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first; exitPage then adds the home-page step when needed.
        super.onBackPressed();
        exitPage();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.IdResources.iv_back) {
            exitPage();
        } else if (v.getId() == AppResources.IdResources.iv_like) {
            Map<String, Object> map = new HashMap<>();
            map.put("like", 1);
            MobclickAgent.onEventObject(this, "thy_detail_click", map);
            if (presenter != null) {
                // Sends the current state, not the wanted one, together with position and noteId.
                presenter.getContract().toggleLike(liked, position, noteId);
            }
        } else if (v.getId() == AppResources.IdResources.iv_collect) {
            Map<String, Object> map = new HashMap<>();
            map.put("collect", 1);
            MobclickAgent.onEventObject(this, "thy_detail_click", map);
            if (presenter != null) {
                // The favorite tap calls sendComment with the current favorited state and noteId
                // as text; showLikeState then reports the new state.
                presenter.getContract().sendComment(favorited, String.valueOf(noteId));
            }
        } else if (v.getId() == AppResources.IdResources.iv_comment) {
            // Moves focus to the like icon, taking it off the comment field before the dialog
            // opens.
            binding.ivLike.setFocusable(true);
            binding.ivLike.setFocusableInTouchMode(true);
            binding.ivLike.requestFocus();
            // Created once per page and reused for later taps.
            if (commentDialog == null) {
                commentDialog = new CommentDialog(noteId);
            }
            commentDialog.show(getSupportFragmentManager(), "comment");
        }
    }
}
