// Stand-in for the 7moor customer service SDK: told when the chat's unread messages change.
package com.m7.imkfsdk.chat.listener;

public interface InformUpdateListener {
    void updateData();
}
