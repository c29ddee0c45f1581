package com.xx.common.event;

/**
 * Posted when the user's email was changed.
 */
public class EmailEvent {

    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public EmailEvent(String email) {
        this.email = email;
    }
}
