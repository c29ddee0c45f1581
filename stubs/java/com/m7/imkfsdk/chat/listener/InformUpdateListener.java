// Stand-in for the Moor (m7) customer-service chat SDK: told when chat data changes.
package com.m7.imkfsdk.chat.listener;

public interface InformUpdateListener {
    void updateData();
}
