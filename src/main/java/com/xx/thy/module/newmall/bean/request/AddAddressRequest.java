/*
 * Address creation body: the constructor stamps the current user id and fills the region fields
 * from an ordered CityInfo list, and the caller sets contact and detail fields afterwards.
 */
package com.xx.thy.module.newmall.bean.request;

import com.xx.thy.module.newmall.bean.CityInfo;
import com.xx.thy.module.newmall.db.UserUtil;

import java.util.List;

public class AddAddressRequest {

    public int userId;
    public String name;
    public String phone;
    public String province;
    public String city;
    public String district;
    public String street;
    public String detailAddress;
    public int isDefault;
    public String postCode;
    public String addressName;

    public AddAddressRequest(List<CityInfo> cityInfoList) {
        userId = UserUtil.getUserId();
        // List position picks the field: 0 is province, 1 city, 2 district, 3 street, each taking
        // that entry's id; a two-entry list leaves district and street null, and entries past
        // index 3 are ignored.
        for(int i = 0;i<cityInfoList.size();i++) {
            CityInfo info = cityInfoList.get(i);
            switch (i) {
                case 0:
                    province = info.id;
                    break;
                case 1:
                    city = info.id;
                    break;
                case 2:
                    district = info.id;
                    break;
                case 3:
                    street = info.id;
                    break;
            }
        }
    }
}
