/*
 * Carries a start date and an end date as one mutable event payload.
 */
package com.xx.thy.module.newmall.bean.event;

import java.util.Date;

public class AirDateEvent {

    public Date startDate;
    public Date endDate;

    public AirDateEvent(Date startDate, Date endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
