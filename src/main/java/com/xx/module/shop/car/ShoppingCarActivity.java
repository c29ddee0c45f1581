/*
 * Shows the shopping cart as an expandable list of groups with item children, loaded through
 * CartPresenter and reloaded on every resume by the refresh layout. Presenter results come back
 * through the CartView built in createContract, which refills goodsList in showGoodsList. Adapter
 * callbacks and the select-all box change check flags on the shared DTOs and then call
 * onCartChanged. onCartChanged recomputes the selected carId string, the item count, the total
 * price and the select-all state. The edit toggle shows or hides contentLayout and turns off or on
 * the adapter's stock restriction, which applyCheckAll also obeys, and settle passes the checked
 * items on to order confirmation.
 */
package com.xx.module.shop.car;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xx.common.entity.GoodsCarAppDto;
import com.xx.common.entity.GoodsCarItemAppDto;
import com.xx.common.event.CarEvent;

import org.greenrobot.eventbus.EventBus;

import app.base.BaseMvpActivity;
import app.util.ToastUtils;
import app.util.BigDecimalUtils;
import app.shop.config.Resource;
import app.shop.cart.CartContract;
import app.shop.cart.CartPresenter;
import app.shop.cart.ShopCartAdapter;
import app.ui.binding4.ExpandableListBinding;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 购物车
 */
@Route(path = "/shop/shopping/car/ShoppingCarActivity")
public class ShoppingCarActivity extends BaseMvpActivity<CartPresenter, CartContract.CartView> implements OnRefreshListener, ShopCartAdapter.CartActionListener, View.OnClickListener {
	/**
	 * Backing list given to ShopCartAdapter in initViews; it is cleared and refilled in place and
	 * never replaced, so the adapter always sees the same instance.
	 */
	private ArrayList<GoodsCarAppDto> goodsList;
	private ShopCartAdapter adapter;
	private ExpandableListBinding binding;
	/**
	 * Comma-joined carIds of checked children with the trailing comma removed, for example checked
	 * items 12 and 15 give "12,15". It stays null until the first onCartChanged on a non-empty
	 * list.
	 */
	private StringBuilder selectedIds;
	/**
	 * Sum of the counts of the checked children, not the number of checked rows; onCartChanged
	 * resets it to 0 on each call.
	 */
	private int totalCount = 0;
	/**
	 * Raised only around the setChecked call in onCartChanged, so the checkbox listener ignores
	 * that change.
	 */
	private boolean syncingSelectAll = false;

	@Override
	public boolean isLoadingEnabled() {
		return true;
	}

	/**
	 * Must run after binding is assigned in onCreate, since every line dereferences it.
	 */
	private void bindClickListeners() {
		binding.toolbar.getBackView().setOnClickListener(this);
		binding.toolbar.getEditView().setOnClickListener(this);
		binding.totalText.setOnClickListener(this);
		binding.headerText.setOnClickListener(this);
		binding.countText.setOnClickListener(this);
	}

	private void initViews() {
		// totalCount is still 0 here, so the title shows zero until showCartCount updates it.
		updateTitle(totalCount);
		binding.toolbar.setEditViewVisible(false);
		binding.toolbar.setEditText(Resource.StringResource.edit);
		binding.listContainer.setVisibility(View.GONE);

		binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
		binding.refreshLayout.setOnRefreshListener(this);
		binding.refreshLayout.setEnableLoadMore(false);
		goodsList = new ArrayList<>();
		adapter = new ShopCartAdapter(this, goodsList);
		adapter.setListener(this);
		binding.expandableList.setAdapter(adapter);
		// Returning true consumes group clicks, so tapping a group does not collapse it;
		// showGoodsList expands every group.
		binding.expandableList.setOnGroupClickListener((parent, v, groupPosition, id) -> true);

		binding.selectAllCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
				// Skips changes made by onCartChanged itself, so only user taps reach
				// applyCheckAll.
				if (syncingSelectAll) {
					return;
				}
				applyCheckAll(checked);
			}
		});
	}

	private void updateTitle(int count) {
		String format = String.format(getString(Resource.StringResource.shopping_car_title), count);
		binding.toolbar.setTitle(format);
	}

	private void showGoodsList(List<GoodsCarAppDto> goodsList) {
		// The parameter shadows the field: this.goodsList is the adapter's list and goodsList is
		// the incoming data.
		binding.selectAllCheck.setSelected(false);
		this.goodsList.clear();
		// For an empty result onCartChanged is never called, so this is the only place the old
		// selection is cleared in that case.
		if (selectedIds != null && selectedIds.length() > 0) {
			selectedIds.delete(0, selectedIds.length());
		}
		if (goodsList == null || goodsList.size() == 0) {
			binding.footerText.setVisibility(View.VISIBLE);
			binding.toolbar.setEditViewVisible(false);
			binding.listContainer.setVisibility(View.GONE);
		} else {
			binding.footerText.setVisibility(View.GONE);
			binding.toolbar.setEditViewVisible(true);
			binding.toolbar.setEditText(Resource.StringResource.edit);
			binding.listContainer.setVisibility(View.VISIBLE);
			this.goodsList.addAll(goodsList);
			// Totals are recomputed from the check flags already set on the incoming DTOs before
			// the groups are expanded and redrawn.
			onCartChanged();
			for (int i = 0; i < goodsList.size(); i++) {
				binding.expandableList.expandGroup(i);
			}
			binding.expandableList.smoothScrollToPosition(0);
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onCartChanged() {
		// With an empty list the previous totals and texts are left as they are.
		if (goodsList == null || goodsList.size() <= 0) {
			return;
		}
		if (selectedIds == null) {
			selectedIds = new StringBuilder();
		}
		// 清空所选id
		selectedIds.delete(0, selectedIds.length());
		totalCount = 0;
		BigDecimal money = new BigDecimal(0);
		int selectedGroupCount = 0;
		for (int i = 0; i < this.goodsList.size(); i++) {
			// This local shadows the field and holds the children of group i; the outer loop reads
			// the field through this.
			List<GoodsCarItemAppDto> goodsList = this.goodsList.get(i).getItems();
			// The select-all state follows the groups' own check flags, not whether all of their
			// children are checked.
			if (this.goodsList.get(i).isCheck()) {
				selectedGroupCount++;
			}
			for (GoodsCarItemAppDto goods : goodsList) {
				if (goods.isCheck()) {
					// 已选
					money = BigDecimalUtils.multiplyToBigDecimal(goods.getPrice(), goods.getCount()).add(money);
					selectedIds.append(goods.getCarId()).append(",");
					totalCount += goods.getCount();
				}
			}
		}
		// The guard keeps updating the indicator from re-entering applyCheckAll.
		binding.selectAllCheck.setSelected(selectedGroupCount == this.goodsList.size());
		syncingSelectAll = true;
		binding.selectAllCheck.setChecked(selectedGroupCount == this.goodsList.size());
		syncingSelectAll = false;
		// Shows totalCount, the sum of item quantities, through a format string with one integer
		// placeholder.
		binding.countText.setText(String.format(getString(Resource.StringResource.complete_buy_goods_n), totalCount));
		String text = "合计：";
		// toPlainString keeps the amount out of exponent notation.
		SpannableString sp = new SpannableString(text + "¥" + money.toPlainString());
		// The spans work by offset: the label gets [0, label length) at 16dip, the currency sign
		// one character after it gets 11dip, and the amount runs to the end at 16dip. One colour
		// covers the text from the sign to the end. With this three-character label the sign sits
		// at index 3 and the amount starts at 4.
		sp.setSpan(new AbsoluteSizeSpan(16, true), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		sp.setSpan(new ForegroundColorSpan(0xff000000), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		sp.setSpan(new AbsoluteSizeSpan(11, true), text.length(), text.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		sp.setSpan(new AbsoluteSizeSpan(16, true), text.length() + 1, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		sp.setSpan(new ForegroundColorSpan(Color.parseColor("#FFD4943A")), text.length(), sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		binding.actionText.setText(sp);

		// 去掉末尾的逗号
		if (selectedIds.length() > 0) {
			selectedIds.delete(selectedIds.length() - 1, selectedIds.length());
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// binding must exist before bindClickListeners and initViews, which both dereference it.
		binding = DataBindingUtil.setContentView(this, Resource.LayoutResource.shop_activity_shopping_car);
		bindClickListeners();
		initViews();
	}

	@Override
	public void onResume() {
		super.onResume();
		// autoRefresh triggers the onRefresh listener registered in initViews, so the count and
		// the cart are reloaded each time the screen resumes.
		binding.refreshLayout.autoRefresh();
	}

	@Override
	public CartContract.CartView createContract() {
		return new CartContract.CartView() {
			@Override
			public void showCartCount(int count) {
				// Posts the count as a CarEvent on the default EventBus, then shows it in the
				// title.
				EventBus.getDefault().post(new CarEvent(count));
				updateTitle(count);
			}

			@Override
			public void showUpdateResult(int count, int groupIndex, int childIndex) {
				// Out-of-range indices leave the data untouched, but the list is still redrawn and
				// the totals recomputed.
				if (goodsList != null && groupIndex < goodsList.size()) {
					GoodsCarAppDto item = goodsList.get(groupIndex);
					List<GoodsCarItemAppDto> items = item.getItems();
					if (items != null && childIndex < items.size()) {
						GoodsCarItemAppDto goods = items.get(childIndex);
						goods.setCount(count);
					}
				}
				adapter.notifyDataSetChanged();
				onCartChanged();
			}

			@Override
			public void showCartList(List<GoodsCarAppDto> goodsList) {
				// Ends the refresh animation before the list is rebound.
				binding.refreshLayout.finishRefresh();
				showGoodsList(goodsList);
			}

			@Override
			public void showMessage(String message) {
				binding.refreshLayout.autoRefresh();
				ToastUtils.show("收藏成功");
			}

			@Override
			public void showStock(int stock) {
				// Posts the received value as a CarEvent, then reloads the cart.
				EventBus.getDefault().post(new CarEvent(stock));
				binding.refreshLayout.autoRefresh();
			}
		};
	}

	@Override
	public CartPresenter createPresenter() {
		return new CartPresenter();
	}

	@Override
	public void onFavoriteCar(String goodsId) {
		// Each presenter call is guarded, so with no presenter the action does nothing.
		if (presenter != null) {
			presenter.getModel().removeItem(goodsId);
		}
	}

	@Override
	public void onDeleteCar(String goodsId) {
		if (presenter != null) {
			presenter.getModel().loadStock(goodsId);
		}
	}

	@Override
	public void onRefresh(@NonNull RefreshLayout refreshLayout) {
		// The count and the list are loaded separately, and their results arrive in showCartCount
		// and showCartList.
		if (presenter != null) {
			presenter.getModel().loadCartCount();
			presenter.getModel().loadCart();
		}
	}

	@Override
	public void onIncreaseCount(int carId, int groupIndex, int childIndex) {
		if (presenter != null) {
			// Sends a delta of +1; the group and child indices go with the request so
			// showUpdateResult can write the new count back.
			presenter.getModel().updateQuantity(carId, 1, groupIndex, childIndex);
		}
	}

	@Override
	public void onDecreaseCount(int carId, int groupIndex, int childIndex) {
		if (presenter != null) {
			// Same as increase, with a delta of -1.
			presenter.getModel().updateQuantity(carId, -1, groupIndex, childIndex);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == Resource.IdResource.back_view) {
			finish();
		} else if (v.getId() == Resource.IdResource.edit_view) {
			// contentLayout visibility acts as the mode flag. When it is visible, this hides it,
			// turns the stock restriction on and unchecks everything; otherwise it shows it and
			// turns the restriction off.
			if (binding.contentLayout.getVisibility() == View.VISIBLE) {
				binding.toolbar.setEditText(Resource.StringResource.edit);
				binding.contentLayout.setVisibility(View.GONE);
				adapter.setRestrictToStock(true);
				applyCheckAll(false);
			} else {
				binding.toolbar.setEditText(Resource.StringResource.complete);
				binding.contentLayout.setVisibility(View.VISIBLE);
				adapter.setRestrictToStock(false);
			}
		} else if (v.getId() == Resource.IdResource.favorite_button) {
			// Requires at least one checked item: selectedIds is null before the first
			// onCartChanged and empty when nothing is checked.
			if (selectedIds == null || TextUtils.isEmpty(selectedIds.toString())) {
				ToastUtils.show("请选择商品");
				return;
			}
			if (presenter != null) {
				presenter.getModel().removeItem(selectedIds.toString());
				// Acts as if the edit button were tapped, which switches the mode back.
				onClick(findViewById(Resource.IdResource.edit_view));
			}
		} else if (v.getId() == Resource.IdResource.delete_button) {
			if (selectedIds == null || TextUtils.isEmpty(selectedIds.toString())) {
				ToastUtils.show("请选择商品");
				return;
			}
			if (presenter != null) {
				presenter.getModel().loadStock(selectedIds.toString());
				onClick(findViewById(Resource.IdResource.edit_view));
			}
		} else if (v.getId() == Resource.IdResource.settle_button) {
			if (selectedIds == null || TextUtils.isEmpty(selectedIds.toString())) {
				ToastUtils.show("请选择商品");
				return;
			}
			// Collects checked children across all groups and copies each group's name onto them;
			// these are the same DTO objects the adapter holds, so the name stays set on them.
			ArrayList<GoodsCarItemAppDto> result = new ArrayList<>();
			for (int i = 0; i < goodsList.size(); i++) {
				GoodsCarAppDto groupItem = goodsList.get(i);
				String name = groupItem.getName();
				List<GoodsCarItemAppDto> childList = groupItem.getItems();
				for (GoodsCarItemAppDto child : childList) {
					if (child.isCheck()) {
						child.setClassifyName(name);
						result.add(child);
					}
				}
			}
			// Passes the items as a parcelable list under the "goodsList" key.
			ARouter.getInstance()
					.build("/shop/order/confirm/car/OrderConfirmCarActivity")
					.withParcelableArrayList("goodsList", result)
					.navigation();
		}
	}

	/**
	 * Every group flag is set to checked. When checking with the restriction on, children that are
	 * down or have no stock keep their previous flag, while unchecking always clears every child.
	 */
	private void applyCheckAll(boolean checked) {
		boolean restrictToStock = adapter.isRestrictToStock();
		for (int i = 0; i < goodsList.size(); i++) {
			goodsList.get(i).setCheck(checked);
			List<GoodsCarItemAppDto> goods = goodsList.get(i).getItems();
			for (GoodsCarItemAppDto item : goods) {
				if (checked) {
					if (restrictToStock) {
						if (!item.isDown() && item.getStock() > 0) {
							item.setCheck(true);
						}
					} else {
						// 全选
						item.setCheck(true);
					}
				} else {
					item.setCheck(false);
				}
			}
		}
		// Totals are recomputed before the redraw so the new flags and the totals appear together.
		onCartChanged();
		adapter.notifyDataSetChanged();
	}
}
