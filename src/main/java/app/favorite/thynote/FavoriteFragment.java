/*
 * Fragment showing a paged list of favourited notes that supports pull-to-refresh, load-more and
 * an edit mode for batch selection and deletion. It owns the list shared with FavoriteAdapter and
 * changes it only through the view callbacks created in createContract, which the presenter calls
 * with load and delete results. Edit mode is switched by FavoriteEvent messages on EventBus, and
 * the select-all and delete-selected controls act on the checked flags of the items. initData must
 * have built the list and adapter before any result arrives, because the callbacks use both.
 */
package app.favorite.thynote;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xx.common.entity.FavoriteAppDto;
import com.xx.common.entity.ThyNoteAppDto;
import com.xx.common.event.FavoriteEvent;

import app.base.BaseFragment;
import app.util.ToastUtils;
import app.ui.binding5.UserFragmentFavoriteListBinding;
import app.usercenter.config.AppResources;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FavoriteFragment extends BaseFragment<FavoritePresenter, FavoriteContract.ViewCallback>
        implements OnRefreshListener, OnLoadMoreListener, FavoriteAdapter.AdapterListener, View.OnClickListener {

    private UserFragmentFavoriteListBinding binding;
    /**
     * Current edit mode, changed only by onEvent and copied onto every item after each load.
     */
    private boolean editMode;
    private FavoriteAdapter adapter;
    /**
     * The same list object is handed to the adapter, so changes made here show up once the adapter
     * is notified.
     */
    private List<FavoriteAppDto<ThyNoteAppDto>> data;

    @Override
    public FavoriteContract.ViewCallback createContract() {
        // Each call returns a new callback object, but all of them act on this fragment's fields,
        // so they behave the same no matter which one the presenter holds.
        return new FavoriteContract.ViewCallback() {
            @Override
            public void onDataLoaded(boolean isFirst, List<FavoriteAppDto<ThyNoteAppDto>> favoriteAppDtoList) {
                // A first page replaces the list and a later page is appended; the matching
                // refresh or load-more spinner is stopped either way.
                if (isFirst) {
                    binding.refreshLayout.finishRefresh();
                    data.clear();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                if (favoriteAppDtoList != null && favoriteAppDtoList.size() > 0) {
                    data.addAll(favoriteAppDtoList);
                }
                //根据当前列表总数，更新footerText的显示状态
                if (data.size() > 0) {
                    binding.footerText.setVisibility(View.GONE);
                } else {
                    binding.footerText.setVisibility(View.VISIBLE);
                }
                // Every load applies the edit flag to all rows and keeps their checks, so a
                // selection survives paging.
                for (FavoriteAppDto<ThyNoteAppDto> userStoreBean : data) {
                    userStoreBean.setEdit(editMode);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onDeleteResult(int position, String result) {
                // A single-row delete passes a valid position and that row is removed locally; a
                // batch delete passes -1, which fails the check and triggers a full refresh.
                if (position >= 0 && data != null && position < data.size()) {
                    ToastUtils.show(AppResources.StringIds.delete_success);
                    adapter.notifyDataSetChanged();
                    data.remove(position);
                    if (data.size() <= 0) {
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
                // Called when no pages are left: it shows a toast and turns load-more off until
                // the next pull-to-refresh turns it back on.
                ToastUtils.show(getString(AppResources.StringIds.no_more_data));
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableLoadMore(false);
            }
        };
    }

    @Override
    public FavoritePresenter createPresenter() {
        return new FavoritePresenter();
    }

    private void requestData(boolean cleanAll) {
        if (presenter != null) {
            presenter.getContract().loadList(cleanAll);
        }
    }

    @Override
    public void onSelectionChanged() {
        // The select-all control becomes selected only when every row is checked; with 3 rows and
        // one unchecked it is cleared.
        if (data == null || data.size() <= 0) return;
        boolean isAll = true;
        for (int i = 0; i < data.size(); i++) {
            if (!data.get(i).isChecked()) {
                isAll = false;
                break;
            }
        }
        binding.titleText.setSelected(isAll);
    }

    @Override
    public void onItemDelete(int position) {
        // The id sent is the favourite record's own id, and the position is kept so the success
        // callback can remove that row.
        if (presenter != null && data != null && position < data.size()) {
            presenter.getContract().deleteItem(position, String.valueOf(data.get(position).getId()));
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Load-more is re-enabled here because finished() turns it off once the last page has been
        // reached.
        binding.refreshLayout.setEnableLoadMore(true);
        requestData(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        requestData(false);
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        binding = UserFragmentFavoriteListBinding.inflate(inflater, container, false);
        return binding;
    }


    @Override
    public void onClick(View v) {
        // Select-all toggles the title control's state and applies it to every row's checked flag.
        if (v.getId() == AppResources.ViewIds.select_all) {
            //全选和取消全选
            if (binding.titleText.isSelected()) {
                binding.titleText.setSelected(false);
                setAllChecked(false);
            } else {
                binding.titleText.setSelected(true);
                setAllChecked(true);
            }

        } else if (v.getId() == AppResources.ViewIds.delete_selected) {
            //获取所有选中项的id,用逗号分割
            if (data == null || data.size() <= 0) return;
            // Builds a comma-separated list of checked ids; for example, checked ids 4 and 9 give
            // "4,9".
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isChecked()) {
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    sb.append(data.get(i).getId());
                }
            }
            if (TextUtils.isEmpty(sb)) {
                ToastUtils.show(AppResources.StringIds.select_item_first);
                return;
            }

            if (presenter != null) {
                // Position -1 marks a batch delete, so onDeleteResult reloads the list instead of
                // removing a single row.
                presenter.getContract().deleteItem(-1, sb.toString());
            }
        }
    }

    private void setAllChecked(boolean isChecked) {
        // Does nothing on an empty list or before initData has created the adapter.
        if (data == null || data.size() <= 0 || adapter == null) return;
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setChecked(isChecked);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Switching mode in either direction clears every check, so no earlier selection carries over
     * into a new edit session.
     */
    private void updateEditMode() {
        if (data != null && adapter != null) {
            for (FavoriteAppDto<ThyNoteAppDto> userStoreBean : data) {
                userStoreBean.setEdit(editMode);
                userStoreBean.setChecked(false);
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
        // Registering in onCreate and unregistering in onDestroy keeps the subscription for the
        // whole fragment lifetime, including while the view is rebuilt.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FavoriteEvent event) {
        if (event != null) {
            // A repeated event for the current mode is ignored, so the existing selection is not
            // cleared.
            if (event.isEdit() == editMode) return;
            editMode = event.isEdit();
            updateEditMode();
        }
    }

    @Override
    public void initView() {
        // Loads the first page with a reset of the presenter's paging.
        requestData(true);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This fragment handles clicks on the title and hint views, and onClick tells them apart
        // by view id.
        setClickListeners(this, binding.titleText, binding.hintText);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        data = new ArrayList<>();
        adapter = new FavoriteAdapter(getContext(), data);
        binding.recyclerView.setAdapter(adapter);
        adapter.setListener(this);
    }
}
