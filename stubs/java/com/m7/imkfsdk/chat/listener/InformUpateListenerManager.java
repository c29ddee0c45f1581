// Stand-in for the 7moor customer service SDK: holds the listener for chat updates (no chat service here).
package com.m7.imkfsdk.chat.listener;

import android.content.Context;

public class InformUpateListenerManager {

    private static InformUpateListenerManager instance;
    private InformUpdateListener listener;

    public InformUpateListenerManager(Context context) {
        instance = this;
    }

    public static synchronized InformUpateListenerManager getInstance(Context context) {
        if (instance == null) {
            instance = new InformUpateListenerManager(context);
        }
        return instance;
    }

    public void setInformUpdateListener(InformUpdateListener listener) {
        this.listener = listener;
    }

    /** Tells the listener that the chat changed. */
    public void notifyUpdate() {
        if (listener != null) {
            listener.updateData();
        }
    }
}
