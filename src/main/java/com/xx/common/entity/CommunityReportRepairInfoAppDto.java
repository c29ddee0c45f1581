/*
 * Extends the repair report with a list of KeyValueAppDto<String, String> entries and a staff
 * string. It adds only plain accessors on top of the inherited fields.
 */
package com.xx.common.entity;

import java.util.List;

public class CommunityReportRepairInfoAppDto extends CommunityReportRepairAppDto {

    private List<KeyValueAppDto<String, String>> items;

    private String staff;

    public List<KeyValueAppDto<String, String>> getItems() {
        return items;
    }

    public String getStaff() {
        return staff;
    }

    public void setItems(List<KeyValueAppDto<String, String>> items) {
        this.items = items;
    }

    public void setStaff(String staff) {
        this.staff = staff;
    }

}
