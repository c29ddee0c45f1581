package com.xx.thy.module.start.bean;

import java.io.Serializable;

/**
 * The logged-in user, as the server returns it at login; kept in ACache under "user".
 */
public class User implements Serializable {

    private int userId;
    private String token;
    private String phone;
    private String nickName;
    private String headImage;
    private String sex;
    private String age;
    private String email;
    private int integral;
    private String cardNo;
    private int userType;
    private String name;
    private String invitationCode;
    private boolean v2;
    public int vipLevel;

    public int getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getPhone() {
        return phone;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }

    public String getEmail() {
        return email;
    }

    public int getIntegral() {
        return integral;
    }

    public String getCardNo() {
        return cardNo;
    }

    public int getUserType() {
        return userType;
    }

    public String getName() {
        return name;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public boolean isV2() {
        return v2;
    }

    /** The profile (MineDataActivity) keeps what it saved in the cached user. */
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /** The user's page (userDetail): the member card, when it ends, and the counts shown under the card. */
    public String cardName;
    public String finishTime;
    public int favCount;
    public int orderCount;
    public int ticketCount;
}
