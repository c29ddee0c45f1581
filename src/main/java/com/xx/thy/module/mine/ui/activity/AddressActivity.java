/*
 * Binds views with ButterKnife, sets the title and attaches an AddressAdapter over a new empty
 * list. Taps are routed by view id: back finishes the screen, and the right icon opens the
 * add-address screen.
 */
package com.xx.thy.module.mine.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lc.lib.ui.activity.BaseActivity;
import com.xx.thy.R;
import com.xx.thy.module.mine.ui.adapter.AddressAdapter;
import com.xx.thy.module.newmall.order.AddAddressActivity;

import java.util.ArrayList;

/**
 * The user's addresses (from the user's page): this version has no address request, so the list
 * starts empty; the right icon adds an address.
 */
public class AddressActivity extends BaseActivity {

    TextView tvTitle;
    RecyclerView recyclerAddress;
    ImageView ivRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        ButterKnife.bind(this);
        tvTitle.setText("收货地址");
        recyclerAddress.setLayoutManager(new LinearLayoutManager(this));
        // Nothing in this class refills the adapter, not even after returning from the add-address
        // screen.
        recyclerAddress.setAdapter(new AddressAdapter(new ArrayList<>()));
    }

    /**
     * Other view ids fall through without any action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                AddAddressActivity.toActivity(this);
                break;
        }
    }
}
