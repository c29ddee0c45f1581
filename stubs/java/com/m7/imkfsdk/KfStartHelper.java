// Stand-in for the 7moor customer service SDK: no chat service is reached; it remembers who asked for a chat.
package com.m7.imkfsdk;

import android.app.Activity;

public class KfStartHelper {

    private final Activity activity;
    private String userName;
    private String userId;

    public KfStartHelper(Activity activity) {
        this.activity = activity;
    }

    public void initSdkChat(String accessId, String userName, String userId) {
        this.userName = userName;
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserId() {
        return userId;
    }
}
