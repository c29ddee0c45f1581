/*
 * Holds one comment with its id, score, the commenting user's logo and name, and its text.
 */
package com.xx.common.entity;

/**
 * As the server sends it.
 */
public class PrivilegeCommentAppDto {
    private int id;
    /**
     * The score is a plain int; no range is checked here.
     */
    private int score;
    private String userLogo;
    private String userName;
    /**
     * Has a getter but no setter, so it stays null unless filled from outside.
     */
    private String text;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getUserLogo() {
        return userLogo;
    }

    public void setUserLogo(String userLogo) {
        this.userLogo = userLogo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getText() {
        return text;
    }
}
