/*
 * Lists the user's addresses in a pull-to-refresh list, and acts as a picker when started with the
 * "back" extra set. Results from the presenter's loadAddresses arrive in showAddresses, which
 * refills the addresses list that the adapter reads; an empty list shows the status text. In
 * picking mode, tapping an entry returns it under "data" with result code 100, and leaving with an
 * empty list returns 101. The list reloads whenever an AddressListEvent arrives on EventBus.
 * Registration in onCreate is paired with unregistration in onDestroy.
 */
package com.xx.module.user_center.address_list;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.xx.common.entity.AddressAppDto;
import com.xx.common.event.AddressListEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.base.BaseMvpActivity;
import app.util.ToastUtils;
import app.usercenter.config.AppResources;
import app.address.list.AddressAdapter;
import app.address.list.AddressListContract;
import app.address.list.AddressListPresenter;
import app.ui.binding5.RefreshPageBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/user/address/list/AddressListActivity")
public class AddressListActivity extends BaseMvpActivity<AddressListPresenter, AddressListContract.AddressListView>
        implements OnRefreshListener, AddressAdapter.AddressAdapterListener, View.OnClickListener {

    @Autowired(name = "back")
    public boolean returnResult;
    /**
     * Shared with the adapter, so it is changed in place and is only assigned once, in setupList.
     */
    private List<AddressAppDto> addresses;
    private AddressAdapter adapter;
    private RefreshPageBinding binding;

    @Override
    public AddressListContract.AddressListView createContract() {
        return new AddressListContract.AddressListView() {
            @Override
            public void showAddresses(boolean byUser, List<AddressAppDto> list) {
                // Only requestAddresses(true), called from onRefresh, passes byUser as true.
                if (byUser) {
                    // Ends the pull-to-refresh animation only after a pull; silent reloads never
                    // start it.
                    binding.refreshLayout.finishRefresh();
                }
                // A null list keeps the current entries but still updates the status text.
                if (list != null) {
                    addresses.clear();
                    addresses.addAll(list);
                    adapter.notifyDataSetChanged();
                }
                if (addresses != null && addresses.size() > 0) {
                    binding.statusText.setVisibility(View.GONE);
                } else {
                    binding.statusText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void showResult(int position, String message) {
                ToastUtils.show(AppResources.StringIds.operationSucceeded);
                // Example: with three entries and position 1, that row is removed locally. A
                // position of 3 or -1 falls back to a full reload instead.
                if (addresses != null && position >= 0 && position < addresses.size()) {
                    adapter.notifyItemRemoved(position);
                    addresses.remove(position);
                    if (addresses.size() == 0) {
                        binding.statusText.setVisibility(View.VISIBLE);
                    }
                } else {
                    requestAddresses(false);
                }
            }
        };
    }

    @Override
    public AddressListPresenter createPresenter() {
        return new AddressListPresenter();
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public void onEdit(int position) {
        // In picking mode the tapped address is handed back to the caller
        if (returnResult && null != addresses && position < addresses.size()) {
            Intent intent = new Intent();
            intent.putExtra("data", addresses.get(position));
            // 100 marks a picked address; the back paths use 101 instead.
            setResult(100, intent);
            finish();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestAddresses(true);
    }

    @Override
    public void onBackPressed() {
        // 101 is set only in picking mode with an empty list; in every other case the screen
        // finishes with no result set.
        if (returnResult && addresses != null && addresses.size() <= 0) {
            setResult(101);
        }
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.ViewIds.back) {
            if (returnResult && addresses != null && addresses.size() <= 0) {
                setResult(101);
            }
            finish();
        } else if (v.getId() == AppResources.ViewIds.add) {
            // Opens the form without a "data" extra, so it adds a new address. The event the form
            // posts then triggers the reload.
            ARouter.getInstance().build("/user/address/info/AddressInfoActivity").navigation();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutIds.addressList);
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        // Injected before the list is loaded, so returnResult holds the caller's value by the time
        // any entry is tapped.
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        // setupList has to run before requestAddresses so that addresses and adapter exist when
        // showAddresses is called.
        setupList();
        requestAddresses(false);
    }

    @Override
    public void onDelete(int position, int id) {
        if (presenter != null) {
            // Passes both the row position and the address id. showResult later receives a
            // position and uses it to update the list.
            presenter.getContract().setDefaultAddress(position, id);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy, so no later event reloads a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressListEvent event) {
        // Passes byUser as false, so the reload leaves the refresh layout alone.
        requestAddresses(false);
    }

    private void requestAddresses(boolean byUser) {
        if (presenter != null) {
            presenter.getContract().loadAddresses(byUser);
        }
    }

    private void setupList() {
        addresses = new ArrayList<>();
        adapter = new AddressAdapter(this, addresses, this);
        binding.listView.setAdapter(adapter);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setOnRefreshListener(this);
    }
}
