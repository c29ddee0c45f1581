/*
 * Address edit body that reuses the region mapping and user id from address creation, plus an id
 * the caller must set.
 */
package com.xx.thy.module.newmall.bean.request;

import com.xx.thy.module.newmall.bean.CityInfo;

import java.util.List;

public class UpdateAddressRequest  extends AddAddressRequest {

    /**
     * id : 1
     */

    public int id;

    public UpdateAddressRequest(List<CityInfo> cityInfoList) {
        super(cityInfoList);
    }
}
