/*
 * Shows a toolbar titled "详情" over a vertical list built from the getImages() list of the
 * FlightRecommendAppDto passed in the "info" extra. onCreate inflates the view binding, lets
 * ARouter inject the extra, wires the toolbar's back view to finish, and gives the list to a
 * StringListAdapter. It falls back to an empty list when the extra or its images are missing. No
 * presenter or contract object is created for this screen.
 */
package com.xx.module.user_privilege.airport;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.FlightRecommendAppDto;

import app.adapter.StringListAdapter;
import app.base.BaseMvpActivity;
import app.base.BasePresenter;
import app.binding.vip.LinearToolbarListBinding;

import java.util.ArrayList;

@Route(path ="/privilege/flight/info/FlightInfoActivity")
public class FlightInfoActivity extends BaseMvpActivity {

    private LinearToolbarListBinding binding;
    private StringListAdapter adapter;

    @Autowired
    public FlightRecommendAppDto info;


    private void onBackClicked(View v) {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LinearToolbarListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The injection must run before info is read below; otherwise info is still null and the
        // list stays empty.
        ARouter.getInstance().inject(this);
        binding.toolbar.getBackView().setOnClickListener(this::onBackClicked);
        binding.toolbar.setTitle("详情");
        if (info != null && info.getImages() != null) {
            adapter = new StringListAdapter(this, info.getImages());
        } else {
            // An empty list keeps the adapter non-null, so the screen still shows the toolbar over
            // an empty list.
            adapter = new StringListAdapter(this, new ArrayList<>());
        }
        binding.itemList.setLayoutManager(new LinearLayoutManager(this));
        binding.itemList.setAdapter(adapter);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public Object createContract() {
        return null;
    }

}
