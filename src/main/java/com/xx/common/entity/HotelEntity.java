/*
 * Carries hotel search criteria: a type, city, stay dates, a single flag, a keyword and a map of
 * ids to money strings. It is Serializable so it can be passed whole. Its getters supply defaults
 * in place of nulls, and the date getters store the default they produce.
 */
package com.xx.common.entity;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

public class HotelEntity implements Serializable {
    private int type; //类型
    private Long cityId;
    private String cityName;
    private Date beginDate;
    private Date endDate;
    private boolean isSingle;
    private String keyWord;
    private Map<Long, String> moneys;

    public HotelEntity() {
    }

    public HotelEntity(Date beginDate, Date endDate) {
        this.beginDate = beginDate;
        this.endDate = endDate;
    }

    /**
     * On first call with no begin date, stores the current time, so later calls return that same
     * Date object.
     */
    public Date getBeginDate() {
        if (beginDate != null) {
            return beginDate;
        } else {
            beginDate = Calendar.getInstance().getTime();
            return beginDate;
        }
    }

    public Long getCityId() {
        return cityId;
    }

    /**
     * Returns an empty string for a null name without storing it, so the field itself may stay
     * null.
     */
    public String getCityName() {
        if (cityName == null) {
            return "";
        } else {
            return cityName;
        }
    }

    /**
     * With no end date, stores the current time plus one calendar day. This value is computed on
     * its own call, so it need not fall exactly a day after a defaulted begin date.
     */
    public Date getEndDate() {
        if (endDate != null) {
            return endDate;
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, 1);
            endDate = calendar.getTime();
            return endDate;
        }
    }

    public String getKeyWord() {
        if (keyWord == null) {
            return "";
        }
        return keyWord;
    }

    public Map<Long, String> getMoneys() {
        return moneys;
    }

    public int getType() {
        return type;
    }

    public boolean isSingle() {
        return isSingle;
    }


    public void setBeginDate(Date beginDate) {
        this.beginDate = beginDate;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setMoneys(Map<Long, String> moneys) {
        this.moneys = moneys;
    }

    public void setSingle(boolean single) {
        isSingle = single;
    }

    public void setType(int type) {
        this.type = type;
    }
}
