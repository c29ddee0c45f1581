package com.xx.common.bean;

import java.util.List;

/**
 * As the server sends it: one inspection of a cleaning order, its area's name and the items checked.
 */
public class InspectionDto {
    private String name;
    private List<Value> values;

    public String getName() {
        return name;
    }

    public List<Value> getValues() {
        return values;
    }
}
