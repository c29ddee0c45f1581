package com.xx.common.entity;

import java.math.BigDecimal;

/**
 * One choice of a pick list: a complaint type (key and title) or a repair item (id, title and
 * price), and whether it is the chosen one.
 */
public class ProjectDto {

    private int id;
    private String key;
    private String title;
    private long price;
    private boolean checked;

    public ProjectDto(String key, String title) {
        this.key = key;
        this.title = title;
    }

    public ProjectDto(int id, String title, String money) {
        this.id = id;
        this.title = title;
        this.price = money == null ? 0 : new BigDecimal(money).longValue();
    }

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public long getPrice() {
        return price;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
