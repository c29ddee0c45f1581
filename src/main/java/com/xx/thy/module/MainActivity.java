package com.xx.thy.module;

import com.lc.lib.ui.activity.BaseMVPActivity;
import com.xx.thy.module.start.injection.component.DaggerUserComponent;
import com.xx.thy.module.start.injection.module.UserModule;
import com.xx.thy.module.mine.presenter.AboutPrestener;

/**
 * The home of this version: its component injects it, but its content is not in the tree, so it opens empty.
 */
public class MainActivity extends BaseMVPActivity<AboutPrestener> {

    /** The hotel description shown on hotel orders, set when this version's home loads it. */
    public static String hotelDesc;

    @Override
    public void injectComponent() {
        DaggerUserComponent.builder().activityComponent(activityComponent).userModule(new UserModule()).build().inject(this);
    }
}
