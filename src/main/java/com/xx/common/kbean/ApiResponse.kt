/*
 * Adapts a status, message and payload reply to the network base class; the status string alone
 * decides success.
 */
package com.xx.common.kbean

import com.xx.jetpackmvvm.base.network.BaseResponse

data class ApiResponse<T>(var status: String, var msg: String, var data: T) : BaseResponse<T>() {

    override fun getResponseCode(): Int {
        // Only the exact status "SUCCESS" gives code 0 and isSucces true; any other status,
        // including lowercase, gives code 1.
        return if (status != "SUCCESS") {
            1
        } else {
            0
        }
    }

    override fun getResponseData(): T {
        return data
    }

    override fun getResponseMsg(): String {
        return msg
    }

    override fun getResponseStatus(): String {
        return status
    }

    override fun isSucces(): Boolean {
        return status == "SUCCESS"
    }
}
