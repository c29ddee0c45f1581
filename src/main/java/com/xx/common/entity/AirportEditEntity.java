/*
 * Holds one passenger's form entry: family and given names, a sex code, birthday and document
 * expiry as long timestamps, phone, nationality and travel document number, plus an enable flag.
 * enable starts as true unless the boolean constructor sets it. The other fields start at 0 or
 * null. toString lists every field.
 */
package com.xx.common.entity;

public class AirportEditEntity {

    /**
     * Initialised to true, so the no-arg constructor gives an enabled entry.
     * AirportEditEntity(false) or setEnable(false) makes it disabled.
     */
    private boolean enable = true;
    // 姓
    private String name;
    // 名
    private String ename;

    public AirportEditEntity() {}

    //1 男 2 女
    private int sex;

    // 时间戳
    private long birthday;

    // 电话
    private String telphone;

    // 国籍
    private String nationality;

    // 旅行证件号
    private String passportNum;

    // 有效期
    private long passportDate;

    public long getBirthday() {
        return birthday;
    }

    public String getEname() {
        return ename;
    }

    public String getName() {
        return name;
    }

    public String getNationality() {
        return nationality;
    }

    public long getPassportDate() {
        return passportDate;
    }

    public String getPassportNum() {
        return passportNum;
    }

    /**
     * Returns 0 for an entry whose sex was never set, which is outside the codes 1 and 2 listed in
     * the field's comment.
     */
    public int getSex() {
        return sex;
    }
    public String getTelphone() {
        return telphone;
    }

    public boolean isEnable() {
        return enable;
    }
    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setPassportDate(long passportDate) {
        this.passportDate = passportDate;
    }

    public void setPassportNum(String passportNum) {
        this.passportNum = passportNum;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    /**
     * Prints every field, including the phone and document number. name, ename, telphone,
     * nationality and passportNum are wrapped in single quotes and print as null when unset.
     */
    @Override
    public String toString() {
        return "AirportEditEntity{" +
                "enable=" + enable +
                ", name='" + name + '\'' +
                ", ename='" + ename + '\'' +
                ", sex=" + sex +
                ", birthday=" + birthday +
                ", telphone='" + telphone + '\'' +
                ", nationality='" + nationality + '\'' +
                ", passportNum='" + passportNum + '\'' +
                ", passportDate=" + passportDate +
                '}';
    }

    public AirportEditEntity(boolean enable) {
        this.enable = enable;
    }
}
