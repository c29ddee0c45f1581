/*
 * Shows a form that adds, edits or deletes one address. When the injected data is null, the form
 * adds a new address. Otherwise the form is filled through the binding, saving updates the entry
 * with data's id, and deleting is possible. Saving checks name, phone, city and street address in
 * that order and stops at the first gap. Each presenter success callback shows a toast, posts
 * AddressListEvent on EventBus so an open list reloads, and closes the screen.
 */
package com.xx.module.user_center.address_info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.AddressAppDto;
import com.xx.common.event.AddressListEvent;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.base.BaseMvpActivity;
import app.core.common.widget.CityPickerDialog;
import app.util.ToastUtils;
import app.usercenter.config.AppResources;
import app.account.address.AddressContract;
import app.account.address.AddressPresenter;
import app.ui.binding5.AddressFormBinding;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/user/address/info/AddressInfoActivity")
public class AddressInfoActivity extends BaseMvpActivity<AddressPresenter, AddressContract.AddressCallback>
        implements CityPickerDialog.CityPickerListener, View.OnClickListener {

    // Injected under the key "data", which comes from this field's name
    @Autowired
    public AddressAppDto data;
    private AddressFormBinding binding;
    /**
     * Built on the first tap of the city field and reused after that.
     */
    private CityPickerDialog dialog;
    /**
     * -1 means no city has been chosen. Saving is blocked until onCitySelected, or data in edit
     * mode, sets a real id.
     */
    private long cityId = -1;

    @Override
    public AddressContract.AddressCallback createContract() {
        return new AddressContract.AddressCallback() {
            @Override
            public void onAddressSaved(String message) {
                ToastUtils.show(AppResources.StringIds.addressSaved);
                EventBus.getDefault().post(new AddressListEvent());
                finish();
            }

            @Override
            public void onAddressAdded(String message) {
                ToastUtils.show(AppResources.StringIds.operationSucceeded);
                EventBus.getDefault().post(new AddressListEvent());
                finish();
            }

            @Override
            public void onAddressDeleted(String message) {
                ToastUtils.show(AppResources.StringIds.addressDeleted);
                EventBus.getDefault().post(new AddressListEvent());
                finish();
            }
        };
    }

    @Override
    public AddressPresenter createPresenter() {
        return new AddressPresenter();
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public void onCitySelected(long cityId, String name) {
        // The id is stored apart from the shown name because the presenter receives the id, not
        // the text.
        this.cityId = cityId;
        binding.cityText.setText(name);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.ViewIds.back) {
            finish();
        } else if (v.getId() == AppResources.ViewIds.save) {
            // Without a presenter the tap does nothing, not even validation.
            if (presenter == null)return;
            if (TextUtils.isEmpty(binding.nameEdit.getText())) {
                ToastUtils.show(AppResources.StringIds.enterName);
                binding.nameEdit.requestFocus();
            } else if (TextUtils.isEmpty(binding.phoneEdit.getText())) {
                ToastUtils.show(AppResources.StringIds.enterPhone);
                binding.phoneEdit.requestFocus();
            } else if (cityId == -1L) {
                // Unlike the text fields, focus does not move here, because the city is chosen
                // through the dialog.
                ToastUtils.show(AppResources.StringIds.selectCity);
            } else if (TextUtils.isEmpty(binding.addressEdit.getText())) {
                ToastUtils.show(AppResources.StringIds.enterAddress);
            } else {
                // data decides the mode. Null adds a new entry; otherwise the entry with data's id
                // is updated with the same field values.
                if (data == null) {
                    presenter.getContract().addAddress(binding.nameEdit.getText().toString(),
                            binding.phoneEdit.getText().toString(), cityId,
                            binding.addressEdit.getText().toString(), binding.checkBox.isChecked());
                } else {
                    presenter.getContract().saveAddress(data.getId(),
                            binding.nameEdit.getText().toString(),
                            binding.phoneEdit.getText().toString(), cityId,
                            binding.addressEdit.getText().toString(), binding.checkBox.isChecked());
                }
            }
        } else if (v.getId() == AppResources.ViewIds.delete) {
            // Deleting needs an existing entry, so the tap is ignored in add mode.
            if (data != null && presenter != null) {
                presenter.getContract().deleteAddress(data.getId());
            }
        } else if (v.getId() == AppResources.ViewIds.city) {
            if (dialog == null) {
                dialog = new CityPickerDialog(this,this);
            }
            dialog.show();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutIds.addressInfo);
        // Injection has to come before the lines below, which read data to choose the mode.
        // setContentView runs first so that binding already exists.
        ARouter.getInstance().inject(this);
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.labelThree.setOnClickListener(this);
        binding.toolbar.getEditView().setOnClickListener(this);
        binding.cityText.setOnClickListener(this);
        // The toolbar's edit view is visible only for an existing address.
        binding.toolbar.setEditViewVisible(data != null);
        if (data != null) {
            cityId = data.getCityId();
        }
        binding.setAddress(data);
    }
}
