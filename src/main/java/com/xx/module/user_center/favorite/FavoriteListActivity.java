/*
 * Shows four favorite lists as tabbed pages and switches a shared edit mode across them. initTabs
 * builds title and fragment pairs, gives them to a FragmentPagerAdapter and links the tab layout
 * to the pager. The toolbar's edit view flips editMode, swaps its label and posts a FavoriteEvent
 * with the new state on the default EventBus for the pages to act on.
 */
package com.xx.module.user_center.favorite;

import org.greenrobot.eventbus.EventBus;

import androidx.fragment.app.FragmentPagerAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xx.common.entity.FragmentDto;
import com.xx.common.event.FavoriteEvent;

import app.base.BaseMvpActivity;
import app.base.BasePresenter;
import app.lib.module.user.R;
import app.lib.module.user.databinding.FavoriteListActivityBinding;
import app.favorite.FavoriteFragment;
import favorite.list.FavoriteListFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/favorite/list/FavoriteListActivity")
public class FavoriteListActivity extends BaseMvpActivity implements View.OnClickListener {
    private FavoriteListActivityBinding binding;
    /**
     * Starts false, so the first tap on the edit view turns edit mode on.
     */
    private boolean editMode;
    private List<FragmentDto> fragments;

    /**
     * The tab order here sets page positions 0 to 3 and the tab titles.
     */
    private void initTabs() {
        fragments = new ArrayList<>();
        fragments.add(new FragmentDto("推荐活动", new FavoriteListFragment()));
        fragments.add(new FragmentDto(getString(R.string.favorite_tab_title), new FavoriteFragment()));
        fragments.add(new FragmentDto("特权产品", new app.privilege.favorite.FavoriteListFragment()));
        fragments.add(new FragmentDto("笔记", new app.favorite.thynote.FavoriteFragment()));
        // Behavior 0 is FragmentPagerAdapter's BEHAVIOR_SET_USER_VISIBLE_HINT mode. fragments must
        // be filled before this point, because getCount reads its size.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), 0) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Returns the fragment instances created above rather than building new ones on
                // each call.
                return fragments.get(position).getFragment();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return fragments.get(position).getTitle();
            }
        });
        // A limit equal to the page count keeps all four pages alive. That lets each one receive
        // the edit-mode events posted from onClick.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        // Run after setAdapter, so the tabs take their titles from getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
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
        } else if (v.getId() == R.id.tv_edit) {
            // Example: false becomes true, the label shows edit_finish and FavoriteEvent(true) is
            // posted. The next tap reverses all three.
            editMode = !editMode;
            if (editMode) {
                binding.toolbar.setEditText(R.string.edit_finish);
                EventBus.getDefault().post(new FavoriteEvent(true));
            } else {
                binding.toolbar.setEditText(R.string.edit);
                EventBus.getDefault().post(new FavoriteEvent(false));
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil both inflates the layout and sets it as the content view, so no separate
        // setContentView call is needed.
        binding = DataBindingUtil.setContentView(this, R.layout.user_activity_favorite_list);
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.toolbar.getEditView().setOnClickListener(this);
        initTabs();
    }
}
