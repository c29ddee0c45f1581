/*
 * Runs the favorite list screen: a pull-to-refresh layout, a RecyclerView backed by
 * FavoriteAdapter, and an edit bar with select-all and delete-selected actions. The item list and
 * adapter are built in initData, and they must exist before the presenter calls back into the view
 * contract built by createContract. Refresh reloads from the first page and replaces the items,
 * while load-more appends the next page. A FavoriteEvent from the event bus switches edit mode,
 * and an ActiveEvent starts a refresh. Deletes go through the presenter, either one position at a
 * time from the adapter or as comma-joined ids from the edit bar.
 */
package favorite.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;
import app.widget.SpaceItemDecoration;
import app.util.ToastUtils;
import app.usercenter.config.AppResources;
import app.ui.binding5.UserFragmentFavoriteListBinding;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.xx.common.entity.FavoriteAppDto;
import com.xx.common.entity.V1ActivityAppDto;
import com.xx.common.event.ActiveEvent;
import com.xx.common.event.FavoriteEvent;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FavoriteListFragment extends BaseFragment<FavoriteListPresenterImpl, FavoriteListContract.FavoriteListView>
        implements OnRefreshListener, OnLoadMoreListener, FavoriteAdapter.ItemActionListener
, View.OnClickListener{

    private UserFragmentFavoriteListBinding binding;
    private FavoriteAdapter adapter;
    /**
     * Shared by reference with the adapter, so any change here needs an adapter notify call before
     * the list redraws.
     */
    private List<FavoriteAppDto<V1ActivityAppDto>> items;
    //是否处于编辑模式
    private boolean editing;


    /**
     * Does nothing when there is no presenter.
     */
    private void loadData(boolean replace) {
        if (null != presenter) {
            presenter.getContract().loadFavorites(replace);
        }
    }

    @Override
    public FavoriteListContract.FavoriteListView createContract() {
        return new FavoriteListContract.FavoriteListView() {
            @Override
            public void showList(boolean replace, List<FavoriteAppDto<V1ActivityAppDto>> list) {
                // replace ends the pull-to-refresh and drops the old items; otherwise only the
                // load-more footer is ended. A null or empty list still ends the indicator, and
                // the presenter's error path relies on this to stop it.
                if (replace) {
                    binding.refreshLayout.finishRefresh();
                    items.clear();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }

                if (null != list && list.size() > 0) {
                    items.addAll(list);
                }

                // footerText serves as the empty-list hint.
                if (items.size() > 0) {
                    binding.footerText.setVisibility(View.GONE);
                } else {
                    binding.footerText.setVisibility(View.VISIBLE);
                }
                //进行编辑设置
                for (FavoriteAppDto<V1ActivityAppDto> dto : items) {
                    // Applies the current edit mode to every item, including newly loaded ones, so
                    // a page loaded while editing also shows check marks.
                    dto.setEdit(editing);
                }
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onDeleteResult(int position, String s) {
                // An out-of-range position, including the -1 of a multi-item delete, reloads the
                // whole list from the first page instead of removing one row. For example,
                // deleting three checked ids triggers autoRefresh.
                if (position < 0 || items == null || position >= items.size()) {
                    binding.refreshLayout.autoRefresh();
                } else {
                    //删除
                    ToastUtils.show(AppResources.StringIds.deleteSuccess);
                    adapter.notifyDataSetChanged();

                    //移除
                    items.remove(position);
                    // The empty-list hint is updated to match the size after the removal.
                    if (items.size() <= 0) {
                        binding.footerText.setVisibility(View.VISIBLE);
                    } else {
                        binding.footerText.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void finished() {
                // Called when no page is left: shows a toast, ends the footer and turns off
                // load-more until onRefresh turns it back on.
                ToastUtils.show(getString(AppResources.StringIds.noMoreData));
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableLoadMore(false);
            }
        };
    }

    @Override
    public FavoriteListPresenterImpl createPresenter() {
        return new FavoriteListPresenterImpl();
    }

    @Override
    public void onSelectionChanged() {
        // An empty list leaves the select-all state as it is.
        if (items == null || items.size() <= 0) {
            return;
        }
        // Select-all is marked only when every item is checked; the loop stops at the first
        // unchecked item.
        boolean checkAll = true;
        for (int i = 0; i < items.size(); i++) {
            if (!items.get(i).isChecked()) {
                checkAll = false;
                break;
            }
        }

        binding.titleText.setSelected(checkAll);
    }

    @Override
    public void onItemDelete(int position) {
        if (presenter == null) {
            return;
        }
        // Negative positions are not checked here because the adapter only passes positions it has
        // already range-checked.
        if (items == null || position >= items.size()) {
            return;
        }

        // The item's id is sent as a string, and the position is kept so onDeleteResult can remove
        // that single row.
        presenter.getContract().deleteItem(position, String.valueOf(items.get(position).getId()));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Undoes the setEnableLoadMore(false) set by finished() before reloading from the first
        // page.
        binding.refreshLayout.setEnableLoadMore(true);
        loadData(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Asks for the next page; the presenter answers with finished() once the last page has
        // already been loaded.
        loadData(false);
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        // Kept in a field because every other method reaches the views through it.
        binding = UserFragmentFavoriteListBinding.inflate(inflater, parent, false);
        return binding;
    }

    @Override
    public void onClick(View v) {
        // Select-all flips the title's selected state and sets every item's checked flag to match
        // it.
        if (v.getId() == AppResources.ViewIds.selectAll) {
            if (binding.titleText.isSelected()) {
                //更新全选的状态
                binding.titleText.setSelected(false);
                //设置全部都没有选中
                setAllChecked(false);
            } else {
                //更新全选的状态
                binding.titleText.setSelected(true);
                //设置全部都选中
                setAllChecked(true);
            }
        } else if (v.getId() == AppResources.ViewIds.deleteSelected) {
            //提交删除
            if (items == null || items.size() <= 0) {
                return;
            }
            //获取要删除的id
            StringBuilder builder = new StringBuilder();
            // Joins the ids of checked items with commas; for example, with ids 5 and 9 checked
            // the result is "5,9".
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).isChecked()) {
                    if (builder.length() > 0) {
                        builder.append(",");
                    }
                    builder.append(items.get(i).getId());
                }
            }

            // If nothing is checked, a toast is shown and no request is made.
            if (TextUtils.isEmpty(builder)) {
                ToastUtils.show(AppResources.StringIds.noItemSelected);
                return;
            }

            if (null != presenter) {
                // Position -1 marks a multi-item delete, so onDeleteResult reloads the list
                // instead of removing one row.
                presenter.getContract().deleteItem(-1, builder.toString());
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; both subscriber methods run on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FavoriteEvent event) {
        if (event == null) {
            return;
        }
        // A repeated event with the current mode is ignored, so it does not clear the checked
        // flags.
        if (event.isEdit() == editing) {
            return;
        }
        editing = event.isEdit();
        applyEditMode();
    }

    @Override
    public void initView() {
        //开始自动刷新
        loadData(true);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both views route their clicks to onClick, which tells them apart by view id.
        setClickListeners(this, binding.titleText, binding.hintText);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        //设置 item 的间距
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(8, 13, 0, 15, 13));
        //创建数据列表
        items = new ArrayList<>();
        // The adapter receives the same list instance that showList and onDeleteResult change.
        adapter = new FavoriteAdapter(getContext(), items);
        binding.recyclerView.setAdapter(adapter);
        //设置 item 点击事件
        adapter.setListener(this);
    }

    //接受更新数据的事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActiveEvent event) {
        // Any non-null ActiveEvent triggers autoRefresh on the refresh layout.
        if(event!=null){
            binding.refreshLayout.autoRefresh();
        }
    }

    //进行编辑模式的设置
    private void applyEditMode() {
        // Entering or leaving edit mode clears every checked flag, so each edit session starts
        // with nothing selected.
        if (items != null && adapter != null) {
            for (FavoriteAppDto<V1ActivityAppDto> dto : items) {
                dto.setEdit(editing);
                dto.setChecked(false);
            }
            adapter.notifyDataSetChanged();
        }

        //显示底部的状态
        if (editing) {
            // rootLayout is visible only while editing.
            binding.rootLayout.setVisibility(View.VISIBLE);
        } else {
            binding.rootLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 选中和不选中所有的列表
     */
    private void setAllChecked(boolean checked) {
        // Does nothing if there are no items or no adapter yet.
        if (items == null || items.size() <= 0 || adapter == null) {
            return;
        }
        //遍历设置
        for (int i = 0; i < items.size(); i++) {
            //直接修改，这样设置的话，内部数据都会变化，存储进去
            items.get(i).setChecked(checked);
        }
        // A full redraw is needed because every row's check mark may have changed.
        adapter.notifyDataSetChanged();
    }
}
