package com.xx.thy.module;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lc.lib.ui.activity.BaseMVPActivity;
import com.xx.thy.R;
import com.xx.thy.module.college.ui.fragment.NewHomeFragment;
import com.xx.thy.module.college.ui.fragment.NewVipHomeFragment;
import com.xx.thy.module.mine.ui.fragment.MineFragment;
import com.xx.thy.module.newmall.MainMallFragment;
import com.xx.thy.module.start.injection.component.DaggerUserComponent;
import com.xx.thy.module.start.injection.module.UserModule;
import com.xx.thy.module.mine.presenter.AboutPrestener;

/**
 * The home of this version: four tabs (home, VIP, mall, the user's page), each a fragment made
 * when its tab is first chosen; extra "tab" chooses the one to show (the mall is tab 2).
 */
public class MainActivity extends BaseMVPActivity<AboutPrestener> {

    /** The hotel description shown on hotel orders, set when this version's home loads it. */
    public static String hotelDesc;

    private static final int[] TABS = {R.id.rb_home, R.id.rb_vip, R.id.rb_mall, R.id.rb_mine};

    private final Fragment[] fragments = new Fragment[TABS.length];

    /** Whether the newcomer entry is on show; while it is, the home shows no newcomer dialog. */
    private boolean newUserShown;

    @Override
    public void injectComponent() {
        DaggerUserComponent.builder().activityComponent(activityComponent).userModule(new UserModule()).build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_module);
        RadioGroup tabs = findViewById(R.id.rg_tab);
        tabs.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < TABS.length; i++) {
                if (TABS[i] == checkedId) showTab(i);
            }
        });
        tabs.check(TABS[getIntent().getIntExtra("tab", 0)]);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ((RadioGroup) findViewById(R.id.rg_tab)).check(TABS[intent.getIntExtra("tab", 0)]);
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < TABS.length; i++) {
            if (fragments[i] == null) fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (i != index && fragments[i] != null) transaction.hide(fragments[i]);
        }
        if (fragments[index] == null) {
            fragments[index] = index == 0 ? NewHomeFragment.newInstance() : index == 1 ? NewVipHomeFragment.newInstance()
                    : index == 2 ? MainMallFragment.newInstance() : new MineFragment();
            transaction.add(R.id.fl_content, fragments[index], "tab" + index);
        } else {
            transaction.show(fragments[index]);
        }
        transaction.commitNow();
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
