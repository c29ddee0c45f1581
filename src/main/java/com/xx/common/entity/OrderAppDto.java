/*
 * Holds the flattened details of one order as plain mutable fields. Each field is read and written
 * through its own getter and setter, with no validation, no shared state and no required call
 * order. Every getter returns the stored field as is, except getCouponMoney and getEstimatePrice,
 * which substitute zero when the field is null. Most amounts are Strings, while difference and
 * estimatePrice are BigDecimal, so arithmetic on the String ones needs a parse step first. Lists
 * and nested objects are stored and returned by reference, never copied.
 */
package com.xx.common.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * 订单详情
 *
 */
public class OrderAppDto {

    private String activityType;//活动类型
    private String address;//地址
    /**
     * Primitive, so an instance that was never given an age reports 0 rather than null. The same
     * holds for every int, long and boolean field here, so an unset value cannot be told apart
     * from a real zero or false.
     */
    private int age;//年龄
    private String arrivalCity;
    private String attr;
    private String bedInfo;
    private String beginDate;
    private String beginDateStr;
    private String beginTimeStr;
    private String bookInfo;
    private String bookNum;
    /**
     * Read through isBoy, the JavaBeans form for a boolean property, so the property name is boy.
     * club, communityActivity, invite and transfer follow the same pattern.
     */
    private boolean boy;
    private String cityName;
    private boolean club;
    private boolean communityActivity;//是否社区活动
    private String contactNumber;//联系号码
    private int count;
    /**
     * May stay null in the field; getCouponMoney hides that from readers by returning "0".
     */
    private String couponMoney;
    private String departCity;
    private String departFlight;
    /**
     * Held as a long, unlike the String date and time fields around it, and reads 0 when never
     * set; this class fixes no unit for it.
     */
    private long departTime;
    private long departTimeBack;
    /**
     * Unlike estimatePrice, its getter passes null through, so callers must check it before doing
     * arithmetic.
     */
    private BigDecimal difference;//差价
    private String email;//邮箱
    private String endDate;
    private String endDateStr;
    private String endName;
    /**
     * Null until set; getEstimatePrice replaces null with zero on read but leaves the field itself
     * null.
     */
    private BigDecimal estimatePrice;//预估费用
    private String failMsg;//失败信息
    private List<String> foodImages;
    private List<FoodsEntity> foods;
    /**
     * Like money, couponMoney, giftCardMoney, goodsMoney and totalMoney, this amount is a String
     * with no numeric check, so a caller that adds or compares amounts must parse it first.
     */
    private String freightPrice;
    private String giftCardMoney;
    /**
     * Each element is a KeyValueAppDto parameterized by a String and a list of
     * GoodsOrderItemAppDto, so items sit two levels deep under this list. OrderReturnInfoAppDto
     * uses the same shape for its goods field.
     */
    private List<KeyValueAppDto<String, List<GoodsOrderItemAppDto>>> goods;
    private String goodsMoney;
    private int id;//id
    private String image;
    private boolean invite;//是否邀请
    private String listImage;
    private List<String> listImages;
    private String money;//金额
    private String name;//名字
    private String num;
    private String orderTimeStr;//下单时间
    private String payApiType;
    /**
     * A long that reads 0 when never set, the same as departTime and departTimeBack.
     */
    private long payEndTime;
    private String payStatus;//状态
    private int personCount;
    private String personName;
    private int productId;
    private String qrUrl;
    private String realname;//姓名
    private String remark;//备注
    private String reserveTimeStr;
    private String returnFlight;
    private int roomCount;
    /**
     * Nested object kept by reference; it stays null until setShare is called.
     */
    private ShareEntity share;
    private String size;//尺寸
    private String startName;
    private String status;//状态
    private String telphone;//联系方式
    private String time;//时间
    private String totalMoney;//总价
    private boolean transfer;
    private String type;//类型
    private String typeName;//订单类型
    private String typeText;
    private String use;//用途

    private String usedTime;
    private int userCount;
    private String userInfo;
    private String userName;//用户名

    public String getActivityType() {
        return activityType;
    }

    public String getAddress() {
        return address;
    }

    public int getAge() {
        return age;
    }

    public String getArrivalCity() {
        return arrivalCity;
    }

    public String getAttr() {
        return attr;
    }

    public String getBedInfo() {
        return bedInfo;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getBeginDateStr() {
        return beginDateStr;
    }

    public String getBeginTimeStr() {
        return beginTimeStr;
    }

    public String getBookInfo() {
        return bookInfo;
    }

    public String getBookNum() {
        return bookNum;
    }

    public String getCityName() {
        return cityName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public int getCount() {
        return count;
    }

    /**
     * Never returns null: a null field yields the literal "0". A fresh instance gives "0", while
     * after setCouponMoney("5") it gives "5". Only null is replaced, so a blank string comes back
     * unchanged.
     */
    public String getCouponMoney() {
        return couponMoney == null ? "0" : couponMoney;
    }

    public String getDepartCity() {
        return departCity;
    }

    public String getDepartFlight() {
        return departFlight;
    }

    public long getDepartTime() {
        return departTime;
    }

    public long getDepartTimeBack() {
        return departTimeBack;
    }

    /**
     * Returns null when unset, unlike getEstimatePrice, which falls back to zero.
     */
    public BigDecimal getDifference() {
        return difference;
    }

    public String getEmail() {
        return email;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEndDateStr() {
        return endDateStr;
    }

    public String getEndName() {
        return endName;
    }

    /**
     * Never returns null: a null field yields a new BigDecimal of zero with scale 0 on every call,
     * and that value is not stored. Compare the result with compareTo, not equals, because
     * BigDecimal equals also checks scale. This zero equals new BigDecimal("0") but not new
     * BigDecimal("0.00").
     */
    public BigDecimal getEstimatePrice() {
        return estimatePrice == null ? new BigDecimal("0") : estimatePrice;
    }

    public String getFailMsg() {
        return failMsg;
    }

    public List<String> getFoodImages() {
        return foodImages;
    }

    public List<FoodsEntity> getFoods() {
        return foods;
    }

    public String getFreightPrice() {
        return freightPrice;
    }

    public String getGiftCardMoney() {
        return giftCardMoney;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show through this object. It
     * is null when never set.
     */
    public List<KeyValueAppDto<String, List<GoodsOrderItemAppDto>>> getGoods() {
        return goods;
    }

    public String getGoodsMoney() {
        return goodsMoney;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getListImage() {
        return listImage;
    }

    /**
     * Same reference behaviour as getGoods: the stored list is handed out directly and may be
     * null.
     */
    public List<String> getListImages() {
        return listImages;
    }

    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public String getOrderTimeStr() {
        return orderTimeStr;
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

    public int getPersonCount() {
        return personCount;
    }

    public String getPersonName() {
        return personName;
    }

    public int getProductId() {
        return productId;
    }

    public String getQrUrl() {
        return qrUrl;
    }

    public String getRealname() {
        return realname;
    }

    public String getRemark() {
        return remark;
    }

    public String getReserveTimeStr() {
        return reserveTimeStr;
    }

    public String getReturnFlight() {
        return returnFlight;
    }

    public int getRoomCount() {
        return roomCount;
    }

    public ShareEntity getShare() {
        return share;
    }

    public String getSize() {
        return size;
    }

    public String getStartName() {
        return startName;
    }

    public String getStatus() {
        return status;
    }

    public String getTelphone() {
        return telphone;
    }

    public String getTime() {
        return time;
    }

    public String getTotalMoney() {
        return totalMoney;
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

    public String getUse() {
        return use;
    }

    public String getUsedTime() {
        return usedTime;
    }

    public int getUserCount() {
        return userCount;
    }

    public String getUserInfo() {
        return userInfo;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * False until setBoy(true) has been called, because the primitive field starts false.
     */
    public boolean isBoy() {
        return boy;
    }

    public boolean isClub() {
        return club;
    }

    public boolean isCommunityActivity() {
        return communityActivity;
    }

    public boolean isInvite() {
        return invite;
    }

    public boolean isTransfer() {
        return transfer;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setArrivalCity(String arrivalCity) {
        this.arrivalCity = arrivalCity;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public void setBedInfo(String bedInfo) {
        this.bedInfo = bedInfo;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setBeginDateStr(String beginDateStr) {
        this.beginDateStr = beginDateStr;
    }

    public void setBeginTimeStr(String beginTimeStr) {
        this.beginTimeStr = beginTimeStr;
    }

    public void setBookInfo(String bookInfo) {
        this.bookInfo = bookInfo;
    }

    public void setBookNum(String bookNum) {
        this.bookNum = bookNum;
    }

    public void setBoy(boolean boy) {
        this.boy = boy;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setClub(boolean club) {
        this.club = club;
    }

    public void setCommunityActivity(boolean communityActivity) {
        this.communityActivity = communityActivity;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Null is accepted and makes getCouponMoney report "0" again.
     */
    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    public void setDepartCity(String departCity) {
        this.departCity = departCity;
    }

    public void setDepartFlight(String departFlight) {
        this.departFlight = departFlight;
    }

    public void setDepartTime(long departTime) {
        this.departTime = departTime;
    }

    public void setDepartTimeBack(long departTimeBack) {
        this.departTimeBack = departTimeBack;
    }

    public void setDifference(BigDecimal difference) {
        this.difference = difference;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEndDateStr(String endDateStr) {
        this.endDateStr = endDateStr;
    }

    public void setEndName(String endName) {
        this.endName = endName;
    }

    /**
     * Null is accepted; getEstimatePrice then reports zero again.
     */
    public void setEstimatePrice(BigDecimal estimatePrice) {
        this.estimatePrice = estimatePrice;
    }

    public void setFailMsg(String failMsg) {
        this.failMsg = failMsg;
    }

    public void setFoodImages(List<String> foodImages) {
        this.foodImages = foodImages;
    }

    public void setFoods(List<FoodsEntity> foods) {
        this.foods = foods;
    }

    public void setFreightPrice(String freightPrice) {
        this.freightPrice = freightPrice;
    }

    public void setGiftCardMoney(String giftCardMoney) {
        this.giftCardMoney = giftCardMoney;
    }

    /**
     * Keeps the caller's list reference without copying, so later edits to that list show through
     * getGoods.
     */
    public void setGoods(List<KeyValueAppDto<String, List<GoodsOrderItemAppDto>>> goods) {
        this.goods = goods;
    }

    public void setGoodsMoney(String goodsMoney) {
        this.goodsMoney = goodsMoney;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setInvite(boolean invite) {
        this.invite = invite;
    }

    public void setListImage(String listImage) {
        this.listImage = listImage;
    }

    /**
     * Stored by reference, as in setGoods and setFoodImages.
     */
    public void setListImages(List<String> listImages) {
        this.listImages = listImages;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setOrderTimeStr(String orderTimeStr) {
        this.orderTimeStr = orderTimeStr;
    }

    public void setPayApiType(String payApiType) {
        this.payApiType = payApiType;
    }

    /**
     * No range check; any long, including a negative one, is stored.
     */
    public void setPayEndTime(long payEndTime) {
        this.payEndTime = payEndTime;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPersonCount(int personCount) {
        this.personCount = personCount;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setQrUrl(String qrUrl) {
        this.qrUrl = qrUrl;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReserveTimeStr(String reserveTimeStr) {
        this.reserveTimeStr = reserveTimeStr;
    }

    public void setReturnFlight(String returnFlight) {
        this.returnFlight = returnFlight;
    }

    public void setRoomCount(int roomCount) {
        this.roomCount = roomCount;
    }

    /**
     * Stores the given object by reference; passing null clears it.
     */
    public void setShare(ShareEntity share) {
        this.share = share;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setStartName(String startName) {
        this.startName = startName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setTransfer(boolean transfer) {
        this.transfer = transfer;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setTypeText(String typeText) {
        this.typeText = typeText;
    }

    public void setUse(String use) {
        this.use = use;
    }

    public void setUsedTime(String usedTime) {
        this.usedTime = usedTime;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }

    public void setUserName(String userName) {
        // Like every setter in this class, it assigns the value directly, with no trimming, null
        // check or validation.
        this.userName = userName;
    }
}
