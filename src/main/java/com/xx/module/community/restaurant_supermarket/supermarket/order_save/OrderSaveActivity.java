/*
 * Lets the user review and submit a supermarket cart before payment. onCreate parses the injected
 * json into a GoodsCarAppDto, takes its items as goodsList and calls initView, which fills the
 * list and computes prices. Tapping an item asks the model to create an order line, and
 * onOrderCreated updates or removes that goods by id before recomputing prices. The action button
 * submits the joined goods ids with the header address and note, and onOrderSubmitted opens
 * payment with totalPrice and closes this page. onResume reloads the delivery address from saved
 * preferences each time the page is shown.
 */
package com.xx.module.community.restaurant_supermarket.supermarket.order_save;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.xx.common.bean.GoodsAppBean;
import com.xx.common.bean.GoodsCarAppDto;
import com.xx.common.entity.PaymentEntity;
import com.xx.common.entity.UserInfoAppDto;

import androidx.annotation.Nullable;

import app.shop.ui.order.adapter.GoodsAdapter;
import app.core.common.adapter.BaseRecyclerAdapter;
import app.base.BaseMvpActivity;
import app.core.module.community.R;
import app.community.ordersave.OrderSaveContract;
import app.community.ordersave.OrderSavePresenter;
import app.ui.binding3.DetailPageBinding2;
import app.util.SpUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import app.util.ToastUtils;

import java.util.List;

@Route(path = "/community/xsw/supermarket/OrderSaveActivity")
public class OrderSaveActivity extends BaseMvpActivity<OrderSavePresenter, OrderSaveContract.OrderSaveView> implements View.OnClickListener {
    private DetailPageBinding2 binding;
    @Autowired
    public String json = "";
    private GoodsAdapter adapter;
    /**
     * Set only when json parsed, and the methods that read it rely on onCreate having done so.
     */
    private List<GoodsAppBean> goodsList;
    private GoodsCarAppDto carDto;

    private int pendingPosition = 0;

    /**
     * After updatePrice it holds the goods total plus the delivery fee when that applies, and
     * onOrderSubmitted sends it to payment.
     */
    public double totalPrice=0;

    /**
     * Prices are strings parsed with Double.valueOf. For example, count 2 with original "5.00" and
     * price "4.00" gives a discount of 2.00 and goods total of 8.00. A non-numeric price throws
     * NumberFormatException.
     */
    public void updatePrice() {
        totalPrice = 0;
        double youhui=0;
        for (int i = 0; i < goodsList.size(); i++) {
            youhui += goodsList.get(i).getCount() *
                    (Double.valueOf(goodsList.get(i).getOriginalPrice()) - Double.valueOf(goodsList.get(i).getPrice()));
            totalPrice += goodsList.get(i).getCount() * Double.valueOf(goodsList.get(i).getPrice());
        }
        String format = "已优惠：<font color='#D4943A'>" + "¥" + String.format("%.2f", youhui) + "</font>";
        binding.countText.setText(Html.fromHtml(format));
        binding.hintText.setText("合计：¥" + String.format("%.2f", totalPrice));
        binding.emptyText.setText("需支付：¥" + String.format("%.2f", totalPrice));
        // intValue truncates the free-delivery threshold, so with a threshold of 19.9 a total of
        // 19.5 already counts as free delivery.
        if (totalPrice >= carDto.getDistributionExemptMoney().intValue()) {
            binding.titleText.setText("¥ 0");
        } else {
            // Below the threshold the fee is added and both totals are rewritten. For example,
            // 8.00 plus a fee of "3" shows 11.00.
            totalPrice += Double.valueOf(carDto.getDistributionFee());
            binding.hintText.setText("合计：¥" + String.format("%.2f", totalPrice));
            binding.emptyText.setText("需支付：¥" + String.format("%.2f", totalPrice));
            binding.titleText.setText("¥" + carDto.getDistributionFee());
        }
    }
    /**
     * These values are re-read on every onResume, so anything saved under these keys while another
     * page was open appears on return.
     */
    private void showSavedAddress() {
        String name = SpUtils.getDataBeanString("name");
        String phone = SpUtils.getDataBeanString("phone");
        String address = SpUtils.getDataBeanString("address");


        binding.headerSection.addressText.setText(address);
        binding.headerSection.nameText.setText(name);
        binding.headerSection.phoneText.setText(phone);
    }

    private void initView() {
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.toolbar.setTitle("订单详情");
        binding.headerSection.addressText.setOnClickListener(this);
        binding.actionButton.setOnClickListener(this);
        binding.itemList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GoodsAdapter(this);
        binding.itemList.setLayoutManager(new LinearLayoutManager(this));
        binding.itemList.setAdapter(adapter);
        // Prices are computed only after goodsList is known, since updatePrice iterates it and
        // reads carDto.
        adapter.setData(goodsList);
        updatePrice();
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<GoodsAppBean>() {
            @Override
            public void onItemClick(GoodsAppBean goodsAppBean, int position, int row) {
                // onOrderCreated applies the returned count to the goods its reply names.
                presenter.getModel().createOrder(goodsAppBean.getId(), 1);
            }
        });

    }

    @Override
    public OrderSaveContract.OrderSaveView createContract() {
        return new OrderSaveContract.OrderSaveView() {

            @Override
            public void showUserInfo(UserInfoAppDto dto) {

            }

            @Override
            public void onOrderCreated(int goodsId, int count) {
                // Removing the item shifts every later position down by one, so the goods is
                // found by its id.
                int index = -1;
                for (int i = 0; i < goodsList.size(); i++) {
                    if (goodsList.get(i).getId() == goodsId) {
                        index = i;
                        break;
                    }
                }
                // A reply for an id no longer in the list is ignored.
                if (index < 0) {
                    return;
                }
                // A count of 0 drops the row, and any other count replaces the stored count.
                // Either way, prices and the list are refreshed.
                if (count == 0) {
                    goodsList.remove(index); // 数量为0时移除该商品
                } else {
                    goodsList.get(index).setCount(count);
                }
                updatePrice();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onOrderSubmitted(int orderId) {
                ARouter.getInstance().build("/base/payment/PaymentModeActivity")
                        .withParcelable("payment", new PaymentEntity(13, orderId, String.valueOf(totalPrice))).navigation();
                finish();
            }

        };

    }

    @Override
    public OrderSavePresenter createPresenter() {
        return new OrderSavePresenter();
    }

    @Override
    public void onClick(View v) {
        // One listener serves several views, so the clicked view's id picks the action.
        if (v.getId() == R.id.modify_address) {
            ARouter.getInstance().build("/community/xsw/ModifyAddressActivity").navigation();
        } else if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.action_button) {
            // The guard ensures at least one id is appended, so the trailing-comma trim below
            // always has a comma to remove.
            if (goodsList == null || goodsList.isEmpty()) {
                ToastUtils.show("请选择商品");
                return;
            }
            //拼接ids
            String ids = "";
            for (int i = 0; i < goodsList.size(); i++) {
                ids = ids + goodsList.get(i).getId() + ",";
            }
            // Drops the last comma. For example, ids 3 and 7 build "3,7," and become "3,7".
            String ids1 = ids.substring(0, ids.length() - 1);
            // Sends ids, name, phone and address from the header, and the note typed in
            // searchInput.
            presenter.getModel().submitOrder(ids1, binding.headerSection.nameText.getText().toString(), binding.headerSection.phoneText.getText().toString(), binding.headerSection.addressText.getText().toString(), binding.searchInput.getText().toString());

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        binding = DetailPageBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With a missing or empty json, only a toast is shown and initView never runs, so no click
        // listeners or prices are set.
        if (json != null && !json.isEmpty()) {
            Gson gson = new Gson();
            carDto = gson.fromJson(json, GoodsCarAppDto.class);
            goodsList = carDto.getItems();
            initView();

        } else {
            ToastUtils.show("数据传递失败");
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the header every time the page returns to the foreground, for example after
        // the address-edit page closes.
        showSavedAddress();
    }
}
