/*
 * Holds one comment's author name and logo, text, club name, score, like state, like count and
 * timestamp. Its four String getters replace null with an empty string, so callers can display
 * those values without null checks. The numeric and boolean getters return the raw primitive
 * values.
 */
package com.xx.common.entity;

public class CommentAppDto {

    /**
     * The timestamp is stored as a long, and nothing here converts or formats it.
     */
    private long addTime;

    private String clubName;

    private int id;

    private boolean like;

    /**
     * This count is separate from like, and setLike does not change it.
     */
    private int likeCount;

    private int score;

    private String text;

    private String userLogo;

    private String userName;

    public long getAddTime() {
        return addTime;
    }

    public String getClubName() {
        // A null clubName returns "" here, while the field itself stays null.
        return clubName==null?"":clubName;
    }

    public int getId() {
        return id;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getScore() {
        return score;
    }

    public String getText() {
        return text==null?"":text;
    }

    public String getUserLogo() {
        return userLogo==null?"":userLogo;
    }

    public String getUserName() {
        return userName==null?"":userName;
    }

    public boolean isLike() {
        return like;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUserLogo(String userLogo) {
        this.userLogo = userLogo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
