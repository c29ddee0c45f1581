/*
 * Carries several ids packed into one comma-separated string, such as 12,56.
 */
package com.xx.thy.module.newmall.bean.request;

public class IDsRequest {

    /**
     * ids : 12,56
     */

    public String ids;

    public IDsRequest(String ids) {
        this.ids = ids;
    }
}
