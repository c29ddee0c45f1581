/*
 * Carries one hotel search between screens as a Serializable Intent extra under "parameter":
 * HotelInfoActivity reads it for the detail request and builds a one-night default when none
 * arrives, and HotelConfigCommitActivity takes its dates, room count and people count to prefill a
 * booking.
 */
package com.xx.thy.module.privilege.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * What the hotel search asks for: city, keyword, stay, rooms and people, and the hotel type.
 */
public class HotelSearchParameter implements Serializable {

    private String city;
    private String cityId;
    private String key;
    /**
     * Only the calendar day of startTime and endTime reaches the server; both activities format
     * them as yyyy-MM-dd followed by 00:00:00.
     */
    private Date startTime;
    private Date endTime;
    private String day;
    /**
     * roomNum is parsed with Integer.parseInt when it is not empty, so it must hold digits or
     * booking throws NumberFormatException.
     */
    private String roomNum;
    private String peopleNum;
    /**
     * hotelType is passed to HotelTypeAdapter; left unset it stays 0.
     */
    private int hotelType;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public String getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(String peopleNum) {
        this.peopleNum = peopleNum;
    }

    public int getHotelType() {
        return hotelType;
    }

    public void setHotelType(int hotelType) {
        this.hotelType = hotelType;
    }
}
