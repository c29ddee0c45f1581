/*
 * Flight booking body in which only userId is filled on construction, so the caller must set
 * route, dates, passenger count and preferences. The sample above shows dates as yyyyMMdd strings
 * and cities as three-letter codes.
 */
package com.xx.thy.module.newmall.bean.request;

import com.xx.thy.module.newmall.db.UserUtil;

public class AirTicketRequest {

    /**
     * departCity : SHA
     * arrivalCity : NRT
     * departTime : 20181023
     * backTime : 20181031
     * type : 2
     * count : 2
     * cabinSeat : 1
     * transferType : 2
     * isAcceptAdjust : 2
     * withPeopleType : 2
     * name : 某某
     */
    public int sourceCode = 0;
    public int userId;
    public String departCity;
    public String arrivalCity;
    public String departTime;
    public String backTime;
    public int type;
    public int count;
    public int cabinSeat;
    public int transferType;
    public int isAcceptAdjust;
    public int withPeopleType;
    public String name;
    public String tel;

    public AirTicketRequest() {
        userId = UserUtil.getUserId();
    }
}
