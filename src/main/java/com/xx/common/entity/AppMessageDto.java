/*
 * Generic response wrapper that carries a message, a typed data payload, two extension strings and
 * a status that starts as ERROR.
 */
package com.xx.common.entity;

import java.io.Serializable;

/**
 * 统一返回结果类
 */
public class AppMessageDto<T> implements Serializable {

    private static final long serialVersionUID = 2895495964891550142L;
    private String msg;
    private String extend;
    private String extendType;
    private T data;

    /**
     * 业务结果状态
     */
    private AppResponseStatus status = AppResponseStatus.ERROR;

    public T getData() {
        return data;
    }

    /**
     * Replaces a null msg with "" and stores it, so every call after that returns the same empty
     * string.
     */
    public String getMsg() {
        if (msg == null) {
            msg = "";
        }
        return msg;
    }

    /**
     * A status explicitly set to null reads back as LOGIN, not ERROR. Only a status that was never
     * set keeps the ERROR default.
     */
    public AppResponseStatus getStatus() {
        if (status == null) return AppResponseStatus.LOGIN;
        return status;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(AppResponseStatus status) {
        this.status = status;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public String getExtendType() {
        return extendType;
    }

    public void setExtendType(String extendType) {
        this.extendType = extendType;
    }
}
