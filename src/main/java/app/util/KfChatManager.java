package app.util;

import com.m7.imkfsdk.KfStartHelper;

import d.c.b.e_2;

public class KfChatManager {
    private static volatile KfChatManager instance;
    private KfStartHelper kfStartHelper;

    /**
     * Double-checked locking on the volatile field. Only the call that creates the instance uses
     * context, and later arguments are ignored.
     */
    public static KfChatManager getInstance(e_2 context) {
        if (instance == null) {
            synchronized (KfChatManager.class) {
                if (instance == null) {
                    instance = new KfChatManager(context);
                }
            }
        }
        return instance;
    }

    private KfChatManager(e_2 context) {
        kfStartHelper = new KfStartHelper(context);
    }

    public void initChat() {
        // The numeric user id is passed to the SDK as its decimal string.
        long id = AppSettings.getInstance().getUserId();
        String nickname = AppSettings.getInstance().getNickname();

        kfStartHelper.initSdkChat("YOUR_KF_ACCESS_ID", nickname, String.valueOf(id));
    }
}
