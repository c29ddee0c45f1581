/*
 * Profile update body in which id and userId both take the same value from UserUtil.getUserId(),
 * while name, realName, birthday and sex are left for the caller to fill.
 */
package com.xx.thy.module.newmall.bean.request;

import com.xx.thy.module.newmall.db.UserUtil;

public class UpdateUserRequest {

    /**
     * id : 2
     * name : 1
     * realName : 1
     * birthday : 1800-01-01
     * sex : 0
     * userId : 2
     */

    public int id;
    public String name;
    public String realName;
    public String birthday;
    public int sex;
    public int userId;

    public UpdateUserRequest() {
        this.userId = UserUtil.getUserId();
        this.id = UserUtil.getUserId();
    }
}
