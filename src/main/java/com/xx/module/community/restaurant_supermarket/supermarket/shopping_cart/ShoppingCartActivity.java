/*
 * Shows the supermarket shopping cart and keeps the totals, select-all box, settle count and
 * delivery hints in step with the rows the user has checked. The cart is requested from
 * CartPresenter when the screen opens and again on every resume, and onCartLoaded stores both the
 * rows and the cart DTO that holds the delivery fee and thresholds. Row actions (increase,
 * decrease, delete) send requests whose replies come back through CartCallback. CartCallback edits
 * goodsList and then recomputes the totals with updateTotal. updateTotal reads goodsList and
 * carDto, so it needs a loaded cart. Edit mode shows a bulk-delete button, and settle sends the
 * checked rows as JSON to the order screen.
 */
package com.xx.module.community.restaurant_supermarket.supermarket.shopping_cart;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.xx.common.bean.GoodsAppBean;
import com.xx.common.bean.GoodsCarAppDto;

import app.base.BaseMvpActivity;
import app.util.ToastUtils;
import com.xx.module.community.R;
import app.shoppingcart.cart.CartAdapter;
import app.shoppingcart.cart.CartContract;
import app.shoppingcart.cart.CartPresenter;
import com.xx.module.community.databinding.ActivityShoppingCartBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车（超市）
 */
@Route(path = "/community/xsw/supermarket/ShoppingCartActivity")
public class ShoppingCartActivity extends BaseMvpActivity<CartPresenter, CartContract.CartCallback> implements View.OnClickListener , CartAdapter.CartItemListener {
    /**
     * Rows from the last loaded cart, edited in place by the callbacks; null until the first
     * onCartLoaded.
     */
    private List<GoodsAppBean> goodsList;
    private CartAdapter cartAdapter;
    private ActivityShoppingCartBinding binding;
    private int action = 0;
    /**
     * Sum of price × count over the checked rows, without the delivery fee; updateTotal sets it
     * and settle reads it.
     */
    private Double totalPrice = 0.0;
    /**
     * The last loaded cart, which supplies the delivery fee, the minimum order amount and the
     * free-delivery threshold.
     */
    private GoodsCarAppDto carDto;

    @Override
    public void onCheckedChanged(List<GoodsAppBean> data, int position) {
        // Any change to a row's checkbox changes the totals, so they are recomputed.
        updateTotal();
    }

    @Override
    public CartContract.CartCallback createContract() {
        return new CartContract.CartCallback() {
            @Override
            public void onCountUpdated(GoodsAppBean goods, int id) {
                // A returned count of 0 drops the row of goods; any other value becomes that
                // row's new count. goods is the row the request was sent for.
                if (id == 0) {
                    goodsList.remove(goods);
                } else {
                    goods.setCount(id);
                }
                // Removing the last row empties the cart, so the empty view is rechecked after
                // every count change.
                if (goodsList.size() == 0) {
                    binding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    binding.emptyView.setVisibility(View.GONE);
                }
                updateTotal();
                // Redraws every row after goodsList has changed in place.
                cartAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRemoved(GoodsAppBean goods, String id) {
                // After a bulk delete (goods is null) there is no single row to drop, so the whole
                // cart is reloaded instead.
                if (goods != null) {
                    goodsList.remove(goods);
                    updateTotal();
                    cartAdapter.notifyDataSetChanged();
                } else {
                    requestCart();
                }
            }

            @Override
            public void onCartLoaded(GoodsCarAppDto carDto) {
                // Stored before updateTotal runs, because updatePriceView reads its fee and
                // threshold fields.
                ShoppingCartActivity.this.carDto = carDto;
                goodsList = carDto.getItems();
                cartAdapter.setData(goodsList);
                updateTotal();
                // 购物车为空时显示空视图
                if (goodsList.size() == 0) {
                    binding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    binding.emptyView.setVisibility(View.GONE);
                }
            }
        };
    }

    @Override
    public CartPresenter createPresenter() {
        return new CartPresenter();
    }

    /**
     * Goes through the checked rows: totalPrice = Σ count×price, discount = Σ count×(originalPrice
     * − price), and the settle count = Σ count. Example: checked rows at 3.50×2 (original 4) and
     * 10×1 (original 12) give a total of 17.00, a discount of 1+2 = 3.00 and "结算(3)".
     */
    public void updateTotal() {
        totalPrice = 0.0;
        Double totalOriginalPrice = 0.0;
        int checkedCount = 0;
        int num = 0;
        for (int i = 0; i < goodsList.size(); i++) {
            if (goodsList.get(i).getChecked()) {
                checkedCount++;
                // The saving on one unit, original price minus current price; the name does not
                // match this meaning.
                Double finalPrice = Double.valueOf(goodsList.get(i).getOriginalPrice()) - Double.valueOf(goodsList.get(i).getPrice());
                totalOriginalPrice += (finalPrice * goodsList.get(i).getCount());
                num = num + goodsList.get(i).getCount();
                totalPrice += (goodsList.get(i).getCount() * Double.valueOf(goodsList.get(i).getPrice()));
            }
        }
        // The select-all box is checked only when every row is checked; an empty cart (0 == 0)
        // also shows it as checked.
        if (checkedCount == goodsList.size()) {
            binding.checkAll.setChecked(true);
        } else {
            binding.checkAll.setChecked(false);
        }
        // Shows the total without the delivery fee; updatePriceView overwrites it when the order
        // is below the free-delivery threshold.
        String text = "合计:<font color='#D4943A'  size='15' >" + String.format("%.2f", totalPrice) + "</font>";
        binding.totalText.setText(Html.fromHtml(text));
        binding.settleButton.setText("结算(" + num + ")");
        updatePriceView(totalPrice, totalOriginalPrice);
    }

    /**
     * Picks the delivery hint from totalPrice. Nothing checked shows the minimum order amount;
     * total ≥ exemption shows a free delivery fee; total < minimum shows the amount still needed
     * to reach the minimum; otherwise it shows the amount still needed for free delivery. In the
     * last two cases the fee is added to the total. Example: minimum 20, exemption 50, fee 5,
     * total 30 gives "还差 20.00 免配送费" and a total of 35.00.
     */
    private void updatePriceView(Double totalPrice, Double totalOriginalPrice) {
        binding.discountText.setText("优惠:"+"¥"+String.format("%.2f", totalOriginalPrice));
        binding.deliveryFeeText.setText("配送费¥"+carDto.getDistributionFee());
        binding.originalDeliveryFeeText.setText("¥"+carDto.getOriginalDistributionFee());
        // The strike-through flag is ORed in, so the paint's other flags stay set.
        binding.originalDeliveryFeeText.getPaint().setFlags(binding.originalDeliveryFeeText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        if (totalPrice.doubleValue()==0.0) {
            binding.deliveryHintText.setText(Html.fromHtml("满 <font color='#D4943A'>"+ carDto.getDistributionMinMoney() +"</font> 元起送"));
        } else {
            // Both thresholds are truncated with intValue before comparing, so an exemption amount
            // of 49.9 compares as 49.
            if (totalPrice >=  carDto.getDistributionExemptMoney().intValue()) {
                binding.deliveryFeeText.setText("配送费¥0");
                binding.deliveryHintText.setText("免配送费");
            } else if (totalPrice <  carDto.getDistributionMinMoney().intValue()) {
                double sub = carDto.getDistributionMinMoney().intValue() - totalPrice;
                binding.deliveryHintText.setText(Html.fromHtml("还差 <font color='#D4943A'>"+ String.format("%.2f", sub) +"</font> 元起送"));
                String text2 = "合计:<font color='#D4943A'  size='15' >" +
                        String.format("%.2f", totalPrice + Double.valueOf(carDto.getDistributionFee())) + "</font>";
                binding.totalText.setText(Html.fromHtml(text2));
            } else if (totalPrice >  carDto.getDistributionMinMoney().intValue() || totalPrice <  carDto.getDistributionExemptMoney().intValue()) {
                double sub = carDto.getDistributionExemptMoney().intValue() - totalPrice;
                binding.deliveryHintText.setText(Html.fromHtml("还差 <font color='#D4943A'>"+ String.format("%.2f", sub) +"</font> 免配送费"));
                String text2 = "合计:<font color='#D4943A'  size='15' >" +
                        String.format("%.2f", totalPrice + Double.valueOf(carDto.getDistributionFee())) + "</font>";
                binding.totalText.setText(Html.fromHtml(text2));
            }
        }


    }

    /**
     * The displayed count changes only when onCountUpdated receives the server's count.
     */
    @Override
    public void onIncrease(GoodsAppBean goodsDto, int position) {
        // goodsDto goes back to onCountUpdated, which writes the returned count into that row.
        presenter.getContract().updateCount(goodsDto, goodsDto.getId(), 1);
        action = 1;
    }

    @Override
    public void onDecrease(GoodsAppBean goodsDto, int position) {
        // A row cannot drop to 0 through the minus button; removing it needs the delete action.
        if (goodsDto.getCount() == 1) {
            ToastUtils.show("已经是最少了!");

        } else {
            presenter.getContract().updateCount(goodsDto, goodsDto.getId(), -1);
            action = -1;

        }
    }

    @Override
    public void onDelete(GoodsAppBean goodsDto, int position) {
        // Passes the row itself, so onItemRemoved drops only that row instead of reloading the
        // whole cart.
        presenter.getContract().removeItem(goodsDto, String.valueOf(goodsDto.getId()));
        action = 0;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShoppingCartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        binding.titleBar.setTitle("超市购物车");
        binding.titleBar.setEditViewVisible(true);
        binding.titleBar.setEditText("编辑");
        binding.titleBar.getEditView().setOnClickListener(this);
        binding.titleBar.getBackView().setOnClickListener(this);
        binding.checkAll.setOnClickListener(this);
        binding.deleteButton.setOnClickListener(this);
        binding.settleButton.setOnClickListener(this);
        cartAdapter = new CartAdapter(this, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(cartAdapter);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // First load; onResume requests the cart again right after this.
        requestCart();
    }

    private void requestCart() {
        if (presenter != null) {
            presenter.getContract().loadCart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // initView sets cartAdapter, so this reloads the cart every time the screen comes to the
        // front.
        if (cartAdapter != null) {
            requestCart();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_edit) {
            // Edit mode is read back from the label text, so both label strings here must match
            // the ones set in initView.
            if (binding.titleBar.getEditView().getText().toString().equals("编辑")) {
                binding.deleteButton.setVisibility(View.VISIBLE);
                binding.titleBar.setEditText("完成");
            } else {
                binding.deleteButton.setVisibility(View.GONE);
                binding.titleBar.setEditText("编辑");
            }
        } else if (v.getId() == R.id.btn_delete) {
            if (goodsList == null) return;
            // Builds a list of ids with a leading comma and then strips it: checked ids 3 and 7
            // give ",3,7" and then "3,7".
            String ids = "";
            for (int i = 0; i < goodsList.size(); i++) {
                if (goodsList.get(i).getChecked()) {
                    ids = ids + "," + goodsList.get(i).getId();
                }
            }
            // With no rows checked, no delete request is sent.
            if (ids.isEmpty()) return;
            String mIds = ids.substring(1);
            // No row (null) makes onItemRemoved reload the cart instead of removing one row.
            presenter.getContract().removeItem(null, mIds);
        } else if (v.getId() == R.id.cb_check_all) {
            if (goodsList == null) return;
            // The checkbox has already toggled when the click arrives, so isChecked is the new
            // state to copy to every row.
            boolean ischecked = binding.checkAll.isChecked();
            for (int i = 0; i < goodsList.size(); i++) {
                goodsList.get(i).setChecked(ischecked);
            }
            cartAdapter.notifyDataSetChanged();
            updateTotal();
        } else if (v.getId() == R.id.btn_settle) {
            if (goodsList == null) return;
            List<GoodsAppBean> orderDtoList = new ArrayList<>();
            for (int i = 0; i < goodsList.size(); i++) {
                if (goodsList.get(i).getChecked()) {
                    orderDtoList.add(goodsList.get(i));
                }
            }
            if (orderDtoList.size() == 0) {
                ToastUtils.show("请选择商品");
                return;
            }
            // Uses the truncated minimum; below it the tap does nothing. Only the checked rows are
            // sent, together with the delivery fee and the exemption amount.
            if (totalPrice >=  carDto.getDistributionMinMoney().intValue()) {
                ARouter.getInstance().build("/community/xsw/supermarket/OrderSaveActivity")
                        .withString("json", new Gson().toJson(new GoodsCarAppDto(orderDtoList, carDto.getDistributionFee(),  carDto.getDistributionExemptMoney().intValue())))
                        .navigation();
            }
        }
    }
}
