/*
 * onCreate injects the restaurant id, looks up the form views and asks the model to load the
 * restaurant; the view contract fills the info text once it arrives. Submitting checks the
 * required fields and passes them to the model's save. On success, the view contract opens the
 * saved order and closes this screen.
 */
package com.xx.module.user_privilege.restaurant_info;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.RestaurantInfoAppDto;
import com.xx.common.widget.DefaultToolbar;
import com.xx.thy.R;

import app.base.BaseMvpActivity;
import app.restaurant.info.RestaurantInfoContract;
import app.restaurant.info.RestaurantInfoPresenter;
import app.util.ToastUtils;

/**
 * A restaurant's introduction and deposit rule, with the reservation form; a saved reservation
 * opens its order.
 */
@Route(path = "/privilege/restaurant/info/RestaurantInfoActivity")
public class RestaurantInfoActivity extends BaseMvpActivity<RestaurantInfoPresenter, RestaurantInfoContract.RestaurantInfoView> {

    /**
     * Set by injection from the "id" extra; it stays 0 when the extra is absent, and that 0 is
     * then used for both the load and the save.
     */
    @Autowired
    public int id;

    private TextView infoText;
    private EditText nameInput;
    private EditText phoneInput;
    private EditText emailInput;
    private EditText countInput;
    private EditText passportInput;
    private CheckBox lunchCheck;

    @Override
    public RestaurantInfoPresenter createPresenter() {
        return new RestaurantInfoPresenter();
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public RestaurantInfoContract.RestaurantInfoView createContract() {
        return new RestaurantInfoContract.RestaurantInfoView() {
            @Override
            public void showRestaurantInfo(RestaurantInfoAppDto data) {
                if (data != null) {
                    // The introduction, deposit and rule go on three lines; null data leaves the
                    // previous text in place.
                    infoText.setText(data.getIntroduce() + "\n" + data.getReserveDeposit() + "\n" + data.getRule());
                }
            }

            @Override
            public void onSaveSuccess(Integer recordId) {
                // A null record id is sent as 0 so that withInt receives a primitive.
                ARouter.getInstance().build("/user/order/restaurant/info/OrderRestaurantActivity")
                        .withInt("id", recordId == null ? 0 : recordId)
                        .navigation();
                finish();
            }
        };
    }

    private void submit() {
        String name = nameInput.getText().toString().trim();
        String phone = phoneInput.getText().toString().trim();
        String count = countInput.getText().toString().trim();
        // Email, passport and lunch are optional; name, phone and count must be non-blank after
        // trimming.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(count)) {
            ToastUtils.show(getString(R.string.privilege_form_incomplete));
            return;
        }
        // The reservation time sent is the moment of submitting, from System.currentTimeMillis,
        // and count is parsed as an int.
        presenter.getModel().saveRestaurantInfo(id, name, phone, emailInput.getText().toString().trim(),
                System.currentTimeMillis(), Integer.parseInt(count), passportInput.getText().toString().trim(),
                lunchCheck.isChecked());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privilege_activity_restaurant_info);
        // Injection comes before the load below so that it uses the routed id.
        ARouter.getInstance().inject(this);
        DefaultToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.getBackView().setOnClickListener(v -> finish());
        infoText = findViewById(R.id.info_text);
        nameInput = findViewById(R.id.name_input);
        phoneInput = findViewById(R.id.phone_input);
        emailInput = findViewById(R.id.email_input);
        countInput = findViewById(R.id.count_input);
        passportInput = findViewById(R.id.passport_input);
        lunchCheck = findViewById(R.id.lunch_check);
        // Tapping submit only validates and saves; the screen stays open until onSaveSuccess.
        findViewById(R.id.submit).setOnClickListener(v -> submit());
        presenter.getModel().loadRestaurantInfo(id);
    }
}
