/*
 * Checked exception that carries only a message, passed straight to Exception.
 */
package com.xx.thy.module.newmall.http.exception;

/**
 * Description：统一的异常处理
 * <br>
 */

public class ApiException extends Exception {



    public ApiException(String msg) {
        super(msg);

    }


}
