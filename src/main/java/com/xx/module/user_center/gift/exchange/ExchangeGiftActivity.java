/*
 * Screen where the user types a gift card code and sends it to be exchanged. The confirm click
 * closes the keyboard and passes the typed text to the presenter's model through onError. The
 * model reports back through the listener from createContract, whose onSuccess opens a
 * GiftCardExchangeDialog for the returned card. The text watcher keeps titleView's enabled state
 * tied to the code length.
 */
package com.xx.module.user_center.gift.exchange;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xx.common.entity.GiftCardUserAppDto;

import androidx.annotation.Nullable;

import app.base.BaseMvpActivity;
import app.usercenter.config.AppResources;
import app.ui.binding5.SearchBinding;
import app.user.gift.exchange.mvp.ExchangeContract;
import app.user.gift.exchange.mvp.ExchangePresenter;
import app.user.gift.exchange.mvp.GiftCardExchangeDialog;

@Route(path = "/user/gift/exchange/ExchangeGiftActivity")
public class ExchangeGiftActivity extends BaseMvpActivity<ExchangePresenter, ExchangeContract.ExchangeSuccessListener> implements View.OnClickListener {

    /**
     * Set in onCreate; onClick and the text watcher both read it without a null check, so they
     * rely on onCreate having run first.
     */
    private SearchBinding binding;
    /**
     * Can be null if the system service lookup fails, so onClick checks it before hiding the
     * keyboard.
     */
    private InputMethodManager inputMethodManager;

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public ExchangeContract.ExchangeSuccessListener createContract() {
        return new ExchangeContract.ExchangeSuccessListener() {
            @Override
            public void onSuccess(GiftCardUserAppDto entity) {
                // A null result is ignored, so no dialog opens and the screen stays as it is.
                if (entity != null) {
                    new GiftCardExchangeDialog(ExchangeGiftActivity.this, entity).show();
                }
            }
        };
    }

    @Override
    public ExchangePresenter createPresenter() {
        return new ExchangePresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.ViewIds.back) {
            finish();
        } else if (v.getId() == AppResources.ViewIds.confirm) {
            if (inputMethodManager != null) {
                // Uses the decor view's window token so the keyboard closes for the whole window,
                // whichever field has focus.
                inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
            if (presenter != null) {
                // Passes the raw text, untrimmed, exactly as typed; nothing is sent while the
                // presenter is null.
                presenter.getModel().onError(binding.searchInput.getText().toString());
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        binding.toolbar.setTitle("兑换礼品卡");
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.titleView.setOnClickListener(this);
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Exchange is only enabled once the entered code is longer than 8 characters
                binding.titleView.setEnabled(binding.searchInput.getText().length() > 8);
            }
        });
    }
}
