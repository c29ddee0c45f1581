package com.xx.thy.module.mine.ui.fragment;

import com.lc.lib.ui.fragment.BaseMVPFragment;
import com.xx.thy.module.start.injection.component.DaggerUserComponent;
import com.xx.thy.module.start.injection.module.UserModule;
import com.xx.thy.module.start.presenter.MinePrestener;

/**
 * The user's page of this version: its component injects it, but its content is not in the tree.
 */
public class MineFragment extends BaseMVPFragment<MinePrestener> {

    @Override
    public void injectComponent() {
        DaggerUserComponent.builder().activityComponent(activityComponent).userModule(new UserModule()).build().inject(this);
    }
}
