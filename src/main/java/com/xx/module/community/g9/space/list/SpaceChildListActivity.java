/*
 * Lists the fields of one group that the caller passes in as a parcelable, with no presenter or
 * request of its own. Both createContract and createPresenter return null, and onCreate builds
 * everything from the injected listInfo. The toolbar title falls back to a fixed text when the
 * group has no name.
 */
package com.xx.module.community.g9.space.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.ClubFieldAppDto;
import com.xx.common.entity.ClubFieldListAppDto;

import androidx.annotation.Nullable;

import app.base.BaseMvpActivity;
import app.base.BasePresenter;
import app.community.R;
import app.ui.binding3.RecyclerToolbarBinding;
import app.widget.SpaceItemDecoration;
import club.elrerel.list.SpaceAdapter;

import java.util.List;

/**
 * 场地列表  只有场地 没有再下级
 **/
@Route(path = "/community/g9/space/child/list/SpaceChildListActivity")
public class SpaceChildListActivity extends BaseMvpActivity implements View.OnClickListener {

    private RecyclerToolbarBinding binding;

    @Autowired(name = "info")
    public ClubFieldListAppDto listInfo;

    private SpaceAdapter fieldAdapter;

    @Override
    public Object createContract() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = RecyclerToolbarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.getBackView().setOnClickListener(this);

        // Must run before listInfo is read below. A null listInfo leaves the toolbar title and the
        // list as the layout defines them.
        ARouter.getInstance().inject(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Same decoration values that SpaceListActivity applies to its single-group list.
        final SpaceItemDecoration itemDecoration = new SpaceItemDecoration(18, 20,
                0, 20, 16);
        binding.recyclerView.addItemDecoration(itemDecoration);

        List<ClubFieldAppDto> childFields;
        if (listInfo != null) {
            if (TextUtils.isEmpty(listInfo.getName())) {
                binding.toolbar.setTitle("场地预订");
            } else {
                binding.toolbar.setTitle(listInfo.getName());
            }
            childFields = listInfo.getFields();
            // With fields, the adapter is attached and titleView hidden. With a null or empty list
            // no adapter is set and titleView is shown instead.
            if (childFields != null && childFields.size() > 0) {
                fieldAdapter = new SpaceAdapter(this, childFields);
                binding.recyclerView.setAdapter(fieldAdapter);
                binding.titleView.setVisibility(View.GONE);
            } else {
                binding.titleView.setVisibility(View.VISIBLE);
            }
        }
    }
}
