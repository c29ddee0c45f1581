package com.xx.common.bean;

/**
 * One checked item of a cleaning inspection, as the server sends it: its name and the remark on it.
 */
public class Value {
    private String name;
    private String remark;

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }
}
