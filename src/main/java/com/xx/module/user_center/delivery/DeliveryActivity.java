/*
 * Shows delivery details for one order from JSON passed in through the route. onCreate binds the
 * layout and sets click handlers, then lets ARouter fill infoJson and address. After that,
 * initViews renders the address, the two header values and the list of steps parsed from infoJson.
 * No presenter or contract is built, since both factory methods return null. Tapping the third
 * text copies it to the clipboard.
 */
package com.xx.module.user_center.delivery;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.reflect.TypeToken;
import com.xx.common.entity.DeliveryAppDto;

import app.base.BaseMvpActivity;
import app.base.BasePresenter;
import app.util.PhoneUtils;
import app.net.client.ApiClient;
import app.util.ToastUtils;
import app.lib.module.user.R;
import app.ui.binding5.ImageListBinding;
import delivery.DeliveryAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/order/delivery/DeliveryActivity")
public class DeliveryActivity extends BaseMvpActivity implements View.OnClickListener {
    private ImageListBinding binding;
    private DeliveryAdapter adapter;
    private List<DeliveryAppDto.ListBean> deliveries;
    @Autowired(name = "info")
    public String infoJson;
    @Autowired(name = "address")
    public String address;

    private void initViews() {
        binding.toolbar.setTitle(R.string.delivery_title);
        // With a null or empty address, textFirst keeps whatever the layout sets.
        if (!TextUtils.isEmpty(address)) {
            binding.textFirst.setText(String.format(getString(R.string.delivery_address_format), address));
        }
        deliveries = new ArrayList<>();
        adapter = new DeliveryAdapter(this, deliveries);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // With no JSON the screen keeps an empty list. A parse failure is caught and printed,
        // leaving the same state.
        if (!TextUtils.isEmpty(infoJson)) {
            try {
                DeliveryAppDto info = ApiClient.getInstance().getGson().fromJson(
                        infoJson,
                        new TypeToken<DeliveryAppDto>() {
                        }.getType()
                );
                // A null result or a null list leaves the labels and the list untouched.
                if (info != null && info.getList() != null) {
                    binding.textSecond.setText(info.getExpName());
                    binding.textThird.setText(info.getNumber());
                    deliveries.clear();
                    deliveries.addAll(info.getList());
                    // "1" marks a delivery that has been signed for
                    if ("1".equals(info.getIssign())) {
                        // The enabled state of imageSecond and the first-item highlight both
                        // follow the flag. Any value other than "1", null included, sets both off.
                        binding.imageSecond.setEnabled(true);
                        adapter.setFirstItemHighlighted(true);
                    } else {
                        adapter.setFirstItemHighlighted(false);
                        binding.imageSecond.setEnabled(false);
                    }
                    adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public Object createContract() {
        return null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.text_third) {
            // textThird is filled only from getNumber, so nothing is copied when the JSON gave no
            // number.
            if (!TextUtils.isEmpty(binding.textThird.getText())) {
                PhoneUtils.copyToClipboard(binding.textThird.getText().toString());
                ToastUtils.show(R.string.copy_success);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ImageListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.textThird.setOnClickListener(this);
        // Must run before initViews, which reads address and infoJson. Injecting afterwards would
        // render with both still null.
        ARouter.getInstance().inject(this);
        initViews();
    }
}
