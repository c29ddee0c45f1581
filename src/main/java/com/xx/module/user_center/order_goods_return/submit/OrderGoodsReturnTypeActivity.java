/*
 * Shows the goods being returned and lets the user pick one of two service types, then forwards to
 * the submit screen. onCreate inflates the layout and wires the back view and both option views to
 * onClick. It then has ARouter fill goodsItems, goodsId and price from the route extras, and only
 * afterwards builds the list, so the adapter receives the injected data. Either option passes
 * those three values plus a "signed" flag to the submit route and closes this screen.
 */
package com.xx.module.user_center.order_goods_return.submit;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.GoodsOrderItemAppDto;

import app.base.BaseMvpActivity;
import app.base.BasePresenter;
import app.usercenter.config.AppResources;
import app.order.goods.GoodsAdapter;
import app.ui.binding5.GoodsReturnTypeBinding;

import java.util.ArrayList;

@Route(path = "/user/order/goods/return/type/OrderGoodsReturnTypeActivity")
public class OrderGoodsReturnTypeActivity extends BaseMvpActivity implements View.OnClickListener {
    private GoodsReturnTypeBinding binding;
    private GoodsAdapter adapter;
    /**
     * Filled from the "list" extra by injection; null when that extra is missing, until initViews
     * swaps in an empty list so the adapter and the forwarded extras never get null.
     */
    @Autowired
    public ArrayList<GoodsOrderItemAppDto> goodsItems;
    @Autowired(name = "id")
    public int goodsId;
    @Autowired(name = "price")
    public String price = "";

    private void initViews() {
        binding.titleBar.setToolbarColor(ContextCompat.getColor(this, AppResources.ColorRes.titleBarColor));
        binding.titleBar.setTitle("选择服务类型");
        if (goodsItems == null) {
            goodsItems = new ArrayList<>();
        }
        binding.goodsList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GoodsAdapter(this, goodsItems);
        binding.goodsList.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.ViewIds.back) {
            this.finish();
        } else if (v.getId() == AppResources.ViewIds.typeUnsigned) {
            // The unsigned and signed branches differ only in the "signed" flag. Calling finish
            // afterwards takes this chooser off the back stack, so pressing back on the submit
            // screen does not return here.
            ARouter.getInstance().build("/user/order/goods/return/submit/OrderGoodsReturnSubmitActivity")
                    .withBoolean("signed", false)
                    .withInt("id", goodsId)
                    .withString("price", price)
                    .withParcelableArrayList("list", goodsItems)
                    .navigation();
            this.finish();
        } else if (v.getId() == AppResources.ViewIds.typeSigned) {
            ARouter.getInstance().build("/user/order/goods/return/submit/OrderGoodsReturnSubmitActivity")
                    .withBoolean("signed", true)
                    .withInt("id", goodsId)
                    .withString("price", price)
                    .withParcelableArrayList("list", goodsItems)
                    .navigation();
            this.finish();
        }
    }

    /**
     * No presenter or contract is created; this screen loads nothing itself and works only from
     * the route extras.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public Object createContract() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GoodsReturnTypeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.getBackView().setOnClickListener(this);
        binding.optionUnsigned.setOnClickListener(this);
        binding.optionSigned.setOnClickListener(this);
        // Injection must run before initViews, which reads goodsItems to build the adapter.
        ARouter.getInstance().inject(this);
        initViews();
    }
}
