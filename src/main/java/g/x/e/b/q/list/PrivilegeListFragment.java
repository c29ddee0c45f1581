/*
 * Shows one privilege list, identified by id and topId, with pull-to-refresh and load-more. The
 * refresh and load-more gestures and the first load from initView all go through loadData to the
 * presenter. The presenter then calls back into the view contract with a page or a finished
 * signal. The items list is shared with the adapter, so updateList changes it in place and
 * notifies the adapter. Taps on rows are reported to the presenter as tracking events.
 */
package g.x.e.b.q.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.xx.common.entity.V1PrivilegeServiceAppDto;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.util.ToastUtils;
import app.widget.SpaceItemDecoration;
import app.base.BaseFragment;
import app.binding.PageNames;
import app.binding.AppResources;
import app.ui.binding2.ClubRefreshList2Binding;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

public class PrivilegeListFragment extends BaseFragment<PrivilegeListPresenter, PrivilegeListContract.PrivilegeListView> implements OnRefreshListener, OnLoadMoreListener {
    private int id;
    private int topId;
    private ClubRefreshList2Binding binding7;
    private List<V1PrivilegeServiceAppDto> items;
    private PrivilegeListAdapter adapter;

    /**
     * The two ids travel in the arguments and initData reads them back. Both stay 0 if no
     * arguments are set.
     */
    public static PrivilegeListFragment newInstance(int id, int topId) {
        PrivilegeListFragment fragment = new PrivilegeListFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putInt("topId", topId);
        fragment.setArguments(args);
        return fragment;
    }

    private void loadData(boolean isRefresh){
        // Does nothing while presenter is null.
        if (presenter != null) {
            presenter.getContract().requestPage(isRefresh, id, topId);
        }
    }

    @Override
    public PrivilegeListContract.PrivilegeListView createContract() {
        return new PrivilegeListContract.PrivilegeListView() {
            @Override
            public void updateList(boolean refresh, List<V1PrivilegeServiceAppDto> data) {
                if(refresh){
                    binding7.refreshLayout.finishRefresh();
                    items.clear();
                }else{
                    binding7.refreshLayout.finishLoadMore();
                }

                // Null or empty data still ends the gesture. The list stays as it was, or stays
                // empty after a refresh.
                if(data!=null && data.size()>0){
                    items.addAll(data);
                }

                // The status text is shown only when no items remain, for example after a refresh
                // that returned nothing.
                if(items.size()>0){
                    binding7.statusText.setVisibility(View.GONE);
                }else{
                    binding7.statusText.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }

            // Called when the presenter has no more pages. Load-more stays disabled until
            // onRefresh turns it back on.
            @Override
            public void finished() {
                ToastUtils.show(getString(AppResources.StringRes.no_more_data));
                binding7.refreshLayout.finishLoadMore();
                binding7.refreshLayout.setEnableLoadMore(false);
            }
        };
    }

    @Override
    public PrivilegeListPresenter createPresenter() {
        return new PrivilegeListPresenter();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reverses the setEnableLoadMore(false) set by finished() before reloading from page 1.
        binding7.refreshLayout.setEnableLoadMore(true);
        loadData(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadData(false);
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        binding7 = ClubRefreshList2Binding.inflate(inflater, container, false);
        return binding7;
    }

    @Override
    public void initView() {
        loadData(true);
    }

    @Override
    public void initData(Bundle bundle) {
        if (getArguments() != null) {
            id = getArguments().getInt("id");
            topId = getArguments().getInt("topId");
        }

        binding7.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        binding7.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        binding7.refreshLayout.setOnRefreshListener(this);
        binding7.refreshLayout.setOnLoadMoreListener(this);
        binding7.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding7.recyclerView.addItemDecoration(new SpaceItemDecoration(10, 0, 0, 0, 10));
        binding7.recyclerView.setHasFixedSize(true);

        // Created before the adapter so that both share the same list object, which updateList
        // fills.
        items = new ArrayList<>();
        adapter = new PrivilegeListAdapter(getContext(), items);
        // The list id also serves as the tab id sent to the detail screen.
        adapter.setTabId(id);
        binding7.recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new PrivilegeListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int itemId) {
                // For example, id 5 gives the action code "privilege_list_5". The tapped item's id
                // goes into the page parameters.
                String actionCode = "privilege_list_" + id;
                PageNames pageNames = new PageNames();
                String extraData = pageNames.buildPageParams("privilege_list_page", itemId);
                presenter.getContract().trackEvent(actionCode, extraData);
            }
        });

    }
}
