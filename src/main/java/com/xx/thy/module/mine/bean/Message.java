package com.xx.thy.module.mine.bean;

import java.io.Serializable;

/**
 * A notice to the user: status 0 unread; jumpType and pkId tell what a tap opens.
 */
public class Message implements Serializable {

    private int relationId;
    private int pkId;
    private String title;
    private String content;
    private String createTime;
    private int status;
    private int jumpType;

    public int getRelationId() {
        return relationId;
    }

    public int getPkId() {
        return pkId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }

    public int getJumpType() {
        return jumpType;
    }
}
