package com.lc.lib.data.protocol;

/**
 * Envelope of the app server's versioned api/... calls: {"status": "SUCCESS", "message": ..., "data": ...}.
 * A status of "LOGIN" comes with the message "loginError" when the token is no longer valid.
 */
public class BaseResp<T> {

    public static final String SUCCESS = "SUCCESS";

    private String status;
    private String message;
    private T data;

    public boolean isSuccess() {
        return SUCCESS.equals(status);
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
