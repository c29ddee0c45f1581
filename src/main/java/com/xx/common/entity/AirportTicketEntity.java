/*
 * Holds one flight listing: id, flight number, departure and arrival cities and airports,
 * departure and arrival times as long values, and a separate time string. Every field has a plain
 * getter and setter with no checks, so times default to 0 and strings to null when they are not
 * filled.
 */
package com.xx.common.entity;

public class AirportTicketEntity {

    // id
    private String id;

    // 航班号
    private String flightNum;

    // 出发时间
    private long departTime;

    // 到达时间
    private long arrivalTime;

    // 出发城市
    private String departCity;

    // 到达城市
    private String arrivalCity;

    // 出发机场
    private String departAirport;

    // 到达机场
    private String arrivalAirport;

    // 时间
    private String time;

    public String getArrivalAirport() {
        return arrivalAirport;
    }

    public String getArrivalCity() {
        return arrivalCity;
    }

    /**
     * arrivalTime and departTime are raw longs with no stored unit or zone. Any duration is
     * arrivalTime minus departTime in whatever unit the caller used, and nothing here keeps
     * arrival after departure.
     */
    public long getArrivalTime() {
        return arrivalTime;
    }

    public String getDepartAirport() {
        return departAirport;
    }

    public String getDepartCity() {
        return departCity;
    }

    public long getDepartTime() {
        return departTime;
    }

    public String getFlightNum() {
        return flightNum;
    }

    public String getId() {
        return id;
    }

    /**
     * time is set separately from departTime and arrivalTime, so nothing keeps it consistent with
     * them.
     */
    public String getTime() {
        return time;
    }

    public void setArrivalAirport(String arrivalAirport) {
        this.arrivalAirport = arrivalAirport;
    }

    public void setArrivalCity(String arrivalCity) {
        this.arrivalCity = arrivalCity;
    }

    public void setArrivalTime(long arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public void setDepartAirport(String departAirport) {
        this.departAirport = departAirport;
    }

    public void setDepartCity(String departCity) {
        this.departCity = departCity;
    }

    public void setDepartTime(long departTime) {
        this.departTime = departTime;
    }

    public void setFlightNum(String flightNum) {
        this.flightNum = flightNum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
