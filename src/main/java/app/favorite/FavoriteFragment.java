/*
 * Shows the favorites list with pull-to-refresh, paging, an edit mode for batch selection and
 * deletion, and an add-to-cart flow. The fragment owns the items list and shares it with
 * FavoriteAdapter. Results from FavoritePresenter arrive through the FavoriteView built in
 * createContract, which changes that list and notifies the adapter. Edit mode is switched from
 * outside by a FavoriteEvent on the EventBus, and a FavoriteGoodEvent forces a reload. Adding to
 * cart takes three hops: load goods details, let the user pick a SKU in SkuDialog, then toast the
 * result and post the new cart count as a CarEvent.
 */
package app.favorite;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.xx.common.entity.FavoriteAppDto;
import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.GoodsSKUAppDto;
import com.xx.common.event.CarEvent;
import com.xx.common.event.FavoriteEvent;
import com.xx.common.event.FavoriteGoodEvent;

import app.base.BaseFragment;
import app.callback2.GoodsCallback;
import com.xx.common.widget.SkuDialog;
import app.util.ToastUtils;
import app.usercenter.config.AppResources;
import app.client.feature.shop.databinding.RefreshListBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FavoriteFragment extends BaseFragment<FavoritePresenter, FavoriteContract.FavoriteView> implements OnRefreshListener, OnLoadMoreListener,
        FavoriteAdapter.ItemActionListener, GoodsCallback, View.OnClickListener {

    private RefreshListBinding binding;

    private FavoriteAdapter adapter;

    /**
     * Created in initData and handed to the adapter by reference. Every change must go through
     * this same object so the adapter sees it.
     */
    private List<FavoriteAppDto<GoodsAppDto>> items;
    /**
     * Current edit mode, set only from FavoriteEvent; newly loaded pages copy it onto their rows.
     */
    private boolean editing;
    /**
     * Built on the first add-to-cart and reused afterwards with new goods details.
     */
    private SkuDialog dialog;

    // 全选或取消全选
    private void setAllChecked(boolean checked) {
        // Does nothing when there are no rows or the adapter has not been created yet.
        if (this.items != null && this.items.size() > 0) {
            if (this.adapter != null) {
                for (int i = 0; i < this.items.size(); i++) {
                    this.items.get(i).setChecked(checked);
                }
                this.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // finished() turns load-more off once the last page is reached. A refresh restarts paging,
        // so load-more is turned back on here.
        this.binding.refreshLayout.setEnableLoadMore(true);
        this.requestList(true);
    }

    @Override
    public void onAddToCart(int index, int id) {
        if (presenter != null) {
            // Only the goods id is sent. Picking a SKU needs full goods details, which come back
            // through showGoodsInfo.
            presenter.getContract().loadGoodsInfo(id);
        }
    }

    @Override
    public void onGoodsSelected(int id, GoodsSKUAppDto sku) {
        if (presenter != null) {
            // The SKU id and count come from SkuDialog; the presenter sends an id of -1 as null.
            presenter.getContract().addToCart(id, sku.getId(), sku.getCount());
        }
    }

    @Override
    public FavoriteContract.FavoriteView createContract() {
        return new FavoriteContract.FavoriteView() {
            @Override
            public void showGoodsInfo(GoodsInfoAppDto dto) {
                // The dialog is built once, with this fragment as its GoodsCallback; later calls
                // only swap in the new goods details.
                if (dialog == null) {
                    dialog = new SkuDialog(getContext(), dto);
                    dialog.setCallback(FavoriteFragment.this);
                } else {
                    dialog.setGoodsInfo(dto);
                }
                dialog.show();
            }

            @Override
            public void onAddToCartResult(boolean success, String message, int carNum) {
                if (success) {
                    // On success the cart count from the server is posted as a CarEvent, so
                    // subscribers elsewhere get the new total.
                    ToastUtils.show(FavoriteFragment.this.getString(AppResources.StringIds.add_to_cart_success));
                    // 购物车变化
                    EventBus.getDefault().post(new CarEvent(carNum));
                } else {
                    ToastUtils.show(message);
                }
            }

            @Override
            public void showFavorites(boolean isRefresh, List<FavoriteAppDto<GoodsAppDto>> items) {
                if (isRefresh) {
                    binding.refreshLayout.finishRefresh();
                    // A refresh replaces the list: old rows are dropped before the first page is
                    // appended.
                    FavoriteFragment.this.items.clear();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                if (items != null && items.size() > 0) {
                    FavoriteFragment.this.items.addAll(items);
                }
                // footerText is the empty-state view, shown only when no rows remain, for example
                // after a refresh that returns an empty page or fails.
                if (FavoriteFragment.this.items.size() > 0) {
                    binding.footerText.setVisibility(View.GONE);
                } else {
                    binding.footerText.setVisibility(View.VISIBLE);
                }
                // Every row takes the current edit flag; checks made before this page arrived
                // stay.
                for (FavoriteAppDto i : FavoriteFragment.this.items) {
                    i.setEdit(editing);
                }

                adapter.notifyDataSetChanged();
            }

            @Override
            public void onDeleteResult(int index, String message) {
                // A single delete passes its row index and removes just that row here. A batch
                // delete passes -1, which fails this check and reloads the whole list from the
                // server. So does an index that is no longer inside the list.
                if (index >= 0 && FavoriteFragment.this.items != null && index < FavoriteFragment.this.items.size()) {
                    ToastUtils.show(getString(AppResources.StringIds.delete_success));
                    FavoriteFragment.this.items.remove(index);
                    adapter.notifyDataSetChanged();
                    if (FavoriteFragment.this.items.size() <= 0) {
                        binding.footerText.setVisibility(View.VISIBLE);
                    } else {
                        binding.footerText.setVisibility(View.GONE);
                    }
                } else {
                    // 批量删除成功，重新刷新
                    binding.refreshLayout.autoRefresh();
                }
            }

            @Override
            public void finished() {
                // Reached when the presenter has no more pages; load-more stays off until the next
                // refresh.
                ToastUtils.show(getString(AppResources.StringIds.no_more_data));
                binding.refreshLayout.setEnableLoadMore(false);
                binding.refreshLayout.finishLoadMore();
            }
        };
    }

    @Override
    public FavoritePresenter createPresenter() {
        return new FavoritePresenter();
    }

    @Override
    public void onSelectionChanged() {
        // titleText also acts as the select-all toggle and is selected only when every row is
        // checked. For example, 3 of 3 checked selects it and 2 of 3 clears it. With an empty list
        // its state is left as it is.
        if (this.items != null && this.items.size() > 0) {
            boolean allSelected = true;
            for (int i = 0; i < items.size(); i++) {
                if (!items.get(i).isChecked()) {
                    allSelected = false;
                    break;
                }
            }
            binding.titleText.setSelected(allSelected);
        }
    }

    @Override
    public void onDeleteItem(int index) {
        if (presenter != null) {
            if (items != null && index < items.size()) {
                // Sends the favorite record id of that one row as the id string, for example "7",
                // together with its index.
                presenter.getContract().deleteFavorites(index, String.valueOf(items.get(index).getId()));
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Passing false makes the presenter append the next page, or call finished() if there is
        // none.
        requestList(false);
    }

    private void requestList(boolean refresh) {
        if (this.presenter != null) {
            presenter.getContract().loadList(refresh);
        }
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        this.binding = RefreshListBinding.inflate(inflater, parent, false);
        return this.binding;
    }

    @Override
    public void initView() {
        // Loads the first page as a refresh, which also resets the presenter's paging.
        requestList(true);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Taps on titleText (select all) and hintText (batch delete) both go to onClick.
        setClickListeners(this, binding.titleText, binding.hintText);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(requireContext()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(requireContext()));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        this.items = new ArrayList<>();
        this.adapter = new FavoriteAdapter(requireContext(), this.items);
        binding.recyclerView.setAdapter(this.adapter);
        adapter.setItemActionListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.ViewIds.title_text) {
            if (binding.titleText.isSelected()) {
                // 已经选中，取消全选
                binding.titleText.setSelected(false);
                setAllChecked(false);
            } else {
                binding.titleText.setSelected(true);
                setAllChecked(true);
            }
        } else if (v.getId() == AppResources.ViewIds.hint_text) {
            // 删除
            if (this.items != null && this.items.size() > 0) {
                // Checked rows are joined into a comma-separated id string; for example, rows with
                // ids 4 and 9 checked give "4,9". With nothing checked, a tip is shown and no
                // request is made.
                StringBuilder ids = new StringBuilder();
                for (int i = 0; i < this.items.size(); i++) {
                    if (this.items.get(i).isChecked()) {
                        if (ids.length() > 0) {
                            ids.append(",");
                        }
                        ids.append(this.items.get(i).getId());
                    }
                }
                if (TextUtils.isEmpty(ids)) {
                    ToastUtils.show(AppResources.StringIds.select_delete_tip);
                    return;
                }
                if (presenter != null) {
                    // -1 marks a batch delete, so onDeleteResult reloads the list rather than
                    // removing one row.
                    presenter.getContract().deleteFavorites(-1, ids.toString());
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans onCreate to onDestroy. Both subscriber methods below run on the main
        // thread, where touching views is allowed.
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
            // An event that repeats the current mode is ignored, so existing checks are not
            // cleared again.
            if (event.isEdit() == editing) {
                return;
            }
            this.editing = event.isEdit();
            refreshEditMode();
        }
    }

    private void refreshEditMode() {
        if (items != null && adapter != null) {
            // 同步编辑状态并清空选中
            for (FavoriteAppDto i : items) {
                // Entering or leaving edit mode clears every check, so a batch delete never
                // includes rows picked in an earlier edit session.
                i.setEdit(this.editing);
                i.setChecked(false);
            }
            adapter.notifyDataSetChanged();
        }
        if (this.editing) {
            binding.rootLayout.setVisibility(View.VISIBLE);
        } else {
            binding.rootLayout.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoodEvent(FavoriteGoodEvent event) {
        // autoRefresh fires onRefresh, which reloads from the first page and re-enables load-more.
        binding.refreshLayout.autoRefresh();
    }
}
