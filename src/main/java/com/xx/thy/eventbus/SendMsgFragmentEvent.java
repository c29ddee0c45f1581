package com.xx.thy.eventbus;

/**
 * Asks the start screen to show the step named by msg ("login", "register", "back", ...).
 */
public class SendMsgFragmentEvent {

    private final String msg;

    public SendMsgFragmentEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
