/*
 * Sends a passenger list for a flight reservation id. The list holds PassengerInfo objects; the
 * nested FlyTicketPassengerListInfo mirrors the sample entry's fields but is not the list's
 * element type.
 */
package com.xx.thy.module.newmall.bean.request;

import com.xx.thy.module.newmall.bean.PassengerInfo;
import com.xx.thy.module.newmall.db.UserUtil;

import java.util.List;

public class FlyTicketPassengerRequest {

    /**
     * flyTicketReserveId : 1
     * flyTicketPassengerList : [{"userId":"1","name":"test1","enName":"test2","sex":1,"nationality":"en","passportNumber":"987654","passportExpireDate":"20200621","tel":"456789","birthday":"20180621"}]
     */

    public int flyTicketReserveId;
    public List<PassengerInfo> flyTicketPassengerList;

    /**
     * Static nested holder whose fields match one passenger entry in the sample JSON above, with
     * dates as yyyyMMdd strings.
     */
    public static class FlyTicketPassengerListInfo {
        /**
         * userId : 1
         * name : test1
         * enName : test2
         * sex : 1
         * nationality : en
         * passportNumber : 987654
         * passportExpireDate : 20200621
         * tel : 456789
         * birthday : 20180621
         */

        public int userId = UserUtil.getUserId();
        public String name;
        public String enName;
        public int sex;
        public String nationality;
        public String passportNumber;
        public String passportExpireDate;
        public String tel;
        public String birthday;

    }
}
