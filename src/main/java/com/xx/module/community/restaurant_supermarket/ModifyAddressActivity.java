/*
 * Edits the delivery contact kept in SpUtils under the keys name, phone and address. onCreate
 * fills the three inputs from those keys, and save writes the inputs back under the same keys and
 * closes the page.
 */
package com.xx.module.community.restaurant_supermarket;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.base.BaseMvpActivity;
import app.base.BasePresenter;
import app.util.SpUtils;
import app.core.feature.community.databinding.ModifyAddressBinding;

@Route(path = "/community/xsw/ModifyAddressActivity")
public class ModifyAddressActivity extends BaseMvpActivity {

  private ModifyAddressBinding binding;

  private void onBackClick(View view) {
    finish();
  }

  /**
   * Stores the texts as typed, with no check, so blank inputs overwrite the saved values with
   * empty strings.
   */
  private void onSaveClick(View view) {
    String username = binding.nameInput.getText().toString();
    String phone = binding.phoneInput.getText().toString();
    String address = binding.addressInput.getText().toString();
    SpUtils.putDataBeanString("name", username);
    SpUtils.putDataBeanString("phone", phone);
    SpUtils.putDataBeanString("address", address);
    finish();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ModifyAddressBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    binding.toolbar.getBackView().setOnClickListener(this::onBackClick);
    binding.toolbar.setTitle("修改收货地址");
    String username = SpUtils.getDataBeanString("name");
    String phone = SpUtils.getDataBeanString("phone");
    String address = SpUtils.getDataBeanString("address");
    binding.nameInput.setText(username);
    binding.phoneInput.setText(phone);
    binding.addressInput.setText(address);
    binding.saveButton.setOnClickListener(this::onSaveClick);
  }

  /**
   * The page works without a presenter or contract view, so both factories return null.
   */
  @Override
  public BasePresenter createPresenter() {
    return null;
  }

  @Override
  public Object createContract() {
    return null;
  }

}
