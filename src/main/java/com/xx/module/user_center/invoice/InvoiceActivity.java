/*
 * Shows a paged list of invoices with pull-to-refresh and load-more, and reloads when an
 * InvoiceEvent is posted on the EventBus. onCreate binds the layout, registers with EventBus, sets
 * up the refresh layout and adapter, and requests a load with reset true. Refresh gestures and the
 * event both lead to loadInvoices(true), and load-more leads to loadInvoices(false). onLoaded
 * clears the shared list only on a reset, appends the results and finishes the matching animation,
 * while finished turns off load-more until the next refresh. The edit button opens the history
 * screen.
 */
package com.xx.module.user_center.invoice;

import invoice.list.InvoiceListAdapter;
import invoice.list.InvoiceListContract;
import invoice.list.InvoiceListPresenter;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.common.entity.InvoiceAppDto;
import com.xx.common.event.InvoiceEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.alibaba.android.arouter.launcher.ARouter;

import app.base.BaseMvpActivity;
import app.util.ToastUtils;
import com.xx.module.user_center.R;
import app.ui.binding5.RefreshListBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/user/invoice/list/InvoiceActivity")
public class InvoiceActivity extends BaseMvpActivity<InvoiceListPresenter, InvoiceListContract.ListCallback> implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener {
    private RefreshListBinding binding;
    /**
     * The adapter reads this instance, and onLoaded only mutates it, so it must never be replaced
     * with a new list.
     */
    private List<InvoiceAppDto> invoices;
    private InvoiceListAdapter adapter;

    /**
     * The reset flag goes through to the presenter and comes back in onLoaded, where true clears
     * the list and false appends. Nothing is requested while the presenter is null.
     */
    private void loadInvoices(boolean reset) {
        if (null != presenter) {
            presenter.getContract().loadInvoices(reset);
        }
    }

    /**
     * Must run before the first loadInvoices, because onLoaded uses invoices and adapter.
     */
    private void setupViews() {
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        invoices = new ArrayList<>();
        adapter = new InvoiceListAdapter(this, invoices);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public InvoiceListPresenter createPresenter() {
        return new InvoiceListPresenter();
    }

    @Override
    public InvoiceListContract.ListCallback createContract() {
        return new InvoiceListContract.ListCallback() {
            @Override
            public void onLoaded(boolean reset, List<InvoiceAppDto> invoiceList) {
                // Example: with 20 invoices shown, a reset result of 10 leaves 10, and a load-more
                // result of 10 leaves 30. A null or empty result adds nothing but still stops the
                // spinner.
                if (reset) {
                    binding.refreshLayout.finishRefresh();
                    invoices.clear();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                if (null != invoiceList && invoiceList.size() > 0) {
                    invoices.addAll(invoiceList);
                }
                // The empty text depends on the whole list, not on this result, so an empty
                // load-more page keeps it hidden while earlier invoices remain.
                if (invoices.size() > 0) {
                    binding.emptyText.setVisibility(View.GONE);
                } else {
                    binding.emptyText.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }

            // Shows the end-of-list toast. onRefresh passes true to the same setEnableLoadMore call
            // that receives false here, so a refresh reverts it.
            @Override
            public void finished() {
                ToastUtils.show(getString(R.string.end_of_list_text));
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableLoadMore(false);
            }
        };
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Re-enables load-more, which finished may have switched off, before the reset request
        // goes out.
        binding.refreshLayout.setEnableLoadMore(true);
        loadInvoices(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadInvoices(false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_edit) {
            // Navigates by route path, which must equal the @Route value on
            // InvoiceHistoryActivity.
            ARouter.getInstance()
                    .build("/user/invoice/history/list/InvoiceHistoryActivity")
                    .navigation();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.user_activity_invoice_list);
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.toolbar.getEditView().setOnClickListener(this);

        // Paired with the unregister in onDestroy, so onEvent stops receiving events once the
        // activity is destroyed.
        EventBus.getDefault().register(this);

        setupViews();
        loadInvoices(true);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread, as the view calls require. autoRefresh plays the refresh animation
     * and calls onRefresh, which reloads the list with reset true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InvoiceEvent event) {
        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        if (null != refreshLayout) {
            refreshLayout.autoRefresh();
        }
    }
}
