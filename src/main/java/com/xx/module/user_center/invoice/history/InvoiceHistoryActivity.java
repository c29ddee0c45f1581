/*
 * Shows a paged list of past invoices with pull-to-refresh and load-more, following the same flow
 * as InvoiceActivity but without event handling or an edit button. onCreate inflates the view
 * binding, wires the back icon, sets up the refresh layout and adapter, and requests a reset load.
 * onLoaded clears the list on a reset, appends each result and finishes the matching animation.
 * finished shows the end-of-list toast and disables load-more until onRefresh enables it again.
 */
package com.xx.module.user_center.invoice.history;

import invoice.history.InvoiceHistoryAdapter;
import invoice.history.InvoiceHistoryContract;
import invoice.history.InvoiceHistoryPresenter;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.xx.common.entity.InvoiceAppDto;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.base.BaseMvpActivity;
import app.util.ToastUtils;
import com.xx.module.user_center.R;
import com.xx.module.user_center.databinding.InvoiceHistoryBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/invoice/history/list/InvoiceHistoryActivity")
public class InvoiceHistoryActivity extends BaseMvpActivity<InvoiceHistoryPresenter, InvoiceHistoryContract.ListCallback> implements OnRefreshListener, OnLoadMoreListener {
    private InvoiceHistoryBinding binding;
    /**
     * The adapter reads this same instance, which is only cleared and appended to.
     */
    private List<InvoiceAppDto> invoices;
    private InvoiceHistoryAdapter adapter;

    /**
     * Passes reset through to the presenter. No request is made while the presenter is null.
     */
    private void loadInvoices(boolean reset) {
        if (null != presenter) {
            presenter.getContract().loadInvoices(reset);
        }
    }

    /**
     * Attaches the listeners, so refresh and load-more gestures reach onRefresh and onLoadMore
     * only after onCreate has run this method.
     */
    private void setupViews() {
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        invoices = new ArrayList<>();
        adapter = new InvoiceHistoryAdapter(this, invoices);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Target of the method reference on the toolbar back view. The unused View parameter is needed
     * to match View.OnClickListener.
     */
    private void onBackClick(@SuppressWarnings("unused")View v) {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = InvoiceHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A method reference is used here because this activity does not implement
        // View.OnClickListener.
        binding.toolbar.getBackView().setOnClickListener(this::onBackClick);

        setupViews();
        loadInvoices(true);
    }

    @Override
    public InvoiceHistoryPresenter createPresenter() {
        return new InvoiceHistoryPresenter();
    }

    @Override
    public InvoiceHistoryContract.ListCallback createContract() {
        return new InvoiceHistoryContract.ListCallback() {
            @Override
            public void onLoaded(boolean reset, List<InvoiceAppDto> invoiceList) {
                // Reset results replace the list and other results append to it. For example, with
                // 15 shown, a reset result of 5 leaves 5, and a load-more result of 5 leaves 20.
                if (reset) {
                    binding.refreshLayout.finishRefresh();
                    invoices.clear();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                if (null != invoiceList && invoiceList.size() > 0) {
                    invoices.addAll(invoiceList);
                }
                // The empty text depends on the whole list, so it shows only when no invoice is
                // held at all.
                if (invoices.size() > 0) {
                    binding.emptyText.setVisibility(View.GONE);
                } else {
                    binding.emptyText.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }

            // Shows the end-of-list toast. onRefresh later passes true to the same
            // setEnableLoadMore call that receives false here.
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
        // Turned back on before the request, so paging works again after finished disabled it.
        binding.refreshLayout.setEnableLoadMore(true);
        loadInvoices(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Asks for further results with reset false, and onLoaded appends them.
        loadInvoices(false);
    }
}
