package com.xx.thy.module;

import android.content.Context;
import android.content.Intent;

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

    /** Whether the newcomer entry is on show; while it is, the home shows no newcomer dialog. */
    private boolean newUserShown;

    @Override
    public void injectComponent() {
        DaggerUserComponent.builder().activityComponent(activityComponent).userModule(new UserModule()).build().inject(this);
    }

    /** Opens the home on the given tab (the mall's "back to home" after a finished order asks for tab 2). */
    public static void toActivity(Context context, int tab) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("tab", tab);
        context.startActivity(intent);
    }

    public boolean isShow() {
        return newUserShown;
    }

    public void showNewUser() {
        newUserShown = true;
    }

    public void hideNewUser() {
        newUserShown = false;
    }
}
