package com.xx.common.bean;

/**
 * One step of a refund's progress: its title, its description and whether it is done.
 */
public class Progres {
    private String title;
    private String describe;
    private boolean success;

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }

    public boolean getSuccess() {
        return success;
    }
}
