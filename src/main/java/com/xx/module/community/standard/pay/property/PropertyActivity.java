/*
 * Shows a pageable list of bills for one room and one fee kind, and opens a payment screen for a
 * chosen bill. onCreate registers with EventBus and injects the routed extras, then calls
 * initViews, which builds the list and calls autoRefresh. The refresh layout's listeners call
 * requestPayInfo, which asks the presenter's contract for data. Results come back through the view
 * contract made in createContract, which edits propertyDtoList in place and notifies the adapter
 * that shares it. A successful PaymentEvent reloads the list. finished turns load-more off until
 * the next refresh.
 */
package com.xx.module.community.standard.pay.property;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import app.binding.PageNames;
import app.base.BaseMvpActivity;
import com.xx.common.bean.PropertyDto;
import com.xx.common.bean.Room;
import com.xx.common.entity.PaymentEntity;
import com.xx.common.event.PaymentEvent;
import app.widget.SpaceItemDecoration;
import pay.propertyfee.PropertyBillAdapter;
import pay.propertyfee.PropertyContract;
import pay.propertyfee.PropertyPresenter;
import app.util.ToastUtils;
import com.xx.module.community.R;
import app.ui.binding3.ActivityPropertyBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 物业费
 */
@Route(path = "/community/standard/pay/property/PropertyActivity")
public class PropertyActivity extends BaseMvpActivity<PropertyPresenter, PropertyContract.PropertyListView> implements OnRefreshListener, OnLoadMoreListener, PropertyBillAdapter.OnPayClickListener, View.OnClickListener {
    private ActivityPropertyBinding binding;
    /**
     * This list is the same instance the adapter was built with, so the contract callbacks clear
     * and add to it in place rather than replacing it. initViews creates a new list and adapter
     * together, so the two stay paired.
     */
    private List<PropertyDto> propertyDtoList;
    private PropertyBillAdapter adapter;

    //1:物业费，2 水费，3 电费
    @Autowired(name = "type")
    public int payType;
    @Autowired(name = "room")
    public Room room;


    @Override
    public PropertyContract.PropertyListView createContract() {
        return new PropertyContract.PropertyListView() {
            @Override
            public void showList(boolean success, List<PropertyDto> dtoList) {
                // A true flag is handled as a refresh: it ends the refresh animation and drops the
                // old rows before adding. A false flag is handled as a page append: it ends
                // load-more and keeps the old rows, so 10 shown rows plus 5 new ones give 15.
                if (success) {
                    binding.refreshLayout.finishRefresh();
                    propertyDtoList.clear();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                // A null or empty result adds nothing. The empty view then depends only on what is
                // left: a refresh that returns no rows has already cleared the list, so the empty
                // view shows.
                if (dtoList != null && dtoList.size() > 0) {
                    propertyDtoList.addAll(dtoList);
                }
                if (propertyDtoList.size() > 0) {
                    binding.emptyView.setVisibility(View.GONE);
                } else {
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void appendList(boolean success, List<PropertyDto> dtoList) {
                if (success) {
                    binding.refreshLayout.finishRefresh();
                    propertyDtoList.clear();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                if (dtoList != null && dtoList.size() > 0) {
                    propertyDtoList.addAll(dtoList);
                }
                if (propertyDtoList.size() > 0) {
                    binding.emptyView.setVisibility(View.GONE);
                } else {
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void showCount(Integer id, String count) {
                //跳转支付页面
                ARouter.getInstance()
                        .build("/base/payment/PaymentModeActivity")
                        .withParcelable("payment", new PaymentEntity(-1, id, count))
                        .navigation();
            }

            @Override
            public void finished() {
                // Reached when there is nothing more to load. The false passed here is set back to
                // true at the start of each refresh in onRefresh.
                ToastUtils.show(getString(R.string.no_more_data));
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableLoadMore(false);
            }
        };
    }

    @Override
    public PropertyPresenter createPresenter() {
        return new PropertyPresenter();
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Turns load-more back on, since finished may have disabled it after the last page.
        binding.refreshLayout.setEnableLoadMore(true);
        // Pull-to-refresh asks for data with true, and paging asks with false.
        requestPayInfo(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        requestPayInfo(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when both the request and result codes are 100 and data is present. The room
        // under "key" replaces the injected one, and initViews rebuilds the title, list and
        // adapter and reloads.
        if (requestCode == 100 && resultCode == 100) {
            if (data != null) {
                room = data.getParcelableExtra("key");
                initViews();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else {
            v.getId();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPropertyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.getBackView().setOnClickListener(this);
        // Registration here is paired with unregistration in onDestroy, so onEvent is only
        // delivered while the activity exists.
        EventBus.getDefault().register(this);
        // Must run before initViews, which reads payType and room. Until injection they hold their
        // defaults, 0 and null.
        ARouter.getInstance().inject(this);
        initViews();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaymentEvent event) {
        if (event != null) {
            // Only a successful payment reloads. autoRefresh goes through onRefresh, which turns
            // load-more back on and requests the first page again.
            if (event.isSuccess()) {
                binding.refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void onPayClick(int position) {
        // Ignores a position at or past the end of the current list. Order id and amount come from
        // the bill at that position.
        if (propertyDtoList != null && position < propertyDtoList.size()) {
            ARouter.getInstance()
                    .build("/base/payment/PaymentModeActivity")
                    .withParcelable("payment", new PaymentEntity(-1, propertyDtoList.get(position).getOrderId(), propertyDtoList.get(position).getMoney()))
                    .navigation();
        }
    }

    private void requestPayInfo(boolean isRefresh) {
        // Sends nothing until both a presenter and a room exist. A payType other than 1, 2 or 3
        // also sends nothing.
        if (presenter != null && room != null) {
            // Type 1 uses the contract's refresh and logs a tracking event. Types 2 and 3 use
            // loadMore with a fee code, so type 3 calls loadMore(room.getId(), "ELECTRICITY_BILL",
            // isRefresh).
            if (payType == 1) {
                presenter.getContract().refresh(room.getId(), isRefresh);
                presenter.getContract().onTrackEvent("community_pay_estate_click", new PageNames().buildPageParams("community_pay_estate_page"));
            } else if (payType == 2) {
                presenter.getContract().loadMore(room.getId(), "WATER", isRefresh);
            } else if (payType == 3) {
                presenter.getContract().loadMore(room.getId(), "ELECTRICITY_BILL", isRefresh);
            }
        }
    }

    private void initViews() {
        // The title is chosen by payType. Any other value leaves it unset.
        if (payType == 1) {
            binding.toolbar.setTitle("物业管理费");
        } else if (payType == 2) {
            binding.toolbar.setTitle("水费");
        } else if (payType == 3) {
            binding.toolbar.setTitle("电费");
        }
        if (room != null) {
            // The room label is the community name followed directly by the room name. It is set
            // only when the community name is non-empty; otherwise, as when room is null, the user
            // gets a prompt to bind a house.
            if (room.getCommunityName() != null && room.getCommunityName().length() > 0) {
                binding.roomLayout.roomName.setText(room.getCommunityName() + room.getRoomName());
            } else {
                ToastUtils.show("您还没有绑定房屋");
            }

        } else {
            ToastUtils.show("您还没有绑定房屋");

        }

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.roomLayout.roomArrow.setVisibility(View.GONE);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(10, 10, 0, 10, 5));

        // The adapter's mode follows payType, and clicks on its pay buttons come back through
        // onPayClick.
        propertyDtoList = new ArrayList<>();
        adapter = new PropertyBillAdapter(this, propertyDtoList);
        adapter.setMode(payType);
        adapter.setOnPayClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        // Triggers onRefresh through the listener set above, which is where the first request is
        // sent.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }
}
