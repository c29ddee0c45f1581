/*
 * Collects a delivery address for a goods item and submits its exchange. onCreate binds the
 * layout, injects goodsInfo into the binding and asks the model for an address. The contract's
 * showAddress and the address-list result both pass through the private showAddress, which keeps
 * addressId and the address card in step. The exchange button submits the goods id, addressId and
 * the inputEdit text only when an address is set. A successful result shows a toast, opens the
 * result page and closes this screen.
 */
package com.xx.module.club365.integral.info.buy_goods;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.AddressAppDto;
import com.xx.common.entity.PointsGoodsInfoAppDto;

import app.base.BaseMvpActivity;
import app.util.ToastUtils;
import app.binding.AppResources;
import app.ui.binding2.PointsGoodsInfoBinding;
import app.integral.goods.address.AddressContract;
import app.integral.goods.address.AddressPresenter;

@Route(path = "/club/integral/exchange/goods/ExchangeGoodsActivity")
public class ExchangeGoodsActivity extends BaseMvpActivity<AddressPresenter, AddressContract.AddressView> implements View.OnClickListener {

    private PointsGoodsInfoBinding binding;

    @Autowired(name = "info")
    public PointsGoodsInfoAppDto goodsInfo;
    /**
     * -1 means no address is chosen, and onClick refuses to submit while addressId is negative.
     */
    private int addressId=-1;

    /**
     * Request code 100 is the one onActivityResult matches to handle the returned address.
     */
    private void openAddressList(View v) {
        ARouter.getInstance().build("/user/address/list/AddressListActivity")
                .withBoolean("back", true)
                .navigation(this, 100);
    }

    /**
     * null resets addressId to -1 and shows the empty view, while the previous name, phone and
     * address texts are left in place.
     */
    private void showAddress(AddressAppDto addr) {
        if (addr != null) {
            addressId = addr.getId();
            binding.includedLayout.emptyView.setVisibility(View.GONE);
            binding.includedLayout.nameText.setText(String.format(getString(AppResources.StringResources.receiverName),addr.getUserName()));
            binding.includedLayout.phoneText.setText(addr.getTelphone());
            binding.includedLayout.addressText.setText(addr.getCity() + " " + addr.getAddress());
        } else {
            addressId = -1;
            binding.includedLayout.emptyView.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public AddressContract.AddressView createContract() {
        return new AddressContract.AddressView() {
            @Override
            public void showAddress(AddressAppDto data) {
                // The outer-class qualifier is needed because this method has the same name and
                // signature. An unqualified call would invoke itself recursively.
                ExchangeGoodsActivity.this.showAddress(data);
            }
            @Override
            public void showExchangeResult(String s) {
              ToastUtils.show("兑换成功");
                // The result page is opened before finish, so this screen is replaced by it rather
                // than returning to the item page.
                ARouter.getInstance().build("/club/integral/exchange/result/ExchangeResultActivity").navigation();
                finish();
            }
        };
    }

    @Override
    public AddressPresenter createPresenter() {
        return new AddressPresenter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 100 with data carries the chosen address, and 101 means the list was
        // cleared. Any other code, such as a plain back press, keeps the current address.
        if (requestCode == 100) {
            if (resultCode == 100 && data != null) { //选中了地址
                AddressAppDto addr = data.getParcelableExtra("data");
                showAddress(addr);
            } else if (resultCode == 101) { //地址已清空
                showAddress(null);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == AppResources.IdResources.backButton) {
            finish();
        } else if (id == AppResources.IdResources.exchangeButton) {
            if (goodsInfo == null) {
                return;
            }
            if (addressId < 0) {
                ToastUtils.show("请选择收货地址");
                return;
            }
            if (presenter != null) {
                // The exchange is sent with the goods id, the chosen address id and the current
                // text of inputEdit.
                presenter.getModel().submitExchange(goodsInfo.getId(),  addressId, binding.inputEdit.getText().toString());
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutResources.exchangeGoods);
        ARouter.getInstance().inject(this);
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.includedLayout.getRoot().setOnClickListener((v)->openAddressList(v));
        // This runs after inject, so the layout is bound to the item passed in the intent rather
        // than to null.
        binding.setGoodsInfo(goodsInfo);

        if (presenter != null) {
            // The initial address, or none, comes back through the contract's showAddress.
            presenter.getModel().loadAddress();
        }
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }
}
