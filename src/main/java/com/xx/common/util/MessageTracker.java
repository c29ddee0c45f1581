package com.xx.common.util;

import com.xx.common.entity.MessageAppDto;

import app.util.LogUtils;

/**
 * Notes that the user has read a message.
 */
public class MessageTracker {

    public static void trackRead(MessageAppDto message) {
        if (message != null) {
            LogUtils.info("message read: " + message.getId());
        }
    }
}
