/*
 * Holds one order as a serializable bean: common fields plus nested part beans, whose private
 * fields are read through getters and whose extra enrolee fields are public. The whole object
 * graph is serialized when an order goes into an Intent, as OrderListActivity does for free
 * enrolments, so every field type must be serializable. Which part is filled depends on type, and
 * OrderListActivity reads enrol for types 2 and 3.
 */
package com.xx.thy.module.order.bean;

import com.xx.thy.module.privilege.bean.City;
import java.io.Serializable;

/**
 * An order of the user: type 1 hotel, 2 activity, 3 course (both enrolments), 4 restaurant, 5 VIP privilege, with the part for its type.
 */
public class Order implements Serializable {

    /**
     * Passed as the "orderId" extra to every detail page except the free enrolment one.
     */
    private int orderId;
    /**
     * Chooses the detail page in OrderListActivity.openOrder; any value other than 1, 4 or 5 opens
     * PayOrderActivity there unless the order is a free enrolment.
     */
    private int type;
    private double totalCost;
    private double actualCost;
    private String orderEnrollMsg;
    /**
     * Kept as text and never parsed here.
     */
    private String createTime;
    /**
     * Must be set for types 2 and 3, because OrderListActivity dereferences it without a null
     * check to test the course price.
     */
    private EnrolBean enrol;
    private HotelReserveBean hotelReserve;
    private ProductReserveBean productReserve;
    /**
     * Its getter is getRestaurantReserveBean, unlike the names of the other part getters.
     */
    private RestaurantReserveBean restaurantReserveBean;

    public int getOrderId() {
        return orderId;
    }

    public int getType() {
        return type;
    }

    public double getTotalCost() {
        return totalCost;
    }

    public double getActualCost() {
        return actualCost;
    }

    public String getOrderEnrollMsg() {
        return orderEnrollMsg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public EnrolBean getEnrol() {
        return enrol;
    }

    public HotelReserveBean getHotelReserve() {
        return hotelReserve;
    }

    public ProductReserveBean getProductReserve() {
        return productReserve;
    }

    public RestaurantReserveBean getRestaurantReserveBean() {
        return restaurantReserveBean;
    }

    /**
     * Enrolment part; a coursePrice of zero or less makes OrderListActivity show the order from
     * its row instead of loading it by id.
     */
    public static class EnrolBean implements Serializable {
        private int courseId;
        private String title;
        private String images;
        private String startTime;
        /**
         * Compared with <= 0, so a negative price also counts as free.
         */
        private double coursePrice;
        private int freeStatus;
        private int enrollPayStatus;
        private String nickName;
        private String phone;
        /**
         * Age is kept as text and sex as an int, the same as in each set of contact fields below.
         */
        private String age;
        private int sex;
        private String enrollNote;
        private String enrollFailNote;
        /**
         * The fields with suffix 2 and 3 repeat the nickname, phone, age and sex set; they are
         * public and have no getters, so callers read them directly.
         */
        public String nickName2;
        public String phone2;
        public String age2;
        public int sex2;
        public String nickName3;
        public String phone3;
        public String age3;
        public int sex3;

        public int getCourseId() {
            return courseId;
        }

        public String getTitle() {
            return title;
        }

        public String getImages() {
            return images;
        }

        public String getStartTime() {
            return startTime;
        }

        public double getCoursePrice() {
            return coursePrice;
        }

        public int getFreeStatus() {
            return freeStatus;
        }

        public int getEnrollPayStatus() {
            return enrollPayStatus;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPhone() {
            return phone;
        }

        public String getAge() {
            return age;
        }

        public int getSex() {
            return sex;
        }

        public String getEnrollNote() {
            return enrollNote;
        }

        public String getEnrollFailNote() {
            return enrollFailNote;
        }

    }

    /**
     * Hotel part; the reserve dates are strings, so any parsing or comparison is up to the reader.
     */
    public static class HotelReserveBean implements Serializable {
        private int hotelId;
        private String hotelName;
        private String images;
        private String bedInfo;
        private String reserveStartTime;
        private String reserveEndTime;
        /**
         * The counts are plain ints with no range check here.
         */
        private int roomCount;
        private int personCount;
        private String contactName;
        private String contactPhone;
        private String creditCard;
        private String noteX;
        private String failNote;
        private String welfare;
        private int status;

        public int getHotelId() {
            return hotelId;
        }

        public String getHotelName() {
            return hotelName;
        }

        public String getImages() {
            return images;
        }

        public String getBedInfo() {
            return bedInfo;
        }

        public String getReserveStartTime() {
            return reserveStartTime;
        }

        public String getReserveEndTime() {
            return reserveEndTime;
        }

        public int getRoomCount() {
            return roomCount;
        }

        public int getPersonCount() {
            return personCount;
        }

        public String getContactName() {
            return contactName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public String getCreditCard() {
            return creditCard;
        }

        public String getNoteX() {
            return noteX;
        }

        public String getFailNote() {
            return failNote;
        }

        public String getWelfare() {
            return welfare;
        }

        public int getStatus() {
            return status;
        }

    }

    /**
     * Product part, with its own reserveStatus and the same single contact set as an enrolment's
     * first one.
     */
    public static class ProductReserveBean implements Serializable {
        private int productId;
        private String productTitle;
        private String productImage;
        private double price;
        private int reserveStatus;
        private String nickName;
        private String phone;
        private String age;
        private int sex;
        private String reserveNote;
        private String failNote;

        public int getProductId() {
            return productId;
        }

        public String getProductTitle() {
            return productTitle;
        }

        public String getProductImage() {
            return productImage;
        }

        public double getPrice() {
            return price;
        }

        public int getReserveStatus() {
            return reserveStatus;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPhone() {
            return phone;
        }

        public String getAge() {
            return age;
        }

        public int getSex() {
            return sex;
        }

        public String getReserveNote() {
            return reserveNote;
        }

        public String getFailNote() {
            return failNote;
        }

    }

    /**
     * Restaurant part; city is a City object rather than text, so City must be serializable too,
     * or writing this order to an Intent fails with NotSerializableException.
     */
    public static class RestaurantReserveBean implements Serializable {
        private int restauId;
        private String name;
        private City city;
        private String thumbnail;
        private String failNote;
        private int status;

        public int getRestauId() {
            return restauId;
        }

        public String getName() {
            return name;
        }

        public City getCity() {
            return city;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getFailNote() {
            return failNote;
        }

        public int getStatus() {
            return status;
        }

    }
}
