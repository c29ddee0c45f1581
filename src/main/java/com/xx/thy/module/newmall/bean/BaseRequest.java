/*
 * Builds the body of paged list requests from a condition object that holds filters and a PageInfo
 * that holds page number and size. Each nested condition class inherits showStatus = 1 and adds
 * one filter field with its own default. Callers pick the subclass that matches the query.
 */
package com.xx.thy.module.newmall.bean;

import com.xx.thy.module.newmall.db.UserUtil;

public class BaseRequest {

    public ConditionInfo condition; //搜索条件
    public PageInfo page;

    public BaseRequest(ConditionInfo condition, PageInfo pageInfo) {
        this.condition = condition;
        this.page = pageInfo;
    }

    /**
     * 默认 show_status = 1
     */
    public static class ConditionInfo {
        public int showStatus = 1; //商品是否显示：0-不显示；1-显示
    }

    public static class StatusConditionInfo extends ConditionInfo {
        public int status = 1;//查询条件
    }

    public static class TypeConditionInfo extends ConditionInfo {
        public int type = 1; //查询条件

        public TypeConditionInfo(int type) {
            this.type = type;
        }
    }

    public static class ProductConditionInfo extends ConditionInfo {

        public int productCategoryId = 1; //商品分类：0-全部商品

        public ProductConditionInfo(int productCategoryId) {
            this.productCategoryId = productCategoryId;
        }
    }

    public static class UserConditionInfo extends ConditionInfo {
        /**
         * The default of 1 is always replaced in the constructor by UserUtil.getUserId(). The id
         * is read once, when the condition is built.
         */
        public int userId = 1;

        public UserConditionInfo() {
            userId = UserUtil.getUserId();
        }
    }

    public static class RushConditionInfo extends ConditionInfo {
        public int rushStatus = 1; //0-当前秒杀；1-即将开始；2-往期精彩；
    }


    public static class SubCategoryConditionInfo extends ConditionInfo {
        public int parentId = 1; //父项id

        public SubCategoryConditionInfo(int parentId) {
            this.parentId = parentId;
        }
    }


    public static class SearchConditionInfo extends ConditionInfo {
        public String key;//搜索关键字
        public int productCategoryId = 0;//全局搜索

        public SearchConditionInfo(String key) {
            this.key = key;
        }
    }


    public static class PageInfo {
        public PageInfo() {
        }

        public PageInfo(int size) {
            this.size = size;
        }

        /**
         * Restores page 1 and size 10, so a size passed to PageInfo(int) is lost after a reset.
         */
        public void reset() {
            current = 1;
            size = 10;
        }

        /**
         * Moves to the next page; no upper bound is checked here.
         */
        public void increment() {
            current++;
        }

        /**
         * Starts at 1, the same value that reset() restores.
         */
        public int current = 1;//请求页码

        public int size = 10;//页面显示数量
    }
}
