/*
 * Banner query body whose only field, positionType, defaults to 0.
 */
package com.xx.thy.module.newmall.bean.request;

public class BannerRequest {

    /**
     * positionType : 0
     */

    public int positionType = 0;

    public BannerRequest() {
    }
}
