/*
 * Carries one trip order: start and end places with coordinates, caller and passenger contacts, a
 * nested driver object, pricing and cancellation amounts, payment fields and several status
 * fields. Every getter returns its field unchanged and every setter assigns without checks, so no
 * method depends on another having run first. Unlike OrderAppDto, getEstimatePrice here passes
 * null through. The order status exists both as an int (orderStatus) and as Strings (status,
 * statusText), and this class does not keep them in step.
 */
package com.xx.common.entity;

import java.math.BigDecimal;

/**
 * 订单详情
 *
 */
public class OrderInfoAppDto {

    /**
     * Null until set; its getter has no zero fallback.
     */
    private BigDecimal difference;
    /**
     * Held by reference; getDriver returns null when no driver has been set.
     */
    private DriverInfoAppDto driver;
    private String beginChargeTime;//开始等待计费时间
    private String callerName;//呼叫人姓名
    /**
     * A BigDecimal, while cancelMoney below is a String. The class keeps both and derives neither
     * from the other.
     */
    private BigDecimal cancelCost;
    private String callerPhone;//呼叫人电话
    private String cancelMoney;//取消订单费用
    private boolean club;
    private String endAddress;//目的地地址
    private BigDecimal estimatePrice;//预估费用
    /**
     * Coordinates are primitive doubles, so an unset point reads as 0.0, 0.0 and cannot be told
     * apart from a real position at zero.
     */
    private double endLatitude;//目的地地址纬度
    private int id;//id
    private double endLongitude;//目的地地址经度
    private String endName;//目的地名称
    private String money;//金额
    private String passengerName;//乘客姓名
    private String num;//订单号
    private String passengerPhone;//乘客电话
    /**
     * Int form of the status; the String status and statusText fields are set separately and
     * nothing here links them.
     */
    private int orderStatus;//订单状态
    private String payApiType;
    /**
     * A long that reads 0 when never set; no unit is fixed here.
     */
    private long payEndTime;
    private String payStatus;
    private String remark;//备注
    private String realEndAddress;//实时目的地名称
    private String realStartAddress;//实时出发地名称
    private String startAddress;//出发地地址
    private String status;//状态
    private String statusText;//状态文字
    private double startLatitude;//出发地地址纬度
    private double startLongitude;//出发地地址经度
    private String startName;//出发地名称
    private String time;//时间
    private String type;//类型
    private String typeName;//类型名称
    private String typeText;

    public String getBeginChargeTime() {
        return beginChargeTime;
    }

    public String getCallerName() {
        return callerName;
    }

    public String getCallerPhone() {
        return callerPhone;
    }

    public BigDecimal getCancelCost() {
        return cancelCost;
    }

    public String getCancelMoney() {
        return cancelMoney;
    }

    public BigDecimal getDifference() {
        return difference;
    }

    public DriverInfoAppDto getDriver() {
        return driver;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public double getEndLatitude() {
        return endLatitude;
    }

    public double getEndLongitude() {
        return endLongitude;
    }

    public String getEndName() {
        return endName;
    }

    /**
     * Returns null when unset. OrderAppDto's getter of the same name returns zero instead, so code
     * handling both types must check for null here.
     */
    public BigDecimal getEstimatePrice() {
        return estimatePrice;
    }

    public int getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public String getNum() {
        return num;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public String getPassengerPhone() {
        return passengerPhone;
    }

    public String getPayApiType() {
        return payApiType;
    }

    public long getPayEndTime() {
        return payEndTime;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getRealEndAddress() {
        return realEndAddress;
    }

    public String getRealStartAddress() {
        return realStartAddress;
    }

    public String getRemark() {
        return remark;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public double getStartLatitude() {
        return startLatitude;
    }

    public double getStartLongitude() {
        return startLongitude;
    }

    public String getStartName() {
        return startName;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTypeText() {
        return typeText;
    }

    /**
     * The only boolean in this class; it uses the JavaBeans is-prefix and is false until set.
     */
    public boolean isClub() {
        return club;
    }

    public void setBeginChargeTime(String beginChargeTime) {
        this.beginChargeTime = beginChargeTime;
    }

    public void setCallerName(String callerName) {
        this.callerName = callerName;
    }

    public void setCallerPhone(String callerPhone) {
        this.callerPhone = callerPhone;
    }

    public void setCancelCost(BigDecimal cancelCost) {
        this.cancelCost = cancelCost;
    }

    public void setCancelMoney(String cancelMoney) {
        this.cancelMoney = cancelMoney;
    }

    public void setClub(boolean club) {
        this.club = club;
    }

    public void setDifference(BigDecimal difference) {
        this.difference = difference;
    }

    public void setDriver(DriverInfoAppDto driver) {
        this.driver = driver;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    /**
     * Stored as given with no range check, so values outside -90 to 90 are kept. The other
     * coordinate setters behave the same way.
     */
    public void setEndLatitude(double endLatitude) {
        this.endLatitude = endLatitude;
    }

    public void setEndLongitude(double endLongitude) {
        this.endLongitude = endLongitude;
    }

    public void setEndName(String endName) {
        this.endName = endName;
    }

    public void setEstimatePrice(BigDecimal estimatePrice) {
        this.estimatePrice = estimatePrice;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setNum(String num) {
        this.num = num;
    }

    /**
     * Any int is accepted; the class defines no allowed set of status codes.
     */
    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPassengerName(String passengerName) {
        this.passengerName = passengerName;
    }

    public void setPassengerPhone(String passengerPhone) {
        this.passengerPhone = passengerPhone;
    }

    public void setPayApiType(String payApiType) {
        this.payApiType = payApiType;
    }

    public void setPayEndTime(long payEndTime) {
        this.payEndTime = payEndTime;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setRealEndAddress(String realEndAddress) {
        this.realEndAddress = realEndAddress;
    }

    public void setRealStartAddress(String realStartAddress) {
        this.realStartAddress = realStartAddress;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public void setStartLatitude(double startLatitude) {
        this.startLatitude = startLatitude;
    }

    public void setStartLongitude(double startLongitude) {
        this.startLongitude = startLongitude;
    }

    public void setStartName(String startName) {
        this.startName = startName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Like each setter here, it assigns directly with no null check.
     */
    public void setTypeText(String typeText) {
        this.typeText = typeText;
    }
}
