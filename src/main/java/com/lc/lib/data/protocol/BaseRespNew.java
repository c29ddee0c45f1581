/*
 * Response envelope with a numeric code, message and typed result; only code 200 counts as
 * success, so a code left at 0 fails.
 */
package com.lc.lib.data.protocol;

/**
 * Envelope of the newer api/ta/... calls: {"code": 200, "msg": ..., "result": ...}.
 */
public class BaseRespNew<T> {

    public static final int SUCCESS = 200;

    private int code;
    private String msg;
    private T result;

    public boolean isSuccess() {
        return code == SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getResult() {
        return result;
    }
}
