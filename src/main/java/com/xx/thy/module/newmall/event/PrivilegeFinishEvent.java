/*
 * Event with no fields or behaviour; only its type carries meaning.
 */
package com.xx.thy.module.newmall.event;

public class PrivilegeFinishEvent {

    public PrivilegeFinishEvent() {
    }
}
