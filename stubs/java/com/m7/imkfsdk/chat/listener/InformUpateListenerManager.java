// Stand-in for the Moor (m7) customer-service chat SDK: holds the one listener for chat data changes, which arrive when the chat calls notifyUpdate.
package com.m7.imkfsdk.chat.listener;

import android.content.Context;

public class InformUpateListenerManager {
    private static InformUpateListenerManager instance;
    private InformUpdateListener listener;

    public InformUpateListenerManager(Context context) {
        instance = this;
    }

    public static InformUpateListenerManager getInstance(Context context) {
        if (instance == null) {
            instance = new InformUpateListenerManager(context);
        }
        return instance;
    }

    public void setInformUpdateListener(InformUpdateListener listener) {
        this.listener = listener;
    }

    public void notifyUpdate() {
        if (listener != null) {
            listener.updateData();
        }
    }
}
