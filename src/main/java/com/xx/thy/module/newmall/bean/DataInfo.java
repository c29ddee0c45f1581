/*
 * Wraps a server response: a header with a code and a description, plus a payload of type T held
 * in either body or data. Each predicate tests a single header code and returns false when the
 * header is missing.
 */
package com.xx.thy.module.newmall.bean;

import android.text.TextUtils;

/**
 * 后台服务器返回的数据格式
 *
 * @param <T>
 */
public class DataInfo<T> {


    public HeaderBean header;
    T body;
    T data;

    public boolean success() {
        return (header != null && header.code == 200);
    }

    /**
     * accessData returns the data field, while data() returns body; the two read different fields.
     */
    public T accessData() {
        return data;
    }

    public boolean isUnAuth() {
        return (header != null && header.code == 401);
    }

    public boolean isBlack() {
        return (header != null && header.code == 403);
    }


    public boolean isExpire() {
        return (header != null && header.code == 9019);
    }

    public boolean isBalcanceNotEnough() {
        return (header != null && header.code == 9902);
    }

    public boolean isPreordained() {
        return (header != null && header.code == 9901);
    }

    //错误消息
    public String msg() {
        // A null header gives a fixed text. An empty desc gives a message that includes the code,
        // e.g. "服务器错误(code = 500)".
        if (header == null) return "Header is null.";
        if (TextUtils.isEmpty(header.desc))
            return String.format("服务器错误(code = %d)", code());
        return header.desc;
    }

    //返回码
    public int code() {
        // -100 marks a missing header; it is not one of the codes the predicates test.
        return header == null ? -100 : header.code;
    }

    public T data() {
        return body;
    }


    public static class HeaderBean {
        public int code;
        public String desc = "";
    }
}
