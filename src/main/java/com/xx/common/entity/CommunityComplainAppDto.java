/*
 * Holds one community complaint record with an id, text, time, a status string, a type name and a
 * solve flag, through plain accessors.
 */
package com.xx.common.entity;

public class CommunityComplainAppDto {

    private int id;

    private String text;

    private String time;

    /**
     * status is free text, and nothing here ties it to solve.
     */
    private String status;

    private String typeName;

    /**
     * This is a Boolean rather than a boolean, so it has three states: true, false, and null when
     * absent. getSolve returns it boxed.
     */
    private Boolean solve;

    public int getId() {
        return id;
    }

    public Boolean getSolve() {
        return solve;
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

    public String getTypeName() {
        return typeName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSolve(Boolean solve) {
        this.solve = solve;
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

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
