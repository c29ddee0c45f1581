/*
 * Shows one paged list of notes in a pull-to-refresh RecyclerView; an integer list id from the
 * fragment arguments chooses the list. Refresh and load-more gestures call the page presenter's
 * loadPage, and the results come back through the callbacks built in createContract: onNotesLoaded
 * replaces or appends items, finished turns off load-more, and onLikeChanged applies a like reply.
 * A like tap records the tapped note in pendingLikes before the request is sent, so a stale reply
 * can be recognised. Like changes made elsewhere arrive as ThyListEvent on the main thread through
 * EventBus.
 */
package club.renribex.list.ui;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;
import app.binding.AppResources;
import app.widget.SpaceItemDecoration;
import app.util.ToastUtils;
import app.ui.binding2.RefreshListLabelBinding;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.xx.common.entity.V1ThyNoteAppDto;
import com.xx.common.event.ThyListEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ThyListFragment extends BaseFragment<ThyListPagePresenter, ThyListViewContract.ThyListViewCallbacks>
        implements com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, ThyNoteAdapter.OnNoteActionListener {
    private RefreshListLabelBinding binding;
    /**
     * The backing list is shared with the adapter and is cleared and refilled in place, so each
     * change must be followed by an adapter notification. It is null until initData runs.
     */
    private List<V1ThyNoteAppDto> notes;
    private ThyNoteAdapter adapter;
    /**
     * Maps a list position to the note object that was there when its like request went out. A
     * later tap at the same position overwrites the entry, and entries are never removed.
     */
    private final SparseArray<V1ThyNoteAppDto> pendingLikes = new SparseArray<>();

    /**
     * Id of the list to page through, read from the "id" argument; it stays 0 when no arguments
     * are set.
     */
    private int listId;
    private void loadNotes(boolean isRefresh) {
        // Loading is skipped while no presenter exists.
        if (presenter != null) {
            presenter.getContract().loadPage(isRefresh, listId);
        }
    }

    /**
     * The list id is stored in the fragment arguments under "id", which Android keeps across
     * fragment re-creation; initData reads it back.
     */
    public static ThyListFragment newInstance(int id) {
        ThyListFragment instance = new ThyListFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public ThyListPagePresenter createPresenter() {
        return new ThyListPagePresenter();
    }

    /**
     * A refresh turns load-more back on, because finished() turns it off at the last page and
     * paging now starts again from page one.
     */
    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // setEnableLoadMore(true) is called before reloading from the first page.
        binding.refreshLayout.setEnableLoadMore(true);
        loadNotes(true);
    }

    @Override
    public void onAction(int position) {
        // Positions past the end are ignored; the adapter already filters out negative ones.
        if (notes != null && position < notes.size()) {
            if (presenter != null) {
                // The note object itself is remembered so that onLikeChanged can tell whether the
                // same note still sits at this position when the reply arrives.
                pendingLikes.put(position, notes.get(position));
                presenter.getContract().toggleLike(position, notes.get(position).getId());
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        loadNotes(false);
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return binding = RefreshListLabelBinding.inflate(inflater, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to the matching unregister in onDestroy. Events that
        // arrive before initData find notes null and are dropped.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Applies a like flag and count reported elsewhere to the note with the event's id. The lookup
     * uses indexOf with a probe object holding only the id, so it matches only when
     * V1ThyNoteAppDto.equals treats notes with the same id as equal. The event's position is
     * checked for a negative value but is not used to find the note.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ThyListEvent event) {
        if (event == null) {
            return;
        }
        if (event.getPosition() < 0) {
            return;
        }
        if (notes == null) {
            return;
        }
        V1ThyNoteAppDto dto = new V1ThyNoteAppDto();
        dto.setId(event.getId());
        int position = notes.indexOf(dto);
        if (position < 0) {
            return;
        }

        notes.get(position).setLikeCount(event.getCount());
        notes.get(position).setLike(event.isLike());

        if (adapter != null) {
            // Only the matching row is rebound.
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void initView() {
        // Requests the first page as a refresh, which resets the presenter's page counters.
        loadNotes(true);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            listId = bundle.getInt("id");
        }

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(10, 8, 0, 8, 10));
        binding.recyclerView.setHasFixedSize(true);

        // The list created here is handed to the adapter, and both share this instance from then
        // on.
        notes = new ArrayList<>();
        adapter = new ThyNoteAdapter(getContext(), notes);
        binding.recyclerView.setAdapter(adapter);
        // The fragment is the listener, so like taps come back through onAction.
        adapter.setListener(this);

        SimpleItemAnimator animator = (SimpleItemAnimator) binding.recyclerView.getItemAnimator();
        if (animator != null) {
            // Turning off change animations stops notifyItemChanged from cross-fading a row when
            // its like count updates.
            animator.setSupportsChangeAnimations(false);
        }
    }

    @Override
    public ThyListViewContract.ThyListViewCallbacks createContract() {
        return new ThyListViewContract.ThyListViewCallbacks() {
            // The check compares references with pendingLikes, not equals. A refresh that loads a
            // new object for the same note therefore also counts as replaced, and a position with
            // no pending entry never matches.
            @Override
            public void onLikeChanged(int position, int likeCount) {
                // A position past the end, or one whose note was replaced by a refresh, is
                // ignored.
                if (position < notes.size() && notes.get(position) == pendingLikes.get(position)) {
                    V1ThyNoteAppDto dto = notes.get(position);
                    // The reply carries only the new count, so the like flag is flipped locally.
                    // For example, an unliked note with count 3 and a reply of 4 becomes liked
                    // with 4.
                    dto.setLike(!dto.isLike());
                    dto.setLikeCount(likeCount);
                    adapter.notifyItemChanged(position);
                }
            }

            @Override
            public void onNotesLoaded(boolean isRefresh, List<V1ThyNoteAppDto> items) {
                // A refresh finishes the refresh animation and empties the list before the new
                // page is added; a later page only finishes load-more and appends.
                if (isRefresh) {
                    binding.refreshLayout.finishRefresh();
                    notes.clear();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }

                // A null or empty page adds nothing, but the gesture is still finished and the
                // list redrawn.
                if (items != null && items.size() > 0) {
                    notes.addAll(items);
                }

                // titleText is shown only when the combined list is empty.
                if (notes.size() > 0) {
                    binding.titleText.setVisibility(View.GONE);
                } else {
                    binding.titleText.setVisibility(View.VISIBLE);
                }

                // The whole list is notified because a refresh may have replaced every row.
                adapter.notifyDataSetChanged();
            }

            // The presenter calls this instead of sending a request once the last known page is
            // already loaded. It shows a no-more-data toast.
            @Override
            public void finished() {
                ToastUtils.show(ThyListFragment.this.getString(AppResources.StringRes.no_more_data));
                binding.refreshLayout.finishLoadMore();
                // setEnableLoadMore(false) follows finishLoadMore() once the presenter reports that
                // no pages remain.
                binding.refreshLayout.setEnableLoadMore(false);
            }
        };
    }
}
