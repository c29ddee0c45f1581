/*
 * Holds a user's profile and account data, an invite share object and service contact details,
 * each in a private field with a getter and setter that store and return values unchanged. Some
 * fields use boxed types and others primitives, which decides whether an unset value reads as null
 * or as zero.
 */
package com.xx.common.entity;

public class UserInfoAppDto {
    private String aboutHtmlText;
    /**
     * Boxed, so age is null when unset; unboxing it into an int, as in int a = dto.getAge(),
     * throws NullPointerException in that case.
     */
    private Integer age;
    private String clubName;
    private String email;
    private ShareAppDto invite;
    private String logo;
    /**
     * This and pointsValue are primitive counters that read as 0 when never set, so 0 cannot be
     * told apart from an absent value.
     */
    private int messageCount;
    private String nickname;
    /**
     * Boolean rather than boolean, so it has three states, true, false and null; a condition such
     * as if (dto.getOnlineServiceBtn()) throws NullPointerException when it is null.
     */
    private Boolean onlineServiceBtn;
    private int pointsValue;
    private String qrUrl;
    private String serviceContactNumber;
    /**
     * Also a nullable Boolean with the same unboxing rule; getSex returns it unchanged, null
     * included.
     */
    private Boolean sex;
    private String telphone;

    public String getAboutHtmlText() {
        return this.aboutHtmlText;
    }

    public Integer getAge() {
        return this.age;
    }

    public String getClubName() {
        return this.clubName;
    }

    public String getEmail() {
        return this.email;
    }

    public ShareAppDto getInvite() {
        return this.invite;
    }

    public String getLogo() {
        return this.logo;
    }

    public int getMessageCount() {
        return this.messageCount;
    }

    public String getNickname() {
        return this.nickname;
    }

    public Boolean getOnlineServiceBtn() {
        return this.onlineServiceBtn;
    }

    public int getPointsValue() {
        return this.pointsValue;
    }

    public String getQrUrl() {
        return this.qrUrl;
    }

    public String getServiceContactNumber() {
        return this.serviceContactNumber;
    }

    public Boolean getSex() {
        return this.sex;
    }

    public String getTelphone() {
        return this.telphone;
    }

    public void setAboutHtmlText(String aboutHtmlText) {
        this.aboutHtmlText = aboutHtmlText;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setInvite(ShareAppDto invite) {
        this.invite = invite;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOnlineServiceBtn(Boolean onlineServiceBtn) {
        this.onlineServiceBtn = onlineServiceBtn;
    }

    public void setPointsValue(int pointsValue) {
        this.pointsValue = pointsValue;
    }

    public void setQrUrl(String qrUrl) {
        this.qrUrl = qrUrl;
    }

    public void setServiceContactNumber(String serviceContactNumber) {
        this.serviceContactNumber = serviceContactNumber;
    }

    public void setSex(Boolean sex) {
        this.sex = sex;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }
}
