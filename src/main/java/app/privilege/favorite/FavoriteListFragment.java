/*
 * Shows the paged list of favorited privilege services with pull-to-refresh, load-more and an edit
 * mode for selecting and deleting items. The fragment owns the favorites list that the adapter
 * reads by reference; the ListView contract changes that list when the presenter delivers pages or
 * delete results. The adapter callbacks and the click handler send load and delete requests back
 * through the presenter's ActionView. Edit mode is switched by FavoriteEvent from the event bus,
 * and PrivilegeFavoriteEvent forces a reload.
 */
package app.privilege.favorite;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.xx.common.entity.FavoriteAppDto;
import com.xx.common.entity.V1PrivilegeServiceAppDto;
import com.xx.common.event.FavoriteEvent;
import com.xx.common.event.PrivilegeFavoriteEvent;

import app.base.BindingFragment;
import app.widget.SpaceItemDecoration;
import app.util.ToastUtils;
import app.ui.binding5.UserFragmentFavoriteListBinding;
import app.usercenter.config.AppResources;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 特权服务收藏列表
 */
public class FavoriteListFragment extends BindingFragment<UserFragmentFavoriteListBinding, FavoritePresenter,  FavoriteContract.ListView> implements OnRefreshListener, OnLoadMoreListener, FavoriteAppAdapter.ItemActionListener, View.OnClickListener {


    /**
     * Created once in initData and given to the adapter; it must be changed in place, never
     * replaced, or the adapter would keep showing the old list.
     */
    private List<FavoriteAppDto<V1PrivilegeServiceAppDto>> favorites;

    private FavoriteAppAdapter adapter;
    /**
     * Current edit mode, set only from FavoriteEvent; new pages copy it into their items.
     */
    private boolean editMode;

    @Override
    public UserFragmentFavoriteListBinding createBinding(LayoutInflater layoutInflater, ViewGroup container) {

        return DataBindingUtil.inflate(layoutInflater, AppResources.LayoutIds.refreshListLayout, container, false);
    }

    @Override
    public FavoriteContract.ListView createContract() {
        return new FavoriteContract.ListView() {
            @Override
            public void onListLoaded(boolean isRefresh, List<FavoriteAppDto<V1PrivilegeServiceAppDto>> newList) {
                // A refresh replaces the list and a load-more appends, and each path stops its own
                // spinner. A null list, sent on errors, only stops the spinner, so a failed
                // refresh leaves the list empty.
                if (isRefresh) {
                    binding.refreshLayout.finishRefresh();
                    favorites.clear();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                if (newList != null && newList.size() > 0) {
                    favorites.addAll(newList);
                }
                // footerText is visible only while the list is empty.
                if (favorites.size() > 0) {
                    binding.footerText.setVisibility(View.GONE);
                } else {
                    binding.footerText.setVisibility(View.VISIBLE);
                }
                // Newly added items take the current mode; checks on earlier pages stay.
                for (FavoriteAppDto<V1PrivilegeServiceAppDto> msg : favorites) {
                    msg.setEdit(editMode);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemDeleted(int position, String message) {
                // A valid position removes that single row; the -1 sent for a multi-select delete
                // falls to the else branch and reloads the whole list.
                if (position >= 0 && favorites != null && position < favorites.size()) {
                    ToastUtils.show(AppResources.StringIds.deleteSuccess);
                    adapter.notifyDataSetChanged();
                    favorites.remove(position);
                    if (favorites.size() <= 0) {
                        binding.footerText.setVisibility(View.VISIBLE);
                    } else {
                        binding.footerText.setVisibility(View.GONE);
                    }
                } else {
                    binding.refreshLayout.autoRefresh();
                }
            }

            @Override
            public void finished() {
                // Called when no pages remain; load-more stays off until the next pull-to-refresh
                // turns it back on.
                ToastUtils.show(getString(AppResources.StringIds.requestFailed));
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableLoadMore(false);
            }
        };
    }

    @Override
    public FavoritePresenter createPresenter() {
        return new FavoritePresenter();
    }

    @Override
    public void onSelectionChanged() {
        // The select-all view is marked only when every item is checked; with an empty list its
        // state is left as it was.
        if (favorites != null && favorites.size() > 0) {
            boolean selectAll = true;
            for (int i = 0; i < favorites.size(); i++) {
                if (!favorites.get(i).isChecked()) {
                    selectAll = false;
                    break;
                }
            }
            binding.titleText.setSelected(selectAll);
        }
    }

    @Override
    public void onRemoveItem(int position) {
        // The favorite record's id is sent, unlike the detail screen, which uses the inner service
        // id.
        if (presenter != null && favorites != null && position < favorites.size()) {
            presenter.getContract().deleteItem(position, String.valueOf(favorites.get(position).getId()));
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Re-enables load-more, which finished may have turned off after the last page.
        binding.refreshLayout.setEnableLoadMore(true);
        requestRefresh(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        requestRefresh(false);
    }

    private void setAllChecked(boolean isChecked) {
        if (favorites != null && favorites.size() > 0 && adapter != null) {
            for (int i = 0; i < favorites.size(); i++) {
                favorites.get(i).setChecked(isChecked);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        // The select-all view toggles its own selected state and sets every item to match.
        if (view.getId() == AppResources.ViewIds.selectAll) {
            if (binding.titleText.isSelected()) {
                binding.titleText.setSelected(false);
                setAllChecked(false);
            } else {
                binding.titleText.setSelected(true);
                setAllChecked(true);
            }
        } else if (view.getId() == AppResources.ViewIds.deleteSelected) {
            if (favorites == null || favorites.size() <= 0) {
                return;
            }
            // Joins the ids of checked items with commas, e.g. items 12 and 15 checked give
            // "12,15"; with none checked a hint is shown and nothing is sent.
            StringBuilder selected = new StringBuilder();
            for (int i = 0; i < favorites.size(); i++) {
                if (favorites.get(i).isChecked()) {
                    if (selected.length() > 0) {
                        selected.append(",");
                    }
                    selected.append(favorites.get(i).getId());
                }
            }
            if (TextUtils.isEmpty(selected)) {
                ToastUtils.show(AppResources.StringIds.selectItemHint);
                return;
            }
            if (presenter != null) {
                // -1 tells onItemDeleted to reload instead of removing one row.
                presenter.getContract().deleteItem(-1, selected.toString());
            }
        }
    }

    private void requestRefresh(boolean isRefresh) {
        if (presenter != null) {
            presenter.getContract().loadPage(isRefresh);
        }
    }

    /**
     * Switching modes in either direction clears every check, and rootLayout is shown only in edit
     * mode.
     */
    private void applyEditMode() {
        if (favorites != null && adapter != null) {
            for (FavoriteAppDto<V1PrivilegeServiceAppDto> msg : favorites) {
                msg.setEdit(editMode);
                msg.setChecked(false);
            }
            adapter.notifyDataSetChanged();
        }
        if (editMode) {
            binding.rootLayout.setVisibility(View.VISIBLE);
        } else {
            binding.rootLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; both subscribers run on the main thread, where
        // they may touch views.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setClickListeners(this, binding.titleText, binding.hintText);

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(8, 13, 0, 15, 13));
        // The list and adapter are created here; onListLoaded and the click handlers use them.
        favorites = new ArrayList<>();
        adapter = new FavoriteAppAdapter(getContext(), favorites);
        adapter.setListener(this);
        binding.recyclerView.setAdapter(adapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FavoriteEvent event) {
        if (event != null) {
            // A repeated event for the current mode is ignored, so it does not clear the user's
            // checks.
            if (event.isEdit() == editMode) {
                return;
            }
            editMode = event.isEdit();
            applyEditMode();
        }
    }

    @Override
    public void initView() {
        // First load, which starts at page one through the presenter.
        requestRefresh(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PrivilegeFavoriteEvent event) {
        if (event != null) {
            // autoRefresh runs the normal pull-to-refresh, reloading from page one.
            binding.refreshLayout.autoRefresh();
        }
    }
}
