/*
 * Holds the list-level fields of one repair report: two int identifiers, an order number string,
 * text, time, money, status and payStatus strings, an evaluate text with an int star, and
 * community and item names. It is a plain holder with getters and setters.
 * CommunityReportRepairInfoAppDto extends it, and because these fields are private, the subclass
 * reaches them only through these accessors.
 */
package com.xx.common.entity;

public class CommunityReportRepairAppDto {

        /**
         * id and orderId are separate ints, and both default to 0 when unset.
         */
        private int id;

        private int orderId;

        /**
         * This is a String, unlike the int orderId, so it keeps its characters exactly as given,
         * including any leading zeros.
         */
        private String orderNum;

        private String text;

        private String time;

        private String money;

        private String status;

        /**
         * This is stored apart from status, and this class keeps no rule tying the two together.
         */
        private String payStatus;

        private String evaluate;

        /**
         * This is a primitive int, so an unset value reads as 0, and no range is enforced here.
         */
        private int star;

        private String communityName;

        private String itemName;

        public String getCommunityName() {
            return communityName;
        }

        public String getEvaluate() {
            return evaluate;
        }

        public int getId() {
            return id;
        }

        public String getItemName() {
            return itemName;
        }

        public String getMoney() {
            return money;
        }

        public int getOrderId() {
            return orderId;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public int getStar() {
            return star;
        }

        public String getStatus() {
            return status;
        }

        public String getText() {
            return text;
        }

        public String getTime() {
            return time;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public void setEvaluate(String evaluate) {
            this.evaluate = evaluate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTime(String time) {
            this.time = time;
        }

}
