package app.util;

import com.m7.imkfsdk.KfStartHelper;

import androidx.appcompat.app.AppCompatActivity;

public class KfChatManager {
    private static volatile KfChatManager instance;
    private KfStartHelper kfStartHelper;

    /**
     * Double-checked locking on the volatile field. Only the call that creates the instance uses
     * context, and later arguments are ignored.
     */
    public static KfChatManager getInstance(AppCompatActivity context) {
        if (instance == null) {
            synchronized (KfChatManager.class) {
                if (instance == null) {
                    instance = new KfChatManager(context);
                }
            }
        }
        return instance;
    }

    private KfChatManager(AppCompatActivity context) {
        kfStartHelper = new KfStartHelper(context);
    }

    public void initChat() {
        // The numeric user id is passed to the SDK as its decimal string.
        long id = AppSettings.getInstance().getUserId();
        String nickname = AppSettings.getInstance().getNickname();

        kfStartHelper.initSdkChat("YOUR_KF_ACCESS_ID", nickname, String.valueOf(id));
    }
}
