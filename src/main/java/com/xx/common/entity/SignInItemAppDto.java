/*
 * Holds one entry of a sign-in list as five independent values, three flags and two texts, with
 * plain accessors and no validation.
 */
package com.xx.common.entity;

public class SignInItemAppDto {
    /**
     * The three flags default to false and nothing here links them, so for example expired and
     * signIn can both be true at once.
     */
    private boolean click;
    private boolean expired;
    private String signCountText;
    private boolean signIn;
    private String text;

    public String getSignCountText() {
        return this.signCountText;
    }

    public String getText() {
        return this.text;
    }

    public boolean isClick() {
        return this.click;
    }

    public boolean isExpired() {
        return this.expired;
    }

    public boolean isSignIn() {
        return this.signIn;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public void setSignCountText(String signCountText) {
        this.signCountText = signCountText;
    }

    public void setSignIn(boolean signIn) {
        this.signIn = signIn;
    }

    public void setText(String text) {
        this.text = text;
    }
}
