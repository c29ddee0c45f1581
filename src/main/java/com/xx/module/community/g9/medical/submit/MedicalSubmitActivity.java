/*
 * Hosts a two-tab screen: onCreate builds a list of label-to-fragment pairs, hands it to a pager
 * adapter on the view pager, and links the tab layout to the pager so each tab shows the label at
 * its position. The same list backs both the adapter and the tab labels, so their order must
 * match. Only the back button is handled, and no presenter or contract is created.
 */
package com.xx.module.community.g9.medical.submit;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayoutMediator;
import com.xx.common.entity.KeyValueAppDto;

import androidx.annotation.Nullable;

import app.base.BaseMvpActivity;
import app.base.BasePresenter;
import app.core.module.community.R;
import app.ui.binding3.MedicalSubmitBinding;
import consult.tabs.ConsultPagerAdapter;
import consult.list.ConsultListFragment;
import consult.submit.ConsultSubmitFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/community/g9/medical/submit/MedicalSubmitActivity")
public class MedicalSubmitActivity extends BaseMvpActivity implements View.OnClickListener {
    private MedicalSubmitBinding binding;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_button) {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MedicalSubmitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backButton.setOnClickListener(this);
        // Raw list; the order of adds sets tab order, with the booking info form at position 0 and
        // the detail list at position 1.
        List tabs = new ArrayList<>();
        tabs.add(new KeyValueAppDto("预约信息", new ConsultSubmitFragment()));
        tabs.add(new KeyValueAppDto("详情介绍", new ConsultListFragment()));
        binding.viewPager.setAdapter(new ConsultPagerAdapter(this, tabs));
        // The true argument is TabLayoutMediator's autoRefresh flag, so tabs are rebuilt when the
        // adapter's data changes; the callback casts each entry back to KeyValueAppDto and uses
        // its key as the tab text.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, true, (tab, position) -> {
            tab.setText((CharSequence) ((KeyValueAppDto) tabs.get(position)).getKey());
        }).attach();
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
