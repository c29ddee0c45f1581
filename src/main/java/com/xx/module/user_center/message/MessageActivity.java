/*
 * Shows a paged, pull-to-refresh list of messages and marks a message read when it is tapped. Both
 * refresh and load-more go through loadMessages, which asks the presenter's model for the first or
 * the next page. Results come back through the view contract, which either resets or appends to
 * the shared messages list that the adapter draws. Tapping a row asks the model to mark that
 * message read, and the reply sets the row's read flag, redraws the row and posts a MessageEvent.
 * When the model reports no more data, load-more is switched off until the next refresh.
 */
package com.xx.module.user_center.message;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.binding.PageNames;
import app.base.BaseMvpActivity;
import com.xx.common.entity.MessageAppDto;
import com.xx.common.event.MessageEvent;
import app.util.ToastUtils;
import com.xx.common.util.MessageTracker;
import com.xx.module.user_center.R;
import app.ui.binding5.RefreshListToolbarBinding;
import app.message.MessageAdapter;
import app.message.MessageContract;
import app.message.MessagePresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/message/list/MessageActivity")
public class MessageActivity extends BaseMvpActivity<MessagePresenter, MessageContract.MessageView>
        implements OnRefreshListener, OnLoadMoreListener, MessageAdapter.MessageClickListener, View.OnClickListener {

    private RefreshListToolbarBinding binding;

    /**
     * The same list instance is handed to the adapter in initViews, so the contract callbacks
     * change it in place and then notify the adapter.
     */
    private List<MessageAppDto> messages;

    private MessageAdapter adapter;

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public MessageContract.MessageView createContract() {
        return new MessageContract.MessageView() {
            @Override
            public void showMessages(boolean first, List<MessageAppDto> list) {
                if (first) {
                    binding.refreshLayout.finishRefresh();
                    messages.clear();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                if (list != null && list.size() > 0) {
                    messages.addAll(list);
                }

                if (messages.size() > 0) {
                    binding.emptyText.setVisibility(View.GONE);
                } else {
                    binding.emptyText.setVisibility(View.VISIBLE);
                }

                adapter.notifyDataSetChanged();
            }

            @Override
            public void showMarkResult(String msg, int pos) {
                // The event is posted for every mark result, including one whose position no
                // longer fits the list.
                EventBus.getDefault().post(new MessageEvent());
                // pos is the adapter position that onMessageClick passed to markRead; the bound
                // check skips the update if a refresh has since cleared or shortened the list.
                if (messages != null && pos < messages.size()) {
                    messages.get(pos).setRead(true);
                    adapter.notifyItemChanged(pos);
                    MessageTracker.trackRead(messages.get(pos));
                }
            }

            @Override
            public void finished() {
                ToastUtils.show(getString(R.string.no_more_data));
                binding.refreshLayout.finishLoadMore();
                // Load-more stays disabled until onRefresh turns it back on.
                binding.refreshLayout.setEnableLoadMore(false);
            }
        };
    }

    @Override
    public MessagePresenter createPresenter() {
        return new MessagePresenter();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Re-enables load-more that finished() may have turned off, because a refresh starts
        // paging again from the first page.
        binding.refreshLayout.setEnableLoadMore(true);
        loadMessages(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadMessages(false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RefreshListToolbarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.getBackView().setOnClickListener(this);

        // initViews must run before the first load, because the contract callbacks use messages,
        // adapter and the refresh layout.
        initViews();

        loadMessages(true);
    }

    @Override
    public void onMessageClick(int pos, MessageAppDto messageItem) {
        if (presenter != null && messageItem != null) {
            // The outcome arrives later through showMarkResult with the same pos.
            presenter.getModel().markRead(messageItem.getId(), pos);
        }
    }

    private void loadMessages(boolean first) {
        if (presenter != null) {
            presenter.getModel().fetchMessages(first);
        }
        // Every load, whether first page or next page, also logs a page event.
        presenter.getModel().trackEvent("personal_notice", new PageNames().buildPageParams("personal_notice_page"));
    }

    private void initViews() {
        binding.toolbar.setTitle(R.string.message_list_title);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        messages = new ArrayList<>();

        adapter = new MessageAdapter(this, messages, this);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(adapter);
    }
}
