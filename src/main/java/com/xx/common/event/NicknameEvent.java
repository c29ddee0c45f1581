package com.xx.common.event;

/**
 * Posted when the user's nickname was changed.
 */
public class NicknameEvent {

    private String nickname;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public NicknameEvent(String nickname) {
        this.nickname = nickname;
    }
}
