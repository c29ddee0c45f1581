/*
 * Category query body with showStatus and level both defaulting to 1.
 */
package com.xx.thy.module.newmall.bean.request;

public class SubCategoryRequest {

    /**
     * showStatus : 1
     * level : 1
     */

    public int showStatus = 1;
    public int level = 1;

    public SubCategoryRequest() {
    }
}
