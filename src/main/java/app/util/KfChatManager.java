/*
 * Keeps one shared chat starter, rebuilt for whichever activity last called getInstance, and
 * starts a chat session for the current user read from AppSettings.
 */
package app.util;

import com.m7.imkfsdk.KfStartHelper;

import androidx.appcompat.app.AppCompatActivity;

public class KfChatManager {
    private static volatile KfChatManager instance;
    private KfStartHelper kfStartHelper;
    private AppCompatActivity boundContext;

    /**
     * Double-checked locking on the volatile field. Each call rebinds the helper to context when it
     * differs from the activity the helper was last created with.
     */
    public static KfChatManager getInstance(AppCompatActivity context) {
        if (instance == null) {
            synchronized (KfChatManager.class) {
                if (instance == null) {
                    instance = new KfChatManager(context);
                }
            }
        }
        instance.bind(context);
        return instance;
    }

    private KfChatManager(AppCompatActivity context) {
        kfStartHelper = new KfStartHelper(context);
        boundContext = context;
    }

    /**
     * Compares by reference, so only a different activity object builds a new helper; synchronized
     * so concurrent rebinds set helper and boundContext together.
     */
    private synchronized void bind(AppCompatActivity context) {
        if (boundContext != context) {
            kfStartHelper = new KfStartHelper(context);
            boundContext = context;
        }
    }

    public void initChat() {
        long id = AppSettings.getInstance().getUserId();
        String nickname = AppSettings.getInstance().getNickname();

        // The long user id goes in as its decimal string, so 1024 becomes "1024", and the nickname
        // is passed as read.
        kfStartHelper.initSdkChat("YOUR_KF_ACCESS_ID", nickname, String.valueOf(id));
    }
}
