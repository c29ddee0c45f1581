package com.xx.thy.eventbus;

import com.xx.thy.module.mine.bean.Message;

/**
 * A tap on a message: type 0 opens it (and marks it read), 1 deletes it.
 */
public class UpdateMessageStatusEvent {

    private final int type;
    private final Message msg;

    public UpdateMessageStatusEvent(int type, Message msg) {
        this.type = type;
        this.msg = msg;
    }

    public int getType() {
        return type;
    }

    public Message getMsg() {
        return msg;
    }
}
