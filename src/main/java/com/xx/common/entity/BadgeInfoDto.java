/*
 * Groups a user's badges with the user's name and logo and a separate count.
 */
package com.xx.common.entity;

import java.util.List;

public class BadgeInfoDto {
    private List<BadgeAppDto> badges;
    /**
     * count is stored apart from badges, so it need not equal badges.size(). Nothing here keeps
     * the two in step.
     */
    private int count;

    public List<BadgeAppDto> getBadges() {
        return badges;
    }

    public int getCount() {
        return count;
    }

    public String getUserLogo() {
        return userLogo;
    }

    public String getUserName() {
        return userName;
    }

    public void setBadges(List<BadgeAppDto> badges) {
        this.badges = badges;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setUserLogo(String userLogo) {
        this.userLogo = userLogo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    private String userLogo;
    private String userName;
}
