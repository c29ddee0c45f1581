/*
 * Reports a success flag and an optional long id. Each constructor sets one or both values, and id
 * stays 0 when only the flag is given.
 */
package com.xx.common.event;

public class PaymentEvent {
    private boolean success;

    public long getId() {
        return id;
    }

    private long id;

    public boolean isSuccess() {
        return success;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public PaymentEvent() {
    }

    public PaymentEvent(boolean success) {
        this.success = success;
    }


    public PaymentEvent(boolean success, long id) {
        this.success = success;
        this.id = id;
    }
}
