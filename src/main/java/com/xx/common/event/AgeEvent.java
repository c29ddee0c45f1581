package com.xx.common.event;

/**
 * Posted when the user's age was changed.
 */
public class AgeEvent {

    private String age;

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public AgeEvent(String age) {
        this.age = age;
    }
}
