package com.xx.jetpackmvvm.base.network

/**
 * An answer of the server as the request layer reads it: success, data, code, message and status.
 */
abstract class BaseResponse<T> {

    abstract fun isSucces(): Boolean

    abstract fun getResponseData(): T

    abstract fun getResponseCode(): Int

    abstract fun getResponseMsg(): String

    abstract fun getResponseStatus(): String
}
