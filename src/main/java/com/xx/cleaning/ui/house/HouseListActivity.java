/*
 * Lets the user pick a room from a list and hands it back to the activity that started this one.
 * onCreate inflates the layout, wires the toolbar back button and then calls initView. initView
 * builds the adapter, sets the item click handler and asks the presenter's contract for the
 * houses. The rooms come back through the callback from createContract, which fills the adapter.
 */
package com.xx.cleaning.ui.house;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xx.common.bean.Room;

import androidx.annotation.Nullable;

import app.databinding.ListScreenBinding;
import app.ui.house.HouseContract;
import app.ui.house.HouseListAdapter;
import app.ui.house.HousePresenter;
import com.xx.common.adapter.BaseRecyclerAdapter;
import app.base.BaseMvpActivity;

import java.util.List;

@Route(path = "/cleaning/HouseListActivity")
public class HouseListActivity extends BaseMvpActivity<HousePresenter, HouseContract.HouseListCallback> {
    private ListScreenBinding binding;
    private HouseListAdapter adapter;

    private void onBackClick(View view) {
        finish();
    }

    private void initView() {
        adapter = new HouseListAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Room>() {
            @Override
            public void onItemClick(Room o, int position) {
                // Hand the chosen room back to the caller with result code 100
                Intent intent = new Intent();
                // Callers read the picked Room from the "key" extra. Backing out through the
                // toolbar finishes without setting any result.
                intent.putExtra("key", o);
                setResult(100, intent);
                finish();
            }
        });
        // This request is sent only after the adapter exists, because the onHousesLoaded callback
        // writes straight into it.
        presenter.getContract().requestHouses();
    }


    @Override
    public HouseContract.HouseListCallback createContract() {
        return new HouseContract.HouseListCallback() {
            @Override
            public void onHousesLoaded(List<Room> rooms) {
                adapter.setData(rooms);
            }
        };
    }

    @Override
    public HousePresenter createPresenter() {
        return new HousePresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ListScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setTitle("房屋信息选择");
        binding.toolbar.getBackView().setOnClickListener(this::onBackClick);
        // Runs after binding is set, because initView reaches binding.recyclerView.
        initView();
    }
}
