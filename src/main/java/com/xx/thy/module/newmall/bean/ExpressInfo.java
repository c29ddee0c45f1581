/*
 * Holds a parcel tracking result with its courier, site and a list of timed status entries. The
 * digit string in deliverystatus drives both the status text and the status icon.
 */
package com.xx.thy.module.newmall.bean;

import com.xx.thy.R;

import java.util.List;

public class ExpressInfo {

    public String courier;
    public String courierPhone;
    public String deliverystatus;
    public String expName;
    public String expPhone;
    public String expSite;
    public String issign;
    public String logo;
    public String number;
    public String type;
    public List<ExpressStatusInfo> list;

    public static class ExpressStatusInfo {
        public String status;
        public String time;

    }

    public String getStatusText() {
        // Codes "0" to "6" map to fixed texts. Any other code is appended to the raw label, so "7"
        // gives "其他状态7".
        switch (deliverystatus) {
            case "0":
                return "快递收件(揽件)";
            case "1":
                return "运输中";
            case "2":
                return "正在派件";
            case "3":
                return "已签收";
            case "4":
                return "派送失败";
            case "5":
                return "疑难件";
            case "6":
                return "退件签收";
            default:
                return "其他状态"+deliverystatus;
        }
    }

    public int getStatusDrawable(){
        // Codes "1" and "2" share one icon, and any unlisted code returns 0 instead of a resource
        // id.
        switch (deliverystatus) {
            case "0":
                return R.mipmap.ic_express_status_0;
            case "1":
            case "2":
                return R.mipmap.ic_express_status_1;
            case "3":
                return R.mipmap.ic_express_status_2;
            default:
        }
        return 0;
    }
}
