package com.xx.thy.eventbus;

import java.util.Date;

/**
 * The stay the user picked: its first and last day.
 */
public class UpdateSelectDateEvent {

    private final Date startDate;
    private final Date endDate;

    public UpdateSelectDateEvent(Date startDate, Date endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }
}
