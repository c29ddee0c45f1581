/*
 * Reads the cached "user" object, starts the customer-service chat through KfStartHelper with that
 * user's id as a string, and then finishes right away.
 */
package com.xx.thy.module.college.ui.activity;

import android.os.Bundle;

import com.lc.lib.ui.activity.BaseMVPActivity;
import com.lc.lib.utils.ACache;
import com.m7.imkfsdk.KfStartHelper;
import com.xx.thy.R;
import com.xx.thy.module.start.bean.User;

public class ServiceKfActivity extends BaseMVPActivity {
    ACache aCache;
    User user;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_kf);

        aCache=ACache.get(this);
        user=(User)aCache.getAsObject("user");
        KfStartHelper helper=new KfStartHelper(this);
        helper.initSdkChat("YOUR_KF_ACCESS_ID", " ",user.getUserId()+"");
        // Finishing here means the activity shows nothing of its own once the chat has been
        // started.
        finish();
    }
    @Override
    public void injectComponent() {

    }
}
