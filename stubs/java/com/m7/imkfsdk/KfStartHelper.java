// Stand-in for the Moor (m7) customer-service chat SDK: no chat service here, so opening the chat only says that it is unavailable.
package com.m7.imkfsdk;

import android.app.Activity;
import android.widget.Toast;

public class KfStartHelper {
    private final Activity activity;

    public KfStartHelper(Activity activity) {
        this.activity = activity;
    }

    public void initSdkChat(String accessId, String userName, String userId) {
        Toast.makeText(activity, "Customer service chat is not available", Toast.LENGTH_SHORT).show();
    }
}
