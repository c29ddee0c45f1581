package com.xx.thy.module.mine.ui.activity;

import com.lc.lib.ui.activity.BaseMVPActivity;
import com.xx.thy.module.start.injection.component.DaggerUserComponent;
import com.xx.thy.module.start.injection.module.UserModule;
import com.xx.thy.module.mine.presenter.IntegralHistoryPrestener;

/**
 * The points page: its component injects it, but its content is not in the tree, so it opens empty.
 */
public class MineIntegralActivity extends BaseMVPActivity<IntegralHistoryPrestener> {

    /** The points tab shown (3: points spent); the points rows read it for their sign. */
    public static int INDEX;

    @Override
    public void injectComponent() {
        DaggerUserComponent.builder().activityComponent(activityComponent).userModule(new UserModule()).build().inject(this);
    }
}
